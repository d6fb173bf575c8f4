package com.zalretia.activities.messages;

import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

/**
 * Holding the record button records a voice message while the recording panel counts its time;
 * sliding left cancels it, releasing sends it unless it lasted under a second.
 */
class VoiceRecorder implements View.OnTouchListener {
    private final Chat chat;
    private final View panel;
    private final View typing;
    private final TextView time;
    private final Runnable tick = this::tick;
    private MediaRecorder recorder;
    private File file;
    private long started;

    VoiceRecorder(Chat chat, View panel, View typing, TextView time) {
        this.chat = chat;
        this.panel = panel;
        this.typing = typing;
        this.time = time;
    }

    @Override
    public boolean onTouch(View button, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            start();
        } else if (recorder != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || event.getX() < -button.getWidth())) {
            stop(action == MotionEvent.ACTION_UP);
        }
        return true;
    }

    private void start() {
        file = new File(chat.context.getFilesDir(), "voice-" + System.currentTimeMillis() + ".3gp");
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recorder.setOutputFile(file.getPath());
        try {
            recorder.prepare();
        } catch (IOException e) {
            recorder = null;
            return;
        }
        recorder.start();
        started = SystemClock.elapsedRealtime();
        show(true);
        tick();
    }

    private void stop(boolean released) {
        recorder.stop();
        recorder.release();
        recorder = null;
        show(false);
        long length = SystemClock.elapsedRealtime() - started;
        if (released && length >= 1000) chat.sendFile("audio", file.getPath(), DateUtils.formatElapsedTime(length / 1000));
        else file.delete();
    }

    private void show(boolean recording) {
        panel.setVisibility(recording ? View.VISIBLE : View.GONE);
        typing.setVisibility(recording ? View.GONE : View.VISIBLE);
        time.removeCallbacks(tick);
    }

    private void tick() {
        time.setText(DateUtils.formatElapsedTime((SystemClock.elapsedRealtime() - started) / 1000));
        time.postDelayed(tick, 1000);
    }
}
