/*
 * Shows one page of coupons for a single state, loaded 20 at a time from the presenter.
 * getInstance stores the state string in the arguments, and setup maps it to a request code of
 * "1", "2" or "3" and asks for page 1. Replies arrive in onCouponListSuccess, which adds them to
 * the presenter's shared list and hands that list to the adapter. Load-more asks for page + 1
 * while the server reports more. Pull-to-refresh and a tap on the error view both restart at page
 * 1. page and hasMore are copied from each server reply, never counted up locally.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.coupon;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.adapter.CoupanRecycleAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.NewCouponBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.contract.CouponContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.contract.CouponPresenter;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;

public class CouponFragment extends GZGBaseFragment<CouponPresenter> implements CouponContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView ;
    private CoupanRecycleAdapter recycleAdapter ;
    String type ;
    View emptyView;
    /**
     * Holds the page number from the most recent successful reply, so the next load-more asks for
     * this value plus one.
     */
    private int page = 1 ;
    /**
     * Starts false, so a load-more triggered before the first reply sends no request.
     */
    private boolean hasMore ;

    public static final String UNUSE = "unuse";
    public static final String USED = "used";
    public static final String USELESS = "useless";

    public static CouponFragment getInstance(String type){
        CouponFragment fragment = new CouponFragment() ;
        Bundle bundle = new Bundle() ;
        // The value is a String, so the getString read during setup returns it under the same
        // "type" key.
        bundle.putSerializable("type",type);
        fragment.setArguments(bundle);
        return fragment ;
    }
    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        gzgNavigationBar.setVisibility(View.GONE);
    }

    @Override
    protected boolean useRefreshLayout() {
        return true;
    }

    @Override
    protected int requireGetLayoutId() {
        return com.dralabex.shihanbainian.R.layout.fragment_coupon;
    }
    @Override
    protected void requireInitUIAndData(Bundle bundle) {
        this.type = getArguments().getString("type") ;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleAdapter = new CoupanRecycleAdapter(type);
        recyclerView.setAdapter(recycleAdapter);
        recycleAdapter.bindToRecyclerView(recyclerView);
        // Inflated with no parent and kept hidden, so it does not flash before the first reply and
        // stays hidden while a load is pending.
        emptyView = View.inflate(getContext(), com.dralabex.shihanbainian.R.layout.empty_cash, null);
        emptyView.setVisibility(View.GONE);
        TextView tv_tip = emptyView.findViewById(com.dralabex.shihanbainian.R.id.tv_tip);
        TextView tv_desc = emptyView.findViewById(com.dralabex.uikit.R.id.tv_desc);
        recycleAdapter.setEmptyView(emptyView);
        page = 1 ;
        // An empty or unrecognised type gets no tip text and sends no request, leaving the list
        // blank.
        if(!TextUtils.isEmpty(type)){
            switch (type) {
                case CouponFragment.UNUSE:
                    tv_tip.setText("您还没有优惠券哦！");
                    // The last argument is false for initial, load-more and retry requests and
                    // true only for pull-to-refresh.
                    mPresenter.getCouponList("1", String.valueOf(page), "20",false);
                    break;
                case CouponFragment.USED:
                    tv_tip.setText("还没有使用过的优惠券哦！");
                    mPresenter.getCouponList("2", String.valueOf(page), "20",false);
                    break;
                case CouponFragment.USELESS:
                    tv_tip.setText("没有已失效的优惠券！");
                    mPresenter.getCouponList("3", String.valueOf(page), "20",false);
                    break;
                default:
                    break;
            }
        }
        recycleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is not advanced here. For example, after a reply with page 2 the request
                // asks for "3", and page becomes 3 only when that reply arrives.
                if (hasMore) {
                    switch (type) {
                        case CouponFragment.UNUSE:
                            mPresenter.getCouponList("1", String.valueOf(page+1), "20",false);
                            break;
                        case CouponFragment.USED:
                            mPresenter.getCouponList("2", String.valueOf(page+1), "20",false);
                            break;
                        case CouponFragment.USELESS:
                            mPresenter.getCouponList("3", String.valueOf(page+1), "20",false);
                            break;
                    }
                }
            }
        }, recyclerView);
        // Clears the shared list before the new request and re-enables load-more, which a previous
        // reply with no more data may have switched off.
        baseRefreshLayout().setOnRefreshListener(() -> {
            if (mPresenter.list != null) {
                mPresenter.list.clear();
                recycleAdapter.notifyDataSetChanged();
            }
            emptyView.setVisibility(View.GONE);
            recycleAdapter.setEnableLoadMore(true);
            page = 1 ;
            switch (type) {
                case CouponFragment.UNUSE:
                    mPresenter.getCouponList("1", String.valueOf(page), "20",true);
                    break;
                case CouponFragment.USED:
                    mPresenter.getCouponList("2", String.valueOf(page), "20",true);
                    break;
                case CouponFragment.USELESS:
                    mPresenter.getCouponList("3", String.valueOf(page), "20",true);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onCouponListSuccess(NewCouponBean bean) {
        // Stops the refresh spinner whether this reply came from a refresh, load-more or first
        // load.
        if (baseRefreshLayout().isRefreshing()) {
            baseRefreshLayout().setRefreshing(false);
        }
        hasMore = bean.data.hasMore ;
        page = bean.data.page ;
        if (mPresenter.list == null) {
            mPresenter.list = new ArrayList<>();
        }
        // The initial load and the error retry do not clear the list themselves, so a page-1 reply
        // must drop old entries here instead of appending to them.
        if (page == 1) {//此处防止没刷新直接在原列表上重复添加数据
            mPresenter.list.clear();
        }
        mPresenter.list.addAll(bean.data.couponList);//将加载到的数据累加到原来集合中
        // Passes the same list object each time, so the adapter always shows the presenter's
        // accumulated data.
        recycleAdapter.setNewData(mPresenter.list);
        // Once shown, the empty view is hidden again only by pull-to-refresh.
        if (mPresenter.list.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
        // A last-page reply turns off load-more until the next pull-to-refresh turns it back on.
        if(!hasMore){
            recycleAdapter.setEnableLoadMore(false);
        }
        recycleAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Retries from page 1 with the same type-to-code mapping and tip text used during setup.
        page = 1;
        TextView tv_tip = emptyView.findViewById(com.dralabex.shihanbainian.R.id.tv_tip);
        if(!TextUtils.isEmpty(type)){
        switch (type) {
            case CouponFragment.UNUSE:
                tv_tip.setText("您还没有优惠券哦！");
                mPresenter.getCouponList("1", String.valueOf(page), "20",false);
                break;
            case CouponFragment.USED:
                tv_tip.setText("还没有使用过的优惠券哦！");
                mPresenter.getCouponList("2", String.valueOf(page), "20",false);
                break;
            case CouponFragment.USELESS:
                tv_tip.setText("没有已失效的优惠券！");
                mPresenter.getCouponList("3", String.valueOf(page), "20",false);
                break;
            default:
                break;
        }
        }
    }

    @Override
    public void loadFailed(String message) {
        if (baseRefreshLayout() != null) {
            baseRefreshLayout().setRefreshing(false);
        }
        // Marks the pending load-more as failed so the adapter stops its loading footer, and shows
        // the empty view even if earlier pages are still listed.
        recycleAdapter.loadMoreFail();
        emptyView.setVisibility(View.VISIBLE);
    }

}
