/*
 * Shows a paged, pull-to-refresh list of high-commission goods loaded through the presenter. A row
 * tap opens goods detail, and a child tap opens a share dialog. The fields page and lists are the
 * shared state. onCreate, the refresh listener and the load-more listener set page and ask the
 * presenter for it. The presenter answers through showData or loadFailed, which read page to
 * decide whether to replace, append or roll back. isMore is copied from each non-null reply and
 * gates further load-more requests.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ShareDialog;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.shihanbainian.modules.vip.adapter.HighCommissionAdapter;
import com.dralabex.baselibrary.bean.vip.HighCommissionBean;
import com.dralabex.shihanbainian.modules.vip.contract.HighCommissionContract;
import com.dralabex.shihanbainian.modules.vip.contract.HighCommissionPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 高佣商品列表
 */
public class HighCommissionActivity extends BaseActivity<HighCommissionPresenter> implements HighCommissionContract.View {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(io.dcloud.H51C58F39.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private HighCommissionAdapter commissionAdapter;
    private View emptyView;
    private View footView;
    /**
     * 1-based page of the latest request. It is reset to 1 on create and refresh, raised before a
     * load-more request, and lowered again if that request fails.
     */
    private int page;
    /**
     * Rows now shown. The click handlers index it by adapter position, so it must stay the same
     * list the adapter was last given.
     */
    private List<HighCommissionBean.ShInfosBean> lists;
    /**
     * False until the first non-null reply arrives, so load-more requests before then are ignored.
     */
    private boolean isMore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_refresh);
        ButterKnife.bind(this);

        commissionAdapter = new HighCommissionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commissionAdapter);
        // Binding the adapter to the RecyclerView lets the library attach its empty, footer and
        // load-more views there.
        commissionAdapter.bindToRecyclerView(recyclerView);

        // The empty and footer views start hidden; showData and loadFailed decide when to show
        // them.
        emptyView = View.inflate(this, R.layout.empty_time_limited, null);
        emptyView.setVisibility(View.GONE);
        footView = View.inflate(this, R.layout.view_foot_text, null);
        footView.setVisibility(View.GONE);
        commissionAdapter.setEmptyView(emptyView);
        commissionAdapter.setFooterView(footView);
        lists = new ArrayList<>();
        page = 1;
        // First request; its reply reaches showData while page is still 1, so it replaces rather
        // than appends.
        mPresenter.listData(page);

        commissionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's id is passed to the detail screen under the key "id".
                startActivitry(GoodsDetailActivity.class, new String[][]{{"id", lists.get(position).getSh_id()}});
            }
        });

        commissionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ShareDialog dialog = new ShareDialog(mContext, lists.get(position).getSh_url(), lists.get(position).getSh_default_image(),
                        lists.get(position).getSh_name(), lists.get(position).getSh_subname());
                dialog.setOnClickShareListener(new ShareDialog.OnClickShareListener());
                dialog.show();
                dialog.setConmission(lists.get(position).getSh_reward_price(), "");
            }
        });

        commissionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Page only advances while the last reply reported more data. For example, after
                // page 3 says no more, page stays 3 and no request is sent.
                if (isMore && mPresenter != null) {
                    page++;
                    mPresenter.listData(page);
                }
            }
        });

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1, so showData replaces the rows instead of appending.
                page = 1;
                mPresenter.listData(page);
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showData(HighCommissionBean bean) {
        // The refresh spinner is stopped whatever the reply holds.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // A null reply keeps the previous isMore value.
        if (bean != null) {
            isMore = bean.isSh_has_more();
        }
        // Page 1 replaces the rows, or clears them and shows the empty view when the reply has no
        // items. Later pages append any non-null items.
        if(page == 1){
            if ((bean != null) && bean.getSh_infos().size() > 0) {
                lists = bean.getSh_infos();
            }else {
                lists.clear();
                emptyView.setVisibility(View.VISIBLE);
            }
        }else if (bean != null && bean.getSh_infos() != null) {
            lists.addAll(bean.getSh_infos());
        }
        // The adapter gets the same list object the click handlers read, so positions line up.
        commissionAdapter.setNewData(lists);
        // With rows present and the reply saying there are no more, load-more is switched off and
        // the end footer appears. For example, page 2 returning sh_has_more false after 25 rows
        // shows the footer. Otherwise the footer is hidden.
        if (lists.size() > 0 && bean != null && !bean.isSh_has_more()) {
            commissionAdapter.setEnableLoadMore(false);
            footView.setVisibility(View.VISIBLE);
        }else {
            footView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadFailed() {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // A failed first page empties the list. A failed later page rolls page back and marks
        // load-more as failed. For example, if page 3 fails, page returns to 2 and the next
        // load-more asks for 3 again.
        if(page == 1){
            lists.clear();
            commissionAdapter.notifyDataSetChanged();
        }else {
            page--;
            commissionAdapter.loadMoreFail();
        }
        // The empty view is made visible on every failure, whichever page failed.
        emptyView.setVisibility(View.VISIBLE);
    }
}
