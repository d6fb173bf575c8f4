/*
 * Connects a StatusDelete screen to its layout through ButterKnife. The constructor finds the
 * deleteStatus view, stores it in the target's field and sends its clicks to DeleteStatus. unbind
 * reverses both steps and may run only once.
 */
package com.zalretia.activities.popups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalretia.R;

public class StatusDelete_ViewBinding implements Unbinder {
  private StatusDelete target;

  private View deleteStatusView;

  @UiThread
  public StatusDelete_ViewBinding(StatusDelete target) {
    // The search root is the window's decor view, so the layout must already be set, or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatusDelete_ViewBinding(final StatusDelete target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.deleteStatus, "field 'deleteStatus' and method 'DeleteStatus'");
    target.deleteStatus = Utils.castView(view, R.id.deleteStatus, "field 'deleteStatus'", TextView.class);
    deleteStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.DeleteStatus();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusDelete target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteStatus = null;

    // The listener holds the constructor's final target rather than this field, so detaching it is
    // what lets the screen be released.
    deleteStatusView.setOnClickListener(null);
    deleteStatusView = null;
  }
}
