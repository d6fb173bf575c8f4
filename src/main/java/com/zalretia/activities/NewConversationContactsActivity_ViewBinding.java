/*
 * Binds a contact list screen's views into the target activity and wires three buttons to its
 * methods. The constructor assigns the fields and attaches click listeners that call back into the
 * target. Unbind nulls the fields and then detaches those listeners through the three button
 * references held here. Construction must come after the layout is inflated, and unbind may run
 * only once.
 */
package com.zalretia.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalretia.R;
import com.zalretia.ui.RecyclerViewFastScroller;

public class NewConversationContactsActivity_ViewBinding implements Unbinder {
  private NewConversationContactsActivity target;

  /**
   * Kept only so unbind can remove the listener that calls closeSearchView on the target.
   */
  private View closeSearchViewButton;

  /**
   * Held so unbind can detach the newGroup listener; this view has no matching field on the
   * target.
   */
  private View newGroupButton;

  /**
   * Held so unbind can detach the newBroadcaste listener.
   */
  private View newBroadcasteButton;

  @UiThread
  public NewConversationContactsActivity_ViewBinding(NewConversationContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewConversationContactsActivity_ViewBinding(final NewConversationContactsActivity target,
      View source) {
    this.target = target;

    View view;
    target.ContactsList = Utils.findRequiredViewAsType(source, R.id.ContactsList, "field 'ContactsList'", RecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", Toolbar.class);
    target.emptyContacts = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyContacts'", LinearLayout.class);
    target.toolbarProgressBar = Utils.findRequiredViewAsType(source, R.id.toolbar_progress_bar, "field 'toolbarProgressBar'", ProgressBar.class);
    // Found as a plain View first because the same view is both stored in a field and given a
    // listener; the description names both so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.close_btn_search_view, "field 'closeBtn' and method 'closeSearchView'");
    // castView checks the view's type separately, so a wrong type is reported against the field
    // rather than the lookup.
    target.closeBtn = Utils.castView(view, R.id.close_btn_search_view, "field 'closeBtn'", ImageView.class);
    closeSearchViewButton = view;
    // The debouncing listener can drop a click that arrives while an earlier debounced click is
    // still being handled, which keeps double taps from calling closeSearchView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.closeSearchView();
      }
    });
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", TextInputEditText.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clear_btn_search_view, "field 'clearBtn'", ImageView.class);
    target.searchView = Utils.findRequiredView(source, R.id.app_bar_search_view, "field 'searchView'");
    target.MainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'MainView'", LinearLayout.class);
    // Bound only for its click, so no field on the target receives this view.
    view = Utils.findRequiredView(source, R.id.new_group, "method 'newGroup'");
    newGroupButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.newGroup();
      }
    });
    // Same pattern as new_group: the view is kept here solely for detaching its listener later.
    view = Utils.findRequiredView(source, R.id.new_broadcaste, "method 'newBroadcaste'");
    newBroadcasteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.newBroadcaste();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewConversationContactsActivity target = this.target;
    // Throws on a second unbind, because target is nulled on the first call and the button fields
    // below are nulled too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ContactsList = null;
    target.fastScroller = null;
    target.toolbar = null;
    target.emptyContacts = null;
    target.toolbarProgressBar = null;
    target.closeBtn = null;
    target.searchInput = null;
    target.clearBtn = null;
    target.searchView = null;
    target.MainView = null;

    // Each listener captures the final target, so removing it keeps these views from holding the
    // activity after unbind.
    closeSearchViewButton.setOnClickListener(null);
    closeSearchViewButton = null;
    newGroupButton.setOnClickListener(null);
    newGroupButton = null;
    newBroadcasteButton.setOnClickListener(null);
    newBroadcasteButton = null;
  }
}
