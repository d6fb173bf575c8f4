/*
 * Binds WallpaperSelector to its layout with ButterKnife. Two text views go into the target's
 * fields, and two other views, found by their own ids, send taps to setDefaultBtn and
 * setGalleryBtn. The clickable views are tracked only in this binder so unbind can remove their
 * listeners. unbind nulls the target's fields and works once; a repeat call throws.
 */
package com.zalretia.activities.popups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalretia.R;

public class WallpaperSelector_ViewBinding implements Unbinder {
  private WallpaperSelector target;

  private View defaultBtnView;

  private View galleryBtnView;

  @UiThread
  public WallpaperSelector_ViewBinding(WallpaperSelector target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WallpaperSelector_ViewBinding(final WallpaperSelector target, View source) {
    this.target = target;

    View view;
    target.defaultBtnTxt = Utils.findRequiredViewAsType(source, R.id.defaultBtnTxt, "field 'defaultBtnTxt'", TextView.class);
    target.galleryBtnText = Utils.findRequiredViewAsType(source, R.id.galleryBtnText, "field 'galleryBtnText'", TextView.class);
    // Clicks are bound on defaultBtn and galleryBtn, which are separate ids from the two text
    // fields above. Only the views are kept, for later listener removal.
    view = Utils.findRequiredView(source, R.id.defaultBtn, "method 'setDefaultBtn'");
    defaultBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setDefaultBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.galleryBtn, "method 'setGalleryBtn'");
    galleryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.setGalleryBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WallpaperSelector target = this.target;
    // The first unbind clears target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultBtnTxt = null;
    target.galleryBtnText = null;

    // Removing the listeners drops their hold on the final target captured by the constructor.
    defaultBtnView.setOnClickListener(null);
    defaultBtnView = null;
    galleryBtnView.setOnClickListener(null);
    galleryBtnView = null;
  }
}
