package com.zalretia.models;

/**
 * The model responsible to return the Id from the response
 * */
public class RegisterIdModel {
    /**
     * Null until it is set, whether from the response or by setRegisteredId.
     */
    private String registeredId;

    /**
     * @return The id
     */
    public String getRegisteredId() {
        return registeredId;
    }

    /**
     * @param registeredId The id
     */
    public void setRegisteredId(String registeredId) {
        this.registeredId = registeredId;
    }
}
