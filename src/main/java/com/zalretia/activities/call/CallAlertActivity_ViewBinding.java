/*
 * Binds the call alert screen's two text views and its finish button to a CallAlertActivity. The
 * button's clicks go to the activity's finishActivity until unbind detaches the listener.
 */
package com.zalretia.activities.call;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalretia.R;

public class CallAlertActivity_ViewBinding implements Unbinder {
  private CallAlertActivity target;

  /**
   * Kept apart from the activity's finishBtn field so unbind can still remove the click listener
   * after that field is nulled.
   */
  private View finishBtnView;

  @UiThread
  public CallAlertActivity_ViewBinding(CallAlertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallAlertActivity_ViewBinding(final CallAlertActivity target, View source) {
    this.target = target;

    target.couldntMsg = Utils.findRequiredViewAsType(source, R.id.couldnt_msg, "field 'couldntMsg'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.finishBtn, "field 'finishBtn' and method 'finishActivity'");
    target.finishBtn = Utils.castView(view, R.id.finishBtn, "field 'finishBtn'", TextView.class);
    finishBtnView = view;
    // The debouncing listener skips rapid repeat taps. It captures the final target, so it has to
    // be removed on unbind or clicks would still reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.finishActivity();
      }
    });
    target.couldntTxt = Utils.findRequiredViewAsType(source, R.id.couldnt_txt, "field 'couldntTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallAlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.couldntMsg = null;
    target.finishBtn = null;
    target.couldntTxt = null;

    // Safe to run after the fields are nulled, because it uses this binding's own reference and
    // not the activity's.
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
  }
}
