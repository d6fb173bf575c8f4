/*
 * Ties one conversation to Realm storage, the message list on screen and the messages API.
 * Outgoing messages go through send, which stamps ids and time, then stores, shows and transmits
 * them. Incoming ones go through receive, which stores them and either shows them in the open chat
 * or raises a popup. store keeps the conversation row's last message and unread count in step with
 * each message, and the static open field lets receive tell whether this chat is visible.
 */
package com.zalretia.activities.messages;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.adapters.recyclerView.messages.MessagesAdapter;
import com.zalretia.api.APIMessages;
import com.zalretia.api.APIService;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.helpers.images.ImageLoader;
import com.zalretia.interfaces.UploadCallbacks;
import com.zalretia.models.groups.GroupsModel;
import com.zalretia.models.messages.ConversationsModel;
import com.zalretia.models.messages.MessagesModel;
import com.zalretia.models.users.contacts.ContactsModel;

import io.reactivex.Observable;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** A conversation, its id "u", "g" or "b" + recipient id: stores, sends and receives its messages. */
public class Chat {
    /** The chat of the resumed screen. */
    static Chat open;
    final Context context;
    final String id;
    final int recipientId;
    private RecyclerView list;

    public Chat(Context context, String id, int recipientId) {
        this.context = context;
        this.id = id;
        this.recipientId = recipientId;
    }

    /**
     * A group id wins over a broadcast id, which wins over a recipient id. An intent with none of
     * them gives "u0".
     */
    static Chat of(Context context, Intent intent) {
        int group = intent.getIntExtra("groupID", 0);
        int broadcast = intent.getIntExtra("broadcastID", 0);
        if (group != 0) return new Chat(context, "g" + group, group);
        if (broadcast != 0) return new Chat(context, "b" + broadcast, broadcast);
        int recipientId = intent.getIntExtra("recipientID", 0);
        return new Chat(context, "u" + recipientId, recipientId);
    }

    public Intent intent(Class<?> screen) {
        // Inverse of of: the id's prefix picks the extra name, so the target screen can rebuild
        // the same chat.
        return new Intent(context, screen).putExtra(id.startsWith("u") ? "recipientID" : id.startsWith("g") ? "groupID" : "broadcastID", recipientId);
    }

    ContactsModel contact() {
        return id.startsWith("u") ? Realm.getDefaultInstance().where(ContactsModel.class).equalTo("id", recipientId).findFirst() : null;
    }

    public GroupsModel group() {
        return id.startsWith("g") ? Realm.getDefaultInstance().where(GroupsModel.class).equalTo("id", recipientId).findFirst() : null;
    }

    ConversationsModel conversation() {
        return Realm.getDefaultInstance().where(ConversationsModel.class).equalTo("id", id).findFirst();
    }

    String phone() {
        ContactsModel contact = contact();
        ConversationsModel conversation = conversation();
        // A saved contact's number comes first, then the number stored on the conversation, else
        // null.
        return contact != null ? contact.getPhone() : conversation != null ? conversation.getPhone() : null;
    }

    RealmResults<MessagesModel> messages(String filter) {
        RealmQuery<MessagesModel> query = Realm.getDefaultInstance().where(MessagesModel.class).equalTo("conversationId", id);
        // An empty or null filter returns every message of the conversation. Otherwise it matches
        // a case-insensitive substring of the text.
        if (!TextUtils.isEmpty(filter)) query.contains("message", filter, Case.INSENSITIVE);
        // Sorted oldest first, so the newest message is last, which scrollDown relies on.
        return query.sort("date", Sort.ASCENDING).findAll();
    }

