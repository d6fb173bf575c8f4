/*
 * Search over CallsFragment.stored(), with emptyLayout passed to the adapter and a tapped call
 * opened through CallsFragment.open.
 */
package com.zalretia.activities.search;

import com.zalretia.adapters.recyclerView.calls.CallsAdapter;
import com.zalretia.adapters.recyclerView.messages.RowsAdapter;
import com.zalretia.fragments.home.CallsFragment;

public class SearchCallsActivity extends SearchActivity {

    @Override
    RowsAdapter<?> adapter() {
        return new CallsAdapter(emptyLayout, call -> CallsFragment.open(this, call)).setItems(CallsFragment.stored());
    }
}
