package com.zalretia.activities.settings;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

/**
 * Chooses the app language.
 */
public class PreferenceLanguageActivity extends BaseActivity {
    TextView indicatorEnglish;
    TextView indicatorFrench;
    TextView indicatorGerman;
    TextView indicatorRomaneste;
    TextView indicatorSrbski;
    TextView indicatorBosnisch;
    TextView indicatorTurski;
    TextView indicatorTschechisch;
    TextView indicatorGrichisch;
    TextView indicatorSpanisch;
    TextView indicatorKroatisch;
    TextView indicatorIndonesisch;
    TextView indicatorMazedonisch;
    TextView indicatorRusisch;
    TextView indicatorSlovenisch;
    LinearLayout EnglishBtn;
    LinearLayout FrenchBtn;
    LinearLayout GermanBtn;
    LinearLayout RomanesteBtn;
    LinearLayout SrbskiBtn;
    LinearLayout BosnischBtn;
    LinearLayout TurskiBtn;
    LinearLayout TschechischBtn;
    LinearLayout GrichischBtn;
    LinearLayout SpanischBtn;
    LinearLayout KroatischBtn;
    LinearLayout IndonesischBtn;
    LinearLayout MazedonischBtn;
    LinearLayout RusischBtn;
    LinearLayout SlovenischBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_language);
    }
}
