package com.zalretia.activities;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import com.zalretia.R;
import com.zalretia.ui.RecyclerViewFastScroller;

/**
 * Lists my blocked contacts; tapping one offers to unblock it.
 */
public class BlockedContactsActivity extends BaseActivity {
    RecyclerView ContactsList;
    RecyclerViewFastScroller fastScroller;
    Toolbar toolbar;
    LinearLayout emptyContacts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_list);
        setSupportActionBar(toolbar);
    }
}
