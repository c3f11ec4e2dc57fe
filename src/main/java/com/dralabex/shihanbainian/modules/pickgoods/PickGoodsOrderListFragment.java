/*
 * Shows a paged, pull-to-refresh list of pick-goods orders in which at most one order can be
 * selected, and reports each selection change to a SelectPickGoodsListener. A refresh or a
 * load-more asks the presenter for a page of 20, and the presenter answers through
 * showPickGoodsOrderListInfo or showFail. Selecting an order also sends a check request, and
 * onCheckSuccess may open a dialog that clears the selection again. The page, list, orderId and
 * buyProduct fields are shared by these callbacks. The listener is used without a null check, so
 * it must be set before visibility hints or any data arrive.
 */
package com.dralabex.shihanbainian.modules.pickgoods;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.modules.pickgoods.adapter.PickGoodsOrderListAdapter;
import com.dralabex.shihanbainian.modules.pickgoods.beans.CheckOrderBean;
import com.dralabex.shihanbainian.modules.pickgoods.beans.PickGoodsOrderBean;
import com.dralabex.shihanbainian.modules.pickgoods.contract.PickGoodsOrderListContract;
import com.dralabex.shihanbainian.modules.pickgoods.contract.PickGoodsOrderListPresenter;
import com.dralabex.uikit.header.MyRefreshHead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.H51C58F39.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pickgoods/PickGoodsOrderListFragment")
public class PickGoodsOrderListFragment extends BaseFragment<PickGoodsOrderListPresenter> implements PickGoodsOrderListContract.View {
    @BindView(com.dralabex.shihanbainian.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.dralabex.shihanbainian.R.id.view_tip)
    View viewTip;
    @BindView(com.dralabex.shihanbainian.R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The page number is 1-based. It is raised before a load-more request and lowered again in
     * showFail, so it always names the last page asked for.
     */
    private int page = 1;
    private List<PickGoodsOrderBean.ItemBean> list = new ArrayList<>();
    private View emptyView;
    private View footView;
    private TextView emptyTvTip;
    private boolean isVisibleToUser = false;
    private PickGoodsOrderListAdapter pickGoodsOrderListAdapter;
    /**
     * orderId and buyProduct hold the current selection, with "" meaning none; they are what the
     * listener receives.
     */
    private String buyProduct = "";
    private String orderId = "";
    private boolean hasMore;
    private SelectPickGoodsListener listener;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // Every visibility change re-sends the current selection, so the listener learns which
        // tab's choice is visible.
        listener.onCheckItem(orderId, buyProduct, isVisibleToUser);
    }

    public static PickGoodsOrderListFragment newInstance() {
        return new PickGoodsOrderListFragment();
    }

    public interface SelectPickGoodsListener {
        void onCheckItem(String orderId, String buyProduct, boolean visibleToUser);
    }

