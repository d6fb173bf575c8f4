/*
 * Attaches a ContactsFragment's contact list, fast scroller, empty-state panel and loading
 * indicator, found by id in source, to its fields, and unbind sets each back to null. Once unbind
 * has run, the fragment's view fields are null and another unbind throws.
 */
package com.zalretia.fragments.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;
import com.zalretia.ui.CustomProgressView;
import com.zalretia.ui.RecyclerViewFastScroller;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  @UiThread
  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    this.target = target;

    target.ContactsList = Utils.findRequiredViewAsType(source, R.id.ContactsList, "field 'ContactsList'", RecyclerView.class);
    // The scroller comes from the id fastscroller and must be a RecyclerViewFastScroller, else the
    // lookup fails with an exception naming field 'fastScroller'.
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.emptyContacts = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyContacts'", LinearLayout.class);
    target.progressBarLoad = Utils.findRequiredViewAsType(source, R.id.progress_bar_load, "field 'progressBarLoad'", CustomProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ContactsList = null;
    target.fastScroller = null;
    target.emptyContacts = null;
    target.progressBarLoad = null;
  }
}
