package com.zalretia.activities.popups;

import android.os.Bundle;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

/**
 * Chooses the chats' wallpaper: the default one or an image from the gallery.
 */
public class WallpaperSelector extends BaseActivity {
    TextView defaultBtnTxt;
    TextView galleryBtnText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_selector);
    }

    void setDefaultBtn() {
        // TODO
    }

    void setGalleryBtn() {
        // TODO
    }
}
