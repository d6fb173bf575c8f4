package com.zalretia.activities.messages;

import android.os.Bundle;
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

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;
import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

/**
 * A chat with a contact, a group or a broadcast list.
 */
public class MessagesActivity extends BaseActivity {
    FloatingActionButton fabScrollDown;
    LinearLayout mView;
    RecyclerView messagesList;
    TextView AddContactBtn;
    TextView BlockContactBtn;
    TextView UnBlockContactBtn;
    FrameLayout blockLayout;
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
    LinearLayout mFrameLayoutReveal;
    ImageView attachCamera;
    ImageView attachImage;
    ImageView attachAudio;
    ImageView attachDocument;
    ImageView attachVideo;
    ImageView attachRecordVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages);
        setSupportActionBar(toolbar);
    }

    void closeSearchView() {
        searchView.setVisibility(View.GONE);
        searchInput.setText("");
    }

    void clearSearchView() {
        searchInput.setText("");
    }
}
