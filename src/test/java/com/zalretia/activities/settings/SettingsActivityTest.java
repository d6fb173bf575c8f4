package com.zalretia.activities.settings;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

public class SettingsActivityTest extends TestData {

    private static void clickFirstPreference(Intent intent) {
        ((ListView) open(PreferencesActivity.class, intent).findViewById(android.R.id.list)).performItemClick(null, 0, 0);
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        signIn();
        var settings = open(SettingsActivity.class);
        assertEquals(1, opens(settings, R.id.settingsHead, ProfileActivity.class).getIntExtra("userID", 0));
        clickFirstPreference(opens(settings, R.id.chats_settings, PreferencesActivity.class));
        started(WallpaperSelector.class);
        clickFirstPreference(opens(settings, R.id.notifications_settings, PreferencesActivity.class));
        assertFalse(PreferenceManager.isNotifyMessages(settings));

        opens(open(AccountSettingsActivity.class), R.id.blocked_contacts, BlockedContactsActivity.class);

        var about = open(AboutHelpActivity.class);
        assertEquals("Zalretia 1.0", text(about.abboutText));
        opens(about, R.id.lang_app, PreferenceLanguageActivity.class);
        click(about, R.id.privacy_termes);
        assertEquals(about.getString(R.string.privacy_text), shadowOf(getLatestAlertDialog()).getMessage());
    }

    @Test
    public void languageChosenSavedAndApplied() {
        var about = Robolectric.buildActivity(AboutHelpActivity.class).setup().pause();
        var languages = Robolectric.buildActivity(PreferenceLanguageActivity.class).setup();
        languages.get().FrenchBtn.performClick();
        about.resume();
        idle();
        assertEquals("fr français", PreferenceManager.getLanguage(about.get()) + " " + text(about.get().langAppText));
        assertEquals(View.VISIBLE + " " + View.GONE, languages.get().indicatorFrench.getVisibility() + " " + languages.get().indicatorEnglish.getVisibility());
    }

    @Test
    public void backupWrittenListedAndRestoredOnFreshInstall() {
        signIn();
        store(new ContactsModel());
        var backup = open(BackupActivity.class);
        backup.backupButton.performClick();
        var names = new File(text(backup.folderTextView)).list();
        assertEquals("Last backup: " + names[0], text(backup.backup_msg));

        PreferenceManager.clearSession(backup);
        Realm.getDefaultInstance().executeTransaction(Realm::deleteAll);
        var preMain = open(PreMainActivity.class);
        tap(preMain.findViewById(R.id.backupRecyclerView), 0);
        assertNotNull(where(ContactsModel.class).findFirst());
        started(MainActivity.class);
        opens(preMain, R.id.skip_backup, MainActivity.class);
    }
}
