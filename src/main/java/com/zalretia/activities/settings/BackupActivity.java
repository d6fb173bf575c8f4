/*
 * Backup settings screen built on a DriveBackup. open wires the folder button and receives show as
 * its callback. The backup button runs backup and then refreshes through show.
 */
package com.zalretia.activities.settings;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.zalretia.R;
import com.zalretia.activities.BaseActivity;
import com.zalretia.helpers.Files.backup.DriveBackup;

import java.util.List;

public class BackupActivity extends BaseActivity {
    TextView backup_msg, folderTextView;
    Toolbar toolbar;
    View backupButton, selectFolderButton;
    RecyclerView backupRecyclerView;
    private final DriveBackup backup = new DriveBackup();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        setSupportActionBar(toolbar);
        backup.open(this, selectFolderButton, this::show);
        backupButton.setOnClickListener(v -> {
            backup.backup();
            show();
        });
    }

    private void show() {
        List<String> names = backup.show(folderTextView, backupRecyclerView, null);
        // The first name returned is shown as the last backup; an empty list shows the no-backup
        // text.
        backup_msg.setText(names.isEmpty() ? getString(R.string.no_backup) : getString(R.string.last_backup, names.get(0)));
    }
}
