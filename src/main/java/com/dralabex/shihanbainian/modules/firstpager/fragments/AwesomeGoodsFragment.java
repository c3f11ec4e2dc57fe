/*
 * Shows a paged list of featured goods with pull-to-refresh and load-more. initOnlyOnce wires the
 * adapter and listeners and requests page 1. Each successful reply is appended to shItemsBeens,
 * which is also the adapter's data, until its size reaches the server's row total; then load-more
 * turns off and a bottom image footer appears. A refresh clears the list and bumps loadGeneration
 * so that replies to earlier requests are ignored. Tapping the footer posts a category-switch
 * event on RxBus.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.firstpager.GoodProduct;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.base.MessageCallBack;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.AwesomeGoodRecyclerAdapter;
import com.dralabex.shihanbainian.modules.firstpager.fragments.service.FirstPagerService;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.widget.WrapContentLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class AwesomeGoodsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    RxBus rxBus;
    /**
     * Shared with the adapter through setNewData, so item click positions index straight into it;
     * created lazily on the first successful reply.
     */
    private List<GoodProduct.DataBean.ShItemsBean> shItemsBeens;
    private AwesomeGoodRecyclerAdapter awesomeGoodRecyclerAdapter;
    private FirstPagerService firstPagerService;
    /**
     * Row total from the latest reply; load-more stops once the list holds this many items.
     */
    private int totalRow;
    /**
     * Footer image inflated without a parent; it is attached to the adapter only after the last
     * page has arrived.
     */
    private ImageView footView;
    /**
     * Incremented on each refresh; a reply whose captured value differs is dropped.
     */
    private int loadGeneration;

    @Override
    protected View getRootView(LayoutInflater mInflater) {
        footView = (ImageView) mInflater.inflate(com.dralabex.shihanbainian.R.layout.bottom_image, null);
        return mInflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_awesomegoods, null);
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initOnlyOnce() {
        rxBus = RxBus.$();
        awesomeGoodRecyclerAdapter = new AwesomeGoodRecyclerAdapter();
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        firstPagerService = new FirstPagerService();
        getGoodProducts("0", "1");
        recyclerView.setAdapter(awesomeGoodRecyclerAdapter);
        awesomeGoodRecyclerAdapter.setOnItemClickListener((adapter, view, position)->{
            startActivitryWithBundle(CommodityDetailActivity.class, new String[][]{{"id", shItemsBeens.get(position).getSh_product_id()}});
        });
        awesomeGoodRecyclerAdapter.setOnLoadMoreListener(() -> {
            if (shItemsBeens.size() < totalRow) {
                // The next page is derived from the loaded count at 20 rows per page: 40 items
                // loaded gives 40 / 20 + 1 = 3.
                getGoodProducts("0", (shItemsBeens.size() / Integer.valueOf("20") + 1) + "");
            }
        }, recyclerView);
        swipeLayout.setOnRefreshListener(() -> {
            if (null != shItemsBeens) {
                shItemsBeens.clear();
                awesomeGoodRecyclerAdapter.notifyDataSetChanged();
            }
            footView.setVisibility(View.GONE);
            awesomeGoodRecyclerAdapter.setEnableLoadMore(true);
            // Bumping the generation makes any reply still pending from before the refresh return
            // early instead of appending old pages to the cleared list.
            loadGeneration++;
            getGoodProducts("0", "1");
        });
        footView.setOnClickListener((view)->{
            rxBus.post("switch", "go_cate");
        });
    }

    @Override
    public void onResume() {
        // Logs an analytics event each time the page resumes, before the base class does its own
        // resume work.
        MobclickAgent.onEvent(mContext, "page_good_product");
        super.onResume();
    }

    private void getGoodProducts(String shProductTypeId, String page) {
        // Captured per request so onSuccess can tell whether a refresh happened while it was
        // pending.
        final int generation = loadGeneration;
        firstPagerService.getNewGoodProducts(page, String.valueOf("20"), new MessageCallBack<GoodProduct.DataBean>() {
            @Override
            public void onSuccess(@NonNull GoodProduct.DataBean shItemsBean) {
                if (generation != loadGeneration) {
                    return;
                }
                hideRefresh();
                totalRow = Integer.valueOf(shItemsBean.getSh_total_rows());
                if (null == AwesomeGoodsFragment.this.shItemsBeens) {
                    AwesomeGoodsFragment.this.shItemsBeens = new ArrayList<>();
                }
                AwesomeGoodsFragment.this.shItemsBeens.addAll(shItemsBean.getSh_items());
                awesomeGoodRecyclerAdapter.setTitles(shItemsBean.getSh_type_name());
                awesomeGoodRecyclerAdapter.setSubtitles(shItemsBean.getSh_type_subname());
                // Passes the same list object again, so the adapter shows the accumulated items of
                // all pages.
                awesomeGoodRecyclerAdapter.setNewData(shItemsBeens);

                App.picasso.load(shItemsBean.getSh_bottom_image()).into(footView);
                // Footers are cleared first so repeated final-page replies never stack a second
                // copy of footView.
                awesomeGoodRecyclerAdapter.removeAllFooterView();
                // With totalRow 45, pages of 20, 20 and 5 bring the size to 45, so the footer
                // shows and load-more stays off until a refresh re-enables it.
                if (shItemsBeens.size() >= totalRow) {
                    footView.setVisibility(View.VISIBLE);
                    awesomeGoodRecyclerAdapter.addFooterView(footView);
                    awesomeGoodRecyclerAdapter.setEnableLoadMore(false);
                }
                awesomeGoodRecyclerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                // Failures only stop the refresh spinner; loaded items and totalRow stay as they
                // were.
                hideRefresh();
            }

            @Override
            public void onFail() {
                hideRefresh();
            }
        });
    }

    private void hideRefresh() {
        // swipeLayout is null once the view binding's unbind has cleared it, so late replies must
        // check it.
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }
}
