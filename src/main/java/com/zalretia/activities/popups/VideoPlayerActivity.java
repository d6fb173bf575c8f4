package com.zalretia.activities.popups;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.ui.CustomTextureView;

/**
 * Plays a video file.
 */
public class VideoPlayerActivity extends BaseActivity {
    FrameLayout videoLayout;
    ImageView feedThumbnail;
    CustomTextureView feedVideo;
    TextView videoTime;
    TextView videoTimeTotal;
    TextView videoLoading;
    AppCompatImageButton feedVideoPlayBtn;
    AppCompatImageView img_vol;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
    }

    void ShareContent() {
        // TODO
    }

    void oBack() {
        finish();
    }
}
