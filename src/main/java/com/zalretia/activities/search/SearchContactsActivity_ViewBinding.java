/*
 * Fills five view fields of SearchContactsActivity from a layout and empties them again. The
 * constructor taking a root view does all the work, finding each view by id and checking its type.
 * unbind nulls the fields and is valid only once for each binding object.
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

public class SearchContactsActivity_ViewBinding implements Unbinder {
    private SearchContactsActivity target;

    @UiThread
    public SearchContactsActivity_ViewBinding(SearchContactsActivity target) {
        // The decor view is the window's root, so the activity must already have set its content
        // view or none of the ids below will be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchContactsActivity_ViewBinding(SearchContactsActivity target, View source) {
        this.target = target;

        // Lookups run in this order and each throws on a missing id or wrong type; if the list
        // view is missing, for example, the close button, input and clear button stay assigned.
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn_search_view, "field 'closeBtn'", ImageView.class);
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", TextInputEditText.class);
        target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clear_btn_search_view, "field 'clearBtn'", ImageView.class);
        target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchContactsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns any repeated unbind into the exception above instead of
        // silently clearing again.
        this.target = null;

        target.closeBtn = null;
        target.searchInput = null;
        target.clearBtn = null;
        target.searchList = null;
        target.emptyLayout = null;
    }
}
