package com.zalretia.app;

import butterknife.internal.DebouncingOnClickListener;

import com.zalretia.TestData;

import org.robolectric.util.ReflectionHelpers;

/**
 * The application under Robolectric: each test starts with ButterKnife's click debouncer armed
 * (Robolectric drops the main looper post that re-arms it) and stops the backend it started.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        super.onCreate();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        TestData.stopBackend();
    }
}
