package com.zalretia.activities.search;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

/**
 * Searches the call log.
 */
public class SearchCallsActivity extends BaseActivity {
    ImageView closeBtn;
    TextInputEditText searchInput;
    ImageView clearBtn;
    RecyclerView searchList;
    LinearLayout emptyLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
    }
}
