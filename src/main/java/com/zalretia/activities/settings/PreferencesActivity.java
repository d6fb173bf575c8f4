package com.zalretia.activities.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.zalretia.helpers.PreferenceManager;

/**
 * A plain preference screen, the res/xml one given as the extra "xml", kept in the app's settings.
 */
public class PreferencesActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName(PreferenceManager.FILE);
        addPreferencesFromResource(getIntent().getIntExtra("xml", 0));
    }
}
