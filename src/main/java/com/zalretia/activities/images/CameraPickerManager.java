/*
 * Starts an external camera app to take a photo, as this picker's sendToExternalApp step, under
 * request code 200.
 */
package com.zalretia.activities.images;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public class CameraPickerManager extends PickerManager {

    public CameraPickerManager(Activity activity) {
        super(activity);
    }

    @Override
    protected void sendToExternalApp() {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The URI is stored before launch because the camera writes the photo to the EXTRA_OUTPUT
        // URI instead of returning it in the result.
        mProcessingPhotoUri = getImageFile();
        camera.putExtra(MediaStore.EXTRA_OUTPUT, mProcessingPhotoUri);
        activity.startActivityForResult(camera, 200);
    }
}
