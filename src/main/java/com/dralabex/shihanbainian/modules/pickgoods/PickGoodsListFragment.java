/*
 * Shows the goods available for pickup and tells the host which items are checked. initOnlyOnce
 * wires pull-to-refresh, an empty view, the adapter and an RxBus subscription; the refresh
 * listener, the RxBus event and the initial load each call getPickGoodsListInfo.
 * showPickGoodsListInfo or showFail then receives the result. Each check change in the adapter
 * updates the shared list, rebuilds the product JSON with getBuyProduct, and reports it through
 * SelectPickGoodsListener, so the listener must be set before data arrives or an item is checked.
 * list, buyProduct and hasZeroNum are the state shared by these paths.
 */
package com.dralabex.shihanbainian.modules.pickgoods;

import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.modules.pickgoods.adapter.PickGoodsListAdapter;
import com.dralabex.shihanbainian.modules.pickgoods.beans.PickGoodsBean;
import com.dralabex.shihanbainian.modules.pickgoods.contract.PickGoodsListContract;
import com.dralabex.shihanbainian.modules.pickgoods.contract.PickGoodsListPresenter;
import com.dralabex.uikit.header.MyRefreshHead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.H51C58F39.R;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/pickgoods/PickGoodsListFragment")
public class PickGoodsListFragment extends BaseFragment<PickGoodsListPresenter> implements PickGoodsListContract.View {
    @BindView(com.dralabex.shihanbainian.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.view_root)
    LinearLayout viewRoot;
    @BindView(com.dralabex.shihanbainian.R.id.scroll_layout)
    NestedScrollView scrollLayout;
    @BindView(com.dralabex.shihanbainian.R.id.view_tip)
    View viewTip;
    @BindView(com.dralabex.shihanbainian.R.id.tv_tip)
    TextView tvTip;
    private RxBus rxBus;

    public static PickGoodsListFragment newInstance() {
        return new PickGoodsListFragment();
    }

    private PickGoodsListAdapter pickGoodsListAdapter;
    /**
     * Holds the same item objects handed to the adapter; check changes are written here and
     * getBuyProduct reads them.
     */
    private List<PickGoodsBean.ItemBean> list = new ArrayList<>();

    private SelectPickGoodsListener listener;

    public void setSelectPickGoodsListener(SelectPickGoodsListener listener) {
        this.listener = listener;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        setFullScreenAndTransparent(getActivity());
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_pick_goods_list, null);
    }

    private String buyProduct = "";
    private View emptyView;
    private boolean hasZeroNum = false;

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        ARouter.getInstance().inject(this);
        rxBus = RxBus.$();
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getPickGoodsListInfo();
        });

        // The empty view is inflated once and reused; its button opens the purchase screen.
        emptyView = View.inflate(getActivity(), com.dralabex.shihanbainian.R.layout.empty_pick_goods, null);
        emptyView.findViewById(com.dralabex.shihanbainian.R.id.tv_to_purchase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去进货
                ARouter.getInstance().build("/aftersale/NewPurchaseProductActivity").navigation();
            }
        });

        // The callback matches items by productId, not by position, and updates every item that
        // has that id.
        pickGoodsListAdapter = new PickGoodsListAdapter(getActivity(), viewRoot, list, (isChecked, productId, num) -> {
            for (int i = 0; i < list.size(); i++) {
                if (productId.equals(list.get(i).productId)) {
                    list.get(i).isChecked = isChecked;
                    // notifyItemChanged is not allowed while the RecyclerView is computing layout,
                    // so in that case the notify is posted 100 ms later; outside layout this
                    // callback sends no notify.
                    if (recyclerView.isComputingLayout()) {
                        int finalI = i;
                        recyclerView.postDelayed(() -> {
                            pickGoodsListAdapter.notifyItemChanged(finalI);
                        },100);
                    }
                }
            }
            buyProduct = getBuyProduct(list);
            // The first argument is true only when list is empty, which the activity uses to hide
            // the submit button.
            listener.onCheckItem((list == null || list.size() < 1 ? true : false), buyProduct, hasZeroNum);
        });
        pickGoodsListAdapter.setEmptyView(emptyView);
        // Kept hidden until a reply shows there are no items, so it does not flash before the
        // first load.
        emptyView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(null);

        pickGoodsListAdapter.bindToRecyclerView(recyclerView);
        mPresenter.getPickGoodsListInfo();
        // An event on "submit_pick_goods_order" reloads the list; onDestroy unregisters the same
        // key.
        rxBus.OnEvent(rxBus.register("submit_pick_goods_order"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                //提交订单，成功后重新请求数据
                mPresenter.getPickGoodsListInfo();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rxBus != null) {
            rxBus.unregister("submit_pick_goods_order");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Maps productId to num for each checked item. For example, checked items A with "3" and B
     * with "0" give {"A":"3","B":"0"} and set hasZeroNum. Zero or blank quantities are still
     * included so the host can refuse them. When no item is checked, the result is "" rather than
     * "{}".
     */
    private String getBuyProduct(List<PickGoodsBean.ItemBean> list) {
        JSONObject buyProduct = new JSONObject();
        hasZeroNum = false;
        try {
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked) {
                        // The blank check runs first, so parseInt is never called on an empty
                        // string.
                        if (TextUtils.isEmpty(list.get(i).num) || Integer.parseInt(list.get(i).num) == 0) {
                            //提货数量不能为0
                            hasZeroNum = true;
                        }
                        buyProduct.put(list.get(i).productId, list.get(i).num);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (buyProduct.toString().equals("{}")) {
            return "";
        }
        return buyProduct.toString();
    }

    @Override
    public void showPickGoodsListInfo(PickGoodsBean pickGoodsBean) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(true);
        }

        // A reload resets the selection: the listener is first told that nothing is checked, and
        // then the new items replace the old ones.
        list.clear();
        buyProduct = "";
        hasZeroNum = false;
        listener.onCheckItem((pickGoodsBean == null || pickGoodsBean.items == null || pickGoodsBean.items.size() <= 0 ? true : false), buyProduct, hasZeroNum);
        if (pickGoodsBean != null && pickGoodsBean.items != null && pickGoodsBean.items.size() > 0) {
            emptyView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(pickGoodsBean.topTips)) {
                tvTip.setText(pickGoodsBean.topTips);
                viewTip.setVisibility(View.VISIBLE);
            } else {
                viewTip.setVisibility(View.GONE);
            }
            list.addAll(pickGoodsBean.items);
            // The adapter receives pickGoodsBean.items itself while list holds the same elements,
            // so both refer to the item objects whose isChecked the callback changes.
            pickGoodsListAdapter.setNewData(pickGoodsBean.items);
        } else {
            // Passing null clears the adapter's rows; emptyView is then shown and the scroll
            // area's background is set to white.
            pickGoodsListAdapter.setNewData(null);
            emptyView.setVisibility(View.VISIBLE);
            viewTip.setVisibility(View.GONE);
            scrollLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    public void showFail(String msg) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
        }

        // On failure the empty view stays hidden and the previous rows stay in place, so an error
        // is not shown as an empty list.
        emptyView.setVisibility(View.GONE);
        ToastUtil.showToast(msg);
    }

    public interface SelectPickGoodsListener {
        /**
         * type is true when there are no items. should_buy_product is getBuyProduct's JSON, or ""
         * when nothing is checked. hasZeroNum is true if a checked item has a blank or zero num.
         */
        void onCheckItem(boolean type, String should_buy_product,boolean hasZeroNum);
    }
}
