/*
 * Fills NewGoodsFragment's swipe layout, tab strip, header image, frame and scroll view fields
 * from its root view by id. unbind nulls the same five fields, and it may run only once per
 * binding.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class NewGoodsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind nulls it, so a later unbind call can tell it already ran.
   */
  private NewGoodsFragment target;

  @UiThread
  public NewGoodsFragment_ViewBinding(NewGoodsFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name appears only
    // in that error.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsFragment target = this.target;
    // A repeated unbind throws here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.tabLayout = null;
    target.ivHead = null;
    target.frameLayout = null;
    target.scrollView = null;
  }
}
