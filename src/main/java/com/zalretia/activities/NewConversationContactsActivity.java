package com.zalretia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zalretia.R;
import com.zalretia.activities.broadcaste.AddMembersToBroadCasteMessage;
import com.zalretia.activities.groups.AddMembersToGroupActivity;
import com.zalretia.ui.RecyclerViewFastScroller;

/**
 * Picks a contact that uses the app to start a conversation, or starts a new group or broadcast list.
 */
public class NewConversationContactsActivity extends BaseActivity {
    RecyclerView ContactsList;
    RecyclerViewFastScroller fastScroller;
    Toolbar toolbar;
    LinearLayout emptyContacts;
    ProgressBar toolbarProgressBar;
    ImageView closeBtn;
    TextInputEditText searchInput;
    ImageView clearBtn;
    View searchView;
    LinearLayout MainView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_conversation_contacts);
        setSupportActionBar(toolbar);
    }

    void closeSearchView() {
        searchView.setVisibility(View.GONE);
        searchInput.setText("");
    }

    void newGroup() {
        startActivity(new Intent(this, AddMembersToGroupActivity.class));
    }

    void newBroadcaste() {
        startActivity(new Intent(this, AddMembersToBroadCasteMessage.class));
    }
}
