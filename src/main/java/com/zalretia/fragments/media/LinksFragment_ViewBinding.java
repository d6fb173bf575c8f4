/*
 * Sets a LinksFragment's links RecyclerView from source when constructed and resets it to null in
 * unbind, after which the binding holds no target and any further unbind throws.
 */
package com.zalretia.fragments.media;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

public class LinksFragment_ViewBinding implements Unbinder {
  private LinksFragment target;

  @UiThread
  public LinksFragment_ViewBinding(LinksFragment target, View source) {
    this.target = target;

    target.linksList = Utils.findRequiredViewAsType(source, R.id.linksList, "field 'linksList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated call fail at the check above.
    this.target = null;

    target.linksList = null;
  }
}
