package com.zalretia.activities.call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.main.MainActivity;
import com.zalretia.activities.profile.ProfileActivity;
import com.zalretia.models.calls.CallsInfoModel;
import com.zalretia.models.calls.CallsModel;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.stubs.Backend;

import io.realm.Realm;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CallActivityTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        TestData.signIn();
        backend = Backend.start(TestData.context());
        backend.addUser("+15550001").token = "token-1";
        backend.addUser("+15550002").token = "token-2";
        ContactsModel contact = new ContactsModel();
        contact.setId(2);
        contact.setPhone("+15550002");
        contact.setLinked(true);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(contact));
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T fromProfile(int userId, int button, Class<T> screen) {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("userID", userId)).setup().get();
        profile.findViewById(button).performClick();
        return open(shadowOf(profile).getNextStartedActivity(), screen);
    }

    private static CallActivity connected(CallActivity call) throws Exception {
        TestData.waitFor(() -> call.callStatus.getText().toString().equals("Connected"));
        return call;
    }

    private void signal(String path) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(backend.url(path)).header("token", "token-2").build()).execute().close();
    }

    private IncomingCallActivity ring() throws Exception {
        signal("Call?video=false&userID=1");
        var app = shadowOf(RuntimeEnvironment.getApplication());
        TestData.waitFor(() -> app.peekNextStartedActivity() != null);
        return open(app.getNextStartedActivity(), IncomingCallActivity.class);
    }

    @Test
    public void voiceThenVideoCall() throws Exception {
        CallActivity call = connected(fromProfile(2, R.id.call_voice, CallActivity.class));
        assertEquals("Voice call", call.callTitle.getText().toString());
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals("00:03", call.callTimer.getText().toString());
        call.hangUpBtn.performClick();
        CallsModel log = Realm.getDefaultInstance().where(CallsModel.class).findFirst();
        assertEquals("voice 00:03 1", log.getType() + " " + log.getDuration() + " " + log.getCounter());
        assertEquals(log.getId(), Realm.getDefaultInstance().where(CallsInfoModel.class).findFirst().getCallId());

        call = connected(fromProfile(2, R.id.call_video, CallActivity.class));
        assertEquals("Video call", call.callTitle.getText().toString());
        assertTrue(call.glSurfaceView.isShown() && call.switchCamera.isShown());
        call.hangUpBtn.performClick();
        assertEquals("video 2", log.getType() + " " + log.getCounter());
    }

    @Test
    public void incomingAcceptedThenRejected() throws Exception {
        IncomingCallActivity incoming = ring();
        incoming.sliderAccept.performClick();
        CallActivity call = connected(open(shadowOf(incoming).getNextStartedActivity(), CallActivity.class));
        signal("Call?set=ended");
        TestData.waitFor(call::isFinishing);

        ring().sliderReject.performClick();
        IncomingCallActivity cancelled = ring();
        signal("Call?set=ended");
        TestData.waitFor(cancelled::isFinishing);
        CallsModel log = Realm.getDefaultInstance().where(CallsModel.class).findFirst();
        assertEquals("true 00:00 3", log.isReceived() + " " + log.getDuration() + " " + log.getCounter());
        assertEquals(3, Realm.getDefaultInstance().where(CallsInfoModel.class).equalTo("callId", log.getId()).count());
    }

    private static RecyclerView callsTab() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        ((ViewPager) home.findViewById(R.id.viewpager)).setCurrentItem(2);
        shadowOf(getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.CallsList);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** Muted during a call, the microphone is on again after it; the log's entry calls back. */
    @Test
    public void callBackFromLogAfterMutedCall() throws Exception {
        AudioManager audio = (AudioManager) TestData.context().getSystemService(Context.AUDIO_SERVICE);
        CallActivity call = connected(fromProfile(2, R.id.call_voice, CallActivity.class));
        call.micToggle.performClick();
        assertTrue(call.micToggle.isSelected() && audio.isMicrophoneMute());
        call.hangUpBtn.performClick();
        assertFalse(audio.isMicrophoneMute());
        RecyclerView calls = callsTab();
        calls.findViewHolderForAdapterPosition(0).itemView.performClick();
        call = connected(open(shadowOf((Activity) calls.getContext()).getNextStartedActivity(), CallActivity.class));
        call.hangUpBtn.performClick();
        assertEquals(2, Realm.getDefaultInstance().where(CallsModel.class).findFirst().getCounter());
        assertEquals(1, callsTab().getAdapter().getItemCount());
    }

    @Test
    public void nonUserOpensAlert() throws Exception {
        CallAlertActivity alert = fromProfile(3, R.id.call_voice, CallAlertActivity.class);
        assertEquals("The contact does not use the app.", alert.couldntTxt.getText().toString());
        alert.finishBtn.performClick();
        assertTrue(alert.isFinishing());
    }
}
