/*
 * Looks up the cancel and OK TextViews, an emoji edit field, the parent layout and the emoticon
 * ImageView of the status editing screen into EditStatusActivity fields, and nulls them on unbind.
 * Only field references are set, with no listeners.
 */
package com.zalretia.activities.status;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class EditStatusActivity_ViewBinding implements Unbinder {
  private EditStatusActivity target;

  @UiThread
  public EditStatusActivity_ViewBinding(EditStatusActivity target) {
    // Uses the decor view as search root, so the layout must already be in the window or each
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditStatusActivity_ViewBinding(EditStatusActivity target, View source) {
    this.target = target;

    target.cancelStatusBtn = Utils.findRequiredViewAsType(source, R.id.cancelStatus, "field 'cancelStatusBtn'", TextView.class);
    target.OkStatusBtn = Utils.findRequiredViewAsType(source, R.id.OkStatus, "field 'OkStatusBtn'", TextView.class);
    // Must be an EmojiconEditText; a plain EditText at this id fails the cast when binding.
    target.StatusWrapper = Utils.findRequiredViewAsType(source, R.id.StatusWrapper, "field 'StatusWrapper'", EmojiconEditText.class);
    target.ParentLayoutStatusEdit = Utils.findRequiredViewAsType(source, R.id.ParentLayoutStatusEdit, "field 'ParentLayoutStatusEdit'", LinearLayout.class);
    target.EmoticonButton = Utils.findRequiredViewAsType(source, R.id.emoticonBtn, "field 'EmoticonButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored activity first makes a second unbind throw.
    EditStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelStatusBtn = null;
    target.OkStatusBtn = null;
    target.StatusWrapper = null;
    target.ParentLayoutStatusEdit = null;
    target.EmoticonButton = null;
  }
}
