/*
 * Looks up the views of a ShopActivity layout and stores them in the activity's fields. It sends
 * clicks on the back, home and share views to the activity's onClick, and unbind undoes all of
 * this. The one-argument constructor searches the window's decor view. Binding must run on the UI
 * thread after the content view is set, because each lookup is required and fails if its id is
 * missing.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ShopActivity_ViewBinding implements Unbinder {
  private ShopActivity target;

  /**
   * Kept only so unbind can detach the back view's listener. The next two fields do the same for
   * home and share.
   */
  private View view2131755805;

  private View view2131755746;

  private View view2131755745;

  @UiThread
  public ShopActivity_ViewBinding(ShopActivity target) {
    // getDecorView creates the decor view if it does not exist yet, so the lookups search the
    // whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view2131755805 = view;
    // Filters rapid repeated clicks before they reach onClick. All three clickable views share one
    // onClick, which tells them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    // These two ids come from io.dcloud.H51C58F39.R rather than the app's R, so the lookup uses
    // that class's id values.
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onClick'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    view2131755746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    view2131755745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind throws here instead of dereferencing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.ivShare = null;
    target.shopName = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.ivBackTop = null;
    target.tvHome = null;
    target.tvShare = null;
    target.llHead = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view2131755805.setOnClickListener(null);
    view2131755805 = null;
    view2131755746.setOnClickListener(null);
    view2131755746 = null;
    view2131755745.setOnClickListener(null);
    view2131755745 = null;
  }
}
