/*
 * Persists one chat message in Realm under a string id. It holds the conversation id, sender and
 * recipient ids, group id, sender name and phone, text, a long date and an int status, plus file
 * fields for type, URL, local path, size and a duration kept as text. The conversation id is the
 * same string as a ConversationsModel id. PushReceiver fills these fields from push extras through
 * Gson, so the field names are the keys it reads. place has a getter but no setter.
 */
package com.zalretia.models.messages;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MessagesModel extends RealmObject {
    @PrimaryKey
    private String id;
    private String conversationId;
    private int senderId;
    /**
     * For a received push this is overwritten with the signed-in user's id, whatever the extras
     * held.
     */
    private int recipientId;
    /**
     * A groupId of 0 marks a message outside any group. PushReceiver then files it under the
     * sender, and the broadcast test expects 0 here on each recipient's copy.
     */
    private int groupId;
    private String senderName;
    private String senderPhone;
    private String message;
    private long date;
    private int status;
    private String fileType;
    private String fileUrl;
    /**
     * PushReceiver sets this to null on every received message, so a path that comes in the push
     * extras is never kept.
     */
    private String localPath;
    private long fileSize;
    private String duration;
    private String place;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public int getRecipientId() {
        return recipientId;
    }

    public void setRecipientId(int recipientId) {
        this.recipientId = recipientId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPlace() {
        return place;
    }
}
