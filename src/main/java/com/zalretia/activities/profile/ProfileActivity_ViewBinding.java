/*
 * Binds ProfileActivity's views with ButterKnife. The constructor resolves each required id under
 * the source view, checks it against the declared widget class and writes it into the activity's
 * field. It then attaches a debounced click listener to the media selection view that calls
 * launchMediaActivity. That view is held only in this binder. unbind runs once after construction
 * and nulls every field it set and that listener, so the activity's view fields are null
 * afterwards.
 */
package com.zalretia.activities.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalretia.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  private View mediaSelectionView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // The window's decor view is the search root, so calling this before the layout is in place
    // makes the first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in order and stop at the first missing id or type mismatch. Fields assigned
    // before a failure remain set, and later ones are left untouched.
    target.UserCover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'UserCover'", ImageView.class);
    // The field name and the id differ here (toolbar and anim_toolbar); only the id has to match
    // the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.anim_toolbar, "field 'toolbar'", Toolbar.class);
    target.containerProfile = Utils.findRequiredViewAsType(source, R.id.containerProfile, "field 'containerProfile'", LinearLayout.class);
    target.mCreatedTitle = Utils.findRequiredViewAsType(source, R.id.created_title, "field 'mCreatedTitle'", EmojiconTextView.class);
    target.GroupTitleContainer = Utils.findRequiredViewAsType(source, R.id.group_container_title, "field 'GroupTitleContainer'", LinearLayout.class);
    target.EditGroupBtn = Utils.findRequiredViewAsType(source, R.id.group_edit, "field 'EditGroupBtn'", FloatingActionButton.class);
    target.statusPhoneContainer = Utils.findRequiredViewAsType(source, R.id.statusPhoneContainer, "field 'statusPhoneContainer'", CardView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.numberPhone = Utils.findRequiredViewAsType(source, R.id.numberPhone, "field 'numberPhone'", TextView.class);
    target.status_date = Utils.findRequiredViewAsType(source, R.id.status_date, "field 'status_date'", TextView.class);
    target.sendMessageBtn = Utils.findRequiredViewAsType(source, R.id.send_message, "field 'sendMessageBtn'", ImageView.class);
    target.callVideoBtn = Utils.findRequiredViewAsType(source, R.id.call_video, "field 'callVideoBtn'", ImageView.class);
    target.callVoiceBtn = Utils.findRequiredViewAsType(source, R.id.call_voice, "field 'callVoiceBtn'", ImageView.class);
    // Both RecyclerViews, this one and mediaList, are bound only as widgets; no adapter or layout
    // manager is set in this binder.
    target.MembersList = Utils.findRequiredViewAsType(source, R.id.MembersList, "field 'MembersList'", RecyclerView.class);
    target.participantContainer = Utils.findRequiredViewAsType(source, R.id.participantContainer, "field 'participantContainer'", CardView.class);
    target.participantContainerExit = Utils.findRequiredViewAsType(source, R.id.participantContainerExit, "field 'participantContainerExit'", LinearLayout.class);
    target.participantContainerDelete = Utils.findRequiredViewAsType(source, R.id.participantContainerDelete, "field 'participantContainerDelete'", LinearLayout.class);
    target.participantCounter = Utils.findRequiredViewAsType(source, R.id.participantCounter, "field 'participantCounter'", TextView.class);
    target.mediaCounter = Utils.findRequiredViewAsType(source, R.id.media_counter, "field 'mediaCounter'", TextView.class);
    target.mediaSection = Utils.findRequiredViewAsType(source, R.id.media_section, "field 'mediaSection'", CardView.class);
    target.mediaList = Utils.findRequiredViewAsType(source, R.id.mediaProfileList, "field 'mediaList'", RecyclerView.class);
    // shareBtn is bound as a field with no click listener, unlike the media selection view below.
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.shareBtn, "field 'shareBtn'", FloatingActionButton.class);
    // media_selection gets no field on the activity; the view is kept in mediaSelectionView only
    // so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.media_selection, "method 'launchMediaActivity'");
    mediaSelectionView = view;
    // The debouncing listener drops repeat taps that arrive before the main thread finishes the
    // first one, so a fast double tap calls launchMediaActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.launchMediaActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // target is nulled next, so any second unbind call ends at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null, so activity code that reads these
    // fields after unbind gets null.
    target.UserCover = null;
    target.toolbar = null;
    target.containerProfile = null;
    target.mCreatedTitle = null;
    target.GroupTitleContainer = null;
    target.EditGroupBtn = null;
    target.statusPhoneContainer = null;
    target.status = null;
    target.numberPhone = null;
    target.status_date = null;
    target.sendMessageBtn = null;
    target.callVideoBtn = null;
    target.callVoiceBtn = null;
    target.MembersList = null;
    target.participantContainer = null;
    target.participantContainerExit = null;
    target.participantContainerDelete = null;
    target.participantCounter = null;
    target.mediaCounter = null;
    target.mediaSection = null;
    target.mediaList = null;
    target.shareBtn = null;

    // The anonymous listener captured the constructor's final target, so it has to be removed
    // before the activity can be released.
    mediaSelectionView.setOnClickListener(null);
    mediaSelectionView = null;
  }
}
