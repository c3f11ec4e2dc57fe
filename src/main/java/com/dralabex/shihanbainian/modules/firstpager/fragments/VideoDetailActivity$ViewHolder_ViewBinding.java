/*
 * Binds the fields of VideoDetailActivity.ViewHolder to views found by id inside a given root
 * view, and later clears them. ViewHolder's constructor calls ButterKnife.bind(this, view), which
 * creates this binding. The constructor fills every field at once, so a missing view fails right
 * away rather than at first use. unbind() then nulls the same fields so the holder no longer
 * references the view tree, and it may run only once per binding.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.ExpandTextView;

/**
 * Holds the bound holder only between construction and unbind(); a null target means the bindings
 * were already cleared.
 */
public class VideoDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays set from the constructor until unbind() clears it, and unbind() reads this field to
   * detect a repeated call.
   */
  private VideoDetailActivity.ViewHolder target;

  /**
   * Binds every holder field from source, which must be the inflated header layout containing all
   * of these ids.
   */
  @UiThread
  public VideoDetailActivity$ViewHolder_ViewBinding(VideoDetailActivity.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks up the id under source and casts it to the given class;
    // it throws IllegalStateException naming the field when the view is absent, and it also fails
    // when the view is of another type.
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
    target.tvVideoDetail = Utils.findRequiredViewAsType(source, R.id.etv_video_detail, "field 'tvVideoDetail'", ExpandTextView.class);
    target.tvVideoNo = Utils.findRequiredViewAsType(source, R.id.tv_video_no, "field 'tvVideoNo'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.tvSeeRange = Utils.findRequiredViewAsType(source, R.id.tv_see_range, "field 'tvSeeRange'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvVoteNum = Utils.findRequiredViewAsType(source, R.id.tv_vote_num, "field 'tvVoteNum'", TextView.class);
    target.tvShVote = Utils.findRequiredViewAsType(source, R.id.tv_sh_vote, "field 'tvShVote'", TextView.class);
    target.tvAqiyiVote = Utils.findRequiredViewAsType(source, R.id.tv_aqiyi_vote, "field 'tvAqiyiVote'", TextView.class);
    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvStartYear = Utils.findRequiredViewAsType(source, R.id.tv_start_year, "field 'tvStartYear'", TextView.class);
    target.tvIntoShop = Utils.findRequiredViewAsType(source, R.id.tv_into_shop, "field 'tvIntoShop'", TextView.class);
    target.tvBrandDetail = Utils.findRequiredViewAsType(source, R.id.tv_brand_detail, "field 'tvBrandDetail'", TextView.class);
    target.recommendRecycler = Utils.findRequiredViewAsType(source, R.id.recommendRecycler, "field 'recommendRecycler'", RecyclerView.class);
    target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", RelativeLayout.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.llRecommendProducts = Utils.findRequiredViewAsType(source, R.id.ll_recommend_products, "field 'llRecommendProducts'", LinearLayout.class);
    // vBrand is declared as a plain View, so the untyped lookup is enough and no cast is needed.
    target.vBrand = Utils.findRequiredView(source, R.id.v_brand, "field 'vBrand'");
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.llVoteMsg = Utils.findRequiredViewAsType(source, R.id.ll_vote_msg, "field 'llVoteMsg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity.ViewHolder target = this.target;
    // A second unbind() on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields are, so even this binding object no longer
    // keeps the holder alive.
    this.target = null;

    // Fields are nulled in the same order as they were bound, covering every field the constructor
    // assigned.
    target.rlMore = null;
    target.ivArrow = null;
    target.tvVideoName = null;
    target.tvVideoDetail = null;
    target.tvVideoNo = null;
    target.tvRange = null;
    target.tvSeeRange = null;
    target.llLeft = null;
    target.tvVoteNum = null;
    target.tvShVote = null;
    target.tvAqiyiVote = null;
    target.ivBrandLogo = null;
    target.tvBrandName = null;
    target.tvStartYear = null;
    target.tvIntoShop = null;
    target.tvBrandDetail = null;
    target.recommendRecycler = null;
    target.tvTimeEnd = null;
    target.rlShop = null;
    target.llComment = null;
    target.llShop = null;
    target.llRecommendProducts = null;
    target.vBrand = null;
    target.llAd = null;
    target.ivAd = null;
    target.tvMore = null;
    target.llVoteMsg = null;
  }
}
