package com.zalretia.app;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.util.ReflectionHelpers;

/** The application under Robolectric: ButterKnife's click debouncer armed (Robolectric drops the post that re-arms it). */
public class TestApp extends App {
    @Override
    public void onCreate() {
        super.onCreate();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }
}
