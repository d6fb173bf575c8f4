package com.zalretia.activities.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

/**
 * About the app, privacy terms and the app language.
 */
public class AboutHelpActivity extends BaseActivity {
    Toolbar toolbar;
    TextView abboutText;
    TextView langAppText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_help);
        setSupportActionBar(toolbar);
    }

    void launchPrivacyActivity() {
        // TODO
    }

    void launchAboutActivity() {
        // TODO
    }

    void launchLanguageActivity() {
        startActivity(new Intent(this, PreferenceLanguageActivity.class));
    }
}
