/*
 * Offers a backup restore before the main screen. DriveBackup.open gets the folder button and a
 * callback that lists the backups into the text view and recycler view. Tapping a listed entry
 * restores it and, on success, moves on. The skip button moves on directly.
 */
package com.zalretia.activities.main;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.helpers.Files.backup.DriveBackup;

public class PreMainActivity extends BaseActivity {
    View toolbar, skipBackupBtn, selectFolderButton;
    RecyclerView backupRecyclerView;
    TextView folderTextView;
    private final DriveBackup backup = new DriveBackup();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_main);
        backup.open(this, selectFolderButton, this::show);
        skipBackupBtn.setOnClickListener(v -> openMain());
    }

    private void show() {
        backup.show(folderTextView, backupRecyclerView, v -> {
            if (backup.restore(((TextView) v).getText().toString())) openMain();
        });
    }

    private void openMain() {
        launch(MainActivity.class);
        // Finishing removes this screen, so Back from the main screen does not return here.
        finish();
    }
}
