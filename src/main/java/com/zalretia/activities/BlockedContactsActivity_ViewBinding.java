/*
 * Looks up four views by resource id in the target activity's view tree and stores them in its
 * fields, then nulls those fields on unbind. The one-argument constructor uses the window's decor
 * view as the search root, so the activity's content must already be set. Each lookup throws if
 * its id is missing or the view has the wrong type.
 */
package com.zalretia.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;
import com.zalretia.ui.RecyclerViewFastScroller;

public class BlockedContactsActivity_ViewBinding implements Unbinder {
  private BlockedContactsActivity target;

  @UiThread
  public BlockedContactsActivity_ViewBinding(BlockedContactsActivity target) {
    // The decor view is the root of the whole window, so any view in the inflated layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlockedContactsActivity_ViewBinding(BlockedContactsActivity target, View source) {
    this.target = target;

    target.ContactsList = Utils.findRequiredViewAsType(source, R.id.ContactsList, "field 'ContactsList'", RecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", Toolbar.class);
    target.emptyContacts = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyContacts'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlockedContactsActivity target = this.target;
    // A second call fails fast because the first call nulls target just below, so fields are never
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity even if a later
    // line throws.
    this.target = null;

    target.ContactsList = null;
    target.fastScroller = null;
    target.toolbar = null;
    target.emptyContacts = null;
  }
}
