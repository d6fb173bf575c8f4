/*
 * Binds the status screen: the current status text, an edit button, the status RecyclerView and
 * the parent layout go into StatusActivity fields, and the edit button gets a debouncing listener
 * that calls launchEditStatus. The button is also held here, so unbind can null the activity's
 * fields and then remove that listener, which captures the activity. Unbind may be called only
 * once.
 */
package com.zalretia.activities.status;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalretia.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class StatusActivity_ViewBinding implements Unbinder {
  private StatusActivity target;

  /**
   * Same view as editCurrentStatusBtn, kept so unbind can still reach it after the activity's
   * field is cleared.
   */
  private View editCurrentStatusView;

  @UiThread
  public StatusActivity_ViewBinding(StatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatusActivity_ViewBinding(final StatusActivity target, View source) {
    this.target = target;

    View view;
    target.currentStatus = Utils.findRequiredViewAsType(source, R.id.currentStatus, "field 'currentStatus'", EmojiconTextView.class);
    // Fetched untyped first so that one view is cast into the field and also receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.editCurrentStatusBtn, "field 'editCurrentStatusBtn' and method 'launchEditStatus'");
    target.editCurrentStatusBtn = Utils.castView(view, R.id.editCurrentStatusBtn, "field 'editCurrentStatusBtn'", AppCompatTextView.class);
    editCurrentStatusView = view;
    // Clicks that come while an earlier one is still pending are dropped, so a double tap opens
    // the editor once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.launchEditStatus(clickedView);
      }
    });
    target.StatusList = Utils.findRequiredViewAsType(source, R.id.StatusList, "field 'StatusList'", RecyclerView.class);
    target.ParentLayoutStatus = Utils.findRequiredViewAsType(source, R.id.ParentLayoutStatus, "field 'ParentLayoutStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The second call sees a null target and throws.
    StatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentStatus = null;
    target.editCurrentStatusBtn = null;
    target.StatusList = null;
    target.ParentLayoutStatus = null;

    // Clearing the listener drops its captured reference to the activity.
    editCurrentStatusView.setOnClickListener(null);
    editCurrentStatusView = null;
  }
}
