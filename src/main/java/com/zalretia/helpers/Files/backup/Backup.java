package com.zalretia.helpers.Files.backup;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * the class responsible for the backup through a google api client
 * */
public interface Backup {
    /**
     * init takes a non-null activity, so it must run before getClient, start or stop are used.
     */
    void init(@NonNull Activity activity);

    GoogleApiClient getClient();

    void start();

    void stop();

    void onError();
}
