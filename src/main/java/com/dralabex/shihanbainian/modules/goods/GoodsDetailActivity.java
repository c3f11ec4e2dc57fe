/*
 * Shows one product's detail screen and drives buying, carting, favouriting and sharing it through
 * a presenter. Each onResume asks the presenter for the product and its comments. The replies
 * arrive in showGoodDetail and showGoodsComment, which rebuild the views from the product's type
 * code, group-buy flag and promotion times, and start per-second countdowns registered with the
 * presenter's mRxManager. Listeners set up in onCreate fade the header, pick the highlighted
 * section tab and toggle a back-to-top button as the page scrolls. Buy clicks set the shared
 * fields is_group_buy, is_miao, team_id and isPromotion, then buyNow opens a SKU dialog whose
 * confirmation calls the presenter, and confirmCartSuccess forwards those same fields to the order
 * screen.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.FrozenDialog;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.base.ShareDialog;
import com.dralabex.shihanbainian.base.ToastDialog;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.bridge.JsBean;
import com.dralabex.shihanbainian.modules.goods.adapter.CuXiaoAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.GoodsImageAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.ManBaoYouAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.ServiceAdapter;
import com.dralabex.baselibrary.bean.goods.GoodDetailBean;
import com.dralabex.baselibrary.bean.goods.ProductBean;
import com.dralabex.baselibrary.bean.goods.GoodsCommentBean;
import com.dralabex.baselibrary.bean.goods.ProductTeamBean;
import com.dralabex.baselibrary.bean.goods.ProductTeamViewBean;
import com.dralabex.shihanbainian.modules.goods.contract.GoodsDetailContract;
import com.dralabex.shihanbainian.modules.goods.contract.GoodsDetailPresenter;
import com.dralabex.shihanbainian.modules.groupbuy.GroupBuyDialog;
import com.dralabex.shihanbainian.modules.login.LoginActivity;
import com.dralabex.shihanbainian.modules.order.ConfirmOrderActivity;
import com.dralabex.shihanbainian.modules.shopcart.ShopCartActivity;
import com.dralabex.shihanbainian.modules.order.beans.ConfirmCartBean;
import com.dralabex.shihanbainian.modules.timelimited.TimeLimitedBuyActivity;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.shihanbainian.utils.ImageTools;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.widget.CircleBorderTransform;
import com.dralabex.shihanbainian.widget.CircleTransform;
import com.dralabex.shihanbainian.widget.MarqueeLayout;
import com.dralabex.shihanbainian.widget.MaterialBadgeTextView;
import com.dralabex.shihanbainian.widget.ObservableScrollView;
import com.dralabex.shihanbainian.widget.ScrollViewListener;
import com.dralabex.shihanbainian.widget.VFShareDialog;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailContract.View {

    /**
     * Share card that showProductViewBean fills in and copies into a bitmap through its drawing
     * cache for the group-buy share dialog.
     */
    @BindView(io.dcloud.H51C58F39.R.id.ll_share_img)
    LinearLayout llShareImg;
    @BindView(R.id.rl_fu)
    RelativeLayout rlFu;
    @BindView(R.id.tv_cu)
    TextView tvCu;
    @BindView(R.id.tv_cu_song)
    TextView tvCuSong;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(io.dcloud.H51C58F39.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.iv_arrow_service)
    ImageView ivArrowService;
    @BindView(R.id.iv_arrow_1)
    ImageView ivArrow1;
    @BindView(R.id.iv_arrow_2)
    ImageView ivArrow2;
    @BindView(R.id.iv_arrow_3)
    ImageView ivArrow3;
    @BindView(R.id.iv_arrow_coupon)
    ImageView ivArrowCoupon;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.rl_time_activity)
    RelativeLayout rlTimeActivity;
    @BindView(R.id.vp_goods)
    ViewPager vpGoods;
    @BindView(R.id.accont_txt1)
    TextView accont_txt1;
    @BindView(R.id.point_price)
    TextView point_price;
    @BindView(R.id.accont_txt2)
    TextView accont_txt2;
    @BindView(R.id.vp_convert)
    TextView vp_convert;
    @BindView(R.id.indicator_layout)
    View indicator_layout;
    @BindView(io.dcloud.H51C58F39.R.id.tv_remain_time)
    TextView tvRemainTime;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.ll_buy_alone)
    LinearLayout llBuyAlone;
    @BindView(R.id.tv_buy_alone_price)
    TextView tvBuyAlonePrice;
    @BindView(R.id.ll_buy_group)
    LinearLayout llBuyGroup;
    @BindView(R.id.tv_buy_group_price)
    TextView tvBuyGroupPrice;
    @BindView(R.id.ll_buy_showprice)
    LinearLayout llBuyShowprice;
    @BindView(R.id.tv_buy_show_price)
    TextView tvBuyShowPrice;
    @BindView(R.id.tv_buy_miao_price)
    TextView tvBuyMiaoPrice;
    @BindView(R.id.ll_buy_miao)
    LinearLayout llBuyMiao;
    @BindView(R.id.tv_group_tip)
    TextView tvGroupTip;
    @BindView(R.id.tv_group_rule)
    TextView tvGroupRule;
    @BindView(R.id.tv_miao_tip)
    TextView tvMiaoTip;
    @BindView(R.id.ll_maio)
    LinearLayout llMaio;
    @BindView(R.id.iv_activity)
    ImageView ivActivity;
    @BindView(R.id.tv_sale_off)
    TextView tvSaleOff;
    @BindView(io.dcloud.H51C58F39.R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_subname)
    TextView tvGoodsSubname;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_poor_num)
    TextView tvPoorNum;
    @BindView(R.id.rl_partner_adv)
    RelativeLayout rlPartnerAdv;
    @BindView(R.id.rl_partner)
    RelativeLayout rlPartner;
    @BindView(R.id.tv_partner_desc)
    TextView tvPartnerDesc;
    @BindView(R.id.tv_partner_tag)
    TextView tvPartnerTag;
    @BindView(R.id.rl_recomment_vc)
    RelativeLayout rlRecommentVc;
    @BindView(R.id.goods_detial_ad)
    ImageView goodsDetailAd;
    @BindView(R.id.ll_partner)
    LinearLayout llPartner;
    @BindView(R.id.tv_partner)
    TextView tvPartner;
    @BindView(R.id.v_line_partner)
    View vLinePartner;
    @BindView(io.dcloud.H51C58F39.R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_founder)
    TextView tvFounder;
    @BindView(R.id.tv_main_busy)
    TextView tvMainBusy;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_poor_num1)
    TextView tvPoorNum1;
    @BindView(R.id.tv_recommed_name)
    TextView tvRecommedName;
    @BindView(R.id.tv_recommed_desc)
    TextView tvRecommedDesc;
    /**
     * Holds the sku id picked in the buyNow dialog, not the product id; confirmCartSuccess sends
     * it as the "productId" extra.
     */
    private String product_id;
    /**
     * Quantity chosen in the same dialog, forwarded as "buy_num".
     */
    private String buy_num;
    /**
     * "1" for a group purchase, "0" for buying alone inside a group product, "" otherwise; each
     * buy click sets it before buyNow reads it.
     */
    private String is_group_buy;
    /**
     * Set only inside buyNow: "0" for group, flash-sale or promotional buys, "1" when the plain
     * path runs with isPromotion false.
     */
    private String is_original_price;
    /**
     * Team the user joins from the marquee or the full team dialog; every other buy click resets
     * it to "".
     */
    private String team_id;
    /**
     * "1" selects the flash-sale pricing path in buyNow; "0" and "" fall through to the plain path
     * unless is_group_buy is "1", which is tested first.
     */
    private String is_miao;
    /**
     * Copy of the product's sh_type taken in showGoodDetail; buyNow and the click handlers branch
     * on its values "2", "3" and "4", and confirmCartSuccess passes it on as "convert".
     */
    private String convert;
    /**
     * Created on the first share and reused for later shares.
     */
    private VFShareDialog giftShareDialog;
    private ShareDialog shareDialog;
    /**
     * Rebuilt on each gallery tap with the current image list and opened at the tapped page.
     */
    private ImageGalleryDialog imageGallery;
    /**
     * Coupon dialog kept as a field because pickUpSalesruleSuccess refreshes it after a coupon is
     * claimed; it is assigned only when the coupon row is clicked.
     */
    CouponDialog dialog4;

    @BindView(R.id.gzg_collect_icon)
    ImageView gzg_collect_icon;

    /**
     * Recreated for every add-to-cart or buy so it carries the prices of the chosen mode; the
     * confirm listeners dismiss it through this field.
     */
    private SelectSkuDialog selectSkuDialog;
    private GoodsImageAdapter imageAdapter;
    /**
     * "¥" followed by the show price; share() drops the first character to send the bare number.
     */
    private String show_price;
    /**
     * Whether the current purchase uses the promotional price. showGoodDetail sets it true when a
     * group buy, flash sale or unexpired promotion exists, and the buy buttons overwrite it before
     * buyNow reads it.
     */
    private boolean isPromotion;
    /**
     * Partner earnings text such as "赚5" or "赚5-12"; while it is non-empty the SKU dialogs show
     * the partner block with it.
     */
    private String earn_price;
    /**
     * Price text shown beside earn_price in the SKU dialog; showGoodDetail sets it for partners
     * and buyNow overwrites it for the chosen mode.
     */
    private String sell_price;

    List<ProductTeamBean.DataBean.ShTeamListBean> shTeamListBeanList;

    @BindView(R.id.fl_buy_new)
    FrameLayout flBuyNew;

    @BindView(R.id.fl_now_share)
    FrameLayout flNowShare;

    @BindView(R.id.tv_now_share)
    TextView tvNowShare;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.tv_coupon_tag)
    TextView tvCouponTag;

    @BindView(R.id.tv_goods_limit)
    TextView tvGoodsLimit;

    @BindView(io.dcloud.H51C58F39.R.id.iv_share_goods)
    ImageView ivShareGoods;
    @BindView(io.dcloud.H51C58F39.R.id.iv_sqr)
    ImageView ivSqr;
    @BindView(io.dcloud.H51C58F39.R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(io.dcloud.H51C58F39.R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_add_favorite)
    ImageView ivAddFavorite;
    @BindView(R.id.tv_add_favorite)
    TextView tvAddFavorite;
    @BindView(R.id.ll_add_share)
    LinearLayout llAddShare;

    @BindView(R.id.marqueeLayout)
    MarqueeLayout marqueeLayout;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.tv_groupbuy_num)
    TextView tvGroupbuyNum;
    @BindView(R.id.tv_groupbuy_all)
    TextView tvGroupbuyAll;
    @BindView(R.id.tv_groupbuy_tag)
    TextView tvGroupbuyTag;
    @BindView(R.id.ll_groupbuy)
    LinearLayout llGroupbuy;
    /**
     * Team data from the latest showTeamList; it stays null until then, which is why the rule row
     * checks it before use.
     */
    ProductTeamBean.DataBean productTeamBean;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.tv_shop_desc)
    TextView tvShopDesc;
    @BindView(R.id.v_bottom)
    View vBottom;
    @BindView(R.id.ll_groupbuy_con)
    LinearLayout llGroupbuyCon;

    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    @BindView(R.id.tv_share_earn)
    TextView tvShareEarn;
    @BindView(R.id.tv_share)
    ImageView tvShare;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_jump_con)
    LinearLayout llJumpCon;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.ll_arrow)
    LinearLayout llArrow;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.ll_zheng)
    LinearLayout llZheng;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_cu)
    RelativeLayout rlCu;
    @BindView(R.id.rl_rule)
    RelativeLayout rlRule;
    @BindView(R.id.rl_see_more)
    RelativeLayout rlSeeMore;
    @BindView(R.id.rl_shop)
    RelativeLayout rlShop;
    @BindView(R.id.ll_partner_list)
    LinearLayout llPartnerList;
    @BindView(R.id.v_activity_line)
    View vActivityLine;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_earn_divide)
    TextView tvEarnDivide;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rl_cu_bao)
    RelativeLayout rlCuBao;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(io.dcloud.H51C58F39.R.id.ll_earn)
    LinearLayout llEarn;
    @BindView(R.id.tvCartBadge)
    MaterialBadgeTextView tvCartBadge;
    @BindView(R.id.rl_cu_song)
    RelativeLayout rlCuSong;
    @BindView(io.dcloud.H51C58F39.R.id.v_line)
    View vLine;
    @BindView(R.id.tv_line2)
    View tvLine2;
    @BindView(R.id.tv_line3)
    View tvLine3;
    @BindView(R.id.tv_tag_cu)
    TextView tvTagCu;
    @BindView(R.id.tv_tag_fu)
    TextView tvTagFu;
    @BindView(R.id.ll_comment_list)
    LinearLayout llCommentList;
    @BindView(io.dcloud.H51C58F39.R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_comment_all)
    TextView tvCommentAll;
    @BindView(R.id.ll_group_price)
    LinearLayout llGroupPrice;
    @BindView(io.dcloud.H51C58F39.R.id.tv_group_price)
    TextView tvGroupPrice;
    @BindView(R.id.tv_show_price)
    TextView tvShowPrice;
    @BindView(io.dcloud.H51C58F39.R.id.tv_price)
    TextView tvPrice;
    @BindView(io.dcloud.H51C58F39.R.id.tv_money_earn)
    TextView tvMoneyEarn;
    @BindView(R.id.ll_bottom)
    FrameLayout llBottom;
    @BindView(io.dcloud.H51C58F39.R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(io.dcloud.H51C58F39.R.id.tv_share_title)
    TextView tvShareTitle;
    @BindView(io.dcloud.H51C58F39.R.id.tv_share_desc)
    TextView tvShareDesc;
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.tv_foot)
    TextView tv_foot;
    @BindView(R.id.tv_older_price)
    TextView tv_older_price;
    @BindView(R.id.tv_foot2)
    TextView tv_foot2;
    @BindView(R.id.recommendRecycler)
    RecyclerView recommendRecycler;
    @BindView(R.id.rl_recommend)
    RelativeLayout rl_recommend;
    @BindView(R.id.ll_recommend_products)
    LinearLayout ll_recommend_products;
    @BindView(R.id.rl_title_recom)
    View rl_title_recom;
    @BindView(io.dcloud.H51C58F39.R.id.goodsGridLayout)
    GridLayout goodsGridLayout;
    @BindView(R.id.rl_kefu)
    RelativeLayout rlKefu;
    @BindView(io.dcloud.H51C58F39.R.id.tv_kefu)
    View tl_kefu;
    @BindView(R.id.point_layout)
    View point_layout;

    @BindView(R.id.rl_cart)
    RelativeLayout rlCart;

    @BindView(R.id.tv_cart)
    View tv_cart;

    @BindView(R.id.bannerAdv)
    Banner bannerAdv;

    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;

    /**
     * Event bus used to ask other screens to refresh the cart count and to switch the home tab.
     */
    RxBus rxBus;

    /**
     * Icon font loaded once in onCreate; the collect label is given this typeface again each time
     * its text changes.
     */
    Typeface iconfont;

    @BindView(R.id.rl_coupon)
    RelativeLayout rl_coupon;

    @BindView(R.id.root)
    View root;
    /**
     * Latest product detail; null until the first showGoodDetail, and onClick ignores every click
     * while it is null.
     */
    GoodDetailBean.DataBean goodsDetail;

    private View contentView;//被包裹的内容
    private int scrollY = 0;//标记上次滑动位置


    /**
     * Binds the views, makes the status bar transparent over the header, sets up the WebView that
     * shows the HTML description, and wires the scroll behaviour. No data is requested here;
     * onResume fetches the product each time the screen comes to the front.
     */
    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        Utils.setDin(tvShowPrice, this);
        Utils.setDin(tvMoneyEarn, this);
        setFullScreenAndTransparent(this);
        setAndroidNativeLightStatusBar(true);
        StatusBarUtil.transparencyBar(getActivity());
        // The header starts fully transparent (alpha byte 00) and is tinted white as the page
        // scrolls.
        llHead.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        llHead.setAlpha(1);

        // Wide viewport plus overview mode fit the loaded page to the WebView's width; JavaScript
        // and script-opened windows are allowed.
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);//可用JS
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setUseWideViewPort(true);//设置webview推荐使用的窗口
        ws.setLoadWithOverviewMode(true);//设置webview加载的页面的模式
        webView.setWebViewClient(new WebViewClient());
        ws.setBlockNetworkImage(false);

        // Mixed-content mode exists only from API 21; compatibility mode lets the WebView load
        // some http resources inside an https page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Replaces the plain client set above; on any SSL certificate error the load is cancelled
        // rather than continued.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });


        // Obtained once here and used by addCartSuccess and the home click.
        rxBus = RxBus.$();
        // Caches the ScrollView's single child so doOnBorderListener can compare its measured
        // height with the scroll offset.
        if (contentView == null) {
            contentView = scrollView.getChildAt(0);
        }
        // ScrollView reports no scroll-end event, so after the finger lifts this listener polls
        // the offset every 5 ms until two readings match, and only then treats the scroll,
        // including any fling, as stopped.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            // Message code that the handler checks, so it reacts only to messages posted by this
            // listener.
            private int touchEventId = -9983761;

            @SuppressLint("HandlerLeak")
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scrollView = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Equal readings mean the view did not move during the last 5 ms;
                        // otherwise another check is queued and the new offset stored. Example:
                        // offsets 800, 950, 1010, 1010 stop on the fourth reading.
                        if (lastY == scrollView.getScrollY()) {
                            handleStop(scrollView);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scrollView), 5);
                            lastY = scrollView.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Passing the touched view as obj lets handleMessage read the offset of that
                    // same view.
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the event to the ScrollView, so normal scrolling still
                // happens.
                return false;
            }

            //滑动停止后更新回到顶部按钮
            private void handleStop(Object scrollView) {
                ScrollView sv = (ScrollView) scrollView;
                scrollY = sv.getScrollY();
                doOnBorderListener();
            }
        });

        // Jumps to the top and hides the button at once instead of waiting for the next scroll
        // stop.
        ivBackTop.setOnClickListener(v -> {
            scrollView.fullScroll(ScrollView.FOCUS_UP);
            ivBackTop.setVisibility(View.GONE);
        });


        // The home and collect labels draw their text with this icon font from the assets folder.
        iconfont = Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf");
        tvHome.setTypeface(iconfont);
        tvCollect.setTypeface(iconfont);
        llJumpCon.getLayoutParams();
        // The section tab bar starts invisible and fades in together with the header as the page
        // scrolls.
        llJumpCon.setAlpha(0);
        llHead.setAlpha(1);

        ImageTools.adaptImageView(this, goodsDetailAd);

        // Runs on every scroll step: fades the header and tab bar in over the first 400 px and
        // highlights the tab of the section now under the bar.
        scrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                                        int oldx, int oldy) {

                // Maps the offset linearly onto 0..255 and clamps it: y=200 gives 200/400*255 =
                // 127.5, cast to 127; y=600 gives 382, clamped to 255.
                int alpha = (int) (Math.abs(y) / 400f * 255);
                if (alpha > 255) {
                    alpha = 255;
                } else if (alpha < 0) {
                    alpha = 0;
                }

                // Builds the two-digit alpha part of an #AARRGGBB colour; 6 becomes "06" so the
                // string keeps eight hex digits, and 127 gives "#7fFFFFFF".
                String hexString = Integer.toHexString(alpha);
                if (hexString.length() < 2) {
                    hexString = "0" + hexString;
                }

                // Any non-zero alpha puts a white tint behind the bar, so the dark back and share
                // icons are used; at zero the light icons sit over the image.
                if (alpha > 0) {
                    StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#" + hexString + "FFFFFF"));
                    ivBack.setImageResource(R.mipmap.goods_detail_back_icon0);
                    tvShare.setImageResource(R.mipmap.goods_detail_share_icon0);
                } else {
                    StatusBarUtil.transparencyBar(getActivity());
                    ivBack.setImageResource(R.mipmap.goods_detail_back_icon);
                    tvShare.setImageResource(R.mipmap.goods_detail_share_icon);
                }

                llHead.setBackgroundColor(Color.parseColor("#" + hexString + "FFFFFF"));
                // Tab bar opacity follows the same ratio: alpha 127 gives 127/255, about 0.5.
                llJumpCon.setAlpha(alpha / 255f);
                llHead.setAlpha(alpha == 0 ? 1 : alpha);
                // Screen-space tops of the comment list, the description WebView and the
                // recommendation title, compared below with the tab bar's screen top.
                int[] mPosition = new int[2];
                llCommentList.getLocationOnScreen(mPosition);

                int[] mPosition1 = new int[2];
                webView.getLocationOnScreen(mPosition1);

                int[] mPosition2 = new int[2];
                rl_title_recom.getLocationOnScreen(mPosition2);

                // Tests run from the lowest section upward, so the deepest section whose top has
                // reached the bar's bottom edge (its top plus 40.5 dp) wins; when none has, the
                // goods tab is chosen.
                if (mPosition2[1] <= (jump_location[1] + ScreenUtils.dp2px(40.5f))) {
                    showTag(3);
                } else if (mPosition1[1] <= (jump_location[1] + ScreenUtils.dp2px(40.5f))) {
                    showTag(2);
                } else if (mPosition[1] <= (jump_location[1] + ScreenUtils.dp2px(40.5f))) {
                    showTag(1);
                } else {
                    showTag(0);
                }

            }
        });


        // jump_location is read once, just before the first draw, when the tab bar has its screen
        // position; removing the listener first keeps it from firing on later frames. Until then
        // jump_location stays {0, 0}.
        llJumpCon.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        llJumpCon.getViewTreeObserver().removeOnPreDrawListener(this);
                        llJumpCon.getLocationOnScreen(jump_location);
                        return true;
                    }
                });

    }

    /**
     * Highlights one tab of the bar: 0 goods, 1 comments, 2 detail, 3 recommendations. Every
     * indicator is first made invisible and every label grey, so exactly one stays marked; any
     * other index leaves all four unmarked.
     */
    public void showTag(int position) {
        tvTagGoods.setVisibility(View.INVISIBLE);
        tvTagComment.setVisibility(View.INVISIBLE);
        tvTagDetail.setVisibility(View.INVISIBLE);
        tvTagRecommend.setVisibility(View.INVISIBLE);

        tvTagGoods1.setTextColor(0xFFAAAAAA);
        tvTagComment1.setTextColor(0xFFAAAAAA);
        tvTagDetail1.setTextColor(0xFFAAAAAA);
        tvTagRecommend1.setTextColor(0xFFAAAAAA);

        switch (position) {
            case 0:
                tvTagGoods.setVisibility(View.VISIBLE);
                tvTagGoods1.setTextColor(getResources().getColor(R.color.our_gongzhu_color));
                break;
            case 1:
                tvTagComment.setVisibility(View.VISIBLE);
                tvTagComment1.setTextColor(getResources().getColor(R.color.our_gongzhu_color));
                break;
            case 2:
                tvTagDetail.setVisibility(View.VISIBLE);
                tvTagDetail1.setTextColor(getResources().getColor(R.color.our_gongzhu_color));
                break;
            case 3:
                tvTagRecommend.setVisibility(View.VISIBLE);
                tvTagRecommend1.setTextColor(getResources().getColor(R.color.our_gongzhu_color));
                break;
        }
    }

    @BindView(R.id.tv_tag_goods)
    View tvTagGoods;
    @BindView(R.id.tv_tag_comment)
    View tvTagComment;
    @BindView(R.id.tv_tag_detail)
    View tvTagDetail;

    @BindView(R.id.tv_tag_recommend)
    View tvTagRecommend;

    @BindView(R.id.tv_tag_goods1)
    TextView tvTagGoods1;
    @BindView(R.id.tv_tag_comment1)
    TextView tvTagComment1;

    @BindView(R.id.tv_tag_detail1)
    TextView tvTagDetail1;

    @BindView(R.id.tv_tag_recommend1)
    TextView tvTagRecommend1;
    /**
     * Screen position of the tab bar as [x, y], filled by the pre-draw listener in onCreate; only
     * y is used, as the line each section must reach.
     */
    private int[] jump_location = new int[2];

    /**
     * 根据滚动位置显示或隐藏回到顶部按钮
     */
    private void doOnBorderListener() {

        // Checked in order: at the bottom (content height no greater than offset plus viewport
        // height) or past 1.5 screen heights the button shows; at offset 0 or above 30 px it
        // hides. With a screen height of 1920 the threshold is 2880 px, so an offset of 1500 hides
        // it, and offsets 1 to 30 leave it as it was.
        if (contentView != null && contentView.getMeasuredHeight() <= //contentView的高度
                scrollView.getScrollY() + scrollView.getHeight()) {
            //底部
            ivBackTop.setVisibility(View.VISIBLE);
        } else if (scrollView.getScrollY() > ((ScreenUtils.getScreenHeight() * 3) / 2)) {
            ivBackTop.setVisibility(View.VISIBLE);
        } else if (scrollView.getScrollY() == 0) {
            ivBackTop.setVisibility(View.GONE);
        } else if (scrollView.getScrollY() > 30) {
            ivBackTop.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the product and its comments every time the screen comes to the front, so returning
     * from cart, login or checkout shows current favourite, stock and price state; the view
     * methods therefore clear their containers before refilling them. The comment request passes
     * "", "1", "2" and the product id, and the badge takes Config.CART_NUM as it stands now.
     */
    @Override
    protected void onResume() {
        MobclickAgent.onEvent(mContext, "page_product_detail");
        mPresenter.getGoodsDetail(getBundleString("id"));
        mPresenter.getCommentList("", "1", "2", getBundleString("id"));
        tvCartBadge.setBadgeCount(Config.CART_NUM);
        ScreenShotContentObserver.startObserve();//打开截屏监听
        super.onResume();
    }

    /**
     * Lays out the whole screen from one detail reply. Later sections override visibility set by
     * earlier ones, so the order matters: type-code rules first, then the optional banners,
     * group-buy state, partner pricing, promotions, services, seller, the HTML description,
     * countdowns and the bottom product grid.
     */
    @SuppressLint({"SetTextI18n", "RtlHardcoded"})
    @Override
    public void showGoodDetail(GoodDetailBean.DataBean dataBean) {
        // The root becomes visible only now, once there is data to show.
        root.setVisibility(View.VISIBLE);
        goodsDetail = dataBean;
        convert = dataBean.getSh_type();

        // The favourite icon treats only "0" as not favourited; any other value, null included,
        // shows the collected icon.
        if ("0".equals(dataBean.getSh_is_favorite())) {
            gzg_collect_icon.setImageResource(R.mipmap.gzg_collect_icon);
        } else {
            gzg_collect_icon.setImageResource(R.mipmap.gzg_collected_icon);
        }

        // The single | evaluates all three comparisons, with the same result as ||; types "2", "3"
        // and "4" hide the favourite icon.
        if ("4".equals(dataBean.getSh_type()) |
                "3".equals(dataBean.getSh_type()) |
                "2".equals(dataBean.getSh_type())) {

            gzg_collect_icon.setVisibility(View.GONE);
        } else {
            gzg_collect_icon.setVisibility(View.VISIBLE);
        }

        // Type "2" shows the points price block instead of the money price and relabels the buy
        // button as a gold-coin exchange. Type "3" shows how many have been claimed; "4" hides
        // sharing, shop, recommendations and the bottom bar and offers one button that reads buy
        // for level "0" users and share for others. Every other type shows the support and cart
        // entries.
        if ("2".equals(convert)) {
            point_layout.setVisibility(View.VISIBLE);
            tvShowPrice.setVisibility(View.GONE);
            tvBuyNow.setText("金币兑换");
        } else {
            if ("3".equals(convert)) {
                tvShare.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                point_layout.setVisibility(View.GONE);
                tvShowPrice.setVisibility(View.VISIBLE);
                flBuyNew.setVisibility(View.VISIBLE);
                tvGoodsLimit.setVisibility(View.VISIBLE);
                tvGoodsLimit.setText("已领" + dataBean.getSh_sold_num() + "份");
            } else if ("4".equals(convert)) {
                tvShare.setVisibility(View.GONE);
                llShare.setVisibility(View.GONE);
                point_layout.setVisibility(View.GONE);
                rl_recommend.setVisibility(View.GONE);
                tvShowPrice.setVisibility(View.VISIBLE);
                flNowShare.setVisibility(View.VISIBLE);
                tvNowShare.setText("0".equals(Config.LEVEL) ? "立即购买" : "立即分享");

                rlCu.setVisibility(View.GONE);
                rlShop.setVisibility(View.GONE);
                rl_title_recom.setVisibility(View.GONE);
                goodsGridLayout.setVisibility(View.GONE);
                rlBottom.setVisibility(View.GONE);

                tvGoodsLimit.setVisibility(View.VISIBLE);
                tvGoodsLimit.setText("销量:" + dataBean.getSh_sold_num());
            } else {
                point_layout.setVisibility(View.GONE);
                tvShowPrice.setVisibility(View.VISIBLE);
                rlKefu.setVisibility(View.VISIBLE);
                rlCart.setVisibility(View.VISIBLE);
            }
        }


        // The partner banner appears only when the reply carries a chat account id; its text
        // embeds the saving and that id in orange through Html.fromHtml, and clicking
        // tv_partner_desc copies the id.
        if (dataBean.getSh_remind_no_partner_arr() != null && !TextUtils.isEmpty(dataBean.getSh_remind_no_partner_arr().getSh_wechat_num())) {
            rlPartnerAdv.setVisibility(View.VISIBLE);

            tvPartnerDesc.setText(Html.fromHtml("成为合伙人，购买商品立即可省<font color=\"#FF8000\">"
                    + dataBean.getSh_remind_no_partner_arr().getSh_price()
                    + "</font>元。详情添加微信号<font color=\"#FF8000\">"
                    + dataBean.getSh_remind_no_partner_arr().getSh_wechat_num()
                    + "</font>(点击复制)，教您省钱秘笈。"));
        } else {
            rlPartnerAdv.setVisibility(View.GONE);
        }

        //推荐分类微信号
        if (dataBean.getSh_remind_category_arr() != null && !TextUtils.isEmpty(dataBean.getSh_remind_category_arr().getSh_wechat_num())) {
            // Shown only with a non-empty account id; the rl_recomment_vc click later reads the
            // same object.
            rlRecommentVc.setVisibility(View.VISIBLE);
            tvRecommedName.setText(dataBean.getSh_remind_category_arr().getSh_extend_name());
            tvRecommedDesc.setText("点击复制" + dataBean.getSh_remind_category_arr().getSh_extend_name() + "微信号");
        } else {
            rlRecommentVc.setVisibility(View.GONE);
        }

        //商品详情广告
        if (dataBean.getSh_ad_arr() != null && dataBean.getSh_ad_arr().size() > 0 && !TextUtils.isEmpty(dataBean.getSh_ad_arr().get(0).getSh_image())
        ) {
            // Only the first ad entry is displayed, and only when its image URL is non-empty; the
            // default image covers loading and failure.
            goodsDetailAd.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(dataBean.getSh_ad_arr().get(0).getSh_image())
                    .apply(new RequestOptions()
                            .error(R.mipmap.defaults)
                            .placeholder(R.mipmap.defaults))
                    .into(goodsDetailAd);
        }else {
            goodsDetailAd.setVisibility(View.GONE);
        }

        //商品优惠
        if (dataBean.getSh_salesrules() != null && dataBean.getSh_salesrules().size() > 0) {
            // Rebuilds the promotion labels from scratch; removeAllViews keeps repeated onResume
            // reloads from stacking duplicates.
            rl_coupon.setVisibility(View.VISIBLE);
            List<GoodDetailBean.DataBean.ShSalesrulesBean> sh_salesrules = dataBean.getSh_salesrules();
            llCoupon.removeAllViews();

            // i counts labels already added: after the first label i becomes 1, the second label
            // is added and the loop breaks, so at most two labels appear. Five rules give two
            // labels, one rule gives one.
            int i = 0;
            for (GoodDetailBean.DataBean.ShSalesrulesBean shSalesruleBean : sh_salesrules) {
                TextView view = (TextView) View.inflate(mContext, R.layout.item_coupon_text, null);
                view.setText(shSalesruleBean.getSh_nameX());
                llCoupon.addView(view);
                // The label is inflated without a parent, so it gets layout params only from
                // addView; that is why the margin is set after adding it.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                params.leftMargin = ScreenUtils.dp2px(10);
                view.setLayoutParams(params);

                if (i == 1) {
                    break;
                }

                i = i + 1;
            }
        } else {
            rl_coupon.setVisibility(View.GONE);
        }

        //同类商家推荐
        if (dataBean.getSh_seller_recom_products() != null && dataBean.getSh_seller_recom_products().size() > 3) {
            // The horizontal seller-recommendation strip needs more than three items; exactly
            // three hides it.
            ll_recommend_products.setVisibility(View.VISIBLE);
            GoodsDetailRemAdapter goodsDetailRemAdapter = new GoodsDetailRemAdapter();
            recommendRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recommendRecycler.setAdapter(goodsDetailRemAdapter);
            goodsDetailRemAdapter.setNewData(dataBean.getSh_seller_recom_products());
        } else {
            ll_recommend_products.setVisibility(View.GONE);
        }

        // A group-buy product requests its first team page with arguments "1" and "20"; the reply
        // lands in showTeamList or showTeamFailed. The group bottom bar shows the group price from
        // sh_show_price and the solo price from sh_no_promotion_show_price.
        if ("1".equals(goodsDetail.getSh_is_group_buy())) {
            llGroupbuy.setVisibility(View.VISIBLE);
            mPresenter.productTeam(goodsDetail.getSh_id(), "1", "20");
            llGroup.setVisibility(View.VISIBLE);
            llNormal.setVisibility(View.GONE);
            llMaio.setVisibility(View.GONE);
            tvBuyGroupPrice.setText("¥" + dataBean.getSh_show_price());
            tvBuyAlonePrice.setText("¥" + dataBean.getSh_no_promotion_show_price());
            tvPoorNum.setVisibility(View.VISIBLE);
        } else {
            llGroupbuy.setVisibility(View.GONE);
            llGroup.setVisibility(View.GONE);
            llNormal.setVisibility(View.VISIBLE);
            llMaio.setVisibility(View.GONE);
        }

        //商品活动标签
        if (dataBean.getSh_label() != null && !TextUtils.isEmpty(dataBean.getSh_label().getSh_icon_width())) {
            // The label image is resized to the pixel width and height given as strings, while the
            // view's size in dp is half of each by integer division: width "75" gives 37 dp.
            App.picasso.load(dataBean.getSh_label().getSh_icon()).resize(Integer.valueOf(dataBean.getSh_label().getSh_icon_width())
                    , Integer.valueOf(dataBean.getSh_label().getSh_icon_height())).into(ivActivity);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivActivity.getLayoutParams();
            layoutParams.height = ScreenUtils.dp2px(Integer.valueOf(dataBean.getSh_label().getSh_icon_height()) / 2);
            layoutParams.width = ScreenUtils.dp2px(Integer.valueOf(dataBean.getSh_label().getSh_icon_width()) / 2);
            String sh_location = dataBean.getSh_label().getSh_location();

            // Each known corner adds the matching parent-alignment rules with a 7 dp inset on its
            // two outer sides; any other location adds no rule, so the view keeps its position
            // from the layout file.
            switch (sh_location) {
                case "left_top":
                    layoutParams.setMargins(ScreenUtils.dp2px(7), ScreenUtils.dp2px(7), 0, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case "right_top":
                    layoutParams.setMargins(0, ScreenUtils.dp2px(7), ScreenUtils.dp2px(7), 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                case "left_bottom":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.setMargins(ScreenUtils.dp2px(7), 0, 0, ScreenUtils.dp2px(7));
                    break;
                case "right_bottom":
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams.setMargins(0, 0, ScreenUtils.dp2px(7), ScreenUtils.dp2px(7));
                    break;
            }

            ivActivity.setLayoutParams(layoutParams);
        }

        // The partner-join row, and for types other than "4" the promotion section, appear only
        // when join text is present; tapping the row opens the bridge page at sh_partner_text_url.
        if (TextUtils.isEmpty(dataBean.getSh_join_partner_text())) {
            llPartner.setVisibility(View.GONE);
        } else {
            if (!"4".equals(convert)) {
                rlCu.setVisibility(View.VISIBLE);
            }
            llPartner.setVisibility(View.VISIBLE);
            tvPartner.setText(dataBean.getSh_join_partner_text());
            llPartner.setOnClickListener(v -> startActivitry(BridgeActivity.class, new String[][]{{"url", dataBean.getSh_partner_text_url()}}));
            tvLine2.setVisibility(View.VISIBLE);
        }


        // The text label follows sh_is_favorite "1" here, while the icon above treats anything but
        // "0" as collected; showCollectSuccess and showRemoveCollectSuccess update both together.
        if ("1".equals(dataBean.getSh_is_favorite())) {
            tvCollect.setText(R.string.collected);
            tvCollect.setTextColor(0xFFCC363C);
            tvCollect.setTypeface(iconfont);
        } else {
            tvCollect.setText(R.string.uncollect);
            tvCollect.setTextColor(0xFF666666);
            tvCollect.setTypeface(iconfont);
        }


        // Shows whether the product is on the promotion list; addFavoriteSuccess and
        // addFavoriteFailed later change the same state.
        if ("1".equals(dataBean.getSh_partner_favorite())) {
            ivAddFavorite.setImageResource(R.mipmap.jr_ok_icon);
            tvAddFavorite.setText("已加入推广清单");
        } else {
            ivAddFavorite.setImageResource(R.mipmap.jr_addlist_icon);
            tvAddFavorite.setText("加入推广清单");
        }
        // A new adapter is made per reply with the gallery, the video and a tap callback that
        // opens a full-screen gallery at the tapped index; onDestroy calls destroy on the last
        // one.
        imageAdapter = new GoodsImageAdapter(dataBean.getSh_id(), dataBean.getSh_name(), dataBean.getSh_galleries(), this, dataBean.getSh_video(), position -> {
            imageGallery = new ImageGalleryDialog(mContext, dataBean.getSh_galleries());
            imageGallery.show();
            imageGallery.setCurrentPage(position);
        });

        vpGoods.setAdapter(imageAdapter);
        RelativeLayout.LayoutParams l_banner = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20);
        l_banner.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.vp_goods);
        l_banner.setMargins(0, 0, 0, ScreenUtils.dp2px(14));
        // 设置初始值
        accont_txt1.setText("1");
        // The counter reads "1/N", N being the adapter's page count; the page listener below
        // rewrites only the left number as position + 1, so page index 2 shows "3/N".
        accont_txt2.setText("/" + imageAdapter.getCount());

        vpGoods.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                            }

                                            public void onPageSelected(int position) {
                                                accont_txt1.setText("" + (position + 1));
                                            }

                                            public void onPageScrollStateChanged(int state) {

                                            }
                                        }
        );

        // Status "0" makes collect, add-to-cart and buy unclickable, fades their text and shows
        // tvSaleOff.
        if ("0".equals(dataBean.getSh_status())) {
            rlCollect.setClickable(false);
            tvAddCart.setClickable(false);
            tvBuyNow.setClickable(false);
            tvAddCart.setTextColor(0xAAFFFFFF);
            tvBuyNow.setTextColor(0xAAFFFFFF);
            tvSaleOff.setVisibility(View.VISIBLE);
        } else {
            tvSaleOff.setVisibility(View.GONE);
        }

        tvGoodsName.setText("" + dataBean.getSh_name());
        tvGoodsSubname.setText("" + dataBean.getSh_subname());
        // show_price keeps the yen sign; share() relies on the first character being that sign.
        show_price = "¥" + dataBean.getSh_show_price();
        Utils.set_goodsdetail_price_style(tvShowPrice, show_price);

        // The struck-through line price shows only if present and numerically different from the
        // show price, so "99.00" and "99" count as equal; both strings go through Double.valueOf.
        if (!TextUtils.isEmpty(dataBean.getSh_line_price()) && Double.valueOf(dataBean.getSh_line_price()).doubleValue() != Double.valueOf(dataBean.getSh_show_price()).doubleValue()) {
            tv_older_price.setText("¥" + dataBean.getSh_line_price());
        } else {
            tv_older_price.setVisibility(View.INVISIBLE);
        }

        // Earnings are hidden for types "2", "3" and "4", for level "0" users, and for an empty or
        // zero commission; || stops before an empty commission is parsed. In this branch the
        // struck-through price is made visible whatever the comparison above decided.
        if ("4".equals(dataBean.getSh_type()) || "3".equals(dataBean.getSh_type()) || "2".equals(dataBean.getSh_type())
                || "0".equals(Config.LEVEL) || TextUtils.isEmpty(dataBean.getSh_partner_commission()) || 0 == Double.valueOf(dataBean.getSh_partner_commission())) {
            tvMoneyEarn.setVisibility(View.GONE);
            tvShareEarn.setVisibility(View.GONE);
            tvEarnDivide.setVisibility(View.GONE);
            tv_older_price.setVisibility(View.VISIBLE);

        } else {
            tvShareEarn.setVisibility(View.VISIBLE);
            tvMoneyEarn.setVisibility(View.VISIBLE);
        }

        point_price.setText(dataBean.getSh_integral_price());
        // The earnings text is a range only when both the max commission and the max price are
        // present: commission "5" with max "12" gives "赚5-12", otherwise just "赚5". earn_price
        // keeps the same text for the SKU dialog.
        if (TextUtils.isEmpty(dataBean.getSh_max_partner_commission())) {
            tvMoneyEarn.setText("赚" + dataBean.getSh_partner_commission());
            earn_price = "赚" + dataBean.getSh_partner_commission();
        } else {
            if (TextUtils.isEmpty(dataBean.getSh_max_price())) {
                tvMoneyEarn.setText("赚" + dataBean.getSh_partner_commission());
                earn_price = "赚" + dataBean.getSh_partner_commission();
            } else {
                tvMoneyEarn.setText("赚" + dataBean.getSh_partner_commission() + "-" + dataBean.getSh_max_partner_commission());
                earn_price = "赚" + dataBean.getSh_partner_commission() + "-" + dataBean.getSh_max_partner_commission();
            }
        }


        // Sharing entries are hidden for types "3" and "4" and whenever sh_enabled_share is not
        // "1".
        if ("4".equals(dataBean.getSh_type()) || "3".equals(dataBean.getSh_type()) || !"1".equals(dataBean.getSh_enabled_share())) {
            tvShare.setVisibility(View.GONE);
            llShare.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
        } else {
            tvShare.setVisibility(View.VISIBLE);
            llShare.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
        }

        // Partners ("1") see the earnings block and partner list with a struck-through line price
        // and a sell price that may be a range; everyone else sees the plain user block.
        if (!"1".equals(dataBean.getSh_is_partner())) {
            llUser.setVisibility(View.VISIBLE);
            llEarn.setVisibility(View.GONE);
            vLinePartner.setVisibility(View.GONE);
            llPartnerList.setVisibility(View.GONE);
            tvOldPrice.setVisibility(View.GONE);
        } else {
            vLinePartner.setVisibility(View.VISIBLE);
            llPartnerList.setVisibility(View.VISIBLE);
            llUser.setVisibility(View.GONE);
            llEarn.setVisibility(View.VISIBLE);
            // Here the prices are compared as strings, so "99" and "99.00" differ and the old
            // price is shown.
            if (dataBean.getSh_show_price().equals(dataBean.getSh_line_price())) {
                tvOldPrice.setVisibility(View.GONE);
            } else {
                tvOldPrice.setVisibility(View.VISIBLE);
            }
            tvOldPrice.setText("¥" + dataBean.getSh_line_price());
            tvOldPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            if (TextUtils.isEmpty(dataBean.getSh_max_price())) {
                Utils.set_goodsdetail_price_style(tvPrice, "¥" + dataBean.getSh_show_price());
                sell_price = "¥" + dataBean.getSh_show_price();
            } else {
                Utils.set_goodsdetail_price_style(tvPrice, "¥" + dataBean.getSh_show_price() + "-" + dataBean.getSh_max_price());
                sell_price = "¥" + dataBean.getSh_show_price()
                        + "-" + dataBean.getSh_max_price();
            }
        }
        tv_older_price.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);


        // Free-shipping and gift promotions each reveal their own row titled by their first rule;
        // the divider between the two appears only when both lists are non-empty.
        if (dataBean.getShipping_promotion() != null && dataBean.getShipping_promotion().size() > 0) {
            if (!"4".equals(convert)) {
                rlCu.setVisibility(View.VISIBLE);
            }
            rlCuBao.setVisibility(View.VISIBLE);
            tvCu.setText(dataBean.getShipping_promotion().get(0).getSh_title());
            tvLine2.setVisibility(View.VISIBLE);
        } else {
            tvLine2.setVisibility(View.GONE);
        }
        if (dataBean.getSalesrule_give() != null && dataBean.getSalesrule_give().size() > 0) {
            if (!"4".equals(convert)) {
                rlCu.setVisibility(View.VISIBLE);
            }
            rlCuSong.setVisibility(View.VISIBLE);
            tvCuSong.setText(dataBean.getSalesrule_give().get(0).getSh_title());
            tvLine3.setVisibility(View.VISIBLE);
        } else {
            tvLine3.setVisibility(View.GONE);
        }
        if (dataBean.getShipping_promotion() != null && dataBean.getShipping_promotion().size() > 0 && dataBean.getSalesrule_give() != null && dataBean.getSalesrule_give().size() > 0) {
            vActivityLine.setVisibility(View.VISIBLE);
        }


        // One service label per entry, rebuilt from scratch on each reply.
        if (dataBean.getSh_service() != null) {
            gridLayout.removeAllViews();
            for (GoodDetailBean.DataBean.ShServiceBean s : dataBean.getSh_service()) {
                View view = View.inflate(mContext, R.layout.item_service, null);
                TextView tvName = view.findViewById(R.id.tv_service_name);
                tvName.setText(s.getSh_title());
                gridLayout.addView(view);
            }
        }


        // The seller logo loads at 90×90 only when a URL is present; name, founder and business
        // scope are filled whenever the seller object exists.
        if (dataBean.getSh_seller() != null) {
            if (!TextUtils.isEmpty(dataBean.getSh_seller().getSh_logo())) {
                GlideUtil.displayImage(this, dataBean.getSh_seller().getSh_logo(), ivShopLogo, R.mipmap.defaults, 90, 90);
            }
            tvShopName.setText(dataBean.getSh_seller().getSh_store_name());
            tvFounder.setText("创始人：" + dataBean.getSh_seller().getSh_originator_name());
            tvMainBusy.setText("主营：" + dataBean.getSh_seller().getSh_business_scope());
        }
        // Wraps the description HTML in a page whose viewport meta disables zoom and whose CSS
        // makes every image full width with no gaps; replace places the description inside the
        // body, after the base element the template already carries.
        String htmlModel = "<head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\"><title></title><style>body{margin:0;padding:0}p{margin:0}img{display:inline-block;width:100%;line-height:0;}</style></head><body><base href=\"http://www.shop.example/\"/></body>".replace("<body><base href=\"http://www.shop.example/\"/></body>", "<body><base href=\"http://www.shop.example/\"/>" + dataBean.getSh_description() + "</body>");
        webView.loadDataWithBaseURL(null, htmlModel, "text/html", "utf-8", null);

        // Promotion state: a group-buy product gets the group countdown; otherwise flash-sale
        // products (sh_product_type "1") go to initTimeMiaoCount and any other product to
        // initTimeCount while its end time has not passed.
        if ("1".equals(dataBean.getSh_is_group_buy())) {
            isPromotion = true;
            rlTimeActivity.setVisibility(View.VISIBLE);
            // The running case: isBeforeNow holds for the start time and not for the end time.
            if (TimeUtil.isBeforeNow(dataBean.getSh_promotion_start_at()) && !TimeUtil.isBeforeNow(dataBean.getSh_promotion_end_at())) {
                isPromotion = true;
                tvActivityName.setText("该商品拼团结束还剩");
                rlTimeActivity.setBackgroundResource(R.drawable.product_detail_time1_bkg);
                tvRemainTime.setCompoundDrawables(null, null, null, null);
                // hour holds seconds left: the milliseconds from timeRemain2 divided by 1000.
                long hour = TimeUtil.timeRemain2(dataBean.getSh_promotion_end_at()) / 1000;
                // interval emits 0, 1, 2 and so on once a second starting at once, and take(hour)
                // stops after hour values; each tick shows hour minus n seconds. With 3600 seconds
                // left the first tick shows 3600 s and the last 1 s, then onComplete switches the
                // bar to the ended state and hides the group button; take(0) completes at once.
                Observable
                        .interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                        .take(hour)    //指定时间
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                //加入订阅管理
                                mPresenter.mRxManager.add(d);
                            }

                            @Override
                            public void onNext(Long aLong) {

                                String mShowTime = TimeUtil.getShowTimeStr((hour - aLong) * 1000);
                                tvRemainTime.setText(mShowTime);
                            }

                            @Override
                            public void onComplete() {

                                rlTimeActivity.setBackgroundResource(R.drawable.product_detail_time2_bkg);
                                tvActivityName.setText("拼团已结束");
                                tvRemainTime.setVisibility(View.GONE);
                                llBuyGroup.setVisibility(View.GONE);
                                tvGroupTip.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
            } else {
                // Not started yet: the group button is greyed and unclickable and shows the
                // promotion price, the bar shows the start time, and the team container is hidden.
                if (!TimeUtil.isBeforeNow(dataBean.getSh_promotion_start_at())) {
                    tvActivityName.setText("拼团即将开始");
                    rlTimeActivity.setBackgroundResource(R.drawable.product_detail_time0_bkg);
                    tvRemainTime.setText("拼团时间 " + TimeUtil.formatTime2(goodsDetail.getSh_promotion_start_at()));
                    tvRemainTime.setCompoundDrawables(null, null, null, null);
                    llGroupbuyCon.setVisibility(View.GONE);
                    llBuyGroup.setBackgroundColor(0xFFCCCCCC);
                    tvBuyGroupPrice.setText("¥" + dataBean.getSh_promotion_price());
                    llBuyGroup.setClickable(false);
                } else {
                    // Already ended: the countdown and group button disappear and the group tip
                    // shows instead.
                    rlTimeActivity.setBackgroundResource(R.drawable.product_detail_time2_bkg);
                    tvActivityName.setText("拼团已结束");
                    tvRemainTime.setVisibility(View.GONE);
                    llBuyGroup.setVisibility(View.GONE);
                    tvGroupTip.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Flash sale: the bottom bar switches to the flash layout with the normal price on one
            // button and the sale price on the other.
            if ("1".equals(goodsDetail.getSh_product_type())) {
                tvActivityName.setText("限时抢购");
                tvActivityName.setTextColor(Color.parseColor("#FFFFFF"));

                isPromotion = true;
                tvBuyShowPrice.setText("¥" + dataBean.getSh_no_promotion_show_price());
                tvBuyMiaoPrice.setText("¥" + dataBean.getSh_show_price());
                llMaio.setVisibility(View.VISIBLE);
                llNormal.setVisibility(View.GONE);
                llGroup.setVisibility(View.GONE);

                // Only promotion type "1" makes the activity bar open the time-limited list.
                if ("1".equals(goodsDetail.getSh_promotion_type())) {
                    tvActivityName.setVisibility(View.VISIBLE);
                    rlTimeActivity.setOnClickListener(v -> {
                        startActivitry(TimeLimitedBuyActivity.class, new String[0][]);
                    });
                }

                initTimeMiaoCount(dataBean.getSh_promotion_start_at(), dataBean.getSh_promotion_end_at());
            } else {
                // Other products keep the activity bar while the end time has not passed, and
                // initTimeCount then picks running, upcoming or ended.
                if (!TimeUtil.isBeforeNow(dataBean.getSh_promotion_end_at())) {
                    isPromotion = true;
                    initTimeCount(dataBean.getSh_promotion_start_at(), dataBean.getSh_promotion_end_at());
                } else {
                    rlTimeActivity.setVisibility(View.GONE);
                }
            }
        }

        // Fills the bottom product grid two columns wide; clearing it first stops a reload from
        // duplicating cells.
        if (dataBean.getSh_products() != null) {
            List<ProductBean> sh_products = dataBean.getSh_products();
            goodsGridLayout.removeAllViews();
            int size = sh_products.size();
            for (int i = 0; i < size; i++) {
                ProductBean shProductsBean = sh_products.get(i);
                View view = View.inflate(mContext, R.layout.item_search_good, null);
                ImageView imgResId = view.findViewById(R.id.iv_goods);
                if (!TextUtils.isEmpty(sh_products.get(i).getSh_image())) {
                    GlideUtil.displayRoundImage(mContext, sh_products.get(i).getSh_image(), imgResId, 7, R.mipmap.defaults);
                }
                // Each cell is half of the screen width minus 44 dp of gutters: on a 1080 px
                // screen where 44 dp is 132 px, cells are 474 px wide. Even indexes hug the left,
                // odd ones the right.
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(new ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(44f)) / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
                switch (i % 2) {
                    case 0:
                        layoutParams.setGravity(Gravity.LEFT);
                        break;
                    case 1:
                        layoutParams.setGravity(Gravity.RIGHT);
                        break;
                }

                layoutParams.bottomMargin = ScreenUtils.dp2px(12);
                TextView tvTitle = view.findViewById(io.dcloud.H51C58F39.R.id.tv_title);
                TextView tvSubTitle = view.findViewById(R.id.tv_sub_title);
                TextView tv_price_now = view.findViewById(io.dcloud.H51C58F39.R.id.tv_price_now);
                TextView tv_price_older = view.findViewById(R.id.tv_price_older);
                ImageView ivActivity = view.findViewById(R.id.iv_activity);
                tvTitle.setText(shProductsBean.getSh_subname());
                tvSubTitle.setText(shProductsBean.getSh_name());
                tv_price_now.setText(shProductsBean.getSh_show_price());

                Utils.setDin(tv_price_now, this);


                LinearLayout llUser = view.findViewById(R.id.ll_user);
                LinearLayout llEarn = view.findViewById(io.dcloud.H51C58F39.R.id.ll_earn);
                TextView tvPrice = view.findViewById(io.dcloud.H51C58F39.R.id.tv_price);
                TextView tvMoneyEarn = view.findViewById(io.dcloud.H51C58F39.R.id.tv_money_earn);
                Utils.setDin(tvMoneyEarn, mContext);
                // | binds tighter than ||, so an empty commission short-circuits before
                // Double.valueOf; otherwise a zero commission or a level "0" user hides the
                // earnings.
                if (TextUtils.isEmpty(shProductsBean.getSh_partner_commission()) || 0 == Double.valueOf(shProductsBean.getSh_partner_commission()) | "0".equals(Config.LEVEL)) {
                    tvMoneyEarn.setVisibility(View.GONE);
                } else {
                    tvMoneyEarn.setVisibility(View.VISIBLE);
                    tvMoneyEarn.setText("赚" + shProductsBean.getSh_partner_commission());
                }


                ImageView iv_new = view.findViewById(io.dcloud.H51C58F39.R.id.iv_tag_new);
                View tv_shouqing = view.findViewById(R.id.ll_shouqing);

                // Stock "0" overlays the sold-out mark, and sh_is_new "1" shows the new tag.
                if ("0".equals(shProductsBean.getSh_in_stock())) {
                    tv_shouqing.setVisibility(View.VISIBLE);
                } else {
                    tv_shouqing.setVisibility(View.GONE);
                }

                if ("1".equals(shProductsBean.getSh_is_new())) {
                    iv_new.setVisibility(View.VISIBLE);
                } else {
                    iv_new.setVisibility(View.GONE);
                }

                tv_price_older.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);


                // A corner label is drawn only when the label has both icon height and width;
                // bottom corners align to the bottom of the cell image with 15 dp insets, top
                // corners only align to their side.
                if (dataBean.getSh_products().get(i).getSh_label() != null
                        && !TextUtils.isEmpty(dataBean.getSh_products().get(i).getSh_label().getSh_icon_height())
                        && !TextUtils.isEmpty(dataBean.getSh_products().get(i).getSh_label().getSh_icon_width())

                ) {
                    App.picasso.load(dataBean.getSh_products().get(i).getSh_label().getSh_icon()).fit().into(ivActivity);
                    ivActivity.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams act_lp = (RelativeLayout.LayoutParams) ivActivity.getLayoutParams();
                    act_lp.height = ScreenUtils.dp2px(Integer.valueOf(dataBean.getSh_products().get(i).getSh_label().getSh_icon_height()) / density);
                    act_lp.width = ScreenUtils.dp2px(Integer.valueOf(dataBean.getSh_products().get(i).getSh_label().getSh_icon_width()) / density);
                    String sh_location = dataBean.getSh_products().get(i).getSh_label().getSh_location();

                    switch (sh_location) {
                        case "left_top":
                            act_lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            break;
                        case "right_top":
                            act_lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            break;
                        case "left_bottom":
                            act_lp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                            act_lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            act_lp.setMargins(ScreenUtils.dp2px(15), 0, 0, ScreenUtils.dp2px(15));
                            break;
                        case "right_bottom":
                            act_lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            act_lp.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.iv_goods);
                            act_lp.setMargins(0, 0, ScreenUtils.dp2px(15), ScreenUtils.dp2px(15));
                            break;
                    }
                    ivActivity.setLayoutParams(act_lp);
                }

                view.setLayoutParams(layoutParams);

                // Tapping a cell opens another detail screen for that product's id.
                view.setOnClickListener(v -> startActivitry(GoodsDetailActivity.class, new String[][]{{"id", shProductsBean.getSh_id()}}));
                // Inserting at index i keeps the cells in list order.
                goodsGridLayout.addView(view, i);
            }
        }

    }


    /**
     * Sets the flash-sale bar and buttons for one of three states: running, not yet started or
     * ended. Called only from showGoodDetail after goodsDetail has been assigned, which this
     * method reads.
     */
    @SuppressLint("SetTextI18n")
    private void initTimeMiaoCount(String startTime, String endTime) {
        if (TimeUtil.isBeforeNow(startTime) && !TimeUtil.isBeforeNow(endTime)) {
            // Stock is parsed from sh_all_stock; zero or less shows the sold-out tip instead of
            // the flash buy button, while the countdown still runs.
            if (Integer.valueOf(goodsDetail.getSh_all_stock()) <= 0) {
                llBuyMiao.setVisibility(View.GONE);
                tvMiaoTip.setVisibility(View.VISIBLE);
                rlTimeActivity.setVisibility(View.VISIBLE);
                tvMiaoTip.setText("已售罄");
            } else {
                llBuyMiao.setVisibility(View.VISIBLE);
                tvMiaoTip.setVisibility(View.GONE);
                rlTimeActivity.setVisibility(View.VISIBLE);
            }
            rlTimeActivity.setBackgroundResource(R.drawable.product_detail_time1_bkg);
            // Same countdown scheme as the group buy: seconds left, one tick per second, the text
            // "距结束" followed by the remaining time. No completion handler is attached, so the
            // one-second value is the last text left on screen.
            long hour = TimeUtil.timeRemain2(endTime) / 1000;
            mPresenter.mRxManager.add(Observable
                    .interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                    .take(hour)    //指定时间
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            String mShowTime = TimeUtil.getShowTimeStr((hour - aLong) * 1000);
                            tvRemainTime.setText("距结束 " + mShowTime);
                            tvRemainTime.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    }));
        } else {
            // Before the start the flash button is greyed and unclickable, the bar shows the
            // promotion price and start time, and the bottom falls back to the normal layout
            // without add-to-cart.
            if (!TimeUtil.isBeforeNow(startTime)) {
                rlTimeActivity.setVisibility(View.VISIBLE);
                tvActivityName.setText("限时特价");
                llBuyMiao.setBackgroundColor(0xFFCCCCCC);
                llBuyMiao.setClickable(false);
                tvBuyMiaoPrice.setText("¥" + goodsDetail.getSh_promotion_price());
                rlTimeActivity.setBackgroundResource(R.drawable.product_detail_time0_bkg);
                tvState.setText("¥" + goodsDetail.getSh_promotion_price());
                tvRemainTime.setText("开抢时间 " + goodsDetail.getSh_promotion_start_at());
                llMaio.setVisibility(View.GONE);
                llNormal.setVisibility(View.VISIBLE);
                tvAddCart.setVisibility(View.GONE);
            } else {
                // After the end the flash button is replaced by the ended tip.
                rlTimeActivity.setVisibility(View.VISIBLE);
                tvActivityName.setText("已结束");
                tvActivityName.setTextColor(Color.parseColor("#000000"));
                rlTimeActivity.setBackgroundResource(R.drawable.product_detail_time2_bkg);
                tvState.setVisibility(View.GONE);
                tvRemainTime.setVisibility(View.GONE);
                llBuyMiao.setVisibility(View.GONE);
                tvMiaoTip.setVisibility(View.VISIBLE);
                rlTimeActivity.setVisibility(View.VISIBLE);
                tvMiaoTip.setText("秒杀已结束");
            }
        }
    }

    @Override
    protected void onStart() {
        // Screenshot watching starts in onResume. A screenshot opens a share dialog for the
        // current product once the detail has loaded.
        ScreenShotContentObserver.getInstance().setScreenShotListener(new ScreenShotContentObserver.ScreenShotListener() {
            @Override
            public void screenShot(String path) {
                // View.post queues the dialog on the main thread whichever thread calls the
                // listener.
                rlCuBao.post(new Runnable() {
                    @Override
                    public void run() {
                        if (goodsDetail != null) {
                            ScreenShotShareDialog dialog = new ScreenShotShareDialog(mContext, goodsDetail.getSh_name(), goodsDetail.getSh_share_desc(), goodsDetail.getSh_share_img(), goodsDetail.getSh_share_url());
                            dialog.show();
                        }
                    }
                });
            }
        });
        super.onStart();
    }

    @Override
    protected void onPause() {
        // Screenshot watching and any playing video are stopped as the screen leaves the
        // foreground; watching starts again in onResume.
        ScreenShotContentObserver.stopObserve();
        //结束视频播放
        Jzvd.releaseAllVideos();
        super.onPause();
    }

    /**
     * Same three states as initTimeMiaoCount for an ordinary timed promotion, but it changes only
     * the activity bar, never the bottom buttons.
     */
    private void initTimeCount(String startTime, String endTime) {
        if (TimeUtil.isBeforeNow(startTime) && !TimeUtil.isBeforeNow(endTime)) {
            rlTimeActivity.setVisibility(View.VISIBLE);
            tvActivityName.setVisibility(View.VISIBLE);
            tvActivityName.setText("抢购中");
            tvRemainTime.setCompoundDrawables(null, null, null, null);
            rlTimeActivity.setBackgroundResource(R.drawable.product_detail_time1_bkg);
            // The countdown text is "还剩" plus the time; as in the flash sale, take(hour) ends the
            // stream with the one-second value still shown.
            long hour = TimeUtil.timeRemain2(endTime) / 1000;
            mPresenter.mRxManager.add(Observable
                    .interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                    .take(hour)    //指定时间
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            String mShowTime = TimeUtil.getShowTimeStr((hour - aLong) * 1000);
                            tvRemainTime.setText("还剩 " + mShowTime);

                        }
                    }));
        } else {
            // Before the start the bar shows the promotion price and start time and opens the
            // time-limited list when tapped.
            if (!TimeUtil.isBeforeNow(startTime)) {
                rlTimeActivity.setVisibility(View.VISIBLE);
                tvActivityName.setVisibility(View.VISIBLE);
                tvActivityName.setText("活动价¥" + goodsDetail.getSh_promotion_price());
                rlTimeActivity.setBackgroundResource(R.drawable.product_detail_time0_bkg);
                tvRemainTime.setCompoundDrawables(null, null, null, null);
                tvRemainTime.setText("活动时间 " + goodsDetail.getSh_promotion_start_at());
                rlTimeActivity.setOnClickListener(view -> startActivitry(TimeLimitedBuyActivity.class, new String[0][]));
            } else {
                tvActivityName.setVisibility(View.VISIBLE);
                tvActivityName.setText("抢购已结束");
                rlTimeActivity.setBackgroundResource(R.drawable.product_detail_time2_bkg);
                tvRemainTime.setCompoundDrawables(null, null, null, null);
                tvRemainTime.setVisibility(View.GONE);
                rlTimeActivity.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Tears the WebView down in order: detach it from its parent, stop loading, switch off
     * JavaScript, clear history and content, remove its children, then destroy it, so it is out of
     * the hierarchy when destroyed. The image adapter gets its own destroy call.
     */
    @Override
    protected void onDestroy() {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            WebSettings webSetting = webView.getSettings();
            webSetting.setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (imageAdapter != null) {
            imageAdapter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * Sets the cached detail to "1" as well as the views, so the next collect click calls
     * removeFavorite without waiting for a reload.
     */
    @Override
    public void showCollectSuccess() {
        showToast("收藏成功");
        tvCollect.setText(R.string.collected);
        tvCollect.setTextColor(0xFFCC363C);
        tvCollect.setTypeface(iconfont);
        goodsDetail.setSh_is_favorite("1");
        gzg_collect_icon.setImageResource(R.mipmap.gzg_collected_icon);
    }

    /**
     * Sets the cached detail back to "0", so the next collect click calls addFavorite.
     */
    @Override
    public void showRemoveCollectSuccess() {
        showToast("移除收藏成功");
        tvCollect.setText(R.string.uncollect);
        tvCollect.setTypeface(iconfont);
        tvCollect.setTextColor(0xFF666666);
        goodsDetail.setSh_is_favorite("0");

        gzg_collect_icon.setImageResource(R.mipmap.gzg_collect_icon);
    }


    /**
     * Shows the total count and only the first comment; an empty list hides the comment block and
     * the view-all link and shows "暂无评价".
     */
    @Override
    public void showGoodsComment(GoodsCommentBean.DataBean dataBean) {
        tvCommentNum.setText("商品评价(" + dataBean.getSh_total_rows() + ")");

        if (dataBean.getSh_data() != null && dataBean.getSh_data().size() > 0) {

            if (!TextUtils.isEmpty(dataBean.getSh_data().get(0).getSh_headimgurl())) {
                App.picasso.load(dataBean.getSh_data().get(0).getSh_headimgurl())
                        .resize(ScreenUtils.dp2px(36), ScreenUtils.dp2px(36))
                        .transform(new CircleTransform())
                        .into(ivHead);
            }

            tvUsername.setText(dataBean.getSh_data().get(0).getSh_nick_name());
            tvComment.setText(dataBean.getSh_data().get(0).getSh_detail());
            // The time is cut to its first ten characters only when it is longer than ten; a
            // 19-character timestamp keeps ten, while shorter or empty values leave the time view
            // unchanged.
            if (!TextUtils.isEmpty(dataBean.getSh_data().get(0).getSh_show_at()) && dataBean.getSh_data().get(0).getSh_show_at().length() > 10) {
                tvTime.setText(dataBean.getSh_data().get(0).getSh_show_at().substring(0, 10));
            }
        } else {
            llComment.setVisibility(View.GONE);
            tvCommentNum.setText("暂无评价");
            tvCommentAll.setVisibility(View.GONE);
        }
    }

    /**
     * A failed team request hides the whole group-buy team section.
     */
    @Override
    public void showTeamFailed() {
        llGroupbuy.setVisibility(View.GONE);
    }

    /**
     * Fills the group section from one team page and keeps the data for the rules link and the
     * full team dialog.
     */
    @Override
    public void showTeamList(ProductTeamBean.DataBean dataBean) {

        tvPoorNum.setVisibility(View.VISIBLE);
        tvPoorNum.setText(dataBean.getSh_number() + "人团");

        tvPoorNum1.setVisibility(View.VISIBLE);
        tvPoorNum1.setText(dataBean.getSh_number() + "人团");

        // sh_row_nums is parsed as an integer: more than 2 shows the view-all link and 0 or less
        // hides the team container, so 1 or 2 rows show the container without the link.
        if (Integer.valueOf(dataBean.getSh_row_nums()) > 2) {
            tvGroupbuyAll.setVisibility(View.VISIBLE);
        } else {
            tvGroupbuyAll.setVisibility(View.GONE);
        }

        if (Integer.valueOf(dataBean.getSh_row_nums()) <= 0) {
            llGroupbuyCon.setVisibility(View.GONE);
        } else {
            llGroupbuyCon.setVisibility(View.VISIBLE);
        }

        productTeamBean = dataBean;
        marqueeLayout.removeAllViews();
        marqueeLayout.setViews(dataBean.getSh_team_list());
        // Marquee buttons either ask the presenter for a team's share data, answered in
        // showProductViewBean, or join that team by setting team_id and is_group_buy "1" before
        // buyNow.
        marqueeLayout.setOnButtonClickListener(new MarqueeLayout.OnButtonClickListener() {
            @Override
            public void share(@NotNull String teamId) {
                mPresenter.productTeamView(teamId);
            }

            @Override
            public void buyNow(@NotNull String teamId) {
                team_id = teamId;
                is_group_buy = "1";
                is_miao = "0";
                GoodsDetailActivity.this.buyNow();
            }
        });
        // Counts the teams in this page's list; four teams give "目前有4在发起拼团，可直接参与".
        tvGroupbuyNum.setText("目前有" + dataBean.getSh_team_list().size() + "在发起拼团，可直接参与");
        // Flipping starts only with three or more teams.
        if (dataBean.getSh_team_list().size() >= 3) {
            marqueeLayout.startFlipping();
        }
    }

    /**
     * Fills the share card with the team initiator's name and avatar, the share title and text,
     * group and original prices, QR and product images, then copies the card into a bitmap for the
     * share dialog.
     */
    @SuppressLint("CheckResult")
    @Override
    public void showProductViewBean(ProductTeamViewBean.DataBean dataBean) {
        tvUserName.setText(dataBean.getSh_nick_name());
        tvShareTitle.setText(dataBean.getSh_share_data().getSh_title());
        tvShareDesc.setText(dataBean.getSh_share_data().getSh_desc());
        tvGroupPrice.setText("¥" + goodsDetail.getSh_show_price());
        tvOriginalPrice.setText("¥" + goodsDetail.getSh_no_promotion_show_price());
        tvOriginalPrice.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        if (!TextUtils.isEmpty(dataBean.getSh_share_data().getSh_qrcode())) {
            App.picasso.load(dataBean.getSh_share_data().getSh_qrcode()).error(R.mipmap.defaults).into(ivSqr);
        }
        if (!TextUtils.isEmpty(dataBean.getSh_share_data().getSh_image())) {
            App.picasso.load(dataBean.getSh_share_data().getSh_image()).error(R.mipmap.defaults).into(ivShareGoods);
        }
        if (!TextUtils.isEmpty(dataBean.getSh_headimgurl())) {
            App.picasso.load(dataBean.getSh_headimgurl()).transform(new CircleBorderTransform(0, R.color.transparent)).error(R.mipmap.defaults).into(ivUserHead);
        }

        llShareImg.setVisibility(View.GONE);
        // The card's drawing cache is copied into a new bitmap before caching is switched off
        // again, so the bitmap stays usable after the cache is released.
        llShareImg.setDrawingCacheEnabled(true);
        final Bitmap finalTBitmap = Bitmap.createBitmap(llShareImg.getDrawingCache());
        llShareImg.setDrawingCacheEnabled(false);
        // The share dialog opens one second later with the mini-program link, image, title and
        // text, and receives the bitmap through setWxPyqBitmap after show.
        llShareImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                shareDialog = new ShareDialog(mContext, dataBean.getSh_share_data().getSh_program_url(), dataBean.getSh_share_data().getSh_image(), dataBean.getSh_share_data().getSh_title(), dataBean.getSh_share_data().getSh_desc());
                shareDialog.setOnClickShareListener(new ShareDialog.OnClickShareListener());
                shareDialog.setWxPragram(1);
                shareDialog.show();
                shareDialog.setWxPyqBitmap(1, finalTBitmap);
                shareDialog.setEarn();
            }
        }, 1000);
    }

    /**
     * Opens checkout with the confirmation data plus the choices stored by buyNow and its dialog
     * listener: sku id, quantity, group flag, original-price flag, team and type code. It
     * therefore relies on buyRightNow having been requested from that listener.
     */
    @Override
    public void confirmCartSuccess(ConfirmCartBean.DataBean confirm_info) {
        Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
        intent.putExtra("confirm_info", confirm_info);
        intent.putExtra("type", "fromquick");
        intent.putExtra("productId", product_id);
        intent.putExtra("buy_num", buy_num);
        intent.putExtra("is_group_buy", is_group_buy);
        intent.putExtra("is_original_price", is_original_price);
        intent.putExtra("team_id", team_id);
        intent.putExtra("convert", convert); //回传商品类型
        startActivity(intent);
    }

    /**
     * Only shows the message; the move to checkout happens in confirmCartSuccess.
     */
    @Override
    public void buyRightNowSuccess(String msg) {
        showToast(msg);
    }

    @Override
    public void showProductViewBeanFail() {

    }

    /**
     * Posts "refresh_cart_num" on the bus for other screens and redraws the badge from
     * Config.CART_NUM.
     */
    @Override
    public void addCartSuccess() {
        showToast("加入购物车成功！");
        rxBus.post("refresh_cart_num", "");
        tvCartBadge.setBadgeCount(Config.CART_NUM);
    }

    /**
     * "add" marks the product as on the promotion list and "del" takes it off, updating the cached
     * detail too; any other type changes nothing.
     */
    @Override
    public void addFavoriteSuccess(String type) {
        if ("add".equals(type)) {
            ivAddFavorite.setImageResource(R.mipmap.jr_ok_icon);
            tvAddFavorite.setText("已加入推广清单");
            goodsDetail.setSh_partner_favorite("1");
            showToast("已加入推广清单");
        } else if ("del".equals(type)) {
            goodsDetail.setSh_partner_favorite("0");
            ivAddFavorite.setImageResource(R.mipmap.jr_addlist_icon);
            tvAddFavorite.setText("加入推广清单");
            showToast("已撤出推广清单");
        }
    }

    /**
     * A failure puts the state back to not listed.
     */
    @Override
    public void addFavoriteFailed() {
        goodsDetail.setSh_partner_favorite("0");
        ivAddFavorite.setImageResource(R.mipmap.jr_addlist_icon);
        tvAddFavorite.setText("加入推广清单");
    }

    @Override
    public void addShareSuccess() {

    }

    /**
     * Marks every rule whose coupon code equals c_code as claimed and refreshes the coupon dialog.
     * The claim is requested only from that dialog's button, so dialog4 has been set by then.
     */
    @Override
    public void pickUpSalesruleSuccess(String c_code, String msg, Map<String, String> data) {
        showToast(msg);
        List<GoodDetailBean.DataBean.ShSalesrulesBean> sh_salesrules = goodsDetail.getSh_salesrules();
        for (GoodDetailBean.DataBean.ShSalesrulesBean s : sh_salesrules) {
            if (c_code.equals(s.getSh_coupon_code())) {
                s.setClicked(true);
            }
        }
        dialog4.notifyDataChange(sh_salesrules, goodsDetail.getSh_promotion(), goodsDetail.getSh_desc());
    }

    /**
     * Handles clicks for the view ids listed in the annotation and dispatches on the id. Purchase
     * buttons set is_group_buy, is_miao, team_id and isPromotion before calling buyNow, navigation
     * entries open other screens, and a frozen account ("2" in Config.FROZEN) or an empty customer
     * id is checked where an action needs it.
     */
    @OnClick({2131755757, 2131755754, 2131755751, 2131755748, 2131755686, 2131755657, 2131755658, 2131755736,
            2131755734, 2131755728, 2131755730, 2131755383, 2131755683, 2131755664, 2131755667, 2131755746, 2131755651,
            2131755652, 2131755717, 2131755725, 2131755743, 2131755662, 2131755705, 2131755677, 2131755719, 2131755726,
            2131755739, 2131755745, 2131755639, 2131755721, 2131755698, 2131755691, 2131755704, 2131755642, 2131755624,
            2131755740, 2131755697})
    void onClick(View view) {

        // No click does anything until the detail has arrived, the back button included.
        if (goodsDetail == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.rl_rule:
                if (productTeamBean != null) {
                    startActivitry(BridgeActivity.class, new String[][]{{"url", productTeamBean.getSh_rule_url()}});
                }
                break;
            case R.id.tv_share_earn:  //立即分享
            case R.id.tv_share:
                share();
                break;
            case R.id.gzg_collect_icon: //收藏
            case R.id.rl_collect:
                // Frozen accounts get the frozen dialog and an empty customer id goes to login;
                // otherwise the favourite is toggled according to the cached sh_is_favorite.
                if ("2".equals(Config.FROZEN)) {
                    FrozenDialog.showFrozen(mContext);
                    return;
                }
                if (TextUtils.isEmpty(Config.CUSTOMER_ID)) {
                    startActivitry(LoginActivity.class, null);
                    return;
                }

                if ("1".equals(goodsDetail.getSh_is_favorite())) {
                    mPresenter.removeFavorite(Config.CUSTOMER_ID, goodsDetail.getSh_id(), "1");
                } else {
                    mPresenter.addFavorite(Config.CUSTOMER_ID, goodsDetail.getSh_id(), "1");
                }
                break;

            case R.id.ll_share:   //分享
                share();
                break;
            case R.id.ll_add_share:
                if (TextUtils.isEmpty(Config.CUSTOMER_ID)) {
                    startActivitry(LoginActivity.class, null);
                    return;
                }
                // Both states send the same single-argument addFavorite; the reply's type, "add"
                // or "del", sets the new state in addFavoriteSuccess.
                if ("1".equals(goodsDetail.getSh_partner_favorite())) {
                    mPresenter.addFavorite(goodsDetail.getSh_id());
                } else {
                    mPresenter.addFavorite(goodsDetail.getSh_id());
                }
                break;
            case R.id.tv_partner_desc:
                // Copies the chat account id shown in the partner banner and confirms with a toast
                // dialog; the banner is visible only when that id exists.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, goodsDetail.getSh_remind_no_partner_arr().getSh_wechat_num()));
                ToastDialog toastDialog = new ToastDialog(this, "0", "复制成功，请去微信添加好友");
                toastDialog.show();
                break;

            case R.id.rl_coupon:  //优惠
                if (goodsDetail == null) {
                    return;
                }
                MobclickAgent.onEvent(mContext, "click_commodity_promotion");
                // A new coupon dialog each time; claiming needs login and goes through
                // pickUpSalesrule, answered by pickUpSalesruleSuccess.
                dialog4 = new CouponDialog(mContext, "优惠券", goodsDetail.getSh_salesrules(), goodsDetail.getSh_promotion(), goodsDetail.getSh_desc());
                dialog4.show();
                dialog4.setOnButtonClickListener(new CouponDialog.OnButtonClickListener() {
                    @Override
                    public void btnClick(String s) {
                        if (TextUtils.isEmpty(Config.CUSTOMER_ID)) {
                            startActivitry(LoginActivity.class, null);
                            return;
                        }
                        mPresenter.pickUpSalesrule(s);
                    }
                });
                break;
            case R.id.rl_cu_bao:  //满包邮
                if (goodsDetail == null) {
                    return;
                }
                MobclickAgent.onEvent(mContext, "click_commodity_promotion");
                // The free-shipping, gift and service rows each open the same dialog type with a
                // different adapter over the detail's lists.
                ActivityDialog dialog2 = new ActivityDialog(mContext, "促销", new ManBaoYouAdapter(mContext, goodsDetail.getShipping_promotion()));
                dialog2.show();
                break;
            case R.id.rl_cu_song:  //促销
                if (goodsDetail == null) {
                    return;
                }
                MobclickAgent.onEvent(mContext, "click_commodity_promotion");
                ActivityDialog dialog = new ActivityDialog(mContext, "促销", new CuXiaoAdapter(mContext, goodsDetail.getSalesrule_give()));
                dialog.show();
                break;
            case R.id.rl_fu:    //服务
                if (goodsDetail == null) {
                    return;
                }
                MobclickAgent.onEvent(mContext, "click_commodity_service");
                ActivityDialog dialog1 = new ActivityDialog(mContext, "服务", new ServiceAdapter(mContext, goodsDetail.getSh_service()));
                dialog1.show();
                break;
            case R.id.tv_groupbuy_all: //拼团列表
                // Uses productTeamBean, which showTeamList sets, and this link is made visible
                // only there. Joining sets the team and group flags and calls buyNow; sharing
                // requests the team's share data.
                GroupBuyDialog dialog3 = new GroupBuyDialog(productTeamBean.getSh_team_list(), mContext);
                dialog3.setOnClickListener(new GroupBuyDialog.OnMyClickListener() {
                    @Override
                    public void joinGroup(@NotNull String teamId) {
                        team_id = teamId;
                        is_group_buy = "1";
                        is_miao = "";
                        buyNow();
                    }

                    @Override
                    public void share(@NotNull String teamId) {
                        mPresenter.productTeamView(teamId);
                    }
                });
                dialog3.show();
                break;
            case R.id.rl_recomment_vc:
                // The dialog shows the category text; on confirm the account id is copied and the
                // chat app's launcher component is started in a new task. When that app is absent,
                // ActivityNotFoundException leads to a toast instead, and both paths dismiss the
                // dialog.
                ConfirmDialog confirmDialog = new ConfirmDialog(mContext, goodsDetail.getSh_remind_category_arr().getSh_content(), "放弃", "去添加");
                confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void confirm() {
                        try {
                            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            cmb.setPrimaryClip(ClipData.newPlainText(null, goodsDetail.getSh_remind_category_arr().getSh_wechat_num()));
                            Intent intent = new Intent("android.intent.action.MAIN");
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory("android.intent.category.LAUNCHER");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            showToast("检查到您手机没有安装微信，请安装后使用该功能");
                        }
                        confirmDialog.dismiss();
                    }
                });
                confirmDialog.show();
                break;

            case R.id.tv_comment_all:
                if (goodsDetail == null) {
                    return;
                }
                startActivitry(AllCommentActivity.class, new String[][]{{"id", goodsDetail.getSh_id()}});
                break;
            case R.id.tv_comment_all_btn:
                if (goodsDetail == null) {
                    return;
                }
                startActivitry(AllCommentActivity.class, new String[][]{{"id", goodsDetail.getSh_id()}});
                break;

            case R.id.rl_shop:
                if (goodsDetail == null) {
                    return;
                }
                startActivitry(ShopActivity.class, new String[][]{{"seller_id", goodsDetail.getSh_seller().getSh_id()}});

                break;
            case R.id.tv_shop_desc:
                if (goodsDetail == null) {
                    return;
                }
                startActivitry(ShopActivity.class, new String[][]{{"seller_id", goodsDetail.getSh_seller().getSh_id()}});
                break;
            case R.id.rl_see_more:
                if (goodsDetail == null) {
                    return;
                }
                startActivitry(ShopActivity.class, new String[][]{{"seller_id", goodsDetail.getSh_seller().getSh_id()}});
                break;
            case R.id.rl_kefu:   //客服
                if (!TextUtils.isEmpty(Config.CUSTOMER_ID)) {
                    // Logged-in users open the support chat with a fixed title and the product
                    // name and share image as custom info; others go to login.
                    Information info = SobotManager.getBaseInfo();
                    SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.ShowFixedText, "商品详情");
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("product_name", goodsDetail.getSh_name());
                    map.put("product_image", goodsDetail.getSh_share_img());
                    info.setCustomInfo(map);
                    SobotApi.startSobotChat(this, info);
                } else {
                    startActivitry(LoginActivity.class, null);
                }
                break;

            case R.id.rl_cart:  //购物车
                if ("2".equals(Config.FROZEN)) {
                    FrozenDialog.showFrozen(mContext);
                    return;
                }
                if (TextUtils.isEmpty(Config.CUSTOMER_ID)) {
                    startActivitry(LoginActivity.class, null);
                    return;
                }
                startActivitry(ShopCartActivity.class, null);
                break;
            case R.id.tv_add_cart: //加入购物车
                if ("2".equals(Config.FROZEN)) {
                    FrozenDialog.showFrozen(mContext);
                    return;
                }
                if (goodsDetail == null) {
                    showToast("商品不存在");
                    return;
                }
                if (TextUtils.isEmpty(Config.CUSTOMER_ID)) {
                    startActivitry(LoginActivity.class, null);
                    return;
                }

                // Type "2" uses the points price in the SKU dialog and other types the show price,
                // with the first gallery image as the dialog image; confirming adds the chosen sku
                // and quantity to the cart for the current customer.
                String sh_type = goodsDetail.getSh_type();
                String price = "2".equals(sh_type) ? goodsDetail.getSh_integral_price() : goodsDetail.getSh_show_price();
                selectSkuDialog = new SelectSkuDialog(this, goodsDetail.getSh_attributes(), goodsDetail.getSh_childs(), goodsDetail.getSh_galleries().get(0), price, "", isPromotion, sh_type, goodsDetail.getSh_line_price());
                selectSkuDialog.setAddCartClickListerner(new SelectSkuDialog.AddCartClickListerner() {
                    @Override
                    public void addCart(String sku_id, String num) {
                        mPresenter.addToCart(sku_id, num, Config.CUSTOMER_ID);
                        MobclickAgent.onEvent(mContext, "click_add_cart");
                        selectSkuDialog.dismiss();
                    }
                });
                selectSkuDialog.show();
                selectSkuDialog.setConfirmButtonName("加入购物车");
                // Partner earnings show only when showGoodDetail has filled earn_price.
                if (!TextUtils.isEmpty(earn_price)) {
                    selectSkuDialog.showPartner(sell_price, earn_price, goodsDetail.getSh_partner_commission());
                }
                selectSkuDialog.setSh_type(goodsDetail.getSh_type());
                break;
            case R.id.tv_buy_now:  //立即购买
            case R.id.fl_buy_new:
                // Plain buy: all flags cleared; isPromotion is forced false only for type "2",
                // otherwise it keeps the value showGoodDetail set.
                is_group_buy = "";
                is_miao = "";
                team_id = "";
                if ("2".equals(convert)) {  //积分立即兑换
                    isPromotion = false;
                }
                buyNow();
                break;
            case R.id.ll_buy_alone:
                // Solo purchase inside a group product: group flag "0" and the non-promotional
                // price.
                is_group_buy = "0";
                is_miao = "";
                team_id = "";
                isPromotion = false;
                buyNow();
                break;
            case R.id.ll_buy_group:
                // Starts a new group: flag "1", no team id, promotional price.
                is_group_buy = "1";
                is_miao = "";
                team_id = "";
                isPromotion = true;
                buyNow();
                break;
            case R.id.ll_buy_showprice:
                // Normal-price button of a flash sale: is_miao "0" with isPromotion false, so
                // buyNow takes the plain path and asks for the original price.
                is_group_buy = "";
                is_miao = "0";
                team_id = "";
                isPromotion = false;
                buyNow();
                break;
            case R.id.ll_buy_miao:
                // Flash-sale button: is_miao "1" with the promotional price.
                is_group_buy = "";
                is_miao = "1";
                team_id = "";
                isPromotion = true;
                buyNow();
                break;
            case R.id.fl_now_share:  //立即分享
                // For level "0" users this button buys with the same flags as the plain buy; other
                // users share.
                if ("0".equals(Config.LEVEL)) {
                    is_group_buy = "";
                    is_miao = "";
                    team_id = "";
                    if ("2".equals(convert)) {
                        isPromotion = false;
                    }
                    buyNow();
                } else {
                    share();
                }
                break;
            case R.id.iv_back_layout:

                this.finish();
                break;
            case R.id.tv_home:
                MobclickAgent.onEvent(mContext, "click_back_shop");
                // Switches the home screen to its recommendation tab through the bus and opens the
                // main screen at position 0.
                rxBus.post("switch", "go_recomment");
                startActivitry(MainActivity.class, new String[][]{{"position", "0"}});
                break;
            case R.id.rl_goods:
                scrollView.smoothScrollTo(0, 0);
                showTag(0);
                break;
            case R.id.rl_comment:
                // The section tabs scroll so the section top sits 40.5 dp below the screen top,
                // the same 40.5 dp the scroll listener uses, and mark their tab directly.
                scrollView.smoothScrollTo(0, llCommentList.getTop() - ScreenUtils.dp2px(40.5f));
                showTag(1);
                break;
            case R.id.rl_detail:
                scrollView.smoothScrollTo(0, webView.getTop() - ScreenUtils.dp2px(40.5f));
                showTag(2);
                break;
            case R.id.rl_recommend:
                scrollView.smoothScrollTo(0, rl_title_recom.getTop() - ScreenUtils.dp2px(40.5f));
                showTag(3);
                break;
        }
    }

    /**
     * Opens the SKU dialog priced for the mode the caller's flags chose and, on confirm, stores
     * the sku and quantity and asks the presenter to buy. It checks frozen account, login and
     * loaded detail first, and does nothing when the product has no gallery images.
     */
    private void buyNow() {

        if ("2".equals(Config.FROZEN)) {
            FrozenDialog.showFrozen(mContext);
            return;
        }
        if (TextUtils.isEmpty(Config.CUSTOMER_ID)) {
            startActivitry(LoginActivity.class, null);
            return;
        }
        if (goodsDetail == null) {
            showToast("商品不存在");
            return;
        }
        String sh_type = goodsDetail.getSh_type();
        if (goodsDetail != null && goodsDetail.getSh_galleries() != null && goodsDetail.getSh_galleries().size() > 0) {
            // Group mode passes the non-promotional price plus the group price as a second price,
            // with is_original_price "0".
            if ("1".equals(is_group_buy)) {  //普通拼团价格
                is_original_price = "0";
                selectSkuDialog = new SelectSkuDialog(this, goodsDetail.getSh_attributes(), goodsDetail.getSh_childs(), goodsDetail.getSh_galleries().get(0), goodsDetail.getSh_no_promotion_show_price(), goodsDetail.getSh_show_price(), isPromotion, sh_type, goodsDetail.getSh_line_price());
                sell_price = "¥" + goodsDetail.getSh_show_price();
            } else if ("1".equals(is_miao)) {
                is_original_price = "0";
                selectSkuDialog = new SelectSkuDialog(this, goodsDetail.getSh_attributes(), goodsDetail.getSh_childs(), goodsDetail.getSh_galleries().get(0), goodsDetail.getSh_show_price(), "", isPromotion, sh_type, goodsDetail.getSh_line_price());
                sell_price = "¥" + goodsDetail.getSh_show_price();
                selectSkuDialog.setMiao(true);
            } else {
                // Plain mode: is_original_price is "1" only when isPromotion is false. Example:
                // ll_buy_alone sets isPromotion false, so the request asks for the original price
                // and the dialog shows sh_no_promotion_show_price, or the points price for type
                // "2".
                if (isPromotion) {
                    is_original_price = "0";
                } else {
                    is_original_price = "1";
                }
                String price = "2".equals(sh_type) ? goodsDetail.getSh_integral_price() : goodsDetail.getSh_no_promotion_show_price();
                selectSkuDialog = new SelectSkuDialog(this, goodsDetail.getSh_attributes(), goodsDetail.getSh_childs(), goodsDetail.getSh_galleries().get(0), price, "", isPromotion, sh_type, goodsDetail.getSh_line_price());
                sell_price = "¥" + goodsDetail.getSh_no_promotion_show_price();
            }
            selectSkuDialog.setAddCartClickListerner(new SelectSkuDialog.AddCartClickListerner() {
                @Override
                public void addCart(String sku_id, String num) {
                    // confirmCartSuccess reads these fields later.
                    product_id = sku_id;
                    buy_num = num;
                    mPresenter.buyRightNow("", sku_id, num, is_group_buy, is_original_price, team_id);
                    MobclickAgent.onEvent(mContext, "立即购买");
                    selectSkuDialog.dismiss();
                }
            });
            selectSkuDialog.show();
            // Types "2" and "3" label the button as confirm, with "3" also switching the dialog to
            // zeroGet; type "4" uses giftGet; every other type labels it as buy now.
            if ("2".equals(convert) || "3".equals(convert)) {
                selectSkuDialog.setConfirmButtonName("确认");
                if ("3".equals(convert)) {
                    selectSkuDialog.zeroGet();
                }
            } else {
                if ("4".equals(convert)) {
                    selectSkuDialog.giftGet();
                }
                selectSkuDialog.setConfirmButtonName("立即购买");
            }
            if (!TextUtils.isEmpty(earn_price)) {
                selectSkuDialog.showPartner(sell_price, earn_price, goodsDetail.getSh_partner_commission());
            }
            selectSkuDialog.setSh_type(goodsDetail.getSh_type());
        }
    }

    /**
     * Opens the reused share dialog with product type, id and share data. Partners ("1") share
     * sh_partner_share_url and others sh_share_url; the price sent is show_price without its yen
     * sign, so "¥59.9" becomes "59.9". Commission goes along only for types other than "2", "3"
     * and "4" and users whose level is not "0"; otherwise "0" is sent with the max commission.
     */
    private void share() {
        if (giftShareDialog == null) {
            giftShareDialog = new VFShareDialog(this);
        }

        giftShareDialog.show();
        // sh_type is parsed with Integer.parseInt; 1 is used when no detail is loaded.
        giftShareDialog.setProduct_type(goodsDetail == null ? 1 : Integer.parseInt(goodsDetail.getSh_type()));
        giftShareDialog.setGoodid(getBundleString("id"));

        JsBean jsBean = new JsBean();
        String share_url = "1".equals(goodsDetail.getSh_is_partner()) ? goodsDetail.getSh_partner_share_url() : goodsDetail.getSh_share_url();

        jsBean.setSh_icon(goodsDetail.getSh_share_img());
        jsBean.setSh_title(goodsDetail.getSh_name());
        jsBean.setSh_url(share_url);
        jsBean.setSh_sub_title(goodsDetail.getSh_share_desc());
        jsBean.setType(show_price.substring(1));

        giftShareDialog.setShareData(jsBean, 1, (!"4".equals(goodsDetail.getSh_type()) && !"3".equals(goodsDetail.getSh_type()) && !"2".equals(goodsDetail.getSh_type()) && !"0".equals(Config.LEVEL)) ? goodsDetail.getSh_partner_commission() : "0", goodsDetail.getSh_max_partner_commission());
    }


    /**
     * Lets the video player take the back press first; the activity handles it only when
     * Jzvd.backPress returns false.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
