/*
 * Assigns EditUsernameActivity's four view fields from its layout with ButterKnife and clears them
 * in unbind. No click handlers are bound here, so this binder keeps no view references of its own.
 */
package com.zalretia.activities.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

public class EditUsernameActivity_ViewBinding implements Unbinder {
  private EditUsernameActivity target;

  @UiThread
  public EditUsernameActivity_ViewBinding(EditUsernameActivity target) {
    // Views are looked up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditUsernameActivity_ViewBinding(EditUsernameActivity target, View source) {
    this.target = target;

    // Some field names differ from their ids, such as cancelStatus and OkStatus; the id decides
    // which view is found. A missing id or a wrong class throws.
    target.cancelStatusBtn = Utils.findRequiredViewAsType(source, R.id.cancelStatus, "field 'cancelStatusBtn'", TextView.class);
    target.OkStatusBtn = Utils.findRequiredViewAsType(source, R.id.OkStatus, "field 'OkStatusBtn'", TextView.class);
    target.StatusWrapper = Utils.findRequiredViewAsType(source, R.id.StatusWrapper, "field 'StatusWrapper'", EditText.class);
    target.emoticonBtn = Utils.findRequiredViewAsType(source, R.id.emoticonBtn, "field 'emoticonBtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUsernameActivity target = this.target;
    // The first unbind nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelStatusBtn = null;
    target.OkStatusBtn = null;
    target.StatusWrapper = null;
    target.emoticonBtn = null;
  }
}
