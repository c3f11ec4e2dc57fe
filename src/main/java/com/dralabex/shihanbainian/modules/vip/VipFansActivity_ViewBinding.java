/*
 * Binds VipFansActivity's annotated fields to views found in a view tree and sends clicks on six
 * of them to target.onViewClicked; unbind undoes all of it. The constructor looks up each required
 * view by id, casts it to the field's type, and keeps each clickable view in a view2131… field so
 * its listener can be removed later. Ids come from two R classes, the imported
 * io.dcloud.H51C58F39.R and the fully qualified com.dralabex.shihanbainian.R, matching the
 * @BindView ids in the activity. unbind clears target first, so calling it twice throws.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.widget.NonScrollGridView;

import io.dcloud.H51C58F39.R;

public class VipFansActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null.
   */
  private VipFansActivity target;

  /**
   * These six fields hold the clickable views: view2131755805 is back, view2131756151 fl_remind,
   * view2131756153 iv_remind, view2131755463 tv_reset, view2131756150 fl_search and view2131755279
   * tv_confirm. unbind uses them to detach listeners.
   */
  private View view2131755805;

  private View view2131756151;

  private View view2131756153;

  private View view2131755463;

  private View view2131756150;

  private View view2131755279;

  @UiThread
  public VipFansActivity_ViewBinding(VipFansActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipFansActivity_ViewBinding(final VipFansActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing or the
    // view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // Clickable views are found as plain Views first and then cast, so the same reference can be
    // stored and given the listener.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, com.dralabex.shihanbainian.R.id.back, "field 'back'", FrameLayout.class);
    view2131755805 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding them to onViewClicked,
    // which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.fl_search, "field 'flSearch' and method 'onViewClicked'");
    target.flSearch = Utils.castView(view, com.dralabex.shihanbainian.R.id.fl_search, "field 'flSearch'", FrameLayout.class);
    view2131756150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flTitlebar = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.fl_titlebar, "field 'flTitlebar'", FrameLayout.class);
    target.tabRecyclerview = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tab_recyclerview, "field 'tabRecyclerview'", RecyclerView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_remind, "field 'ivRemind' and method 'onViewClicked'");
    target.ivRemind = Utils.castView(view, com.dralabex.shihanbainian.R.id.iv_remind, "field 'ivRemind'", ImageView.class);
    view2131756153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.fl_remind, "field 'flRemind' and method 'onViewClicked'");
    target.flRemind = Utils.castView(view, com.dralabex.shihanbainian.R.id.fl_remind, "field 'flRemind'", FrameLayout.class);
    view2131756151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvCategory = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.gv_category, "field 'gvCategory'", NonScrollGridView.class);
    target.gvNickname = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.gv_nickname, "field 'gvNickname'", NonScrollGridView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131755463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view2131755279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipFansActivity target = this.target;
    // A second unbind fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops holding views after unbind.
    target.recyclerView = null;
    target.swipeLayout = null;
    target.back = null;
    target.tvTitle = null;
    target.flSearch = null;
    target.flTitlebar = null;
    target.tabRecyclerview = null;
    target.tvRemind = null;
    target.ivRemind = null;
    target.flRemind = null;
    target.gvCategory = null;
    target.gvNickname = null;
    target.drawerLayout = null;
    target.tvReset = null;
    target.tvConfirm = null;

    // Each listener refers to target, so it is detached before the stored view is dropped.
    view2131755805.setOnClickListener(null);
    view2131755805 = null;
    view2131755463.setOnClickListener(null);
    view2131755463 = null;
    view2131756150.setOnClickListener(null);
    view2131756150 = null;
    view2131756151.setOnClickListener(null);
    view2131756151 = null;
    view2131756153.setOnClickListener(null);
    view2131756153 = null;
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
  }
}