    public void setSelectPickGoodsListener(SelectPickGoodsListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given type in the arguments bundle under the key "type".
     */
    public static PickGoodsOrderListFragment getInstance(String type) {
        PickGoodsOrderListFragment pickGoodsOrderListFragment = new PickGoodsOrderListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        pickGoodsOrderListFragment.setArguments(args);
        return pickGoodsOrderListFragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        setFullScreenAndTransparent(getActivity());
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_pick_goods_order_list, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        ARouter.getInstance().inject(this);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());

        // With checked true, only the item whose orderId matches is marked, which gives single
        // selection. Example: checking "A" sends orderCheck("A") and sets A true and every other
        // item false. With checked false, the parameters are set to "" too, and because checked is
        // false the loop clears every item.
        pickGoodsOrderListAdapter = new PickGoodsOrderListAdapter((checked, orderId, buyProduct) -> {
            if (checked) {
                mPresenter.orderCheck(orderId);
                this.buyProduct = buyProduct;
                this.orderId = orderId;
                listener.onCheckItem(orderId, this.buyProduct, isVisibleToUser);
            } else {
                buyProduct = "";
                orderId = "";
                this.buyProduct = "";
                this.orderId = "";
                listener.onCheckItem(orderId, buyProduct, isVisibleToUser);
            }
            for (int i = 0; i < list.size(); i++) {
                list.get(i).isChecked = (orderId.equals(list.get(i).orderId) && checked);
            }
            pickGoodsOrderListAdapter.notifyDataSetChanged();

        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, the full notifyDataSetChanged rebinds below run without change
        // animations.
        recyclerView.setItemAnimator(null);
        pickGoodsOrderListAdapter.bindToRecyclerView(recyclerView);

        emptyView = View.inflate(getActivity(), com.dralabex.shihanbainian.R.layout.null_collect, null);
        emptyTvTip = emptyView.findViewById(com.dralabex.shihanbainian.R.id.tv_tip);

        emptyTvTip.setText("您的代发商品是空的哦~");
        pickGoodsOrderListAdapter.setEmptyView(emptyView);
        // The empty view starts hidden so it does not appear before the first response;
        // setEmptyStatus decides later.
        emptyView.setVisibility(View.GONE);
        footView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.view_foot_text, null);
        footView.setVisibility(View.GONE);
        // The colour "#00000000" has zero alpha, so the footer background is transparent.
        footView.findViewById(com.dralabex.shihanbainian.R.id.view_footer).setBackgroundColor(Color.parseColor("#00000000"));
        pickGoodsOrderListAdapter.setFooterView(footView);
        pickGoodsOrderListAdapter.setOnLoadMoreListener(() -> {
            // When the last response said there are no more pages, the load-more request is
            // ignored and page stays the same.
            if (hasMore) {
                page++;
                mPresenter.getPickGoodsOrderListInfo(String.valueOf(page), "20");
            }
        }, recyclerView);
        refresh();
    }

    /**
     * Resets to the first page; showPickGoodsOrderListInfo then replaces the list instead of
     * appending.
     */
    private void refresh() {
        page = 1;
        mPresenter.getPickGoodsOrderListInfo(String.valueOf(page), "20");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showPickGoodsOrderListInfo(PickGoodsOrderBean data) {
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
        // Every response, refresh or load-more, drops the current selection and tells the listener
        // it is empty.
        buyProduct = "";
        orderId = "";
        listener.onCheckItem(orderId, buyProduct, isVisibleToUser);
        if (!TextUtils.isEmpty(data.topTips)) {
            tvTip.setText(data.topTips);
            viewTip.setVisibility(View.VISIBLE);
        } else {
            viewTip.setVisibility(View.GONE);
        }
        setEmptyStatus(3);

        hasMore = data.hasMore;
        List<PickGoodsOrderBean.ItemBean> items = data.items;
        if (list == null) {
            list = new ArrayList<>();
        }
        // Page 1 replaces the list and later pages append. Items already held are unmarked so no
        // stale selection survives.
        if (page == 1) list.clear();
        for (int i = 0; i < list.size(); i++) list.get(i).isChecked = false;
        list.addAll(items);
        pickGoodsOrderListAdapter.setNewData(list);
        if (list.size() <= 0) {
            setEmptyStatus(2);
        }

        if (list.size() > 0) {
            if (!hasMore) {
                pickGoodsOrderListAdapter.setEnableLoadMore(false);//查询到数据，但页数超过总页数了
                // The end footer shows only after a later page. Example: page 1 with hasMore false
                // hides it; page 2 with hasMore false shows it.
                footView.setVisibility(page != 1 ? View.VISIBLE : View.GONE);
            } else {
                footView.setVisibility(View.GONE);
            }
        } else {
            footView.setVisibility(View.GONE);
        }
        pickGoodsOrderListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckSuccess(CheckOrderBean checkOrderBean) {
        // No dialog is shown when errorTips is empty, so the check counts as passed and the
        // selection is kept.
        if (checkOrderBean != null && !TextUtils.isEmpty(checkOrderBean.errorTips)) {
            // toPurchase picks type 2, which labels the confirm button for purchasing and makes
            // confirm open the purchase screen.
            int type = checkOrderBean.toPurchase ? 2 : 1;
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, checkOrderBean.errorTips, "取消", type == 2 ? "去采购" : "确定", type, "#FFFF6809");
            confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                @Override
                public void cancel() {
                    confirmDialog.dismiss();
                    //取消点击后要将当前对象状态改成不选中
                    checkDeal();
                }

                @Override
                public void confirm() {
                    confirmDialog.dismiss();
                    // Both buttons clear the selection before anything else, so the rejected order
                    // never stays selected.
                    checkDeal();
                    if (type == 2) {
                        //代表点击了去采购,跳转去采购列表
                        ARouter.getInstance().build("/aftersale/NewPurchaseProductActivity").navigation();
                    }
                }
            });
            confirmDialog.show();
        }
    }


    /**
     * The loop has to run before orderId is reset, because it matches items against the current
     * orderId.
     */
    private void checkDeal() {
        for (int i = 0; i < list.size(); i++) {
            if (orderId.equals(list.get(i).orderId)) {
                list.get(i).isChecked = false;
            }
        }
        pickGoodsOrderListAdapter.notifyDataSetChanged();
        orderId = "";
        buyProduct = "";
        listener.onCheckItem("", "", isVisibleToUser);
    }

    @Override
    public void showFail(String e) {
        if (refreshLayout != null)
            refreshLayout.finishRefresh(false);
        // Only a failed load-more rolls page back. Example: a failure on page 3 returns page to 2,
        // so the next load-more asks for 3 again.
        if (page > 1) {
            page--;
            pickGoodsOrderListAdapter.loadMoreFail();
        }
        setEmptyStatus(1);
        ToastUtil.showToast(e);
    }

    @Override
    public void onCheckFail(String e) {
        ToastUtil.showToast(e);
    }

    /**
     * Status 1 means a load failure and 2 means an empty list; any other value, as 3 in the
     * success path, hides the empty view.
     */
    private void setEmptyStatus(int status) {
        if (status == 1) {
            //加载失败
            emptyView.setVisibility(View.VISIBLE);
            emptyTvTip.setText("页面加载失败～");
        } else if (status == 2) {
            emptyView.setVisibility(View.VISIBLE);
            emptyTvTip.setText("暂无数据");
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }
}
