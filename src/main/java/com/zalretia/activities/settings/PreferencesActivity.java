package com.zalretia.activities.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.zalretia.helpers.PreferenceManager;

/**
 * The preference screen of the res/xml given as the extra "xml".
 */
public class PreferencesActivity extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName(PreferenceManager.FILE);
        addPreferencesFromResource(getIntent().getIntExtra("xml", 0));
    }
}
