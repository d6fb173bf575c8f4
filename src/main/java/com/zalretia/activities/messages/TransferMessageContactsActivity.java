/*
 * Lists linked contacts sorted by username. When one is tapped, the message whose id arrives in
 * the "messageID" extra is forwarded to that contact's one-to-one chat, that chat opens in
 * MessagesActivity, and this picker closes. The fast scroller is attached to the same list.
 */
package com.zalretia.activities.messages;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.adapters.recyclerView.contacts.ContactsAdapter;
import com.zalretia.models.messages.MessagesModel;
import com.zalretia.models.users.contacts.ContactsModel;
import com.zalretia.ui.RecyclerViewFastScroller;

import io.realm.Realm;

public class TransferMessageContactsActivity extends BaseActivity {
    RecyclerView ContactsList;
    RecyclerViewFastScroller fastScroller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_list);
        ContactsList.setLayoutManager(new LinearLayoutManager(this));
        // Only contacts whose linked flag is true appear, ordered by username.
        ContactsList.setAdapter(new ContactsAdapter(null, this::forwardTo).setItems(Realm.getDefaultInstance()
                .where(ContactsModel.class).equalTo("linked", true).findAll().sort("username")));
        fastScroller.setRecyclerView(ContactsList);
    }

    private void forwardTo(ContactsModel contact) {
        // One-to-one conversation ids are "u" plus the user id, so contact 42 gives "u42". Group
        // conversations use "g" plus the group id in ProfileActivity.
        Chat chat = new Chat(this, "u" + contact.getId(), contact.getId());
        // findFirst gives the stored message with the extra's id, or null when none matches.
        chat.forward(Realm.getDefaultInstance().where(MessagesModel.class).equalTo("id", getIntent().getStringExtra("messageID")).findFirst());
        startActivity(chat.intent(MessagesActivity.class));
        // Finishing takes the picker off the back stack, so leaving the chat does not return here.
        finish();
    }
}
