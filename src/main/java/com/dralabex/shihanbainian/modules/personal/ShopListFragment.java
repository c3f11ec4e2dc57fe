/*
 * Shows the user's collected shops in a paged list, with pull-to-refresh and load-more. Requests
 * go to the presenter's getCollectShopList(page, pageSize), and results come back through
 * showShopList. showShopList appends them to list, hands list to the adapter and enables or
 * disables load-more by comparing its size with the server total. Both onResume and a
 * pull-to-refresh clear list and request page 1. Load-more derives the next page number from how
 * many items are already held.
 */
package com.dralabex.shihanbainian.modules.personal;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.goods.ShopActivity;
import com.dralabex.shihanbainian.modules.personal.adapter.ShopCollectAdapter;
import com.dralabex.shihanbainian.modules.personal.beans.CollectShopBean;
import com.dralabex.shihanbainian.modules.personal.contract.ShopListContract;
import com.dralabex.shihanbainian.modules.personal.contract.ShopListPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏店铺的Fragment
 */

public class ShopListFragment extends BaseFragment<ShopListPresenter> implements ShopListContract.View {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipeLayout)
  SwipeRefreshLayout swipeLayout;

  private View emptyView;
  private ShopCollectAdapter shopCollectAdapter;
  /**
   * Null until the first result arrives. It then holds every page loaded since the last clear, in
   * adapter order, which is why item positions index straight into it.
   */
  private List<CollectShopBean.DataBean.ShShopsBean> list;
  /**
   * Item count reported by the server, parsed from sh_total. It is 0 when a null result arrives.
   */
  int total;

  @Override
  protected View getRootView(LayoutInflater inflater) {
    return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_collect_shop, null);
  }

  @Override
  protected void initOnlyOnce() {
    // Shown by the adapter whenever the list is empty, with its tip text replaced for this screen.
    emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.null_collect, null);
    ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("您还没有收藏任何店铺");
    shopCollectAdapter = new ShopCollectAdapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    recyclerView.setAdapter(shopCollectAdapter);
    shopCollectAdapter.bindToRecyclerView(recyclerView);
    shopCollectAdapter.setEmptyView(emptyView);
    shopCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Position i is looked up in list, so list must match what the adapter shows. The shop's
        // sh_id is passed to ShopActivity as seller_id.
        startActivitryWithBundle(ShopActivity.class, new String[][]{{"seller_id", list.get(i).getSh_id()}});
      }
    });
    swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // On the first refresh list may still be null, so the clear is skipped.
        // notifyDataSetChanged redraws the emptied list before page 1 is requested again.
        if (list != null) {
          list.clear();
          shopCollectAdapter.notifyDataSetChanged();
        }
        mPresenter.getCollectShopList("1", "20");
      }
    });
    shopCollectAdapter.setOnLoadMoreListener(() -> {
      // Requests another page only while fewer items are held than the server total.
      if (list.size() < total) {
        // The next page is size / 20 + 1. For example, 40 items held gives 40 / 20 + 1 = 3, so
        // page 3 is fetched with 20 per page.
        mPresenter.getCollectShopList(String.valueOf((list.size() / Integer.valueOf("20") + 1)), "20");
      }
    }, recyclerView);
    super.initOnlyOnce();
  }

  @Override
  public void onResume() {
    // Reloads from page 1 on every resume, so coming back from ShopActivity shows the current
    // collection rather than adding pages on top of old ones.
    if (list != null) {
      list.clear();
      shopCollectAdapter.notifyDataSetChanged();
    }
    mPresenter.getCollectShopList("1", "20");
    super.onResume();
  }

  @Override
  public void showShopList(CollectShopBean.DataBean data) {
    if (swipeLayout.isRefreshing()) {
      swipeLayout.setRefreshing(false);
    }
    // A null result counts as zero shops. parseInt throws NumberFormatException if sh_total is not
    // a whole number.
    total = null == data ? 0 : Integer.parseInt(data.getSh_total());
    if (list == null) {
      list = new ArrayList<>();
    }
    if (null != data) {
      // Results are appended, not replaced. Clearing happens only in onResume and on refresh.
      list.addAll(data.getSh_shops());
    }
    shopCollectAdapter.setNewData(list);
    // With total 25 and 25 items held, load-more is turned off. With 20 of 25, it stays on for the
    // next page.
    if (list.size() >= total) {
      shopCollectAdapter.setEnableLoadMore(false);
    } else {
      shopCollectAdapter.setEnableLoadMore(true);
    }
    shopCollectAdapter.notifyDataSetChanged();
  }
}
