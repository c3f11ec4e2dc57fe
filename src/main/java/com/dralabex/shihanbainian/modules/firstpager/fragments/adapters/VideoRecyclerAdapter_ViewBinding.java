/*
 * Links the adapter's view fields to views found under a source view, and clears them again. The
 * constructor looks up each id with Butter Knife's Utils.findRequiredViewAsType, which fails if
 * the view is absent or of the wrong type. unbind nulls the same fields and may succeed only once
 * per binding.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class VideoRecyclerAdapter_ViewBinding implements Unbinder {
  /**
   * Kept until unbind runs. Null afterwards marks the binding as already cleared.
   */
  private VideoRecyclerAdapter target;

  @UiThread
  public VideoRecyclerAdapter_ViewBinding(VideoRecyclerAdapter target, View source) {
    this.target = target;

    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvVoteNum = Utils.findRequiredViewAsType(source, R.id.tv_vote_num, "field 'tvVoteNum'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.ivBofang = Utils.findRequiredViewAsType(source, R.id.iv_bofang, "field 'ivBofang'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.tvVideoLong = Utils.findRequiredViewAsType(source, R.id.tv_video_long, "field 'tvVideoLong'", TextView.class);
    target.ivVote = Utils.findRequiredViewAsType(source, R.id.iv_vote, "field 'ivVote'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecyclerAdapter target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a later call takes the throwing
    // branch.
    this.target = null;

    target.ivBrandLogo = null;
    target.tvBrandName = null;
    target.tvVoteNum = null;
    target.ivVideo = null;
    target.ivBofang = null;
    target.tvVideoName = null;
    target.tvPlayNum = null;
    target.tvVideoLong = null;
    target.ivVote = null;
  }
}
