package com.zalretia.activities.images;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

/**
 * Base of the pickers that ask another app for an image; its answer comes to onActivityResult.
 */
public abstract class PickerManager {
    protected final Activity activity;
    protected Uri mProcessingPhotoUri;

    public PickerManager(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        sendToExternalApp();
    }

    protected abstract void sendToExternalApp();

    /** @return a new file Uri in the app's pictures folder for the photo */
    protected Uri getImageFile() {
        File dir = new File(activity.getFilesDir(), "images");
        dir.mkdirs();
        return Uri.fromFile(new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
    }

    /** @return the path of the photo the external app wrote, once it answered */
    public String getImagePath() {
        return mProcessingPhotoUri == null ? null : mProcessingPhotoUri.getPath();
    }
}
