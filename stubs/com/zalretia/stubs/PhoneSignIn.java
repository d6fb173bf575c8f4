package com.zalretia.stubs;

/** Stand-in for the phone sign-in service (its SDK can't be had): confirms a number by its texted code. */
public class PhoneSignIn {

    public static String confirm(String phone) {
        return Sms.last(phone);
    }
}
