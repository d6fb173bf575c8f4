/*
 * Binds the contact list and its fast scroller for TransferMessageContactsActivity by id, and
 * unbind nulls both fields.
 */
package com.zalretia.activities.messages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;
import com.zalretia.ui.RecyclerViewFastScroller;

public class TransferMessageContactsActivity_ViewBinding implements Unbinder {
  private TransferMessageContactsActivity target;

  @UiThread
  public TransferMessageContactsActivity_ViewBinding(TransferMessageContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferMessageContactsActivity_ViewBinding(TransferMessageContactsActivity target, View source) {
    this.target = target;

    // Both lookups are required; a missing id or a view of another type throws
    // IllegalStateException naming the field.
    target.ContactsList = Utils.findRequiredViewAsType(source, R.id.ContactsList, "field 'ContactsList'", RecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferMessageContactsActivity target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ContactsList = null;
    target.fastScroller = null;
  }
}
