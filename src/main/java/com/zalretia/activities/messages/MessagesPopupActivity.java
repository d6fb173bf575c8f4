package com.zalretia.activities.messages;

import android.os.Bundle;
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

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;
import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

/**
 * Popup showing a new message of a chat that is not open, with a quick reply.
 */
public class MessagesPopupActivity extends BaseActivity {
    LinearLayout mView;
    RecyclerView messagesList;
    ImageButton SendButton;
    ImageButton SendRecordButton;
    ImageView EmoticonButton;
    ImageView keyboradBtn;
    EmojiconEditText messageWrapper;
    EmojiconTextView ToolbarTitle;
    Toolbar toolbar;
    ImageView ToolbarImage;
    TextView statusUser;
    LinearLayout ToolbarLinearLayout;
    ProgressBar mProgressBar;
    FrameLayout emojiIconLayout;
    LinearLayout BackButton;
    LinearLayout SendMessageLayout;
    LinearLayout groupLeftSendMessageLayout;
    View sendMessagePanel;
    TextView recordTimeText;
    View recordPanel;
    View slideTextContainer;
    TextView slideToCancelText;
    ImageView closeBtn;
    TextInputEditText searchInput;
    ImageView clearBtn;
    View searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        setSupportActionBar(toolbar);
    }
}
