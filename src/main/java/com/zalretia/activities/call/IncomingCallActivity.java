package com.zalretia.activities.call;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

/**
 * An incoming call, to accept or reject.
 */
public class IncomingCallActivity extends BaseActivity {
    TextView callerName;
    ImageView callerImageView;
    TextView callerPhoneField;
    TextView incomingCallType;
    AppCompatImageButton sliderAccept;
    AppCompatImageButton sliderReject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_call);
    }
}
