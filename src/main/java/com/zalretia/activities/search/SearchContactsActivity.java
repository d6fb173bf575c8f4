/*
 * Search over ContactsFragment.stored("exist"), with emptyLayout passed to the adapter and a
 * tapped contact opened through ContactsFragment.open.
 */
package com.zalretia.activities.search;

import com.zalretia.adapters.recyclerView.contacts.ContactsAdapter;
import com.zalretia.adapters.recyclerView.messages.RowsAdapter;
import com.zalretia.fragments.home.ContactsFragment;

public class SearchContactsActivity extends SearchActivity {

    @Override
    RowsAdapter<?> adapter() {
        return new ContactsAdapter(emptyLayout, contact -> ContactsFragment.open(this, contact)).setItems(ContactsFragment.stored("exist"));
    }
}
