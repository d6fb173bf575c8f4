package com.zalretia;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertNotNull;

/**
 * Opens every screen and checks that each view its binding looks up is bound.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
    private final Class<?> screen;

    public ScreensTest(Class<?> screen) {
        this.screen = screen;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.stream(new Class<?>[]{
                com.zalretia.activities.BlockedContactsActivity.class,
                com.zalretia.activities.CountryActivity.class,
                com.zalretia.activities.NewConversationContactsActivity.class,
                com.zalretia.activities.call.CallActivity.class,
                com.zalretia.activities.call.CallAlertActivity.class,
                com.zalretia.activities.call.IncomingCallActivity.class,
                com.zalretia.activities.main.PreMainActivity.class,
                com.zalretia.activities.main.welcome.CompleteRegistrationActivity.class,
                com.zalretia.activities.main.welcome.WelcomeActivity.class,
                com.zalretia.activities.messages.MessagesActivity.class,
                com.zalretia.activities.messages.MessagesPopupActivity.class,
                com.zalretia.activities.messages.TransferMessageContactsActivity.class,
                com.zalretia.activities.popups.StatusDelete.class,
                com.zalretia.activities.popups.VideoPlayerActivity.class,
                com.zalretia.activities.popups.WallpaperSelector.class,
                com.zalretia.activities.profile.EditUsernameActivity.class,
                com.zalretia.activities.profile.ProfileActivity.class,
                com.zalretia.activities.profile.ProfilePreviewActivity.class,
                com.zalretia.activities.search.SearchCallsActivity.class,
                com.zalretia.activities.search.SearchContactsActivity.class,
                com.zalretia.activities.search.SearchConversationsActivity.class,
                com.zalretia.activities.settings.AboutHelpActivity.class,
                com.zalretia.activities.settings.AccountSettingsActivity.class,
                com.zalretia.activities.settings.BackupActivity.class,
                com.zalretia.activities.settings.DeleteAccountActivity.class,
                com.zalretia.activities.settings.PreferenceLanguageActivity.class,
                com.zalretia.activities.settings.SettingsActivity.class,
                com.zalretia.activities.status.EditStatusActivity.class,
                com.zalretia.activities.status.StatusActivity.class,
                com.zalretia.fragments.bottomSheets.BottomSheetEditProfile.class,
                com.zalretia.fragments.home.CallsFragment.class,
                com.zalretia.fragments.home.ContactsFragment.class,
                com.zalretia.fragments.home.ConversationsFragment.class,
                com.zalretia.fragments.media.DocumentsFragment.class,
                com.zalretia.fragments.media.LinksFragment.class,
                com.zalretia.fragments.media.MediaFragment.class
        }).map(c -> new Object[]{c}).toList();
    }

    @Test
    public void viewsAreBound() throws Exception {
        TestData.signIn();
        Object target;
        if (Fragment.class.isAssignableFrom(screen)) {
            AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
            Fragment fragment = (Fragment) screen.getDeclaredConstructor().newInstance();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            target = fragment;
        } else {
            target = Robolectric.buildActivity(screen.asSubclass(AppCompatActivity.class), TestData.intentFor(screen)).setup().get();
        }
        for (Class<?> type = screen; type.getName().startsWith("com.zalretia"); type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (View.class.isAssignableFrom(field.getType()) && !Modifier.isPrivate(field.getModifiers())) {
                    field.setAccessible(true);
                    assertNotNull(field.getName(), field.get(target));
                }
            }
        }
    }
}
