package com.zalretia.stubs;

/**
 * Stand-in for the phone sign-in service (its SDK can't be had): it confirms a number by reading
 * the code the backend texted to it, and hands that code back to the app.
 */
public class PhoneSignIn {

    public static String confirm(String phone) {
        return Sms.last(phone);
    }
}
