/*
 * Shows a category or brand product listing: a tab row of sub-brands, a header with a banner and
 * sort bar, a two-column product grid with paging, and a right-hand drawer of price, brand or
 * category, and attribute filters. onCreate binds views and asks the presenter for page one
 * through getData. The presenter's answer lands in showSearchGood, which builds the tabs once
 * through initViews and then appends or replaces products. Tab picks, sort taps, refresh and the
 * drawer's complete button all end in getData, and they share conditionBean, sort, brandcategoryId
 * and category_brand_ids. Three click-tracking methods route their parameters through AspectJ
 * closures so an analytics aspect can record them.
 */
package com.dralabex.shihanbainian.modules.category;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.classification.TrackClassificationThirdEvent;
import com.dralabex.analytics.classification.TrackFilterPriceEvent;
import com.dralabex.analytics.classification.TrackSequenceEvent;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.baselibrary.bean.firstpager.SearchConditionBean;
import com.dralabex.baselibrary.bean.goods.ProductBean;
import com.dralabex.baselibrary.utils.CloneUtil;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.category.adapter.AttributesGridAdapter;
import com.dralabex.shihanbainian.modules.category.adapter.CategoryGridAdapter;
import com.dralabex.shihanbainian.modules.category.beans.CategoryDetailBean;
import com.dralabex.shihanbainian.modules.category.contract.CategoryDetailContract;
import com.dralabex.shihanbainian.modules.category.contract.CategoryDetailPresenter;
import com.dralabex.shihanbainian.modules.goods.adapter.CommonGoodsRecyclerAdapter;
import com.dralabex.shihanbainian.modules.search.SearchGoodBean;
import com.dralabex.shihanbainian.modules.search.adapter.PromotionAdapter;
import com.dralabex.shihanbainian.widget.GoodsItemDecoration;
import com.dralabex.shihanbainian.widget.NonScrollGridView;
import com.umeng.analytics.MobclickAgent;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * Implements the contract's view for the presenter, plus three tracking interfaces whose methods
 * below return each event's JSON payload.
 */
