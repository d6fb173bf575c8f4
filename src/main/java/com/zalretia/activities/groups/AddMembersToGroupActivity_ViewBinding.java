/*
 * Binds the add-members screen's contact list, header list, toolbar, floating action button, fast
 * scroller and parent layout into an AddMembersToGroupActivity, and nulls them on unbind. The
 * activity should use these fields only after construction and before unbind.
 */
package com.zalretia.activities.groups;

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

public class AddMembersToGroupActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is how unbind detects a repeated call.
   */
  private AddMembersToGroupActivity target;

  @UiThread
  public AddMembersToGroupActivity_ViewBinding(AddMembersToGroupActivity target) {
    // Lookups start at the decor view, so this relies on the content view already being set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMembersToGroupActivity_ViewBinding(AddMembersToGroupActivity target, View source) {
    // Field names and ids differ in places: toolbar comes from app_bar and floatingActionButton
    // from fab. Renaming an id in the layout means changing the matching line here. Any failing
    // lookup throws IllegalStateException partway through the constructor.
    this.target = target;

    target.ContactsList = Utils.findRequiredViewAsType(source, R.id.ContactsList, "field 'ContactsList'", RecyclerView.class);
    target.ParentLayoutAddContact = Utils.findRequiredViewAsType(source, R.id.ParentLayoutAddContact, "field 'ParentLayoutAddContact'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", Toolbar.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.fab, "field 'floatingActionButton'", FloatingActionButton.class);
    target.ContactsListHeader = Utils.findRequiredViewAsType(source, R.id.ContactsListHeader, "field 'ContactsListHeader'", RecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMembersToGroupActivity target = this.target;
    // A second call arrives here with null, because the line after this check clears the target.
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
