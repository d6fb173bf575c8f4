/*
 * Tests sign-up, account deletion, country choice, settings, language and backup, each against a
 * fresh stub backend. Verification codes are read from Sms.last for the full number, and typeCode
 * wraps requesting and entering one for a +1 number. Sign-in state is checked through
 * PreferenceManager and through the backend's user list.
 */
package com.zalretia.activities.settings;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.BlockedContactsActivity;
import com.zalretia.activities.CountryActivity;
import com.zalretia.activities.main.MainActivity;
import com.zalretia.activities.main.PreMainActivity;
import com.zalretia.activities.main.welcome.CompleteRegistrationActivity;
import com.zalretia.activities.main.welcome.WelcomeActivity;
import com.zalretia.activities.popups.WallpaperSelector;
import com.zalretia.activities.profile.ProfileActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.stubs.Sms;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

public class AccountTest extends TestData {

    @Before
    public void start() { startBackend(); }

    /**
     * The number is typed without a prefix, while the code is looked up under "+1" plus the
     * number.
     */
    private static void typeCode(Activity screen, String number) {
        type(screen, R.id.numberPhone, number);
        click(screen, R.id.btn_request_sms);
        // The code field appears only after the request, so waiting avoids typing into a hidden
        // field.
        waitFor(() -> screen.findViewById(R.id.layout_verification_sv).isShown());
        type(screen, R.id.inputOtpWrapper, Sms.last("+1" + number));
    }

    private static void clickFirstPreference(Intent intent) {
        ((ListView) open(PreferencesActivity.class, intent).findViewById(android.R.id.list)).performItemClick(null, 0, 0);
    }

    @Test
    public void signsUpFromStart() throws Exception {
        // Without a signed-in session the main screen leads to the welcome screen.
        open(MainActivity.class);
        var welcome = openStarted(WelcomeActivity.class);
        typeCode(welcome, "5550002");
        click(welcome, R.id.btn_verify_otp);
        assertTrue(welcome.findViewById(R.id.progress_bar_load).isShown());
        var registration = openStarted(CompleteRegistrationActivity.class);
        type(registration, R.id.username_input, "Ann");
        click(registration, R.id.addAvatar);
        // Item 1 of the avatar dialog leads to the gallery picker used next.
        pickInDialog(1);
        var picture = pickPicture(registration);
        waitFor(() -> ((ImageView) registration.findViewById(R.id.userAvatar)).getDrawable() instanceof BitmapDrawable);
        click(registration, R.id.addAvatar);
        // Item 0 starts another activity, and answering it with a cancelled result must leave the
        // gallery picture in place, as the check below requires.
        pickInDialog(0);
        shadowOf(registration).receiveResult(started(), Activity.RESULT_CANCELED, null);
        opens(registration, R.id.registerBtn, PreMainActivity.class);
        var user = backend.userByPhone("+15550002");
        // The backend user and every stored preference agree: name Ann, the backend's token, the
        // full phone number, and the picture chosen before the cancel.
        assertEquals("Ann " + user.token + " +15550002 Ann " + picture, user.username + " " + PreferenceManager.getToken(welcome) + " " + PreferenceManager.getPhone(welcome) + " "
                + PreferenceManager.getUsername(welcome) + " " + PreferenceManager.getImage(welcome));
        // A second register click with the activity destroyed at once must still start the next
        // screen and must not raise any RxJava error.
        var errors = rxErrors();
        click(registration, R.id.registerBtn);
        new Instrumentation().callActivityOnDestroy(registration);
        started(PreMainActivity.class);
        assertEquals("[]", errors.toString());
    }

    @Test
    public void signsUpThroughTheSignInService() {
        var welcome = open(WelcomeActivity.class);
        type(welcome, R.id.numberPhone, "5550004");
        // This route skips the code screen, goes straight to registration and stores the number
        // with +1.
        opens(welcome, R.id.btn_request_sms_kit, CompleteRegistrationActivity.class);
        assertEquals("+15550004", PreferenceManager.getPhone(welcome));
    }

