package com.zalretia.activities.broadcaste;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.ui.RecyclerViewFastScroller;

/**
 * Picks the members of a new broadcast list.
 */
public class AddMembersToBroadCasteMessage extends BaseActivity {
    RecyclerView ContactsList;
    RelativeLayout ParentLayoutAddContact;
    Toolbar toolbar;
    FloatingActionButton floatingActionButton;
    RecyclerView ContactsListHeader;
    RecyclerViewFastScroller fastScroller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_members);
        setSupportActionBar(toolbar);
    }
}
