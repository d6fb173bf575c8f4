/*
 * Search over ConversationsFragment.stored(), with emptyLayout passed to the adapter and a tapped
 * conversation opened through ConversationsFragment.open.
 */
package com.zalretia.activities.search;

import com.zalretia.adapters.recyclerView.messages.ConversationsAdapter;
import com.zalretia.adapters.recyclerView.messages.RowsAdapter;
import com.zalretia.fragments.home.ConversationsFragment;

public class SearchConversationsActivity extends SearchActivity {

    @Override
    RowsAdapter<?> adapter() {
        return new ConversationsAdapter(emptyLayout, conversation -> ConversationsFragment.open(this, conversation)).setItems(ConversationsFragment.stored());
    }
}
