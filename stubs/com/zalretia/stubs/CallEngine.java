package com.zalretia.stubs;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalretia.helpers.PreferenceManager;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Stand-in for the call engine (signalling, camera, microphone): signals through the backend. */
public class CallEngine {
    /** Gets ringing, connected, ended or failed, on the main thread. */
    public interface Listener {
        void onState(String state);
    }

    private final Context context;
    private final Listener listener;
    private final OkHttpClient http = new OkHttpClient();
    private volatile boolean closed;

    public CallEngine(Context context, Listener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    public void call(int userId, boolean video, boolean answer) {
        run(answer ? "Call?set=connected" : "Call?video=" + video + "&userID=" + userId, answer ? "connected" : "ringing");
    }

    /** Follows an incoming ringing call, so the caller hanging up ends it here too. */
    public void watch() {
        run(null, "ringing");
    }

    public void stop() {
        closed = true;
    }

    public void hangUp() {
        if (closed) return;
        closed = true;
        run("Call?set=ended", "ended");
        listener.onState("ended");
    }

    /** There is no camera to switch here. */
    public void switchCamera() {
    }

    private void run(String path, String state) {
        new Thread(() -> {
            try {
                if (path != null) get(path);
                String known = state;
                report(known);
                while (!closed && !known.equals("ended")) {
                    String now = get("Call?state=" + known);
                    if (!now.equals(known)) report(now);
                    known = now;
                }
            } catch (IOException e) {
                report("failed");
            }
        }).start();
    }

    private void report(String state) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!closed) listener.onState(state);
        });
    }

    private String get(String path) throws IOException {
        try (Response response = http.newCall(new Request.Builder().url(PreferenceManager.getBaseUrl(context) + path)
                .header("token", PreferenceManager.getToken(context)).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException();
            return response.body().string();
        }
    }
}
