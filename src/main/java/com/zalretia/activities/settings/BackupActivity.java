package com.zalretia.activities.settings;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;

/**
 * Backs up the store into a folder and lists the backups there.
 */
public class BackupActivity extends BaseActivity {
    TextView backup_msg;
    Toolbar toolbar;
    Button backupButton;
    LinearLayout selectFolderButton;
    RecyclerView backupRecyclerView;
    TextView folderTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        setSupportActionBar(toolbar);
    }
}
