/*
 * Shows the user's followed shops as a paged list with pull-to-refresh, load-more, an empty view
 * and an end-of-list footer. requireInitUIAndData wires the listeners and asks ShopListPresenter
 * for the first page. The presenter answers through showShopList or baseShowError, and both read
 * the shared page counter. The rows live in the presenter's public lists field, which showShopList
 * replaces, clears or extends before giving it to the adapter. A row tap first sends a tracking
 * event through shopClickEvent, which routes the call through the AnalyticsController around
 * advice, and then opens the shop page.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.store;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.product.TrackShopEvent;
import com.dralabex.baselib.widget.empty.GZGPageStateView;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.store.bean.CollectShopBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.store.contract.ShopListContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.store.contract.ShopListPresenter;
import com.dralabex.shihanbainian.modules.search.SearchShopMessage;
import com.dralabex.shihanbainian.modules.search.adapter.SearchShopRecyclerAdapter;

import io.dcloud.H51C58F39.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

@Route(path = "/seller/detail")
public class StoreFavoriteActivity extends GZGBusinessActivity<ShopListPresenter> implements ShopListContract.View, TrackShopEvent {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SearchShopRecyclerAdapter favoriteAdapter;

    /**
     * Server-reported row count from the last response, compared with the loaded list size to
     * decide whether another page exists.
     */
    private int total;
    /**
     * Next page to request, counting from 1. It is reset to 1 on refresh and advanced only after a
     * successful response, so load-more and error retries both ask for this value.
     */
    private int page;

    private GZGPageStateView emptyView;
    /**
     * Footer made visible only once no further page will be requested.
     */
    private View footView;

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.activity_store_favorite;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("关注店铺").setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        total = 0;
        page = 1;
        baseRefreshLayout().setBackgroundResource(com.dralabex.shihanbainian.R.color.mainbg);
        recyclerView.setBackgroundResource(com.dralabex.shihanbainian.R.color.mainbg);
        // The top padding with clipToPadding off lets rows scroll through the 10dp gap instead of
        // being cut off at it.
        recyclerView.setPadding(0, ScreenUtils.dp2px(10), 0, 0);
        recyclerView.setClipToPadding(false);
        favoriteAdapter = new SearchShopRecyclerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(favoriteAdapter);
        favoriteAdapter.bindToRecyclerView(recyclerView);

        emptyView = new GZGPageStateView(this);
        emptyView.setViewState(1, com.dralabex.shihanbainian.R.mipmap.null_img, "您还没有关注任何店铺");
        // Starts hidden. showShopList shows it only when the first page comes back with no shops.
        emptyView.setVisibility(View.GONE);
        footView = View.inflate(this, com.dralabex.shihanbainian.R.layout.view_foot_text, null);
        footView.setVisibility(View.GONE);

        favoriteAdapter.setEmptyView(emptyView);
        favoriteAdapter.setFooterView(footView);

        baseRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and passes forRefresh true, so the presenter skips
                // its full-page loading state.
                page = 1;
                mPresenter.getCollectShopList(page + "", "20", true);
            }
        });

        favoriteAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses page as already advanced by the previous success, so it is not incremented
                // here.
                mPresenter.getCollectShopList(page + "", "20", false);
            }
        }, recyclerView);

        favoriteAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchShopMessage item = favoriteAdapter.getData().get(position);

                // Search fields are empty for this screen. isgoodshop is 是 only when
                // sh_is_boutique is "1". ismyshop is 否 when sh_s_ismyshop is empty or "2", and 是
                // for any other value.
                shopClickEvent("", "",
                        "",
                        item.getSh_id(), item.getSh_store_name(),
                        "关注店铺",
                        TextUtils.isEmpty(item.getSh_is_boutique()) ? "否" : (("1".equals(item.getSh_is_boutique()) ? "是" : "否")),
                        TextUtils.isEmpty(item.getSh_s_ismyshop()) ? "否" : (("2".equals(item.getSh_s_ismyshop())) ? "否" : "是"));

                // Navigation runs after the tracking call returns and passes the shop id as
                // store_id.
                ARouter.getInstance().build("/shop/StoreActivity")
                        .withString("store_id", item.getSh_id()).navigation();
            }
        });
        mPresenter.getCollectShopList(page + "", "20", false);
    }


    @Override
    public void showShopList(CollectShopBean collectShopBean) {
        baseEndRefresh();
        // A null response counts as a total of 0. Otherwise sh_total is parsed as a decimal
        // integer.
        total = null == collectShopBean ? 0 : Integer.parseInt(collectShopBean.getSh_total());
        // Page 1 covers both the first load and a refresh. It replaces the presenter list with the
        // response list, or clears the list and shows the empty view when nothing came back. Later
        // pages are appended.
        if (page == 1) {
            if (null != collectShopBean && collectShopBean.getSh_shops().size() > 0) {
                emptyView.setVisibility(View.GONE);
                mPresenter.lists = collectShopBean.getSh_shops();
            } else {
                mPresenter.lists.clear();
                emptyView.setVisibility(View.VISIBLE);
            }
        } else if (null != collectShopBean) {
            mPresenter.lists.addAll(collectShopBean.getSh_shops());
        }
        favoriteAdapter.setNewData(mPresenter.lists);
        // Advanced even when a later page is empty, so the next load-more asks for the page after
        // it.
        page++;
        // More pages are expected only when fewer rows than total are loaded and the last page was
        // full. Example with total 45: page 1 gives 20 rows, and 20 < 45, so the footer stays
        // hidden. Page 2 brings the list to 40. Page 3 adds 5, and 45 is not below 45, so
        // load-more is switched off and the footer is shown.
        if (mPresenter.lists.size() < total && collectShopBean.getSh_shops().size() >= Integer.parseInt("20")) {
            footView.setVisibility(View.GONE);
        } else {
            favoriteAdapter.setEnableLoadMore(false);
            footView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void baseShowError() {
        // Hides the empty view so it does not appear together with the error state. A failure past
        // page 1 is a failed load-more, so the adapter is marked as failed.
        super.baseShowError();
        baseEndRefresh();
        emptyView.setVisibility(View.GONE);
        if (page > 1) {
            favoriteAdapter.loadMoreFail();
        }
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Retries the same page, because page only advances on success.
        mPresenter.getCollectShopList(page + "", "20", false);
    }

    // Woven entry point: hands the original body to the analytics around advice.
    @AnalyticsTrackValue(eventName = "shop_ck")
    @Override
    public Object shopClickEvent(String key_word, String key_word_type, String position, String shop_id, String shop_name,
                                 String belong_page, String isgoodshop, String ismyshop) {
        try {
            // Builds the runtime join point from the static part made in initJoinPoints plus this
            // call's eight arguments.
            JoinPoint joinPoint = Factory.makeJP(shopClickEventJoinPoint, this, this,
                    new Object[]{key_word, key_word_type, position, shop_id, shop_name, belong_page, isgoodshop, ismyshop});
            AnalyticsController controller = AnalyticsController.aspectOf();
            // The closure state is this, then the arguments, then the join point, matching the
            // indexes that ShopClickEventClosure.run reads.
            ProceedingJoinPoint proceedingJoinPoint = new ShopClickEventClosure(
                    new Object[]{this, key_word, key_word_type, position, shop_id, shop_name, belong_page, isgoodshop, ismyshop, joinPoint
                    }).linkClosureAndJoinPoint(69648);
            // The annotation is looked up by reflection once and cached in a static field. If two
            // threads race here, they only repeat the same lookup.
            Annotation annotation = shopClickEventAnnotation;
            if (annotation == null) {
                annotation = StoreFavoriteActivity.class
                        .getDeclaredMethod("shopClickEvent", String.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                shopClickEventAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable e) {
            // Any throwable, checked ones included, is passed on unchanged.
            throw rethrow(e);
        }
    }

    /**
     * Lazily filled cache of the AnalyticsTrackValue annotation on shopClickEvent.
     */
    private static Annotation shopClickEventAnnotation;
    /**
     * Static description of the shopClickEvent execution join point, set once by the static
     * initializer below.
     */
    private static JoinPoint.StaticPart shopClickEventJoinPoint;

    /**
     * Must run before any shopClickEvent call. The static block guarantees this at class load.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("StoreFavoriteActivity.java", StoreFavoriteActivity.class);
        shopClickEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shopClickEvent", "com.dralabex.shihanbainian.businessmodule.minemodule.store.StoreFavoriteActivity", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String", "key_word:key_word_type:position:shop_id:shop_name:belong_page:isgoodshop:ismyshop", "", "java.lang.Object"), 169);
    }

    /**
     * Body run through the advice. It packs the eight tracking fields into a JSONObject under
     * fixed keys. If a put throws, the exception is printed and the partly filled object is
     * returned.
     */
    static final Object shopClickEventBody(StoreFavoriteActivity _this, String key_word, String key_word_type, String position, String shop_id,
                                           String shop_name, String belong_page, String isgoodshop, String ismyshop, JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("key_word", key_word);
            jsonObject.put("key_word_type", key_word_type);
            jsonObject.put("position", position);
            jsonObject.put("shop_id", shop_id);//shop_id 商铺id
            jsonObject.put("shop_name", shop_name);//shop_name 商铺名称
            jsonObject.put("belong_page", belong_page);
            jsonObject.put("isgoodshop", isgoodshop);
            jsonObject.put("ismyshop", ismyshop);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    static {
        initJoinPoints();
    }

    @Override
    protected boolean useRefreshLayout() {
        return true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so checked throwables escape without
        // a throws clause. The RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
