/*
 * Shows one product's detail page as a vertically stacked list and drives favoriting, adding to
 * the cart and buying now. onCreate injects the routing extras, sets up a
 * VirtualLayoutManager-backed DelegateAdapter and asks the presenter for the product by id.
 * showCommodityDetail then rebuilds the banner, information, seller, description and footer
 * sections from the returned data, which every later action reads. Scrolling fades the title bar
 * in and shows a back-to-top button once the description section is reached. Each
 * @AnalyticsTrackValue method only builds a JSONObject of event properties, and a login success
 * reloads the detail.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.live.event.LiveAnalyticsEventImp;
import com.dralabex.analytics.live.event.LiveAnalyticsEventListener;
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
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.status.StatusBarUtils;
import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.LoginSuccessEvent;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqselpop.bean.EquityPackagePopBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.cart.beans.AddShopCartBean;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailBannerAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailDescriptionAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailFootAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailInformationAdapter;
import com.dralabex.shihanbainian.modules.goods.adapter.CommodityDetailSellerAdapter;
import com.dralabex.shihanbainian.modules.goods.contract.CommodityDetailContract;
import com.dralabex.shihanbainian.modules.goods.contract.CommodityDetailPresenter;
import com.dralabex.shihanbainian.modules.goods.widget.SkuSelectDialog;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Route(path = "/goods/MaterialDetailActivity")
public class MaterialDetailActivity extends BaseActivity<CommodityDetailPresenter> implements CommodityDetailContract.View,
    TrackFavoriteProductEvent, TrackContactServiceEvent, TrackProductEvent, TrackCouponReceiveEvent,
    TrackProductDetailTabEvent, TrackCartEvent, TrackCartAddEvent, TrackProductBuyEvent, TrackProductDetailViewScreenEvent,
    TrackProductPromotionEvent, TrackProductGiveawayEvent {

    /**
     * Product id sent to getCommodityDetail on create and after login, and used for the coupon
     * pickup and its tracking event.
     */
    @Autowired(name = "id")
    String id;
    /**
     * When this is null or empty, the first detail load reports productClickEvent; any non-empty
     * value suppresses that report.
     */
    @Autowired(name = "anchor_id")
    String anchor_id;//主播id
    @Autowired(name = "button_name")
    String button_name;
    @Autowired(name = "isAnalytics")
    boolean isAnalytics;//是否上报埋点
    @Autowired(name = "product_sourcepage")
    String product_sourcepage;

    //渠道id
    @Autowired(name = "source_page_id")
    String sourcePageId;
    //渠道标记,源请求页面
    @Autowired(name = "source_page")
    String sourcePage;
    //源链接模块
    @Autowired(name = "source_module")
    String sourceModule;
    //源链接描述
    @Autowired(name = "source_element")
    String sourceElement;
    //位置序号
    @Autowired(name = "source_position")
    String sourcePosition;
    //投放广告id
    @Autowired(name = "ad_id")
    String ad_id;
    //投放广告名称
    @Autowired(name = "ad_name")
    String ad_name;
    //搜索关键词
    @Autowired(name = "key_word")
    String key_word;
    //搜索关键词类型
    @Autowired(name = "key_word_type")
    String key_word_type;

    @Autowired(name = "isFromLive")
    boolean isFromLive;


    private LiveAnalyticsEventListener iLiveAnalyticsEventListener;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.root)
    View root;
    @BindView(R.id.title_layout)
    View title_layout;
    @BindView(R.id.iv_back_top)
    View iv_back_top;
    @BindView(R.id.ll_bottom)
    View ll_bottom;

    DelegateAdapter delegateAdapter;//总适配器
    /**
     * Rebuilt from empty on every showCommodityDetail call, always in the order banner,
     * information, seller, description, foot; banner and seller are left out when their data is
     * absent.
     */
    final List<DelegateAdapter.Adapter> adapters = new LinkedList<>();//适配器集合

    /**
     * index counts the sections added so far in one build. detail_index is where the description
     * section lands: with banner, information and seller present it is 3, and without a seller it
     * is 2.
     */
    int index = 0,//当前配置适配器的位置下标
            detail_index,//详情的位置下标
            comment_index;//评价的位置下标
    /**
     * Running sum of vertical scroll deltas, reset to 0 when jumping back to the top.
     */
    int distanceY;
    CommodityDetailBannerAdapter adapter_banner;
    CommodityDetailInformationAdapter adapter_information;
    CommodityDetailSellerAdapter adapter_seller;

    CommodityDetailDescriptionAdapter adapter_description;

    CommodityDetailFootAdapter adapter_foot;

    //立即购买时的sku及数量
    JSONObject buy_product;

    RxBus rxBus;
    /**
     * buy_type "2" is passed unchanged to confirm_order and to the order submission route.
     */
    String buy_type = "2", max_discount_coupon_id = "0";//max_discount_coupon_id：购买时使用的优惠券id，"0"表示没有
    SkuSelectDialog skuSelectDialog;
    CommodityDetailData data;
    int status_bar_height = 0;
    /**
     * Scroll distance over which the title bar fades in. It is computed when the field
     * initializers run, while status_bar_height is still 0, so it equals ScreenUtils.dp2px(44.0f).
     */
    float search_layout_height = ScreenUtils.dp2px(44.0f) + status_bar_height;
    /**
     * True while the buy-now countdown toast runs. While it is set, the SKU dialog and
     * receive_coupon_result_next both skip confirm_order.
     */
    private boolean isCountDown;
    /**
     * Kept so onDestroy can stop the countdown before the activity goes away.
     */
    private Disposable countDownDisposable;

    /**
     * Creates a LiveAnalyticsEventImp on the first call and returns that same instance on later
     * calls.
     */
    public LiveAnalyticsEventListener getLiveAnalyticsEventListener() {
        if (iLiveAnalyticsEventListener == null) {
            iLiveAnalyticsEventListener = new LiveAnalyticsEventImp();
        }
        return iLiveAnalyticsEventListener;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.material_detail_activity);
        // Registered here and unregistered in onDestroy, so loginSuccessEvent can reload the
        // detail while the page exists.
        EventBusManager.register(this);
        // Views are bound and extras injected before init and the request below, because init uses
        // recyclerView and getCommodityDetail reads id.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        //修改状态栏颜色
        StatusBarUtils.immersive(MaterialDetailActivity.this.getActivity());
        StatusBarUtils.setPaddingSmart(mContext,title_layout);
        status_bar_height = ImmersionBar.getStatusBarHeight(MaterialDetailActivity.this.getActivity());
        // The title bar starts fully transparent; the scroll listener then takes over its
        // background and alpha.
        title_layout.setAlpha(0f);
        init();
        add_listener();
        // The result arrives in showCommodityDetail or getCommodityDetailFailed.
        mPresenter.getCommodityDetail(id, "");
    }

    /**
     * Configures the list once: a VirtualLayoutManager with a prefetch of 10 items, a view cache
     * of 16 and a dedicated RecycledViewPool. It then attaches a DelegateAdapter that
     * showCommodityDetail fills later.
     */
    private void init() {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        virtualLayoutManager.setInitialPrefetchItemCount(10);
        recyclerView.setLayoutManager(virtualLayoutManager);
        recyclerView.setItemViewCacheSize(16);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // View types 0 through 12 each keep up to 10 recycled views; any other type keeps the
        // pool's default limit of 5.
        for (int i = 0; i < 13; ++i) {
            viewPool.setMaxRecycledViews(i, 10);
        }

        delegateAdapter = new DelegateAdapter(virtualLayoutManager, false);
        //将delegateAdapter绑定至recycleView
        recyclerView.setAdapter(delegateAdapter);
        rxBus = RxBus.$();

        UserDataManager.getInstance().requestCustomerInfo(null); //获取最新的会员信息数据
    }

    /**
     * Runs on the main thread after a login, refreshing member info and reloading the product so
     * the page reflects the logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        UserDataManager.getInstance().requestCustomerInfo(null); //获取最新的会员信息数据
        mPresenter.getCommodityDetail(id, "");
    }

    // 添加recycleView监听
    private void add_listener() {
        // Each scroll recomputes the title bar's opacity from how far the first visible item has
        // scrolled, and toggles the back-to-top button.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only accumulated here and reset on back-to-top; the opacity below comes from the
                // first child's offset instead.
                distanceY += dy;
                VirtualLayoutManager layoutManager = (VirtualLayoutManager) recyclerView.getLayoutManager();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                layoutManager.findLastVisibleItemPosition();
                recyclerView.getAdapter().getItemCount();
                int totalHeight = 0;//recyclerView的item的高度的和
                SparseIntArray itemRecord = new SparseIntArray();
                int height = 0;
                View firstVisibleChildView = recyclerView.getLayoutManager().getChildAt(0);
                if (firstVisibleChildView != null) {
                    height = firstVisibleChildView.getHeight();
                    itemRecord.put(firstPosition, height);
                    int seenItemsHeight = 0;
                    for (int i = 0; i < firstPosition; i++) {
                        seenItemsHeight += itemRecord.get(i);
                    }
                    // getTop is negative once the child has scrolled under the top edge, so
                    // negating it gives the hidden pixels; for example, a top of -60 gives 60.
                    int firstVisibleChildCurrentPosition = -firstVisibleChildView.getTop();
                    totalHeight = seenItemsHeight + firstVisibleChildCurrentPosition;
                }
                // Maps scrolled pixels to the range 0..255. With a fade distance of 132px, 66px
                // hidden gives (int)(66/132*255) = 127, and anything beyond 132px is clamped to
                // 255.
                int abs = (int) (Math.abs(totalHeight) / search_layout_height * 255);
                if (abs > 255) {
                    abs = 255;
                } else if (abs < 0) {
                    abs = 0;
                }
                // Once the first item has scrolled off entirely, the bar stays fully opaque
                // regardless of the offset.
                if (0 != firstPosition) {
                    abs = 255;
                }
                // Pads to two hex digits so the color string has the form #AARRGGBB; for example,
                // 127 becomes 7f and 10 becomes 0a, giving #7fFFFFFF or #0aFFFFFF.
                String hex = Integer.toHexString(abs);
                if (hex.length() < 2) {
                    hex = "0" + hex;
                }
                // Any opacity above 0 switches to the first back icon and shows the title. At 0 it
                // uses the other icon and hides the title.
                if (abs > 0) {
                    iv_back.setImageResource(R.mipmap.goods_detail_back_icon0);
                    tv_title.setVisibility(View.VISIBLE);
                } else {
                    iv_back.setImageResource(R.mipmap.goods_detail_back_icon);
                    tv_title.setVisibility(View.GONE);
                }
                title_layout.setBackgroundColor(Color.parseColor("#" + hex + "FFFFFF"));
                // At the top (abs 0) the view alpha is 1, so the bar's look then comes only from
                // its transparent background color.
                title_layout.setAlpha(abs == 0 ? 1 : abs);
                // detail_index is the description section's position, so the button shows once the
                // first visible item is that section or a later one.
                if (firstPosition > detail_index - 1) {//已经显示到“宝贝详情”标签
                    iv_back_top.setVisibility(View.VISIBLE);
                } else {
                    iv_back_top.setVisibility(View.GONE);
                }

                // comment_index is set only here, copying detail_index the first time it is still
                // 0.
                if (comment_index == 0) {
                    comment_index = detail_index;
                }
            }
        });

    }

    /**
     * Relevance goods returns RESULT_OK to the caller before closing. Back closes without setting
     * a result. Back-to-top jumps to the first item and clears the scroll total.
     */
    @OnClick({R.id.iv_back_layout, R.id.iv_back_top, R.id.tv_relevance_goods})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_relevance_goods:
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.iv_back_layout:
                finish();
                break;

            case R.id.iv_back_top:
                distanceY = 0;
                recyclerView.scrollToPosition(0);
                break;
        }
    }

    // 显示sku选择弹窗
    private void show_sku_select_dialog() {
        // Needs loaded data and a stored customer_id; otherwise it shows a toast or opens login
        // instead of the dialog.
        if (data == null) {
            showToast("商品不存在");
            return;
        }
        String customer_id = SPUtils.getInstance().getString("customer_id");
        if (TextUtils.isEmpty(customer_id)) {
            startActivitry(LoginActivity.class, new String[]{"intentSource", "商品详情"});//表示直接进入登录页面
            return;
        }
        // The dialog is rebuilt from the current data each time it opens; select_type values other
        // than 0 and 1 do nothing in the callback.
        skuSelectDialog = new SkuSelectDialog(this, data, 1);
        skuSelectDialog.setSkuSelectCallBack(new SkuSelectDialog.SkuSelectCallBack() {
            @Override
            public void onSkuSelect(String sku_id, String specifications, String quantity, int select_type, String max_discount_coupon_id, String coupon_id, String coupon_name) {
                if (select_type == 0) {//表示点击了加入购物车
                    show_progressDialog();
                    // Tracking runs before the request. BigDecimal parses the price strings, so a
                    // non-numeric price throws here and neither the event nor addCart happens.
                    // Long.parseLong(quantity) behaves the same way.
                    cartAddClickEvent("商品详情", data.getProduct_id(), data.getTitle(),
                        data.getS_product_type_desc(), data.getS_first_classify_name(), data.getS_second_classify_name(),
                        data.getS_third_classify_name(), new BigDecimal(data.getLine_price()).doubleValue(),
                        new BigDecimal(data.getPrice()).doubleValue(), specifications, Long.parseLong(quantity),
                        data.getSeller().getSeller_id(), data.getSeller().getStore_name());
                    mPresenter.addCart(sku_id, quantity);//添加sku到购物车
                } else if (select_type == 1) {//表示点击了立即购买
                    productBuyClickEvent(data.getProduct_id(), data.getTitle(), data.getS_first_classify_name(),
                        data.getS_second_classify_name(), data.getS_third_classify_name(), data.getS_product_type_desc(),
                        new BigDecimal(data.getLine_price()).doubleValue(), new BigDecimal(data.getPrice()).doubleValue(),
                        specifications, Long.parseLong(quantity), data.getSeller().getSeller_id(), data.getSeller().getStore_name());

                    // Saved on the activity so receive_coupon_result_next can tell whether a
                    // coupon pickup comes before the order confirmation.
                    MaterialDetailActivity.this.max_discount_coupon_id = max_discount_coupon_id;

                    // Maps the chosen sku_id to its integer quantity, for example {"123":2};
                    // confirm_order and the SubmitOrderActivity route both send its string form.
                    buy_product = new JSONObject();
                    try {
                        buy_product.put(sku_id, Integer.valueOf(quantity));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // With a coupon, the pickup request goes first, and the order is confirmed
                    // afterwards from either pickup callback via receive_coupon_result_next. The
                    // -1 amounts make couponReceiveClickEvent leave both amounts out. Without a
                    // coupon, the order is confirmed at once unless a countdown is running.
                    if (!"0".equals(max_discount_coupon_id)) {
                        couponReceiveClickEvent(coupon_id, null, coupon_name, -1, -1, "券后价购买", null,
                            null, id, data.getTitle(), data.getSeller().getSeller_id(), data.getSeller().getStore_name());
                        show_progressDialog();
                        mPresenter.pickUpSalesrule(max_discount_coupon_id, id);
                    } else {
                        if (!isCountDown) {
                            show_progressDialog();
                            mPresenter.confirm_order(buy_product.toString(), buy_type, data.getSale_type(), "");//商品详情点击立即购买
                        }
                    }
                }
            }
        });
        skuSelectDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Unregisters from the event bus, disposes a running countdown so its onComplete cannot open a
     * URL afterwards, and releases the banner adapter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.unRegister(this);
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        if (adapter_banner != null) {
            adapter_banner.destroy();
        }
    }

    @Override
    public void getProductShare(ShareProductDataBean shareProductDataBean) {

    }

    /**
     * Called with each loaded detail, from onCreate and after login. The first non-null result
     * reports productClickEvent unless the page was opened with an anchor_id. Every call then
     * replaces this.data and rebuilds all sections from scratch.
     */
    @Override
    public void showCommodityDetail(CommodityDetailData data) {
        if (data != null && this.data == null) {//首次加载数据时上报商品点击
            //商品浏览
            if (anchor_id == null || anchor_id.length() <= 0) {
                productClickEvent(data.getS_product_type_desc(), sourcePageId, sourcePage, sourceModule, sourceElement, sourcePosition, data.getProduct_id(), data.getTitle(),
                    new BigDecimal(data.getLine_price()).doubleValue(), new BigDecimal(data.getPrice()).doubleValue(), data.getSeller() == null ? null : data.getSeller().getSeller_id(), data.getSeller() == null ? null : data.getSeller().getStore_name(), data.getS_first_classify_id(), data.getS_first_classify_name(), data.getS_second_classify_id(), data.getS_second_classify_name(), data.getS_third_classify_id(), data.getS_third_classify_name(), key_word, key_word_type, ad_id, ad_name);
            }
        }
        // A non-empty vip level in the detail updates the stored user level.
        if (!TextUtils.isEmpty(data.getVip_level())) {
            UserDataManager.getInstance().updateUserLevel(data.getVip_level());
        }

        this.data = data;
        // Emptying the list, handing it to the DelegateAdapter and re-setting the adapter on the
        // RecyclerView drops the previous sections before the new ones are built.
        adapters.clear();
        delegateAdapter.setAdapters(adapters);
        recyclerView.setAdapter(delegateAdapter);
        // Restarted at 0 so detail_index counts only the sections built in this pass.
        index = 0;
        List<String> picture_urls = data.getImages();
        if (adapters.contains(adapter_banner)) {
            adapters.remove(adapter_banner);
        }
        // Without image URLs no banner is added, which moves every later section up one position.
        if (picture_urls != null) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            // Each section adapter is subclassed only to inflate its own layout into a
            // MainViewHolder; binding stays in the superclass.
            adapter_banner = new CommodityDetailBannerAdapter(this, helper, 1, null, data) {

                @Override
                public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                    return new MainViewHolder(LayoutInflater.from(MaterialDetailActivity.this.mContext).inflate(R.layout.commodity_detail_banner,
                        viewGroup, false));
                }

                @Override
                public void onBindViewHolder(MainViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            adapters.add(adapter_banner);
            index++;
        }

        if (adapters.contains(adapter_information)) {
            adapters.remove(adapter_information);
        }
        SingleLayoutHelper helper = new SingleLayoutHelper();
        adapter_information = new CommodityDetailInformationAdapter(this, helper, 1, null, data, false) {

            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new MainViewHolder(LayoutInflater.from(MaterialDetailActivity.this.mContext).inflate(R.layout.commodity_detail_information,
                    viewGroup, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        // A logged-out user is sent to login. Otherwise an already-favorited product is removed,
        // and an unfavorited one is tracked and then added. The is_favorite flag itself flips only
        // in the success callbacks.
        adapter_information.setOnInformationCallback(new CommodityDetailInformationAdapter.OnInformationCallback() {
            @Override
            public void favoriteClick() {
                String customer_id = SPUtils.getInstance().getString("customer_id");
                if (TextUtils.isEmpty(customer_id)) {
                    startActivitry(LoginActivity.class, new String[]{"intentSource", "商品详情"});//表示直接进入登录页面
                    return;
                }
                if (data.isIs_favorite()) {
                    mPresenter.removeFavorite(data.getProduct_id());
                } else {
                    favoriteProductClickEvent(data.getProduct_id(), data.getTitle(), data.getS_first_classify_name(), data.getS_second_classify_name(), data.getS_third_classify_name(), data.getSeller().getSeller_id(), data.getSeller().getStore_name(), new BigDecimal(data.getLine_price()).doubleValue(), new BigDecimal(data.getPrice()).doubleValue());
                    mPresenter.addFavorite(data.getProduct_id());
                }
            }

            // Opens the SKU dialog, which is the only path to add-to-cart and buy-now on this
            // page.
            @Override
            public void upgradeClick() {
                show_sku_select_dialog();
            }
        });
        adapters.add(adapter_information);
        index++;

        if (adapters.contains(adapter_seller)) {
            adapters.remove(adapter_seller);
        }
        // A null seller skips this section, so the description's position drops by one.
        if (data.getSeller() != null) {
            SingleLayoutHelper helper2 = new SingleLayoutHelper();
            adapter_seller = new CommodityDetailSellerAdapter(this, helper2, 1, null, data, false) {

                @Override
                public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                    return new MainViewHolder(LayoutInflater.from(MaterialDetailActivity.this.mContext).inflate(R.layout.commodity_detail_seller,
                        viewGroup, false));
                }

                @Override
                public void onBindViewHolder(MainViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            adapters.add(adapter_seller);
            index++;
        }

        if (adapters.contains(adapter_description)) {
            adapters.remove(adapter_description);
        }
        SingleLayoutHelper helper3 = new SingleLayoutHelper();
        adapter_description = new CommodityDetailDescriptionAdapter(this, helper3, 1, null, data) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new MainViewHolder(LayoutInflater.from(MaterialDetailActivity.this.mContext).inflate(R.layout.commodity_detail_description,
                    viewGroup, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        adapters.add(adapter_description);
        // Recorded before the increment, so detail_index is the description's zero-based position
        // that the scroll listener compares with.
        detail_index = index;
        index++;

        if (adapters.contains(adapter_foot)) {
            adapters.remove(adapter_foot);
        }
        SingleLayoutHelper helper4 = new SingleLayoutHelper();
        adapter_foot = new CommodityDetailFootAdapter(this, helper4, 1, null, data) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new MainViewHolder(LayoutInflater.from(MaterialDetailActivity.this.mContext).inflate(R.layout.commodity_detail_foot,
                    viewGroup, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }
        };
        adapters.add(adapter_foot);
        index++;

        // The list is handed over again now that it holds the new sections.
        delegateAdapter.setAdapters(adapters);

        // The bottom bar becomes visible only once detail data has arrived.
        display_bottom_btn();
    }

    private void display_bottom_btn() {
        ll_bottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void getCommodityPackageSuccess(EquityPackagePopBean popBean, String productId, String sku, String promotionAmount,
                                           int type, String product_sku, String giveawayProductId, String buy) {
    }

    @Override
    public void getCommodityPackageFailed() {

    }

    /**
     * Shows the error; any sections from an earlier load stay on screen.
     */
    @Override
    public void getCommodityDetailFailed(String message) {
        dismiss_progressDialog();
        showToast(message);
    }

    /**
     * Whether the coupon pickup succeeds or fails, the message is shown and the purchase continues
     * through receive_coupon_result_next.
     */
    @Override
    public void pickUpSalesruleSuccess(String code, String message) {
        dismiss_progressDialog();
        showToast(message);
        receive_coupon_result_next();
    }

    @Override
    public void pickUpSalesruleFailed(String message) {
        dismiss_progressDialog();
        showToast(message);
        receive_coupon_result_next();
    }

    /**
     * 领取、查看优惠券后的操作
     */
    private void receive_coupon_result_next() {
        // Acts only after a coupon pickup started from buy-now. It resets max_discount_coupon_id
        // to "0" so a repeated callback cannot confirm twice, then confirms with the saved
        // buy_product. While a countdown runs it does nothing and leaves the coupon id set.
        if (!"0".equals(max_discount_coupon_id) && !isCountDown) {
            max_discount_coupon_id = "0";
            mPresenter.confirm_order(buy_product.toString(), buy_type, data.getSale_type(), "");
        }
    }

    @Override
    public void favoriteFailed(String message) {
        dismiss_progressDialog();
        showToast(message);
    }

    /**
     * The local favorite flag is inverted only after the server call succeeds, and then the
     * information section is redrawn to show it.
     */
    @Override
    public void removeFavoriteSuccess() {
        dismiss_progressDialog();
        showToast("移除收藏成功");
        data.setIs_favorite(!data.isIs_favorite());
        adapter_information.notifyDataSetChanged();
    }

    /**
     * Same flag flip and redraw as removeFavoriteSuccess, after a successful add.
     */
    @Override
    public void addFavoriteSuccess() {
        dismiss_progressDialog();
        showToast("收藏成功");
        data.setIs_favorite(!data.isIs_favorite());
        adapter_information.notifyDataSetChanged();
    }

    @Override
    public void addCartSuccess(AddShopCartBean bean) {
        dismiss_progressDialog();
        showToast("加入购物车成功");
    }

    @Override
    public void addCartFailed(String message) {
        showToast(message);
        dismiss_progressDialog();
    }

    /**
     * A version of "20001" starts a countdown toast instead of opening order submission; any other
     * version routes to /order/SubmitOrderActivity. The parameter data shadows the field, so
     * this.data is the product and data is the confirmed order.
     */
    @Override
    public void confirm_order_success(final ConfirmOrderData data, String version, String packageName) {
        dismiss_progressDialog();
        // One Toast is reused so each tick replaces its text instead of stacking new toasts.
        final Toast tst = Toast.makeText(this, "", Toast.LENGTH_LONG);
        if (version.equals("20001")) {
            this.isCountDown = true;
            // Emits 0, 1, 2 and 3 one second apart, starting at once, on the computation
            // scheduler, and delivers them on the main thread; take(4) ends the stream after the
            // fourth value.
            Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                .take(4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countDownDisposable = d;
                    }

                    @Override
                    public void onNext(Long poster_data) {
                        // Counts down from 3: ticks 0 to 3 show the order text followed by 3s, 2s,
                        // 1s and 0s.
                        String content = data.getText() + (3 - poster_data) + "s";
                        tst.setText(content);
                        tst.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isCountDown = false;
                    }

                    // Clears the countdown flag and opens the order's URL through
                    // CommonUtil.goAnyWhere when it has one; an empty URL just ends the flow.
                    @Override
                    public void onComplete() {
                        isCountDown = false;
                        if (!TextUtils.isEmpty(data.getUrl())) {
                            CommonUtil.goAnyWhere(MaterialDetailActivity.this, data.getUrl(), "", "", "", "");
                        }
                    }
                });
        } else {
            // A product without live info sends live_room_id "0". buy_product is the JSON built in
            // the SKU callback, for example {"123":2}.
            ARouter.getInstance().build("/order/SubmitOrderActivity")
                .withString("convert", this.data.getProduct_type())
                .withString("buy_type", buy_type)
                .withString("live_room_id", this.data.getProduct_live() == null ? "0" : this.data.getProduct_live().getLiveRoomId())
                .withString("buy_product", buy_product.toString())
                .withSerializable("confirm_order_data", data)
                .navigation();
        }
    }

    @Override
    public void confirm_order_failed(String message) {
        dismiss_progressDialog();
        showToast(message);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Each time the page stops with data loaded, a page-view event with the product title and id
     * is sent, so it can fire several times in one visit.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (data != null) {
            ActivityLifeCyclePageView.getInstance().pageViewScreenEvent("商品详情", data.getTitle(), data.getProduct_id(), getClass().getName(), "");
        }
    }

    /**
     * Each tracking method below only assembles the event's properties into a JSONObject and
     * returns it. JSONObject.put removes a key given null, so null arguments are absent from the
     * result. If a put throws, the stack trace is printed and the partly filled object is still
     * returned.
     */
    @AnalyticsTrackValue(eventName = "collect_product")
    @Override
    public Object favoriteProductClickEvent(String commodityId, String commodityName, String firstCommodity, String secondCommodity, String thirdCommodity, String shopId, String shopName, double linePrice, double price) {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("product_id", commodityId);
            obj.put("product_name", commodityName);
            obj.put("first_classify_name", firstCommodity);
            obj.put("second_classify_name", secondCommodity);
            obj.put("third_classify_name", thirdCommodity);
            obj.put("shop_id", shopId);
            obj.put("shop_name", shopName);
            obj.put("line_price", linePrice);
            obj.put("price", price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @AnalyticsTrackValue(eventName = "contact")
    @Override
    public Object contactServiceClickEvent(String source, String role) {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("source", source);
            obj.put("role", role);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Called from showCommodityDetail with the routing extras. sourcePageId through
     * sourcePosition, key_word, key_word_type, ad_id and ad_name pass through unchanged. A null
     * seller yields null shop fields, which JSONObject leaves out.
     */
    @AnalyticsTrackValue(eventName = "app_product_ck")
    @Override
    public Object productClickEvent(String productType, String productSourcePageId, String productSourcePage, String productSourceModule, String productSourceElement, String position, String productId, String productName, double line_price,
                                    double price, String shopId, String shopName, String firstClassifyId, String firstClassifyName, String secondClassifyId, String secondClassifyName, String thirdClassifyId, String thirdClassifyName, String keyWord, String keyWordType, String adId, String adName) {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("product_type", productType);
            //平台渠道id
            obj.put("product_source_page_id", productSourcePageId);
            //平台渠道
            obj.put("product_source_page", productSourcePage);
            //模块
            obj.put("product_source_module", productSourceModule);
            //模块下点击源描述
            obj.put("product_source_element", productSourceElement);
            //此来源下商品的位置
            obj.put("position", position);
            obj.put("product_id", productId);
            obj.put("product_name", productName);
            obj.put("product_type", productType);
            obj.put("line_price", line_price);
            obj.put("price", price);
            obj.put("shop_id", shopId);
            obj.put("shop_name", shopName);
            obj.put("first_classify_id", firstClassifyId);
            obj.put("first_classify_name", firstClassifyName);
            obj.put("second_classify_id", secondClassifyId);
            obj.put("second_classify_name", secondClassifyName);
            obj.put("third_classify_id", thirdClassifyId);
            obj.put("third_classify_name", thirdClassifyName);
            obj.put("key_word", keyWord);
            obj.put("key_word_type", keyWordType);
            //广告投放id
            obj.put("ad_id", adId);
            //广告投放名称
            obj.put("ad_name", adName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return obj;
    }

    @AnalyticsTrackValue(eventName = "receive_discount")
    @Override
    public Object couponReceiveClickEvent(String couponId, String couponType, String couponName, double conditionAmount, double couponAmount, String source, String activityId, String activityName, String productId, String productName, String shopId, String shopName) {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("coupon_id", couponId);
            obj.put("coupon_type", couponType);
            obj.put("coupon_name", couponName);
            // -1 marks an amount as not given, as the buy-now coupon path passes, so
            // doorsill_money and coupon_mony are left out; any other value, including 0, is
            // written.
            if (conditionAmount != -1) {
                obj.put("doorsill_money", conditionAmount);
            }
            if (couponAmount != -1) {
                obj.put("coupon_mony", couponAmount);
            }
            obj.put("source", source);
            obj.put("activity_id", activityId);
            obj.put("activity_name", activityName);
            obj.put("product_id", productId);
            obj.put("product_name", productName);
            obj.put("shop_id", shopId);
            obj.put("shop_name", shopName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @AnalyticsTrackValue(eventName = "product_detailtab_ck")
    @Override
    public Object productDetailTabClickEvent(String tabPosition) {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("tab_postion", tabPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @AnalyticsTrackValue(eventName = "cart_ck")
    @Override
    public Object cartClickEvent(String source) {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @AnalyticsTrackValue(eventName = "add_toshopping_cart")
    @Override
    public Object cartAddClickEvent(String source, String productId, String productName, String productType, String firstCommodity, String secondCommodity, String thirdCommodity, double linePrice, double price, String specifications, long productQuantity, String shopId, String shopName) {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("source", source);
            obj.put("product_id", productId);
            obj.put("product_name", productName);
            obj.put("product_type", productType);
            obj.put("first_classify_name", firstCommodity);
            obj.put("second_classify_name", secondCommodity);
            obj.put("third_classify_name", thirdCommodity);
            obj.put("line_price", linePrice);
            obj.put("price", price);
            // Drops the last character of specifications, so a 5-character string keeps its first
            // 4. An empty string makes substring throw; the catch prints it, and product_quantity
            // and both shop keys are then missing.
            obj.put("specifications", specifications.substring(0, specifications.length() - 1));
            obj.put("product_quantity", productQuantity);
            obj.put("shop_id", shopId);
            obj.put("shop_name", shopName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @AnalyticsTrackValue(eventName = "buynow")
    @Override
    public Object productBuyClickEvent(String productId, String productName, String firstCommodity, String secondCommodity, String thirdCommodity, String productType, double linePrice, double price, String specifications, long productQuantity, String shopId, String shopName) {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("product_id", productId);
            obj.put("product_name", productName);
            obj.put("first_classify_name", firstCommodity);
            obj.put("second_classify_name", secondCommodity);
            obj.put("third_classify_name", thirdCommodity);
            obj.put("product_type", productType);
            obj.put("line_price", linePrice);
            obj.put("price", price);
            // Same trimming as cartAddClickEvent, but stored under the key specification.
            obj.put("specification", specifications.substring(0, specifications.length() - 1));
            obj.put("product_quantity", productQuantity);
            obj.put("shop_id", shopId);
            obj.put("shop_name", shopName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @AnalyticsTrackValue(eventName = "commodity_detail")
    @Override
    public Object productDetailViewScreenEvent(String browseTime, String tabPosition, String productId, String productName, String productType, String shopId, String shopName, double linePrice, double price, double profit, double afterCouponPrice, String firstClassifyId, String firstClassifyName, String thirdClassifyId, String thirdClassifyName) {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("browse_time", browseTime);
            obj.put("tab_postion", tabPosition);
            obj.put("product_id", productId);
            obj.put("product_name", productName);
            obj.put("product_type", productType);
            obj.put("shop_id", shopId);
            obj.put("shop_name", shopName);
            obj.put("line_price", linePrice);
            obj.put("price", price);
            obj.put("profit", profit);
            // -1 leaves after_coupon_price out of the event; any other value, including 0, is
            // written.
            if (afterCouponPrice != -1) {
                obj.put("after_coupon_price", afterCouponPrice);

            }

            obj.put("first_classify_id", firstClassifyId);
            obj.put("first_classify_name", firstClassifyName);

            obj.put("third_classify_id", thirdClassifyId);
            obj.put("third_classify_name", thirdClassifyName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @AnalyticsTrackValue(eventName = "coudan_ck")
    @Override
    public Object productPromotionClickEvent(String type, String productId, String productName, String activityId, String activityName, String shopId, String shopName) {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("type", type);
            obj.put("product_id", productId);
            obj.put("product_name", productName);
            obj.put("activity_id", activityId);
            obj.put("activity_name", activityName);
            obj.put("shop_id", shopId);
            obj.put("shop_name", shopName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @AnalyticsTrackValue(eventName = "zengpin_ck")
    @Override
    public Object productGiveawayClickEvent(String productId, String productName, String activityId, String activityName, String shopId, String shopName, String source) {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("product_id", productId);
            obj.put("product_name", productName);
            obj.put("activity_id", activityId);
            obj.put("activity_name", activityName);
            obj.put("shop_id", shopId);
            obj.put("shop_name", shopName);
            obj.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }


    // Bodies the AjcClosure classes run; this class is not woven, so each hands over to its event method.
    static final Object favoriteProductClickEvent_aroundBody0(MaterialDetailActivity activity, String p0, String p1, String p2, String p3, String p4, String p5, String p6, double p7, double p8, JoinPoint joinPoint) {
        return activity.favoriteProductClickEvent(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }

    static final Object contactServiceClickEvent_aroundBody2(MaterialDetailActivity activity, String p0, String p1, JoinPoint joinPoint) {
        return activity.contactServiceClickEvent(p0, p1);
    }

    /**
     * Parameter order mirrors the state slots read by AjcClosure5, so both must change together
     * with productClickEvent.
     */
    static final Object productClickEvent_aroundBody4(MaterialDetailActivity activity, String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, double p8, double p9, String p10, String p11, String p12, String p13, String p14, String p15, String p16, String p17, String p18, String p19, String p20, String p21, JoinPoint joinPoint) {
        return activity.productClickEvent(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21);
    }

    static final Object couponReceiveClickEvent_aroundBody6(MaterialDetailActivity activity, String p0, String p1, String p2, double p3, double p4, String p5, String p6, String p7, String p8, String p9, String p10, String p11, JoinPoint joinPoint) {
        return activity.couponReceiveClickEvent(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }

    static final Object productDetailTabClickEvent_aroundBody8(MaterialDetailActivity activity, String p0, JoinPoint joinPoint) {
        return activity.productDetailTabClickEvent(p0);
    }

    static final Object cartClickEvent_aroundBody10(MaterialDetailActivity activity, String p0, JoinPoint joinPoint) {
        return activity.cartClickEvent(p0);
    }

    static final Object cartAddClickEvent_aroundBody12(MaterialDetailActivity activity, String p0, String p1, String p2, String p3, String p4, String p5, String p6, double p7, double p8, String p9, long p10, String p11, String p12, JoinPoint joinPoint) {
        return activity.cartAddClickEvent(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12);
    }

    static final Object productBuyClickEvent_aroundBody14(MaterialDetailActivity activity, String p0, String p1, String p2, String p3, String p4, String p5, double p6, double p7, String p8, long p9, String p10, String p11, JoinPoint joinPoint) {
        return activity.productBuyClickEvent(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11);
    }

    static final Object productDetailViewScreenEvent_aroundBody16(MaterialDetailActivity activity, String p0, String p1, String p2, String p3, String p4, String p5, String p6, double p7, double p8, double p9, double p10, String p11, String p12, String p13, String p14, JoinPoint joinPoint) {
        return activity.productDetailViewScreenEvent(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14);
    }

    static final Object productPromotionClickEvent_aroundBody18(MaterialDetailActivity activity, String p0, String p1, String p2, String p3, String p4, String p5, String p6, JoinPoint joinPoint) {
        return activity.productPromotionClickEvent(p0, p1, p2, p3, p4, p5, p6);
    }

    static final Object productGiveawayClickEvent_aroundBody20(MaterialDetailActivity activity, String p0, String p1, String p2, String p3, String p4, String p5, String p6, JoinPoint joinPoint) {
        return activity.productGiveawayClickEvent(p0, p1, p2, p3, p4, p5, p6);
    }
}
