/*
 * Binds a ConversationsFragment to its view by finding four children of source (the conversation
 * list, empty-state panel, swipe-to-refresh layout and progress indicator) and storing them in the
 * fragment's fields; unbind clears the same four fields. The constructor is marked to run on the
 * UI thread, and unbind may be called only once.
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
import com.zalretia.ui.CustomProgressView;

public class ConversationsFragment_ViewBinding implements Unbinder {
  private ConversationsFragment target;

  @UiThread
  public ConversationsFragment_ViewBinding(ConversationsFragment target, View source) {
    this.target = target;

    // The id is ConversationsList while the field is ConversationList, so renaming either one must
    // keep this pairing.
    target.ConversationList = Utils.findRequiredViewAsType(source, R.id.ConversationsList, "field 'ConversationList'", RecyclerView.class);
    target.emptyConversations = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyConversations'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeConversations, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressBarLoad = Utils.findRequiredViewAsType(source, R.id.progress_bar_load, "field 'progressBarLoad'", CustomProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ConversationList = null;
    target.emptyConversations = null;
    target.mSwipeRefreshLayout = null;
    target.progressBarLoad = null;
  }
}
