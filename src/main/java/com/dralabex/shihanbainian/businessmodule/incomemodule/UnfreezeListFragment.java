/*
 * Shows a paged list of unfreeze records filtered by a bizType string taken from the arguments,
 * and opens a detail page for a tapped row. initOnlyOnce sets up pull-to-refresh, the adapter, the
 * footer and load-more, then asks the presenter for page 1; the presenter answers through showData
 * or showDataFailed. page, hasMore and list are shared between those callbacks: refresh resets
 * page to 1, load-more increments it, and a failed load-more steps it back. The frozen-total title
 * from each response goes to an optional listener, or an empty string when the response has none.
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
import com.dralabex.shihanbainian.businessmodule.incomemodule.adapter.UnfreezeAdapter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.UnFreezeContract;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.UnFreezePresenter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnFreezeBean;
import com.dralabex.uikit.header.MyRefreshHead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/income/UnfreezeListFragment")
public class UnfreezeListFragment extends BaseFragment<UnFreezePresenter> implements UnFreezeContract.View {
    @BindView(R.id.view_title)
    View viewTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_empty)
    View emptyView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Page number sent to the presenter, starting at 1; showData treats page 1 as a fresh load and
     * clears the list first.
     */
    private int page = 1;
    /**
     * Set from the last response; while it is false, load-more requests nothing.
     */
    private boolean hasMore;
    private UnfreezeAdapter adapter;
    /**
     * Used only when there are no arguments; otherwise initOnlyOnce replaces it with the argument
     * value.
     */
    private String bizType = "0";
    /**
     * Collects rows across pages; click positions index into it, so it must stay the same list the
     * adapter shows.
     */
    private List<UnFreezeBean.UnFreezeItemBean> list = new ArrayList<>();
    private View footView;

    /**
     * Lets a host receive the frozen-total title after each successful load.
     */
    interface OnRefreshSuccessListener {
        void getFrozenTotalTitle(String title);
    }

    private OnRefreshSuccessListener onRefreshSuccessListener;

    public void setOnRefreshSuccessListener(OnRefreshSuccessListener onRefreshSuccessListener) {
        this.onRefreshSuccessListener = onRefreshSuccessListener;
    }

    /**
     * Stores bizType in the arguments bundle so it survives fragment re-creation; initOnlyOnce
     * reads it back.
     */
    public static UnfreezeListFragment newInstance(String bizType) {

        UnfreezeListFragment unfreezeListFragment = new UnfreezeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bizType", bizType);
        unfreezeListFragment.setArguments(bundle);
        return unfreezeListFragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_un_clear_account, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // getString returns null when the key is absent, so bizType can become null even when
        // arguments exist.
        if (getArguments() != null)
            bizType = getArguments().getString("bizType");
        viewTitle.setVisibility(View.GONE);
        // The shared layout's balance band serves the un-cleared account page; this list shows no balance.
        mRootView.findViewById(R.id.tv_account).setVisibility(View.GONE);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        // Refresh restarts from page 1; showData then clears the list because page is 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mPresenter.getUnFreezeList(bizType, String.valueOf(page));
        });
        adapter = new UnfreezeAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // position indexes list, which works because showData hands this same list to the adapter;
        // frozen_status is filled from the row's bizType.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/income/WithdrawDetailsFragment")
                    .withString(WithdrawDetailsFragment.PAGE_TYPE, WithdrawDetailsFragment.UNFREEZE_DETAILS)
                    .withString("frozen_id", list.get(position).frozenId)
                    .withString("frozen_status", list.get(position).bizType)
                    .navigation();
            FragmentHostActivity.openFragment(getActivity(), fragment);
        });
        adapter.bindToRecyclerView(recyclerView);
        footView = View.inflate(mContext, R.layout.view_foot_text, null);
        footView.setVisibility(View.GONE);
        View footer = footView.findViewById(R.id.view_footer);
        // Transparent background so the end-of-list footer blends with the page.
        footer.setBackgroundColor(Color.parseColor("#00000000"));
        adapter.setFooterView(footView);
        // Does nothing while hasMore is false; showData also turns load-more off in that case.
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                page++;
                mPresenter.getUnFreezeList(bizType, String.valueOf(page));
            }
        }, recyclerView);
        // First load, for page 1.
        mPresenter.getUnFreezeList(bizType, String.valueOf(page));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.back)
    void onClick(View view) {
        if (view.getId() == R.id.back) {
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    @Override
    public void showData(UnFreezeBean unFreezeBean) {
        // The null check covers a response that arrives while the view fields are not bound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (onRefreshSuccessListener != null) {
            if (!TextUtils.isEmpty(unFreezeBean.frozenTotalTitle)) {
                onRefreshSuccessListener.getFrozenTotalTitle(unFreezeBean.frozenTotalTitle);
            } else {
                onRefreshSuccessListener.getFrozenTotalTitle("");
            }
        }
        // Hides the empty view before the list size decides whether to show it again.
        setEmptyStatus(3);
        hasMore = unFreezeBean.hasMore;
        if (list == null) {
            list = new ArrayList<>();
        }
        // Page 1 replaces the list, and later pages append to it. Example: 10 rows from page 2 on
        // top of 10 from page 1 leave 20.
        if (page == 1) {
            list.clear();
        }
        // If the response's list is null, this call throws.
        list.addAll(unFreezeBean.list);

        adapter.setNewData(list);
        // The empty view appears only when the whole list is empty, so an empty later page keeps
        // the earlier rows on screen.
        if (list.size() <= 0) {
            setEmptyStatus(1);
        } else {
            // When there are no more pages, load-more stops and the footer text shows; otherwise
            // the current load-more spinner ends and the footer stays hidden.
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
    public void showDataFailed(String message) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
        // A failed load-more undoes the increment so the next attempt asks for the same page; a
        // failed refresh leaves page at 1.
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
        ToastUtil.showToast(message);
    }

    /**
     * 状态
     */
    private void setEmptyStatus(int status) {
        // Only status 1 shows the empty view with its tip text, colour, 24dp top margin and image;
        // any other value hides it.
        if (status == 1) {
            //无信息
            emptyView.setVisibility(View.VISIBLE);
            tvTip.setText("还没有明细呢～");
            tvTip.setTextColor(Color.parseColor("#F23051"));
            // The cast needs tvTip's parent to be a LinearLayout; other layout params would throw
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTip.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.dp2px(24);
            tvTip.setLayoutParams(layoutParams);
            ivEmpty.setImageResource(R.mipmap.icon_null);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
