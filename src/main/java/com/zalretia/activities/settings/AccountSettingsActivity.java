/*
 * Account settings screen with a toolbar. One entry opens the account deletion flow, which is
 * confirmed by phone code, and the other opens the blocked contacts list.
 */
package com.zalretia.activities.settings;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.activities.BlockedContactsActivity;

public class AccountSettingsActivity extends BaseActivity {
    Toolbar toolbar;
    View deleteAccText, blockedContacts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_settings);
        setSupportActionBar(toolbar);
    }

    void launchDeleteAccount() {
        launch(DeleteAccountActivity.class);
    }

    void launchBlockedContacts() {
        launch(BlockedContactsActivity.class);
    }
}
