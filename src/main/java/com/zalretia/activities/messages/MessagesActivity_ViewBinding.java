/*
 * Binds the chat screen's views by resource id from a root view into fields of a MessagesActivity,
 * and hooks the close and clear search buttons to the activity's closeSearchView and
 * clearSearchView. The constructor does all the lookups and wiring at once. unbind then nulls
 * every bound field, removes both click listeners and marks the binding as spent. The activity's
 * fields are shared state: they are filled by the constructor and read by the activity until
 * unbind. The binding must therefore be built after the layout is in place and released at most
 * once.
 */
package com.zalretia.activities.messages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalretia.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;
import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public class MessagesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to mark the bindings as
   * cleared.
   */
  private MessagesActivity target;

  /**
   * These hold the two clickable views on their own, because unbind nulls the matching fields on
   * the activity before it removes the listeners.
   */
  private View closeBtnView;
  private View clearBtnView;

  @UiThread
  public MessagesActivity_ViewBinding(MessagesActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set,
    // or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagesActivity_ViewBinding(final MessagesActivity target, View source) {
    // Stored first so unbind has the activity; the activity is only released by unbind.
    this.target = target;

    // Each lookup finds the id under source and casts it to the class given. It throws
    // IllegalStateException, with the quoted field text in the message, if the id is missing or
    // has another type. So every id below must exist in the layout, and a failure leaves the
    // fields bound so far already set.
    target.fabScrollDown = Utils.findRequiredViewAsType(source, R.id.fab_scroll, "field 'fabScrollDown'", FloatingActionButton.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.activity_messages, "field 'mView'", LinearLayout.class);
    target.messagesList = Utils.findRequiredViewAsType(source, R.id.listMessages, "field 'messagesList'", RecyclerView.class);
    target.AddContactBtn = Utils.findRequiredViewAsType(source, R.id.add_contact, "field 'AddContactBtn'", TextView.class);
    target.BlockContactBtn = Utils.findRequiredViewAsType(source, R.id.block_user, "field 'BlockContactBtn'", TextView.class);
    target.UnBlockContactBtn = Utils.findRequiredViewAsType(source, R.id.unblock_user, "field 'UnBlockContactBtn'", TextView.class);
    target.blockLayout = Utils.findRequiredViewAsType(source, R.id.block_layout, "field 'blockLayout'", FrameLayout.class);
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
    target.BackButton = Utils.findRequiredViewAsType(source, R.id.arrow_back, "field 'BackButton'", LinearLayout.class);
    target.SendMessageLayout = Utils.findRequiredViewAsType(source, R.id.send_message, "field 'SendMessageLayout'", LinearLayout.class);
    target.groupLeftSendMessageLayout = Utils.findRequiredViewAsType(source, R.id.groupSend, "field 'groupLeftSendMessageLayout'", LinearLayout.class);
    // Bound without a cast, so the field takes any view type.
    target.sendMessagePanel = Utils.findRequiredView(source, R.id.send_message_panel, "field 'sendMessagePanel'");
    target.recordTimeText = Utils.findRequiredViewAsType(source, R.id.recording_time_text, "field 'recordTimeText'", TextView.class);
    target.recordPanel = Utils.findRequiredView(source, R.id.record_panel, "field 'recordPanel'");
    target.slideTextContainer = Utils.findRequiredView(source, R.id.slide_text_container, "field 'slideTextContainer'");
    target.slideToCancelText = Utils.findRequiredViewAsType(source, R.id.slideToCancelText, "field 'slideToCancelText'", TextView.class);
    // The view is kept in a local because the field, the stored closeBtnView and the listener all
    // need the same instance; the message text names both the field and the method so a missing id
    // points at both.
    View view = Utils.findRequiredView(source, R.id.close_btn_search_view, "field 'closeBtn' and method 'closeSearchView'");
    target.closeBtn = Utils.castView(view, R.id.close_btn_search_view, "field 'closeBtn'", ImageView.class);
    closeBtnView = view;
    // ButterKnife's debouncing listener drops a click that comes before its re-enable, which is
    // posted after the previous click, so quick repeat taps call closeSearchView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The listener holds the final target, so the view keeps a reference to the activity until
        // unbind clears the listener.
        target.closeSearchView();
      }
    });
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", TextInputEditText.class);
    // The same local is reused for the clear button, following the same steps as the close button
    // above.
    view = Utils.findRequiredView(source, R.id.clear_btn_search_view, "field 'clearBtn' and method 'clearSearchView'");
    target.clearBtn = Utils.castView(view, R.id.clear_btn_search_view, "field 'clearBtn'", ImageView.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clearSearchView();
      }
    });
    target.searchView = Utils.findRequiredView(source, R.id.app_bar_search_view, "field 'searchView'");
    target.mFrameLayoutReveal = Utils.findRequiredViewAsType(source, R.id.items_container, "field 'mFrameLayoutReveal'", LinearLayout.class);
    target.attachCamera = Utils.findRequiredViewAsType(source, R.id.attach_camera, "field 'attachCamera'", ImageView.class);
    target.attachImage = Utils.findRequiredViewAsType(source, R.id.attach_image, "field 'attachImage'", ImageView.class);
    target.attachAudio = Utils.findRequiredViewAsType(source, R.id.attach_audio, "field 'attachAudio'", ImageView.class);
    target.attachDocument = Utils.findRequiredViewAsType(source, R.id.attach_document, "field 'attachDocument'", ImageView.class);
    target.attachVideo = Utils.findRequiredViewAsType(source, R.id.attach_video, "field 'attachVideo'", ImageView.class);
    target.attachRecordVideo = Utils.findRequiredViewAsType(source, R.id.attach_record_video, "field 'attachRecordVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagesActivity target = this.target;
    // A second unbind, or one after a failed clear, throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above blocks a repeated call.
    this.target = null;

    // Dropping these references lets the views be collected with the layout even while the
    // activity object lives on.
    target.fabScrollDown = null;
    target.mView = null;
    target.messagesList = null;
    target.AddContactBtn = null;
    target.BlockContactBtn = null;
    target.UnBlockContactBtn = null;
    target.blockLayout = null;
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
    target.mFrameLayoutReveal = null;
    target.attachCamera = null;
    target.attachImage = null;
    target.attachAudio = null;
    target.attachDocument = null;
    target.attachVideo = null;
    target.attachRecordVideo = null;

    // Removing the listeners breaks the view-to-activity link that the anonymous listeners hold;
    // this relies on the constructor having run to the end, as both stored views are then
    // non-null.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
  }
}
