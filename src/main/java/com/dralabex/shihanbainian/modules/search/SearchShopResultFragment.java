/*
 * Shows paged shop results for a search keyword in a pull-to-refresh list and records analytics
 * for searches and shop taps. Each page is requested through the presenter, and showSearchShop or
 * loadFailed receives the answer, updating the shared shop list, the hasMore flag and the
 * adapter's load-more state. Refresh and new keywords reset the page counter to 1, and load-more
 * raises it. An answer for page 1 replaces the list instead of appending to it. Each tracking
 * method wraps its arguments in a closure for AnalyticsController, and running that closure builds
 * the event's JSON properties.
 */
package com.dralabex.shihanbainian.modules.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.product.TrackShopEvent;
import com.dralabex.analytics.search.TrackSearchResultEvent;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.search.adapter.SearchShopRecyclerAdapter;
import com.dralabex.shihanbainian.modules.search.contract.ShopResultContract;
import com.dralabex.shihanbainian.modules.search.contract.ShopResultPresenter;

import io.dcloud.H51C58F39.R;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/*
 * 店铺搜索全部
 * */
public class SearchShopResultFragment extends BaseFragment<ShopResultPresenter> implements ShopResultContract.View,TrackSearchResultEvent,TrackShopEvent {

    /**
     * This field and the next cache the AnalyticsTrackValue annotations of the two tracking
     * methods and are filled on their first call.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    /**
     * These are static join point descriptions for the two tracking methods, built in the static
     * initializer before any tracking call needs them.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    View emptyView;
    private SearchShopRecyclerAdapter searchShopRecyclerAdapter;
    /**
     * page is the 1-based page of the current request; page_size is sent with every request as the
     * string "20".
     */
    int page = 1,page_size = 20;
    private int totalRow;
    /**
     * This is true only when the last answer had items and the server said more follow. It gates
     * load-more requests.
     */
    private boolean hasMore;

    /**
     * These are the rows shown by the adapter and indexed by item clicks. The field stays null
     * until the first answer arrives.
     */
    private List<SearchShopMessage> shopMessageList;
    String keyword;

    /**
     * The keyword travels in the arguments bundle so initOnlyOnce can read it back. A fragment
     * created any other way has no arguments, and reading them there would fail.
     */
    public static SearchShopResultFragment getInstance(@NonNull String keyword){
        Bundle bundle = new Bundle();
        bundle.putString("keyword",keyword);
        SearchShopResultFragment fragment = new SearchShopResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected View getRootView(LayoutInflater inflater) {

        // No parent view group is given, so the root's XML layout params are not applied at
        // inflation.
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_search_shop_result,null);
    }

    /**
     * Sets up the adapter, empty view and listeners once, reading the keyword from the bundle set
     * in getInstance.
     */
    @Override
    protected void initOnlyOnce() {
        keyword = getArguments().getString("keyword");
        searchShopRecyclerAdapter = new SearchShopRecyclerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(searchShopRecyclerAdapter);
        searchShopRecyclerAdapter.bindToRecyclerView(recyclerView);

        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.null_search, null);
        ((TextView)emptyView.findViewById(com.dralabex.shihanbainian.R.id.tv_tip)).setText("很抱歉，还没有相关的内容");
        searchShopRecyclerAdapter.setEmptyView(emptyView);
        searchShopRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes shopMessageList directly. For example, tapping the
                // third row gives position 2, which is tracked as the string "2".
                SearchShopMessage searchShopMessage = shopMessageList.get(position);
                // isgoodshop is 是 only when sh_is_boutique is "1", and ismyshop is 是 for any
                // non-empty value other than "2". The host activity must be a SearchResultActivity
                // for the cast to hold.
                shopClickEvent(keyword,((SearchResultActivity)getActivity()).search_type,position+"",searchShopMessage.getSh_id(),searchShopMessage.getSh_store_name(),"搜索结果",(!TextUtils.isEmpty(searchShopMessage.getSh_is_boutique()) && "1".equals(searchShopMessage.getSh_is_boutique()))?"是":"否",(!TextUtils.isEmpty(searchShopMessage.getSh_s_ismyshop()) && !"2".equals(searchShopMessage.getSh_s_ismyshop()))?"是":"否");
                // Tracking runs before navigation to the store page, which receives the shop id as
                // store_id.
                ARouter.getInstance().build("/shop/StoreActivity").withString("store_id",searchShopMessage.getSh_id()).navigation();
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and clears the rows before the request, so stale rows
                // disappear while it runs. A null list means no answer has arrived yet.
                page = 1;
                if (shopMessageList != null) {
                    shopMessageList.clear();
                    searchShopRecyclerAdapter.notifyDataSetChanged();
                }
                mPresenter.searchShopList(keyword,""+page, "" + page_size);

