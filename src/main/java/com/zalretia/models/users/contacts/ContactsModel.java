/*
 * Persists a phone-book entry in Realm keyed by phone. It holds an int id, a username, a text
 * status, an image, linked, exist and blocked flags, and a long status date that has a getter but
 * no setter. TestData.contact builds app users with linked and exist set to true.
 */
package com.zalretia.models.users.contacts;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A phone-book entry; users of the app also carry their backend id, status and photo.
 */
public class ContactsModel extends RealmObject {
    /**
     * The key is the phone, not the id, so two entries with the same phone are one row and
     * copyToRealmOrUpdate replaces it; no phone format is checked, and the tests store phones such
     * as "Bob".
     */
    @PrimaryKey
    private String phone;
    private int id;
    private String username;
    private String status;
    private String image;
    private boolean linked;
    private boolean exist;
    private boolean blocked;
    private long statusDate;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isLinked() {
        return linked;
    }

    public void setLinked(boolean linked) {
        this.linked = linked;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public long getStatusDate() {
        return statusDate;
    }
}
