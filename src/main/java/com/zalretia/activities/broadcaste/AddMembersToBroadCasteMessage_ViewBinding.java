/*
 * Binds six views, two of them lists, from the target activity's layout into its fields by
 * resource id. It clears them again when unbind is called. The single-argument constructor
 * searches from the window's decor view, so the content view must already be set. No listeners are
 * attached, so unbind only nulls fields. After unbind, the target fields are null and any further
 * call throws.
 */
package com.zalretia.activities.broadcaste;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;
import com.zalretia.ui.RecyclerViewFastScroller;

public class AddMembersToBroadCasteMessage_ViewBinding implements Unbinder {
  private AddMembersToBroadCasteMessage target;

  @UiThread
  public AddMembersToBroadCasteMessage_ViewBinding(AddMembersToBroadCasteMessage target) {
    // Uses the whole window as the search root, so every id below must exist somewhere in the
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMembersToBroadCasteMessage_ViewBinding(AddMembersToBroadCasteMessage target,
      View source) {
    this.target = target;

    // Both ContactsList and ContactsListHeader are RecyclerViews. They come from different ids, so
    // the two lists stay separate fields.
    target.ContactsList = Utils.findRequiredViewAsType(source, R.id.ContactsList, "field 'ContactsList'", RecyclerView.class);
    target.ParentLayoutAddContact = Utils.findRequiredViewAsType(source, R.id.ParentLayoutAddContact, "field 'ParentLayoutAddContact'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", Toolbar.class);
    // The field floatingActionButton comes from the view with id R.id.fab and must be a
    // FloatingActionButton, or the lookup throws.
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'floatingActionButton'", FloatingActionButton.class);
    target.ContactsListHeader = Utils.findRequiredViewAsType(source, R.id.ContactsListHeader, "field 'ContactsListHeader'", RecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMembersToBroadCasteMessage target = this.target;
    // Nulling target on the first call makes a repeated unbind throw here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ContactsList = null;
    target.ParentLayoutAddContact = null;
    target.toolbar = null;
    target.floatingActionButton = null;
    target.ContactsListHeader = null;
    target.fastScroller = null;
  }
}
