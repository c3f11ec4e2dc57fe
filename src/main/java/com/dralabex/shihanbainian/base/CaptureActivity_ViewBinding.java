/*
 * Binds CaptureActivity's back button, content frame and picture button from a root view into the
 * activity's fields, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that root. unbind may run only once, because a second call throws.
 */
package com.dralabex.shihanbainian.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class CaptureActivity_ViewBinding implements Unbinder {
  private CaptureActivity target;

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type.
    target.captureBack = Utils.findRequiredViewAsType(source, R.id.capture_back, "field 'captureBack'", LinearLayout.class);
    target.captureContent = Utils.findRequiredViewAsType(source, R.id.capture_content, "field 'captureContent'", FrameLayout.class);
    target.capturePic = Utils.findRequiredViewAsType(source, R.id.capture_pic, "field 'capturePic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptureActivity target = this.target;
    // Nulling target below is what lets a repeated unbind be detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.captureBack = null;
    target.captureContent = null;
    target.capturePic = null;
  }
}
