/*
 * Wires a CallsFragment to its layout by looking up its call list, empty-state panel and
 * swipe-to-refresh container in source, then releases all three in unbind. The constructor is
 * marked to run on the UI thread, and unbind works for one call only.
 */
package com.zalretia.fragments.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

public class CallsFragment_ViewBinding implements Unbinder {
  private CallsFragment target;

  @UiThread
  public CallsFragment_ViewBinding(CallsFragment target, View source) {
    this.target = target;

    target.CallsList = Utils.findRequiredViewAsType(source, R.id.CallsList, "field 'CallsList'", RecyclerView.class);
    // The field emptyConversations is bound to the id empty, and the refresh layout to swipeCalls,
    // so field names and ids do not match here.
    target.emptyConversations = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyConversations'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeCalls, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CallsList = null;
    target.emptyConversations = null;
    target.mSwipeRefreshLayout = null;
  }
}
