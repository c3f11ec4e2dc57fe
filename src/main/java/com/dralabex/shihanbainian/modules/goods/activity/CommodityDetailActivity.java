/*
 * Shows one product as a single vlayout list and drives buying from it. onCreate reads the routed
 * extras, hooks up scrolling and asks the presenter for the product. showCommodityDetail rebuilds
 * the row adapters, records which rows hold comments, description and recommendations, and picks
 * the bottom bar. Scrolling uses those rows to fade the title bar and move the tab marker. Buying
 * goes through the sku dialog: add to cart, or build buy_product, take the best coupon first if
 * there is one, then confirm the order and open the submit page, unless the server answers with a
 * countdown.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.analytics.product.TrackContactServiceEvent;
import com.dralabex.analytics.product.TrackCouponReceiveEvent;
import com.dralabex.analytics.product.TrackFavoriteProductEvent;
import com.dralabex.analytics.product.TrackProductBuyEvent;
import com.dralabex.analytics.product.TrackProductDetailTabEvent;
import com.dralabex.analytics.product.TrackProductDetailViewScreenEvent;
import com.dralabex.analytics.product.TrackProductEvent;
import com.dralabex.analytics.product.TrackProductGiveawayEvent;
import com.dralabex.analytics.product.TrackProductPromotionEvent;
import com.dralabex.analytics.shopcart.TrackCartAddEvent;
import com.dralabex.analytics.shopcart.TrackCartEvent;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.status.StatusBarUtils;
import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.livemodule.livekit.core.LiveKitManager;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.LoginSuccessEvent;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqselpop.bean.EquityPackagePopBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.cart.beans.AddShopCartBean;
import com.dralabex.shihanbainian.modules.goods.CommodityCouponDialog;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailBannerAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailCommentAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailDescriptionAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailFansTimeLimitAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailFootAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailInformationAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailRecommendProductAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailSellerAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailServiceAdapter;
import com.dralabex.shihanbainian.modules.goods.contract.CommodityDetailContract;
import com.dralabex.shihanbainian.modules.goods.contract.CommodityDetailPresenter;
import com.dralabex.shihanbainian.modules.goods.widget.CommodityParameterDialog;
import com.dralabex.shihanbainian.modules.goods.widget.SkuSelectDialog;
import com.dralabex.shihanbainian.modules.shopcart.ShopCartActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.widget.MaterialBadgeTextView;
import com.dralabex.shihanbainian.widget.ShareCommonDialog;
import com.sobot.chat.api.model.Information;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Product detail page (/goods/CommodityDetailActivity). The page is one vlayout list: pictures,
 * the time-limited strip, price and favourite, coupons and services, comments, the shop,
 * the description and recommended products, with jump tabs (goods, comments, detail, recommend)
 * in the title bar. The bottom bar is the normal add-to-cart / buy pair, the member pair (buy
 * for yourself and save, share and earn), the gift-sending button or a single disabled button.
 * Tracked clicks are woven like the rest of the app: each event method hands its body
 * (the X_aroundBodyN methods) to the analytics aspect through its AjcClosure.
 */
