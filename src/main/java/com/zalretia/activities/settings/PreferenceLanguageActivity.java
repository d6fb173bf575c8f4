/*
 * Shows one row per language code in CODES and marks the row for the language the app currently
 * runs in. onCreate finds the rows as the children of EnglishBtn's parent, taken in CODES order,
 * so the layout's row order must match the array. Tapping a row stores that code through
 * PreferenceManager and recreates the activity, which runs onCreate again and re-marks the rows.
 */
package com.zalretia.activities.settings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.helpers.PreferenceManager;

import java.util.Locale;

public class PreferenceLanguageActivity extends BaseActivity {
    /**
     * The index in this array is the row index, so codes may only be added or reordered together
     * with the layout's rows.
     */
    private static final String[] CODES = {"en", "fr", "de", "ro", "sr", "bs", "tr", "cs", "el", "es", "hr", "in", "mk", "ru", "sl"};
    View indicatorEnglish, indicatorFrench, indicatorGerman, indicatorRomaneste, indicatorSrbski, indicatorBosnisch, indicatorTurski;
    View indicatorTschechisch, indicatorGrichisch, indicatorSpanisch, indicatorKroatisch, indicatorIndonesisch, indicatorMazedonisch;
    View indicatorRusisch, indicatorSlovenisch, EnglishBtn, FrenchBtn, GermanBtn, RomanesteBtn, SrbskiBtn, BosnischBtn, TurskiBtn, TschechischBtn;
    View GrichischBtn, SpanischBtn, KroatischBtn, IndonesischBtn, MazedonischBtn, RusischBtn, SlovenischBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_language);
        // Rows in the order of CODES, each with its indicator second.
        ViewGroup rows = (ViewGroup) EnglishBtn.getParent();
        String language = getResources().getConfiguration().locale.getLanguage();
        for (int i = 0; i < CODES.length; i++) {
            String code = CODES[i];
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            row.setOnClickListener(v -> {
                PreferenceManager.setLanguage(this, code);
                recreate();
            });
            TextView indicator = (TextView) row.getChildAt(1);
            indicator.setText(R.string.chosen);
            // The code goes through Locale before the comparison so it is in the same normalized
            // form as the configuration's language; for example, if the device runs in French,
            // only row 1 ("fr") shows its indicator.
            indicator.setVisibility(new Locale(code).getLanguage().equals(language) ? View.VISIBLE : View.GONE);
        }
    }
}