                // Load-more may have been turned off by a last page or a failure, so it is turned
                // back on for the new result set.
                if (searchShopRecyclerAdapter != null) {
                    searchShopRecyclerAdapter.setEnableLoadMore(true);
                }
            }
        });

        // Load-more asks for the next page only when hasMore is set. For example, after page 1
        // reports more results, page becomes 2 and showSearchShop appends that page's items.
        searchShopRecyclerAdapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                page++;
                mPresenter.searchShopList(keyword,""+ page, "" + page_size);
            }

        }, recyclerView);
    }

    @Override
    protected void initView(View view) {
        // The first page is requested when the view is set up, using the keyword read in
        // initOnlyOnce.
        mPresenter.searchShopList(keyword,""+ page, "" + page_size);
        super.initView(view);
    }

    boolean first;
    /**
     * Only resets the page and keyword and sets first; no request is sent, and the current rows
     * stay until a later request answers.
     */
    public void setNewKeyWord(String keyword) {
        first = true;
        page = 1;
        this.keyword = keyword;
    }

    /**
     * Does the same reset as a pull-to-refresh, but with a new keyword.
     */
    public void searchNewKeyWord(String keyword) {
        page = 1;
        this.keyword = keyword;
        if (shopMessageList != null) {
            shopMessageList.clear();
            searchShopRecyclerAdapter.notifyDataSetChanged();
        }
        mPresenter.searchShopList(keyword,""+ page, "" + page_size);

        if (searchShopRecyclerAdapter != null) {
            searchShopRecyclerAdapter.setEnableLoadMore(true);
        }
    }

    @Override
    public void showSearchShop(SearchShopData bean) {
        first = false;
        // Tracks the search with the total from sh_total, or 0 when it is empty. parseLong throws
        // NumberFormatException on a non-numeric total.
        searchResultEvent(keyword,((SearchResultActivity)getActivity()).search_type,"店铺",0,TextUtils.isEmpty(bean.getSh_total())?0:Long.parseLong(bean.getSh_total()));
        if (swipeLayout != null&&swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // An empty or missing item list forces hasMore to false whatever sh_has_more says, so
        // load-more stops.
        hasMore = bean != null && bean.getSh_items()!= null && bean.getSh_items().size()>0?bean.isSh_has_more():false;

        if (shopMessageList == null) {
            shopMessageList = new ArrayList<>();
        }
        // An answer for page 1 replaces the rows. For example, if pages 1 and 2 hold 40 rows and a
        // refresh returns 20, the list ends with 20 rows, not 60.
        if (page == 1) {
            shopMessageList.clear();
        }
        if (bean != null) {
            shopMessageList.addAll(bean.getSh_items());
        }
        // The same list object is handed to the adapter on each answer.
        searchShopRecyclerAdapter.setNewData(shopMessageList);

        if (shopMessageList.size()<=0) {
            emptyView.setVisibility(View.VISIBLE);
        }

        // Load-more is only turned off here; refresh and searchNewKeyWord turn it back on.
        if (!hasMore) {
            searchShopRecyclerAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showSearchBrand(List<SearchBrandBean.DataBean> bean) {

    }

    /**
     * Stops the spinner and load-more and shows the empty view. Rows that were already loaded are
     * kept.
     */
    @Override
    public void loadFailed() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        searchShopRecyclerAdapter.setEnableLoadMore(false);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a join point from ajc$tjp_0 with the counts boxed, wraps this fragment and the
     * arguments in AjcClosure1, and returns whatever trackValueAround returns. Running that
     * closure yields the JSON from searchResultEvent_aroundBody0.
     */
    @AnalyticsTrackValue(eventName = "searchrequest")
    @Override
    public Object searchResultEvent(String key_word, String key_word_type, String tab_name, long result_quantity, long shop_quantity) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{key_word, key_word_type, tab_name, Conversions.longObject(result_quantity), Conversions.longObject(shop_quantity)});
            AnalyticsController controller = AnalyticsController.aspectOf();
            // The state order here must match the slots AjcClosure1.run reads: fragment, three
            // strings, two counts, then the join point.
            ProceedingJoinPoint proceedingJoinPoint = new SearchShopResultFragment$AjcClosure1(new Object[]{this, key_word, key_word_type, tab_name, Conversions.longObject(result_quantity), Conversions.longObject(shop_quantity), joinPoint}).linkClosureAndJoinPoint(69648);
            // The annotation is looked up once and cached
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = SearchShopResultFragment.class.getDeclaredMethod("searchResultEvent", String.class, String.class, String.class, long.class, long.class).getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$0 = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves unchanged. The throw keyword only satisfies
            // the compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the search event's properties. A failing put is printed, and the partly filled object
     * is still returned; it is non-null because the constructor runs before any put.
     */
    static final Object searchResultEvent_aroundBody0(SearchShopResultFragment fragment, String key_word, String key_word_type, String tab_name, long result_quantity, long shop_quantity, JoinPoint joinPoint) {
        JSONObject jsonObject_properties = null;
        try {
            jsonObject_properties = new JSONObject();
            jsonObject_properties.put("key_word", key_word);
            jsonObject_properties.put("key_word_type", key_word_type);
            jsonObject_properties.put("tab_name", tab_name);
            jsonObject_properties.put("shop_quantity", shop_quantity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject_properties;
    }

    /**
     * Does the same as searchResultEvent for a shop tap, using ajc$tjp_1 and AjcClosure3 so that
     * shopClickEvent_aroundBody2 builds the properties.
     */
    @AnalyticsTrackValue(eventName = "shop_ck")
    @Override
    public Object shopClickEvent(String key_word, String key_word_type, String position, String shop_id, String shop_name, String belong_page, String isgoodshop, String ismyshop) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{key_word, key_word_type, position, shop_id, shop_name, belong_page, isgoodshop, ismyshop});
            AnalyticsController controller = AnalyticsController.aspectOf();
            // The ten state slots must follow the order AjcClosure3.run reads, with the join point
            // last.
            ProceedingJoinPoint proceedingJoinPoint = new SearchShopResultFragment$AjcClosure3(new Object[]{this, key_word, key_word_type, position, shop_id, shop_name, belong_page, isgoodshop, ismyshop, joinPoint}).linkClosureAndJoinPoint(69648);
            // The annotation is looked up once and cached
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = SearchShopResultFragment.class.getDeclaredMethod("shopClickEvent", String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$1 = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Copies the eight strings under their event keys, with the same failure handling as the
     * search body.
     */
    static final Object shopClickEvent_aroundBody2(SearchShopResultFragment fragment, String key_word, String key_word_type, String position, String shop_id, String shop_name, String belong_page, String isgoodshop, String ismyshop, JoinPoint joinPoint) {
        JSONObject jsonObject_properties = null;
        try {
            jsonObject_properties = new JSONObject();
            jsonObject_properties.put("key_word", key_word);
            jsonObject_properties.put("key_word_type", key_word_type);
            jsonObject_properties.put("position", position);
            jsonObject_properties.put("shop_id", shop_id);
            jsonObject_properties.put("shop_name", shop_name);
            jsonObject_properties.put("belong_page", belong_page);
            jsonObject_properties.put("isgoodshop", isgoodshop);
            jsonObject_properties.put("ismyshop", ismyshop);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject_properties;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs at class load, so both static parts exist before any tracking call passes them to
        // Factory.makeJP. The signature strings must match the real parameter lists.
        Factory factory = new Factory("SearchShopResultFragment.java", SearchShopResultFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "searchResultEvent", "com.dralabex.shihanbainian.modules.search.SearchShopResultFragment", "java.lang.String:java.lang.String:java.lang.String:long:long", "key_word:key_word_type:tab_name:result_quantity:shop_quantity", "", "java.lang.Object"), 203);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shopClickEvent", "com.dralabex.shihanbainian.modules.search.SearchShopResultFragment", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "key_word:key_word_type:position:shop_id:shop_name:belong_page:isgoodshop:ismyshop", "", "java.lang.Object"), 221);
    }

}
