/*
 * Initialises Realm when the application process starts, before any screen or helper opens the
 * default Realm instance.
 */
package com.zalretia.app;

import android.app.Application;

import io.realm.Realm;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
