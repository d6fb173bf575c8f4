/*
 * Fills ProfilePreviewActivity's ten view fields from its layout with ButterKnife and nulls them
 * again in unbind. Only field bindings are made and none of the buttons gets a click listener.
 * This binder therefore holds no view references, and unbind only resets the activity's fields and
 * its own target.
 */
package com.zalretia.activities.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class ProfilePreviewActivity_ViewBinding implements Unbinder {
  private ProfilePreviewActivity target;

  @UiThread
  public ProfilePreviewActivity_ViewBinding(ProfilePreviewActivity target) {
    // The decor view is the root for every lookup, so the layout must be set beforehand.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfilePreviewActivity_ViewBinding(ProfilePreviewActivity target, View source) {
    this.target = target;

    // Each call checks both presence and type. A view under one of these ids that is inflated as
    // another class throws instead of binding.
    target.userProfileName = Utils.findRequiredViewAsType(source, R.id.userProfileName, "field 'userProfileName'", EmojiconTextView.class);
    target.ContactBtn = Utils.findRequiredViewAsType(source, R.id.ContactBtn, "field 'ContactBtn'", AppCompatImageView.class);
    target.AboutBtn = Utils.findRequiredViewAsType(source, R.id.AboutBtn, "field 'AboutBtn'", AppCompatImageView.class);
    target.CallBtn = Utils.findRequiredViewAsType(source, R.id.CallBtn, "field 'CallBtn'", AppCompatImageView.class);
    target.CallVideoBtn = Utils.findRequiredViewAsType(source, R.id.CallVideoBtn, "field 'CallVideoBtn'", AppCompatImageView.class);
    target.userProfilePicture = Utils.findRequiredViewAsType(source, R.id.userProfilePicture, "field 'userProfilePicture'", AppCompatImageView.class);
    target.actionProfileArea = Utils.findRequiredViewAsType(source, R.id.actionProfileArea, "field 'actionProfileArea'", LinearLayout.class);
    // The field name does not match its id; the id invite decides which view is bound.
    target.actionProfileInvite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'actionProfileInvite'", TextView.class);
    target.containerProfile = Utils.findRequiredViewAsType(source, R.id.containerProfile, "field 'containerProfile'", LinearLayout.class);
    target.containerProfileInfo = Utils.findRequiredViewAsType(source, R.id.containerProfileInfo, "field 'containerProfileInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilePreviewActivity target = this.target;
    // The first unbind leaves target null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets, activity code that dereferences these fields fails with a null pointer.
    target.userProfileName = null;
    target.ContactBtn = null;
    target.AboutBtn = null;
    target.CallBtn = null;
    target.CallVideoBtn = null;
    target.userProfilePicture = null;
    target.actionProfileArea = null;
    target.actionProfileInvite = null;
    target.containerProfile = null;
    target.containerProfileInfo = null;
  }
}
