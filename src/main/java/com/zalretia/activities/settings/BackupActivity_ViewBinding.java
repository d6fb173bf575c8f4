/*
 * Binds six views from a layout into fields of BackupActivity and nulls them again on unbind. The
 * two-argument constructor finds each view by id under the given root and checks its class. unbind
 * can run only once per binding.
 */
package com.zalretia.activities.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

public class BackupActivity_ViewBinding implements Unbinder {
    private BackupActivity target;

    @UiThread
    public BackupActivity_ViewBinding(BackupActivity target) {
        // Uses the window's decor view, so it must run after the content view is set or every
        // lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BackupActivity_ViewBinding(BackupActivity target, View source) {
        this.target = target;

        target.backup_msg = Utils.findRequiredViewAsType(source, R.id.backup_msg, "field 'backup_msg'", TextView.class);
        // This looks up R.id.toolbar; the toolbar lookups in the other binding files in this
        // document use R.id.app_bar instead.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.backupButton = Utils.findRequiredViewAsType(source, R.id.backup_drive_button_backup, "field 'backupButton'", Button.class);
        // The type check makes the view with this id a LinearLayout (or subclass), even though the
        // field is a clickable folder control.
        target.selectFolderButton = Utils.findRequiredViewAsType(source, R.id.backup_drive_button_folder, "field 'selectFolderButton'", LinearLayout.class);
        target.backupRecyclerView = Utils.findRequiredViewAsType(source, R.id.backupRecyclerView, "field 'backupRecyclerView'", RecyclerView.class);
        target.folderTextView = Utils.findRequiredViewAsType(source, R.id.backup_drive_textview_folder, "field 'folderTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BackupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw at the check above.
        this.target = null;

        // Fields are cleared in the order they were bound, so the activity holds none of these
        // views afterwards.
        target.backup_msg = null;
        target.toolbar = null;
        target.backupButton = null;
        target.selectFolderButton = null;
        target.backupRecyclerView = null;
        target.folderTextView = null;
    }
}
