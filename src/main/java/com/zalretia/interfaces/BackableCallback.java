package com.zalretia.interfaces;

/**
 * Lets a view with its own back step, such as a popped window, handle back before its host does.
 */
public interface BackableCallback {
    /**
     * Check if the back can be done for views like:popped window, etc
     *
     * @return true if the back can be done
     */
    boolean canGoBack();

    /**
     * go back
     */
    void goBack();
}
