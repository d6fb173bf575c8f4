package com.zalretia.activities.main;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

/**
 * First start after sign-up: restore a backup or skip.
 */
public class PreMainActivity extends BaseActivity {
    LinearLayout toolbar;
    AppCompatTextView skipBackupBtn;
    LinearLayout selectFolderButton;
    RecyclerView backupRecyclerView;
    TextView folderTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_main);
    }
}
