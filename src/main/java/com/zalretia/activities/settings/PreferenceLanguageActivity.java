package com.zalretia.activities.settings;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.helpers.PreferenceManager;

import java.util.Locale;

/**
 * Chooses the app language.
 */
public class PreferenceLanguageActivity extends BaseActivity {
    private static final String[] CODES = {"en", "fr", "de", "ro", "sr", "bs", "tr", "cs", "el", "es", "hr", "in", "mk", "ru", "sl"};
    View indicatorEnglish;
    View indicatorFrench;
    View indicatorGerman;
    View indicatorRomaneste;
    View indicatorSrbski;
    View indicatorBosnisch;
    View indicatorTurski;
    View indicatorTschechisch;
    View indicatorGrichisch;
    View indicatorSpanisch;
    View indicatorKroatisch;
    View indicatorIndonesisch;
    View indicatorMazedonisch;
    View indicatorRusisch;
    View indicatorSlovenisch;
    View EnglishBtn;
    View FrenchBtn;
    View GermanBtn;
    View RomanesteBtn;
    View SrbskiBtn;
    View BosnischBtn;
    View TurskiBtn;
    View TschechischBtn;
    View GrichischBtn;
    View SpanischBtn;
    View KroatischBtn;
    View IndonesischBtn;
    View MazedonischBtn;
    View RusischBtn;
    View SlovenischBtn;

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
            indicator.setVisibility(new Locale(code).getLanguage().equals(language) ? View.VISIBLE : View.GONE);
        }
    }
}
