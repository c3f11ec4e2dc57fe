/*
 * Connects MyFansActivity's annotated fields and back-button handler to views in the activity's
 * layout, and unbind undoes this. The IDs come from two R classes, matching the annotations on the
 * activity's fields. The one-argument constructor searches under the window's decor view, so it
 * must run after setContentView. The back view is kept so its click listener can be cleared when
 * unbinding.
 */
package com.dralabex.shihanbainian.modules.partner;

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

import com.dralabex.shihanbainian.R;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  private View rlBackView;

  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    // The decor view holds the content view, so every ID in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, and a view that is missing or of the wrong type raises an exception
    // naming the field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, io.dcloud.H51C58F39.R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener filters out a click that follows the previous one too quickly, so a
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    // If the bindings were already cleared, a repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    // Removing the listener releases the anonymous handler and, through it, the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
