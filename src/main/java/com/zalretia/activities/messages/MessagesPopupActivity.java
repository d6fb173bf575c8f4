package com.zalretia.activities.messages;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.adapters.recyclerView.messages.MessagesAdapter;
import com.zalretia.models.messages.MessagesModel;

import hani.momanii.supernova_emoji_library.Actions.EmojIconActions;
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import java.util.List;

/**
 * Popup showing a new message of a chat that is not open, with a quick reply.
 */
public class MessagesPopupActivity extends BaseActivity {
    View mView;
    RecyclerView messagesList;
    View SendButton;
    View SendRecordButton;
    View EmoticonButton;
    View keyboradBtn;
    EmojiconEditText messageWrapper;
    TextView ToolbarTitle;
    Toolbar toolbar;
    ImageView ToolbarImage;
    TextView statusUser;
    View ToolbarLinearLayout;
    View mProgressBar;
    FrameLayout emojiIconLayout;
    View BackButton;
    View SendMessageLayout;
    View groupLeftSendMessageLayout;
    View sendMessagePanel;
    View recordTimeText;
    View recordPanel;
    View slideTextContainer;
    View slideToCancelText;
    View closeBtn;
    TextInputEditText searchInput;
    View clearBtn;
    View searchView;
    private Chat chat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        setSupportActionBar(toolbar);
        chat = Chat.of(this, getIntent());
        chat.header(ToolbarTitle, statusUser, ToolbarImage);
        chat.bind(messagesList, messageWrapper, SendButton, SendRecordButton);
        new EmojIconActions(this, emojiIconLayout, messageWrapper, EmoticonButton, keyboradBtn);
        BackButton.setOnClickListener(v -> finish());
        List<MessagesModel> messages = chat.messages(null);
        int unread = chat.conversation() == null ? 0 : chat.conversation().getUnreadCounter();
        ((MessagesAdapter) messagesList.getAdapter()).setItems(messages.subList(Math.max(0, messages.size() - unread), messages.size()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Chat.open = chat;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Chat.open = null;
    }
}
