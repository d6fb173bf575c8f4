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
import com.zalretia.stubs.Sms;

import org.junit.Before;
import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

public class SignUpTest extends TestData {

    @Before
    public void start() {
        startBackend();
    }

    private static void typeCode(Activity screen, String number) {
        type(screen, R.id.numberPhone, number);
        click(screen, R.id.btn_request_sms);
        waitFor(() -> screen.findViewById(R.id.layout_verification_sv).isShown());
        type(screen, R.id.inputOtpWrapper, Sms.last("+1" + number));
    }

    @Test
    public void signsUpFromStart() {
        open(MainActivity.class);
        var welcome = openStarted(WelcomeActivity.class);
        typeCode(welcome, "5550002");
        click(welcome, R.id.btn_verify_otp);
        var registration = openStarted(CompleteRegistrationActivity.class);
        type(registration, R.id.username_input, "Ann");
        opens(registration, R.id.registerBtn, PreMainActivity.class);
        var user = backend.userByPhone("+15550002");
        assertEquals("Ann " + user.token + " +15550002 Ann", user.username + " " + PreferenceManager.getToken(welcome) + " " + PreferenceManager.getPhone(welcome) + " " + PreferenceManager.getUsername(welcome));
    }

    @Test
    public void signsUpThroughTheSignInService() {
        var welcome = open(WelcomeActivity.class);
        type(welcome, R.id.numberPhone, "5550004");
        opens(welcome, R.id.btn_request_sms_kit, CompleteRegistrationActivity.class);
        assertEquals("+15550004", PreferenceManager.getPhone(welcome));
    }

    @Test
    public void searchesCountriesAndReturnsTheChoice() {
        var countries = open(CountryActivity.class);
        type(countries, R.id.search_input, "+33");
        RecyclerView list = countries.findViewById(R.id.CounrtriesList);
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list, 0);
        var welcome = open(WelcomeActivity.class);
        shadowOf(welcome).receiveResult(opens(welcome, R.id.country_name, CountryActivity.class), Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("+33", text(welcome.findViewById(R.id.country_code)));
    }

    @Test
    public void deletesAccount() {
        signIn();
        backend.addUser("+15550001").token = "token-1";
        var screen = open(DeleteAccountActivity.class);
        typeCode(screen, "5550001");
        assertTrue((opens(screen, R.id.btn_verify_otp, WelcomeActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(PreferenceManager.isSignedIn(screen));
        assertTrue(backend.users.isEmpty());
    }
}
