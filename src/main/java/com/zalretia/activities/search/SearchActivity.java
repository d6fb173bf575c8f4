/*
 * Base search screen. A subclass supplies a RowsAdapter, which is set on the list and also
 * registered as the input's text watcher, so each edit reaches the adapter directly. Clear empties
 * the input, and that change also reaches the watcher.
 */
package com.zalretia.activities.search;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.adapters.recyclerView.messages.RowsAdapter;

public abstract class SearchActivity extends BaseActivity {
    View closeBtn, clearBtn, emptyLayout;
    TextInputEditText searchInput;
    RecyclerView searchList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        RowsAdapter<?> adapter = adapter();
        searchList.setAdapter(adapter);
        searchInput.addTextChangedListener(adapter);
        clearBtn.setOnClickListener(v -> searchInput.setText(""));
        closeBtn.setOnClickListener(v -> finish());
    }

    /**
     * Called once in onCreate after setContentView, so emptyLayout is already available to
     * subclasses.
     */
    abstract RowsAdapter<?> adapter();
}