    @Test
    public void searchesCountriesAndReturnsTheChoice() {
        var countries = open(CountryActivity.class);
        // "+33" matches exactly one country.
        type(countries, R.id.search_input, "+33");
        assertEquals(1, count(countries.findViewById(R.id.CounrtriesList)));
        tap(countries.findViewById(R.id.CounrtriesList), 0);
        var welcome = open(WelcomeActivity.class);
        // The country list's result is fed back as the answer to the intent that opened it from
        // the welcome screen.
        shadowOf(welcome).receiveResult(opens(welcome, R.id.country_name, CountryActivity.class), Activity.RESULT_OK, shadowOf(countries).getResultIntent());
        assertEquals("+33", text(welcome.findViewById(R.id.country_code)));
    }

    @Test
    public void deletesAccount() {
        signIn();
        // The backend account to delete is given a token.
        backend.addUser("+15550001").token = "token-1";
        var screen = open(DeleteAccountActivity.class);
        typeCode(screen, "5550001");
        // The welcome screen opens with FLAG_ACTIVITY_CLEAR_TASK, so no earlier screen remains in
        // the task.
        assertTrue((opens(screen, R.id.btn_verify_otp, WelcomeActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(PreferenceManager.isSignedIn(screen));
        // Deleting signs out locally and removes the only backend user.
        assertTrue(backend.users.isEmpty());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        signIn();
        var settings = open(SettingsActivity.class);
        // The header opens the profile of user 1, the signed-in user.
        assertEquals(1, opens(settings, R.id.settingsHead, ProfileActivity.class).getIntExtra("userID", 0));
        // The first row of chat settings opens the wallpaper selector.
        clickFirstPreference(opens(settings, R.id.chats_settings, PreferencesActivity.class));
        started(WallpaperSelector.class);
        // The first row of notification settings turns message notifications off.
        clickFirstPreference(opens(settings, R.id.notifications_settings, PreferencesActivity.class));
        assertFalse(PreferenceManager.isNotify(settings, "notify_messages"));

        opens(open(AccountSettingsActivity.class), R.id.blocked_contacts, BlockedContactsActivity.class);

        var about = open(AboutHelpActivity.class);
        assertEquals("Zalretia 1.0", text(about.abboutText));
        opens(about, R.id.lang_app, PreferenceLanguageActivity.class);
        click(about, R.id.privacy_termes);
        assertEquals(about.getString(R.string.privacy_text), shadowOf(getLatestAlertDialog()).getMessage());
    }

    @Test
    public void languageChosenSavedAndApplied() {
        // The about screen is left paused so that resuming it must pick up the language chosen in
        // the meantime.
        var about = Robolectric.buildActivity(AboutHelpActivity.class).setup().pause();
        var languages = Robolectric.buildActivity(PreferenceLanguageActivity.class).setup();
        languages.get().FrenchBtn.performClick();
        about.resume();
        idle();
        // French is stored as "fr", and the resumed about screen shows the language's name.
        assertEquals("fr français", PreferenceManager.getLanguage(about.get()) + " " + text(about.get().langAppText));
        assertEquals(View.VISIBLE + " " + View.GONE, languages.get().indicatorFrench.getVisibility() + " " + languages.get().indicatorEnglish.getVisibility());
    }

    @Test
    public void backupWrittenListedAndRestoredOnFreshInstall() {
        signIn();
        // One contact gives the backup some data to hold.
        store(new ContactsModel());
        var backup = open(BackupActivity.class);
        backup.backupButton.performClick();
        // The folder path shown on screen holds the backup file whose name the status message
        // reports.
        var names = new File(text(backup.folderTextView)).list();
        assertEquals("Last backup: " + names[0], text(backup.backup_msg));

        // Clearing the session and the database together stand for a fresh install.
        PreferenceManager.clearSession(backup);
        deleteAll();
        var preMain = open(PreMainActivity.class);
        // Tapping the listed backup restores the contact and moves on to the main screen.
        tap(preMain.findViewById(R.id.backupRecyclerView), 0);
        assertNotNull(where(ContactsModel.class).findFirst());
        started(MainActivity.class);
        opens(preMain, R.id.skip_backup, MainActivity.class);
    }
}
