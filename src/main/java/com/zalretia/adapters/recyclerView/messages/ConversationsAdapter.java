package com.zalretia.adapters.recyclerView.messages;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalretia.R;
import com.zalretia.models.messages.ConversationsModel;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the conversations.
 */
public class ConversationsAdapter extends RecyclerView.Adapter<ConversationsAdapter.ConversationViewHolder> {
    private final List<ConversationsModel> items = new ArrayList<>();

    public void setItems(List<ConversationsModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ConversationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConversationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(ConversationViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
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
