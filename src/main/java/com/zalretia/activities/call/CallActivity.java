package com.zalretia.activities.call;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

/**
 * An outgoing or answered voice or video call.
 */
public class CallActivity extends BaseActivity {
    GLSurfaceView glSurfaceView;
    TextView callTimer;
    TextView callStatus;
    TextView connectionStatus;
    RelativeLayout videoCallLayout;
    FrameLayout callingLayout;
    ImageView callerImageView;
    TextView callerPhoneField;
    TextView callTitle;
    PulsatorLayout voicePulsator;
    AppCompatImageView switchCamera;
    AppCompatImageView hangUpBtn;
    FrameLayout hangUpLayout;
    AppCompatImageView micToggle;
    AppCompatImageView speaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
    }
}
