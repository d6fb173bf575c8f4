/*
 * Settings screen that shows the app name with its version and the current language. Privacy and
 * about texts open in plain dialogs, and the language entry opens the language preference screen.
 */
package com.zalretia.activities.settings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

import java.util.Locale;

public class AboutHelpActivity extends BaseActivity {
    Toolbar toolbar;
    TextView abboutText, langAppText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_help);
        setSupportActionBar(toolbar);
        abboutText.setText(getString(R.string.app_name) + " " + getString(R.string.version));
        Locale locale = getResources().getConfiguration().locale;
        // The language name is written in its own language, so a French locale shows "français".
        langAppText.setText(locale.getDisplayLanguage(locale));
    }

    void launchPrivacyActivity() {
        show(R.string.privacy_text);
    }

    void launchAboutActivity() {
        show(R.string.about_text);
    }

    private void show(int text) {
        // Uses the framework AlertDialog, not the support one, and gives it only a message with no
        // buttons.
        new AlertDialog.Builder(this).setMessage(text).show();
    }

    void launchLanguageActivity() {
        launch(PreferenceLanguageActivity.class);
    }
}
