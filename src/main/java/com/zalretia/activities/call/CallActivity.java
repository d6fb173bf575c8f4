/*
 * Screen for an outgoing or accepted call. It takes the phone, call type and accepted flag from
 * the intent, shows the caller, and drives a CallEngine that reports progress through onState.
 * Once the call connects, a self-posting runnable updates the timer every second. When the call
 * ends, onState puts back the microphone and speaker settings saved at start. It then logs the
 * call, or shows the failure screen, and finishes. The static start, log and caller methods are
 * also used by IncomingCallActivity.
 */
package com.zalretia.activities.call;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.helpers.images.ImageLoader;
import com.zalretia.models.calls.CallsInfoModel;
import com.zalretia.models.calls.CallsModel;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.stubs.CallEngine;

import io.realm.Realm;
import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class CallActivity extends BaseActivity implements CallEngine.Listener {
    View glSurfaceView, videoCallLayout, callingLayout, switchCamera, hangUpBtn, hangUpLayout, micToggle, speaker;
    TextView callTimer, callStatus, connectionStatus, callerPhoneField, callTitle;
    ImageView callerImageView;
    PulsatorLayout voicePulsator;
    private CallEngine engine;
    private String phone;
    private boolean video;
    private boolean received;
    private long connectedAt;
    private AudioManager audio;
    private boolean muted;
    private boolean loud;
    /**
     * This is held as one Runnable instance so removeCallbacks can cancel exactly what tick
     * posted.
     */
    private final Runnable tick = this::tick;

    public static void start(Activity from, ContactsModel contact, boolean video) {
        // A missing contact, or one that is not linked, goes to the alert screen with a reason
        // instead of placing a call.
        if (contact == null || !contact.isLinked()) alert(from, R.string.call_not_user);
        else from.startActivity(new Intent(from, CallActivity.class).putExtra("userID", contact.getId())
                .putExtra("phone", contact.getPhone()).putExtra("video", video));
    }

    private static void alert(Activity from, int reason) {
        from.startActivity(new Intent(from, CallAlertActivity.class).putExtra("reason", from.getString(reason)));
    }

    /**
     * Keeps one CallsModel per phone number, which holds a running counter and the details of the
     * latest call, and adds one CallsInfoModel entry for every call.
     */
    static void log(String phone, boolean video, boolean received, String duration) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            CallsModel call = realm.where(CallsModel.class).equalTo("phone", phone).findFirst();
            if (call == null) {
                call = new CallsModel();
                call.setId(next(realm.where(CallsModel.class).max("id")));
                call.setPhone(phone);
            }
            CallsInfoModel info = new CallsInfoModel();
            info.setId(next(realm.where(CallsInfoModel.class).max("id")));
            info.setCallId(call.getId());
            info.setType(video ? "video" : "voice");
            info.setReceived(received);
            info.setDate(String.valueOf(System.currentTimeMillis()));
            info.setDuration(duration);
            // The contact link is looked up again on every log, so it stays null until a contact
            // with this phone exists.
            call.setContactsModel(realm.where(ContactsModel.class).equalTo("phone", phone).findFirst());
            call.setCounter(call.getCounter() + 1);
            call.setType(info.getType());
            call.setReceived(received);
            call.setDate(info.getDate());
            call.setDuration(duration);
            realm.copyToRealmOrUpdate(info);
            realm.copyToRealmOrUpdate(call);
        });
    }

    /**
     * Ids are one past the current maximum, and 1 for an empty table; a max of 7 gives 8.
     */
    private static int next(Number max) {
        return max == null ? 1 : max.intValue() + 1;
    }

    static ContactsModel caller(String phone, ImageView image, TextView phoneField) {
        ContactsModel contact = Realm.getDefaultInstance().where(ContactsModel.class).equalTo("phone", phone).findFirst();
        // The image loads only for a known contact; the phone number is shown either way, and the
        // result may be null.
        if (contact != null) ImageLoader.load(image, contact.getImage());
        phoneField.setText(phone);
        return contact;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call);
        phone = getIntent().getStringExtra("phone");
        video = getIntent().getBooleanExtra("video", false);
        // "accepted" is set only by IncomingCallActivity; without it the call counts as outgoing.
        received = getIntent().getBooleanExtra("accepted", false);
        callTitle.setText(video ? R.string.call_video : R.string.call_voice);
        caller(phone, callerImageView, callerPhoneField);
        if (video) videoCallLayout.setVisibility(View.VISIBLE);
        callStatus.setText(R.string.call_calling);
        connectionStatus.setText(R.string.call_connecting);
        voicePulsator.start();
        audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The current mute and speaker states are saved so the toggles below can be undone when
        // the call ends.
        muted = audio.isMicrophoneMute();
        loud = audio.isSpeakerphoneOn();
        micToggle.setOnClickListener(v -> {
            audio.setMicrophoneMute(!audio.isMicrophoneMute());
            v.setSelected(audio.isMicrophoneMute());
        });
        speaker.setOnClickListener(v -> {
            audio.setSpeakerphoneOn(!audio.isSpeakerphoneOn());
            v.setSelected(audio.isSpeakerphoneOn());
        });
        engine = new CallEngine(this, this);
        switchCamera.setOnClickListener(v -> engine.switchCamera());
        hangUpBtn.setOnClickListener(v -> engine.hangUp());
        // When the "userID" extra is absent, as on the accepted-incoming path, 0 is passed.
        engine.call(getIntent().getIntExtra("userID", 0), video, received);
    }

    @Override
    public void onState(String state) {
        connectionStatus.setText(null);
        // "ringing" and "connected" update the display; any other state is treated as the end of
        // the call.
        if (state.equals("ringing")) {
            callStatus.setText(R.string.call_ringing);
        } else if (state.equals("connected")) {
            voicePulsator.stop();
            callStatus.setText(R.string.call_connected);
            // connectedAt stays 0 until this point, which elapsed treats as no talk time.
            connectedAt = SystemClock.elapsedRealtime();
            tick();
        } else {
            callTimer.removeCallbacks(tick);
            audio.setMicrophoneMute(muted);
            audio.setSpeakerphoneOn(loud);
            if (state.equals("failed")) alert(this, R.string.call_no_connection);
            else log(phone, video, received, elapsed());
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        callTimer.removeCallbacks(tick);
        engine.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it hangs up, and the resulting state from the
        // engine finishes it.
        engine.hangUp();
    }

    private void tick() {
        callTimer.setText(elapsed());
        // Reposting from the timer view repeats roughly once a second until removeCallbacks runs.
        callTimer.postDelayed(tick, 1000);
    }

    private String elapsed() {
        // Whole seconds are formatted as minutes and seconds; 75 seconds gives "01:15".
        return DateUtils.formatElapsedTime(connectedAt == 0 ? 0 : (SystemClock.elapsedRealtime() - connectedAt) / 1000);
    }
}
