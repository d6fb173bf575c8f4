/*
 * Shows the user's name, status and avatar at the top of the settings screen and opens each
 * settings section. Sections driven by an XML preference file all open PreferencesActivity, which
 * reads the resource id from the "xml" extra. The other sections open their own activities. The
 * profile entry opens ProfileActivity with the user's own ID as "userID".
 */
package com.zalretia.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.profile.ProfileActivity;
import com.zalretia.helpers.PreferenceManager;
import com.zalretia.helpers.images.ImageLoader;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class SettingsActivity extends BaseActivity {
    ImageView userAvatar;
    EmojiconTextView userStatus;
    View settingsHead, chats, account, notifications, aboutHelp, mView;
    TextView userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }

    @Override
    protected void onResume() {
        super.onResume();
        userName.setText(PreferenceManager.getUsername(this));
        userStatus.setText(PreferenceManager.getStatus(this));
        ImageLoader.load(userAvatar, PreferenceManager.getImage(this));
    }

    void launchEditProfile(View view) {
        startActivity(new Intent(this, ProfileActivity.class).putExtra("userID", PreferenceManager.getID(this)));
    }

    void launchChatsSettings() {
        // The chats and notification screens differ only in the XML resource passed, so a new
        // preference section needs only a new XML file and a launcher like this.
        startActivity(new Intent(this, PreferencesActivity.class).putExtra("xml", R.xml.chats_settings));
    }

    void launchAccountSettings() {
        launch(AccountSettingsActivity.class);
    }

    void launchNotificationSettings() {
        startActivity(new Intent(this, PreferencesActivity.class).putExtra("xml", R.xml.notification_settings));
    }

    void launchAboutSettings() {
        launch(AboutHelpActivity.class);
    }
}
