package com.zalretia.activities.search;

import com.zalretia.adapters.recyclerView.FilterAdapter;
import com.zalretia.adapters.recyclerView.messages.ConversationsAdapter;
import com.zalretia.fragments.home.ConversationsFragment;

/**
 * Searches the conversations.
 */
public class SearchConversationsActivity extends SearchActivity {

    @Override
    FilterAdapter<?, ?> adapter() {
        return new ConversationsAdapter(emptyLayout, conversation -> ConversationsFragment.open(this, conversation)).setItems(ConversationsFragment.stored());
    }
}
