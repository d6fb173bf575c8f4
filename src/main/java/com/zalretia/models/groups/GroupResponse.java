/*
 * Holds a group reply's success flag, message and group id, which can be read through getters
 * only.
 */
package com.zalretia.models.groups;

public class GroupResponse {
    private boolean success;
    private String message;
    private int groupID;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getGroupID() {
        return groupID;
    }
}
