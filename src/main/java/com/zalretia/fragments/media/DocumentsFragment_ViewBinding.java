/*
 * Gives a DocumentsFragment its documents RecyclerView from source in the constructor and clears
 * that one field in unbind; a second unbind throws IllegalStateException.
 */
package com.zalretia.fragments.media;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

public class DocumentsFragment_ViewBinding implements Unbinder {
  private DocumentsFragment target;

  @UiThread
  public DocumentsFragment_ViewBinding(DocumentsFragment target, View source) {
    this.target = target;

    // Fails with an exception if source has no RecyclerView view with the id documentsList.
    target.documentsList = Utils.findRequiredViewAsType(source, R.id.documentsList, "field 'documentsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentsList = null;
  }
}
