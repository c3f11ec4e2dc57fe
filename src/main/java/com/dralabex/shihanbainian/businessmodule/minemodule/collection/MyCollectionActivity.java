/*
 * Shows the user's favourited goods in a two-column staggered grid, loaded in pages of 20 into the
 * presenter's list. Page 1 is requested at setup, on pull-to-refresh and on retry from the error
 * view, each after clearing the list. Load-more asks for the page that follows the rows already
 * held. showCollectGoodsList appends each page and either resets the adapter or inserts only the
 * new range. It then decides between the empty view, continued load-more, or the end-of-list
 * footer image. Errors end the refresh and report a failed load-more when past page 1.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.collection;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.widget.empty.GZGPageStateView;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.personal.GoodsBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.collection.adapter.GoodsCollectAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.collection.contract.GoodsListContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.collection.contract.GoodsListPresenter;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;

@Route(path = "/mine/favorite")
public class MyCollectionActivity extends GZGBusinessActivity<GoodsListPresenter> implements GoodsListContract.View {


    /**
     * Parsed from each response's total field.
     */
    int total;//总条数
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private GoodsCollectAdapter adapter;
    private GZGPageStateView emptyView;
    private View footView;


    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.activity_my_collection;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        gzgNavigationBar.setTitle("我的收藏")
                .setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        emptyView = new GZGPageStateView(this);
        emptyView.setViewState(1, com.dralabex.shihanbainian.R.mipmap.null_img, "您还没有收藏任何商品");

        // The footer image marks the end of the list and stays hidden until a short last page
        // arrives.
        footView = View.inflate(this, com.dralabex.shihanbainian.R.layout.bottom_image, null);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 4dp left, 9dp top, 5dp right and no bottom spacing, converted to
                // pixels.
                outRect.set(ScreenUtils.dp2px(4), ScreenUtils.dp2px(9), ScreenUtils.dp2px(5), 0);

            }
        });
        adapter = new GoodsCollectAdapter();
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(emptyView);
        // The empty view and footer are attached up front but hidden until the first response
        // decides which one applies.
        emptyView.setVisibility(View.GONE);
        adapter.setFooterView(footView);
        footView.setVisibility(View.GONE);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against taps while the list is missing or empty, since position indexes
                // the presenter's list directly.
                if (mPresenter.list != null && mPresenter.list.size() > 0)
                    startActivitryWithBundle(CommodityDetailActivity.class, new String[]{"id", mPresenter.list.get(position).getSh_id()},
                            new String[]{"source_page", "我的收藏"});
            }
        });
        baseRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mPresenter.list != null) {
                    mPresenter.list.clear();
                    adapter.notifyDataSetChanged();
                }
                // Clearing first makes the refreshed page land in an empty list, so it takes the
                // setNewData branch of showCollectGoodsList.
                mPresenter.getCollectGoodsList("1", "20", true);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //防止item之间重叠颠倒
                int[] position = new int[layoutManager.getSpanCount()];
                layoutManager.findFirstCompletelyVisibleItemPositions(position);
                // When scrolling stops with item 1 fully visible at the top of either column,
                // spans are reassigned so the staggered columns re-lay instead of keeping gaps or
                // swapped cells.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (position[0] == 1 || position[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
        adapter.setOnLoadMoreListener(() -> {
            // No total check happens here; load-more ends when showCollectGoodsList disables it
            // after a short page. For example, 40 rows gives 40 / 20 + 1 = page 3.
            mPresenter.getCollectGoodsList((mPresenter.list.size() / Integer.valueOf("20") + 1) + "", "20", false);
        }, recyclerView);

        // Any rows the presenter still holds are dropped before the first request, so the first
        // page is not appended after them.
        if (mPresenter.list != null) {
            mPresenter.list.clear();
            adapter.notifyDataSetChanged();
        }
        mPresenter.getCollectGoodsList("1", "20", false);
    }

    @Override
    public void showCollectGoodsList(GoodsBean.DataBean dataBean) {
        baseEndRefresh();

        //上拉加载
        total = Integer.parseInt(dataBean.getSh_total());
        if (mPresenter.list == null) {
            mPresenter.list = new ArrayList<>();
        }
        mPresenter.list.addAll(dataBean.getSh_products());
        // The empty view shows only when nothing at all is held after appending, not when just
        // this page is empty.
        emptyView.setVisibility(mPresenter.list.size() <= 0 ? View.VISIBLE : View.GONE);

        // The else below belongs to the inner if. An empty page leaves the adapter untouched. Up
        // to 20 rows means a first page, which replaces the adapter data. Otherwise only the new
        // range is inserted: 20 held plus 15 new gives 35, so 15 rows are inserted from position
        // 20.
        if (dataBean.getSh_products().size() > 0)
            if (mPresenter.list.size() <= 20) {
                adapter.setNewData(mPresenter.list);
            } else {
                adapter.notifyItemRangeInserted(mPresenter.list.size() - dataBean.getSh_products().size(), dataBean.getSh_products().size());
                adapter.loadMoreComplete();
            }
        if (mPresenter.isHasData()) {
            // A full page of 20 keeps load-more on. A shorter page is treated as the last one,
            // disabling load-more and showing the footer image.
            if (dataBean.getSh_products() != null && dataBean.getSh_products().size() >= 20) {
                footView.setVisibility(View.GONE);
            } else {
                adapter.setEnableLoadMore(false);
                footView.setVisibility(View.VISIBLE);
            }
        } else {
            footView.setVisibility(View.GONE);
        }
    }

    @Override
    public void baseShowError() {
        super.baseShowError();

        baseEndRefresh();
        if (mPresenter.list != null) {
            // page1 exceeds 1 only with at least 20 rows held, so the failure came from load-more
            // and the adapter shows its load-more failure.
            int page1 = (mPresenter.list.size() / Integer.valueOf("20") + 1);
            if (page1 > 1) {
                adapter.loadMoreFail();
            }
        }

        // The empty view is hidden on any error, whatever the list holds.
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Retrying from the error view starts over at page 1 with an emptied list, the same as the
        // first load.
        if (mPresenter.list != null) {
            mPresenter.list.clear();
            adapter.notifyDataSetChanged();
        }
        mPresenter.getCollectGoodsList("1", "20", false);

    }

    @Override
    protected boolean useRefreshLayout() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
