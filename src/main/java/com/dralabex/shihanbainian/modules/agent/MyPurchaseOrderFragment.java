/*
 * Shows the agent's purchase orders in a paged, pull-to-refresh list and lets the user cancel or
 * pay for each order. The presenter loads data through getData and reports back through
 * initRecycler, noMore and hideLoadingView, while refreshCount is called before a reload from the
 * top. Payment runs as a chain: payCall asks the presenter for payable info, confirmOrderResult
 * opens a ContinuePayDialog, the chosen method triggers a prepay request, and setAliPrePayInfo or
 * setWxPrePayInfo launches the matching SDK. The Alipay outcome returns through mHandler, which
 * shows a toast and reloads the list.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.modules.agent.adapter.MyPurchaseOrderAdapter;
import com.dralabex.shihanbainian.modules.agent.bean.AgentValidPaymentBean;
import com.dralabex.shihanbainian.modules.agent.bean.TradeListBean;
import com.dralabex.shihanbainian.modules.agent.contract.MyPurchaseOrderContract;
import com.dralabex.shihanbainian.modules.agent.contract.MyPurchaseOrderPresenter;
import com.dralabex.shihanbainian.modules.order.beans.AliPayInfoBean;
import com.dralabex.baselibrary.bean.order.PayResult;
import com.dralabex.shihanbainian.modules.order.beans.WxPayInfoBean;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.utils.SpaceItemDecoration;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.H51C58F39.R;

import java.util.List;
import java.util.Map;

public class MyPurchaseOrderFragment extends BaseFragment<MyPurchaseOrderPresenter> implements MyPurchaseOrderContract.View {


    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private MyPurchaseOrderAdapter adapter;
    private View emptyView;
    private ContinuePayDialog dialog;
    private static final int SDK_PAY_FLAG = 1;
    IWXAPI iwxapi;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw result map returned by PayTask.payV2 in setAliPrePayInfo.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast("支付成功");
                    } else {
                        ToastUtil.showToast("支付失败");
                    }
                    // The list is fetched again after every Alipay attempt, whether it succeeded
                    // or failed.
                    refreshList();
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_my_purchase_order, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // The WeChat API object is created without an app id. The id is registered later in
        // setWxPrePayInfo, using the value from the prepay response.
        iwxapi = WXAPIFactory.createWXAPI(getActivity(), null);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.addItemDecoration(new SpaceItemDecoration(CommonUtil.dpToPx(getActivity(), 8.0F), false, true));

        // The empty view reuses a shared layout. Its tip text is replaced and its order button is
        // hidden for this screen.
        emptyView = View.inflate(mContext, com.dralabex.shihanbainian.R.layout.null_collect, null);

        TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
        TextView tv_order = emptyView.findViewById(R.id.tv_order);
        tv_tip.setText("您还未开始进货哦，快去下单吧");
        tv_order.setVisibility(View.GONE);
        adapter = new MyPurchaseOrderAdapter(new MyPurchaseOrderAdapter.OrderCallBack() {
            @Override
            public void cancleCall(String tradeNo) {
                mPresenter.agentTradeCancel(tradeNo);
            }

            @Override
            public void payCall(String tradeNo) {
                mPresenter.getAgentValidPayment(tradeNo);
            }

            @Override
            public void setPaid(String tradeNo) {

            }
        });
        adapter.setEmptyView(emptyView);
        adapter.setEnableLoadMore(true);
        // getData takes no arguments, so each load-more call relies on state held in the presenter
        // to fetch the next page.
        adapter.setOnLoadMoreListener(() -> {
            mPresenter.getData();
        }, recycler_view);
        recycler_view.setAdapter(adapter);
        // The first page is requested here, once, after the adapter and its listeners are in
        // place.
        mPresenter.getData();
        initListening();
    }

    private void initListening() {
        // A pull-to-refresh resets the presenter's count and turns load-more back on, because
        // noMore may have switched it off at the last page.
        swipeLayout.setOnRefreshListener(() -> {
            mPresenter.refreshCount();
            adapter.setEnableLoadMore(true);
            mPresenter.getData();
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data. Its trade number is passed to
                // the detail screen.
                TradeListBean.ShItemsBean shItemsBean = (TradeListBean.ShItemsBean) adapter.getData().get(position);
                goTo(PurchaseOrderDetailActivity.class, shItemsBean.getSh_trade_no());
            }
        });
    }

    @OnClick(com.dralabex.shihanbainian.R.id.top_iv)
    public void topClick() {
        recycler_view.smoothScrollToPosition(0);
    }

    @Override
    public void initRecycler(List<TradeListBean.ShItemsBean> list) {
        // setNewData replaces every row rather than appending. For load-more pages to keep the
        // earlier rows, the list passed in must therefore already hold them.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void noMore() {
        adapter.setEnableLoadMore(false);
    }

    @Override
    public void hideLoadingView() {
        // The guard avoids touching the spinner when the load was started by load-more rather than
        // by a refresh.
        if (swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
    }

    @Override
    public void refreshList() {
        // The spinner is turned on here because this path is started from code, such as the Alipay
        // handler, and not by a swipe. hideLoadingView turns it off again.
        swipeLayout.setRefreshing(true);
        mPresenter.refreshCount();
        adapter.setEnableLoadMore(true);
        mPresenter.getData();
    }

    @Override
    public void confirmOrderResult(AgentValidPaymentBean bean) {
        // The dialog is kept in a field so the prepay callbacks can dismiss it. If both flags are
        // set, Alipay wins. If neither is set, no prepay request is made.
        dialog = new ContinuePayDialog(getActivity(), bean, iwxapi, (sh_trade_no, isAliPay, isWxPay) -> {
            if (isAliPay) {
                mPresenter.aliPrepay(sh_trade_no);
            } else if (isWxPay) {
                mPresenter.wxPrepay(sh_trade_no);
            }
        });
        dialog.show();
    }

    @Override
    public void setWxPrePayInfo(WxPayInfoBean.DataBean dataBean) {
        // Every PayReq field is copied directly from the server's prepay data, including the
        // signature, and nothing is computed locally. The app id is also written into the shared
        // Config.APP_ID.
        iwxapi.registerApp(dataBean.getSh_appid());
        PayReq request = new PayReq();
        Config.APP_ID = dataBean.getSh_appid();
        request.appId = dataBean.getSh_appid();
        request.nonceStr = dataBean.getSh_noncestr();
        request.packageValue = dataBean.getSh_package();
        request.partnerId = dataBean.getSh_partnerid();
        request.prepayId = dataBean.getSh_prepayid();
        request.timeStamp = dataBean.getSh_timestamp();
        request.sign = dataBean.getSh_sign();
        iwxapi.sendReq(request);
        // The dialog is closed only after the request has been sent to WeChat. The null check
        // covers a call made before any dialog was created.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void setAliPrePayInfo(AliPayInfoBean.DataBean dataBean) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // payV2 does not return until the payment flow ends. For that reason the result
                // map is handed to mHandler instead of being used on this thread.
                Map<String, String> result = alipay.payV2(dataBean.getSh_requestUrl(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // The dialog is dismissed as soon as the thread starts, without waiting for the payment
        // result.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
