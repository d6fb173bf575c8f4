package com.zalretia.activities.popups;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.ui.CustomTextureView;

import java.io.File;
import java.io.IOException;

/**
 * Plays a video file: play and pause, its times, mute, share.
 */
public class VideoPlayerActivity extends BaseActivity {
    View videoLayout;
    View feedThumbnail;
    CustomTextureView feedVideo;
    TextView videoTime;
    TextView videoTimeTotal;
    TextView videoLoading;
    View feedVideoPlayBtn;
    View img_vol;
    private final MediaPlayer player = new MediaPlayer();
    private final Runnable tick = this::tick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoLayout.setVisibility(View.VISIBLE);
        videoLoading.setVisibility(View.VISIBLE);
        feedVideo.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                player.setSurface(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        player.setOnPreparedListener(prepared -> {
            videoLoading.setVisibility(View.GONE);
            videoTimeTotal.setText(DateUtils.formatElapsedTime(prepared.getDuration() / 1000));
            feedVideoPlayBtn.setOnClickListener(v -> {
                if (player.isPlaying()) player.pause();
                else player.start();
                feedVideoPlayBtn.setSelected(player.isPlaying());
                tick();
            });
        });
        img_vol.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            player.setVolume(v.isSelected() ? 0 : 1, v.isSelected() ? 0 : 1);
        });
        try {
            player.setDataSource(getIntent().getStringExtra("path"));
            player.prepareAsync();
        } catch (IOException e) {
            videoLoading.setText(e.getMessage());
        }
    }

    private void tick() {
        videoTime.setText(DateUtils.formatElapsedTime(player.getCurrentPosition() / 1000));
        videoTime.removeCallbacks(tick);
        if (player.isPlaying()) videoTime.postDelayed(tick, 500);
    }

    @Override
    protected void onDestroy() {
        videoTime.removeCallbacks(tick);
        player.release();
        super.onDestroy();
    }

    void ShareContent() {
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("video/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(getIntent().getStringExtra("path")))), null));
    }

    void oBack() {
        finish();
    }
}
