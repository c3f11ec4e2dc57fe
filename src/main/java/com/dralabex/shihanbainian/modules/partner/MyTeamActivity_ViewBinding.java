/*
 * Wires MyTeamActivity's back, title, header, list and refresh views from a root view, which
 * defaults to the activity's window decor view, and routes back-button taps to the activity's
 * onClick. Each lookup fails at once if the view is missing or has the wrong type. unbind clears
 * the fields and the click listener, and may run only once.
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

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  private View rlBackView;

  @UiThread
  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // rl_back is fetched as a plain View first so the same reference can both fill rlBack and
    // carry the click listener.
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, io.dcloud.H51C58F39.R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // Kept so unbind can remove the listener from exactly this view.
    rlBackView = view;
    // The debouncing listener drops clicks that arrive too close together, so a double tap does
    // not call onClick twice.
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
    MyTeamActivity target = this.target;
    // A second unbind throws here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
