/*
 * Binds the activity's list, refresh layout, header bar, back icon, title and back area to views
 * under a source view, which is the window's decor view by default. A click on the back area is
 * forwarded to the activity's onClick through a debouncing listener. unbind nulls every bound
 * field and detaches that listener, and it can run only once.
 */
package com.dralabex.shihanbainian.modules.yujian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class YuJianListActivity_ViewBinding implements Unbinder {
  private YuJianListActivity target;

  private View rlBackView;

  @UiThread
  public YuJianListActivity_ViewBinding(YuJianListActivity target) {
    // Without an explicit source, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YuJianListActivity_ViewBinding(final YuJianListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the rlBack field and the click binding. The view is kept in
    // rlBackView so unbind can detach its listener.
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, io.dcloud.H51C58F39.R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so rapid
    // taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuJianListActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeLayout = null;
    target.rlBack = null;
    target.rlRight = null;
    target.rlHead = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Detaching the listener stops later clicks from reaching the released activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