@Route(path = "/goods/CommodityDetailActivity")
public class CommodityDetailActivity extends BaseActivity<CommodityDetailPresenter> implements CommodityDetailContract.View,
        TrackFavoriteProductEvent, TrackContactServiceEvent, TrackProductEvent, TrackCouponReceiveEvent,
        TrackProductDetailTabEvent, TrackCartEvent, TrackCartAddEvent, TrackProductBuyEvent, TrackProductDetailViewScreenEvent,
        TrackProductPromotionEvent, TrackProductGiveawayEvent {

    /**
     * Join point descriptions for the eleven tracked methods, one per index. ajc$preClinit fills
     * them once, and each public event method passes its own to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0, ajc$tjp_1, ajc$tjp_2, ajc$tjp_3, ajc$tjp_4, ajc$tjp_5,
            ajc$tjp_6, ajc$tjp_7, ajc$tjp_8, ajc$tjp_9, ajc$tjp_10;

    static {
        // Runs at class initialization, so the static parts exist before any event method can call
        // makeJP with them.
        ajc$preClinit();
    }

    /**
     * Filled by ARouter's inject in onCreate from the route's extras. The id goes with the detail,
     * share and coupon requests and into several events.
     */
    @Autowired(name = "id")
    String id;
    /**
     * When either gift_name or gift_mobile is non-empty, the bottom bar becomes the gift-sending
     * button; gift_name also fills that button's text.
     */
    @Autowired(name = "gift_name")
    String gift_name;
    @Autowired(name = "gift_mobile")
    String gift_mobile;
    /**
     * When non-empty, the product click event is skipped on first load.
     */
    @Autowired(name = "anchor_id")
    String anchor_id;
    @Autowired(name = "button_name")
    String button_name;
    @Autowired(name = "isAnalytics")
    boolean isAnalytics;
    @Autowired(name = "isPlayBack")
    boolean isPlayBack;
    @Autowired(name = "product_sourcepage")
    String product_sourcepage;
    /**
     * These source fields, like the keyword and ad fields below, go unchanged into
     * productClickEvent on first load.
     */
    @Autowired(name = "source_page_id")
    String sourcePageId;
    @Autowired(name = "source_page")
    String sourcePage;
    @Autowired(name = "source_module")
    String sourceModule;
    @Autowired(name = "source_element")
    String sourceElement;
    @Autowired(name = "source_position")
    String sourcePosition;
    @Autowired(name = "ad_id")
    String ad_id;
    @Autowired(name = "ad_name")
    String ad_name;
    @Autowired(name = "key_word")
    String key_word;
    @Autowired(name = "key_word_type")
    String key_word_type;
    @Autowired(name = "isFromLive")
    boolean isFromLive;
    @Autowired(name = "liveId")
    String liveId;
    /**
     * Sent with confirm_order, with null replaced by an empty string.
     */
    @Autowired(name = "packageId")
    String packageId;

    View root;
    View title_layout;
    View iv_back_top;
    RecyclerView recyclerView;
    ImageView iv_back;
    ImageView tv_share;
    View brandIntroduction;
    View material;
    LinearLayout ll_jump_con;
    View tvTagGoods;
    View tvTagComment;
    View tvTagDetail;
    View tvTagRecommend;
    TextView tvTagGoods1;
    TextView tvTagComment1;
    TextView tvTagDetail1;
    TextView tvTagRecommend1;
    View normal_layout;
    TextView normal_add_cart_btn;
    TextView normal_buy_now_btn;
    View vip_bottom_layout;
    View vip_buy;
    TextView vip_buy_name;
    TextView vip_save_money;
    View vip_sell;
    TextView vipEarnName;
    TextView vip_earn_money;
    View single_btn_layout;
    TextView single_btn;
    View ll_bottom;
    View rl_kefu;
    View rl_cart;
    MaterialBadgeTextView tvCartBadge;
    View rl_recommend;
    View viewLive;
    TextView zsqBtn;
    RelativeLayout zsqBottomView;

    /**
     * Backs the RecyclerView. setAdapters swaps in the rebuilt list on each product load.
     */
    DelegateAdapter delegateAdapter;
    /**
     * Row adapters in display order. Each one is built with a count of 1, so an adapter's index in
     * this list is also its item position in the RecyclerView.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    /**
     * Kept so the old banner can be destroyed before a reload and again in onDestroy.
     */
    CommodityDetailBannerAdapter adapter_banner;
    /**
     * Kept so favourite results can redraw the row that shows the favourite state.
     */
    CommodityDetailInformationAdapter adapter_information;
    /** Rows of the jump targets; -1 while the row is absent. */
    int comment_index = -1, detail_index = -1, recommend_index = -1;
    /**
     * Last product shown. It is null until the first load, and showCommodityDetail uses that to
     * send the product event only once.
     */
    CommodityDetailData data;
    /**
     * A new dialog is built on every open, with the current data.
     */
    SkuSelectDialog skuSelectDialog;
    /** sku id -> quantity of the "buy now" choice, sent with confirm_order. */
    JSONObject buy_product;
    /**
     * buy_type is fixed at 2 and goes to both confirm_order and the submit page.
     * max_discount_coupon_id of "0" means no coupon is taken before buying.
     */
    String buy_type = "2", max_discount_coupon_id = "0";
    /**
     * The fade distance in pixels. On a density of 3 it is 132, so moving the top row up 66px
     * gives the title bar half opacity.
     */
    float title_fade_height = ScreenUtils.dp2px(44.0f);
    /**
     * True while the code-20001 countdown runs. While it is set, the buy path sends no new
     * confirm_order.
     */
    private boolean isCountDown;
    /**
     * Reset in onStart; onStop reports the whole seconds since then.
     */
    private long openedAt;
    /**
     * The running countdown, disposed in onDestroy so its completion cannot navigate after the
     * page is gone.
     */
    private Disposable countDown;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding and before any view field is used below.
        setContentView(R.layout.activity_commodity_detail);
        // Subscribes loginSuccessEvent; the matching unRegister is in onDestroy.
        EventBusManager.register(this);
        ButterKnife.bind(this);
        // Must come before id, liveId and isFromLive are read further down.
        ARouter.getInstance().inject(this);
        StatusBarUtils.immersive(getActivity());
        // After immersive draws under the status bar, this pads the title bar so its content sits
        // below it.
        StatusBarUtils.setPaddingSmart(mContext, title_layout);
        // Both start fully transparent. Only onListScrolled brings them in, so an unscrolled page
        // shows just the picture row.
        title_layout.setAlpha(0f);
        ll_jump_con.setAlpha(0f);
        openedAt = System.currentTimeMillis();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // With false, vlayout keeps each sub-adapter's view types apart, so the many single-row
        // adapters never reuse one another's holders.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);
        // Every scroll step recomputes the fade and the selected tab from the current position.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onListScrolled();
            }
        });
        // The live entry shows only when the page was not opened from a live room and a liveId was
        // passed.
        viewLive.setVisibility(isFromLive || TextUtils.isEmpty(liveId) ? View.GONE : View.VISIBLE);
        viewLive.setOnClickListener(v -> LiveKitManager.createLiveKitManager().jumpToLive(liveId, mContext, new LiveEntryCallback(this)));
        UserDataManager.getInstance().requestCustomerInfo(null);
        // Loads the product; showCommodityDetail or getCommodityDetailFailed handles the outcome.
        mPresenter.getCommodityDetail(id, "");
    }

    /** Title bar and jump tabs fade in over the first 44dp of scrolling; the tab follows the row on top. */
    private void onListScrolled() {
        VirtualLayoutManager layoutManager = (VirtualLayoutManager) recyclerView.getLayoutManager();
        // The position of the first visible row, which is also the index of its adapter in
        // adapters.
        int first = layoutManager.findFirstVisibleItemPosition();
        View top = layoutManager.getChildAt(0);
        // Once the first row has scrolled away, alpha is 1. Otherwise it is the share of the fade
        // height scrolled so far, capped at 1: with a fade of 132px and a top of -33, alpha is
        // 0.25, and a top of -200 gives 1. With no child it is 0.
        float alpha = first > 0 ? 1f : top == null ? 0f : Math.min(1f, -top.getTop() / title_fade_height);
        // The title background is white, with an alpha byte of alpha*255 cut to an int: 0.25 gives
        // 63.
        title_layout.setBackgroundColor(Color.argb((int) (alpha * 255), 255, 255, 255));
        // The bar itself becomes opaque on the first scroll, so only its background fades and the
        // back icon stays visible.
        title_layout.setAlpha(1f);
        ll_jump_con.setAlpha(alpha);
        // The back icon switches as soon as any fade has begun.
        iv_back.setImageResource(alpha > 0 ? R.mipmap.goods_detail_back_icon0 : R.mipmap.goods_detail_back_icon);
        // The back-to-top button shows only once the description row is at or above the top.
        iv_back_top.setVisibility(detail_index >= 0 && first >= detail_index ? View.VISIBLE : View.GONE);
        // The checks run from the last section upward, so the deepest section reached wins, and an
        // absent section (-1) is skipped. With comments at 4, detail at 6 and recommend at 7, a
        // first row of 6 selects tab 2.
        if (recommend_index >= 0 && first >= recommend_index) {
            selectTab(3);
        } else if (detail_index >= 0 && first >= detail_index) {
            selectTab(2);
        } else if (comment_index >= 0 && first >= comment_index) {
            selectTab(1);
        } else {
            selectTab(0);
        }
    }

    /**
     * tab runs 0 to 3 in the order goods, comment, detail, recommend. Any other value leaves every
     * marker hidden and every label grey.
     */
    private void selectTab(int tab) {
        View[] marks = {tvTagGoods, tvTagComment, tvTagDetail, tvTagRecommend};
        TextView[] texts = {tvTagGoods1, tvTagComment1, tvTagDetail1, tvTagRecommend1};
        for (int i = 0; i < marks.length; i++) {
            marks[i].setVisibility(i == tab ? View.VISIBLE : View.INVISIBLE);
            // The selected label gets the accent colour and the others dark grey, both given as
            // ARGB ints.
            texts[i].setTextColor(i == tab ? 0xfff23051 : 0xff222222);
        }
    }

    private void jumpTo(int row, int tab, String tabName) {
        // An absent section (index -1) gives no event, no scroll and no tab change.
        if (row < 0) {
            return;
        }
        productDetailTabClickEvent(tabName);
        ((VirtualLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(row, title_layout.getHeight());
        selectTab(tab);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        UserDataManager.getInstance().requestCustomerInfo(null);
        mPresenter.getCommodityDetail(id, "");
    }

    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_layout:
                finish();
                break;
            case R.id.iv_back_top:
                // Jumps straight to the first row and marks the goods tab at once, instead of
                // waiting for the scroll callback.
                recyclerView.scrollToPosition(0);
                selectTab(0);
                break;
            case R.id.rl_goods:
                // Row 0 is always the first row, whether or not a banner was added.
                jumpTo(0, 0, "商品");
                break;
            case R.id.rl_comment:
                jumpTo(comment_index, 1, "评价");
                break;
            case R.id.rl_detail:
                jumpTo(detail_index, 2, "详情");
                break;
            case R.id.rl_recommend:
                jumpTo(recommend_index, 3, "推荐");
                break;
            case R.id.tv_share:
                // Sharing needs a login. getProductShare closes the progress dialog shown here.
                if (needLogin()) return;
                show_progressDialog();
                mPresenter.productShare(id);
                break;
            case R.id.brand_introduction:
                // Opens only when the product is loaded and has a brand intro address.
                if (data != null && !TextUtils.isEmpty(data.getBrand_intro_location_url())) {
                    startActivitry(BridgeActivity.class, new String[][]{{"url", data.getBrand_intro_location_url()}});
                }
                break;
            case R.id.material:
                ARouter.getInstance().build("/material/MaterialProductDetailsActivity").withString("product_id", id).navigation();
                break;
            case R.id.rl_kefu:
                // Returns when a login is needed or the product is not loaded yet. A missing
                // seller gives an empty role.
                if (needLogin() || data == null) return;
                contactServiceClickEvent("商品详情", data.getSeller() == null ? "" : data.getSeller().getSeller_type());
                Information info = SobotManager.getBaseInfo();
                SobotManager.startChatBy(this, "product_detail", info);
                break;
            case R.id.rl_cart:
                if (needLogin()) return;
                cartClickEvent("商品详情");
                startActivitry(ShopCartActivity.class, null);
                break;
            case R.id.normal_add_cart_btn:
                // Type 0 is add to cart.
                show_sku_select_dialog(0);
                break;
            case R.id.normal_buy_now_btn:
            case R.id.vip_buy:
            case R.id.commodity_detail_zsq_btn:
                // All three buttons take the same buy-now path (type 1).
                show_sku_select_dialog(1);
                break;
            case R.id.vip_sell:
                // Same request as the share icon; the member sell button opens the share dialog.
                if (needLogin()) return;
                show_progressDialog();
                mPresenter.productShare(id);
                break;
            case R.id.single_btn:
                // The single button is disabled by display_bottom_btn, so no action is taken here.
                break;
        }
    }

    private boolean needLogin() {
        // A missing or empty customer_id counts as logged out. The login page opens, true tells
        // the caller to stop, and loginSuccessEvent reloads afterwards.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
            startActivitry(LoginActivity.class, new String[][]{{"intentSource", "商品详情"}});
            return true;
        }
        return false;
    }

    /** type 0 adds the chosen sku to the cart, 1 buys it now. */
    private void show_sku_select_dialog(int type) {
        // Checked before login so that no dialog opens before the product has loaded.
        if (data == null) {
            showToast("商品不存在");
            return;
        }
        if (needLogin()) {
            return;
        }
        skuSelectDialog = new SkuSelectDialog(this, data, type);
        // select_type 0 adds to cart and 1 buys. Each branch sends its event before its request,
        // reading the seller fields as empty when there is no seller.
        skuSelectDialog.setSkuSelectCallBack((sku_id, specifications, quantity, select_type, maxDiscountCouponId, coupon_id, coupon_name) -> {
            String sellerId = data.getSeller() == null ? "" : data.getSeller().getSeller_id();
            String storeName = data.getSeller() == null ? "" : data.getSeller().getStore_name();
            if (select_type == 0) {
                show_progressDialog();
                cartAddClickEvent("商品详情", data.getProduct_id(), data.getTitle(), data.getS_product_type_desc(),
                        data.getS_first_classify_name(), data.getS_second_classify_name(), data.getS_third_classify_name(),
                        amount(data.getLine_price()), amount(data.getPrice()), specifications, Long.parseLong(quantity), sellerId, storeName);
                mPresenter.addCart(sku_id, quantity);
            } else if (select_type == 1) {
                productBuyClickEvent(data.getProduct_id(), data.getTitle(), data.getS_first_classify_name(), data.getS_second_classify_name(),
                        data.getS_third_classify_name(), data.getS_product_type_desc(), amount(data.getLine_price()), amount(data.getPrice()),
                        specifications, Long.parseLong(quantity), sellerId, storeName);
                // Saved for confirmAfterCoupon, which orders only while this is not "0".
                max_discount_coupon_id = maxDiscountCouponId;
                // A new object per purchase holding one entry, sku to quantity: sku "A1" with
                // quantity "2" gives {"A1":2}. If the quantity is not an integer, valueOf throws
                // and the object stays empty.
                buy_product = new JSONObject();
                try {
                    buy_product.put(sku_id, Integer.valueOf(quantity));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // With a coupon to take, the order waits for the coupon answer, and
                // confirmAfterCoupon then sends it whether taking the coupon worked or not.
                if (!"0".equals(maxDiscountCouponId)) {
                    couponReceiveClickEvent(coupon_id, null, coupon_name, -1, -1, "券后价购买", null, null, id, data.getTitle(), sellerId, storeName);
                    show_progressDialog();
                    mPresenter.pickUpSalesrule(maxDiscountCouponId, id);
                } else if (!isCountDown) {
                    show_progressDialog();
                    mPresenter.confirm_order(buy_product.toString(), buy_type, data.getSale_type(), packageId == null ? "" : packageId);
                }
            }
        });
        skuSelectDialog.show();
    }

    /**
     * Parses a price held as text: "12.50" gives 12.5. A null, empty or non-numeric value makes
     * BigDecimal throw, and the result is 0.
     */
    private static double amount(String value) {
        try {
            return new BigDecimal(value).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void showCommodityDetail(CommodityDetailData data) {
        // A null answer leaves the current rows and data untouched.
        if (data == null) {
            return;
        }
        // Only the first load sends the product event, because later loads find this.data set, and
        // no event is sent when anchor_id is present.
        if (this.data == null && (anchor_id == null || anchor_id.length() <= 0)) {
            String sellerId = data.getSeller() == null ? "" : data.getSeller().getSeller_id();
            String storeName = data.getSeller() == null ? "" : data.getSeller().getStore_name();
            productClickEvent(data.getS_product_type_desc(), sourcePageId, sourcePage, sourceModule, sourceElement, sourcePosition,
                    data.getProduct_id(), data.getTitle(), amount(data.getLine_price()), amount(data.getPrice()), sellerId, storeName,
                    data.getS_first_classify_id(), data.getS_first_classify_name(), data.getS_second_classify_id(), data.getS_second_classify_name(),
                    data.getS_third_classify_id(), data.getS_third_classify_name(), key_word, key_word_type, ad_id, ad_name);
        }
        // Stored before the adapters are built; the callbacks below read this field at click time,
        // so they always see the latest load.
        this.data = data;
        if (adapter_banner != null) {
            // The old banner is destroyed before its row is dropped.
            adapter_banner.destroy();
            adapter_banner = null;
        }
        // Each load starts from an empty list with no sections, so indexes from an older load
        // never survive.
        adapters.clear();
        comment_index = detail_index = recommend_index = -1;
        // The banner is added only when there are images; without it, every later row moves up by
        // one.
        if (data.getImages() != null) {
            adapter_banner = new CommodityDetailBannerAdapter(this, new SingleLayoutHelper(), 1, null, data) {
                @Override
                public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                    return row(R.layout.commodity_detail_banner, viewGroup);
                }
            };
            adapters.add(adapter_banner);
        }
        if (data.getSingle_promotion() != null) {
            adapters.add(new CommodityDetailFansTimeLimitAdapter(this, new SingleLayoutHelper(), 1, null, data) {
                @Override
                public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                    return row(R.layout.commodity_detail_fans_time_limit, viewGroup);
                }
            });
        }
        adapter_information = new CommodityDetailInformationAdapter(this, new SingleLayoutHelper(), 1, null, data, true) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return row(R.layout.commodity_detail_information, viewGroup);
            }
        };
        adapter_information.setOnInformationCallback(new CommodityDetailInformationAdapter.OnInformationCallback() {
            @Override
            public void favoriteClick() {
                // Logged-out users go to login. Otherwise this toggles on the current flag. Only
                // adding is tracked, and the success callbacks flip the flag and redraw.
                if (needLogin()) return;
                CommodityDetailData d = CommodityDetailActivity.this.data;
                if (d.isIs_favorite()) {
                    mPresenter.removeFavorite(d.getProduct_id());
                } else {
                    favoriteProductClickEvent(d.getProduct_id(), d.getTitle(), d.getS_first_classify_name(), d.getS_second_classify_name(),
                            d.getS_third_classify_name(), d.getSeller() == null ? "" : d.getSeller().getSeller_id(),
                            d.getSeller() == null ? "" : d.getSeller().getStore_name(), amount(d.getLine_price()), amount(d.getPrice()));
                    mPresenter.addFavorite(d.getProduct_id());
                }
            }

            @Override
            public void upgradeClick() {
                // Takes the same buy-now path as the buy button.
                show_sku_select_dialog(1);
            }
        });
        adapters.add(adapter_information);
        CommodityDetailServiceAdapter serviceAdapter = new CommodityDetailServiceAdapter(this, new SingleLayoutHelper(), 1, null, data) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return row(R.layout.commodity_detail_service, viewGroup);
            }
        };
        serviceAdapter.setOnServiceCallBack(new CommodityDetailServiceAdapter.OnServiceCallBack() {
            @Override
            public void couponClick() {
                showCouponDialog();
            }

            @Override
            public void serviceClick() {
                // Opens the parameter dialog only when the product has parameters.
                if (CommodityDetailActivity.this.data.getProduct_param() != null) {
                    new CommodityParameterDialog(mContext, CommodityDetailActivity.this.data.getProduct_param()).show();
                }
            }
        });
        adapters.add(serviceAdapter);
        if (data.getComment() != null) {
            // Taken before the add, so it equals the row's position. For example, with banner,
            // time strip, information and service rows present, comments sit at 4.
            comment_index = adapters.size();
            adapters.add(new CommodityDetailCommentAdapter(this, new SingleLayoutHelper(), 1, null, data) {
                @Override
                public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                    return row(R.layout.commodity_detail_comment, viewGroup);
                }
            });
        }
        if (data.getSeller() != null) {
            adapters.add(new CommodityDetailSellerAdapter(this, new SingleLayoutHelper(), 1, null, data, true) {
                @Override
                public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                    return row(R.layout.commodity_detail_seller, viewGroup);
                }
            });
        }
        // The description row is always added, so detail_index is never -1 once a product has
        // loaded.
        detail_index = adapters.size();
        adapters.add(new CommodityDetailDescriptionAdapter(this, new SingleLayoutHelper(), 1, null, data) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return row(R.layout.commodity_detail_description, viewGroup);
            }
        });
        // Recommendations are added only when the list has at least one product, so an empty list
        // hides the tab.
        if (data.getRecommend_products() != null && data.getRecommend_products().size() > 0) {
            recommend_index = adapters.size();
            adapters.add(new CommodityDetailRecommendProductAdapter(this, new SingleLayoutHelper(), 1, null, data) {
                @Override
                public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                    return row(R.layout.commodity_detail_recommend_product, viewGroup);
                }
            });
        }
        // The footer is always last, after every optional row.
        adapters.add(new CommodityDetailFootAdapter(this, new SingleLayoutHelper(), 1, null, data) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return row(R.layout.commodity_detail_foot, viewGroup);
            }
        });
        // Hands the rebuilt list to the DelegateAdapter, which replaces all rows at once.
        delegateAdapter.setAdapters(adapters);
        rl_comment_visible(comment_index >= 0, recommend_index >= 0);
        display_bottom_btn();
        // An empty count shows as 0.
        tvCartBadge.setBadgeCount(TextUtils.isEmpty(data.getCart_num()) ? 0 : Integer.parseInt(data.getCart_num()));
    }

    private MainViewHolder row(int layout, ViewGroup parent) {
        // Inflates against the parent for correct layout params but does not attach, since the
        // RecyclerView adds the view itself.
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    /**
     * Hides the comment and recommend tabs when their sections are missing; the goods and detail
     * tabs always stay.
     */
    private void rl_comment_visible(boolean hasComment, boolean hasRecommend) {
        tvTagComment1.setVisibility(hasComment ? View.VISIBLE : View.GONE);
        tvTagRecommend1.setVisibility(hasRecommend ? View.VISIBLE : View.GONE);
        rl_recommend.setVisibility(hasRecommend ? View.VISIBLE : View.GONE);
    }

    /**
     * One bottom bar at a time: sending as a gift when the page was opened for a gift, the member
     * pair when the member price shows, a single disabled button when the product cannot be
     * bought, else add-to-cart and buy.
     */
    private void display_bottom_btn() {
        // Every bar is hidden first, so after a reload exactly one branch below shows its bar.
        ll_bottom.setVisibility(View.VISIBLE);
        normal_layout.setVisibility(View.GONE);
        vip_bottom_layout.setVisibility(View.GONE);
        single_btn_layout.setVisibility(View.GONE);
        zsqBottomView.setVisibility(View.GONE);
        // Only the exact text "0" counts as sold out; an empty or missing stock does not.
        boolean soldOut = "0".equals(data.getStock());
        // The gift check comes first, so a gift page shows the send button even for a product that
        // is sold out or cannot be bought.
        if (!TextUtils.isEmpty(gift_name) || !TextUtils.isEmpty(gift_mobile)) {
            zsqBottomView.setVisibility(View.VISIBLE);
            // Without a name the button shows the generic send text; with one it shows the send-to
            // text followed by the name.
            zsqBtn.setText(TextUtils.isEmpty(gift_name) ? "立即赠送" : "赠送给" + gift_name);
        } else if (!data.isCan_purchase() || soldOut) {
            single_btn_layout.setVisibility(View.VISIBLE);
            single_btn.setText(soldOut ? "已售罄" : "暂不可购买");
            // Disabled, so the single button takes no clicks.
            single_btn.setEnabled(false);
        } else if (data.isShow_vip_price()) {
            vip_bottom_layout.setVisibility(View.VISIBLE);
            vip_buy_name.setText("自购省");
            // Both amounts are shown after a currency sign exactly as the server sent them.
            vip_save_money.setText("¥" + data.getSave_price());
            vipEarnName.setText("分享赚");
            vip_earn_money.setText("¥" + data.getCommission());
        } else {
            normal_layout.setVisibility(View.VISIBLE);
        }
    }

    private void showCouponDialog() {
        CommodityCouponDialog dialog = new CommodityCouponDialog(mContext, "优惠", data.getCoupons(), null, "", data.getMeet_reduce_promotion());
        dialog.setOnButtonClickListener(new CommodityCouponDialog.OnButtonClickListener() {
            @Override
            public void btnClick(String coupon_code, int position) {
                // Taking a coupon here needs a login. When no purchase is waiting,
                // max_discount_coupon_id is still "0", so the answer only shows a toast and places
                // no order.
                if (needLogin()) return;
                show_progressDialog();
                mPresenter.pickUpSalesrule(coupon_code, id);
            }

            @Override
            public void meetReduceCallback() {
                CommodityDetailData.MeetReducePromotion p = data.getMeet_reduce_promotion();
                // No promotion means no event is sent.
                if (p != null) {
                    productPromotionClickEvent("满减", id, data.getTitle(), p.getActivity_id(), p.getActivity_name(),
                            data.getSeller() == null ? "" : data.getSeller().getSeller_id(), data.getSeller() == null ? "" : data.getSeller().getStore_name());
                }
            }

            @Override
            public void giveawayCallback(String activity_id, String activity_name) {
                productGiveawayClickEvent(id, data.getTitle(), activity_id, activity_name,
                        data.getSeller() == null ? "" : data.getSeller().getSeller_id(), data.getSeller() == null ? "" : data.getSeller().getStore_name(), "商品详情");
            }
        });
        dialog.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the browse timer each time the page becomes visible.
        openedAt = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Nothing is reported until a product has loaded.
        if (data != null) {
            ActivityLifeCyclePageView.getInstance().pageViewScreenEvent("商品详情", data.getTitle(), data.getProduct_id(), getClass().getName(), "");
            // Browse time in whole seconds: opened at t and stopped 95,400 ms later gives "95". An
            // empty after-coupon price is passed as -1.
            productDetailViewScreenEvent(String.valueOf((System.currentTimeMillis() - openedAt) / 1000), "商品", data.getProduct_id(), data.getTitle(),
                    data.getS_product_type_desc(), data.getSeller() == null ? "" : data.getSeller().getSeller_id(),
                    data.getSeller() == null ? "" : data.getSeller().getStore_name(), amount(data.getLine_price()), amount(data.getPrice()),
                    amount(data.getCommission()), TextUtils.isEmpty(data.getAfter_coupon_price()) ? -1 : amount(data.getAfter_coupon_price()),
                    data.getS_first_classify_id(), data.getS_first_classify_name(), data.getS_third_classify_id(), data.getS_third_classify_name());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the register in onCreate.
        EventBusManager.unRegister(this);
        if (countDown != null) {
            // Stops the countdown so its completion cannot open a page after this one is gone.
            countDown.dispose();
        }
        if (adapter_banner != null) {
            adapter_banner.destroy();
        }
    }

    @Override
    public void getCommodityDetailFailed(String msg) {
        dismiss_progressDialog();
        // The page keeps whatever rows an earlier load built.
        showToast(msg);
    }

    @Override
    public void getCommodityPackageSuccess(EquityPackagePopBean bean, String productId, String product_skus, String count, int i,
                                           String mSubscribeCouponId, String pageTitle, String max_discount_coupon_id) {
        dismiss_progressDialog();
    }

    @Override
    public void getCommodityPackageFailed() {
        dismiss_progressDialog();
    }

    @Override
    public void addFavoriteSuccess() {
        dismiss_progressDialog();
        showToast("收藏成功");
        // Flips the local flag and redraws only the information row instead of reloading the
        // product.
        data.setIs_favorite(true);
        adapter_information.notifyDataSetChanged();
    }

    @Override
    public void removeFavoriteSuccess() {
        dismiss_progressDialog();
        showToast("移除收藏成功");
        data.setIs_favorite(false);
        adapter_information.notifyDataSetChanged();
    }

    @Override
    public void favoriteFailed(String msg) {
        dismiss_progressDialog();
        showToast(msg);
    }

    @Override
    public void addCartSuccess(AddShopCartBean bean) {
        dismiss_progressDialog();
        showToast("加入购物车成功");
        // Refreshes the user data after the cart changed.
        UserDataManager.getInstance().requestCustomerInfo(null);
    }

    @Override
    public void addCartFailed(String msg) {
        dismiss_progressDialog();
        showToast(msg);
    }

    /**
     * Code "20001" counts down three seconds in a toast, then opens the page the server names;
     * any other code goes on to the submit-order page.
     */
    @Override
    public void confirm_order_success(ConfirmOrderData orderData, String code, String packageId) {
        dismiss_progressDialog();
        if ("20001".equals(code)) {
            // Raised before the countdown starts, so buy attempts during it send no new order.
            isCountDown = true;
            // One toast is reused, so each tick replaces its text instead of stacking new toasts.
            final Toast toast = Toast.makeText(this, "", Toast.LENGTH_LONG);
            // interval(0, 1s) with take(4) emits 0 to 3 at 0, 1, 2 and 3 seconds. The suffixes are
            // "3s", "2s", "1s" and "0s", and completion follows the fourth tick.
            countDown = Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation()).take(4)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        toast.setText(orderData.getText() + (3 - tick) + "s");
                        toast.show();
                    }, e -> isCountDown = false, () -> {
                        isCountDown = false;
                        // Completion clears the flag and opens the server's page only when it sent
                        // one.
                        if (!TextUtils.isEmpty(orderData.getUrl())) {
                            CommonUtil.goAnyWhere(this, orderData.getUrl(), "", "", "", "");
                        }
                    });
        } else {
            // buy_product is always set here, since confirm_order is only requested after the buy
            // path has filled it. With no live info, the live room id is "0".
            ARouter.getInstance().build("/order/SubmitOrderActivity")
                    .withString("convert", data.getProduct_type())
                    .withString("buy_type", buy_type)
                    .withString("live_room_id", data.getProduct_live() == null ? "0" : data.getProduct_live().getLiveRoomId())
                    .withString("buy_product", buy_product.toString())
                    .withSerializable("confirm_order_data", orderData)
                    .navigation();
        }
    }

    @Override
    public void confirm_order_failed(String msg) {
        dismiss_progressDialog();
        showToast(msg);
    }

    /** A coupon taken before buying goes on to confirm the order, taken or not. */
    @Override
    public void pickUpSalesruleSuccess(String couponCode, String msg) {
        dismiss_progressDialog();
        showToast(msg);
        confirmAfterCoupon();
    }

    @Override
    public void pickUpSalesruleFailed(String msg) {
        dismiss_progressDialog();
        showToast(msg);
        confirmAfterCoupon();
    }

    private void confirmAfterCoupon() {
        // All three must hold: a coupon was pending, no countdown is running, and a purchase was
        // built. Resetting to "0" first means a second coupon answer cannot order twice.
        if (!"0".equals(max_discount_coupon_id) && !isCountDown && buy_product != null) {
            max_discount_coupon_id = "0";
            mPresenter.confirm_order(buy_product.toString(), buy_type, data.getSale_type(), packageId == null ? "" : packageId);
        }
    }

    @Override
    public void getProductShare(ShareProductDataBean share) {
        dismiss_progressDialog();
        // A missing share payload only closes the progress dialog.
        if (share == null || share.getShare() == null) {
            return;
        }
        ShareProductDataBean.ShareBean s = share.getShare();
        ShareCommonDialog dialog = new ShareCommonDialog(this);
        dialog.show();
        dialog.setSData("商品", "", id, s.getTitle(), "商品详情", s.getUrl());
        dialog.setShareData(s.getTitle(), s.getUrl(), s.getDesc(), s.getImage(), s.getJump_type(), s.getPath(), s.getMini_program_image());
        // The commission values go to the dialog as they came.
        dialog.setCommission(share.getCommission(), share.getMax_commission());
    }

    // ---- woven analytics events: the public methods hand the bodies below to the aspect ----

    private static void ajc$preClinit() {
        // Builds one method-execution static part per tracked method, each with public modifiers
        // and this class as declaring type.
        Factory f = new Factory("CommodityDetailActivity.java", CommodityDetailActivity.class);
        String c = "com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity";
        // Only favoriteProductClickEvent, contactServiceClickEvent, productDetailTabClickEvent and
        // cartClickEvent are given their parameter types and names; the other static parts carry
        // the method name alone.
        ajc$tjp_0 = f.makeSJP("method-execution", f.makeMethodSig("1", "favoriteProductClickEvent", c, "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:double:double", "commodityId:commodityName:firstCommodity:secondCommodity:thirdCommodity:shopId:shopName:linePrice:price", "", "java.lang.Object"), 0);
        ajc$tjp_1 = f.makeSJP("method-execution", f.makeMethodSig("1", "contactServiceClickEvent", c, "java.lang.String:java.lang.String", "source:role", "", "java.lang.Object"), 0);
        ajc$tjp_2 = f.makeSJP("method-execution", f.makeMethodSig("1", "productClickEvent", c, "", "", "", "java.lang.Object"), 0);
        ajc$tjp_3 = f.makeSJP("method-execution", f.makeMethodSig("1", "couponReceiveClickEvent", c, "", "", "", "java.lang.Object"), 0);
        ajc$tjp_4 = f.makeSJP("method-execution", f.makeMethodSig("1", "productDetailTabClickEvent", c, "java.lang.String", "tabPosition", "", "java.lang.Object"), 0);
        ajc$tjp_5 = f.makeSJP("method-execution", f.makeMethodSig("1", "cartClickEvent", c, "java.lang.String", "source", "", "java.lang.Object"), 0);
        ajc$tjp_6 = f.makeSJP("method-execution", f.makeMethodSig("1", "cartAddClickEvent", c, "", "", "", "java.lang.Object"), 0);
        ajc$tjp_7 = f.makeSJP("method-execution", f.makeMethodSig("1", "productBuyClickEvent", c, "", "", "", "java.lang.Object"), 0);
        ajc$tjp_8 = f.makeSJP("method-execution", f.makeMethodSig("1", "productDetailViewScreenEvent", c, "", "", "", "java.lang.Object"), 0);
        ajc$tjp_9 = f.makeSJP("method-execution", f.makeMethodSig("1", "productPromotionClickEvent", c, "", "", "", "java.lang.Object"), 0);
        ajc$tjp_10 = f.makeSJP("method-execution", f.makeMethodSig("1", "productGiveawayClickEvent", c, "", "", "", "java.lang.Object"), 0);
    }

    /** Runs closure through the analytics aspect with the @AnalyticsTrackValue of the named method. */
    private Object track(org.aspectj.runtime.internal.AroundClosure closure, String method, Class<?>... types) {
        // Looks up the method by name and exact parameter types to read its eventName annotation.
        // A mismatch in the types list throws NoSuchMethodException, which is rethrown unchecked.
        try {
            Annotation annotation = CommodityDetailActivity.class.getDeclaredMethod(method, types).getAnnotation(AnalyticsTrackValue.class);
            // Whatever the aspect returns becomes the event method's own result.
            return AnalyticsController.aspectOf().trackValueAround(closure.linkClosureAndJoinPoint(69648), (AnalyticsTrackValue) annotation);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Shorthand for the type lists given to track.
     */
    private static final Class<?> S = String.class;
    private static final Class<?> D = double.class;

    /**
     * Takes alternating keys and values. Each key must be a String, and a null value leaves its
     * key out, since org.json's put removes the name. Any exception, such as a NaN double or an
     * odd count, stops the loop, and the pairs already put are returned.
     */
    private static JSONObject json(Object... keyValues) {
        JSONObject obj = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                obj.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @AnalyticsTrackValue(eventName = "collect_product")
    @Override
    public Object favoriteProductClickEvent(String commodityId, String commodityName, String firstCommodity, String secondCommodity, String thirdCommodity, String shopId, String shopName, double linePrice, double price) {
        // Doubles are boxed once here, and the boxed values go both into the join point and into
        // the closure state.
        Object[] args = {commodityId, commodityName, firstCommodity, secondCommodity, thirdCommodity, shopId, shopName, Conversions.doubleObject(linePrice), Conversions.doubleObject(price)};
        JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, args);
        // The state array is laid out as this, then the arguments in order, then the join point.
        return track(new CommodityDetailActivity$AjcClosure1(new Object[]{this, commodityId, commodityName, firstCommodity, secondCommodity, thirdCommodity, shopId, shopName, args[7], args[8], jp}),
                "favoriteProductClickEvent", S, S, S, S, S, S, S, D, D);
    }

    static final Object favoriteProductClickEvent_aroundBody0(CommodityDetailActivity a, String commodityId, String commodityName, String firstCommodity, String secondCommodity, String thirdCommodity, String shopId, String shopName, double linePrice, double price, JoinPoint jp) {
        return json("product_id", commodityId, "product_name", commodityName, "first_classify_name", firstCommodity, "second_classify_name", secondCommodity,
                "third_classify_name", thirdCommodity, "shop_id", shopId, "shop_name", shopName, "line_price", linePrice, "price", price);
    }

    @AnalyticsTrackValue(eventName = "contact")
    @Override
    public Object contactServiceClickEvent(String source, String role) {
        // Two-argument events pass their arguments directly instead of building an array first.
        JoinPoint jp = Factory.makeJP(ajc$tjp_1, this, this, source, role);
        return track(new CommodityDetailActivity$AjcClosure3(new Object[]{this, source, role, jp}), "contactServiceClickEvent", S, S);
    }

    static final Object contactServiceClickEvent_aroundBody2(CommodityDetailActivity a, String source, String role, JoinPoint jp) {
        return json("source", source, "role", role);
    }

    @AnalyticsTrackValue(eventName = "app_product_ck")
    @Override
    public Object productClickEvent(String productType, String productSourcePageId, String productSourcePage, String productSourceModule, String productSourceElement, String position, String productId, String productName, double line_price,
                                    double price, String shopId, String shopName, String firstClassifyId, String firstClassifyName, String secondClassifyId, String secondClassifyName, String thirdClassifyId, String thirdClassifyName, String keyWord, String keyWordType, String adId, String adName) {
        Object[] args = {productType, productSourcePageId, productSourcePage, productSourceModule, productSourceElement, position, productId, productName,
                Conversions.doubleObject(line_price), Conversions.doubleObject(price), shopId, shopName, firstClassifyId, firstClassifyName, secondClassifyId,
                secondClassifyName, thirdClassifyId, thirdClassifyName, keyWord, keyWordType, adId, adName};
        JoinPoint jp = Factory.makeJP(ajc$tjp_2, this, this, args);
        // Twenty-two arguments plus this and the join point make 24 slots. The copy fills slots 1
        // to 22, and the join point goes in 23.
        Object[] state = new Object[24];
        state[0] = this;
        System.arraycopy(args, 0, state, 1, args.length);
        state[23] = jp;
        return track(new CommodityDetailActivity$AjcClosure5(state), "productClickEvent",
                S, S, S, S, S, S, S, S, D, D, S, S, S, S, S, S, S, S, S, S, S, S);
    }

    static final Object productClickEvent_aroundBody4(CommodityDetailActivity a, String productType, String productSourcePageId, String productSourcePage, String productSourceModule, String productSourceElement, String position, String productId, String productName, double line_price,
                                                      double price, String shopId, String shopName, String firstClassifyId, String firstClassifyName, String secondClassifyId, String secondClassifyName, String thirdClassifyId, String thirdClassifyName, String keyWord, String keyWordType, String adId, String adName, JoinPoint jp) {
        return json("product_type", productType, "product_source_page_id", productSourcePageId, "product_source_page", productSourcePage,
                "product_source_module", productSourceModule, "product_source_element", productSourceElement, "position", position,
                "product_id", productId, "product_name", productName, "line_price", line_price, "price", price, "shop_id", shopId, "shop_name", shopName,
                "first_classify_id", firstClassifyId, "first_classify_name", firstClassifyName, "second_classify_id", secondClassifyId,
                "second_classify_name", secondClassifyName, "third_classify_id", thirdClassifyId, "third_classify_name", thirdClassifyName,
                "key_word", keyWord, "key_word_type", keyWordType, "ad_id", adId, "ad_name", adName);
    }

    @AnalyticsTrackValue(eventName = "receive_discount")
    @Override
    public Object couponReceiveClickEvent(String couponId, String couponType, String couponName, double conditionAmount, double couponAmount, String source, String activityId, String activityName, String productId, String productName, String shopId, String shopName) {
        Object[] args = {couponId, couponType, couponName, Conversions.doubleObject(conditionAmount), Conversions.doubleObject(couponAmount), source, activityId, activityName, productId, productName, shopId, shopName};
        JoinPoint jp = Factory.makeJP(ajc$tjp_3, this, this, args);
        // Twelve arguments plus this and the join point give 14 slots, with the join point at 13.
        Object[] state = new Object[14];
        state[0] = this;
        System.arraycopy(args, 0, state, 1, args.length);
        state[13] = jp;
        return track(new CommodityDetailActivity$AjcClosure7(state), "couponReceiveClickEvent", S, S, S, D, D, S, S, S, S, S, S, S);
    }

    /** -1 means an amount is not known, and its key is left out. */
    static final Object couponReceiveClickEvent_aroundBody6(CommodityDetailActivity a, String couponId, String couponType, String couponName, double conditionAmount, double couponAmount, String source, String activityId, String activityName, String productId, String productName, String shopId, String shopName, JoinPoint jp) {
        // The buy path passes -1 for both amounts and null for the type and activity fields, so
        // that event carries none of those keys.
        JSONObject obj = json("coupon_id", couponId, "coupon_type", couponType, "coupon_name", couponName, "source", source, "activity_id", activityId,
                "activity_name", activityName, "product_id", productId, "product_name", productName, "shop_id", shopId, "shop_name", shopName);
        try {
            if (conditionAmount != -1) obj.put("doorsill_money", conditionAmount);
            if (couponAmount != -1) obj.put("coupon_mony", couponAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @AnalyticsTrackValue(eventName = "product_detailtab_ck")
    @Override
    public Object productDetailTabClickEvent(String tabPosition) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_4, this, this, tabPosition);
        // The tab event gets the tab name that jumpTo passes in.
        return track(new CommodityDetailActivity$AjcClosure9(new Object[]{this, tabPosition, jp}), "productDetailTabClickEvent", S);
    }

    static final Object productDetailTabClickEvent_aroundBody8(CommodityDetailActivity a, String tabPosition, JoinPoint jp) {
        // The key is written as tab_postion, the same key the detail view event uses.
        return json("tab_postion", tabPosition);
    }

    @AnalyticsTrackValue(eventName = "cart_ck")
    @Override
    public Object cartClickEvent(String source) {
        JoinPoint jp = Factory.makeJP(ajc$tjp_5, this, this, source);
        return track(new CommodityDetailActivity$AjcClosure11(new Object[]{this, source, jp}), "cartClickEvent", S);
    }

    static final Object cartClickEvent_aroundBody10(CommodityDetailActivity a, String source, JoinPoint jp) {
        return json("source", source);
    }

    @AnalyticsTrackValue(eventName = "add_toshopping_cart")
    @Override
    public Object cartAddClickEvent(String source, String productId, String productName, String productType, String firstCommodity, String secondCommodity, String thirdCommodity, double linePrice, double price, String specifications, long productQuantity, String shopId, String shopName) {
        Object[] args = {source, productId, productName, productType, firstCommodity, secondCommodity, thirdCommodity, Conversions.doubleObject(linePrice),
                Conversions.doubleObject(price), specifications, Conversions.longObject(productQuantity), shopId, shopName};
        JoinPoint jp = Factory.makeJP(ajc$tjp_6, this, this, args);
        // Thirteen arguments give 15 slots, with the join point at 14; the quantity is boxed as a
        // long.
        Object[] state = new Object[15];
        state[0] = this;
        System.arraycopy(args, 0, state, 1, args.length);
        state[14] = jp;
        return track(new CommodityDetailActivity$AjcClosure13(state), "cartAddClickEvent", S, S, S, S, S, S, S, D, D, S, long.class, S, S);
    }

    /** specifications ends with a separator, which is dropped. */
    static final Object cartAddClickEvent_aroundBody12(CommodityDetailActivity a, String source, String productId, String productName, String productType, String firstCommodity, String secondCommodity, String thirdCommodity, double linePrice, double price, String specifications, long productQuantity, String shopId, String shopName, JoinPoint jp) {
        return json("source", source, "product_id", productId, "product_name", productName, "product_type", productType,
                "first_classify_name", firstCommodity, "second_classify_name", secondCommodity, "third_classify_name", thirdCommodity,
                "line_price", linePrice, "price", price, "specifications", trimLast(specifications), "product_quantity", productQuantity,
                "shop_id", shopId, "shop_name", shopName);
    }

    private static String trimLast(String s) {
        // Drops the last character: "a,b," gives "a,b". Null or empty comes back unchanged.
        return s == null || s.isEmpty() ? s : s.substring(0, s.length() - 1);
    }

    @AnalyticsTrackValue(eventName = "buynow")
    @Override
    public Object productBuyClickEvent(String productId, String productName, String firstCommodity, String secondCommodity, String thirdCommodity, String productType, double linePrice, double price, String specifications, long productQuantity, String shopId, String shopName) {
        Object[] args = {productId, productName, firstCommodity, secondCommodity, thirdCommodity, productType, Conversions.doubleObject(linePrice),
                Conversions.doubleObject(price), specifications, Conversions.longObject(productQuantity), shopId, shopName};
        JoinPoint jp = Factory.makeJP(ajc$tjp_7, this, this, args);
        // Twelve arguments give 14 slots, with the join point at 13.
        Object[] state = new Object[14];
        state[0] = this;
        System.arraycopy(args, 0, state, 1, args.length);
        state[13] = jp;
        return track(new CommodityDetailActivity$AjcClosure15(state), "productBuyClickEvent", S, S, S, S, S, S, D, D, S, long.class, S, S);
    }

    static final Object productBuyClickEvent_aroundBody14(CommodityDetailActivity a, String productId, String productName, String firstCommodity, String secondCommodity, String thirdCommodity, String productType, double linePrice, double price, String specifications, long productQuantity, String shopId, String shopName, JoinPoint jp) {
        // The trimmed specifications go under the key specification, in the singular.
        return json("product_id", productId, "product_name", productName, "first_classify_name", firstCommodity, "second_classify_name", secondCommodity,
                "third_classify_name", thirdCommodity, "product_type", productType, "line_price", linePrice, "price", price,
                "specification", trimLast(specifications), "product_quantity", productQuantity, "shop_id", shopId, "shop_name", shopName);
    }

    @AnalyticsTrackValue(eventName = "commodity_detail")
    @Override
    public Object productDetailViewScreenEvent(String browseTime, String tabPosition, String productId, String productName, String productType, String shopId, String shopName, double linePrice, double price, double profit, double afterCouponPrice, String firstClassifyId, String firstClassifyName, String thirdClassifyId, String thirdClassifyName) {
        Object[] args = {browseTime, tabPosition, productId, productName, productType, shopId, shopName, Conversions.doubleObject(linePrice),
                Conversions.doubleObject(price), Conversions.doubleObject(profit), Conversions.doubleObject(afterCouponPrice), firstClassifyId,
                firstClassifyName, thirdClassifyId, thirdClassifyName};
        JoinPoint jp = Factory.makeJP(ajc$tjp_8, this, this, args);
        // Fifteen arguments give 17 slots, with the join point at 16.
        Object[] state = new Object[17];
        state[0] = this;
        System.arraycopy(args, 0, state, 1, args.length);
        state[16] = jp;
        return track(new CommodityDetailActivity$AjcClosure17(state), "productDetailViewScreenEvent", S, S, S, S, S, S, S, D, D, D, D, S, S, S, S);
    }

    /** afterCouponPrice -1 leaves after_coupon_price out. */
    static final Object productDetailViewScreenEvent_aroundBody16(CommodityDetailActivity a, String browseTime, String tabPosition, String productId, String productName, String productType, String shopId, String shopName, double linePrice, double price, double profit, double afterCouponPrice, String firstClassifyId, String firstClassifyName, String thirdClassifyId, String thirdClassifyName, JoinPoint jp) {
        // onStop passes the fixed goods tab name and the browse seconds as text.
        JSONObject obj = json("browse_time", browseTime, "tab_postion", tabPosition, "product_id", productId, "product_name", productName,
                "product_type", productType, "shop_id", shopId, "shop_name", shopName, "line_price", linePrice, "price", price, "profit", profit,
                "first_classify_id", firstClassifyId, "first_classify_name", firstClassifyName, "third_classify_id", thirdClassifyId,
                "third_classify_name", thirdClassifyName);
        try {
            if (afterCouponPrice != -1) obj.put("after_coupon_price", afterCouponPrice);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @AnalyticsTrackValue(eventName = "coudan_ck")
    @Override
    public Object productPromotionClickEvent(String type, String productId, String productName, String activityId, String activityName, String shopId, String shopName) {
        // The join point gets its own argument array, separate from the closure state.
        JoinPoint jp = Factory.makeJP(ajc$tjp_9, this, this, new Object[]{type, productId, productName, activityId, activityName, shopId, shopName});
        return track(new CommodityDetailActivity$AjcClosure19(new Object[]{this, type, productId, productName, activityId, activityName, shopId, shopName, jp}),
                "productPromotionClickEvent", S, S, S, S, S, S, S);
    }

    static final Object productPromotionClickEvent_aroundBody18(CommodityDetailActivity a, String type, String productId, String productName, String activityId, String activityName, String shopId, String shopName, JoinPoint jp) {
        return json("type", type, "product_id", productId, "product_name", productName, "activity_id", activityId, "activity_name", activityName,
                "shop_id", shopId, "shop_name", shopName);
    }

    @AnalyticsTrackValue(eventName = "zengpin_ck")
    @Override
    public Object productGiveawayClickEvent(String productId, String productName, String activityId, String activityName, String shopId, String shopName, String source) {
        // source is the last argument here; the coupon dialog passes the product detail page name.
        JoinPoint jp = Factory.makeJP(ajc$tjp_10, this, this, new Object[]{productId, productName, activityId, activityName, shopId, shopName, source});
        return track(new CommodityDetailActivity$AjcClosure21(new Object[]{this, productId, productName, activityId, activityName, shopId, shopName, source, jp}),
                "productGiveawayClickEvent", S, S, S, S, S, S, S);
    }

    static final Object productGiveawayClickEvent_aroundBody20(CommodityDetailActivity a, String productId, String productName, String activityId, String activityName, String shopId, String shopName, String source, JoinPoint jp) {
        return json("product_id", productId, "product_name", productName, "activity_id", activityId, "activity_name", activityName,
                "shop_id", shopId, "shop_name", shopName, "source", source);
    }
}
