package com.zalretia.activities.status;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * Types a new status.
 */
public class EditStatusActivity extends BaseActivity {
    TextView cancelStatusBtn;
    TextView OkStatusBtn;
    EmojiconEditText StatusWrapper;
    LinearLayout ParentLayoutStatusEdit;
    ImageView EmoticonButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_status);
    }
}
