/*
 * Looks up five required views by id and stores them in PreMainActivity's fields, then clears
 * those fields in unbind. Binding happens in the constructor; unbind works once per instance and
 * throws if called again.
 */
package com.zalretia.activities.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

public class PreMainActivity_ViewBinding implements Unbinder {
    private PreMainActivity target;

    @UiThread
    public PreMainActivity_ViewBinding(PreMainActivity target) {
        // The decor view is the window's root, so ids are searched across the whole activity
        // layout, which must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreMainActivity_ViewBinding(PreMainActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is not of the stated class, naming
        // the field in the message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.skipBackupBtn = Utils.findRequiredViewAsType(source, R.id.skip_backup, "field 'skipBackupBtn'", AppCompatTextView.class);
        target.selectFolderButton = Utils.findRequiredViewAsType(source, R.id.backup_drive_button_folder, "field 'selectFolderButton'", LinearLayout.class);
        target.backupRecyclerView = Utils.findRequiredViewAsType(source, R.id.backupRecyclerView, "field 'backupRecyclerView'", RecyclerView.class);
        target.folderTextView = Utils.findRequiredViewAsType(source, R.id.backup_drive_textview_folder, "field 'folderTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreMainActivity target = this.target;
        // The fields are nulled only on the first call, after which the binder holds no reference
        // to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.skipBackupBtn = null;
        target.selectFolderButton = null;
        target.backupRecyclerView = null;
        target.folderTextView = null;
    }
}
