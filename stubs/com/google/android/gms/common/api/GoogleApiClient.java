// Stand-in for Google Play services' GoogleApiClient and the backup's Drive calls (not served):
// "Drive" is a folder on the device, connected only when writable.
package com.google.android.gms.common.api;

import java.io.File;
import java.io.IOException;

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
