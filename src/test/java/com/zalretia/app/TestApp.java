package com.zalretia.app;

import butterknife.internal.DebouncingOnClickListener;

import com.zalretia.TestData;

import java.lang.reflect.Field;

/**
 * The application under Robolectric: ButterKnife's click debouncer is re-armed by a post to the
 * main looper, which Robolectric drops between tests, so each test starts with it armed; the
 * backend stand-in a test started stops as the test ends.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        TestData.stopBackend();
    }
}
