package com.zalretia.activities.broadcaste;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * Names a new broadcast list and stores it on the device.
 */
public class CreateBroadcastActivity extends BaseActivity {
    EmojiconEditText subjectWrapper;
    ImageView EmoticonButton;
    ImageView groupImage;
    ImageView addImageGroup;
    FloatingActionButton doneBtn;
    RecyclerView ContactsList;
    TextView participantCounter;
    Toolbar toolbar;
    LinearLayout mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group);
        setSupportActionBar(toolbar);
    }
}
