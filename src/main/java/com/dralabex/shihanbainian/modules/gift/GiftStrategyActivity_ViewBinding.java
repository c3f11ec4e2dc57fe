/*
 * Connects a GiftStrategyActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in the activity's field. Three of those views (rl_back,
 * rl_scence, rl_select) also get a debounced click listener that forwards to the activity's
 * onClick. The lookups run once, on the UI thread, after the layout is in place. unbind must be
 * called once when the activity is done with its views: it clears every field set here and
 * detaches the three listeners, and a second call throws.
 */
package com.dralabex.shihanbainian.modules.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class GiftStrategyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as cleared.
   */
  private GiftStrategyActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity's own fields have been nulled.
   */
  private View rlBackView;
  private View rlScenceView;
  private View rlSelectView;

  @UiThread
  public GiftStrategyActivity_ViewBinding(GiftStrategyActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftStrategyActivity_ViewBinding(final GiftStrategyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source; the quoted text names the field
    // and method in that error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvScence = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_scence, "field 'tvScence'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_scence, "field 'rlScence' and method 'onClick'");
    target.rlScence = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_scence, "field 'rlScence'", RelativeLayout.class);
    rlScenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_select, "field 'tvSelect'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_select, "field 'rlSelect' and method 'onClick'");
    target.rlSelect = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llOperate = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftStrategyActivity target = this.target;
    // Guards against a second unbind, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlHead = null;
    target.tvScence = null;
    target.rlScence = null;
    target.tvSelect = null;
    target.rlSelect = null;
    target.llOperate = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.v_line = null;

    // The listeners are removed so these views no longer call back into the released activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlScenceView.setOnClickListener(null);
    rlScenceView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
  }
}
