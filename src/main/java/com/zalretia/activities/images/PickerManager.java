/*
 * Base for image pickers: it holds the activity, makes a new file location under the app's private
 * files, and exposes the path of the image being processed.
 */
package com.zalretia.activities.images;

import android.app.Activity;
import android.net.Uri;

import java.io.File;

public abstract class PickerManager {
    protected final Activity activity;
    protected Uri mProcessingPhotoUri;

    public PickerManager(Activity activity) {
        this.activity = activity;
    }

    protected abstract void sendToExternalApp();

    protected Uri getImageFile() {
        File dir = new File(activity.getFilesDir(), "images");
        dir.mkdirs();
        // Names are made unique by the current time in milliseconds, for example
        // IMG_1700000000000.jpg; mkdirs does nothing when the folder already exists.
        return Uri.fromFile(new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
    }

    public String getImagePath() {
        // The path is null until a subclass sets mProcessingPhotoUri.
        return mProcessingPhotoUri == null ? null : mProcessingPhotoUri.getPath();
    }
}
