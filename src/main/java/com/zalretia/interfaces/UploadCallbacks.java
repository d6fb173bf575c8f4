package com.zalretia.interfaces;

import com.zalretia.models.messages.MessagesModel;

/**
 * Callback to upload images to the server
 * */
public interface UploadCallbacks {
    /**
     * on Upload update
     *
     * @param percentage is the percentage of upload process
     */
    void onUpdate(int percentage, String messageId);

    /**
     * called with upload Error
     *
     * @param message of response
     */
    void onError(String message);

    /**
     * called with upload finished
     * @param messageId the id of message
     * @param model in the result of upload
     */
    void onFinish(String messageId, MessagesModel model);
}
