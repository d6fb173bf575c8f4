package com.zalretia.app;

import android.app.Application;

import io.realm.Realm;

/**
 * The application: sets up the store when the process starts.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
