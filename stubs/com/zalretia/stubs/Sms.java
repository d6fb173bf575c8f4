package com.zalretia.stubs;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the SMS gateway the backend texts codes through: logs them, keeps the last per number. */
public class Sms {
    private static final Map<String, String> last = new HashMap<>();

    public static synchronized void send(String phone, String text) {
        Log.i("Sms", phone + ": " + text);
        last.put(phone, text);
    }

    public static synchronized String last(String phone) {
        return last.get(phone);
    }
}
