/*
 * Shows conversations as searchable rows with the last message or file kind, a relative date, an
 * unread counter and a delivery mark. The delivery mark is shown only when the last message,
 * looked up in Realm by id, was sent by this user.
 */
package com.zalretia.adapters.recyclerView.messages;

import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.messages.ConversationsModel;
import com.zalretia.models.messages.MessagesModel;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

import io.realm.Realm;

public class ConversationsAdapter extends RowsAdapter<ConversationsModel> {

    public ConversationsAdapter(View empty, Listener<ConversationsModel> listener) {
        super(empty, listener);
    }

    @Override
    protected String key(ConversationsModel item) {
        return item.getName() + " " + item.getPhone();
    }

    @Override
    public void onBindViewHolder(ConversationViewHolder holder, int position) {
        ConversationsModel conversation = items.get(position);
        int status = conversation.getStatus();
        int unread = conversation.getUnreadCounter();
        // A set file type means the last message was a file, so its type is shown in place of the
        // text.
        boolean file = conversation.getFileType() != null;
        // findFirst returns null when the message is not stored locally; that case hides the
        // delivery mark.
        MessagesModel last = Realm.getDefaultInstance().where(MessagesModel.class).equalTo("id", conversation.getLastMessageId()).findFirst();
        show(holder, conversation.getName(), conversation.getLastMessage(), conversation.getPhone(), conversation.getImage());
        show(holder.lastMessage, !file);
        show(holder.isFile, file);
        show(holder.FileContent, file);
        holder.FileContent.setText(conversation.getFileType());
        holder.messageDate.setText(DateUtils.getRelativeTimeSpanString(conversation.getDate()));
        holder.counter.setText(String.valueOf(unread));
        // The counter is hidden at zero unread messages.
        show(holder.counter, unread > 0);
        show(holder.status_messages, last != null && last.getSenderId() == PreferenceManager.getID(holder.itemView.getContext()));
        // The status selects the image level of the mark, and the alpha rises with it: status 0
        // gives 0.25, 1 gives 0.5, 2 gives 0.75 and 3 gives full opacity.
        holder.status_messages.setImageLevel(status);
        holder.status_messages.setAlpha((status + 1) / 4f);
    }

    /**
     * All the row adapters share this holder and its row_conversation layout.
     */
    public static class ConversationViewHolder extends RecyclerView.ViewHolder {
        ImageView userImage, status_messages;
        View onlineIndicator, isFile, progressBarGroup, ConversationRow, selectIcon;
        EmojiconTextView username, lastMessage;
        TextView counter, messageDate, FileContent;

        ConversationViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once here through ButterKnife, so binding a row only sets
            // content.
            ButterKnife.bind(this, itemView);
        }
    }
}
