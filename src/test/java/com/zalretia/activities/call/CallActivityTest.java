/*
 * Exercises calls between signed-in user 1 and backend user 2, who is stored as a contact without
 * a username. Outgoing calls start from user 2's profile buttons, and connected waits until the
 * status reads Connected. Incoming calls come from user 2's call request to the backend, and the
 * test then opens the started IncomingCallActivity. The checks read the Realm call log, where
 * repeated calls with one contact raise a single CallsModel row's counter and add CallsInfoModel
 * rows linked by callId, and the calls tab on page 2.
 */
package com.zalretia.activities.call;

import android.app.Activity;
import android.app.Instrumentation;
import android.media.AudioManager;
import android.support.v7.widget.RecyclerView;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.fragments.home.CallsFragment;
import com.zalretia.models.calls.CallsInfoModel;
import com.zalretia.models.calls.CallsModel;

import org.junit.Before;
import org.junit.Test;

public class CallActivityTest extends TestData {

    @Before
    public void start() {
        signIn();
        startBackend("+15550001", "+15550002");
        store(contact(2, "+15550002", null));
    }

    private static <T extends Activity> T fromProfile(int userId, int button, Class<T> screen) {
        click(profile(userId), button);
        return openStarted(screen);
    }

    private static CallActivity connected(CallActivity call) {
        waitFor(() -> text(call.callStatus).equals("Connected"));
        return call;
    }

    private static IncomingCallActivity ring() {
        asUser2("Call?video=false&userID=1", null);
        return openStarted(IncomingCallActivity.class);
    }

    private static RecyclerView callsTab() { return tab(CallsFragment.class, 2).getView().findViewById(R.id.CallsList); }

    @Test
    public void voiceThenVideoCall() {
        var call = connected(fromProfile(2, R.id.call_voice, CallActivity.class));
        // Advances the looper clock by 3 seconds, so the timer reads 00:03 without real waiting.
        idleFor(3000);
        assertEquals("Voice call 00:03", text(call.callTitle) + " " + text(call.callTimer));
        call.hangUpBtn.performClick();
        // A second hang-up on the finishing screen must not log again, so the counter stays at 1.
        call.hangUpBtn.performClick();
        var log = where(CallsModel.class).findFirst();
        assertEquals("voice 00:03 1", log.getType() + " " + log.getDuration() + " " + log.getCounter());
        assertEquals(log.getId(), where(CallsInfoModel.class).findFirst().getCallId());

        call = connected(fromProfile(2, R.id.call_video, CallActivity.class));
        assertEquals("Video call", text(call.callTitle));
        assertTrue(call.glSurfaceView.isShown() && call.switchCamera.isShown());
        call.hangUpBtn.performClick();
        // log is a live Realm object, so it now reflects the video call: the same row, with type
        // video and counter 2.
        assertEquals("video 2", log.getType() + " " + log.getCounter());
        // This third call is destroyed without a hang-up, and the 2 seconds of idling let whatever
        // it left posted run; no result is checked.
        new Instrumentation().callActivityOnDestroy(connected(fromProfile(2, R.id.call_voice, CallActivity.class)));
        idleFor(2000);
    }

    @Test
    public void incomingAcceptedThenRejected() {
        // Clears Realm so that the first log row found belongs to this test.
        deleteAll();
        ring().sliderAccept.performClick();
        var call = connected(openStarted(CallActivity.class));
        // User 2 ending the call must finish the connected screen.
        asUser2("Call?set=ended", null);
        waitFor(call::isFinishing);

        ring().sliderReject.performClick();
        var cancelled = ring();
        asUser2("Call?set=ended", null);
        waitFor(cancelled::isFinishing);
        var log = where(CallsModel.class).findFirst();
        // The accepted, rejected and caller-cancelled calls share one received row with counter 3.
        assertEquals("true 00:00 3", log.isReceived() + " " + log.getDuration() + " " + log.getCounter());
        assertEquals(3, where(CallsInfoModel.class).equalTo("callId", log.getId()).count());
        // The phone is shown because the contact has no username, followed by the count in
        // brackets.
        assertEquals("+15550002 (3)", text(callsTab(), 0, R.id.username));
    }

    @Test
    public void callBackFromLogAfterMutedCall() {
        var audio = context().getSystemService(AudioManager.class);
        var call = connected(fromProfile(2, R.id.call_voice, CallActivity.class));
        call.micToggle.performClick();
        // The toggle both selects the button and mutes the system microphone, and hanging up must
        // unmute it.
        assertTrue(call.micToggle.isSelected() && audio.isMicrophoneMute());
        call.hangUpBtn.performClick();
        assertFalse(audio.isMicrophoneMute());
        // Calling back from the log row raises that row's counter to 2 instead of adding a second
        // row.
        tap(callsTab(), 0);
        connected(openStarted(CallActivity.class)).hangUpBtn.performClick();
        assertEquals("2 1", where(CallsModel.class).findFirst().getCounter() + " " + count(callsTab()));
    }

    @Test
    public void nonUserOpensAlert() {
        // User 3 is neither a backend user nor a stored contact, so the voice button leads to the
        // alert.
        var alert = fromProfile(3, R.id.call_voice, CallAlertActivity.class);
        assertEquals("The contact does not use the app.", text(alert.couldntTxt));
        alert.finishBtn.performClick();
        assertTrue(alert.isFinishing());
    }
}
