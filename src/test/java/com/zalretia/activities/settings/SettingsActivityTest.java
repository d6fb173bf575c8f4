package com.zalretia.activities.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zalretia.R;
import com.zalretia.TestData;
import com.zalretia.activities.BlockedContactsActivity;
import com.zalretia.activities.main.MainActivity;
import com.zalretia.activities.main.PreMainActivity;
import com.zalretia.activities.popups.WallpaperSelector;
import com.zalretia.activities.profile.ProfileActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.models.users.contacts.ContactsModel;

import java.io.File;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private static Intent opens(Activity activity, int view, Class<?> screen) {
        activity.findViewById(view).performClick();
        return started(activity, screen);
    }

    private static Intent started(Activity activity, Class<?> screen) {
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Activity clickFirstPreference(Intent intent) {
        Activity screen = Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
        ((ListView) screen.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
        return screen;
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        TestData.signIn();
        SettingsActivity settings = setupActivity(SettingsActivity.class);
        assertEquals(1, opens(settings, R.id.settingsHead, ProfileActivity.class).getIntExtra("userID", 0));
        started(clickFirstPreference(opens(settings, R.id.chats_settings, PreferencesActivity.class)), WallpaperSelector.class);
        clickFirstPreference(opens(settings, R.id.notifications_settings, PreferencesActivity.class));
        assertFalse(PreferenceManager.isNotifyMessages(settings));

        opens(setupActivity(AccountSettingsActivity.class), R.id.blocked_contacts, BlockedContactsActivity.class);

        AboutHelpActivity about = setupActivity(AboutHelpActivity.class);
        assertEquals("Zalretia 1.0", about.abboutText.getText().toString());
        opens(about, R.id.lang_app, PreferenceLanguageActivity.class);
        about.findViewById(R.id.privacy_termes).performClick();
        assertEquals(about.getString(R.string.privacy_text), shadowOf(getLatestAlertDialog()).getMessage());
    }

    @Test
    public void languageChosenSavedAndApplied() {
        var about = Robolectric.buildActivity(AboutHelpActivity.class).setup().pause();
        var languages = Robolectric.buildActivity(PreferenceLanguageActivity.class).setup();
        languages.get().FrenchBtn.performClick();
        about.resume();
        shadowOf(getMainLooper()).idle();
        assertEquals("fr", PreferenceManager.getLanguage(about.get()));
        assertEquals(View.VISIBLE, languages.get().indicatorFrench.getVisibility());
        assertEquals(View.GONE, languages.get().indicatorEnglish.getVisibility());
        assertEquals("français", about.get().langAppText.getText().toString());
    }

    @Test
    public void backupWrittenListedAndRestoredOnFreshInstall() {
        TestData.signIn();
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(new ContactsModel()));
        BackupActivity backup = setupActivity(BackupActivity.class);
        backup.backupButton.performClick();
        String[] names = new File(backup.folderTextView.getText().toString()).list();
        assertEquals("Last backup: " + names[0], backup.backup_msg.getText().toString());

        PreferenceManager.clearSession(backup);
        Realm.getDefaultInstance().executeTransaction(Realm::deleteAll);
        PreMainActivity preMain = setupActivity(PreMainActivity.class);
        ((ViewGroup) preMain.findViewById(R.id.backupRecyclerView)).getChildAt(0).performClick();
        assertNotNull(Realm.getDefaultInstance().where(ContactsModel.class).findFirst());
        started(preMain, MainActivity.class);
        opens(preMain, R.id.skip_backup, MainActivity.class);
    }
}
