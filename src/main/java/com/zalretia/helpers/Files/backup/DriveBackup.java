/*
 * Backs up the Realm database file to a folder through a client built on that folder, and restores
 * it from there. The folder is the saved preference, or else the app's external "Drive" files
 * directory. open initialises and connects the client, then wires a button that lets the user type
 * a new folder. Saving it disconnects the client and reopens everything on the new path. show
 * lists backups newest first, and backup and restore both stream a whole file through copy, in
 * opposite directions.
 */
package com.zalretia.helpers.Files.backup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.zalretia.R;
import com.zalretia.helpers.PreferenceManager;

import java.io.*;
import java.text.SimpleDateFormat;
import java.util.*;

import io.realm.Realm;

public class DriveBackup implements Backup {
    private Activity activity;
    private GoogleApiClient client;

    private static String folder(Context context) {
        String folder = PreferenceManager.getBackupFolder(context);
        return folder != null ? folder : context.getExternalFilesDir("Drive").getPath();
    }

    @Override
    public void init(Activity activity) {
        this.activity = activity;
        // A new client is built on every init, so a changed folder takes effect only when init
        // runs again, as open does.
        client = new GoogleApiClient(new File(folder(activity)));
    }

    @Override
    public GoogleApiClient getClient() {
        return client;
    }

    @Override
    public void start() {
        client.connect();
        // A failed connect only shows a toast. Nothing is thrown, and later list or copy calls
        // still use this client.
        if (!client.isConnected()) onError();
    }

    @Override
    public void stop() {
        client.disconnect();
    }

    @Override
    public void onError() {
        Toast.makeText(activity, R.string.backup_error, Toast.LENGTH_LONG).show();
    }

    public void open(Activity activity, View folderButton, Runnable show) {
        init(activity);
        start();
        // show runs after start, so the listing uses the client that was just connected.
        show.run();
        folderButton.setOnClickListener(v -> {
            EditText input = new EditText(activity);
            input.setText(folder(activity));
            new AlertDialog.Builder(activity).setView(input)
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        PreferenceManager.setBackupFolder(activity, input.getText().toString());
                        stop();
                        // The old client is stopped before reopening. Reopening re-inits on the
                        // saved path and sets a fresh listener.
                        open(activity, folderButton, show);
                    }).show();
        });
    }

    public List<String> show(TextView folderView, RecyclerView list, View.OnClickListener onTap) {
        folderView.setText(folder(activity));
        String[] names = client.list("backup-");
        // Backup names carry a yyyy-MM-dd-HHmmss stamp, so reverse string order puts the newest
        // first.
        Arrays.sort(names, Collections.reverseOrder());
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(activity);
                row.setPadding(32, 32, 32, 32);
                // Every row shares one listener, which has to read the tapped row's text to know
                // which file it is.
                row.setOnClickListener(onTap);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(names[position]);
            }

            @Override
            public int getItemCount() {
                return names.length;
            }
        });
        // Names in the same order as the rows, newest first.
        return Arrays.asList(names);
    }

    public void backup() {
        // Locale.US keeps the stamp in ASCII digits whatever the device language, so the
        // newest-first sort holds.
        copy("backup-" + new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.US).format(new Date()) + ".realm", true);
    }

    public boolean restore(String name) {
        return copy(name, false);
    }

    /**
     * toFolder true copies the live Realm file into the named backup. false overwrites the Realm
     * file with the named backup.
     */
    private boolean copy(String name, boolean toFolder) {
        // The default instance is used here only for its file path, and it is closed when the
        // block ends.
        try (Realm realm = Realm.getDefaultInstance();
             InputStream in = new FileInputStream(toFolder ? new File(realm.getPath()) : client.file(name));
             OutputStream out = new FileOutputStream(toFolder ? client.file(name) : new File(realm.getPath()))) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return true;
        } catch (IOException e) {
            // Any IOException, while opening or while copying, shows the error toast and returns
            // false. backup ignores this result.
            onError();
            return false;
        }
    }
}
