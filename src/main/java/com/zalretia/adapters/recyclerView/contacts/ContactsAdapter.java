/*
 * Shows contacts as searchable conversation rows, matched by username or phone.
 */
package com.zalretia.adapters.recyclerView.contacts;

import android.view.View;

import com.zalretia.adapters.recyclerView.messages.ConversationsAdapter.ConversationViewHolder;
import com.zalretia.adapters.recyclerView.messages.RowsAdapter;
import com.zalretia.models.users.contacts.ContactsModel;

public class ContactsAdapter extends RowsAdapter<ContactsModel> {

    public ContactsAdapter(View empty, Listener<ContactsModel> listener) {
        super(empty, listener);
    }

    @Override
    protected String key(ContactsModel item) {
        return item.getUsername() + " " + item.getPhone();
    }

    @Override
    public void onBindViewHolder(ConversationViewHolder holder, int position) {
        ContactsModel contact = items.get(position);
        // A linked contact shows its status under the name; any other contact shows its phone
        // number there.
        show(holder, contact.getUsername(), contact.isLinked() ? contact.getStatus() : contact.getPhone(), contact.getPhone(), contact.getImage());
    }
}
