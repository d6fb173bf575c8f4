package com.zalretia.adapters.recyclerView.messages;

import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalretia.R;
import com.zalretia.adapters.recyclerView.FilterAdapter;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.messages.ConversationsModel;
import com.zalretia.models.messages.MessagesModel;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import io.realm.Realm;

/**
 * Lists the conversations.
 */
public class ConversationsAdapter extends FilterAdapter<ConversationsModel, ConversationsAdapter.ConversationViewHolder> {

    public ConversationsAdapter(View empty, Listener<ConversationsModel> listener) {
        super(empty, listener);
    }

    @Override
    protected String key(ConversationsModel item) {
        return item.getName() + " " + item.getPhone();
    }

    @Override
    public ConversationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConversationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(ConversationViewHolder holder, int position) {
        ConversationsModel conversation = items.get(position);
        boolean file = conversation.getFileType() != null;
        MessagesModel last = Realm.getDefaultInstance().where(MessagesModel.class).equalTo("id", conversation.getLastMessageId()).findFirst();
        holder.username.setText(conversation.getName());
        holder.lastMessage.setText(conversation.getLastMessage());
        holder.lastMessage.setVisibility(file ? View.GONE : View.VISIBLE);
        holder.isFile.setVisibility(file ? View.VISIBLE : View.GONE);
        holder.FileContent.setVisibility(holder.isFile.getVisibility());
        holder.FileContent.setText(conversation.getFileType());
        holder.messageDate.setText(DateUtils.getRelativeTimeSpanString(conversation.getDate()));
        holder.counter.setText(String.valueOf(conversation.getUnreadCounter()));
        holder.counter.setVisibility(conversation.getUnreadCounter() > 0 ? View.VISIBLE : View.GONE);
        boolean mine = last != null && last.getSenderId() == PreferenceManager.getID(holder.itemView.getContext());
        holder.status_messages.setVisibility(mine ? View.VISIBLE : View.GONE);
        holder.status_messages.setImageLevel(conversation.getStatus());
        holder.status_messages.setAlpha((conversation.getStatus() + 1) / 4f);
        holder.itemView.setOnClickListener(v -> listener.onClick(conversation));
    }

    public static class ConversationViewHolder extends RecyclerView.ViewHolder {
        ImageView userImage;
        View onlineIndicator;
        EmojiconTextView username;
        EmojiconTextView lastMessage;
        TextView counter;
        TextView messageDate;
        ImageView status_messages;
        ImageView isFile;
        TextView FileContent;
        ProgressBar progressBarGroup;
        LinearLayout ConversationRow;
        LinearLayout selectIcon;

        ConversationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
