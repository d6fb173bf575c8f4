/*
 * Copies nine views from the target activity's layout into its fields by resource id and nulls
 * them in unbind. The views include an emoji-capable text input from the supernova emoji library,
 * images, a floating button, a list, a counter text view and the toolbar. Construction must follow
 * layout inflation. Unbind clears the binding's own target reference first and throws if called
 * again. The target fields are usable only between construction and unbind.
 */
package com.zalretia.activities.broadcaste;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class CreateBroadcastActivity_ViewBinding implements Unbinder {
  private CreateBroadcastActivity target;

  @UiThread
  public CreateBroadcastActivity_ViewBinding(CreateBroadcastActivity target) {
    // Delegates to the two-argument constructor, taking the decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateBroadcastActivity_ViewBinding(CreateBroadcastActivity target, View source) {
    this.target = target;

    // The type check requires the view at R.id.subject_wrapper to be an EmojiconEditText; a plain
    // EditText there would make the lookup throw.
    target.subjectWrapper = Utils.findRequiredViewAsType(source, R.id.subject_wrapper, "field 'subjectWrapper'", EmojiconEditText.class);
    target.EmoticonButton = Utils.findRequiredViewAsType(source, R.id.emoticonBtn, "field 'EmoticonButton'", ImageView.class);
    target.groupImage = Utils.findRequiredViewAsType(source, R.id.group_image, "field 'groupImage'", ImageView.class);
    target.addImageGroup = Utils.findRequiredViewAsType(source, R.id.add_image_group, "field 'addImageGroup'", ImageView.class);
    // doneBtn is filled from the view with id R.id.fab, so the field and id names differ.
    target.doneBtn = Utils.findRequiredViewAsType(source, R.id.fab, "field 'doneBtn'", FloatingActionButton.class);
    target.ContactsList = Utils.findRequiredViewAsType(source, R.id.ContactsList, "field 'ContactsList'", RecyclerView.class);
    // participantCounter is only looked up here; nothing in this binding sets its text.
    target.participantCounter = Utils.findRequiredViewAsType(source, R.id.participantCounter, "field 'participantCounter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", Toolbar.class);
    // mView is filled from the view with id R.id.create_group and must be a LinearLayout.
    target.mView = Utils.findRequiredViewAsType(source, R.id.create_group, "field 'mView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateBroadcastActivity target = this.target;
    // Fails on a repeated unbind because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here, so a field added to the constructor needs a
    // matching line in this list.
    target.subjectWrapper = null;
    target.EmoticonButton = null;
    target.groupImage = null;
    target.addImageGroup = null;
    target.doneBtn = null;
    target.ContactsList = null;
    target.participantCounter = null;
    target.toolbar = null;
    target.mView = null;
  }
}
