/*
 * Sets the chat wallpaper. The default button stores null. The gallery button starts a
 * PhotoPicker, which gets every activity result; when a photo arrives, its image path is stored.
 * The activity finishes either way.
 */
package com.zalretia.activities.popups;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.helpers.images.PhotoPicker;

public class WallpaperSelector extends BaseActivity {
    View defaultBtnTxt, galleryBtnText;
    /**
     * On a null photo the stored wallpaper is left unchanged, but the activity still closes.
     */
    private final PhotoPicker picker = new PhotoPicker(this, photo -> {
        // Written as this.picker because a field may not name itself by simple name in its own
        // initializer. The field is set by the time the callback runs.
        if (photo != null) PreferenceManager.setWallpaper(this, this.picker.getImagePath());
        finish();
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_selector);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the picker, with no filtering by request code here.
        picker.onResult(requestCode, resultCode, data);
    }

    void setDefaultBtn() {
        PreferenceManager.setWallpaper(this, null);
        finish();
    }

    void setGalleryBtn() {
        picker.pick(false);
    }
}
