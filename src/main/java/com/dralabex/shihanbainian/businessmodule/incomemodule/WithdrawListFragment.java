/*
 * Shows a paged list of bill entries for one bizType and opens a detail page when a row is tapped.
 * Requests go through the presenter: the first load and pull-to-refresh ask for page 1, and
 * load-more asks for the next page while the last response said more exist. showData merges each
 * page into the shared list, switches between the empty view, the list and the end footer, and
 * passes the totals to an optional listener. showDataFailed moves the page counter back so the
 * same page can be asked for again.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.adapter.WithDrawAdapter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.WithdrawListContract;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.WithdrawListPresenter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.BillBean;
import com.dralabex.uikit.header.MyRefreshHead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Registered under this route so it can be built through ARouter; newInstance is the direct way to
 * create it with a bizType.
 */
@Route(path = "/income/WithdrawListFragment")
public class WithdrawListFragment extends BaseFragment<WithdrawListPresenter> implements WithdrawListContract.View {
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_empty)
    View emptyView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    private WithDrawAdapter adapter;
    /**
     * One-based page sent to the presenter as text: set to 1 on refresh, raised by load-more and
     * lowered again when a load-more fails.
     */
    private int page = 1;
    /**
     * Used only when the fragment has no arguments; otherwise it is replaced by the "bizType"
     * argument.
     */
    private String bizType = "0";
    /**
     * Taken from the most recent response and checked before load-more asks for another page.
     */
    private boolean hasMore;
    private View footView;
    /**
     * Rows from every page loaded so far, handed to the adapter, so adapter positions index
     * straight into it in the click handler.
     */
    private List<BillBean.BillItemBean> list = new ArrayList<>();
    /**
     * Optional; when set, it receives the totals after every successful load.
     */
    private OnRefreshSuccessListener onRefreshSuccessListener;

    /**
     * Stores bizType under the "bizType" key, which initOnlyOnce reads back.
     */
    public static WithdrawListFragment newInstance(String bizType) {
        WithdrawListFragment WithdrawListFragment = new WithdrawListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bizType", bizType);
        WithdrawListFragment.setArguments(bundle);
        return WithdrawListFragment;
    }

    public void setOnRefreshSuccessListener(OnRefreshSuccessListener onRefreshSuccessListener) {
        this.onRefreshSuccessListener = onRefreshSuccessListener;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_un_clear_account, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // With no arguments the default "0" stays in place.
        if (getArguments() != null) {
            bizType = getArguments().getString("bizType");
        }
        viewTitle.setVisibility(View.GONE);
        // The shared layout's balance band serves the un-cleared account page; these tabs show no balance.
        mRootView.findViewById(R.id.tv_account).setVisibility(View.GONE);

        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        // Setting page back to 1 makes showData clear the old rows before adding the new ones.
        refreshLayout.setOnRefreshListener((refreshlayout) -> {
            page = 1;
            mPresenter.getWithdrawList(bizType, String.valueOf(page));
        });

        /**刷新列表**/
        adapter = new WithDrawAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // A row whose bizType is "2" opens withdraw details with its billId as withdraw_id; any
        // other type opens income details with billId as book_id plus its own bizType.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (list.get(position).bizType.equals("2")) {  // 提现
                Fragment fragment = (Fragment) ARouter.getInstance().build("/income/WithdrawDetailsFragment").
                        withString(WithdrawDetailsFragment.PAGE_TYPE, WithdrawDetailsFragment.WITHDRAW_DETAILS).
                        withString("withdraw_id", list.get(position).billId).
                        navigation();
                FragmentHostActivity.openFragment(getActivity(), fragment);
            } else {  // 商家收益，其他收益
                Fragment fragment = (Fragment) ARouter.getInstance().build("/income/InComeDetailsFragment").
                        withString(WithdrawDetailsFragment.PAGE_TYPE, WithdrawDetailsFragment.WITHDRAW_DETAILS).
                        withString("book_id", list.get(position).billId).
                        withString("bizType", list.get(position).bizType).
                        navigation();
                FragmentHostActivity.openFragment(getActivity(), fragment);
            }
        });

        adapter.bindToRecyclerView(recyclerView);

        // The footer stays hidden until a response reports no more pages, and its background is
        // made transparent.
        footView = View.inflate(mContext, R.layout.view_foot_text, null);
        footView.setVisibility(View.GONE);
        footView.findViewById(R.id.view_footer).setBackgroundColor(Color.parseColor("#00000000"));
        adapter.setFooterView(footView);

        // When hasMore is false the request does nothing, so page never runs past the last page.
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                page++;
                mPresenter.getWithdrawList(bizType, String.valueOf(page));
            }
        }, recyclerView);
        // The first load asks for page 1.
        mPresenter.getWithdrawList(bizType, String.valueOf(page));
    }

    @OnClick({
            R.id.back
    })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Throws if the fragment is no longer attached to an activity.
                Objects.requireNonNull(getActivity()).finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(BillBean data) {
        // The binding's unbind sets this field to null, so a late response only skips ending the
        // refresh.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (onRefreshSuccessListener != null) {
            // Two empty strings are passed only when both titles are empty; if either one is set,
            // both go through as they are, income first and expenses second.
            if (TextUtils.isEmpty(data.expensesTotalTitle) && TextUtils.isEmpty(data.incomeTotalTitle)) {
                onRefreshSuccessListener.getTotalInfo("", "");
            } else {
                onRefreshSuccessListener.getTotalInfo(data.incomeTotalTitle, data.expensesTotalTitle);
            }
        }
        // Hides the empty view first; it is shown again below only if the merged list is empty.
        setEmptyStatus(3);
        // 分页
        hasMore = data.hasMore;

        if (list == null) {
            list = new ArrayList<>();
        }
        // Page 1 replaces the rows and later pages are appended, e.g. 20 rows plus a second page
        // of 10 gives 30.
        if (page == 1) {
            list.clear();
        }
        list.addAll(data.list);
        adapter.setNewData(list);
        if (list.size() <= 0) {
            setEmptyStatus(1);
        } else {
            // On the last page load-more is turned off and the footer is shown; otherwise
            // load-more is re-armed and the footer hidden.
            if (!hasMore) {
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

    @Override
    public void showDataFailed(String msg) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
        // A failed load-more moves page back, e.g. from 3 to 2, so the next scroll asks for page 3
        // again; a failed page 1 only ends the refresh.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtil.showToast(msg);
    }

    /**
     * Status 1 shows the no-data state with its text, colour, a 24dp top margin and icon; any
     * other value, such as the 3 used by showData, hides it.
     */
    private void setEmptyStatus(int status) {
        switch (status) {
            case 1:  // 无数据
                emptyView.setVisibility(View.VISIBLE);
                tvTip.setText("还没有明细呢～");
                tvTip.setTextColor(Color.parseColor("#F23051"));
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvTip.getLayoutParams();
                params.topMargin = ScreenUtils.dp2px(24);
                tvTip.setLayoutParams(params);
                ivEmpty.setImageResource(R.mipmap.icon_null);
                break;
            default:
                emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The second parameter receives expensesTotalTitle, not a withdraw figure.
     */
    interface OnRefreshSuccessListener {
        void getTotalInfo(String income, String withDraw);
    }
}
