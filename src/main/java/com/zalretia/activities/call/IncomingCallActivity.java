/*
 * Ringing screen for a call from another user. It shows the caller and call type, and watches the
 * CallEngine for the call ending. Accepting stops this engine and hands the phone and call type to
 * CallActivity. Rejecting asks the engine to hang up, and the resulting "ended" state logs a
 * missed call.
 */
package com.zalretia.activities.call;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.stubs.CallEngine;

public class IncomingCallActivity extends BaseActivity implements CallEngine.Listener {
    TextView callerName, callerPhoneField, incomingCallType;
    ImageView callerImageView;
    View sliderAccept, sliderReject;
    private String phone;
    private boolean video;
    private CallEngine engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_incoming_call);
        phone = getIntent().getStringExtra("phone");
        // The call type arrives as a string; only "true", ignoring case, gives a video call.
        video = Boolean.parseBoolean(getIntent().getStringExtra("video"));
        ContactsModel caller = CallActivity.caller(phone, callerImageView, callerPhoneField);
        // An unknown caller is shown by phone number in place of a name.
        callerName.setText(caller != null ? caller.getUsername() : phone);
        incomingCallType.setText(video ? R.string.call_video : R.string.call_voice);
        engine = new CallEngine(this, this);
        // watch only listens for state changes, unlike the call placed by CallActivity.
        engine.watch();
        sliderAccept.setOnClickListener(v -> {
            // The engine stops before handing over, since CallActivity creates its own.
            engine.stop();
            startActivity(new Intent(this, CallActivity.class).putExtra("phone", phone).putExtra("video", video).putExtra("accepted", true));
            finish();
        });
        sliderReject.setOnClickListener(v -> engine.hangUp());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        engine.stop();
    }

    /** Rejected here or hung up by the caller while ringing: a missed call. */
    @Override
    public void onState(String state) {
        if (!state.equals("ended")) return;
        // Missed calls count as received, with zero duration.
        CallActivity.log(phone, video, true, "00:00");
        finish();
    }
}
