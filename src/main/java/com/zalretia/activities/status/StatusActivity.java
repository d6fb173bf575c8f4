package com.zalretia.activities.status;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

/**
 * My current status and the stored ones to choose from.
 */
public class StatusActivity extends BaseActivity {
    EmojiconTextView currentStatus;
    AppCompatTextView editCurrentStatusBtn;
    RecyclerView StatusList;
    LinearLayout ParentLayoutStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
    }

    void launchEditStatus(View view) {
        startActivity(new Intent(this, EditStatusActivity.class));
    }
}
