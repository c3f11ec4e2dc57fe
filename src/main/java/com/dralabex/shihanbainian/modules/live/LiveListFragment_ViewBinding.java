/*
 * Connects LiveListFragment to its layout: the constructor finds each required view in source,
 * stores it in the matching fragment field, and gives three views click listeners that forward to
 * target.onClick. unbind clears those fields and listeners and may run only once; a second call
 * throws IllegalStateException.
 */
package com.dralabex.shihanbainian.modules.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveListFragment_ViewBinding implements Unbinder {
  private LiveListFragment target;

  /**
   * Kept so unbind can detach the listeners; rl_back has no fragment field, so rlBackView is its
   * only reference.
   */
  private View ivLivePlayView;
  private View ivLiveActiveView;
  private View rlBackView;

  @UiThread
  public LiveListFragment_ViewBinding(final LiveListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the quoted text names the field in
    // that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewLiveList = Utils.findRequiredView(source, R.id.view_live_list, "field 'viewLiveList'");
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
    target.ivBg = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    // Found as a plain View first so the same instance is cast into the field and also receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_live_play, "field 'ivLivePlay' and method 'onClick'");
    target.ivLivePlay = Utils.castView(view, R.id.iv_live_play, "field 'ivLivePlay'", ImageView.class);
    ivLivePlayView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_active, "field 'ivLiveActive' and method 'onClick'");
    target.ivLiveActive = Utils.castView(view, R.id.iv_live_active, "field 'ivLiveActive'", ImageView.class);
    ivLiveActiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListFragment target = this.target;
    // target doubles as the bound flag: it is nulled right away, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.viewLiveList = null;
    target.emptyView = null;
    target.tvTip = null;
    target.tvReload = null;
    target.ivBg = null;
    target.ivLivePlay = null;
    target.ivLiveActive = null;
    target.recyclerView = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from keeping the fragment reachable through
    // target.onClick.
    ivLivePlayView.setOnClickListener(null);
    ivLivePlayView = null;
    ivLiveActiveView.setOnClickListener(null);
    ivLiveActiveView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
