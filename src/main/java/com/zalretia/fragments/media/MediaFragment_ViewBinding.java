/*
 * Looks up the media RecyclerView in source and stores it in a MediaFragment, then drops it in
 * unbind; unbind carries @CallSuper, so any override must still call it.
 */
package com.zalretia.fragments.media;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

public class MediaFragment_ViewBinding implements Unbinder {
  private MediaFragment target;

  @UiThread
  public MediaFragment_ViewBinding(MediaFragment target, View source) {
    this.target = target;

    // The id mediaList must name a RecyclerView in source, or construction fails with an
    // exception.
    target.mediaList = Utils.findRequiredViewAsType(source, R.id.mediaList, "field 'mediaList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediaList = null;
  }
}
