/*
 * Wires VideoPlayerActivity to its layout with ButterKnife. The constructor writes eight required
 * views into the activity's fields, then sends share and back clicks to ShareContent and onBack.
 * Those two clickable views are not stored on the activity; they are kept here only so unbind can
 * detach their listeners. unbind clears fields and listeners, and a second call throws.
 */
package com.zalretia.activities.popups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalretia.R;
import com.zalretia.ui.CustomTextureView;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  private View shareBtnView;

  private View backBtnView;

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Views are searched from the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class, and the
    // message names the field. The first failure stops binding, and fields assigned before it stay
    // set.
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.video_layout, "field 'videoLayout'", FrameLayout.class);
    target.feedThumbnail = Utils.findRequiredViewAsType(source, R.id.feed_thumbnail, "field 'feedThumbnail'", ImageView.class);
    target.feedVideo = Utils.findRequiredViewAsType(source, R.id.feed_video, "field 'feedVideo'", CustomTextureView.class);
    target.videoTime = Utils.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    target.videoTimeTotal = Utils.findRequiredViewAsType(source, R.id.video_total_time, "field 'videoTimeTotal'", TextView.class);
    target.videoLoading = Utils.findRequiredViewAsType(source, R.id.video_loading, "field 'videoLoading'", TextView.class);
    target.feedVideoPlayBtn = Utils.findRequiredViewAsType(source, R.id.feed_video_play_btn, "field 'feedVideoPlayBtn'", AppCompatImageButton.class);
    target.img_vol = Utils.findRequiredViewAsType(source, R.id.img_vol, "field 'img_vol'", AppCompatImageView.class);
    // The share button gets no field on the activity; only its click is bound, so the view is held
    // locally for unbind.
    view = Utils.findRequiredView(source, R.id.shareBtn, "method 'ShareContent'");
    shareBtnView = view;
    // The debouncing listener ignores repeat taps that arrive before the main thread finishes
    // handling the first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.ShareContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'onBack'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // target is nulled on the next line, so a repeated unbind stops at this check instead of
    // touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoLayout = null;
    target.feedThumbnail = null;
    target.feedVideo = null;
    target.videoTime = null;
    target.videoTimeTotal = null;
    target.videoLoading = null;
    target.feedVideoPlayBtn = null;
    target.img_vol = null;

    // Both listeners captured the activity, so they are removed before the view references are
    // dropped.
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
