package com.zalretia.activities.messages;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.ui.RecyclerViewFastScroller;

/**
 * Picks the contact a message is forwarded to.
 */
public class TransferMessageContactsActivity extends BaseActivity {
    RecyclerView ContactsList;
    RecyclerViewFastScroller fastScroller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_list);
    }
}
