/*
 * Looks up five views by id in a layout and stores them in fields of SearchConversationsActivity,
 * then clears them on request. The two-argument constructor takes any root view, and the
 * one-argument form passes the window's decor view. unbind resets the fields to null and works
 * only once per binding.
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

public class SearchConversationsActivity_ViewBinding implements Unbinder {
    private SearchConversationsActivity target;

    @UiThread
    public SearchConversationsActivity_ViewBinding(SearchConversationsActivity target) {
        // This form requires the content view to be in place already, since lookups search beneath
        // the decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchConversationsActivity_ViewBinding(SearchConversationsActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup throw and stops binding at that
        // point; fields assigned earlier keep their values.
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn_search_view, "field 'closeBtn'", ImageView.class);
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", TextInputEditText.class);
        target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clear_btn_search_view, "field 'clearBtn'", ImageView.class);
        target.searchList = Utils.findRequiredViewAsType(source, R.id.searchList, "field 'searchList'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchConversationsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null here is what makes a second call fail the check above.
        this.target = null;

        target.closeBtn = null;
        target.searchInput = null;
        target.clearBtn = null;
        target.searchList = null;
        target.emptyLayout = null;
    }
}
