package com.zalretia.activities.groups;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * Renames a group.
 */
public class EditGroupActivity extends BaseActivity {
    TextView cancelStatusBtn;
    TextView OkStatusBtn;
    EmojiconEditText StatusWrapper;
    LinearLayout ParentLayoutStatusEdit;
    Toolbar toolbar;
    ImageView EmoticonButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_status);
        setSupportActionBar(toolbar);
    }
}
