/*
 * Finds a search input, two image buttons, a list and a fast scroller by id in the target activity
 * and assigns them to its fields, then clears them again on unbind. The fields are only valid
 * between construction and unbind. Construction needs the layout already inflated, and unbind may
 * run only once per binding. No click listeners are attached here, so unbind has nothing to
 * detach.
 */
package com.zalretia.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;
import com.zalretia.ui.RecyclerViewFastScroller;

public class CountryActivity_ViewBinding implements Unbinder {
  private CountryActivity target;

  @UiThread
  public CountryActivity_ViewBinding(CountryActivity target) {
    // Delegates with the decor view as the search root, so setContentView must have run before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryActivity_ViewBinding(CountryActivity target, View source) {
    this.target = target;

    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", TextInputEditText.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.clear_btn_search_view, "field 'clearBtn'", AppCompatImageView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn_search_view, "field 'closeBtn'", AppCompatImageView.class);
    // The list field is filled from the view with id R.id.CounrtriesList, so renaming that id in
    // the layout needs the same change here.
    target.CountriesList = Utils.findRequiredViewAsType(source, R.id.CounrtriesList, "field 'CountriesList'", RecyclerView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fastscroller, "field 'fastScroller'", RecyclerViewFastScroller.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryActivity target = this.target;
    // Guards against a repeated unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchInput = null;
    target.clearBtn = null;
    target.closeBtn = null;
    target.CountriesList = null;
    target.fastScroller = null;
  }
}
