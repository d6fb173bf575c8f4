package com.zalretia.interfaces;

import android.support.v4.view.ViewPager;

/**
 * The class is responsible to control the indicator dots linked with view pager
 * */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    void setViewPager(ViewPager view);

    /**
     * initialPosition picks the page the indicator starts on, where the single-argument form
     * leaves the choice to the implementation.
     */
    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    /**
     * This separate listener lets the pager's page events still reach another listener.
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
