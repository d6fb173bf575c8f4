package com.zalretia;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zalretia.helpers.PreferenceManager;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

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
     * Runs the main looper until the condition holds (Rx answers arrive there), failing after 5 s.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * @return the intent a screen is opened with by the app
     */
    public static Intent intentFor(Class<?> screen) {
        return new Intent(context(), screen);
    }
}
