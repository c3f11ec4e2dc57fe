/*
 * Shows one page of coupons, whose type is fixed by the fragment argument: unused, used or
 * expired. The type picks the presenter request at first load, on load-more and on
 * pull-to-refresh, always with a page size of 20. Results append to the shared list, and total,
 * the server's row count, decides when paging stops. Refresh empties the list first, so the next
 * first page replaces the old rows rather than adding to them.
 */
package com.dralabex.shihanbainian.modules.coupon;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.coupon.adapter.CoupanRecycleAdapter;
import com.dralabex.shihanbainian.modules.coupon.beans.CouponBean;
import com.dralabex.shihanbainian.modules.coupon.contract.CouponContract;
import com.dralabex.shihanbainian.modules.coupon.contract.CouponPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class CouponFragment extends BaseFragment<CouponPresenter> implements CouponContract.View {
    /**
     * These strings are both the fragment argument and the switch keys, so a new type needs a case
     * in all three switches.
     */
    public static final String UNUSE = "unuse";
    public static final String USED = "used";
    public static final String USELESS = "useless";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    String type;
    private CoupanRecycleAdapter recycleAdapter;
    View emptyView;
    List<CouponBean.DataBean.ShItemsBean> list;
    /**
     * The row count from the latest response, compared with list.size() to decide whether more
     * pages exist.
     */
    private int total;

    public static CouponFragment getInstance(String type) {
        CouponFragment couponFragment = new CouponFragment();
        Bundle bundle = new Bundle();
        // The type is stored as a Serializable, and getString reads it back because the value is a
        // String.
        bundle.putSerializable("type", type);
        couponFragment.setArguments(bundle);
        return couponFragment;
    }


    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_coupon, null);
    }

    @Override
    protected void initOnlyOnce() {
        type = getArguments().getString("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the type too, so each page can render its own coupon state.
        recycleAdapter = new CoupanRecycleAdapter(type);
        recyclerView.setAdapter(recycleAdapter);

        // The adapter is attached to the RecyclerView so the empty view and load-more listener
        // below have a view to work with.
        recycleAdapter.bindToRecyclerView(recyclerView);
        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.empty_cash, null);
        // The empty view starts hidden so the no-coupons text does not flash before the first
        // response.
        emptyView.setVisibility(View.GONE);
        TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
        TextView tv_desc = emptyView.findViewById(R.id.tv_desc);
        recycleAdapter.setEmptyView(emptyView);


        // A null or unknown type sets no tip and sends no request, so the page stays empty.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case UNUSE:
                    // 未使用
                    tv_tip.setText("您还没有优惠券哦！");
                    mPresenter.getNouseSalesruleList("1", "20");
                    break;


                case USED:
                    // 已使用
                    tv_tip.setText("还没有使用过的优惠券哦！");
                    mPresenter.getUseSalesruleList("1", "20");
                    break;

                case USELESS:
                    // 已失效
                    tv_tip.setText("没有已失效的优惠券！");
                    mPresenter.getFailureSalesruleList("1", "20");
                    break;

                default:


                    break;
            }
        }

        recycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The next page number comes from the rows already held, assuming full pages: 40
                // rows gives 40 / 20 + 1 = page 3.
                if (list.size() < total) {
                    switch (type) {
                        case UNUSE:
                            // 未使用
                            mPresenter.getNouseSalesruleList(String.valueOf((list.size() / Integer.valueOf("20") + 1)), "20");
                            break;

                        case USED:
                            // 已使用
                            mPresenter.getUseSalesruleList(String.valueOf((list.size()) / Integer.valueOf("20") + 1), "20");
                            break;

                        case USELESS:
                            // 已失效
                            mPresenter.getFailureSalesruleList(String.valueOf((list.size() / Integer.valueOf("20") + 1)), "20");
                            break;

                        default:
                            break;
                    }
                }

            }
        }, recyclerView);


        // Refresh clears the rows, hides the empty view and re-enables load-more, which
        // onListSuccess may have turned off, then asks for page 1 again.
        swipeLayout.setOnRefreshListener(() -> {
            if (list != null) {
                list.clear();
                recycleAdapter.notifyDataSetChanged();
            }
            emptyView.setVisibility(View.GONE);
            recycleAdapter.setEnableLoadMore(true);
            switch (type) {
                case UNUSE:
                    // 未使用
                    mPresenter.getNouseSalesruleList("1", "20");
                    break;

                case USED:
                    // 已使用
                    mPresenter.getUseSalesruleList("1", "20");
                    break;

                case USELESS:
                    // 已失效
                    mPresenter.getFailureSalesruleList("1", "20");
                    break;

                default:
                    break;
            }
        });


        super.initOnlyOnce();
    }


    @Override
    public void onListSuccess(CouponBean.DataBean shItemsBeans) {
        // The spinner is stopped only if a pull-to-refresh started it.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // Integer.parseInt throws if the row count is not a plain integer.
        total = Integer.parseInt(shItemsBeans.getSh_total_rows());

        if (list == null) {
            list = new ArrayList<>();
        }
        // New rows are appended, so paging builds one growing list that is handed back to the
        // adapter.
        list.addAll(shItemsBeans.getSh_items());
        recycleAdapter.setNewData(list);
        // The empty view appears only when the whole list, not just this page, has no rows.
        if (list.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
        // Paging ends once the rows held reach the total. With a total of 45, the third page
        // brings the list to 45 and load-more is switched off.
        if (list.size() >= total) {
            // 加载完毕
            recycleAdapter.setEnableLoadMore(false);

        }
        recycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadFailed() {
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }

        emptyView.setVisibility(View.VISIBLE);
    }


    /**
     * Left empty; this fragment updates its list only through onListSuccess.
     */
    @Override
    public void onUsedListSuccess(CouponBean.DataBean dataBean) {

    }

    @Override
    public void onUseLessListSuccess(CouponBean.DataBean dataBean) {

    }
}
