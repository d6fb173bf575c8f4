/*
 * Binds the incoming call screen's caller name, image, phone and call type views and its accept
 * and reject buttons to an IncomingCallActivity. It clears those six fields on unbind. Either
 * constructor fills all fields at once, and the fields hold views only until unbind runs.
 */
package com.zalretia.activities.call;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

public class IncomingCallActivity_ViewBinding implements Unbinder {
  private IncomingCallActivity target;

  @UiThread
  public IncomingCallActivity_ViewBinding(IncomingCallActivity target) {
    // Searches from the window's decor view, so the content view must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomingCallActivity_ViewBinding(IncomingCallActivity target, View source) {
    // A missing id or a view of another class throws IllegalStateException. For example, if
    // accept_call were a plain ImageView, the cast to AppCompatImageButton fails and sliderReject
    // stays unset.
    this.target = target;

    target.callerName = Utils.findRequiredViewAsType(source, R.id.caller_name, "field 'callerName'", TextView.class);
    target.callerImageView = Utils.findRequiredViewAsType(source, R.id.caller_image, "field 'callerImageView'", ImageView.class);
    target.callerPhoneField = Utils.findRequiredViewAsType(source, R.id.caller_phone, "field 'callerPhoneField'", TextView.class);
    target.incomingCallType = Utils.findRequiredViewAsType(source, R.id.incoming_type, "field 'incomingCallType'", TextView.class);
    target.sliderAccept = Utils.findRequiredViewAsType(source, R.id.accept_call, "field 'sliderAccept'", AppCompatImageButton.class);
    target.sliderReject = Utils.findRequiredViewAsType(source, R.id.reject_call, "field 'sliderReject'", AppCompatImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran, so calling it twice throws.
    IncomingCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callerName = null;
    target.callerImageView = null;
    target.callerPhoneField = null;
    target.incomingCallType = null;
    target.sliderAccept = null;
    target.sliderReject = null;
  }
}
