/*
 * Connects MessageActivity's annotated fields, among them the title, header, list and swipe
 * layout, and its back-button handler to views in the activity's layout; unbind undoes this. The
 * one-argument constructor searches under the window's decor view, so it must run after
 * setContentView. The back view is kept so its listener can be removed later. Every binding is
 * required, so a layout that lacks any of these views makes the constructor throw.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View rlBackView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searching the decor view covers the whole content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores a click that comes too soon after the last one, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The swipe layout must exist here, because the activity calls it in onCreate and in every
    // response callback.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // Calling unbind a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    // Clearing the listener drops the anonymous handler that holds the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
