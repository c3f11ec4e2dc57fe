/*
 * Shows the user's equity package list, with a nav bar holding a count and a remind switch, an
 * empty view and an optional bottom history link. mPresenter loads data into the list the adapter
 * shows and calls back onRefreshFirstPageData, onRefreshMoreListData, onListEmpty or onListError
 * to update those views and the load-more footer. Refresh and error retry call
 * requestIndexData(true), and load-more calls it with false. Turning the switch on goes straight
 * to the presenter, while turning it off goes through a confirm dialog, and the result returns
 * through onRemainOpenOrClose.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.equitymodule.adapter.EquityListAdapter;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqpop.EquityPopListDialog;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqpop.bean.EquityPopItemBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityItemBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.dialog.EquityTipDialog;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.presenter.GZGEquityPresenter;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.presenter.IGZGEquityView;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.view.EquityEmptyView;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.view.EquityNavView;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.view.EquityNavViewListener;
import com.dralabex.shihanbainian.businessmodule.equitymodule.invalid.EquityInvalidActivity;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.order.OrderDetailActivity;

import java.util.List;

@Route(path = "/equity/sub")
public class EquityActivity extends GZGBusinessActivity<GZGEquityPresenter> implements View.OnClickListener, IGZGEquityView, EquityNavViewListener, EquityListAdapter.EquityListAdapterListener {
	@BindView(R.id.eq_nav_view)
	EquityNavView mNavView;//导航栏
	@BindView(R.id.eq_recycler)
	RecyclerView mRecyclerView;//操作列表
	@BindView(R.id.eq_refresh)
	SwipeRefreshLayout mRefreshLayout;//刷新View
	@BindView(R.id.eq_bottom_view)
	LinearLayout mBottomView;//底部"历史领取中心"
	@BindView(R.id.eq_empty_view)
	EquityEmptyView mEmptyView;//空页面

	/**
	 * Filled by ARouter injection before init runs, and handed to the presenter as the location
	 * id.
	 */
	@Autowired(name = "id")
	String id;

	/**
	 * The base bar is hidden and the status bar made transparent because EquityNavView supplies
	 * its own back button and switch.
	 */
	@Override
	protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
		StatusBarUtil.transparencyBar(this);
		navigationBar.setVisibility(View.GONE);
	}

	@Override
	protected int requireGetLayoutId() {
		return R.layout.activity_equity;
	}

	private EquityListAdapter mAdapter;

	@Override
	protected void requireInitUIAndData(Bundle savedInstanceState) {
		//0.设置参数
		mPresenter.setLocationId(id);
		//1.设置权益导航条监听
		mNavView.setEquityNavViewListener(this);
		//3.设置"历史领取中心"文字View的点击监听
		mBottomView.setOnClickListener(this);
		//4.设置列表属性
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		//5.设置列表Adapter
		mAdapter = new EquityListAdapter(R.layout.item_equity_list, mPresenter.getItemBeanList(), 1);
		mAdapter.setEquityListAdapterListener(this);
		mRecyclerView.setAdapter(mAdapter);
		//6.设置下拉刷新监听
		mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				mPresenter.requestIndexData(true);
			}
		});
		//7.设置加载更多监听
		mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				mPresenter.requestIndexData(false);
			}
		}, mRecyclerView);
		mAdapter.setEnableLoadMore(true);
		//8.设置RecyclerView的头部
		View headerView = new View(context());
		// A blank 12 dp header spaces the first card from the top, and it also takes adapter
		// position 0, so items start at position 1.
		headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(12)));
		mAdapter.addHeaderView(headerView);
		//9.设置空页面的布局
		mEmptyView.setEquityEmptyViewListener(new EquityEmptyView.EquityEmptyViewListener() {
			@Override
			public void onClick() {
				// Needs getIndexBean to be non-null when the empty view is tapped, since its
				// buy_package_url is passed to BridgeActivity as "url".
				startActivitry(BridgeActivity.class, new String[][]{{"url", mPresenter.getIndexBean().getBuy_package_url()}});
			}
		});
		//第一页数据
		mPresenter.requestIndexData(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		//数据存在但无列表数据,重新拉取
		if (mPresenter.getIndexBean() != null && mPresenter.getItemBeanList().size() <= 0) {
			mPresenter.requestIndexData(true);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.eq_bottom_view) {
			// The history screen is opened with no extras.
			startActivitry(EquityInvalidActivity.class, (String[][]) null);
		}
	}

	@Override
	public void onNavBack() {
		finish();
	}

	@Override
	public void onNavSwitchNotification(boolean open) {
		//提醒状态改变
		if (open) {
			//切换到可提醒状态,直接请求接口
			mPresenter.requestRemainSetting("1");
		} else {
			//切换到不提醒状态,弹窗请求
			showRemainCloseDialog();
		}
	}

	@Override
	public void onClickReward(EquityItemBean equityItemBean, EquityItemBean.EquityItemDetailBean detailBean) {
		mPresenter.requestShowPopList(equityItemBean.getPackage_id(), detailBean.getCycle_num(), equityItemBean, detailBean);
	}

	@Override
	public void onRefreshFirstPageData() {
		//1.权益包数量赋值
		mNavView.refreshCount(mPresenter.getIndexBean().getPackage_num());
		//2.提醒开关
		mNavView.setSwitchState("1".equals(mPresenter.getIndexBean().getIs_remind()));
		//3.底部"历史领取中心"的显示和隐藏
		if (mPresenter.getIndexBean().isShow_history()) {
			//显示,显示之后,SwipeRefreshLayout布局的中留出底部高度
			mBottomView.setVisibility(View.VISIBLE);
			// Cast only works while the refresh layout's parent is a RelativeLayout; the 60 dp
			// margin keeps the list clear of the bottom bar.
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRefreshLayout.getLayoutParams();
			layoutParams.bottomMargin = ScreenUtils.dp2px(60);
		} else {
			//不显示,SwipeRefreshLayout布局的中不需要留出底部高度
			mBottomView.setVisibility(View.GONE);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRefreshLayout.getLayoutParams();
			layoutParams.bottomMargin = ScreenUtils.dp2px(0);
		}
	}

	@Override
	public void onRefreshMoreListData() {
		// A page arrived, so the empty view is hidden and any pull-to-refresh spinner is stopped.
		mEmptyView.setVisibility(View.GONE);
		if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
			mRefreshLayout.setRefreshing(false);
		}
		// The remind switch is shown only once rows exist, and onListEmpty hides it again.
		if (mPresenter.getItemBeanList().size() > 0) {
			mNavView.showSwitchView();
		}
		mAdapter.notifyDataSetChanged();
		// isHas_more picks the footer state: loadMoreComplete lets the next scroll trigger
		// load-more, while loadMoreEnd stops further requests.
		if (mPresenter.getIndexBean().isHas_more()) {
			mAdapter.loadMoreComplete();
		} else {
			mAdapter.loadMoreEnd();
		}
	}

	@Override
	public void onListEmpty() {
		//显示列表空视图
		mNavView.hiddenSwitchView();
		mEmptyView.setVisibility(View.VISIBLE);
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onListError() {
		//隐藏列表空视图
		mEmptyView.setVisibility(View.GONE);
		if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
			mRefreshLayout.setRefreshing(false);
		}
		// A failure when getPage is above 1 shows the adapter's retry footer; otherwise only the
		// spinner is stopped and the list redrawn.
		if (mPresenter.getPage() > 1) {
			mAdapter.loadMoreFail();
		}
		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onRemainOpenOrClose(boolean opened) {
		if (opened) {
			showRemainOpenDialog();
			mNavView.setSwitchState(true);
		} else {
			mNavView.setSwitchState(false);
		}
	}

	private void showRemainOpenDialog() {
		new EquityTipDialog.Builder(this).setState(0).setContent("权益包领取提醒已开启，“可领取”及“快到期”时，会及时提醒您").setEquityTipDialogListener(new EquityTipDialog.EquityTipDialogListener() {
			@Override
			public void onCommitClick(int state) {

			}
		}).create().show();
	}

	private void showRemainCloseDialog() {
		// Sends "0" only when the dialog is confirmed, so dismissing it leaves the remote setting
		// untouched.
		new EquityTipDialog.Builder(this).setState(1).setContent("关闭权益包领取提醒将无法收到通知，是否继续关系提醒").setEquityTipDialogListener(new EquityTipDialog.EquityTipDialogListener() {
			@Override
			public void onCommitClick(int state) {
				mPresenter.requestRemainSetting("0");
			}
		}).create().show();
	}

	@Override
	public void onClickPageStateErrorView() {
		super.onClickPageStateErrorView();
		mPresenter.requestIndexData(true);
	}

	/**
	 * 滑动到指定位置
	 */
	@Override
	public void smoothMoveToPosition(final int position) {
		mRecyclerView.postDelayed(new Runnable() {
			@Override
			public void run() {
				// 第一个可见位置
				int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
				// 最后一个可见位置
				int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
				if (position < firstItem) {
					// 第一种可能:跳转位置在第一个可见位置之前
					mRecyclerView.smoothScrollToPosition(position);
				} else if (position <= lastItem) {
					// 第二种可能:跳转位置在第一个可见位置之后
					int movePosition = position - firstItem;
					if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
						int top = mRecyclerView.getChildAt(movePosition).getTop();
						mRecyclerView.smoothScrollBy(0, top);
					}
				} else {
					// 第三种可能:跳转位置在最后可见项之后 直接跳转，但是只会滑动到可见区域
					mRecyclerView.smoothScrollToPosition(position);
				}
			}
		}, 100); //需要延迟一下
	}

	@Override
	public void onShowPopList(List<EquityPopItemBean> list, final EquityItemBean itemBean, final EquityItemBean.EquityItemDetailBean detailBean) {
		// The dialog is titled with the package's title and buy time and lists the
		// presenter-supplied pop items.
		new EquityPopListDialog.Builder(context()).setList(list).setTitle(itemBean.getTitle()).setTime(itemBean.getBuy_at()).setListener(new EquityPopListDialog.EquityPopListDialogListener() {
			@Override
			public void onClickItem(EquityPopItemBean popItemBean) {
				// Status "1" opens the product page with the product and package ids, status "3"
				// opens the order detail by order_no, and any other status does nothing.
				if (popItemBean.getButton_status().equals("1")) {
					//立即使用
					ARouter.getInstance()
							.build("/goods/CommodityDetailActivity")
							.withString("id", popItemBean.getProduct_id())
							.withString("packageId", popItemBean.getPackage_id())
							.navigation();
				} else if (popItemBean.getButton_status().equals("3")) {
					//查看
					Intent intent = new Intent(EquityActivity.this, OrderDetailActivity.class);
					intent.putExtra("order_no", popItemBean.getOrder_no());
					startActivity(intent);
				}
			}
		}).create().show();
	}
}
