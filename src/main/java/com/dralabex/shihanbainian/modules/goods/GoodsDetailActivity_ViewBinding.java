/*
 * Binds the views of a goods detail screen to fields of GoodsDetailActivity and sends their clicks
 * to that activity's onClick method. Unbind later reverses both steps. The two-argument
 * constructor looks up each listed id under a source view, casts the view to the field's declared
 * class and assigns it. It fails with an IllegalStateException as soon as an id is missing or has
 * the wrong class. For clickable views it also keeps its own reference and installs a debouncing
 * listener that passes the clicked view to target.onClick. The binding must be built on the UI
 * thread after the activity's layout exists, and unbind may run once, clearing the activity fields
 * and then every listener.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.MarqueeLayout;
import com.dralabex.shihanbainian.widget.MaterialBadgeTextView;
import com.dralabex.shihanbainian.widget.ObservableScrollView;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object as a plain Unbinder and
 * release every binding through unbind() without knowing this concrete class.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. The constructor sets it and unbind clears it to null,
   * and that null is the marker unbind checks to detect a second call.
   */
  private GoodsDetailActivity target;

  /**
   * Each of the 37 ...Click fields holds a view that received a click listener, and each is
   * assigned exactly once in the constructor. They exist so unbind can still detach every listener
   * after the matching activity fields have been nulled, and because two of the clickable views
   * have no activity field at all.
   */
  private View rlCuBaoClick;
  private View rlCuSongClick;
  private View rlCuClick;
  private View rlFuClick;
  private View tvCommentAllClick;
  private View tvShopDescClick;
  private View rlShopClick;
  private View rlKefuClick;
  private View rlCollectClick;
  private View rlCartClick;
  private View tvAddCartClick;
  private View tvBuyNowClick;
  private View llAddShareClick;
  private View llShareClick;
  private View rlSeeMoreClick;
  private View tvHomeClick;
  private View tvShareClick;
  private View tvGroupbuyAllClick;
  private View llBuyAloneClick;
  private View llBuyGroupClick;
  private View rlRuleClick;
  private View llBuyShowpriceClick;
  private View llBuyMiaoClick;
  private View rlCouponClick;
  private View tvPartnerDescClick;
  private View rlRecommentVcClick;
  private View rlGoodsClick;
  private View rlCommentClick;
  private View rlDetailClick;
  private View rlRecommendClick;
  private View vpConvertClick;
  private View gzgCollectIconClick;
  private View flBuyNewClick;
  private View flNowShareClick;
  private View tvShareEarnClick;
  /**
   * The only reference to the iv_back_layout view, since that binding assigns no field on the
   * activity.
   */
  private View ivBackLayoutClick;
  /**
   * Likewise the only reference to the tv_comment_all_btn view, which is also bound for its click
   * alone.
   */
  private View tvCommentAllBtnClick;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole window
    // content. The activity must already have set its content view. Otherwise the first required
    // id is not found and the constructor throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root, and every lookup below searches only under source. Assignments
   * run top to bottom. If one lookup throws partway through, the fields and listeners set before
   * it stay on the activity and no binding object is returned to unbind them.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    // Stored only for unbind. The anonymous listeners below capture the final parameter target,
    // not this field, so clearing the field later does not release them.
    this.target = target;

    // Scratch reference reused for each clickable view. It holds the uncast View long enough to
    // cast it into the activity field, keep it in a ...Click field and attach the listener.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class. A missing
    // view or a class mismatch throws IllegalStateException with the quoted description in its
    // message, so that string matters only for diagnostics.
    target.vpGoods = Utils.findRequiredViewAsType(source, R.id.vp_goods, "field 'vpGoods'", ViewPager.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    // This id is read from io.dcloud.H51C58F39.R, not from the imported R. The view in the layout
    // must carry an id equal to that class's constant, and the same holds for every later lookup
    // through that class.
    target.tvRemainTime = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_remain_time, "field 'tvRemainTime'", TextView.class);
    target.rlTimeActivity = Utils.findRequiredViewAsType(source, R.id.rl_time_activity, "field 'rlTimeActivity'", RelativeLayout.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSubname = Utils.findRequiredViewAsType(source, R.id.tv_goods_subname, "field 'tvGoodsSubname'", TextView.class);
    target.tvShowPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_price, "field 'tvShowPrice'", TextView.class);
    // The field is named tv_older_price while the description says 'tvOlderPrice'. The description
    // is only error-message text, so the difference has no effect on which view is bound.
    target.tv_older_price = Utils.findRequiredViewAsType(source, R.id.tv_older_price, "field 'tvOlderPrice'", TextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMoneyEarn = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_money_earn, "field 'tvMoneyEarn'", TextView.class);
    target.tvEarnDivide = Utils.findRequiredViewAsType(source, R.id.tv_earn_divide, "field 'tvEarnDivide'", TextView.class);
    target.llEarn = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.ll_earn, "field 'llEarn'", LinearLayout.class);
    target.tvTagCu = Utils.findRequiredViewAsType(source, R.id.tv_tag_cu, "field 'tvTagCu'", TextView.class);
    target.tvCu = Utils.findRequiredViewAsType(source, R.id.tv_cu, "field 'tvCu'", TextView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_2, "field 'ivArrow2'", ImageView.class);
    // Clickable views take four steps. A plain findRequiredView runs first, with a description
    // naming both field and method. castView then narrows it to the field's class, the uncast View
    // is kept in a ...Click field, and the listener is set on it.
    view = Utils.findRequiredView(source, R.id.rl_cu_bao, "field 'rlCuBao' and method 'onClick'");
    // castView throws IllegalStateException when rl_cu_bao is not a RelativeLayout or a subclass.
    // The listener is set only after this check passes, so a failed cast leaves this view without
    // a listener.
    target.rlCuBao = Utils.castView(view, R.id.rl_cu_bao, "field 'rlCuBao'", RelativeLayout.class);
    // Kept here because unbind nulls target.rlCuBao before it detaches listeners, so it cannot
    // reach the view through the activity field.
    rlCuBaoClick = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After a click it ignores further clicks until a posted re-enable runs on the main thread, so
    // two taps in the same frame reach onClick once, even on different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click ends in the same target.onClick with the clicked view as argument. The
        // activity must tell sources apart itself, typically by the view's id, and a new clickable
        // view needs a branch there as well as a binding here.
        target.onClick(p0);
      }
    });
    target.tvCuSong = Utils.findRequiredViewAsType(source, R.id.tv_cu_song, "field 'tvCuSong'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_1, "field 'ivArrow1'", ImageView.class);
    // The listener on rl_cu_bao is already attached when this lookup runs. If rl_cu_song is
    // missing, the constructor throws with that earlier listener still pointing at the activity.
    view = Utils.findRequiredView(source, R.id.rl_cu_song, "field 'rlCuSong' and method 'onClick'");
    target.rlCuSong = Utils.castView(view, R.id.rl_cu_song, "field 'rlCuSong'", RelativeLayout.class);
    rlCuSongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_cu follows the same four steps. Its class must be RelativeLayout or a subclass, and only
    // rlCuClick keeps the listener reachable for unbind.
    view = Utils.findRequiredView(source, R.id.rl_cu, "field 'rlCu' and method 'onClick'");
    target.rlCu = Utils.castView(view, R.id.rl_cu, "field 'rlCu'", RelativeLayout.class);
    rlCuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTagFu = Utils.findRequiredViewAsType(source, R.id.tv_tag_fu, "field 'tvTagFu'", TextView.class);
    // GridLayout here is android.widget.GridLayout, as imported. A layout that declares a
    // support-library GridLayout is not a subclass of it, and this cast would throw.
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    target.ivArrowService = Utils.findRequiredViewAsType(source, R.id.iv_arrow_service, "field 'ivArrowService'", ImageView.class);
    // rl_fu is bound for both field and click. Its listener forwards to the same onClick as the
    // rl_cu rows above.
    view = Utils.findRequiredView(source, R.id.rl_fu, "field 'rlFu' and method 'onClick'");
    target.rlFu = Utils.castView(view, R.id.rl_fu, "field 'rlFu'", RelativeLayout.class);
    rlFuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    // tv_comment_all is a TextView bound as field and click source. The separate id
    // tv_comment_all_btn near the end also forwards to onClick, so the activity receives two
    // different views for these clicks.
    view = Utils.findRequiredView(source, R.id.tv_comment_all, "field 'tvCommentAll' and method 'onClick'");
    target.tvCommentAll = Utils.castView(view, R.id.tv_comment_all, "field 'tvCommentAll'", TextView.class);
    tvCommentAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Another lookup through io.dcloud.H51C58F39.R. An id that exists only in the imported R would
    // not match here.
    target.ivHead = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    // Bound with findRequiredView and no cast, so vLine accepts any View class in the layout. Only
    // its presence is checked.
    target.vLine = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.v_line, "field 'vLine'");
    target.tvShopName = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvFounder = Utils.findRequiredViewAsType(source, R.id.tv_founder, "field 'tvFounder'", TextView.class);
    target.tvMainBusy = Utils.findRequiredViewAsType(source, R.id.tv_main_busy, "field 'tvMainBusy'", TextView.class);
    // tv_shop_desc must be a TextView. It and rl_shop below are separate click sources, each with
    // its own listener and ...Click field.
    view = Utils.findRequiredView(source, R.id.tv_shop_desc, "field 'tvShopDesc' and method 'onClick'");
    target.tvShopDesc = Utils.castView(view, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
    tvShopDescClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClick'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    rlShopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The WebView is only found and assigned here. Loading content and its lifecycle are left to
    // the activity.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_foot = Utils.findRequiredViewAsType(source, R.id.tv_foot, "field 'tvFoot'", TextView.class);
    target.goodsGridLayout = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.goodsGridLayout, "field 'goodsGridLayout'", GridLayout.class);
    target.tv_foot2 = Utils.findRequiredViewAsType(source, R.id.tv_foot2, "field 'tvFoot2'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    // Plain View lookup like vLine. The layout may use any class for v_bottom.
    target.vBottom = Utils.findRequiredView(source, R.id.v_bottom, "field 'vBottom'");
    target.tvSaleOff = Utils.findRequiredViewAsType(source, R.id.tv_sale_off, "field 'tvSaleOff'", TextView.class);
    // rl_kefu is the clickable container. The id tv_kefu is bound further down as a plain field
    // with no listener.
    view = Utils.findRequiredView(source, R.id.rl_kefu, "field 'rlKefu' and method 'onClick'");
    target.rlKefu = Utils.castView(view, R.id.rl_kefu, "field 'rlKefu'", RelativeLayout.class);
    rlKefuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_collect must be a RelativeLayout. The nearby tv_collect and gzg_collect_icon ids are
    // bound separately, and of those only gzg_collect_icon gets a listener.
    view = Utils.findRequiredView(source, R.id.rl_collect, "field 'rlCollect' and method 'onClick'");
    target.rlCollect = Utils.castView(view, R.id.rl_collect, "field 'rlCollect'", RelativeLayout.class);
    rlCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_cart is clickable, while tv_cart is bound below as a plain View with no listener of its
    // own.
    view = Utils.findRequiredView(source, R.id.rl_cart, "field 'rlCart' and method 'onClick'");
    target.rlCart = Utils.castView(view, R.id.rl_cart, "field 'rlCart'", RelativeLayout.class);
    rlCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_add_cart and tv_buy_now are both TextViews sending to the shared onClick. The debounce
    // flag means a quick tap on one right after the other can be dropped.
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onClick'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    tvAddCartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_buy_now follows the same four steps. Unbind clears it through tvBuyNowClick.
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'onClick'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    tvBuyNowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_bottom is cast to FrameLayout despite its ll prefix, so the layout element must be a
    // FrameLayout or a subclass.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", FrameLayout.class);
    target.vActivityLine = Utils.findRequiredView(source, R.id.v_activity_line, "field 'vActivityLine'");
    target.vLinePartner = Utils.findRequiredView(source, R.id.v_line_partner, "field 'vLinePartner'");
    target.llPartnerList = Utils.findRequiredViewAsType(source, R.id.ll_partner_list, "field 'llPartnerList'", LinearLayout.class);
    // ll_add_share must be a LinearLayout. It and ll_share below are two distinct click sources.
    view = Utils.findRequiredView(source, R.id.ll_add_share, "field 'llAddShare' and method 'onClick'");
    target.llAddShare = Utils.castView(view, R.id.ll_add_share, "field 'llAddShare'", LinearLayout.class);
    llAddShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_share follows the same four steps. Unbind detaches its listener through llShareClick.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onClick'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivAddFavorite = Utils.findRequiredViewAsType(source, R.id.iv_add_favorite, "field 'ivAddFavorite'", ImageView.class);
    target.tvAddFavorite = Utils.findRequiredViewAsType(source, R.id.tv_add_favorite, "field 'tvAddFavorite'", TextView.class);
    target.llZheng = Utils.findRequiredViewAsType(source, R.id.ll_zheng, "field 'llZheng'", LinearLayout.class);
    // rl_see_more follows the same four steps and must be a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_see_more, "field 'rlSeeMore' and method 'onClick'");
    target.rlSeeMore = Utils.castView(view, R.id.rl_see_more, "field 'rlSeeMore'", RelativeLayout.class);
    rlSeeMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
    target.llPartner = Utils.findRequiredViewAsType(source, R.id.ll_partner, "field 'llPartner'", LinearLayout.class);
    target.tvPartner = Utils.findRequiredViewAsType(source, R.id.tv_partner, "field 'tvPartner'", TextView.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    // ObservableScrollView is the app's own widget class. The layout must declare it, or a
    // subclass, for this cast to succeed.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    // tv_home must be a TextView. Its clicks, like all others here, arrive at target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onClick'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    tvHomeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    // tvShare is cast to ImageView, so the view with id tv_share must be an ImageView or a
    // subclass, unlike most tv-prefixed ids in this class.
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", ImageView.class);
    tvShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field tl_kefu is filled from id tv_kefu, with description 'tvKefu' and no cast. Neither
    // the field name nor the description matches the id, so trace it by this line.
    target.tl_kefu = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.tv_kefu, "field 'tvKefu'");
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // tv_cart is bound as a plain View, so the field accepts whatever class the layout uses for
    // that id.
    target.tv_cart = Utils.findRequiredView(source, R.id.tv_cart, "field 'tvCart'");
    // tv_groupbuy_all is a TextView and a click source, separate from the ll_groupbuy containers
    // bound just after it.
    view = Utils.findRequiredView(source, R.id.tv_groupbuy_all, "field 'tvGroupbuyAll' and method 'onClick'");
    target.tvGroupbuyAll = Utils.castView(view, R.id.tv_groupbuy_all, "field 'tvGroupbuyAll'", TextView.class);
    tvGroupbuyAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGroupbuyCon = Utils.findRequiredViewAsType(source, R.id.ll_groupbuy_con, "field 'llGroupbuyCon'", LinearLayout.class);
    target.tvGroupRule = Utils.findRequiredViewAsType(source, R.id.tv_group_rule, "field 'tvGroupRule'", TextView.class);
    target.llGroupbuy = Utils.findRequiredViewAsType(source, R.id.ll_groupbuy, "field 'llGroupbuy'", LinearLayout.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow_3, "field 'ivArrow3'", ImageView.class);
    target.rlPartner = Utils.findRequiredViewAsType(source, R.id.rl_partner, "field 'rlPartner'", RelativeLayout.class);
    // MarqueeLayout is the app's own widget, and the cast requires that exact class or a subclass
    // in the layout.
    target.marqueeLayout = Utils.findRequiredViewAsType(source, R.id.marqueeLayout, "field 'marqueeLayout'", MarqueeLayout.class);
    target.llArrow = Utils.findRequiredViewAsType(source, R.id.ll_arrow, "field 'llArrow'", LinearLayout.class);
    target.tvGroupbuyNum = Utils.findRequiredViewAsType(source, R.id.tv_groupbuy_num, "field 'tvGroupbuyNum'", TextView.class);
    target.tvBuyAlonePrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_alone_price, "field 'tvBuyAlonePrice'", TextView.class);
    // ll_buy_alone and ll_buy_group are two LinearLayout click sources. Their price TextViews are
    // bound as plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.ll_buy_alone, "field 'llBuyAlone' and method 'onClick'");
    target.llBuyAlone = Utils.castView(view, R.id.ll_buy_alone, "field 'llBuyAlone'", LinearLayout.class);
    llBuyAloneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBuyGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_group_price, "field 'tvBuyGroupPrice'", TextView.class);
    // ll_buy_group follows the same four steps, with llBuyGroupClick kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_buy_group, "field 'llBuyGroup' and method 'onClick'");
    target.llBuyGroup = Utils.castView(view, R.id.ll_buy_group, "field 'llBuyGroup'", LinearLayout.class);
    llBuyGroupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPoorNum = Utils.findRequiredViewAsType(source, R.id.tv_poor_num, "field 'tvPoorNum'", TextView.class);
    target.tvPoorNum1 = Utils.findRequiredViewAsType(source, R.id.tv_poor_num1, "field 'tvPoorNum1'", TextView.class);
    // This run of share-related views is resolved through io.dcloud.H51C58F39.R, while nearby
    // group-buy views use the imported R.
    target.ivShareGoods = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.iv_share_goods, "field 'ivShareGoods'", ImageView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.tvShareDesc = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_share_desc, "field 'tvShareDesc'", TextView.class);
    target.tvGroupbuyTag = Utils.findRequiredViewAsType(source, R.id.tv_groupbuy_tag, "field 'tvGroupbuyTag'", TextView.class);
    target.tvGroupPrice = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_group_price, "field 'tvGroupPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.llGroupPrice = Utils.findRequiredViewAsType(source, R.id.ll_group_price, "field 'llGroupPrice'", LinearLayout.class);
    target.ivSqr = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.iv_sqr, "field 'ivSqr'", ImageView.class);
    target.llShareImg = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.ll_share_img, "field 'llShareImg'", LinearLayout.class);
    // rl_rule must be a RelativeLayout. Its listener is the only click source among the group-buy
    // views after tv_groupbuy_all.
    view = Utils.findRequiredView(source, R.id.rl_rule, "field 'rlRule' and method 'onClick'");
    target.rlRule = Utils.castView(view, R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
    rlRuleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'llNormal'", LinearLayout.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.tvBuyShowPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_show_price, "field 'tvBuyShowPrice'", TextView.class);
    // ll_buy_showprice and ll_buy_miao are further LinearLayout click sources. Each has a TextView
    // price field bound just before it with no listener.
    view = Utils.findRequiredView(source, R.id.ll_buy_showprice, "field 'llBuyShowprice' and method 'onClick'");
    target.llBuyShowprice = Utils.castView(view, R.id.ll_buy_showprice, "field 'llBuyShowprice'", LinearLayout.class);
    llBuyShowpriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBuyMiaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_miao_price, "field 'tvBuyMiaoPrice'", TextView.class);
    // ll_buy_miao follows the same four steps. Unbind clears it through llBuyMiaoClick.
    view = Utils.findRequiredView(source, R.id.ll_buy_miao, "field 'llBuyMiao' and method 'onClick'");
    target.llBuyMiao = Utils.castView(view, R.id.ll_buy_miao, "field 'llBuyMiao'", LinearLayout.class);
    llBuyMiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMiaoTip = Utils.findRequiredViewAsType(source, R.id.tv_miao_tip, "field 'tvMiaoTip'", TextView.class);
    target.llMaio = Utils.findRequiredViewAsType(source, R.id.ll_maio, "field 'llMaio'", LinearLayout.class);
    target.tvGroupTip = Utils.findRequiredViewAsType(source, R.id.tv_group_tip, "field 'tvGroupTip'", TextView.class);
    // RecyclerView is the support-library class imported above. The layout must use it, not a
    // different RecyclerView class, or the cast throws.
    target.recommendRecycler = Utils.findRequiredViewAsType(source, R.id.recommendRecycler, "field 'recommendRecycler'", RecyclerView.class);
    target.ll_recommend_products = Utils.findRequiredViewAsType(source, R.id.ll_recommend_products, "field 'llRecommendProducts'", LinearLayout.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onClick'");
    // The field is named rl_coupon while the description says 'rlCoupon'. The ...Click field uses
    // the camel-case form.
    target.rl_coupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_line2 and tv_line3 are plain View lookups, so the layout may use any class for them.
    target.tvLine2 = Utils.findRequiredView(source, R.id.tv_line2, "field 'tvLine2'");
    target.tvLine3 = Utils.findRequiredView(source, R.id.tv_line3, "field 'tvLine3'");
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // Banner comes from the com.youth.banner library. Only the cast to that class is checked here,
    // and setup is left to the activity.
    target.bannerAdv = Utils.findRequiredViewAsType(source, R.id.bannerAdv, "field 'bannerAdv'", Banner.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.tvPartnerTag = Utils.findRequiredViewAsType(source, R.id.tv_partner_tag, "field 'tvPartnerTag'", TextView.class);
    // tv_partner_desc is a TextView click source inside the partner block. The other partner views
    // are plain fields.
    view = Utils.findRequiredView(source, R.id.tv_partner_desc, "field 'tvPartnerDesc' and method 'onClick'");
    target.tvPartnerDesc = Utils.castView(view, R.id.tv_partner_desc, "field 'tvPartnerDesc'", TextView.class);
    tvPartnerDescClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPartnerAdv = Utils.findRequiredViewAsType(source, R.id.rl_partner_adv, "field 'rlPartnerAdv'", RelativeLayout.class);
    target.tvCouponTag = Utils.findRequiredViewAsType(source, R.id.tv_coupon_tag, "field 'tvCouponTag'", TextView.class);
    target.ivArrowCoupon = Utils.findRequiredViewAsType(source, R.id.iv_arrow_coupon, "field 'ivArrowCoupon'", ImageView.class);
    target.tvRecommedName = Utils.findRequiredViewAsType(source, R.id.tv_recommed_name, "field 'tvRecommedName'", TextView.class);
    target.tvRecommedDesc = Utils.findRequiredViewAsType(source, R.id.tv_recommed_desc, "field 'tvRecommedDesc'", TextView.class);
    // rl_recomment_vc follows the same four steps, and the spelling of both the id and the field
    // is used as is.
    view = Utils.findRequiredView(source, R.id.rl_recomment_vc, "field 'rlRecommentVc' and method 'onClick'");
    target.rlRecommentVc = Utils.castView(view, R.id.rl_recomment_vc, "field 'rlRecommentVc'", RelativeLayout.class);
    rlRecommentVcClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // MaterialBadgeTextView is the app's own widget. It is bound as a field only, and clicks on
    // the cart area go through rl_cart.
    target.tvCartBadge = Utils.findRequiredViewAsType(source, R.id.tvCartBadge, "field 'tvCartBadge'", MaterialBadgeTextView.class);
    target.llJumpCon = Utils.findRequiredViewAsType(source, R.id.ll_jump_con, "field 'llJumpCon'", LinearLayout.class);
    // These four tag ids are plain View lookups, while the ...1 variants below are cast to
    // TextView. Only the latter constrain their layout class.
    target.tvTagGoods = Utils.findRequiredView(source, R.id.tv_tag_goods, "field 'tvTagGoods'");
    target.tvTagComment = Utils.findRequiredView(source, R.id.tv_tag_comment, "field 'tvTagComment'");
    target.tvTagDetail = Utils.findRequiredView(source, R.id.tv_tag_detail, "field 'tvTagDetail'");
    target.tvTagRecommend = Utils.findRequiredView(source, R.id.tv_tag_recommend, "field 'tvTagRecommend'");
    target.rl_title_recom = Utils.findRequiredView(source, R.id.rl_title_recom, "field 'rlTitleRecom'");
    // rl_goods, rl_comment, rl_detail and rl_recommend are four RelativeLayout click sources.
    // onClick receives whichever one was tapped.
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'rlGoods' and method 'onClick'");
    target.rlGoods = Utils.castView(view, R.id.rl_goods, "field 'rlGoods'", RelativeLayout.class);
    rlGoodsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "field 'rlComment' and method 'onClick'");
    target.rlComment = Utils.castView(view, R.id.rl_comment, "field 'rlComment'", RelativeLayout.class);
    rlCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail, "field 'rlDetail' and method 'onClick'");
    target.rlDetail = Utils.castView(view, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    rlDetailClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_recommend, "field 'rlRecommend' and method 'onClick'");
    // The field is named rl_recommend while the description and ...Click field use the camel-case
    // form.
    target.rl_recommend = Utils.castView(view, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
    rlRecommendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommentList = Utils.findRequiredViewAsType(source, R.id.ll_comment_list, "field 'llCommentList'", LinearLayout.class);
    // These four ...1 tag views must be TextViews. Unlike the plain-View tags above, a class
    // mismatch here throws.
    target.tvTagGoods1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_goods1, "field 'tvTagGoods1'", TextView.class);
    target.tvTagComment1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_comment1, "field 'tvTagComment1'", TextView.class);
    target.tvTagDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_detail1, "field 'tvTagDetail1'", TextView.class);
    target.tvTagRecommend1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_recommend1, "field 'tvTagRecommend1'", TextView.class);
    // accont_txt1 and accont_txt2 are used as written for both the id and the field.
    target.accont_txt1 = Utils.findRequiredViewAsType(source, R.id.accont_txt1, "field 'accont_txt1'", TextView.class);
    target.accont_txt2 = Utils.findRequiredViewAsType(source, R.id.accont_txt2, "field 'accont_txt2'", TextView.class);
    // vp_convert is cast to TextView despite its vp prefix. It is bound as field and click source,
    // and its description repeats the field name as written.
    view = Utils.findRequiredView(source, R.id.vp_convert, "field 'vp_convert' and method 'onClick'");
    target.vp_convert = Utils.castView(view, R.id.vp_convert, "field 'vp_convert'", TextView.class);
    vpConvertClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gzg_collect_icon must be an ImageView. It is a click source separate from rl_collect.
    view = Utils.findRequiredView(source, R.id.gzg_collect_icon, "field 'gzg_collect_icon' and method 'onClick'");
    target.gzg_collect_icon = Utils.castView(view, R.id.gzg_collect_icon, "field 'gzg_collect_icon'", ImageView.class);
    gzgCollectIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // indicator_layout and point_layout below are plain View lookups with no class constraint.
    target.indicator_layout = Utils.findRequiredView(source, R.id.indicator_layout, "field 'indicator_layout'");
    target.tvGoodsLimit = Utils.findRequiredViewAsType(source, R.id.tv_goods_limit, "field 'tvGoodsLimit'", TextView.class);
    // fl_buy_new and fl_now_share are FrameLayout click sources. tv_now_share is bound as a plain
    // TextView field after them with no listener.
    view = Utils.findRequiredView(source, R.id.fl_buy_new, "field 'flBuyNew' and method 'onClick'");
    target.flBuyNew = Utils.castView(view, R.id.fl_buy_new, "field 'flBuyNew'", FrameLayout.class);
    flBuyNewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // fl_now_share follows the same four steps, kept in flNowShareClick for unbind.
    view = Utils.findRequiredView(source, R.id.fl_now_share, "field 'flNowShare' and method 'onClick'");
    target.flNowShare = Utils.castView(view, R.id.fl_now_share, "field 'flNowShare'", FrameLayout.class);
    flNowShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNowShare = Utils.findRequiredViewAsType(source, R.id.tv_now_share, "field 'tvNowShare'", TextView.class);
    target.point_layout = Utils.findRequiredView(source, R.id.point_layout, "field 'point_layout'");
    target.point_price = Utils.findRequiredViewAsType(source, R.id.point_price, "field 'point_price'", TextView.class);
    // The id constant goods_detial_ad and the field goodsDetailAd are spelled differently.
    // Renaming either requires editing this line.
    target.goodsDetailAd = Utils.findRequiredViewAsType(source, R.id.goods_detial_ad, "field 'goodsDetailAd'", ImageView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // tv_share_earn is the last field-plus-click binding. Its listener is detached through
    // tvShareEarnClick.
    view = Utils.findRequiredView(source, R.id.tv_share_earn, "field 'tvShareEarn' and method 'onClick'");
    target.tvShareEarn = Utils.castView(view, R.id.tv_share_earn, "field 'tvShareEarn'", TextView.class);
    tvShareEarnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // root is found as a plain View and assigned last among the activity fields.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    // Method-only binding: the description names only 'onClick' and no activity field is set.
    // ivBackLayoutClick is therefore the sole reference that lets unbind detach this listener.
    view = Utils.findRequiredView(source, R.id.iv_back_layout, "method 'onClick'");
    ivBackLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same method-only pattern for tv_comment_all_btn. Nothing on the activity points at this
    // view, and its clicks reach onClick like the rest.
    view = Utils.findRequiredView(source, R.id.tv_comment_all_btn, "method 'onClick'");
    tvCommentAllBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the activity fields can still be nulled through it after this.target is
    // cleared.
    GoodsDetailActivity target = this.target;
    // A second call finds the field already null and throws IllegalStateException, so each binding
    // must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets. This null is what the guard above detects on any later
    // call.
    this.target = null;

    // Drops each view reference the constructor assigned. Activity code running after unbind sees
    // null in these fields and must check for it before touching them.
    target.vpGoods = null;
    target.rlHead = null;
    target.tvActivityName = null;
    target.tvState = null;
    target.tvRemainTime = null;
    target.rlTimeActivity = null;
    target.tvGoodsName = null;
    target.tvGoodsSubname = null;
    target.tvShowPrice = null;
    target.tv_older_price = null;
    target.llUser = null;
    target.tvPrice = null;
    target.tvMoneyEarn = null;
    target.tvEarnDivide = null;
    target.llEarn = null;
    target.tvTagCu = null;
    target.tvCu = null;
    target.ivArrow2 = null;
    target.rlCuBao = null;
    target.tvCuSong = null;
    target.ivArrow1 = null;
    target.rlCuSong = null;
    target.rlCu = null;
    target.tvTagFu = null;
    target.gridLayout = null;
    target.ivArrowService = null;
    target.rlFu = null;
    target.tvCommentNum = null;
    target.tvCommentAll = null;
    target.ivHead = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.tvComment = null;
    target.llComment = null;
    target.ivShopLogo = null;
    target.vLine = null;
    target.tvShopName = null;
    target.tvFounder = null;
    target.tvMainBusy = null;
    target.tvShopDesc = null;
    target.rlShop = null;
    target.webView = null;
    target.tv_foot = null;
    target.goodsGridLayout = null;
    target.tv_foot2 = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivShop = null;
    target.ivShare = null;
    target.llHead = null;
    target.vBottom = null;
    target.tvSaleOff = null;
    target.rlKefu = null;
    target.rlCollect = null;
    target.rlCart = null;
    target.tvAddCart = null;
    target.tvBuyNow = null;
    target.llBottom = null;
    target.vActivityLine = null;
    target.vLinePartner = null;
    target.llPartnerList = null;
    target.llAddShare = null;
    target.llShare = null;
    target.ivAddFavorite = null;
    target.tvAddFavorite = null;
    target.llZheng = null;
    target.rlSeeMore = null;
    target.ivActivity = null;
    target.llPartner = null;
    target.tvPartner = null;
    target.ivBackTop = null;
    target.scrollView = null;
    target.tvOldPrice = null;
    target.tvHome = null;
    target.tvShare = null;
    // tl_kefu is cleared by its field name, even though it was bound from the tv_kefu id.
    target.tl_kefu = null;
    target.tvCollect = null;
    target.tv_cart = null;
    target.tvGroupbuyAll = null;
    target.llGroupbuyCon = null;
    target.tvGroupRule = null;
    target.llGroupbuy = null;
    target.ivArrow3 = null;
    target.rlPartner = null;
    target.marqueeLayout = null;
    target.llArrow = null;
    target.tvGroupbuyNum = null;
    target.tvBuyAlonePrice = null;
    target.llBuyAlone = null;
    target.tvBuyGroupPrice = null;
    target.llBuyGroup = null;
    target.tvPoorNum = null;
    target.tvPoorNum1 = null;
    target.ivShareGoods = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvShareTitle = null;
    target.tvShareDesc = null;
    target.tvGroupbuyTag = null;
    target.tvGroupPrice = null;
    target.tvOriginalPrice = null;
    target.llGroupPrice = null;
    target.ivSqr = null;
    target.llShareImg = null;
    target.rlRule = null;
    target.llNormal = null;
    target.llGroup = null;
    target.tvBuyShowPrice = null;
    target.llBuyShowprice = null;
    target.tvBuyMiaoPrice = null;
    target.llBuyMiao = null;
    target.tvMiaoTip = null;
    target.llMaio = null;
    target.tvGroupTip = null;
    target.recommendRecycler = null;
    target.ll_recommend_products = null;
    target.llCoupon = null;
    target.rl_coupon = null;
    target.tvLine2 = null;
    target.tvLine3 = null;
    target.llRight = null;
    target.bannerAdv = null;
    target.llBanner = null;
    target.tvPartnerTag = null;
    target.tvPartnerDesc = null;
    target.rlPartnerAdv = null;
    target.tvCouponTag = null;
    target.ivArrowCoupon = null;
    target.tvRecommedName = null;
    target.tvRecommedDesc = null;
    target.rlRecommentVc = null;
    target.tvCartBadge = null;
    target.llJumpCon = null;
    target.tvTagGoods = null;
    target.tvTagComment = null;
    target.tvTagDetail = null;
    target.tvTagRecommend = null;
    target.rl_title_recom = null;
    target.rlGoods = null;
    target.rlComment = null;
    target.rlDetail = null;
    target.rl_recommend = null;
    target.llCommentList = null;
    target.tvTagGoods1 = null;
    target.tvTagComment1 = null;
    target.tvTagDetail1 = null;
    target.tvTagRecommend1 = null;
    target.accont_txt1 = null;
    target.accont_txt2 = null;
    target.vp_convert = null;
    target.gzg_collect_icon = null;
    target.indicator_layout = null;
    target.tvGoodsLimit = null;
    target.flBuyNew = null;
    target.flNowShare = null;
    target.tvNowShare = null;
    target.point_layout = null;
    target.point_price = null;
    target.goodsDetailAd = null;
    target.rlBottom = null;
    target.tvShareEarn = null;
    target.root = null;

    // The listeners captured the constructor's target parameter, not this.target. Each view
    // therefore keeps the activity reachable until its listener is replaced with null, after which
    // the ...Click field is dropped too.
    rlCuBaoClick.setOnClickListener(null);
    rlCuBaoClick = null;
    rlCuSongClick.setOnClickListener(null);
    rlCuSongClick = null;
    rlCuClick.setOnClickListener(null);
    rlCuClick = null;
    rlFuClick.setOnClickListener(null);
    rlFuClick = null;
    tvCommentAllClick.setOnClickListener(null);
    tvCommentAllClick = null;
    tvShopDescClick.setOnClickListener(null);
    tvShopDescClick = null;
    rlShopClick.setOnClickListener(null);
    rlShopClick = null;
    rlKefuClick.setOnClickListener(null);
    rlKefuClick = null;
    rlCollectClick.setOnClickListener(null);
    rlCollectClick = null;
    rlCartClick.setOnClickListener(null);
    rlCartClick = null;
    tvAddCartClick.setOnClickListener(null);
    tvAddCartClick = null;
    tvBuyNowClick.setOnClickListener(null);
    tvBuyNowClick = null;
    llAddShareClick.setOnClickListener(null);
    llAddShareClick = null;
    llShareClick.setOnClickListener(null);
    llShareClick = null;
    rlSeeMoreClick.setOnClickListener(null);
    rlSeeMoreClick = null;
    tvHomeClick.setOnClickListener(null);
    tvHomeClick = null;
    tvShareClick.setOnClickListener(null);
    tvShareClick = null;
    tvGroupbuyAllClick.setOnClickListener(null);
    tvGroupbuyAllClick = null;
    llBuyAloneClick.setOnClickListener(null);
    llBuyAloneClick = null;
    llBuyGroupClick.setOnClickListener(null);
    llBuyGroupClick = null;
    rlRuleClick.setOnClickListener(null);
    rlRuleClick = null;
    llBuyShowpriceClick.setOnClickListener(null);
    llBuyShowpriceClick = null;
    llBuyMiaoClick.setOnClickListener(null);
    llBuyMiaoClick = null;
    rlCouponClick.setOnClickListener(null);
    rlCouponClick = null;
    tvPartnerDescClick.setOnClickListener(null);
    tvPartnerDescClick = null;
    rlRecommentVcClick.setOnClickListener(null);
    rlRecommentVcClick = null;
    rlGoodsClick.setOnClickListener(null);
    rlGoodsClick = null;
    rlCommentClick.setOnClickListener(null);
    rlCommentClick = null;
    rlDetailClick.setOnClickListener(null);
    rlDetailClick = null;
    rlRecommendClick.setOnClickListener(null);
    rlRecommendClick = null;
    vpConvertClick.setOnClickListener(null);
    vpConvertClick = null;
    gzgCollectIconClick.setOnClickListener(null);
    gzgCollectIconClick = null;
    flBuyNewClick.setOnClickListener(null);
    flBuyNewClick = null;
    flNowShareClick.setOnClickListener(null);
    flNowShareClick = null;
    tvShareEarnClick.setOnClickListener(null);
    tvShareEarnClick = null;
    // The two method-only views are detached the same way. Without these fields nothing in this
    // class could reach them to remove their listeners.
    ivBackLayoutClick.setOnClickListener(null);
    ivBackLayoutClick = null;
    // Last listener removed. After this the binding holds no views and no activity, and any
    // further unbind call throws at the guard.
    tvCommentAllBtnClick.setOnClickListener(null);
    tvCommentAllBtnClick = null;
  }
}
