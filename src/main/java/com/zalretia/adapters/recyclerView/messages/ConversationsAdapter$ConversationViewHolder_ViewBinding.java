/*
 * Looks up each widget of a conversation row inside the row's root view and stores it in the
 * matching field of a ConversationsAdapter.ConversationViewHolder, so the holder can use those
 * fields as soon as construction returns. The constructor runs once per holder with the inflated
 * row as source. unbind() later nulls the same twelve fields, drops the holder reference and may
 * be called only once per binding.
 */
package com.zalretia.adapters.recyclerView.messages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class ConversationsAdapter$ConversationViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set by the constructor and cleared by unbind(), which treats a null value
   * as proof of an earlier call.
   */
  private ConversationsAdapter.ConversationViewHolder target;

  @UiThread
  public ConversationsAdapter$ConversationViewHolder_ViewBinding(
      ConversationsAdapter.ConversationViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType searches source for the id and throws, naming the quoted field,
    // if the view is absent or not of the given class, so a row layout missing any of these ids
    // fails here rather than later on a null field.
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    // findRequiredView takes no class, so onlineIndicator is kept as a plain View and any widget
    // type with this id is accepted.
    target.onlineIndicator = Utils.findRequiredView(source, R.id.online_indicator, "field 'onlineIndicator'");
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EmojiconTextView.class);
    target.lastMessage = Utils.findRequiredViewAsType(source, R.id.last_message, "field 'lastMessage'", EmojiconTextView.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", TextView.class);
    target.messageDate = Utils.findRequiredViewAsType(source, R.id.date_message, "field 'messageDate'", TextView.class);
    target.status_messages = Utils.findRequiredViewAsType(source, R.id.status_messages, "field 'status_messages'", ImageView.class);
    target.isFile = Utils.findRequiredViewAsType(source, R.id.file_types, "field 'isFile'", ImageView.class);
    target.FileContent = Utils.findRequiredViewAsType(source, R.id.file_types_text, "field 'FileContent'", TextView.class);
    target.progressBarGroup = Utils.findRequiredViewAsType(source, R.id.create_group_pro_bar, "field 'progressBarGroup'", ProgressBar.class);
    target.ConversationRow = Utils.findRequiredViewAsType(source, R.id.conversation_row, "field 'ConversationRow'", LinearLayout.class);
    target.selectIcon = Utils.findRequiredViewAsType(source, R.id.select_icon, "field 'selectIcon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationsAdapter.ConversationViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from referencing the row's views after unbinding; the
    // list must match the constructor's.
    target.userImage = null;
    target.onlineIndicator = null;
    target.username = null;
    target.lastMessage = null;
    target.counter = null;
    target.messageDate = null;
    target.status_messages = null;
    target.isFile = null;
    target.FileContent = null;
    target.progressBarGroup = null;
    target.ConversationRow = null;
    target.selectIcon = null;
  }
}
