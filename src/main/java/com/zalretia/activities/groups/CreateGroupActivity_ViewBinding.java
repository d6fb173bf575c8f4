/*
 * Binds the create-group form into a CreateGroupActivity and nulls the fields on unbind. The
 * form's views are the subject editor, emoticon button, group image controls, done button,
 * participant list and counter, toolbar and root layout. The constructor fills the fields in one
 * pass. The activity gets all nine, or only those before the failure if a lookup throws.
 */
package com.zalretia.activities.groups;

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

public class CreateGroupActivity_ViewBinding implements Unbinder {
  private CreateGroupActivity target;

  @UiThread
  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    // Uses the decor view as root, so call this after setContentView or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGroupActivity_ViewBinding(CreateGroupActivity target, View source) {
    this.target = target;

    // The subject field must be an EmojiconEditText from the emoji library. A plain EditText at
    // subject_wrapper would fail the type check.
    target.subjectWrapper = Utils.findRequiredViewAsType(source, R.id.subject_wrapper, "field 'subjectWrapper'", EmojiconEditText.class);
    target.EmoticonButton = Utils.findRequiredViewAsType(source, R.id.emoticonBtn, "field 'EmoticonButton'", ImageView.class);
    target.groupImage = Utils.findRequiredViewAsType(source, R.id.group_image, "field 'groupImage'", ImageView.class);
    target.addImageGroup = Utils.findRequiredViewAsType(source, R.id.add_image_group, "field 'addImageGroup'", ImageView.class);
    // The done button is the view with id fab, cast to FloatingActionButton.
    target.doneBtn = Utils.findRequiredViewAsType(source, R.id.fab, "field 'doneBtn'", FloatingActionButton.class);
    target.ContactsList = Utils.findRequiredViewAsType(source, R.id.ContactsList, "field 'ContactsList'", RecyclerView.class);
    target.participantCounter = Utils.findRequiredViewAsType(source, R.id.participantCounter, "field 'participantCounter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'toolbar'", Toolbar.class);
    // mView is bound to the LinearLayout at create_group, not to a view named after the field.
    target.mView = Utils.findRequiredViewAsType(source, R.id.create_group, "field 'mView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and clearing the target means unbind works once; a second call throws
    // IllegalStateException.
    CreateGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
