package com.zalretia.interfaces;

import com.zalretia.models.messages.MessagesModel;

/**
 * Callback to download images from the server
 * */
public interface DownloadCallbacks {
    /**
     * on Download update
     * @param id download
     */
    void onUpdate(int percentage, String id);

    /**
     * called with download Error
     *
     * @param message of response
     */
    void onError(String message);

    /**
     * called with download finished
     */
    void onFinish(String id, MessagesModel messagesModel);
}
