/*
 * Shows a paged product list with a package-count badge and a join button that routes to
 * /equity/sub. mPresenter fills the list the adapter shares, then calls onRefreshFirstPageData for
 * the badge, onRefreshMoreListData after each page, or onListEmpty and onListError. Every request
 * made here, whether initial, load-more or error retry, passes false to requestShopList. Tapping
 * an item opens the commodity detail route with that product's id, and the back frame finishes the
 * screen.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.adapter.EquityShopAdapter;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.presenter.GZGEquityIndexPresenter;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.presenter.IEquityIndexView;
import com.gyf.barlibrary.ImmersionBar;

@Route(path = "/equity/index")
public class EquityIndexActivity extends GZGBusinessActivity<GZGEquityIndexPresenter> implements IEquityIndexView {
	@BindView(R.id.eqi_bar_view)
	View mStatusBar;
	@BindView(R.id.eqi_recycler)
	RecyclerView mRecyclerView;//操作列表
	@BindView(R.id.eqi_base_nav_left)
	FrameLayout mBackView;
	@BindView(R.id.eqi_btn)
	TextView mJoinBtn;
	@BindView(R.id.eqi_num)
	TextView mNumView;

	@Override
	protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
		StatusBarUtil.transparencyBar(this);
		navigationBar.setVisibility(View.GONE);
	}

	@Override
	protected int requireGetLayoutId() {
		return R.layout.activity_equity_index;
	}

	private EquityShopAdapter mAdapter;

	@Override
	protected void requireInitUIAndData(Bundle savedInstanceState) {
		//1.设置状态条
		mStatusBar.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
		//2.设置列表属性
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		//3.设置列表Adapter
		mAdapter = new EquityShopAdapter(R.layout.item_equity_shop_list, mPresenter.getItemBeanList());
		mRecyclerView.setAdapter(mAdapter);
		//4.设置加载更多监听
		mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				mPresenter.requestShopList(false);
			}
		}, mRecyclerView);
		//5.设置列表点击监听
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				if (mAdapter != null) {
					// No header is added here, so the click position indexes the item list
					// directly, and each item must be a ProductMessage.
					ProductMessage pm = (ProductMessage) mAdapter.getItem(position);
					ARouter.getInstance().build("/goods/CommodityDetailActivity").withString("id", pm.getProduct_id()).navigation();
				}
			}
		});
		mAdapter.setEnableLoadMore(true);
		//6.设置参加按钮监听
		mJoinBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No "id" extra is set, so EquityActivity's injected id is null.
				ARouter.getInstance().build("/equity/sub").navigation();
			}
		});
		mPresenter.requestShopList(false);
	}

	@Override
	public void onRefreshFirstPageData() {
		// The badge is shown only when the count string is non-empty and parses above 0; "0" or ""
		// hide it with INVISIBLE, which keeps its space.
		if (!TextUtils.isEmpty(mPresenter.getShopBean().getPackage_num()) && Integer.parseInt(mPresenter.getShopBean().getPackage_num()) > 0) {
			mNumView.setText(mPresenter.getShopBean().getPackage_num());
			mNumView.setVisibility(View.VISIBLE);
		} else {
			mNumView.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onRefreshMoreListData() {
		mAdapter.notifyDataSetChanged();
		// has_more keeps load-more armed; otherwise loadMoreEnd stops further requests.
		if (mPresenter.getShopBean().isHas_more()) {
			mAdapter.loadMoreComplete();
		} else {
			mAdapter.loadMoreEnd();
		}
	}

	@Override
	public void onListEmpty() {
		//显示列表空视图
		baseRefreshPageState(1, "暂无数据");
		baseRefreshPageStateTopOffset(ScreenUtils.dp2px(180));
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onListError() {
		// A failure when getPage is above 1 shows the load-more retry footer; the list is redrawn
		// in both cases.
		if (mPresenter.getPage() > 1) {
			mAdapter.loadMoreFail();
		}
		mAdapter.notifyDataSetChanged();
	}

	@OnClick({R.id.eqi_base_nav_left})
	public void onViewClicked(View view) {
		if (view.getId() == R.id.eqi_base_nav_left) {
			finish();
		}
	}

	@Override
	public void onClickPageStateErrorView() {
		super.onClickPageStateErrorView();
		// After the base class handles the error view, the list is requested again with false, as
		// on first load.
		mPresenter.requestShopList(false);
	}
}
