package com.zalretia.activities;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;

import com.zalretia.R;
import com.zalretia.ui.RecyclerViewFastScroller;

/**
 * Country picker: the shipped country list, searchable; the choice goes back to the caller.
 */
public class CountryActivity extends BaseActivity {
    TextInputEditText searchInput;
    AppCompatImageView clearBtn;
    AppCompatImageView closeBtn;
    RecyclerView CountriesList;
    RecyclerViewFastScroller fastScroller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
    }
}
