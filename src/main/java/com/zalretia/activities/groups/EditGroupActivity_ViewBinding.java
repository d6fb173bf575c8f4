/*
 * Binds the group edit screen's cancel and OK buttons, emoji-capable text field, parent layout,
 * toolbar and emoticon button into an EditGroupActivity, and releases them on unbind.
 */
package com.zalretia.activities.groups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class EditGroupActivity_ViewBinding implements Unbinder {
  private EditGroupActivity target;

  @UiThread
  public EditGroupActivity_ViewBinding(EditGroupActivity target) {
    // Starts lookups at the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditGroupActivity_ViewBinding(EditGroupActivity target, View source) {
    this.target = target;

    // The cancel and OK controls are TextViews with ids cancelStatus and OkStatus. The layout must
    // use an EmojiconEditText at StatusWrapper, or the type check fails.
    target.cancelStatusBtn = Utils.findRequiredViewAsType(source, R.id.cancelStatus, "field 'cancelStatusBtn'", TextView.class);
    target.OkStatusBtn = Utils.findRequiredViewAsType(source, R.id.OkStatus, "field 'OkStatusBtn'", TextView.class);
    target.StatusWrapper = Utils.findRequiredViewAsType(source, R.id.StatusWrapper, "field 'StatusWrapper'", EmojiconEditText.class);
    target.ParentLayoutStatusEdit = Utils.findRequiredViewAsType(source, R.id.ParentLayoutStatusEdit, "field 'ParentLayoutStatusEdit'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", Toolbar.class);
    target.EmoticonButton = Utils.findRequiredViewAsType(source, R.id.emoticonBtn, "field 'EmoticonButton'", ImageView.class);
  }

  /**
   * Call at most once, because the cleared target makes a repeat call throw. Overrides must call
   * super. Afterwards all six fields are null.
   */
  @Override
  @CallSuper
  public void unbind() {
    EditGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelStatusBtn = null;
    target.OkStatusBtn = null;
    target.StatusWrapper = null;
    target.ParentLayoutStatusEdit = null;
    target.toolbar = null;
    target.EmoticonButton = null;
  }
}
