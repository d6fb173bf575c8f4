/*
 * Lifecycle hooks plus load-more and refresh actions for a presenter.
 */
package com.zalretia.interfaces;

public interface Presenter {
    void onCreate();

    void onStart();

    void onResume();

    void onLoadMore();

    void onRefresh();

    void onPause();

    void onStop();

    void onDestroy();
}
