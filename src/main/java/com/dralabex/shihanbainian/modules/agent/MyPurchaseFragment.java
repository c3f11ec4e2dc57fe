/*
 * Lets an agent build an order for one brand, split across one or more delivery addresses, then
 * submit it and optionally pay for it. The presenter sends brand data to initData, which resets
 * the address entries to the loaded brand and asks for a price calculation. The totals come back
 * through initProducts, which also enables or disables submitting. Extra entries are clones of the
 * loaded brand with quantities zeroed, and an address picked in another screen lands in
 * onActivityResult for the entry at the returned position. Submitting checks every entry, then
 * orders through a payment dialog or directly; confirmOrderResult then starts Alipay or WeChat
 * payment or finishes through the host activity.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.address.bean.AddressBean;
import com.dralabex.shihanbainian.modules.agent.adapter.MyPurchaseAdapter;
import com.dralabex.shihanbainian.modules.agent.adapter.MyPurchaseProductsAdapter;
import com.dralabex.shihanbainian.modules.agent.bean.BrandBean;
import com.dralabex.shihanbainian.modules.agent.bean.PurchaseProductsBean;
import com.dralabex.shihanbainian.modules.agent.contract.MyPurchaseContract;
import com.dralabex.shihanbainian.modules.agent.contract.MyPurchasePresenter;
import com.dralabex.shihanbainian.modules.order.beans.AliPayInfoBean;
import com.dralabex.baselibrary.bean.order.ConfirmBean;
import com.dralabex.baselibrary.bean.order.PayResult;
import com.dralabex.shihanbainian.modules.order.beans.WxPayInfoBean;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;
import com.dralabex.shihanbainian.utils.CloneUtils;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.utils.SpaceItemDecoration;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyPurchaseFragment extends BaseFragment<MyPurchasePresenter> implements MyPurchaseContract.View {
    @BindView(io.dcloud.H51C58F39.R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.brand_tv)
    TextView brand_tv;
    @BindView(R.id.goods_recycler)
    RecyclerView goods_recycler;
    @BindView(R.id.num_tv)
    TextView num_tv;
    @BindView(R.id.amount_tv)
    TextView amount_tv;
    @BindView(R.id.submit_bt)
    Button submit_bt;

    private MyPurchaseAdapter adapter;
    private MyPurchaseProductsAdapter productsAdapter;
    /**
     * One brand entry per delivery address: index 0 is the loaded brand and later entries come
     * from addPeopleClick. This same list is handed to the adapter, so adapter positions and the
     * position returned to onActivityResult index into it.
     */
    private List<BrandBean> data = new ArrayList<>();
    /**
     * The host must be a PurchaseActivity, because initOnlyOnce casts to it; it is told to show
     * position 0 and refresh after an order or payment.
     */
    private PurchaseActivity activity;
    private PayMoneyDialog payMoneyDialog;
    private String trade_no;
    IWXAPI iwxapi;
    /**
     * Message code that routes the Alipay result from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_purchase, null);
    }

    /**
     * Latest brand data from the presenter; it stays null until the first initData, which is why
     * every click handler checks it first.
     */
    private BrandBean bean;
    /**
     * Latest totals, passed to PayMoneyDialog when submitting.
     */
    private PurchaseProductsBean purchaseProductsBean;
    /**
     * Built on the first selClick with that moment's brand list, then reused on later clicks.
     */
    private ChooseBrandDialog dialog;

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        activity = (PurchaseActivity) getActivity();
        iwxapi = WXAPIFactory.createWXAPI(getActivity(), null);
        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        recycler_view.addItemDecoration(new SpaceItemDecoration(CommonUtil.dpToPx(getActivity(), 8), false, true));

        goods_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        goods_recycler.setItemAnimator(new DefaultItemAnimator());
        // The adapter calls this whenever an entry changes; totals are recalculated over all
        // entries with balance and points both "0".
        adapter = new MyPurchaseAdapter(this, () -> {
            //刷新价格
            mPresenter.CalculAmount(bean.getSh_brand_id(),
                    "0",
                    "0",
                    adapter.getData()
            );
        });
        productsAdapter = new MyPurchaseProductsAdapter();
        recycler_view.setAdapter(adapter);
        goods_recycler.setAdapter(productsAdapter);
        // First load uses brand id "0"; the result arrives in initData.
        mPresenter.getData("0");
    }

    @OnClick(R.id.sel_ll)
    public void selClick() {
        if (bean == null) {
            ToastUtil.showToast("数据获取失败");
            return;
        }
        if (dialog == null) {
            List<BrandBean.ShBrandListBean> data = bean.getSh_brand_list();
            dialog = new ChooseBrandDialog(getActivity(), data);
            dialog.setOnConfirmListener((brand_id, brand_name) -> {
                // Refetch only when a different brand is chosen; confirming the current brand does
                // nothing.
                if (!brand_id.equals(bean.getSh_brand_id())) {
                    //表示已切换，重新请求数据
                    mPresenter.getData(brand_id);
                }
            });
        }
        dialog.show();
    }

    /**
     * 添加新地址
     */
    @OnClick(R.id.addpeople_ll)
    public void addPeopleClick() {
        if (bean == null) {
            ToastUtil.showToast("数据获取失败");
            return;
        }
        // The copy gets a blank address and every product quantity is set to 0, so the new entry
        // keeps the brand's product list but starts empty.
        BrandBean b = CloneUtils.clone(bean);
        b.setSh_address(new BrandBean.ShAddressBean());
        for (int i = 0; i < b.getSh_products().size(); i++) {
            b.getSh_products().get(i).setNum(0);
        }
        data.add(b);
        adapter.setNewData(data);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.price_iv)
    public void showPriceClick() {
        if (bean == null || isEmpty(bean.getSh_price_url())) {
            ToastUtil.showToast("数据获取失败");
            return;
        }
        startActivitryWithBundle(QualifyDetailActivity.class, new String[][]{{"url", bean.getSh_price_url()}});
    }

    @OnClick(R.id.submit_bt)
    public void submitClick() {
        // Validation runs on the adapter's list, which is the shared data list.
        List<BrandBean> data = adapter.getData();
        boolean hasAddress = false;
        boolean hasQtys = false;
        for (int i = 0; i < data.size(); i++) {
            // An entry whose address has no sh_id has not been filled in yet.
            if (data.get(i).getSh_address().getSh_id() == null) {
                //表示至少有一个地址未填写或者未选择
                hasAddress = true;
            }
            //判断至少有一个数量大于0
            int qtys = 0;
            for (int j = 0; j < data.get(i).getSh_products().size(); j++) {
                qtys += data.get(i).getSh_products().get(j).getNum();
            }
            if (qtys < 1) {
                hasQtys = true;
            }
        }
        // A missing address is reported before missing quantities, and only one message is shown.
        if (hasAddress) {
            ToastUtil.showToast("您有新增信息未填写完全，请填写收货地址或删除该地址");
            return;
        }
        if (hasQtys) {
            ToastUtil.showToast("您有新增地址未填写进货数量，请编辑数量或删除新增地址");
            return;
        }
        if (bean == null) {
            ToastUtil.showToast("数据获取失败");
            return;
        }
        // When sh_is_top_agent is "1", the payment dialog collects balance, points and payment
        // method and generates the order from its callback. Otherwise the order is made at once
        // with no balance, no points and no online payment.
        if (bean.getSh_is_top_agent().equals("1")) {
            payMoneyDialog = new PayMoneyDialog(getActivity(), purchaseProductsBean, bean, iwxapi, new PayMoneyDialog.CallBack() {
                @Override
                public void call(String useBalance, String usePoints, boolean aliPay, boolean wxPay) {
                    mPresenter.orderGenerate(bean.getSh_brand_id(), useBalance, usePoints, adapter.getData(), aliPay, wxPay);
                }
            });
            payMoneyDialog.show();
        } else {
            mPresenter.orderGenerate(bean.getSh_brand_id(), "0", "0", adapter.getData(), false, false);
        }
    }

    @Override
    public void initData(BrandBean bean) {
        this.bean = bean;
        if (bean.getSh_is_top_agent().equals("1")) {
            submit_bt.setText("提交下单");
        } else {
            submit_bt.setText("确定下单");
        }
        // Every reload drops the added address entries, so switching brand starts again from a
        // single entry.
        data.clear();
        initBrand(bean);
        mPresenter.CalculAmount(bean.getSh_brand_id(),
                "0",
                "0",
                adapter.getData()
        );
    }

    @Override
    public void initProducts(PurchaseProductsBean bean) {
        this.purchaseProductsBean = bean;
        // Submitting is allowed only while sh_is_pay is "1".
        if (bean.getSh_is_pay().equals("1")) {
            //能下单，反之否
            submit_bt.setEnabled(true);
        } else {
            submit_bt.setEnabled(false);
        }
        // Html.fromHtml renders the group count in colored text inside the label.
        num_tv.setText(Html.fromHtml("共<font color=#cc363c>" + bean.getSh_qty_total() + "</font>组商品    合计："));
        amount_tv.setText("￥" + bean.getSh_subtotal());
        productsAdapter.setNewData(bean.getSh_products());
        productsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSubmitBtEnable(boolean b) {
        // This changes only the payment dialog's button, not submit_bt.
        if (payMoneyDialog != null) {
            payMoneyDialog.setButtonEnable(b);
        }
    }

    @Override
    public void confirmOrderResult(ConfirmBean.DataBean bean, boolean aliPay, boolean wxPay) {
        this.trade_no = bean.getSh_trade_no();
        // "paid" finishes at once. "unpaid" starts Alipay if chosen, else WeChat, and with neither
        // it finishes as well. Any other status shows nothing.
        if ("paid".equals(bean.getSh_payment_status())) {
            ToastUtil.showToast("下单成功");
            activity.setPosition(0);
            activity.refreshList();
        } else if ("unpaid".equals(bean.getSh_payment_status())) {
            if (aliPay) {
                //拉起支付宝
                mPresenter.aliPrepay(bean.getSh_trade_no());
            } else if (wxPay) {
                //拉起微信
                mPresenter.wxPrepay(bean.getSh_trade_no());
            } else {
                ToastUtil.showToast("下单成功");
                activity.setPosition(0);
                activity.refreshList();
            }
        }
        // The payment dialog is closed whatever the status was.
        if (payMoneyDialog != null && payMoneyDialog.isShowing()) {
            payMoneyDialog.dismiss();
        }
    }

    @Override
    public void setWxPrePayInfo(WxPayInfoBean.DataBean bean) {
        // The app id from the prepay response is registered before sending and also stored in
        // Config.APP_ID. The request fields are filled from the same response.
        iwxapi.registerApp(bean.getSh_appid());
        PayReq req = new PayReq();
        Config.APP_ID = bean.getSh_appid();
        req.appId = bean.getSh_appid();
        req.nonceStr = bean.getSh_noncestr();
        req.packageValue = bean.getSh_package();
        req.partnerId = bean.getSh_partnerid();
        req.prepayId = bean.getSh_prepayid();
        req.timeStamp = bean.getSh_timestamp();
        req.sign = bean.getSh_sign();
        iwxapi.sendReq(req);
    }

    @Override
    public void setAliPrePayInfo(AliPayInfoBean.DataBean dataBean) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(dataBean.getSh_requestUrl(), true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map goes back through mHandler, so the toasts and activity calls run
                // on the handler's thread.
                mHandler.sendMessage(msg);
            }
        };

        // 支付调用会阻塞，放到子线程执行
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    // The return value is not used; only the status below decides the toast.
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast("支付成功");
                    } else {
                        ToastUtil.showToast("支付失败");
                    }
                    // The host switches to position 0 and refreshes whether payment succeeded or
                    // failed.
                    activity.setPosition(0);
                    activity.refreshList();
                    break;
                }
                default:
                    break;
            }
        }
    };


    private void initBrand(BrandBean bean) {
        brand_tv.setText(bean.getSh_brand_name());
        // After initData clears the list, the loaded brand becomes entry 0.
        data.add(bean);
        adapter.setNewData(data);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 103 carries an address back; other results are ignored.
        int res = 103;
        if (resultCode == res) {
            AddressBean.DataBean.ShItemsBean shItemsBean = (AddressBean.DataBean.ShItemsBean) data.getSerializableExtra("default_address");
            int position = data.getIntExtra("position", -1);
            // The picked address is copied field by field into a new ShAddressBean. That sets
            // sh_id, so this entry now passes submitClick's address check.
            BrandBean.ShAddressBean address = new BrandBean.ShAddressBean();
            address.setSh_id(shItemsBean.getSh_id());
            address.setSh_province_id(shItemsBean.getSh_province_id());
            address.setSh_city_id(shItemsBean.getSh_city_id());
            address.setSh_area_id(shItemsBean.getSh_area_id());
            address.setSh_province(shItemsBean.getSh_province());
            address.setSh_city(shItemsBean.getSh_city());
            address.setSh_area(shItemsBean.getSh_area());
            address.setSh_mobile(shItemsBean.getSh_mobile());
            address.setSh_full_name(shItemsBean.getSh_full_name());
            address.setSh_address(shItemsBean.getSh_address());

            // this.data is needed because the Intent parameter shadows the field.
            this.data.get(position).setSh_address(address);
            adapter.setNewData(this.data);
            adapter.notifyDataSetChanged();
        }
    }
}
