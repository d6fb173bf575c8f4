package com.zalretia.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

/**
 * Settings home: my profile, chats, notifications, account, about.
 */
public class SettingsActivity extends BaseActivity {
    ImageView userAvatar;
    EmojiconTextView userStatus;
    AppCompatTextView settingsHead;
    TextView userName;
    TextView chats;
    TextView account;
    TextView notifications;
    TextView aboutHelp;
    NestedScrollView mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }

    void launchEditProfile(View view) {
        // TODO
    }

    void launchChatsSettings() {
        // TODO
    }

    void launchAccountSettings() {
        startActivity(new Intent(this, AccountSettingsActivity.class));
    }

    void launchNotificationSettings() {
        // TODO
    }

    void launchAboutSettings() {
        startActivity(new Intent(this, AboutHelpActivity.class));
    }
}
