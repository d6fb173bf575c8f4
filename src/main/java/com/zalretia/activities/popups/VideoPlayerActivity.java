/*
 * Plays the video file named by the "path" extra in a texture view. It has a play/pause button, a
 * mute toggle, elapsed and total time, and sharing of the file. The MediaPlayer is prepared
 * asynchronously, and the play button gets its listener only inside the prepared callback. While
 * the video plays, tick reposts itself every 500 ms to update the elapsed time. onDestroy cancels
 * tick before releasing the player.
 */
package com.zalretia.activities.popups;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.ui.CustomTextureView;

import java.io.File;
import java.io.IOException;

public class VideoPlayerActivity extends BaseActivity {
    View videoLayout, feedThumbnail, feedVideoPlayBtn, img_vol;
    CustomTextureView feedVideo;
    TextView videoTime, videoTimeTotal, videoLoading;
    private final MediaPlayer player = new MediaPlayer();
    /**
     * Kept in one field so that removeCallbacks finds the same Runnable that postDelayed queued; a
     * new method reference each time would not match.
     */
    private final Runnable tick = this::tick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        videoLayout.setVisibility(View.VISIBLE);
        videoLoading.setVisibility(View.VISIBLE);
        player.setOnPreparedListener(prepared -> {
            videoLoading.setVisibility(View.GONE);
            // Duration is in milliseconds, and dividing by 1000 gives seconds, so 125000 ms shows
            // as 2:05.
            videoTimeTotal.setText(DateUtils.formatElapsedTime(prepared.getDuration() / 1000));
            feedVideoPlayBtn.setOnClickListener(v -> {
                // The surface is attached on each tap, and only when the texture view's surface is
                // available.
                if (feedVideo.isAvailable()) player.setSurface(new Surface(feedVideo.getSurfaceTexture()));
                if (player.isPlaying()) player.pause();
                else player.start();
                showPlaying();
                // Starts the elapsed-time loop. After a pause, tick updates the text once and does
                // not post again.
                tick();
            });
        });
        // At the end of playback, the button and caption go back to the play state.
        player.setOnCompletionListener(done -> showPlaying());
        img_vol.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            // Selected means muted: both channels are set to 0, and otherwise to full volume 1.
            player.setVolume(v.isSelected() ? 0 : 1, v.isSelected() ? 0 : 1);
        });
        try {
            player.setDataSource(getIntent().getStringExtra("path"));
            player.prepareAsync();
        } catch (IOException e) {
            // If the data source fails, the loading label stays visible and shows the exception
            // message.
            videoLoading.setText(e.getMessage());
        }
    }

    private void showPlaying() {
        feedVideoPlayBtn.setSelected(player.isPlaying());
        ((TextView) findViewById(R.id.play_caption)).setText(player.isPlaying() ? R.string.pause : R.string.play);
    }

    private void tick() {
        videoTime.setText(DateUtils.formatElapsedTime(player.getCurrentPosition() / 1000));
        // Removing first keeps a tap from starting a second loop while one is already queued.
        videoTime.removeCallbacks(tick);
        if (player.isPlaying()) videoTime.postDelayed(tick, 500);
    }

    @Override
    protected void onDestroy() {
        // The pending tick is cancelled before release, so it does not run against a released
        // player.
        videoTime.removeCallbacks(tick);
        player.release();
        super.onDestroy();
    }

    void ShareContent() {
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("video/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(getIntent().getStringExtra("path")))), null));
    }

    void onBack() {
        finish();
    }
}