    /** The status line shows the number of one not in my contacts; the send button replaces the record one while the field has text. */
    void bind(TextView title, TextView status, ImageView photo, RecyclerView list, EditText field, View send, View record) {
        ContactsModel contact = contact();
        ConversationsModel conversation = conversation();
        ImageLoader.load(photo, contact != null ? contact.getImage() : conversation != null ? conversation.getImage() : null);
        title.setText(contact != null ? contact.getUsername() : conversation != null ? conversation.getName() : null);
        status.setText(contact != null ? contact.getStatus() : phone());
        this.list = list;
        list.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given transmit, not send, so anything it passes back keeps its id and
        // date.
        list.setAdapter(new MessagesAdapter(this::transmit));
        // The send button starts hidden. The watcher then swaps it with record whenever the
        // trimmed text turns empty or non-empty.
        BaseActivity.showCaptioned(send, false);
        field.addTextChangedListener((TextListener) text -> {
            boolean typed = text.toString().trim().length() > 0;
            BaseActivity.showCaptioned(send, typed);
            BaseActivity.showCaptioned(record, !typed);
        });
        send.setOnClickListener(v -> {
            MessagesModel message = new MessagesModel();
            message.setMessage(field.getText().toString().trim());
            // The field is cleared even when only spaces were typed, and a blank message is not
            // sent.
            field.setText(null);
            if (!message.getMessage().isEmpty()) send(message);
        });
    }

    void sendFile(String type, String path, String duration) {
        MessagesModel message = new MessagesModel();
        message.setFileType(type);
        message.setLocalPath(path);
        // File.length is 0 for a missing path, so the size becomes 0 rather than an error.
        message.setFileSize(new File(path).length());
        message.setDuration(duration);
        send(message);
    }

    void send(MessagesModel message) {
        message.setId(UUID.randomUUID().toString());
        message.setConversationId(id);
        message.setRecipientId(recipientId);
        message.setGroupId(id.startsWith("g") ? recipientId : 0);
        message.setSenderId(PreferenceManager.getID(context));
        message.setDate(System.currentTimeMillis());
        // Starts at status 0. onFinish overwrites it with the status the server returns.
        message.setStatus(0);
        // Stored before transmitting, so the message and the conversation's last message exist
        // even if the request fails.
        store(message, false);
        show(message);
        transmit(message);
    }

    /** To a broadcast list, a copy to each member; a file with its upload's progress. */
    private void transmit(MessagesModel message) {
        List<MessagesModel> copies = new ArrayList<>();
        // A broadcast message itself is never sent. Each member gets a copy addressed to their
        // one-to-one chat "u" + id.
        if (!id.startsWith("b")) copies.add(message);
        else for (ContactsModel member : conversation().getMembers()) {
            MessagesModel copy = copy(message);
            copy.setConversationId("u" + member.getId());
            copy.setRecipientId(member.getId());
            copies.add(copy);
        }
        // Without a bound list, a detached adapter receives the progress calls, so nothing is
        // shown.
        MessagesAdapter adapter = list != null ? adapter() : new MessagesAdapter(null);
        UploadCallbacks callbacks = new UploadCallbacks() {
            @Override
            public void onUpdate(int percentage, String messageId) {
                adapter.transfer(messageId, percentage);
            }

            @Override
            public void onError(String error) {
                // An upload error is reported against the original message id with -1.
                adapter.transfer(message.getId(), -1);
            }

            @Override
            public void onFinish(String messageId, MessagesModel model) {
                // Only the original message is updated, from each copy's answer in turn. For a
                // broadcast it therefore ends with the last member's status and file URL.
                message.setStatus(model.getStatus());
                message.setFileUrl(model.getFileUrl());
                store(message, false);
                adapter.transfer(messageId, null);
            }
        };
        APIMessages api = APIService.create(context, APIMessages.class);
        // A copy that already has a URL or has no local file is sent as is; otherwise its file is
        // uploaded with progress. concatMap sends copies one after another, so a broadcast file is
        // uploaded once per member, since each copy was made before any URL existed.
        adapter.running(message.getId(), APIService.async(Observable.fromIterable(copies).concatMap(copy -> copy.getFileUrl() != null || copy.getLocalPath() == null ? api.send(copy)
                : api.upload(copy, MessagesAdapter.body(new File(copy.getLocalPath()), percent -> callbacks.onUpdate(percent, message.getId())))))
                .subscribe(answer -> callbacks.onFinish(message.getId(), answer), e -> callbacks.onError(e.getMessage())));
    }

