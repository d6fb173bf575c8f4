package com.zalretia.activities.main.welcome;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.CountryActivity;
import com.zalretia.activities.main.MainActivity;
import com.zalretia.activities.main.PreMainActivity;
import com.zalretia.activities.settings.DeleteAccountActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.stubs.Backend;
import com.zalretia.stubs.Sms;

import org.junit.Before;
import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

public class SignUpTest extends TestData {

    @Before
    public void start() {
        startBackend();
    }

    private static void typeCode(Activity a, String number) {
        type(a, R.id.numberPhone, number);
        click(a, R.id.btn_request_sms);
        waitFor(() -> a.findViewById(R.id.layout_verification_sv).isShown());
        type(a, R.id.inputOtpWrapper, Sms.last("+1" + number));
    }

    @Test
    public void signsUpFromStart() {
        open(MainActivity.class);
        Activity a = openStarted(WelcomeActivity.class);
        typeCode(a, "5550002");
        click(a, R.id.btn_verify_otp);
        Activity c = openStarted(CompleteRegistrationActivity.class);
        type(c, R.id.username_input, "Ann");
        opens(c, R.id.registerBtn, PreMainActivity.class);
        Backend.User user = backend.userByPhone("+15550002");
        assertEquals("Ann", user.username);
        assertEquals(user.token + " +15550002 Ann", PreferenceManager.getToken(a) + " " + PreferenceManager.getPhone(a) + " " + PreferenceManager.getUsername(a));
    }

    @Test
    public void signsUpThroughTheSignInService() {
        Activity a = open(WelcomeActivity.class);
        type(a, R.id.numberPhone, "5550004");
        opens(a, R.id.btn_request_sms_kit, CompleteRegistrationActivity.class);
        assertEquals("+15550004", PreferenceManager.getPhone(a));
    }

    @Test
    public void searchesCountriesAndReturnsTheChoice() {
        Activity a = open(CountryActivity.class);
        type(a, R.id.search_input, "+33");
        RecyclerView list = a.findViewById(R.id.CounrtriesList);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list, 0);
        Activity w = open(WelcomeActivity.class);
        shadowOf(w).receiveResult(opens(w, R.id.country_name, CountryActivity.class), Activity.RESULT_OK, shadowOf(a).getResultIntent());
        assertEquals("+33", text(w.findViewById(R.id.country_code)));
    }

    @Test
    public void deletesAccount() {
        signIn();
        backend.addUser("+15550001").token = "token-1";
        Activity a = open(DeleteAccountActivity.class);
        typeCode(a, "5550001");
        assertTrue((opens(a, R.id.btn_verify_otp, WelcomeActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(PreferenceManager.isSignedIn(a));
        assertTrue(backend.users.isEmpty());
    }
}