public class CategoryDetailActivity extends BaseActivity<CategoryDetailPresenter> implements CategoryDetailContract.View, TrackClassificationThirdEvent, TrackSequenceEvent, TrackFilterPriceEvent {

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_condition_other)
    LinearLayout llConditionOther;

    @BindView(R.id.left_drawer)
    RelativeLayout leftDrawer;

    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll_activity)
    LinearLayout llActivity;
    @BindView(R.id.noScrollPromotion)
    NonScrollGridView noScrollPromotion;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tl_tabs)
    TabLayout tlTabs;

    @BindView(R.id.shadow)
    ImageView shadow;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    //商品列表
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The active filter set sent by getData. getGoodsFirstPage swaps in a fresh instance, while
     * the drawer's complete button fills in its prices and attributes.
     */
    private SearchConditionBean conditionBean;

    @BindView(R.id.tv_all_brand)
    TextView tvAllBrand;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_sale_volume)
    TextView tvSaleVolume;
    @BindView(io.dcloud.H51C58F39.R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_icon)
    ImageView tvPriceIcon;
    @BindView(R.id.tv_filt)
    TextView tvFilt;
    @BindView(R.id.tv_filt_layout)
    LinearLayout tvFiltLayout;
    @BindView(R.id.rl_brands_selector)
    RelativeLayout rlBrandsSelector;
    @BindView(R.id.rl_arrow_right)
    RelativeLayout rlArrowRight;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * Binds the sort bar copy that scrolls inside the list header. The pinned bar fields above are
     * a second copy, and every sort change recolors both.
     */
    private ViewHolder holder;

    @BindView(R.id.ll_selector)
    LinearLayout llSelector;

    private View footView;
    ImageView iv_bottom;
    private View headView;

    private CommonGoodsRecyclerAdapter searchGoodRecyclerAdapter;
    /**
     * The products loaded so far across pages, null until the first response. Its size drives the
     * next page number and the end-of-list check against total.
     */
    private List<ProductBean> goodList;
    private View emptyView;

    private PromotionAdapter promotionAdapter;
    /**
     * A deep copy of the response's attributes. The drawer's check marks live on these copies and
     * are read when the drawer is completed.
     */
    List<SearchGoodBean.DataBean.ShAttributesBean> cloneAttrBeans;
    private List<SearchGoodBean.DataBean.ShPromotionsBean> clonePromotions;


    private List<CategoryDetailBean.ShTopArrBean> shBrands;//辅助筛选
    private SelectorPopWindow pop;
    private boolean popShowing;
    /**
     * Whether the brand or category grid shows all entries or only the collapsed set.
     */
    boolean isCategoryBrandAll = false;
    PagerAdapter pagerAdapter;
    private String title;

    /**
     * Index of the tab whose id matches brandcategoryId, chosen in initViews and selected after
     * the first load when the page was not opened from the first page.
     */
    private int position = 0;
    /**
     * Sent as the first argument of every request: true for page-one loads from onCreate and
     * getGoodsFirstPage, false for load-more and for re-searches with new conditions.
     */
    private boolean changeBrand = true;
    /**
     * Screen position of the pinned sort bar, recorded once before its first draw; it stays {0, 0}
     * until then.
     */
    private int[] ll_location = new int[2];
    /**
     * Sort key sent to the presenter: "new", "hot", "price_desc" or "price_asc". The click
     * handlers move between these values and recolor both bars to match.
     */
    String sort = "new";
    @BindView(R.id.brand_category_text)
    TextView brandCategoryText;
    @BindView(R.id.brand_category_nsgv)
    NonScrollGridView brandCategoryNsgv;
    @BindView(R.id.brand_category_arrow)
    ImageView brand_category_arrow;
    @BindView(R.id.category_brand_ll)
    LinearLayout categoryBrandLl;
    /**
     * A deep copy of the brand list (type "0") or the category list from a response. Its check
     * marks become category_brand_ids when the drawer is completed.
     */
    private List<CategoryDetailBean.ShItemsBean.ShCategorysBean> category_brands;
    /**
     * Checked ids from the grid, sent in the brand slot for type "0" and the category slot for
     * type "1".
     */
    private List<String> category_brand_ids = new ArrayList<>();
    private AttributesGridAdapter categoryGridAdapter;
    private String cid = "";
    /**
     * Id of the selected tab; the prepended all entry has an empty id.
     */
    private String brandcategoryId = "";
    private String image;
    /**
     * "0" lists brands and labels the grid row 店铺, "1" lists categories. Any other value gets the
     * 分类 label and no grid adapter.
     */
    private String type = "0";
    /**
     * Guards the one-off delayed tab selection in initViews.
     */
    private boolean isFirst = true;
    private String from;
    private int status = 0;//0、默认第一次请求数据；1、筛选
    /**
     * Product count reported by the server, parsed from each response. Load-more only requests
     * another page while fewer products are held.
     */
    private int total;
    String keyword;


    /**
     * Holds the header view's copies of the banner and the sort controls, bound by the constructor
     * against the inflated header layout.
     */
    static class ViewHolder {
        @BindView(R.id.iv_banner)
        ImageView ivBanner;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.tv_sale_volume)
        TextView tvSaleVolume;
        @BindView(io.dcloud.H51C58F39.R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_icon)
        ImageView tvPriceIcon;
        @BindView(R.id.tv_filt)
        TextView tvFilt;
        @BindView(R.id.tv_filt_layout)
        LinearLayout tvFiltLayout;
        @BindView(R.id.ll_selector)
        LinearLayout llSelector;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Wires listeners that need both the adapter and the header holder, so onCreate calls it only
     * after both exist.
     */
    private void clickView() {

        // Hides the keyboard whenever either price field loses focus.
        etMinPrice.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                hideSoftInput(etMinPrice);
            }
        });


        etMaxPrice.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                hideSoftInput(etMaxPrice);
            }
        });

        // Jumps straight to the first item and hides the button, since the list is back at the
        // top.
        ivBackTop.setOnClickListener(v -> {
            ivBackTop.setVisibility(View.GONE);
            recyclerView.scrollToPosition(0);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Shows the pinned sort bar once the header's copy has scrolled up to or past the
                // pinned bar's recorded y. Example: with the pinned bar at y=300, a header copy at
                // y=280 shows it and a header copy at y=320 hides it.
                int[] positions = new int[2];
                holder.llSelector.getLocationOnScreen(positions);
                if (positions[1] <= ll_location[1]) {
                    llSelector.setVisibility(View.VISIBLE);
                } else {
                    llSelector.setVisibility(View.GONE);
                }
            }
        });

        // Records the pinned bar's screen position once, then removes itself so later draws don't
        // overwrite ll_location. Returning true lets the draw go ahead.
        llSelector.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                llSelector.getViewTreeObserver().removeOnPreDrawListener(this);
                llSelector.getLocationOnScreen(ll_location);
                return true;
            }
        });
        // Consumes touches while the refresh spinner runs, so the list cannot be dragged
        // mid-refresh.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (swipeLayout.isRefreshing()) {
                    return true;
                }
                return false;
            }
        });


        // The header copy of the filter button opens the drawer, just as the pinned one does
        // through onClick.
        holder.tvFilt.setOnClickListener(view -> {
            drawerLayout.openDrawer(Gravity.RIGHT);
            sequenceClickEvent("筛选");
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The layout manager is the two-span StaggeredGridLayoutManager set in onCreate,
                // so indexes 0 and 1 both exist in these arrays.
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] lastItems = new int[layoutManager.getSpanCount()];
                layoutManager.findFirstCompletelyVisibleItemPositions(lastItems);
                //解决 StaggeredGridLayoutManager 出现空隙的问题
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastItems[0] == 1 || lastItems[1] == 1)) {
                    // Runs only when scrolling has stopped and position 1, the first row after the
                    // header, is fully visible at the top of either span.
                    layoutManager.invalidateSpanAssignments();
                }


                int[] firstVisibleItem = new int[layoutManager.getSpanCount()];
                layoutManager.findFirstVisibleItemPositions(firstVisibleItem);
                //滑过一定位置后显示回到顶部按钮
                if (ivBackTop != null) {
                    // Position 0 is the header. The back-to-top button appears once span 0's first
                    // visible position exceeds 7: position 8 shows it and position 7 hides it.
                    if (firstVisibleItem[0] <= 7) {
                        ivBackTop.setVisibility(View.INVISIBLE);
                    } else {
                        ivBackTop.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Asks for the next page only while fewer than total products are held, and derives the
        // page from the 20-item page size. For example, 40 products gives 40 / 20 + 1 = 3. Integer
        // division means a partial last page, such as 45 items, also asks for page 3.
        searchGoodRecyclerAdapter.setOnLoadMoreListener(() -> {
            if (goodList.size() < total) {
                setSelectTag();
                changeBrand = false;
                getData(String.valueOf(goodList.size() / Integer.valueOf("20") + 1));
            }
        }, recyclerView);

        // Pull-to-refresh sets status to 1 so the response does not rebuild the tabs, then
        // restarts from page one with the conditions reset.
        swipeLayout.setOnRefreshListener(() -> {
            status = 1;
            getGoodsFirstPage();
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_detail);
        ButterKnife.bind(this);
        // from decides which extras carry the launch parameters, which are read further down.
        from = getBundleString("from");
        footView = View.inflate(mContext, R.layout.bottom_image, null);
        iv_bottom = footView.findViewById(R.id.iv_bottom);
        headView = View.inflate(mContext, R.layout.category_detail_head, null);
        holder = new ViewHolder(headView);

        //设置banner的高度
        holder.ivBanner.getLayoutParams().height = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32)) * 13 / 34.0F);

        conditionBean = new SearchConditionBean();
        // Two spans. The scroll listener in clickView reads span indexes 0 and 1 and relies on
        // this count.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new GoodsItemDecoration(ScreenUtils.dp2px(10)));
        searchGoodRecyclerAdapter = new CommonGoodsRecyclerAdapter();
        recyclerView.setAdapter(searchGoodRecyclerAdapter);
        searchGoodRecyclerAdapter.bindToRecyclerView(recyclerView);

        emptyView = View.inflate(mContext, R.layout.null_search, null);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("没有找到您要的商品");
        searchGoodRecyclerAdapter.setEmptyView(emptyView);//设置空页面占位图
        // Starts hidden so no empty message flashes before the first response; searchError shows
        // it.
        emptyView.setVisibility(View.GONE);

        searchGoodRecyclerAdapter.addHeaderView(headView);
        // Keeps the header visible when the list is empty, with the empty view given a fixed 300dp
        // height below it.
        searchGoodRecyclerAdapter.setHeaderAndEmpty(true);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(300));
        searchGoodRecyclerAdapter.getEmptyView().setLayoutParams(layoutParams);

        // Must follow the adapter and holder setup, since the listeners it installs use both.
        clickView();


        // When launched from the first page, values come through getBundleString and type defaults
        // to "0". Otherwise they are plain intent extras: brand_category_id preselects a tab and
        // the grid row is shown.
        if ("firstpage".equals(from)) {
            cid = getBundleString("cid");
            image = getBundleString("image");
            title = getBundleString("title");
            type = getIntent().getExtras().getString("type", "0");
        } else {
            type = getIntent().getStringExtra("type");
            cid = getIntent().getStringExtra("cid");
            categoryBrandLl.setVisibility(View.VISIBLE);
            brandcategoryId = getIntent().getStringExtra("brand_category_id");
            image = getIntent().getStringExtra("image");
            title = getIntent().getStringExtra("title");
        }

        if ("0".equals(type)) {
            brandCategoryText.setText("店铺");
        } else {
            brandCategoryText.setText("分类");
        }

        // Only types "0" and "1" get a grid adapter; without one, showSearchGood hides the row.
        if ("0".equals(type) || "1".equals(type)) {
            categoryGridAdapter = new AttributesGridAdapter(mContext);
        }

        changeBrand = true;

        //修改抽屉（筛选）的宽度占比
        ViewGroup.LayoutParams lp = leftDrawer.getLayoutParams();
        // The drawer takes 77% of the screen width, for example 1080 * 0.77 = 831px after
        // truncation.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.77);

        // status is still 0, so this first response builds the tabs through initViews.
        getData("1");
    }

    @Override
    protected void onResume() {
        // Gives the page-view aspect a join point for this onResume before the event is reported
        // and the superclass resumes.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(joinPoint);
        MobclickAgent.onEvent(mContext, "page_category_detail");
        super.onResume();
    }

    /**
     * Restarts the listing from page one with every filter cleared and the sort set back to "new".
     * Pull-to-refresh and tab selection both use it.
     */
    private void getGoodsFirstPage() {
        ivBackTop.setVisibility(View.GONE);
        // goodList is null until the first response arrives, so before then there is nothing to
        // clear.
        if (goodList != null) {
            goodList.clear();
            emptyView.setVisibility(View.GONE);
            searchGoodRecyclerAdapter.notifyDataSetChanged();
        }
        // Re-enables the paging that showSearchGood turns off once all products are loaded.
        searchGoodRecyclerAdapter.setEnableLoadMore(true);

        //初始化筛选条件
        conditionBean = new SearchConditionBean();

        // Runs after conditionBean is replaced, so the promotion type it clears lands on the new
        // instance and the drawer's views match the empty conditions.
        resetAttr();

        // Sets the sort back to "new" and recolors both bars. Unlike clickDefault, this sends no
        // event and starts no search of its own, because getData below does the fetch.
        if (!"new".equals(sort)) {
            if ("hot".equals(sort)) {
                tvDefault.setTextColor(getResources().getColor(R.color.text_red));
                tvSaleVolume.setTextColor(0xff222222);

                holder.tvDefault.setTextColor(getResources().getColor(R.color.text_red));
                holder.tvSaleVolume.setTextColor(0xff222222);
                sort = "new";
            } else if ("price_desc".equals(sort) || "price_asc".equals(sort)) {
                tvDefault.setTextColor(getResources().getColor(R.color.text_red));
                tvSaleVolume.setTextColor(0xff222222);


                holder.tvDefault.setTextColor(getResources().getColor(R.color.text_red));
                holder.tvSaleVolume.setTextColor(0xff222222);


                tvPriceIcon.setImageResource(R.mipmap.paixu_icon);

                holder.tvPriceIcon.setImageResource(R.mipmap.paixu_icon);

                tvPrice.setTextColor(0xff222222);

                holder.tvPrice.setTextColor(0xff222222);
                sort = "new";
            }
        }

        setSelectTag();
        changeBrand = true;


        getData("1");//默认页数

    }

    private void setSelectTag() {
        if (TextUtils.isEmpty(conditionBean.getStart_price()) && TextUtils.isEmpty(conditionBean.getEnd_price()) && (conditionBean.getAttributes() == null || conditionBean.getAttributes().size() == 0) && TextUtils.isEmpty(conditionBean.getPromotion_type()) && conditionBean.getCids() != null && conditionBean.getCids().size() > 0) {

        } else {

        }
    }

    /**
     * Builds the tab row, the brand popup and their listeners; it runs only for a response
     * received while status is 0.
     */
    private void initViews(CategoryDetailBean cDB) {

        // An empty first page shows the empty view, but the tabs are still built.
        if (cDB.getSh_items().getSh_products() == null || cDB.getSh_items().getSh_products().size() == 0) {
            searchError();
        }
        // Index 0 becomes an all entry with an empty id, so tab indexes sit one past the server's
        // brand list and picking that tab sends an empty id.
        CategoryDetailBean.ShTopArrBean arrBean = new CategoryDetailBean.ShTopArrBean();
        arrBean.setSh_name("全部");
        arrBean.setSh_id("");

        shBrands = cDB.getSh_top_arr();
        shBrands.add(0, arrBean);

        title = cDB.getSh_title_name();

        tvTitle.setText(title);

        GlideUtil.displayImage(this, cDB.getSh_brand_more_product(), iv_bottom);

        for (int i = 0; i < shBrands.size(); i++) {
            LinearLayout inflate = (LinearLayout) View.inflate(mContext, R.layout.item_brand_name, null);
            TextView tvBrand = inflate.findViewById(R.id.tv_brand);
            View indicator = inflate.findViewById(R.id.indicator);
            tvBrand.setText(shBrands.get(i).getSh_name());
            TabLayout.Tab tabAt = tlTabs.newTab().setCustomView(inflate);
            // Tabs are added unselected, and the selection listener is attached only further down,
            // so building the tabs fires no load.
            tlTabs.addTab(tabAt, false);
            tvBrand.setSelected(false);
            // Remembers the tab that matches the launch brand_category_id for the delayed
            // selection.
            if (brandcategoryId.equals(shBrands.get(i).getSh_id())) {
                position = i;
            }
            indicator.setSelected(false);
            shBrands.get(i).setSelect(false);
        }


        // The popup arrow is only needed when there are more than four tabs.
        if (shBrands.size() <= 4) {
            rlArrowRight.setVisibility(View.GONE);
        } else {
            rlArrowRight.setVisibility(View.VISIBLE);
        }

        conditionType();
        // The popup is built from getSh_top_arr after the all entry was inserted, and its click
        // index is used directly as a tab index below.
        pop = new SelectorPopWindow(mContext, cDB.getSh_top_arr());

        // Toggles the popup. popShowing tracks its state so a second tap dismisses it, and while
        // the popup is open the all-brand label replaces the shadow.
        rlArrowRight.setOnClickListener(view -> {
            if (popShowing) {
                pop.dismiss();
                popShowing = false;
                tvAllBrand.setVisibility(View.GONE);
                shadow.setVisibility(View.VISIBLE);
                ivArrow.setImageResource(R.mipmap.search_down);
            } else {
                showAsDropDown(pop, rlBrandsSelector);
                popShowing = true;
                tvAllBrand.setVisibility(View.VISIBLE);
                shadow.setVisibility(View.GONE);
                ivArrow.setImageResource(R.mipmap.search_up);
            }
        });

        pop.setOnItemClickListerner(new SelectorPopWindow.OnItemClickListerner() {
            @Override
            public void clickItem(int position) {
                // Selecting the tab fires onTabSelected, which loads that brand's first page.
                tlTabs.getTabAt(position).select();
                brandcategoryId = shBrands.get(position).getSh_id();
            }

            @Override
            public void onDismiss() {
                popShowing = false;
                tvAllBrand.setVisibility(View.GONE);
                ivArrow.setImageResource(R.mipmap.search_down);
            }
        });

        tlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab pick records an analytics event, passes the index to the popup's
                // changeSelect, and restarts from page one with filters reset. status 1 keeps
                // initViews from rebuilding the tabs.
                classificationThirdClickEvent(shBrands.get(tab.getPosition()).getSh_id(), shBrands.get(tab.getPosition()).getSh_name(), title);
                tab.getCustomView().findViewById(R.id.tv_brand).setSelected(true);
                brandcategoryId = shBrands.get(tab.getPosition()).getSh_id();
                pop.changeSelect(tab.getPosition());
                status = 1;
                resetAttr();
                getGoodsFirstPage();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tv_brand).setSelected(false);
                tab.getCustomView().findViewById(R.id.indicator).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The initial tab is selected 200ms later. Because every tab starts unselected, this fires
        // onTabSelected and triggers a second page-one load for that tab. isFirst keeps it from
        // being scheduled again.
        if (isFirst) {
            tlTabs.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if ("firstpage".equals(from)) {
                        tlTabs.getTabAt(0).select();
                        tlTabs.getTabAt(0).getCustomView().findViewById(R.id.indicator).setSelected(true);
                    } else {
                        tlTabs.getTabAt(position).select();
                        tlTabs.getTabAt(position).getCustomView().findViewById(R.id.indicator).setSelected(true);
                    }
                }
            }, 200);
            isFirst = false;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * On API 24 and above, the popup's height is set to the space between the anchor's visible
     * bottom and the screen bottom. For example, a 1920px display with the anchor ending at 400
     * gives 1520px. Older versions keep the popup's own height.
     */
    public void showAsDropDown(PopupWindow mPopWindow, View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            mPopWindow.setHeight(anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom);
        }
        mPopWindow.showAsDropDown(anchor);
    }

    /**
     * Handles each presenter response. It stops the spinner and builds the page on the first
     * response. When hasAttr is set it refreshes the brand or category grid and the attribute
     * rows. It then appends products and updates paging.
     */
    @Override
    public void showSearchGood(CategoryDetailBean cDB, boolean hasAttr) {

        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (status == 0) {
            initViews(cDB);//初始化页面
        }

        // The grid row exists only for types "0" and "1".
        if (categoryGridAdapter != null) {
            brandCategoryNsgv.setAdapter(categoryGridAdapter);

            if (hasAttr) {
                if ("0".equals(type)) {
                    // Deep copies, so check marks set in the drawer stay on this page's copy.
                    // Without hasAttr, the previous copy and its check marks are kept.
                    category_brands = (List<CategoryDetailBean.ShItemsBean.ShCategorysBean>) CloneUtil.deepClone(cDB.getSh_items().getSh_brands());
                } else {
                    category_brands = (List<CategoryDetailBean.ShItemsBean.ShCategorysBean>) CloneUtil.deepClone(cDB.getSh_items().getSh_categorys());
                }

            }

            if (category_brands.size() == 0) {
                categoryBrandLl.setVisibility(View.GONE);
            } else {
                categoryBrandLl.setVisibility(View.VISIBLE);

                categoryGridAdapter.setList(category_brands);

                // More than three entries start collapsed behind an expand arrow; three or fewer
                // are all shown and need no arrow.
                if (category_brands.size() > 3) {
                    brand_category_arrow.setVisibility(View.VISIBLE);
                    categoryGridAdapter.setSize(false);
                } else {
                    brand_category_arrow.setVisibility(View.GONE);
                }

                // Each response installs fresh listeners, replacing the earlier ones.
                brand_category_arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isCategoryBrandAll) {
                            isCategoryBrandAll = false;
                            categoryGridAdapter.setSize(false);
                            brand_category_arrow.setImageResource(R.mipmap.search_down);
                        } else {
                            isCategoryBrandAll = true;
                            categoryGridAdapter.setSize(true);
                            brand_category_arrow.setImageResource(R.mipmap.search_up);
                        }

                    }
                });
            }

            brandCategoryNsgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    CategoryDetailBean.ShItemsBean.ShCategorysBean shOptionsBean = category_brands.get(position);
                    // Tapping toggles the entry's check. Nothing is sent until the drawer's
                    // complete button collects the checked ids.
                    if (shOptionsBean.isCheck()) {
                        shOptionsBean.setCheck(false);
                    } else {
                        shOptionsBean.setCheck(true);
                    }

                    categoryGridAdapter.notifyDataSetChanged();

                }
            });

        } else {
            categoryBrandLl.setVisibility(View.GONE);
        }
        if (hasAttr) {
            ViewTransformUtil.glideImageView(this, cDB.getSh_banner(), holder.ivBanner, new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0), R.mipmap.defaults_1);
        }

        if (cDB.getSh_items().getSh_products() != null) {
            // Page "1" with no products shows the empty view. Otherwise the page's products are
            // appended, so callers clear goodList before asking for page one.
            if ("1".equals(cDB.getSh_items().getSh_page()) && cDB.getSh_items().getSh_products().size() == 0) {
                if (goodList == null) {
                    goodList = new ArrayList<>();
                }
                searchError();
            } else {
                if (goodList == null) {
                    goodList = new ArrayList<>();
                }
                goodList.addAll(cDB.getSh_items().getSh_products());
            }
        }

        if (goodList == null) {
            goodList = new ArrayList<>();
        }
        // Integer.valueOf throws NumberFormatException if sh_total is not an integer string.
        total = Integer.valueOf(cDB.getSh_items().getSh_total());
        if (goodList != null && goodList.size() > 0) {
            emptyView.setVisibility(View.VISIBLE);
        }


        // Up to 20 products means page one, so the adapter gets the whole list; beyond that, only
        // the new page is inserted. Example: a second page of 20 brings the list to 40 and inserts
        // 20 rows starting at 40 - 20 = 20.
        if (goodList.size() <= 20) {
            searchGoodRecyclerAdapter.setNewData(goodList);
            // Math.max covers the case where no tab is selected yet (-1) by falling back to the
            // all entry at index 0.
            searchGoodRecyclerAdapter.setStrings("品类", title, shBrands.get(Math.max(tlTabs.getSelectedTabPosition(), 0)).getSh_name());

        } else {
            searchGoodRecyclerAdapter.notifyItemRangeInserted(goodList.size() - cDB.getSh_items().getSh_products().size(), cDB.getSh_items().getSh_products().size());
            searchGoodRecyclerAdapter.loadMoreComplete();
        }


        // Once everything is loaded, paging stops and the bottom footer image is shown.
        if (goodList.size() >= total) {
            searchGoodRecyclerAdapter.setEnableLoadMore(false);
            searchGoodRecyclerAdapter.setFooterView(footView);
            footView.setVisibility(View.VISIBLE);
        } else {
            footView.setVisibility(View.GONE);
        }


        // Attribute rows are rebuilt from a fresh deep copy, so earlier drawer check marks are
        // dropped whenever hasAttr is set.
        if (hasAttr) {
            llConditionOther.setVisibility(View.VISIBLE);
            llConditionOther.removeAllViews();
            if (cDB.getSh_items().getSh_attributes() != null) {
                cloneAttrBeans = (List<SearchGoodBean.DataBean.ShAttributesBean>) CloneUtil.deepClone(cDB.getSh_items().getSh_attributes());

                for (SearchGoodBean.DataBean.ShAttributesBean attrBean : cloneAttrBeans) {
                    LinearLayout inflate = (LinearLayout) View.inflate(mContext, R.layout.view_search_condition_selector, null);
                    TextView tvAttrName = inflate.findViewById(R.id.tv_attr_name);
                    ImageView iv_arrow = inflate.findViewById(R.id.iv_arrow);
                    tvAttrName.setText(attrBean.getSh_attribute_name());
                    NonScrollGridView gridView = inflate.findViewById(R.id.noScrollGrid);
                    CategoryGridAdapter gridAdapter = new CategoryGridAdapter(mContext);


                    // Toggles the option's check on the copy; the selection is read only when the
                    // drawer is completed.
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            SearchGoodBean.DataBean.ShAttributesBean.ShOptionsBean shOptionsBean = attrBean.getSh_options().get(position);
                            if (shOptionsBean.isCheck()) {
                                shOptionsBean.setCheck(false);
                            } else {
                                shOptionsBean.setCheck(true);
                            }

                            gridAdapter.notifyDataSetChanged();

                        }
                    });

                    iv_arrow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The arrow icon is chosen from the old attrOpen value before it
                            // flips, and the adapter then shows either all options or the
                            // collapsed set.
                            if (attrBean.attrOpen) {
                                iv_arrow.setImageResource(R.mipmap.search_down);
                            } else {
                                iv_arrow.setImageResource(R.mipmap.search_up);
                            }
                            attrBean.attrOpen = !attrBean.attrOpen;
                            gridAdapter.setAllShow(attrBean.attrOpen);
                        }
                    });
                    gridView.setAdapter(gridAdapter);
                    gridAdapter.setAttrList(attrBean.getSh_options());
                    // Rows with more than three options start collapsed behind an arrow.
                    if (attrBean.getSh_options() != null && attrBean.getSh_options().size() > 3) {
                        iv_arrow.setVisibility(View.VISIBLE);
                        gridAdapter.setAllShow(false);
                    } else {
                        iv_arrow.setVisibility(View.GONE);
                    }

                    llConditionOther.addView(inflate);
                }
            } else {
                llConditionOther.setVisibility(View.GONE);
            }

            llActivity.setVisibility(View.GONE);
        }
    }

    private void initPromotions() {
        if (clonePromotions != null && clonePromotions.size() > 0) {
            promotionAdapter = new PromotionAdapter(mContext);
            noScrollPromotion.setAdapter(promotionAdapter);
            promotionAdapter.setList(clonePromotions, "");

            noScrollPromotion.setOnItemClickListener((parent, view, position, id) -> {
                conditionBean.setPromotion_type(clonePromotions.get(position).getSh_id());
                promotionAdapter.setList(clonePromotions, conditionBean.getPromotion_type());
            });


        } else {
            llActivity.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the spinner and shows the empty view. initViews also calls it when the first page has
     * no products.
     */
    @Override
    public void searchError() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        emptyView.setVisibility(View.VISIBLE);
    }


    /**
     * Reloads page one with the current filters and sort kept, unlike getGoodsFirstPage, and sends
     * changeBrand as false.
     */
    private void searchNewCondition() {
        if (goodList != null) {
            goodList.clear();
            emptyView.setVisibility(View.GONE);
            searchGoodRecyclerAdapter.notifyDataSetChanged();
        }
        recyclerView.scrollToPosition(0);
        footView.setVisibility(View.GONE);
        setSelectTag();
        changeBrand = false;
        getData("1");
    }

    /**
     * Redraws the drawer's attribute rows from cloneAttrBeans so that check marks cleared in
     * resetAttr show as cleared. Each row's listeners act on that copy's options.
     */
    private void initAttributes() {
        llConditionOther.removeAllViews();
        if (cloneAttrBeans != null) {

            for (SearchGoodBean.DataBean.ShAttributesBean attrBean : cloneAttrBeans) {
                LinearLayout inflate = (LinearLayout) View.inflate(mContext, R.layout.view_search_condition_selector, null);
                TextView tvAttrName = inflate.findViewById(R.id.tv_attr_name);
                ImageView iv_arrow = inflate.findViewById(R.id.iv_arrow);
                tvAttrName.setText(attrBean.getSh_attribute_name());
                NonScrollGridView gridView = inflate.findViewById(R.id.noScrollGrid);
                CategoryGridAdapter gridAdapter = new CategoryGridAdapter(mContext);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        SearchGoodBean.DataBean.ShAttributesBean.ShOptionsBean shOptionsBean = attrBean.getSh_options().get(position);
                        if (shOptionsBean.isCheck()) {
                            shOptionsBean.setCheck(false);
                        } else {
                            shOptionsBean.setCheck(true);
                        }

                        gridAdapter.notifyDataSetChanged();

                    }
                });

                if (attrBean.getSh_options() != null && attrBean.getSh_options().size() > 3) {
                    iv_arrow.setVisibility(View.VISIBLE);
                } else {
                    iv_arrow.setVisibility(View.GONE);
                }

                iv_arrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (attrBean.attrOpen) {
                            iv_arrow.setImageResource(R.mipmap.search_down);
                        } else {
                            iv_arrow.setImageResource(R.mipmap.search_up);
                        }
                        attrBean.attrOpen = !attrBean.attrOpen;
                        gridAdapter.setAllShow(attrBean.attrOpen);
                    }
                });
                gridView.setAdapter(gridAdapter);
                gridAdapter.setAttrList(attrBean.getSh_options());
                if (attrBean.getSh_options() != null && attrBean.getSh_options().size() > 3) {
                    iv_arrow.setVisibility(View.VISIBLE);
                    gridAdapter.setAllShow(false);
                } else {
                    iv_arrow.setVisibility(View.GONE);
                }

                llConditionOther.addView(inflate);

            }
        } else {
            llConditionOther.setVisibility(View.GONE);
        }
    }


    /**
     * Handles the back button, the pinned bar and the drawer buttons. The header copies of the
     * sort buttons are wired separately in conditionType.
     */
    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_reset, R.id.tv_complete, R.id.tv_default, R.id.tv_sale_volume, io.dcloud.H51C58F39.R.id.tv_price, R.id.tv_price_icon, R.id.tv_filt_layout})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.tv_reset:
                resetAttr();
                break;

            case R.id.tv_complete:

                String startPrice = etMinPrice.getText().toString().trim();
                String endPrice = etMaxPrice.getText().toString().trim();
                // The price event is recorded only when both bounds are filled and the upper one
                // is above zero. Double.parseDouble throws on text that is not a number.
                if (!TextUtils.isEmpty(startPrice)
                        && !TextUtils.isEmpty(endPrice)
                        && Double.parseDouble(endPrice) > 0) {
                    filterPriceClickEvent(Double.parseDouble(startPrice), Double.parseDouble(endPrice));
                }
                // The raw strings go into the conditions, empty strings included.
                conditionBean.setStart_price(startPrice);
                conditionBean.setEnd_price(endPrice);
                conditionBean.setAttributes(null);

                if (cloneAttrBeans != null) {
                    // Maps each attribute id to its checked values joined by commas: options a and
                    // b checked under attribute 5 give {"5": "a,b"}. Attributes with nothing
                    // checked get no key.
                    Map<String, String> atttrMap = new HashMap<>();
                    for (SearchGoodBean.DataBean.ShAttributesBean attrBean : cloneAttrBeans) {
                        if (attrBean.getSh_options() != null) {
                            for (SearchGoodBean.DataBean.ShAttributesBean.ShOptionsBean shOptions : attrBean.getSh_options()) {
                                if (shOptions.isCheck()) {
                                    if (atttrMap.containsKey(attrBean.getSh_attribute_id())) {
                                        String value = atttrMap.get(attrBean.getSh_attribute_id());
                                        atttrMap.put(attrBean.getSh_attribute_id(), value + "," + shOptions.getSh_value());
                                    } else {
                                        atttrMap.put(attrBean.getSh_attribute_id(), shOptions.getSh_value());
                                    }
                                }
                            }
                        }
                    }
                    conditionBean.setAttributes(atttrMap);
                }

                // Brand or category ids are collected whether or not attributes exist: sh_id when
                // type is "0", sh_cid otherwise.
                category_brand_ids = new ArrayList<>();
                if (category_brands != null) {
                    for (CategoryDetailBean.ShItemsBean.ShCategorysBean shOptionsBean : category_brands) {
                        if (shOptionsBean.isCheck()) {
                            category_brand_ids.add("0".equals(type) ? shOptionsBean.getSh_id() : shOptionsBean.getSh_cid());
                        }
                    }
                }

                // Fetches with the new conditions before the drawer closes.
                searchNewCondition();
                drawerLayout.closeDrawers();
                break;
            case R.id.tv_default:
                clickDefault();
                break;
            case R.id.tv_sale_volume:
                clickVolume();
                break;
            case io.dcloud.H51C58F39.R.id.tv_price:
            case R.id.tv_price_icon:
                clickPrice();
                break;
            case R.id.tv_filt_layout:
                sequenceClickEvent("筛选");
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
        }
    }

    /**
     * Clears the drawer's selections: unchecks every attribute option and grid entry, and empties
     * both price fields and the promotion type. Prices and attributes already in conditionBean
     * stay until complete is pressed or getGoodsFirstPage replaces it.
     */
    private void resetAttr() {
        category_brand_ids = new ArrayList<>();
        if (cloneAttrBeans != null) {
            for (SearchGoodBean.DataBean.ShAttributesBean attrBean : cloneAttrBeans) {
                if (attrBean.getSh_options() != null) {
                    for (SearchGoodBean.DataBean.ShAttributesBean.ShOptionsBean shOptions : attrBean.getSh_options()) {
                        shOptions.setCheck(false);
                    }
                }
            }
        }

        if (category_brands != null) {
            for (CategoryDetailBean.ShItemsBean.ShCategorysBean shOptionsBean : category_brands) {
                shOptionsBean.setCheck(false);
            }
            // category_brands is only filled while a grid adapter exists, so the adapter is set
            // here.
            categoryGridAdapter.notifyDataSetChanged();
        }

        initAttributes();
        etMinPrice.setText("");
        etMaxPrice.setText("");
        conditionBean.setPromotion_type("");
        if (promotionAdapter != null) {
            promotionAdapter.setList(clonePromotions, conditionBean.getPromotion_type());
        }
    }

    /**
     * Switches the sort to "new"; tapping while already on it does nothing and records no event.
     * From "hot" only the default and volume labels change, while from a price sort the price
     * label and icon are reset too. Any other sort value returns without searching.
     */
    private void clickDefault() {
        if ("new".equals(sort)) {
            return;
        }
        sequenceClickEvent("新品");

        if ("hot".equals(sort)) {
            tvDefault.setTextColor(getResources().getColor(R.color.text_red));
            tvSaleVolume.setTextColor(0xff222222);

            holder.tvDefault.setTextColor(getResources().getColor(R.color.text_red));
            holder.tvSaleVolume.setTextColor(0xff222222);

            sort = "new";
        } else if ("price_desc".equals(sort) || "price_asc".equals(sort)) {
            tvDefault.setTextColor(getResources().getColor(R.color.text_red));
            tvSaleVolume.setTextColor(0xff222222);


            holder.tvDefault.setTextColor(getResources().getColor(R.color.text_red));
            holder.tvSaleVolume.setTextColor(0xff222222);


            tvPriceIcon.setImageResource(R.mipmap.paixu_icon);

            holder.tvPriceIcon.setImageResource(R.mipmap.paixu_icon);

            tvPrice.setTextColor(0xff222222);

            holder.tvPrice.setTextColor(0xff222222);
            sort = "new";
        } else {
            return;
        }

        searchNewCondition();

    }

    /**
     * Switches to "hot" the same way. From a price sort the default label is already grey, so only
     * the price label and icon need resetting.
     */
    private void clickVolume() {
        if ("hot".equals(sort)) {
            return;
        }
        sequenceClickEvent("销量");


        if ("new".equals(sort)) {
            //新品到销量
            tvSaleVolume.setTextColor(getResources().getColor(R.color.text_red));
            tvDefault.setTextColor(0xff222222);

            holder.tvSaleVolume.setTextColor(getResources().getColor(R.color.text_red));
            holder.tvDefault.setTextColor(0xff222222);
            sort = "hot";
        } else if ("price_desc".equals(sort) || "price_asc".equals(sort)) {
            //价格到销量
            tvPriceIcon.setImageResource(R.mipmap.paixu_icon);

            holder.tvPriceIcon.setImageResource(R.mipmap.paixu_icon);

            tvSaleVolume.setTextColor(getResources().getColor(R.color.text_red));
            holder.tvSaleVolume.setTextColor(getResources().getColor(R.color.text_red));

            tvPrice.setTextColor(0xff222222);
            holder.tvPrice.setTextColor(0xff222222);
            sort = "hot";
        } else {
            return;
        }

        searchNewCondition();
    }

    /**
     * Cycles the price sort. "new" or "hot" goes to "price_desc", and after that each tap flips
     * between descending and ascending by swapping the icon. Unlike the other two handlers, it
     * records an event and searches on every tap.
     */
    private void clickPrice() {
        sequenceClickEvent("价格");


        if ("new".equals(sort)) {
            //新品到价格降序
            sort = "price_desc";

            tvSaleVolume.setTextColor(0xff222222);
            tvDefault.setTextColor(0xff222222);
            holder.tvSaleVolume.setTextColor(0xff222222);
            holder.tvDefault.setTextColor(0xff222222);

            tvPriceIcon.setImageResource(R.mipmap.paixu_down_icon);

            holder.tvPriceIcon.setImageResource(R.mipmap.paixu_down_icon);

            tvPrice.setTextColor(getResources().getColor(R.color.text_red));

            holder.tvPrice.setTextColor(getResources().getColor(R.color.text_red));

        } else if ("hot".equals(sort)) {
            //销量到价格降序
            sort = "price_desc";
            tvSaleVolume.setTextColor(0xff222222);
            tvDefault.setTextColor(0xff222222);
            holder.tvSaleVolume.setTextColor(0xff222222);
            holder.tvDefault.setTextColor(0xff222222);

            tvPriceIcon.setImageResource(R.mipmap.paixu_down_icon);

            holder.tvPriceIcon.setImageResource(R.mipmap.paixu_down_icon);

            tvPrice.setTextColor(getResources().getColor(R.color.text_red));

            holder.tvPrice.setTextColor(getResources().getColor(R.color.text_red));
        } else if ("price_desc".equals(sort)) {
            //价格降序到价格升序
            sort = "price_asc";

            tvPriceIcon.setImageResource(R.mipmap.paixu_top_icon);

            holder.tvPriceIcon.setImageResource(R.mipmap.paixu_top_icon);

        } else if ("price_asc".equals(sort)) {
            //价格升序到价格降序
            sort = "price_desc";

            tvPriceIcon.setImageResource(R.mipmap.paixu_down_icon);

            holder.tvPriceIcon.setImageResource(R.mipmap.paixu_down_icon);

        }

        searchNewCondition();
    }

    /**
     * Sends one page request with the current conditions. brandcategoryId and category_brand_ids
     * go in the brand slots when type is "0" and in the category slots when it is "1", with the
     * other slot left empty. A null attribute map is sent as an empty one. Does nothing while the
     * presenter or conditionBean is null.
     */
    public void getData(String page) {

        if (mPresenter == null || conditionBean == null) {
            return;
        }
        // The "20" page size must match the 20 used for page numbering in the load-more listener
        // and in showSearchGood.
        mPresenter.getBrandGoodList(changeBrand
                , conditionBean.getAttributes() == null ? new HashMap<>() : conditionBean.getAttributes(),
                cid, type, "0".equals(type) ? brandcategoryId : "",
                "1".equals(type) ? brandcategoryId : "",
                "0".equals(type) ? category_brand_ids : new ArrayList<>(),
                "1".equals(type) ? category_brand_ids : new ArrayList<>(),
                conditionBean.getStart_price(),
                conditionBean.getEnd_price(), page, "20", sort, conditionBean.getPromotion_type());

    }

    @Override
    protected void onPause() {
        hideSoftInput(etMaxPrice);
        super.onPause();
    }

    /**
     * Routes the header's sort buttons to the same handlers as the pinned bar; initViews installs
     * it.
     */
    private void conditionType() {
        holder.tvDefault.setOnClickListener(v -> clickDefault());
        holder.tvSaleVolume.setOnClickListener(v -> clickVolume());
        holder.tvPrice.setOnClickListener(v -> clickPrice());
    }

    private void checkBrand(@IdRes int id) {
    }

    /**
     * Records the tab pick. It builds a join point with the three arguments and reads this
     * method's AnalyticsTrackValue annotation once by reflection, caching it in a static field.
     * AnalyticsController's around advice then runs the closure, whose body returns the event
     * JSON.
     */
    @Override
    @AnalyticsTrackValue(eventName = "app_productclassify_third_ck")
    public Object classificationThirdClickEvent(String classify_id, String classify_name, String classify_top_name) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{classify_id, classify_name, classify_top_name});
            Annotation annotation = classificationThirdAnnotation_org_aspectj_lang_annotation_After;
            if (annotation == null) {
                annotation = CategoryDetailActivity.class.getDeclaredMethod("classificationThirdClickEvent", String.class, String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                classificationThirdAnnotation_org_aspectj_lang_annotation_After = annotation;
            }
            return AnalyticsController.aspectOf().trackValueAround(new CategoryDetailActivity$AjcClosure1(new Object[]{this, classify_id, classify_name, classify_top_name, joinPoint}).linkClosureAndJoinPoint(69648), (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any failure, checked or not, is rethrown unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The body the closure calls. The JSONObject is created before the puts, so a failed put
     * returns the partly filled object rather than null.
     */
    static final Object classificationThirdClickEventBody(CategoryDetailActivity eventObject,String classify_id, String classify_name, String classify_top_name,JoinPoint joinPoint1){
        JSONObject jsonObjectParameters = null;
        try {
            jsonObjectParameters = new JSONObject();
            jsonObjectParameters.put("classify_id",classify_id);
            jsonObjectParameters.put("classify_name", classify_name);
            jsonObjectParameters.put("classify_top_name", classify_top_name);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObjectParameters;
    }

    /**
     * Same pattern for sort and filter taps, with the screen_type label as the only argument.
     */
    @Override
    @AnalyticsTrackValue(eventName = "classify_sort_ck")
    public Object sequenceClickEvent(String screen_type) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, screen_type);
            Annotation annotation = sequenceAnnotation_org_aspectj_lang_annotation_After;
            if (annotation == null) {
                annotation = CategoryDetailActivity.class.getDeclaredMethod("sequenceClickEvent", String.class).getAnnotation(AnalyticsTrackValue.class);
                sequenceAnnotation_org_aspectj_lang_annotation_After = annotation;
            }
            return AnalyticsController.aspectOf().trackValueAround(new CategoryDetailActivity$AjcClosure3(new Object[]{this, screen_type, joinPoint}).linkClosureAndJoinPoint(69648), (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Object sequenceClickEventBody(CategoryDetailActivity eventObject,String screen_type,JoinPoint joinPoint1){
        JSONObject jsonObjectParameters = null;
        try {
            jsonObjectParameters = new JSONObject();
            jsonObjectParameters.put("screen_type", screen_type);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObjectParameters;
    }


    /**
     * Same pattern for the drawer's price bounds. The doubles are boxed with
     * Conversions.doubleObject for both the join point and the closure's state.
     */
    @Override
    @AnalyticsTrackValue(eventName = "screen_complete_ck")
    public Object filterPriceClickEvent(double start_price, double end_price) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.doubleObject(start_price), Conversions.doubleObject(end_price));
            Annotation annotation = filterPriceAnnotation_org_aspectj_lang_annotation_After;
            if (annotation == null) {
                annotation = CategoryDetailActivity.class.getDeclaredMethod("filterPriceClickEvent", double.class, double.class).getAnnotation(AnalyticsTrackValue.class);
                filterPriceAnnotation_org_aspectj_lang_annotation_After = annotation;
            }
            return AnalyticsController.aspectOf().trackValueAround(new CategoryDetailActivity$AjcClosure5(new Object[]{this, Conversions.doubleObject(start_price), Conversions.doubleObject(end_price), joinPoint}).linkClosureAndJoinPoint(69648), (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * JSONObject.put with a double throws for NaN or infinite values. That is caught, and the
     * object is returned with whatever keys were put before it.
     */
    static final Object filterPriceClickEventBody(CategoryDetailActivity eventObject, double start_price, double end_price,JoinPoint joinPoint1){
        JSONObject jsonObjectParameters = null;
        try {
            jsonObjectParameters = new JSONObject();
            jsonObjectParameters.put("start_price", start_price);
            jsonObjectParameters.put("end_price", end_price);
        }catch (Exception e){
            e.printStackTrace();
        }
        return jsonObjectParameters;
    }

    //不经包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause on the
        // callers. The declared RuntimeException return lets callers write throw rethrow(...),
        // though the method never returns normally.
        throw (T) thrown;
    }


    /**
     * Static join point parts, filled once by initJoinPoints from the static block: 0 for
     * onResume, and 1 to 3 for the tracking methods in order.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static JoinPoint.StaticPart ajc$tjp_1;

    private static JoinPoint.StaticPart ajc$tjp_2;

    private static JoinPoint.StaticPart ajc$tjp_3;

    /**
     * Cached AnalyticsTrackValue annotations, each looked up by reflection on the first call of
     * its tracking method.
     */
    private static Annotation classificationThirdAnnotation_org_aspectj_lang_annotation_After;

    private static Annotation sequenceAnnotation_org_aspectj_lang_annotation_After;

    private static Annotation filterPriceAnnotation_org_aspectj_lang_annotation_After;

    static {
        initJoinPoints();
    }

    /**
     * Describes each advised method as a method-execution join point, with parameter types and
     * names joined by colons.
     */
    private static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CategoryDetailActivity.java", CategoryDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.dralabex.shihanbainian.modules.category.CategoryDetailActivity", "", "", "", "void"), 388);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "classificationThirdClickEvent", "com.dralabex.shihanbainian.modules.category.CategoryDetailActivity", "java.lang.String:java.lang.String:java.lang.String", "classify_id:classify_name:classify_top_name", "", "java.lang.Object"), 1143);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sequenceClickEvent", "com.dralabex.shihanbainian.modules.category.CategoryDetailActivity", "java.lang.String", "screen_type", "", "java.lang.Object"), 1158);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "filterPriceClickEvent", "com.dralabex.shihanbainian.modules.category.CategoryDetailActivity", "double:double", "start_price:end_price", "", "java.lang.Object"), 1171);
    }



}
