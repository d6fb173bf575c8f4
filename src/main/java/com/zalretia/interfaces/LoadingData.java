/*
 * Callbacks that show or hide a loading state and report failures.
 */
package com.zalretia.interfaces;

/**
 * Loading data callback
 * */
public interface LoadingData {
    void onShowLoading();

    void onHideLoading();

    void onErrorLoading(Throwable error);
}
