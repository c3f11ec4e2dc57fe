/*
 * Shows a paged list of after-sale refund records with pull-to-refresh, load-more and a status
 * filter. Every fetch goes through the presenter's getAfterSaleServeList with the current status,
 * the page number and a page size of 20. Results come back through showAfterSaleServeInfo or
 * showFail, which update the rows, the footer and the empty view. The shared fields page, status
 * and hasMore tie these together: refresh, resume and a filter choice reset page to 1, load-more
 * raises it, and a failed load-more steps it back.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleItemBean;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleServeInfoBean;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommisssionFilterBean;
import com.dralabex.shihanbainian.modules.aftersale.adapter.AfterSaleServeAdapter;
import com.dralabex.shihanbainian.modules.aftersale.contract.AfterSaleServeContract;
import com.dralabex.shihanbainian.modules.aftersale.contract.AfterSaleServePresenter;
import com.dralabex.uikit.header.MyRefreshHead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@Route(path = "/aftersale/AfterSaleServeFragment")
public class AfterSaleServeFragment extends BaseFragment<AfterSaleServePresenter> implements AfterSaleServeContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_head)
    View viewHead;
    @BindView(R.id.view_empty)
    View emptyView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_reload)
    TextView tvReload;

    /**
     * Filter options, rebuilt from the status map of each successful response and handed to the
     * popup when it is first built.
     */
    private List<IncomeCommisssionFilterBean> popList = new ArrayList<>();
    private AfterSaleServePopupWindow popupWindow;
    private  List<AfterSaleItemBean> list = new ArrayList<>();
    private AfterSaleServeAdapter afterSaleServeAdapter;
    /**
     * One-based page number, sent as a string; reset to 1 by refresh, resume and filter choice,
     * incremented by load-more and decremented after a failed load-more.
     */
    private int page = 1;
    /**
     * True when the last response held at least one record; load-more requests the next page only
     * while this is true.
     */
    private  boolean hasMore;
    /**
     * Filter key sent with every request; starts as "10" and is replaced by the key of the option
     * picked in the popup.
     */
    private String status = "10";

    private View footView;

    public static AfterSaleServeFragment newInstance() {
        return new AfterSaleServeFragment();
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_after_sale_serve, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        // Pull-to-refresh restarts at page 1 with the current filter, and showAfterSaleServeInfo
        // then replaces the rows instead of appending.
        refreshLayout.setOnRefreshListener((r)->{
            page = 1;
            mPresenter.getAfterSaleServeList(status, page+"", "20");
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Tapping a row opens the refund details screen for its refundNo, built through the router
        // and hosted in FragmentHostActivity.
        afterSaleServeAdapter = new AfterSaleServeAdapter(refundNo -> {
            Fragment fragment = (Fragment) ARouter.getInstance().build("/aftersale/RefundDetailsFragment").withString("refundNo",refundNo).navigation();
            FragmentHostActivity.openFragment(mContext,fragment);
        });
        recyclerView.setAdapter(afterSaleServeAdapter);
        afterSaleServeAdapter.bindToRecyclerView(recyclerView);
        emptyView.setVisibility(View.GONE);


        // The footer starts hidden and is shown only when a later page comes back empty; its inner
        // view gets a transparent background.
        footView = View.inflate(mContext, R.layout.view_foot_text,null);
        footView.setVisibility(View.GONE);
        footView.findViewById(R.id.view_footer).setBackgroundColor(Color.parseColor("#00000000"));
        afterSaleServeAdapter.setFooterView(footView);

        // While hasMore is false the listener sends no request, so the page number stays put.
        afterSaleServeAdapter.setOnLoadMoreListener(() -> {
            if (hasMore){
                page++;
                mPresenter.getAfterSaleServeList(status, page+"", "20");
            }
        },recyclerView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, including the first time it is shown.
        page = 1;
        mPresenter.getAfterSaleServeList(status, page+"", "20");
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_filtrate})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                // requireNonNull throws if the fragment is no longer attached to an activity.
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.tv_filtrate:
                displayPopupWindow();
                break;
            default:
                break;
        }
    }

    private void displayPopupWindow() {
        // The popup is built once on first use and reused by later taps.
        if (popupWindow == null) {
            popupWindow = new AfterSaleServePopupWindow(getActivity(), popList, new AfterSaleServePopupWindow.CallBack() {
                @Override
                public void OnSelect(IncomeCommisssionFilterBean bean) {
                    // Picking an option restarts at page 1 under the new status key, refetches and
                    // closes the popup.
                    page = 1;
                    status = bean.getType();
                    mPresenter.getAfterSaleServeList(status, page+"", "20");
                    dismissPopupWindow();
                }

                @Override
                public void dismiss() {

                }
            });
        }
        popupWindow.showAsDropDown(viewHead);
        popupWindow.setOutsideTouchable(true);
    }

    private void dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void showAfterSaleServeInfo(AfterSaleServeInfoBean info) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // Hides the empty view first; it is shown again below only when no rows remain.
        setEmptyStatus(3);
        // A response without a status map keeps the previous filter options.
        if (info.statusMap != null) {
            popList.clear();
            for (Map.Entry<String, String> entry : info.statusMap.entrySet()) {
                IncomeCommisssionFilterBean bean = new IncomeCommisssionFilterBean();
                bean.setType(entry.getKey());
                bean.setName(entry.getValue());
                popList.add(bean);
            }
        }
        // Example: page 3 returns no records, so hasMore is false, the rows from pages 1 and 2
        // stay, load-more is disabled and the footer appears because page is not 1.
        hasMore = info.refundList.size() > 0;

        if (list == null){
            list = new ArrayList<>();
        }
        // The first page replaces the rows; later pages are appended to them.
        if (page==1){
            list.clear();
        }
        list.addAll(info.refundList);
        afterSaleServeAdapter.setNewData(list);

        // Example: page 1 with no records leaves the list empty, so the no-data message shows and
        // the else branch below hides the footer.
        if (list.size()<=0){
            setEmptyStatus(2);
        }
        // Example: page 1 with 5 records sets hasMore true, so the footer stays hidden and
        // load-more remains enabled.
        if (list.size()>0 && !hasMore ){
            afterSaleServeAdapter.setEnableLoadMore(false);
            if (page!=1){
                footView.setVisibility(View.VISIBLE);
            }
        }else {
            footView.setVisibility(View.GONE);
        }
        afterSaleServeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFail(String msg) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }
        // A failed load-more rolls page back so the next attempt asks for the same page, and the
        // rows already shown stay; only a failed first page shows the failure message.
        if (page > 1) {
            page--;
            afterSaleServeAdapter.loadMoreFail();
            return;
        }
        setEmptyStatus(1);
    }
    /**
     * The parameter is a state code, not the filter field of the same name: 1 shows the
     * load-failure text, 2 shows the no-data text, and any other value hides the empty view.
     */
    private void setEmptyStatus(int status){
        if (status==1){
            emptyView.setVisibility(View.VISIBLE);
            tvTip.setText("页面加载失败～");
            tvReload.setVisibility(View.GONE);
        }else if (status==2){
            emptyView.setVisibility(View.VISIBLE);
            tvTip.setText("暂无数据");
            tvReload.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.GONE);

        }
    }
}
