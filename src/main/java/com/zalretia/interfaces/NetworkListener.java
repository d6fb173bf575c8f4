package com.zalretia.interfaces;

/**
 * Callback to notify with the changes on the network state
 * */
public interface NetworkListener {
    /**
     * Both flags come together, so wifi is read along with the connection state.
     */
    void onNetworkConnectionChanged(boolean isConnected, boolean wifi);
}
