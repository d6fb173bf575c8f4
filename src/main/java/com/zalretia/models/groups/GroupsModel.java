/*
 * Persists a group in Realm with its name, image, creator id, a date kept as text, its member list
 * and a left flag, each behind a plain getter and setter. GroupsTest builds one from JSON and
 * hands it to Groups.store.
 */
package com.zalretia.models.groups;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GroupsModel extends RealmObject {
    /**
     * Realm keys groups by this id, so copyToRealmOrUpdate with an id that is already stored
     * replaces that row instead of adding one.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String image;
    private int creatorID;
    private String date;
    /**
     * Members are linked MembersGroupModel objects, and each one carries its own admin and left
     * flags, separate from this group's left flag.
     */
    private RealmList<MembersGroupModel> members;
    private boolean left;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCreatorID() {
        return creatorID;
    }

    public void setCreatorID(int creatorID) {
        this.creatorID = creatorID;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public RealmList<MembersGroupModel> getMembers() {
        return members;
    }

    public void setMembers(RealmList<MembersGroupModel> members) {
        this.members = members;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }
}
