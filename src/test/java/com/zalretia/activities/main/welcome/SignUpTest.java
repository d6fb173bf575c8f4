package com.zalretia.activities.main.welcome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.CountryActivity;
import com.zalretia.activities.main.MainActivity;
import com.zalretia.activities.main.PreMainActivity;
import com.zalretia.activities.settings.DeleteAccountActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.stubs.Backend;
import com.zalretia.stubs.Sms;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.start(TestData.context());
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    private void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private Intent next(Activity a) throws Exception {
        TestData.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    private void typeCode(Activity a, String number) throws Exception {
        type(a, R.id.numberPhone, number);
        a.findViewById(R.id.btn_request_sms).performClick();
        TestData.waitFor(() -> a.findViewById(R.id.layout_verification_sv).isShown());
        type(a, R.id.inputOtpWrapper, Sms.last("+1" + number));
    }

    @Test
    public void signsUpFromStart() throws Exception {
        Activity a = Robolectric.buildActivity(WelcomeActivity.class, next(Robolectric.setupActivity(MainActivity.class))).setup().get();
        typeCode(a, "5550002");
        a.findViewById(R.id.btn_verify_otp).performClick();
        Activity c = Robolectric.buildActivity(CompleteRegistrationActivity.class, next(a)).setup().get();
        type(c, R.id.username_input, "Ann");
        c.findViewById(R.id.registerBtn).performClick();
        assertEquals(PreMainActivity.class.getName(), next(c).getComponent().getClassName());
        Backend.User user = backend.userByPhone("+15550002");
        assertEquals("Ann", user.username);
        assertEquals(user.token, PreferenceManager.getToken(a));
        assertEquals("+15550002", PreferenceManager.getPhone(a));
        assertEquals("Ann", PreferenceManager.getUsername(a));
    }

    @Test
    public void signsUpThroughTheSignInService() throws Exception {
        Activity a = Robolectric.setupActivity(WelcomeActivity.class);
        type(a, R.id.numberPhone, "5550004");
        a.findViewById(R.id.btn_request_sms_kit).performClick();
        assertEquals(CompleteRegistrationActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals("+15550004", PreferenceManager.getPhone(a));
    }

    @Test
    public void searchesCountriesAndReturnsTheChoice() {
        Activity a = Robolectric.setupActivity(CountryActivity.class);
        type(a, R.id.search_input, "+33");
        RecyclerView list = a.findViewById(R.id.CounrtriesList);
        assertEquals(1, list.getAdapter().getItemCount());
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity w = Robolectric.setupActivity(WelcomeActivity.class);
        w.findViewById(R.id.country_name).performClick();
        shadowOf(w).receiveResult(shadowOf(w).getNextStartedActivity(), Activity.RESULT_OK, shadowOf(a).getResultIntent());
        assertEquals("+33", ((TextView) w.findViewById(R.id.country_code)).getText().toString());
    }

    @Test
    public void deletesAccount() throws Exception {
        TestData.signIn();
        backend.addUser("+15550001").token = "token-1";
        Activity a = Robolectric.setupActivity(DeleteAccountActivity.class);
        typeCode(a, "5550001");
        a.findViewById(R.id.btn_verify_otp).performClick();
        Intent intent = next(a);
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(PreferenceManager.isSignedIn(a));
        assertTrue(backend.users.isEmpty());
    }
}
