/*
 * Lists orders awaiting settlement page by page, with their total above the list. initOnlyOnce
 * wires pull-to-refresh, the adapter, a footer and load-more, then requests page 1; the presenter
 * answers through showData or showDataFailed. The page field is shared state: refresh resets it to
 * 1, load-more increments it, showData uses it to decide between replacing and appending rows, and
 * a failed later page rolls it back. Tapping a row opens UnClearAccountDetailsFragment with that
 * row's transId inside FragmentHostActivity. Each onResume is reported to the page-view analytics
 * aspect first.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.adapter.ClearAccountAdapter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.UnClearAccountContract;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.UnClearAccountPresenter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnClearAccountBean;
import com.dralabex.uikit.header.MyRefreshHead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

//待结算订单
@Route(path = "/income/UnClearAccountFragment")
public class UnClearAccountFragment extends BaseFragment<UnClearAccountPresenter> implements UnClearAccountContract.View {

	/**
	 * Built once in the static initializer and reused for every onResume report.
	 */
	private static JoinPoint.StaticPart onResumePart;

	@BindView (R.id.tv_title) TextView                  tvTitle;
	@BindView (R.id.tv_account) TextView                tvAccount;
	@BindView (R.id.refreshLayout) SmartRefreshLayout   refreshLayout;
	/**
	 * This ID comes from io.dcloud.H51C58F39.R, not com.dralabex.shihanbainian.R. The binding class
	 * must use the same one.
	 */
	@BindView (io.dcloud.H51C58F39.R.id.recyclerView) RecyclerView recyclerView;
	@BindView (R.id.view_empty) View                    emptyView;
	@BindView (R.id.tv_tip) TextView                    tvTip;
	@BindView (R.id.iv_empty) ImageView                 ivEmpty;
	/**
	 * hasMore comes from the latest successful response, and load-more sends no request while it
	 * is false.
	 */
	private   boolean                                   hasMore;
	private   ClearAccountAdapter adapter;
	/**
	 * One-based number of the page last requested.
	 */
	private   int                 page = 1;
	private   View                footView;
	/**
	 * Rows from every loaded page; row clicks index into this list by adapter position.
	 */
	private   List<UnClearAccountBean.GoodsBean> list = new ArrayList<>();

	static {
		preClinit();
	}

	// join point describing onResume, handed to the page-view analytics aspect
	private static void preClinit() {
		Factory factory = new Factory("UnClearAccountFragment.java", UnClearAccountFragment.class);
		onResumePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onResume",
						"com.dralabex.shihanbainian.businessmodule.incomemodule.UnClearAccountFragment", "", "", "", "void"), 106);
	}

	public static UnClearAccountFragment newInstance() {
		return new UnClearAccountFragment();
	}

	@Override protected View getRootView(LayoutInflater inflater) {
		return inflater.inflate(R.layout.fragment_un_clear_account, null);
	}

	@Override protected void initOnlyOnce() {
		super.initOnlyOnce();
		tvTitle.setText("待结算订单");
		refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Pull-to-refresh restarts from page 1, which makes showData clear the old rows.
		refreshLayout.setOnRefreshListener(refreshLayout -> {
			page = 1;
			mPresenter.getWaitSettleList(String.valueOf(page));
		});
		adapter = new ClearAccountAdapter(getActivity());
		recyclerView.setAdapter(adapter);
		adapter.bindToRecyclerView(recyclerView);
		adapter.setOnItemClickListener((adapter1, view, position) -> {
			// The route builds the details fragment with transId in its arguments, and that
			// fragment's own injection reads it from there.
			Fragment fragment = (Fragment) ARouter.getInstance()
			                                      .build("/income/UnClearAccountDetailsFragment")
			                                      .withString("transId", list.get(position).transId)
			                                      .navigation();
			FragmentHostActivity.openFragment(getActivity(), fragment);
		});
		footView = View.inflate(mContext, R.layout.view_foot_text, null);
		// The footer starts hidden on a transparent background and is shown only once the last
		// page has arrived.
		footView.setVisibility(View.GONE);
		footView.findViewById(R.id.view_footer).setBackgroundColor(Color.parseColor("#00000000"));
		adapter.setFooterView(footView);
		adapter.setOnLoadMoreListener(() -> {
			// When hasMore is false the listener sends no request and leaves page unchanged.
			if (hasMore) {
				page++;
				mPresenter.getWaitSettleList(String.valueOf(page));
			}
		}, recyclerView);
		mPresenter.getWaitSettleList(String.valueOf(page));
	}

	@Override public void onResume() {
		// The analytics aspect is told about this onResume before the superclass runs it.
		JoinPoint point = Factory.makeJP(onResumePart, this, this);
		FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnResume(point);
		super.onResume();
	}

	@OnClick (R.id.back) void onClick(View v) {
		if (v.getId() == R.id.back) {
			Objects.requireNonNull(getActivity()).finish();
		}
	}

	@Override public void showData(UnClearAccountBean data) {
		// Stops the refresh spinner only if the views are still bound.
		if (refreshLayout != null) refreshLayout.finishRefresh();
		tvAccount.setText(String.format("待结算：%s", data.totalAmount));
		// Any id other than 1 hides the empty view; it is shown again below if nothing was loaded.
		setEmptyStatus(3);
		hasMore = data.hasMore;
		if (list == null)
			list = new ArrayList<>();
		// Page 1 replaces the rows and later pages append: after a refresh from page 3, page is 1,
		// so the old rows are cleared first.
		if (page == 1) {
			list.clear();
		}
		list.addAll(data.list);
		adapter.setNewData(list);
		if (list.size() <= 0) {
			setEmptyStatus(1);
			tvAccount.setVisibility(View.GONE);
		} else {
			tvAccount.setVisibility(View.VISIBLE);
			// On the last page, load-more is switched off and marked ended and the footer appears.
			// Otherwise the current load is marked done so the next scroll can fetch again.
			if (list.size() <= 0 || !hasMore) {
				adapter.setEnableLoadMore(false);
				adapter.loadMoreEnd();
				footView.setVisibility(View.VISIBLE);
			} else {
				adapter.loadMoreComplete();
				footView.setVisibility(View.GONE);
			}
		}
		adapter.notifyDataSetChanged();
	}

	@Override public void showDataFailed(String msg) {
		if (refreshLayout != null) refreshLayout.finishRefresh(false);
		// A failed later page steps page back so that the retry asks for the same page: if page 2
		// fails, page returns to 1 and the next load-more requests 2. A failed first page leaves
		// page at 1.
		if (page > 1) {
			page--;
			adapter.loadMoreFail();
		}
		ToastUtil.showToast(msg);
	}


	/**
	 * id 1 shows the empty view with its message, red text, a 24 dp top margin and an icon; any
	 * other id hides the view.
	 */
	private void setEmptyStatus(int id) {
		if (id == 1) {
			emptyView.setVisibility(View.VISIBLE);
			tvTip.setText("还没有明细呢～");
			tvTip.setTextColor(Color.parseColor("#F23051"));
			ViewGroup.LayoutParams params = tvTip.getLayoutParams();
			LinearLayout.LayoutParams mParams;
			// The cast needs tvTip's parent to be a LinearLayout, or it throws ClassCastException.
			mParams = (LinearLayout.LayoutParams) params;
			mParams.topMargin = ScreenUtils.dp2px(24f);
			tvTip.setLayoutParams(mParams);
			ivEmpty.setImageResource(R.mipmap.icon_null);
		}else {
			emptyView.setVisibility(View.GONE);
		}
	}

	@Override public void onDestroy() {
		super.onDestroy();
	}
}
