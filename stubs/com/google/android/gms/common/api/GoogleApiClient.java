// Stand-in for Google Play services' GoogleApiClient and the Drive calls of the backup (not served).
package com.google.android.gms.common.api;

import java.io.File;
import java.io.IOException;

/**
 * Connects to "Drive", a folder on the device; with no writable folder there is no connection.
 */
public class GoogleApiClient {
    private final File folder;
    private boolean connected;

    public GoogleApiClient(File folder) {
        this.folder = folder;
    }

    public void connect() {
        connected = (folder.isDirectory() || folder.mkdirs()) && folder.canWrite();
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public String[] list(String prefix) {
        return connected ? folder.list((dir, name) -> name.startsWith(prefix)) : new String[0];
    }

    public File file(String name) throws IOException {
        if (!connected) throw new IOException("Not connected");
        return new File(folder, name);
    }
}
