/*
 * Looks up the five video-row views in a source view and assigns them to the adapter's fields;
 * unbind sets them all back to null.
 */
package com.dralabex.shihanbainian.modules.personal.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class VideoCollectAdapter_ViewBinding implements Unbinder {
  private VideoCollectAdapter target;

  @UiThread
  public VideoCollectAdapter_ViewBinding(VideoCollectAdapter target, View source) {
    // The target is kept so that unbind can later clear the same object's fields.
    this.target = target;

    // Each lookup throws if its id is absent or the view has the wrong class, and the message
    // names the field.
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivBofang = Utils.findRequiredViewAsType(source, R.id.iv_bofang, "field 'ivBofang'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.tvVideoLong = Utils.findRequiredViewAsType(source, R.id.tv_video_long, "field 'tvVideoLong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCollectAdapter target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the adapter's references to the row's views once the bindings are
    // released.
    target.ivVideo = null;
    target.ivBofang = null;
    target.tvVideoName = null;
    target.tvPlayNum = null;
    target.tvVideoLong = null;
  }
}
