/*
 * Carries the phone and country for a login; both can be set, but only the phone can be read back
 * through this class.
 */
package com.zalretia.models.auth;

public class LoginModel {
    private String phone;
    private String country;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
