/*
 * Gets a photo from the camera or the gallery for a screen and hands it over as compressed bytes.
 * The owning activity calls pick, then forwards its activity results to onResult. A gallery result
 * (request 201) is first resolved to a file path. For both requests 200 and 201, the image at
 * getImagePath is then compressed in a background task and passed to the consumer.
 */
package com.zalretia.helpers.images;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zalretia.activities.images.CameraPickerManager;

import java.util.function.Consumer;

public class PhotoPicker extends CameraPickerManager {
    private final Consumer<byte[]> picked;

    /** A screen whose photo picker the camera / gallery sheets use. */
    public interface Owner {
        PhotoPicker picker();
    }

    public PhotoPicker(Activity activity, Consumer<byte[]> picked) {
        super(activity);
        this.picked = picked;
    }

    /**
     * The gallery uses request code 201. The camera goes through the inherited sendToExternalApp.
     */
    public void pick(boolean fromCamera) {
        if (fromCamera) sendToExternalApp();
        else activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 201);
    }

    public void onResult(int requestCode, int resultCode, Intent data) {
        // Skips cancelled results and other request codes. && binds tighter than ||, so this reads
        // as the code being neither 200 nor 201.
        if (resultCode != Activity.RESULT_OK || requestCode != 200 && requestCode != 201) return;
        if (requestCode == 201) {
            Cursor cursor = activity.getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            cursor.moveToFirst();
            // Sets the inherited processing URI from the MediaStore DATA column, which holds a
            // file path.
            mProcessingPhotoUri = Uri.parse(cursor.getString(0));
            cursor.close();
        }
        new ImageCompressionAsyncTask() {
            @Override
            protected void onPostExecute(byte[] result) {
                // onPostExecute runs on the main thread, so the consumer receives the bytes there.
                picked.accept(result);
            }
        }.execute(getImagePath());
    }
}
