/*
 * Binds the call screen's fifteen views from a layout root into fields of a CallActivity, and
 * clears them again on unbind. A binding is built once per activity, either from the window's
 * decor view or from a given root. The constructor fills every field by id and expected class, and
 * unbind nulls them all. The activity's view fields therefore hold views only between those two
 * calls.
 */
package com.zalretia.activities.call;

import android.opengl.GLSurfaceView;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalretia.R;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class CallActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and the null value is how a
   * repeated unbind is detected.
   */
  private CallActivity target;

  /**
   * Uses the decor view as the search root, so the activity's content view must already be set or
   * the lookups below fail.
   */
  @UiThread
  public CallActivity_ViewBinding(CallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException when the id is absent
   * under source or the view is not the requested class, and the description string names the
   * field in the error. If call_timer were missing, binding stops at that line with glSurfaceView
   * already assigned.
   */
  @UiThread
  public CallActivity_ViewBinding(CallActivity target, View source) {
    this.target = target;

    target.glSurfaceView = Utils.findRequiredViewAsType(source, R.id.gl_surface_view, "field 'glSurfaceView'", GLSurfaceView.class);
    target.callTimer = Utils.findRequiredViewAsType(source, R.id.call_timer, "field 'callTimer'", TextView.class);
    target.callStatus = Utils.findRequiredViewAsType(source, R.id.call_status, "field 'callStatus'", TextView.class);
    target.connectionStatus = Utils.findRequiredViewAsType(source, R.id.connection_status, "field 'connectionStatus'", TextView.class);
    target.videoCallLayout = Utils.findRequiredViewAsType(source, R.id.video_call_layout, "field 'videoCallLayout'", RelativeLayout.class);
    target.callingLayout = Utils.findRequiredViewAsType(source, R.id.calling_layout, "field 'callingLayout'", FrameLayout.class);
    target.callerImageView = Utils.findRequiredViewAsType(source, R.id.caller_image, "field 'callerImageView'", ImageView.class);
    target.callerPhoneField = Utils.findRequiredViewAsType(source, R.id.caller_phone, "field 'callerPhoneField'", TextView.class);
    target.callTitle = Utils.findRequiredViewAsType(source, R.id.call_title, "field 'callTitle'", TextView.class);
    target.voicePulsator = Utils.findRequiredViewAsType(source, R.id.voice_pulsator, "field 'voicePulsator'", PulsatorLayout.class);
    target.switchCamera = Utils.findRequiredViewAsType(source, R.id.switch_camera, "field 'switchCamera'", AppCompatImageView.class);
    target.hangUpBtn = Utils.findRequiredViewAsType(source, R.id.hang_up, "field 'hangUpBtn'", AppCompatImageView.class);
    target.hangUpLayout = Utils.findRequiredViewAsType(source, R.id.hang_up_layout, "field 'hangUpLayout'", FrameLayout.class);
    target.micToggle = Utils.findRequiredViewAsType(source, R.id.mic_toggle, "field 'micToggle'", AppCompatImageView.class);
    target.speaker = Utils.findRequiredViewAsType(source, R.id.speaker, "field 'speaker'", AppCompatImageView.class);
  }

  /**
   * Overrides must call super. The target is cleared before the fields, so a second call hits the
   * null check and throws instead of running again. Afterwards the activity holds no references to
   * these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.glSurfaceView = null;
    target.callTimer = null;
    target.callStatus = null;
    target.connectionStatus = null;
    target.videoCallLayout = null;
    target.callingLayout = null;
    target.callerImageView = null;
    target.callerPhoneField = null;
    target.callTitle = null;
    target.voicePulsator = null;
    target.switchCamera = null;
    target.hangUpBtn = null;
    target.hangUpLayout = null;
    target.micToggle = null;
    target.speaker = null;
  }
}
