package com.zalretia.interfaces;

/**
 * Callback to controller any audio playing action
 * */
public interface AudioCallbacks {
    /**
     * called at pause media player
     * */
    void onPause();

    /**
     * called at update media player
     * @param position to tell you where you are now
     * */
    void onUpdate(int position);

    /**
     *  called with media player finish
     * */
    void onStop();
}
