/*
 * Lists the contacts marked blocked, sorted by username, and offers to unblock one on tap. After a
 * confirmed unblock, the list is rebuilt from the database.
 */
package com.zalretia.activities;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.LinearLayout;

import com.zalretia.R;
import com.zalretia.activities.messages.Chat;
import com.zalretia.adapters.recyclerView.contacts.ContactsAdapter;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.ui.RecyclerViewFastScroller;

import io.realm.Realm;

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
        fastScroller.setRecyclerView(ContactsList);
        load();
    }

    /**
     * A new adapter is built on every call, so this also serves as the refresh after an unblock;
     * emptyContacts is handed to the adapter for the no-contacts view.
     */
    private void load() {
        ContactsList.setAdapter(new ContactsAdapter(emptyContacts, this::offerUnblock)
                .setItems(Realm.getDefaultInstance().where(ContactsModel.class).equalTo("blocked", true).findAll().sort("username")));
    }

    private void offerUnblock(ContactsModel contact) {
        // The conversation id for a single contact is "u" followed by the contact id, for example
        // "u42"; load runs as the completion callback of setBlocked.
        new AlertDialog.Builder(this).setMessage(getString(R.string.chat_unblock, contact.getUsername()))
                .setPositiveButton(R.string.unblock, (dialog, which) -> new Chat(this, "u" + contact.getId(), contact.getId()).setBlocked(false, this::load))
                .setNegativeButton(R.string.cancel, null).show();
    }
}
