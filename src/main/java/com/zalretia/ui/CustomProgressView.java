/*
 * A ProgressBar that sets itself indeterminate when it is inflated, so it animates without any
 * progress value.
 */
package com.zalretia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CustomProgressView extends ProgressBar {
    public CustomProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
