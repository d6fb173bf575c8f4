/*
 * Persists one group member in Realm: the group's id, the member's user id, username, phone and
 * image, and whether the member is an admin or has left. It has no primary key, and id and groupID
 * can be set but not read through this class.
 */
package com.zalretia.models.groups;

import io.realm.RealmObject;

public class MembersGroupModel extends RealmObject {
    private int id;
    private int groupID;
    private int userId;
    private String username;
    private String phone;
    private String image;
    private boolean admin;
    private boolean left;

    public void setId(int id) {
        this.id = id;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }
}
