/*
 * Connects CommentActivity's views and click handlers. Each required view is looked up in the
 * source view and cast into the activity's field. Clicks on the back, message and submit views are
 * routed to onClick through a debouncing listener. The one-argument constructor uses the window's
 * decor view as the source. unbind clears the fields and listeners, and a second call throws.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View rlBackClickView;

  private View rlMessageClickView;

  private View tvLogistClickView;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // The decor view contains the whole activity layout, so every id below can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivUnread = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_unread, "field 'ivUnread'", ImageView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_logist, "field 'tvLogist' and method 'onClick'");
    target.tvLogist = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_logist, "field 'tvLogist'", TextView.class);
    tvLogistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etHandle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_handle, "field 'etHandle'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // A null target means the bindings were already cleared, so repeating unbind fails here before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlMessage = null;
    target.recyclerView = null;
    target.ivUnread = null;
    target.tvLogist = null;
    target.etHandle = null;

    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    rlMessageClickView.setOnClickListener(null);
    rlMessageClickView = null;
    tvLogistClickView.setOnClickListener(null);
    tvLogistClickView = null;
  }
}
