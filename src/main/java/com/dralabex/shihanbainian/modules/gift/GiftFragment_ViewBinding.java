/*
 * Binds the views of a GiftFragment's layout to the fragment's fields and sends clicks on two of
 * them to the fragment's onClick, then clears all of it in unbind. The constructor looks up each
 * id under the source view and casts it to its field's type. The two click views are also kept in
 * this object's own fields so that unbind can detach their listeners. The constructor runs once
 * before use, and unbind may run only once, since a second call throws.
 */
package com.dralabex.shihanbainian.modules.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.FlowLayout;
import com.youth.banner.Banner;

public class GiftFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null then marks the bindings as cleared.
   */
  private GiftFragment target;

  /**
   * Kept only so unbind can remove the listener set on ll_strategy; view7f0802c1 does the same for
   * iv_back_top.
   */
  private View view7f0801eb;

  private View view7f0802c1;

  @UiThread
  public GiftFragment_ViewBinding(final GiftFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class, so the layout must contain every id bound here.
    target.advBanner = Utils.findRequiredViewAsType(source, R.id.advBanner, "field 'advBanner'", Banner.class);
    // This id comes from io.dcloud.H51C58F39.R rather than the imported R, so that class must
    // define swipeLayout.
    target.swipeLayout = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
    target.iv_4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv_4'", ImageView.class);
    target.llStartegyCon = Utils.findRequiredViewAsType(source, R.id.ll_strategy_con, "field 'llStartegyCon'", LinearLayout.class);
    target.flowHot = Utils.findRequiredViewAsType(source, R.id.flow_hot, "field 'flowHot'", FlowLayout.class);
    target.iv_kefu = Utils.findRequiredViewAsType(source, R.id.iv_kefu, "field 'iv_kefu'", ImageView.class);
    // Looked up as a plain View first because the same view is both cast into the field and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.ll_strategy, "field 'll_strategy' and method 'onClick'");
    target.ll_strategy = Utils.castView(view, R.id.ll_strategy, "field 'll_strategy'", LinearLayout.class);
    view7f0801eb = view;
    // The listener passes the clicked view on, and iv_back_top shares the same onClick, so that
    // method has to tell the two apart by view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGift = Utils.findRequiredViewAsType(source, R.id.ll_gift, "field 'llGift'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0802c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llStrategyContainer = Utils.findRequiredViewAsType(source, R.id.ll_strategy_container, "field 'llStrategyContainer'", LinearLayout.class);
    target.rlHotTitle = Utils.findRequiredViewAsType(source, R.id.rl_hot_title, "field 'rlHotTitle'", RelativeLayout.class);
    target.rlNullNet = Utils.findRequiredViewAsType(source, R.id.rl_null_net, "field 'rlNullNet'", RelativeLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftFragment target = this.target;
    // A second unbind lands here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.advBanner = null;
    target.swipeLayout = null;
    target.iv_1 = null;
    target.iv_2 = null;
    target.iv_3 = null;
    target.iv_4 = null;
    target.llStartegyCon = null;
    target.flowHot = null;
    target.iv_kefu = null;
    target.ll_strategy = null;
    target.llGift = null;
    target.scrollView = null;
    target.ivBackTop = null;
    target.llStrategyContainer = null;
    target.rlHotTitle = null;
    target.rlNullNet = null;
    target.tvRefresh = null;

    // Removing the listeners drops their captured reference to the fragment.
    view7f0801eb.setOnClickListener(null);
    view7f0801eb = null;
    view7f0802c1.setOnClickListener(null);
    view7f0802c1 = null;
  }
}
