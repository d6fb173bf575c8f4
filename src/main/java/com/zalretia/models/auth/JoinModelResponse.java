package com.zalretia.models.auth;

/**
 * The backend's answer to Join, VerifyUser and Resend.
 */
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
