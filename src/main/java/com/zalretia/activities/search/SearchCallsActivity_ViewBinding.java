/*
 * Binds five views from a layout into fields of SearchCallsActivity and clears them again. The
 * two-argument constructor looks each view up by resource id under a root view and stores it in
 * the activity. unbind later nulls those same fields and works only once for each binding object.
 */
package com.zalretia.activities.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

public class SearchCallsActivity_ViewBinding implements Unbinder {
    private SearchCallsActivity target;

    @UiThread
    public SearchCallsActivity_ViewBinding(SearchCallsActivity target) {
        // Uses the window's decor view as the root, so this must run after the activity's content
        // view is set; before that the ids are absent and every lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchCallsActivity_ViewBinding(SearchCallsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // lacking any of these five aborts binding, with the fields assigned before it left set.
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn_search_view, "field 'closeBtn'", ImageView.class);
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", TextInputEditText.class);
        target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clear_btn_search_view, "field 'clearBtn'", ImageView.class);
        target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCallsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind call fails the null check above
        // and throws.
        this.target = null;

        target.closeBtn = null;
        target.searchInput = null;
        target.clearBtn = null;
        target.searchList = null;
        target.emptyLayout = null;
    }
}
