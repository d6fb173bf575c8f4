/*
 * Persists one conversation row in Realm, keyed by a string id. It holds what a conversation list
 * needs: a name, phone and image, the last message's text, id and file type, a long date, an int
 * status and an unread count. recipientId, groupId and broadcast can be set but not read back
 * through this class.
 */
package com.zalretia.models.messages;

import com.zalretia.models.users.contacts.ContactsModel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A conversation with a contact, a group or a broadcast list (with its members).
 */
public class ConversationsModel extends RealmObject {
    /**
     * PushReceiver builds these ids as "g" plus a group id or "u" plus a sender id, such as "g1"
     * and "u2", so a user and a group with the same number get different keys.
     */
    @PrimaryKey
    private String id;
    private int recipientId;
    private int groupId;
    private boolean broadcast;
    private String name;
    private String phone;
    private String image;
    /**
     * These are copies of the latest message's values, and this class does not link them to
     * MessagesModel rows, so whoever stores a new message has to update them as well.
     */
    private String lastMessage;
    private String lastMessageId;
    private String fileType;
    private long date;
    private int status;
    private int unreadCounter;
    /**
     * Members are linked ContactsModel objects, which Realm keys by phone, so when rows are copied
     * with update, a member and a stored contact that share a phone are the same row.
     */
    private RealmList<ContactsModel> members;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRecipientId(int recipientId) {
        this.recipientId = recipientId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setBroadcast(boolean broadcast) {
        this.broadcast = broadcast;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(String lastMessageId) {
        this.lastMessageId = lastMessageId;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUnreadCounter() {
        return unreadCounter;
    }

    public void setUnreadCounter(int unreadCounter) {
        this.unreadCounter = unreadCounter;
    }

    public RealmList<ContactsModel> getMembers() {
        return members;
    }

    public void setMembers(RealmList<ContactsModel> members) {
        this.members = members;
    }
}
