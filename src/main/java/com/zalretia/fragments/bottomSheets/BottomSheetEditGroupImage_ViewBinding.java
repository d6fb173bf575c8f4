/*
 * Fills the camera and gallery FrameLayout fields of a BottomSheetEditGroupImage from its layout
 * in the constructor, and nulls them again in unbind, which may run only once per binding.
 */
package com.zalretia.fragments.bottomSheets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

public class BottomSheetEditGroupImage_ViewBinding implements Unbinder {
  private BottomSheetEditGroupImage target;

  @UiThread
  public BottomSheetEditGroupImage_ViewBinding(BottomSheetEditGroupImage target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or is not a FrameLayout; the quoted
    // name labels that error.
    target.cameraBtn = Utils.findRequiredViewAsType(source, R.id.cameraBtn, "field 'cameraBtn'", FrameLayout.class);
    target.galleryBtn = Utils.findRequiredViewAsType(source, R.id.galleryBtn, "field 'galleryBtn'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetEditGroupImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraBtn = null;
    target.galleryBtn = null;
  }
}
