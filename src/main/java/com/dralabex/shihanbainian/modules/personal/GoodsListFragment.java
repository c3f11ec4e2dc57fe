/*
 * Lists the user's favourite goods in a two-column grid with pull-to-refresh and load-more, twenty
 * items per page. Every resume and refresh clears the list and requests page 1;
 * showCollectGoodsList appends each page to the shared list and uses the reported total to switch
 * load-more on or off. Tapping an item opens its detail screen by id.
 */
package com.dralabex.shihanbainian.modules.personal;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.shihanbainian.modules.personal.adapter.GoodsCollectAdapter;
import com.dralabex.shihanbainian.modules.personal.beans.GoodsBean;
import com.dralabex.shihanbainian.modules.personal.contract.GoodsListContract;
import com.dralabex.shihanbainian.modules.personal.contract.GoodsListPresenter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.SearchGoodsItemDecoration;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

public class GoodsListFragment extends BaseFragment<GoodsListPresenter> implements GoodsListContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    List<GoodsBean.DataBean.ShProductsBean> list;
    /**
     * Server-reported item count; load-more stops once list reaches it.
     */
    int total;

    private View emptyView;
    private GoodsCollectAdapter adapter;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_collect_goods, null);
    }

    @Override
    protected void initOnlyOnce() {
        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.null_collect, null);
        TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
        tv_tip.setText("您还没有收藏任何商品");
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new SearchGoodsItemDecoration(ScreenUtils.dp2px(10.0F)));
        adapter = new GoodsCollectAdapter();
        recyclerView.setAdapter(adapter);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes list, which the adapter also displays after setNewData, so the
                // two stay aligned.
                startActivitryWithBundle(GoodsDetailActivity.class, new String[][]{{"id", list.get(position).getSh_id()}});
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // list is null until the first response arrives, hence the check before clearing.
                if (list != null) {
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
                mPresenter.getCollectGoodsList("1", "20");
            }
        });
        adapter.setOnLoadMoreListener(() -> {
            // The next page comes from the loaded count: 40 items / 20 + 1 = page 3, which holds
            // only while every earlier page returned exactly 20 items.
            if (list.size() < total) {
                mPresenter.getCollectGoodsList(String.valueOf(list.size() / Integer.valueOf("20") + 1), "20");
            }
        }, recyclerView);
        super.initOnlyOnce();
    }

    @Override
    public void onResume() {
        // Clearing first keeps a resume from appending page 1 on top of items already loaded.
        if (list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        mPresenter.getCollectGoodsList("1", "20");
        super.onResume();
    }

    @Override
    public void showCollectGoodsList(GoodsBean.DataBean data) {
        // Stops the refresh spinner when this response answers a pull-to-refresh.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // sh_total arrives as a string; a non-numeric value makes parseInt throw.
        total = Integer.parseInt(data.getSh_total());
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(data.getSh_products());
        adapter.setNewData(list);
        // Example: total 45 with 40 loaded keeps load-more enabled; once the next page brings the
        // count to 45, it is disabled.
        if (list.size() >= total) {
            adapter.setEnableLoadMore(false);
        } else {
            adapter.setEnableLoadMore(true);
        }
        adapter.notifyDataSetChanged();
    }
}
