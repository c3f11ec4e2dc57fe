/*
 * Shows product search results for a keyword in a two-column staggered grid, with sort buttons, a
 * filter drawer hook and paging twenty items at a time through the presenter. Every fresh query
 * (pull-to-refresh, sort change, new keyword, new filter bean) goes through searchNewCondition,
 * which resets page to 1; the presenter replies with showSearchGood or loadFailed. showSearchGood
 * replaces the list on page 1, appends on later pages, then advances page, so load-more always
 * requests the next page. The keyword, sort, conditionBean and page fields together form the query
 * state shared by first load, refresh and load-more. The two tracking methods route through
 * AnalyticsController's around advice, and the JSON payloads are built only when that advice
 * proceeds into the closure classes.
 */
package com.dralabex.shihanbainian.modules.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.classification.TrackSequenceEvent;
import com.dralabex.analytics.search.TrackSearchResultEvent;
import com.dralabex.baselibrary.bean.firstpager.SearchConditionBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.adapter.CommonGoodsRecyclerAdapter;
import com.dralabex.shihanbainian.modules.search.contract.GoodResultContract;
import com.dralabex.shihanbainian.modules.search.contract.GoodResultPresenter;
import com.dralabex.shihanbainian.widget.StaggeredGoodsItemDecoration;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class SearchGoodResultFragment extends BaseFragment<GoodResultPresenter> implements GoodResultContract.View, TrackSequenceEvent, TrackSearchResultEvent {
    /**
     * Current filter selection, read for every request; starts as an empty bean in initOnlyOnce
     * and is replaced by reference in searchGoods.
     */
    SearchConditionBean conditionBean;
    /**
     * Search term sent with every request; taken from the "keyword" argument, later overwritten by
     * searchNewKeyWord or setNewKeyWord.
     */
    String keyword;
    /*recyclerView*/
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CommonGoodsRecyclerAdapter searchGoodRecyclerAdapter;
    /**
     * Made visible only when page 1 comes back with no products or when a load fails.
     */
    View emptyView;


    /*综合 销量 价格 筛选*/
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_sale_volume)
    TextView tvSaleVolume;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_icon)
    ImageView tvPriceIcon;
    @BindView(R.id.tv_filt)
    TextView tvFilt;
    @BindView(R.id.tv_filt_layout)
    LinearLayout tvFiltLayout;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    /**
     * Footer that becomes visible once a response signals no further pages.
     */
    private View footView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Next page to request, 1-based: searchNewCondition sets 1, each showSearchGood adds 1, so
     * successive load-more calls ask for 2, 3 and so on.
     */
    private int page = 1;
    /**
     * Total result count parsed from sh_total on each response, 0 when that value is empty.
     */
    private int totalRow;
    /**
     * Sort key sent to the server; onClick only ever sets "new", "hot", "price_desc" or
     * "price_asc".
     */
    String sort = "new";
    /**
     * True after creation or a keyword change until a response is handed to the drawer listener;
     * initView starts a search only while it is true.
     */
    private boolean first = true;
    private OnOpenDrawerListerner onOpenDrawerListerner;

    /**
     * The keyword travels in the arguments bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static SearchGoodResultFragment getInstance(@NonNull String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        SearchGoodResultFragment fragment = new SearchGoodResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_search_good_result, null);
    }

    /**
     * Requires getActivity() to be a SearchResultActivity, because the cast reads its search_type
     * for the adapter tags.
     */
    @Override
    protected void initOnlyOnce() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyword = bundle.getString("keyword");
        }
        footView = View.inflate(mContext, R.layout.view_foot2_view, null);
        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items between
        // columns to fill gaps.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, data changes are applied without animation.
        recyclerView.setItemAnimator(null);
        searchGoodRecyclerAdapter = new CommonGoodsRecyclerAdapter();
        // The same call repeats in showSearchGood, so the adapter sees the keyword that was
        // current when each response arrived.
        searchGoodRecyclerAdapter.setStrings("搜索结果页面", "", "", keyword, ((SearchResultActivity) getActivity()).search_type);
        recyclerView.setAdapter(searchGoodRecyclerAdapter);
        searchGoodRecyclerAdapter.bindToRecyclerView(recyclerView);
        emptyView = View.inflate(mContext, R.layout.null_search, null);
        TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
        tv_tip.setText("没有找到您要的商品");
        // Hidden until a response decides whether the result is empty.
        emptyView.setVisibility(View.GONE);
        searchGoodRecyclerAdapter.setEmptyView(emptyView);
        searchGoodRecyclerAdapter.setFooterView(footView);
        recyclerView.addItemDecoration(new StaggeredGoodsItemDecoration(ScreenUtils.dp2px(10)));
        conditionBean = new SearchConditionBean();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchNewCondition();
            }
        });
        // Requests the current page with unchanged conditions, keyword and sort; page was already
        // advanced by the previous showSearchGood.
        searchGoodRecyclerAdapter.setOnLoadMoreListener(() -> {
            setSelectTag();
            mPresenter.searchGoodList(conditionBean.getAttributes(), conditionBean.getBrand_ids(), conditionBean.getCids(), conditionBean.getStart_price(),
                    conditionBean.getEnd_price(), keyword, page + "", "20", sort, conditionBean.getPromotion_type());
        }, recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                StaggeredGridLayoutManager layoutManager1 = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // Arrays are sized by the span count, which is 2 here, so indexes 0 and 1 below
                // are always valid.
                int[] lastPositions = new int[layoutManager1.getSpanCount()];
                layoutManager1.findFirstCompletelyVisibleItemPositions(lastPositions);
                // Repair only runs once scrolling has stopped and either column's first fully
                // visible item is position 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastPositions[0] == 1 || lastPositions[1] == 1)) {
                    layoutManager1.invalidateSpanAssignments();//行间距离异常 这里就是错乱问题的解决方案
                }
                int[] firstPositions = new int[layoutManager1.getSpanCount()];
                layoutManager1.findFirstVisibleItemPositions(firstPositions);
                if (ivBackTop != null) {
                    // Back-to-top shows once column 0's first visible item is past position 7; for
                    // example position 8 shows it and position 7 hides it.
                    if (firstPositions[0] <= 7) {
                        ivBackTop.setVisibility(View.INVISIBLE);
                    } else {
                        ivBackTop.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Jumps to the top without smooth scrolling; the scroll listener resets visibility on the
        // next scroll state change.
        ivBackTop.setOnClickListener(v -> {
            recyclerView.scrollToPosition(0);
            ivBackTop.setVisibility(View.GONE);
        });
    }

    /**
     * Searches only while first is true, so returning to the view after results have loaded does
     * not reload them.
     */
    @Override
    protected void initView(View rootView) {
        if (first)
            searchNewCondition();
        super.initView(rootView);
    }

    /**
     * Does nothing without a listener; otherwise logs the click and hands over the last response,
     * which is null before the first showSearchGood.
     */
    @OnClick(R.id.tv_filt_layout)
    void openDrawer() {
        if (onOpenDrawerListerner != null) {
            sequenceClickEvent("筛选");
            onOpenDrawerListerner.onOpenListerner(dataBean);
        }
    }

    /**
     * Last successful response, kept for the filter drawer.
     */
    private SearchGoodBean.DataBean dataBean;

    /**
     * Sort state machine. Default from "new" only logs; from "hot" or either price order it resets
     * to "new" and searches. Sales does nothing on "hot" and otherwise switches to "hot". Price
     * moves new or hot to "price_desc", then toggles, for example new → price_desc → price_asc →
     * price_desc, searching on every click.
     */
    @OnClick({R.id.tv_default, R.id.tv_sale_volume, R.id.tv_price, R.id.tv_price_icon})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_default:
                if ("new".equals(sort)) {
                    sequenceClickEvent("综合");
                } else if ("hot".equals(sort)) {
                    sequenceClickEvent("综合");
                    tvDefault.setTextColor(getResources().getColor(R.color.text_red));
                    tvSaleVolume.setTextColor(0xff222222);
                    sort = "new";
                    searchNewCondition();
                } else if ("price_desc".equals(sort) || "price_asc".equals(sort)) {
                    // Restores the neutral price icon when leaving a price sort.
                    tvPriceIcon.setImageResource(R.mipmap.paixu_icon);
                    sequenceClickEvent("综合");
                    tvPrice.setTextColor(0xff222222);
                    tvDefault.setTextColor(getResources().getColor(R.color.text_red));
                    sort = "new";
                    searchNewCondition();
                }


                break;
            case R.id.tv_sale_volume:
                // Returning here also skips the analytics event, so repeated taps on the active
                // sales sort are not logged.
                if ("hot".equals(sort)) {
                    return;
                }
                sequenceClickEvent("销量");
                if ("new".equals(sort)) {
                    tvSaleVolume.setTextColor(getResources().getColor(R.color.text_red));
                    tvDefault.setTextColor(0xff222222);
                    sort = "hot";
                    searchNewCondition();
                } else if ("hot".equals(sort)) {

                } else if ("price_desc".equals(sort) || "price_asc".equals(sort)) {
                    tvPriceIcon.setImageResource(R.mipmap.paixu_icon);
                    tvSaleVolume.setTextColor(getResources().getColor(R.color.text_red));
                    tvPrice.setTextColor(0xff222222);
                    sort = "hot";
                    searchNewCondition();
                }
                break;
            case R.id.tv_price:
            case R.id.tv_price_icon:
                sequenceClickEvent("价格");
                if ("new".equals(sort)) {
                    sort = "price_desc";
                    tvSaleVolume.setTextColor(0xff222222);
                    tvDefault.setTextColor(0xff222222);
                    tvPrice.setTextColor(getResources().getColor(R.color.text_red));
                    tvPriceIcon.setImageResource(R.mipmap.paixu_down_icon);
                } else if ("hot".equals(sort)) {
                    sort = "price_desc";
                    tvSaleVolume.setTextColor(0xff222222);
                    tvDefault.setTextColor(0xff222222);
                    tvPrice.setTextColor(getResources().getColor(R.color.text_red));
                    tvPriceIcon.setImageResource(R.mipmap.paixu_down_icon);
                } else if ("price_desc".equals(sort)) {
                    sort = "price_asc";
                    tvPriceIcon.setImageResource(R.mipmap.paixu_top_icon);
                } else if ("price_asc".equals(sort)) {
                    sort = "price_desc";
                    tvPriceIcon.setImageResource(R.mipmap.paixu_down_icon);
                }
                searchNewCondition();
                break;
        }
    }

    /**
     * Fresh query: page returns to 1, the list scrolls to the top, the footer hides and page 1 is
     * requested with the current conditions, keyword and sort. Old items stay visible until the
     * response, where page == 1 makes showSearchGood replace them.
     */
    private void searchNewCondition() {
        page = 1;
        searchGoodRecyclerAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
        footView.setVisibility(View.GONE);
        mPresenter.searchGoodList(conditionBean.getAttributes(), conditionBean.getBrand_ids(), conditionBean.getCids(), conditionBean.getStart_price(), conditionBean.getEnd_price
                (), keyword, page + "", "20", sort, conditionBean.getPromotion_type());
    }


    /**
     * Setting first makes the next response reach onRefreshCondition with first == true; the
     * search starts at once.
     */
    public void searchNewKeyWord(String s) {
        first = true;
        keyword = s;
        searchNewCondition();
    }

    /**
     * Stores the keyword without requesting anything; a search follows the next time initView runs
     * while first is true, or when another search is triggered.
     */
    public void setNewKeyWord(String s) {
        first = true;
        keyword = s;
    }

    /**
     * Order matters: results are stored and spinners stopped first, then data is replaced or
     * appended according to page, and only afterwards page advances. For example, a first response
     * with sh_has_more "1" and 20 products sets the list, keeps the footer hidden and moves page
     * from 1 to 2.
     */
    @Override
    public void showSearchGood(SearchGoodBean.DataBean data) {
        this.dataBean = data;
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        // The analytics event uses tab name "商品", the sh_total count (0 when empty) and a shop
        // count of 0.
        searchGoodRecyclerAdapter.loadMoreComplete();
        //埋点
        searchResultEvent(keyword, ((SearchResultActivity)getActivity()).search_type, "商品", TextUtils.isEmpty(data.getSh_total()) ? 0 : Long.parseLong(data.getSh_total()),0);
        searchGoodRecyclerAdapter.setStrings("搜索结果页面", "", "", keyword, ((SearchResultActivity) getActivity()).search_type);
        // Parsed again as an int separately from the long used in the analytics event just above.
        totalRow = TextUtils.isEmpty(data.getSh_total()) ? 0 : Integer.valueOf(data.getSh_total());
        // Empty view is shown only for page 1; an empty later page leaves the list as it was.
        emptyView.setVisibility(page == 1 && (data.getSh_products() == null || data.getSh_products().size() == 0) ?
                View.VISIBLE : View.GONE);
        if (page == 1) {
            searchGoodRecyclerAdapter.setNewData(data.getSh_products());
        } else {
            searchGoodRecyclerAdapter.addData(data.getSh_products());
        }
        // Another page is assumed only while the response has products and sh_has_more is not "0";
        // otherwise load-more is turned off and the footer shows.
        if (data != null && data.getSh_products() != null && data.getSh_products().size() > 0 && !("0".equals(data.getSh_has_more()))) {
            footView.setVisibility(View.GONE);
        } else {
            searchGoodRecyclerAdapter.setEnableLoadMore(false);
            footView.setVisibility(View.VISIBLE);
        }
        // Advances after both the replace and append paths, so the next load-more asks for the
        // following page.
        page++;
        // first is cleared only when a listener is attached, so without one it stays true and
        // initView keeps searching.
        if (onOpenDrawerListerner != null) {
            onOpenDrawerListerner.onRefreshCondition(data, first);
            if (first) {
                first = false;
            }
        }


    }


    /**
     * Adopts the drawer's filter bean by reference and restarts from page 1.
     */
    public void searchGoods(SearchConditionBean conditionBean) {
        this.conditionBean = conditionBean;
        setSelectTag();
        searchNewCondition();


    }


    // Only inspects the current filter selection; no tag view is updated.
    private void setSelectTag() {
        if (TextUtils.isEmpty(conditionBean.getStart_price()) && TextUtils.isEmpty(conditionBean.getEnd_price())
                && (conditionBean.getBrand_ids() == null || conditionBean.getBrand_ids().size() == 0)
                && (conditionBean.getAttributes() == null || conditionBean.getAttributes().size() == 0)
                && TextUtils.isEmpty(conditionBean.getPromotion_type()) && conditionBean.getCids() != null) {
            conditionBean.getCids().size();
        }
    }


    /**
     * Stops the refresh spinner, marks load-more as failed so it can be retried, and shows the
     * empty view whichever page was requested.
     */
    @Override
    public void loadFailed() {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);
        searchGoodRecyclerAdapter.loadMoreFail();
        emptyView.setVisibility(View.VISIBLE);
    }


    public void setOnOpenDrawerListerner(OnOpenDrawerListerner onOpenDrawerListerner) {
        this.onOpenDrawerListerner = onOpenDrawerListerner;
    }


    /**
     * onOpenListerner receives the last response when the filter entry is tapped;
     * onRefreshCondition receives every successful response together with the current first flag.
     */
    public interface OnOpenDrawerListerner {
        void onOpenListerner(SearchGoodBean.DataBean data);

        void onRefreshCondition(SearchGoodBean.DataBean data, boolean first);
    }

    /*****************************trackEvent******************************************/
    private static Annotation sequenceClickAnnotation;
    /**
     * Annotations are looked up on the first call of each tracking method and cached in these
     * fields.
     */
    private static Annotation searchResultAnnotation;
    private static JoinPoint.StaticPart sequenceClickStaticPart;
    private static JoinPoint.StaticPart searchResultStaticPart;

    static {
        // The static join point descriptions are built once, when the class is initialised.
        initStaticParts();
    }

    /**
     * Describes both tracking methods as AspectJ method-execution join points: modifiers "1"
     * (public), declaring type, parameter types and names separated by colons, and return type.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("SearchGoodResultFragment.java", SearchGoodResultFragment.class);
        sequenceClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sequenceClickEvent",
                        "com.dralabex.shihanbainian.modules.search.SearchGoodResultFragment", "java.lang.String", "screen_type",
                        "", "java.lang.Object"), 418);
        searchResultStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "searchResultEvent",
                        "com.dralabex.shihanbainian.modules.search.SearchGoodResultFragment",
                        "java.lang.String:java.lang.String:java.lang.String:long:long",
                        "key_word:key_word_type:tab_name:result_quantity:shop_quantity", "", "java.lang.Object"), 432);
    }

    /**
     * Builds no payload itself: it packs this, screen_type and a join point into closure state and
     * hands the ProceedingJoinPoint plus the method's AnalyticsTrackValue to trackValueAround. The
     * JSON is produced only if the advice proceeds, which reaches sequenceClickEventBody through
     * SearchGoodResultFragment$AjcClosure1.
     */
    @Override
    @AnalyticsTrackValue(eventName = "classify_sort_ck")
    public Object sequenceClickEvent(String screen_type){
        try {
            JoinPoint joinPoint = Factory.makeJP(sequenceClickStaticPart, this, this, screen_type);
            AnalyticsController controller = AnalyticsController.aspectOf();
            // Element order must match the indexes read in
            // SearchGoodResultFragment$AjcClosure1.run.
            Object[] state = {this, screen_type, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SearchGoodResultFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // Reflection runs only while the cache is empty; later calls reuse the stored
            // annotation.
            Annotation annotation = sequenceClickAnnotation;
            if (annotation == null) {
                annotation = SearchGoodResultFragment.class.getDeclaredMethod("sequenceClickEvent", String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                sequenceClickAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any throwable, including checked reflection exceptions, is rethrown as is without
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns a JSON object holding screen_type; because the object is created before put, a
     * failing put still returns it, just without the key.
     */
    static final Object sequenceClickEventBody(SearchGoodResultFragment fragment, String screen_type, JoinPoint joinPoint) {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("screen_type", screen_type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Same pattern as sequenceClickEvent, with five arguments; the body runs through
     * SearchGoodResultFragment$AjcClosure3 only if the advice proceeds.
     */
    @Override
    @AnalyticsTrackValue(eventName = "searchrequest")
    public Object searchResultEvent(String key_word,String key_word_type,String tab_name,long result_quantity,long shop_quantity){
        try {
            JoinPoint joinPoint = Factory.makeJP(searchResultStaticPart, this, this,
                    new Object[]{key_word, key_word_type, tab_name, Conversions.longObject(result_quantity), Conversions.longObject(shop_quantity)});
            AnalyticsController controller = AnalyticsController.aspectOf();
            // Counts are boxed with Conversions.longObject to fit the Object array, in the
            // seven-slot order that SearchGoodResultFragment$AjcClosure3.run reads.
            Object[] state = {this, key_word, key_word_type, tab_name, Conversions.longObject(result_quantity), Conversions.longObject(shop_quantity), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SearchGoodResultFragment$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = searchResultAnnotation;
            if (annotation == null) {
                annotation = SearchGoodResultFragment.class
                        .getDeclaredMethod("searchResultEvent", String.class, String.class, String.class, long.class,
                                long.class).getAnnotation(AnalyticsTrackValue.class);
                searchResultAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the payload with key_word, key_word_type, tab_name and result_quantity; if a put
     * throws, the keys already added are still returned.
     */
    static final Object searchResultEventBody(SearchGoodResultFragment fragment, String key_word, String key_word_type, String tab_name,
                                              long result_quantity, long shop_quantity, JoinPoint joinPoint) {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("key_word", key_word);
            object.put("key_word_type", key_word_type);
            object.put("tab_name", tab_name);
            object.put("result_quantity", result_quantity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call sites, so no checked-exception declaration
        // is needed, and the erased cast never fails at runtime. The RuntimeException return type
        // lets callers write throw sneakyThrow(...) as a terminating statement.
        throw (T) throwable;
    }

}
