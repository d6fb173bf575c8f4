/*
 * A TextureView that adds only the layout-inflation constructor and no behaviour of its own.
 */
package com.zalretia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class CustomTextureView extends TextureView {
    public CustomTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
