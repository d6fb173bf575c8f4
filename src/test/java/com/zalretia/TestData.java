package com.zalretia;

import android.content.Context;
import android.content.Intent;

import com.zalretia.helpers.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

/**
 * Shared test set-up: the signed-in session and the intents the screens are opened with.
 */
public class TestData {

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static void signIn() {
        PreferenceManager.setID(context(), 1);
        PreferenceManager.setToken(context(), "token-1");
        PreferenceManager.setPhone(context(), "+15550001");
        PreferenceManager.setUsername(context(), "Me");
    }

    /**
     * @return the intent a screen is opened with by the app
     */
    public static Intent intentFor(Class<?> screen) {
        return new Intent(context(), screen);
    }
}
