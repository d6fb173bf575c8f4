/*
 * Binds the settings screen: looks up the avatar, status, name, section labels and scroll
 * container into SettingsActivity fields, and wires five clickable views to the activity's launch
 * methods through debouncing click listeners. The clickable views are also kept in this binding's
 * own fields, so unbind can detach their listeners after nulling the activity's fields. Those
 * listeners capture the activity, so detaching them drops the last links from the views back to
 * it. Unbind works only once.
 */
package com.zalretia.activities.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalretia.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  /**
   * Views that carry listeners; only settingsHead is also an activity field, and the other four
   * are bound only as click targets, so these fields are the only way unbind can reach them.
   */
  private View settingsHeadView;

  private View chatsSettingsView;

  private View accountSettingsView;

  private View notificationsSettingsView;

  private View aboutHelpSettingsView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    // Holder reused for each clickable view in turn.
    View view;
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.userAvatar, "field 'userAvatar'", ImageView.class);
    target.userStatus = Utils.findRequiredViewAsType(source, R.id.user_status, "field 'userStatus'", EmojiconTextView.class);
    // Looked up untyped first so that one view is both cast into the field and given a listener;
    // the cast throws if it is not an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.settingsHead, "field 'settingsHead' and method 'launchEditProfile'");
    target.settingsHead = Utils.castView(view, R.id.settingsHead, "field 'settingsHead'", AppCompatTextView.class);
    settingsHeadView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap starts launchEditProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.launchEditProfile(clickedView);
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    // The label ids such as chats_settings_text are separate from the clickable row ids such as
    // chats_settings, and both must exist in the layout.
    target.chats = Utils.findRequiredViewAsType(source, R.id.chats_settings_text, "field 'chats'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account_settings_text, "field 'account'", TextView.class);
    target.notifications = Utils.findRequiredViewAsType(source, R.id.notifications_settings_text, "field 'notifications'", TextView.class);
    target.aboutHelp = Utils.findRequiredViewAsType(source, R.id.about_help_settings_text, "field 'aboutHelp'", TextView.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.mainSettings, "field 'mView'", NestedScrollView.class);
    // Bound for its method only: the view is neither cast nor stored on the activity, so any view
    // type works for this id.
    view = Utils.findRequiredView(source, R.id.chats_settings, "method 'launchChatsSettings'");
    chatsSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Takes no arguments, unlike launchEditProfile, which receives the clicked view.
        target.launchChatsSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.account_settings, "method 'launchAccountSettings'");
    accountSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.launchAccountSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications_settings, "method 'launchNotificationSettings'");
    notificationsSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.launchNotificationSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_help_settings, "method 'launchAboutSettings'");
    aboutHelpSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.launchAboutSettings();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userAvatar = null;
    target.userStatus = null;
    target.settingsHead = null;
    target.userName = null;
    target.chats = null;
    target.account = null;
    target.notifications = null;
    target.aboutHelp = null;
    target.mView = null;

    // Each stored view drops its listener; calling this after the fields were already nulled would
    // throw a NullPointerException, which only one completed unbind prevents.
    settingsHeadView.setOnClickListener(null);
    settingsHeadView = null;
    chatsSettingsView.setOnClickListener(null);
    chatsSettingsView = null;
    accountSettingsView.setOnClickListener(null);
    accountSettingsView = null;
    notificationsSettingsView.setOnClickListener(null);
    notificationsSettingsView = null;
    aboutHelpSettingsView.setOnClickListener(null);
    aboutHelpSettingsView = null;
  }
}
