/*
 * Shows a chat in a popup. A Chat built from the launching intent is bound to the toolbar, message
 * list, input field and send buttons. The list is filled with only the trailing unread messages.
 * While the activity is resumed, its Chat sits in the static Chat.open, which is cleared on pause.
 * The adapter is released when the activity is destroyed.
 */
package com.zalretia.activities.messages;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.models.messages.MessagesModel;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import java.util.List;

/** New messages of a chat not open, with a quick reply. */
public class MessagesPopupActivity extends BaseActivity {
    View mView, SendButton, SendRecordButton, EmoticonButton, keyboradBtn, ToolbarLinearLayout, mProgressBar, BackButton;
    View SendMessageLayout, groupLeftSendMessageLayout, sendMessagePanel, recordTimeText, recordPanel, slideTextContainer, slideToCancelText;
    View closeBtn, searchInput, clearBtn, searchView;
    TextView ToolbarTitle, statusUser;
    RecyclerView messagesList;
    EmojiconEditText messageWrapper;
    Toolbar toolbar;
    ImageView ToolbarImage;
    FrameLayout emojiIconLayout;
    private Chat chat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        setSupportActionBar(toolbar);
        // Chat.of must run first, because bind, messages, conversation and adapter below all go
        // through this one instance.
        chat = Chat.of(this, getIntent());
        chat.bind(ToolbarTitle, statusUser, ToolbarImage, messagesList, messageWrapper, SendButton, SendRecordButton);
        new EmojIconActions(this, emojiIconLayout, messageWrapper, EmoticonButton, keyboradBtn);
        BackButton.setOnClickListener(v -> finish());
        List<MessagesModel> messages = chat.messages(null);
        // A missing conversation counts as zero unread.
        int unread = chat.conversation() == null ? 0 : chat.conversation().getUnreadCounter();
        // Keeps only the last unread messages. With 10 messages and 3 unread, subList(7, 10) holds
        // the last three. Math.max clamps the start at 0, so 12 unread of 10 shows all ten. Zero
        // unread gives an empty list.
        chat.adapter().setItems(messages.subList(Math.max(0, messages.size() - unread), messages.size()));
    }

    @Override
    protected void onDestroy() {
        // The adapter is released before the base class tears down.
        chat.adapter().release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Chat.open names this chat only between onResume and onPause.
        Chat.open = chat;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Chat.open = null;
    }
}
