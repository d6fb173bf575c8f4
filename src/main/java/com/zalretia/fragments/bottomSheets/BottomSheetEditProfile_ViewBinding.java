/*
 * Binds a BottomSheetEditProfile to its view: the constructor assigns the camera and gallery
 * FrameLayouts found in source, and unbind later drops those references so the sheet stops holding
 * its views.
 */
package com.zalretia.fragments.bottomSheets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

public class BottomSheetEditProfile_ViewBinding implements Unbinder {
    private BottomSheetEditProfile target;

    @UiThread
    public BottomSheetEditProfile_ViewBinding(BottomSheetEditProfile target, View source) {
        this.target = target;

        target.cameraBtn = Utils.findRequiredViewAsType(source, R.id.cameraBtn, "field 'cameraBtn'", FrameLayout.class);
        target.galleryBtn = Utils.findRequiredViewAsType(source, R.id.galleryBtn, "field 'galleryBtn'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomSheetEditProfile target = this.target;
        // Because target is cleared on the next line, any second call to unbind throws here
        // instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cameraBtn = null;
        target.galleryBtn = null;
    }
}
