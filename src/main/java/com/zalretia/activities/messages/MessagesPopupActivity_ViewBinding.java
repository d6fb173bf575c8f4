/*
 * Looks up the popup chat screen's views by resource id under a root view and stores them in
 * MessagesPopupActivity's fields, and unbind nulls them again. Unlike the full chat binding, it
 * attaches no click listeners and keeps no view references of its own. The one extra field is
 * emojiIconLayout. It has no send-bar fab, block or attachment controls.
 */
package com.zalretia.activities.messages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;
import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class MessagesPopupActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private MessagesPopupActivity target;

  @UiThread
  public MessagesPopupActivity_ViewBinding(MessagesPopupActivity target) {
    // The decor view is the search root, so the layout has to be set before this runs, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagesPopupActivity_ViewBinding(MessagesPopupActivity target, View source) {
    // Kept so that unbind can reach the same activity later.
    this.target = target;

    // Every lookup is required: a missing id or wrong view type throws IllegalStateException with
    // the quoted field name, and any fields set before that point stay set.
    target.mView = Utils.findRequiredViewAsType(source, R.id.activity_messages, "field 'mView'", LinearLayout.class);
    target.messagesList = Utils.findRequiredViewAsType(source, R.id.listMessages, "field 'messagesList'", RecyclerView.class);
    target.SendButton = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'SendButton'", ImageButton.class);
    target.SendRecordButton = Utils.findRequiredViewAsType(source, R.id.send_record_button, "field 'SendRecordButton'", ImageButton.class);
    target.EmoticonButton = Utils.findRequiredViewAsType(source, R.id.emoticonBtn, "field 'EmoticonButton'", ImageView.class);
    target.keyboradBtn = Utils.findRequiredViewAsType(source, R.id.keyboradBtn, "field 'keyboradBtn'", ImageView.class);
    target.messageWrapper = Utils.findRequiredViewAsType(source, R.id.MessageWrapper, "field 'messageWrapper'", EmojiconEditText.class);
    target.ToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'ToolbarTitle'", EmojiconTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ToolbarImage = Utils.findRequiredViewAsType(source, R.id.toolbar_image, "field 'ToolbarImage'", ImageView.class);
    target.statusUser = Utils.findRequiredViewAsType(source, R.id.toolbar_status, "field 'statusUser'", TextView.class);
    target.ToolbarLinearLayout = Utils.findRequiredViewAsType(source, R.id.toolbarLinear, "field 'ToolbarLinearLayout'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // This FrameLayout under the emojicons id is bound only in the popup binding, not in the full
    // chat binding.
    target.emojiIconLayout = Utils.findRequiredViewAsType(source, R.id.emojicons, "field 'emojiIconLayout'", FrameLayout.class);
    target.BackButton = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'BackButton'", LinearLayout.class);
    target.SendMessageLayout = Utils.findRequiredViewAsType(source, R.id.send_message, "field 'SendMessageLayout'", LinearLayout.class);
    target.groupLeftSendMessageLayout = Utils.findRequiredViewAsType(source, R.id.groupSend, "field 'groupLeftSendMessageLayout'", LinearLayout.class);
    // sendMessagePanel, recordPanel and slideTextContainer are kept as plain View with no cast, so
    // any view type passes.
    target.sendMessagePanel = Utils.findRequiredView(source, R.id.send_message_panel, "field 'sendMessagePanel'");
    target.recordTimeText = Utils.findRequiredViewAsType(source, R.id.recording_time_text, "field 'recordTimeText'", TextView.class);
    target.recordPanel = Utils.findRequiredView(source, R.id.record_panel, "field 'recordPanel'");
    target.slideTextContainer = Utils.findRequiredView(source, R.id.slide_text_container, "field 'slideTextContainer'");
    target.slideToCancelText = Utils.findRequiredViewAsType(source, R.id.slideToCancelText, "field 'slideToCancelText'", TextView.class);
    // The close and clear buttons are bound only as fields here; any click handling has to be set
    // by the activity itself.
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn_search_view, "field 'closeBtn'", ImageView.class);
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", TextInputEditText.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clear_btn_search_view, "field 'clearBtn'", ImageView.class);
    target.searchView = Utils.findRequiredView(source, R.id.app_bar_search_view, "field 'searchView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesPopupActivity target = this.target;
    // Guards against a second call, which would otherwise silently null fields that may have been
    // set again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, and since no listeners were added there is nothing
    // else to undo.
    target.mView = null;
    target.messagesList = null;
    target.SendButton = null;
    target.SendRecordButton = null;
    target.EmoticonButton = null;
    target.keyboradBtn = null;
    target.messageWrapper = null;
    target.ToolbarTitle = null;
    target.toolbar = null;
    target.ToolbarImage = null;
    target.statusUser = null;
    target.ToolbarLinearLayout = null;
    target.mProgressBar = null;
    target.emojiIconLayout = null;
    target.BackButton = null;
    target.SendMessageLayout = null;
    target.groupLeftSendMessageLayout = null;
    target.sendMessagePanel = null;
    target.recordTimeText = null;
    target.recordPanel = null;
    target.slideTextContainer = null;
    target.slideToCancelText = null;
    target.closeBtn = null;
    target.searchInput = null;
    target.clearBtn = null;
    target.searchView = null;
  }
}
