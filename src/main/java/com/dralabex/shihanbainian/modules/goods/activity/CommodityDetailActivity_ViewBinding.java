/*
 * Binds the commodity-detail activity's views and click handlers to the layout using Butter
 * Knife's helpers. The constructor looks up every required id under one source view, stores each
 * view in a field of the activity and sends all clicks on the clickable views to the activity's
 * single onClick(View). The binding keeps its own references to those seventeen clickable views,
 * so unbind() can remove their listeners after it has cleared the activity's fields. The binding
 * must be created after the layout has been inflated and is released by exactly one unbind() call.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.MaterialBadgeTextView;

/**
 * Each instance serves one activity. The target field doubles as a flag that tells whether the
 * binding is still live.
 */
public class CommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() nulls it and checks it first, which makes
   * a second call fail instead of silently repeating the work.
   */
  private CommodityDetailActivity target;

  /**
   * This and the sixteen fields below keep the views that got a click listener. Some of them have
   * no field on the activity, so these fields are the only way unbind() can reach them again.
   */
  private View ivBackTopView;

  private View tvShareView;

  private View brandIntroductionView;

  private View materialView;

  private View normalAddCartBtnView;

  private View normalBuyNowBtnView;

  private View vipBuyView;

  private View vipSellView;

  private View singleBtnView;

  private View rlKefuView;

  private View rlCartView;

  private View rlRecommendView;

  private View zsqBtnView;

  private View ivBackLayoutView;

  private View rlDetailView;

  private View rlCommentView;

  private View rlGoodsView;

  @UiThread
  public CommodityDetailActivity_ViewBinding(CommodityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityDetailActivity_ViewBinding(final CommodityDetailActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for every view that gets a listener. Each value is copied
    // into its matching field before the next lookup replaces it.
    View view;
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.title_layout = Utils.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
    // The description mentions both the field and the method, so an error message points at both
    // uses of this id.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'iv_back_top' and method 'onClick'");
    target.iv_back_top = view;
    ivBackTopView = view;
    // The debouncing listener drops a rapid repeat click. Every clickable view calls the same
    // target.onClick(v), so the activity must tell them apart by the view passed in, for example
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This id is resolved from a different R class than the other lookups. A layout change must
    // keep the id available under that class, or this lookup will not compile or will not match.
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
    // The view is looked up first and then cast, unlike findRequiredViewAsType. The raw View is
    // kept for the listener while the activity field gets the ImageView. A layout that puts some
    // other widget under tv_share fails at this cast.
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", ImageView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.brand_introduction, "field 'brandIntroduction' and method 'onClick'");
    target.brandIntroduction = view;
    brandIntroductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.material, "field 'material' and method 'onClick'");
    target.material = view;
    materialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_jump_con = Utils.findRequiredViewAsType(source, R.id.ll_jump_con, "field 'll_jump_con'", LinearLayout.class);
    // These four tag views are bound as plain View, while their "1" twins below must really be
    // TextView instances. Changing the layout type of those twins breaks the cast, but changing
    // these four does not.
    target.tvTagGoods = Utils.findRequiredView(source, R.id.tv_tag_goods, "field 'tvTagGoods'");
    target.tvTagComment = Utils.findRequiredView(source, R.id.tv_tag_comment, "field 'tvTagComment'");
    target.tvTagDetail = Utils.findRequiredView(source, R.id.tv_tag_detail, "field 'tvTagDetail'");
    target.tvTagRecommend = Utils.findRequiredView(source, R.id.tv_tag_recommend, "field 'tvTagRecommend'");
    target.tvTagGoods1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_goods1, "field 'tvTagGoods1'", TextView.class);
    target.tvTagComment1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_comment1, "field 'tvTagComment1'", TextView.class);
    target.tvTagDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_detail1, "field 'tvTagDetail1'", TextView.class);
    target.tvTagRecommend1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_recommend1, "field 'tvTagRecommend1'", TextView.class);
    target.normal_layout = Utils.findRequiredView(source, R.id.normal_layout, "field 'normal_layout'");
    view = Utils.findRequiredView(source, R.id.normal_add_cart_btn, "field 'normal_add_cart_btn' and method 'onClick'");
    // The same find-then-cast pattern as tv_share. The layout element must be a TextView, or a
    // subclass of it, for the cast to pass.
    target.normal_add_cart_btn = Utils.castView(view, R.id.normal_add_cart_btn, "field 'normal_add_cart_btn'", TextView.class);
    normalAddCartBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.normal_buy_now_btn, "field 'normal_buy_now_btn' and method 'onClick'");
    target.normal_buy_now_btn = Utils.castView(view, R.id.normal_buy_now_btn, "field 'normal_buy_now_btn'", TextView.class);
    normalBuyNowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vip_bottom_layout = Utils.findRequiredView(source, R.id.vip_bottom_layout, "field 'vip_bottom_layout'");
    view = Utils.findRequiredView(source, R.id.vip_buy, "field 'vip_buy' and method 'onClick'");
    target.vip_buy = view;
    vipBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vip_buy_name = Utils.findRequiredViewAsType(source, R.id.vip_buy_name, "field 'vip_buy_name'", TextView.class);
    target.vip_save_money = Utils.findRequiredViewAsType(source, R.id.vip_save_money, "field 'vip_save_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_sell, "field 'vip_sell' and method 'onClick'");
    target.vip_sell = view;
    vipSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.vipEarnName = Utils.findRequiredViewAsType(source, R.id.vip_earn_name, "field 'vipEarnName'", TextView.class);
    target.vip_earn_money = Utils.findRequiredViewAsType(source, R.id.vip_earn_money, "field 'vip_earn_money'", TextView.class);
    target.single_btn_layout = Utils.findRequiredView(source, R.id.single_btn_layout, "field 'single_btn_layout'");
    view = Utils.findRequiredView(source, R.id.single_btn, "field 'single_btn' and method 'onClick'");
    target.single_btn = Utils.castView(view, R.id.single_btn, "field 'single_btn'", TextView.class);
    singleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_bottom = Utils.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
    view = Utils.findRequiredView(source, R.id.rl_kefu, "field 'rl_kefu' and method 'onClick'");
    target.rl_kefu = view;
    rlKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rl_cart' and method 'onClick'");
    target.rl_cart = view;
    rlCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout must declare this element as the project's MaterialBadgeTextView, or a subclass.
    // A plain TextView there makes the typed lookup throw.
    target.tvCartBadge = Utils.findRequiredViewAsType(source, R.id.tvCartBadge, "field 'tvCartBadge'", MaterialBadgeTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rl_recommend' and method 'onClick'");
    target.rl_recommend = view;
    rlRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewLive = Utils.findRequiredView(source, R.id.view_live, "field 'viewLive'");
    view = Utils.findRequiredView(source, R.id.commodity_detail_zsq_btn, "field 'zsqBtn' and method 'onClick'");
    target.zsqBtn = Utils.castView(view, R.id.commodity_detail_zsq_btn, "field 'zsqBtn'", TextView.class);
    zsqBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.zsqBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_zsq, "field 'zsqBottomView'", RelativeLayout.class);
    // The description names only the method, because the activity has no field for this view.
    // ivBackLayoutView is therefore the only reference to it that is kept, and the same holds for
    // rl_detail, rl_comment and rl_goods below.
    view = Utils.findRequiredView(source, R.id.iv_back_layout, "method 'onClick'");
    ivBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onClick'");
    rlDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onClick'");
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods, "method 'onClick'");
    rlGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Called once, typically when the activity is destroyed. Subclasses that override it must call
   * super, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is nulled. The clearing below still needs
    // the activity, while the binding itself must already show as released.
    CommodityDetailActivity target = this.target;
    // A second call, or a call after a failed clear, ends here with an exception and touches no
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference the constructor placed on the activity. After this the activity
    // must not read these fields, or it gets null.
    target.root = null;
    target.title_layout = null;
    target.iv_back_top = null;
    target.recyclerView = null;
    target.iv_back = null;
    target.tv_share = null;
    target.brandIntroduction = null;
    target.material = null;
    target.ll_jump_con = null;
    target.tvTagGoods = null;
    target.tvTagComment = null;
    target.tvTagDetail = null;
    target.tvTagRecommend = null;
    target.tvTagGoods1 = null;
    target.tvTagComment1 = null;
    target.tvTagDetail1 = null;
    target.tvTagRecommend1 = null;
    target.normal_layout = null;
    target.normal_add_cart_btn = null;
    target.normal_buy_now_btn = null;
    target.vip_bottom_layout = null;
    target.vip_buy = null;
    target.vip_buy_name = null;
    target.vip_save_money = null;
    target.vip_sell = null;
    target.vipEarnName = null;
    target.vip_earn_money = null;
    target.single_btn_layout = null;
    target.single_btn = null;
    target.ll_bottom = null;
    target.rl_kefu = null;
    target.rl_cart = null;
    target.tvCartBadge = null;
    target.rl_recommend = null;
    target.viewLive = null;
    target.zsqBtn = null;
    target.zsqBottomView = null;

    // Listeners are removed through the binding's own fields because some of these views have no
    // activity field left to reach them. Each one is then nulled, so the binding no longer holds
    // the view tree.
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    brandIntroductionView.setOnClickListener(null);
    brandIntroductionView = null;
    materialView.setOnClickListener(null);
    materialView = null;
    normalAddCartBtnView.setOnClickListener(null);
    normalAddCartBtnView = null;
    normalBuyNowBtnView.setOnClickListener(null);
    normalBuyNowBtnView = null;
    vipBuyView.setOnClickListener(null);
    vipBuyView = null;
    vipSellView.setOnClickListener(null);
    vipSellView = null;
    singleBtnView.setOnClickListener(null);
    singleBtnView = null;
    rlKefuView.setOnClickListener(null);
    rlKefuView = null;
    rlCartView.setOnClickListener(null);
    rlCartView = null;
    rlRecommendView.setOnClickListener(null);
    rlRecommendView = null;
    zsqBtnView.setOnClickListener(null);
    zsqBtnView = null;
    ivBackLayoutView.setOnClickListener(null);
    ivBackLayoutView = null;
    rlDetailView.setOnClickListener(null);
    rlDetailView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    rlGoodsView.setOnClickListener(null);
    rlGoodsView = null;
  }
}
