/*
 * Starts a new conversation. It shows the linked contacts and syncs contacts in the background
 * while a toolbar spinner runs. A tap on a contact opens it through ContactsFragment. Typing in
 * the search bar filters the list, because the adapter itself listens to the text. The spinner
 * hides and the list fills from storage once the sync ends, whether it succeeds or fails.
 */
package com.zalretia.activities;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.zalretia.R;
import com.zalretia.activities.broadcaste.AddMembersToBroadCasteMessage;
import com.zalretia.activities.groups.AddMembersToGroupActivity;
import com.zalretia.adapters.recyclerView.contacts.ContactsAdapter;
import com.zalretia.fragments.home.ContactsFragment;
import com.zalretia.ui.RecyclerViewFastScroller;

import io.reactivex.disposables.Disposable;

public class NewConversationContactsActivity extends BaseActivity {
    RecyclerView ContactsList;
    RecyclerViewFastScroller fastScroller;
    Toolbar toolbar;
    View emptyContacts, toolbarProgressBar, closeBtn, searchView, MainView;
    TextInputEditText searchInput;
    ImageView clearBtn;
    private ContactsAdapter adapter;
    private Disposable sync;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_conversation_contacts);
        setSupportActionBar(toolbar);
        // The adapter also receives the empty-state view, for when it has no items.
        adapter = new ContactsAdapter(emptyContacts, contact -> ContactsFragment.open(this, contact));
        ContactsList.setAdapter(adapter);
        fastScroller.setRecyclerView(ContactsList);
        // The adapter is itself the text watcher, so each change to the search text goes straight
        // to it.
        searchInput.addTextChangedListener(adapter);
        clearBtn.setOnClickListener(v -> searchInput.setText(""));
        toolbarProgressBar.setVisibility(View.VISIBLE);
        // Both outcomes call show, so the stored contacts appear even when syncing fails; sync is
        // kept so it can be disposed.
        sync = ContactsFragment.sync(this).subscribe(done -> show(), error -> show());
    }

    private void show() {
        toolbarProgressBar.setVisibility(View.GONE);
        // Items are read from storage only after the sync finishes, so they include whatever it
        // stored.
        adapter.setItems(ContactsFragment.stored("linked"));
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops show from running on a destroyed screen's views.
        sync.dispose();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This is the only menu item, which is why onOptionsItemSelected does not check which item
        // was chosen.
        menu.add(R.string.search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        searchView.setVisibility(View.VISIBLE);
        return true;
    }

    void closeSearchView() {
        searchView.setVisibility(View.GONE);
        // Clearing the text also reaches the adapter through its text listener.
        searchInput.setText("");
    }

    void newGroup() {
        launch(AddMembersToGroupActivity.class);
    }

    void newBroadcaste() {
        launch(AddMembersToBroadCasteMessage.class);
    }
}
