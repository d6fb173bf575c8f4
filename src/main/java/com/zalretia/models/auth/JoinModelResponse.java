/*
 * Holds a join reply's success flag, message, user id and token; it has getters only, so nothing
 * in this class writes the fields.
 */
package com.zalretia.models.auth;

public class JoinModelResponse {
    private boolean success;
    private String message;
    private int userID;
    private String token;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getUserID() {
        return userID;
    }

    public String getToken() {
        return token;
    }
}