    void forward(MessagesModel message) {
        send(copy(message));
    }

    /**
     * Deep copy by a Gson round trip, so the copy can be re-addressed without touching the
     * original. send then gives it a fresh id.
     */
    private static MessagesModel copy(MessagesModel message) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(message), MessagesModel.class);
    }

    /** Into its chat if on screen, else counted unread for the popup. */
    public void receive(MessagesModel message) {
        // Unread is counted only when this chat is not the one on screen. The popup opens only if
        // the matching notification setting, for groups or for messages, is on.
        boolean shown = open != null && open.id.equals(id);
        store(message, !shown);
        if (shown) open.show(message);
        else if (PreferenceManager.isNotify(context, id.startsWith("g") ? "notify_groups" : "notify_messages")) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the context may not be an activity.
            context.startActivity(intent(MessagesPopupActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    MessagesAdapter adapter() {
        return (MessagesAdapter) list.getAdapter();
    }

    private void show(MessagesModel message) {
        if (list == null) return;
        adapter().add(message);
        scrollDown();
    }

    void scrollDown() {
        // The list is oldest first, so the last index is the newest message.
        list.scrollToPosition(adapter().getItemCount() - 1);
    }

    /** The conversation's last message unless a newer one is. */
    private void store(MessagesModel message, boolean unread) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            realm.copyToRealmOrUpdate(message);
            // Looked up inside the transaction, so the first message of a chat creates its
            // conversation row.
            ConversationsModel conversation = conversation();
            ContactsModel contact = contact();
            if (conversation == null) {
                conversation = new ConversationsModel();
                conversation.setId(id);
                conversation.setRecipientId(recipientId);
                // The name comes from a saved contact, else the group, else the sender name
                // carried by the message.
                conversation.setName(contact != null ? contact.getUsername() : group() != null ? group().getName() : message.getSenderName());
                conversation.setPhone(contact != null ? contact.getPhone() : id.startsWith("u") ? message.getSenderPhone() : null);
                conversation.setImage(contact != null ? contact.getImage() : null);
            }
            // With >= a message carrying the same time as the current last one replaces it. Older
            // messages, such as late arrivals, leave the summary alone.
            if (message.getDate() >= conversation.getDate()) {
                conversation.setLastMessage(message.getMessage());
                conversation.setFileType(message.getFileType());
                conversation.setLastMessageId(message.getId());
                conversation.setDate(message.getDate());
                conversation.setStatus(message.getStatus());
            }
            if (unread) conversation.setUnreadCounter(conversation.getUnreadCounter() + 1);
            realm.copyToRealmOrUpdate(conversation);
        });
    }

    void markRead() {
        ConversationsModel conversation = conversation();
        if (conversation != null) Realm.getDefaultInstance().executeTransaction(realm -> conversation.setUnreadCounter(0));
    }

    /** On the backend, then on the device (a contact kept blocked). */
    public void setBlocked(boolean blocked, Runnable done) {
        APIMessages api = APIService.create(context, APIMessages.class);
        APIService.async(blocked ? api.block(recipientId) : api.unblock(recipientId)).subscribe(answer -> {
            ContactsModel contact = contact();
            // Blocking someone not saved creates a contact row from the conversation's phone and
            // name, so the blocked flag can be kept on the device.
            if (contact == null) {
                contact = new ContactsModel();
                contact.setId(recipientId);
                contact.setPhone(phone());
                contact.setUsername(conversation().getName());
            }
            contact.setBlocked(blocked);
            // A final copy of contact, which was reassigned, so the transaction lambda can capture
            // it.
            ContactsModel stored = contact;
            Realm.getDefaultInstance().executeTransaction(realm -> realm.copyToRealmOrUpdate(stored));
            done.run();
        }, e -> error(context));
    }

    static void error(Context context) {
        Toast.makeText(context, R.string.chat_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Lets a lambda serve as a TextWatcher, since only afterTextChanged is left to implement.
     */
    public interface TextListener extends TextWatcher {
        @Override
        default void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        default void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
