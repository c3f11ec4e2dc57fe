/*
 * Binds the back row, RecyclerView and SwipeRefreshLayout of MyConsumerCardActivity and sends
 * back-row clicks to its onClick. The one-argument constructor searches the window's decor view.
 * unbind clears the fields and listener and throws if it is called twice.
 */
package com.dralabex.shihanbainian.modules.consumercard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class MyConsumerCardActivity_ViewBinding implements Unbinder {
  private MyConsumerCardActivity target;

  private View rlBackView;

  @UiThread
  public MyConsumerCardActivity_ViewBinding(MyConsumerCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConsumerCardActivity_ViewBinding(final MyConsumerCardActivity target, View source) {
    this.target = target;

    View view;
    // Fails with IllegalStateException naming field and method if rl_back is absent.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores quick repeat taps on the back row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConsumerCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    // Removes the click listener through the saved reference after the activity's fields have been
    // nulled.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
