package com.zalretia.activities.main.welcome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.CountryActivity;
import com.zalretia.activities.main.MainActivity;
import com.zalretia.activities.main.PreMainActivity;
import com.zalretia.activities.settings.DeleteAccountActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.stubs.Backend;
import com.zalretia.stubs.Sms;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static Intent next(Activity activity) throws Exception {
        TestData.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Types the number, asks for the code and types the one texted to it. */
    private static void typeCode(Activity activity, String number) throws Exception {
        type(activity, R.id.numberPhone, number);
        activity.findViewById(R.id.btn_request_sms).performClick();
        TestData.waitFor(() -> activity.findViewById(R.id.layout_verification_sv).getVisibility() == View.VISIBLE);
        type(activity, R.id.inputOtpWrapper, Sms.last("+1" + number));
    }

    @Test
    public void signsUpFromTheStart() throws Exception {
        Activity activity = Robolectric.buildActivity(WelcomeActivity.class, next(Robolectric.setupActivity(MainActivity.class))).setup().get();
        typeCode(activity, "5550002");
        activity.findViewById(R.id.btn_verify_otp).performClick();
        Activity complete = Robolectric.buildActivity(CompleteRegistrationActivity.class, next(activity)).setup().get();
        type(complete, R.id.username_input, "Ann");
        complete.findViewById(R.id.registerBtn).performClick();
        assertEquals(PreMainActivity.class.getName(), next(complete).getComponent().getClassName());
        Backend.User user = backend.userByPhone("+15550002");
        assertEquals("Ann", user.username);
        assertEquals(user.token, PreferenceManager.getToken(activity));
        assertEquals(user.id, PreferenceManager.getID(activity));
        assertEquals("+15550002", PreferenceManager.getPhone(activity));
        assertEquals("Ann", PreferenceManager.getUsername(activity));
    }

    @Test
    public void wrongCodeKeepsTheStep() throws Exception {
        Activity activity = Robolectric.setupActivity(WelcomeActivity.class);
        typeCode(activity, "5550003");
        type(activity, R.id.inputOtpWrapper, "1");
        activity.findViewById(R.id.btn_verify_otp).performClick();
        TestData.waitFor(() -> "Wrong code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(PreferenceManager.isSignedIn(activity));
    }

    @Test
    public void emptyInputIsRefused() {
        Activity activity = Robolectric.setupActivity(WelcomeActivity.class);
        activity.findViewById(R.id.btn_request_sms).performClick();
        assertEquals(activity.getString(R.string.enter_phone), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar_load).getVisibility());
        Activity complete = Robolectric.setupActivity(CompleteRegistrationActivity.class);
        complete.findViewById(R.id.registerBtn).performClick();
        assertEquals(complete.getString(R.string.name_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(complete).getNextStartedActivity());
    }

    @Test
    public void searchesCountries() {
        CountryActivity activity = Robolectric.setupActivity(CountryActivity.class);
        type(activity, R.id.search_input, "+33");
        assertEquals(1, activity.<android.support.v7.widget.RecyclerView>findViewById(R.id.CounrtriesList).getAdapter().getItemCount());
    }

    @Test
    public void deletesTheAccount() throws Exception {
        TestData.signIn();
        backend.addUser("+15550001").token = "token-1";
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(new ContactsModel()));
        }
        Activity activity = Robolectric.setupActivity(DeleteAccountActivity.class);
        typeCode(activity, "5550001");
        activity.findViewById(R.id.btn_verify_otp).performClick();
        Intent intent = next(activity);
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(PreferenceManager.isSignedIn(activity));
        assertTrue(backend.users.isEmpty());
        try (Realm realm = Realm.getDefaultInstance()) {
            assertNull(realm.where(ContactsModel.class).findFirst());
        }
    }

    @Test
    public void refusesAnotherNumber() throws Exception {
        TestData.signIn();
        Activity activity = Robolectric.setupActivity(DeleteAccountActivity.class);
        type(activity, R.id.numberPhone, "5550009");
        activity.findViewById(R.id.btn_request_sms).performClick();
        TestData.waitFor(() -> activity.getString(R.string.not_your_number).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Sms.last("+15550009"));
    }
}
