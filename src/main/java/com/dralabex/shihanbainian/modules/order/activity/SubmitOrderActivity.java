/*
 * Keeps the confirmed order in data and the user's current choices in string fields, where "0"
 * means none, and sends those fields to the presenter on every refresh and on create. showOrder
 * builds the section adapters for each confirmed order and wires their callbacks to those fields.
 * refresh_order_success patches prices, coupons and products in place instead of rebuilding.
 * create_order_success saves trade_no before paying, because both payment result paths, the Alipay
 * handler and the WeChat bus event, look the trade up with it. Both paySuccess and payFailed
 * finish this screen.
 */
package com.dralabex.shihanbainian.modules.order.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alipay.sdk.app.PayTask;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.address.AddressMessage;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.bean.order.ConfirmOrderOrder;
import com.dralabex.baselibrary.bean.order.CreateOrderData;
import com.dralabex.baselibrary.bean.order.PayResult;
import com.dralabex.baselibrary.bean.order.RefreshOrderData;
import com.dralabex.baselibrary.bean.order.TradeStatusData;
import com.dralabex.baselibrary.bean.pay.PayParam;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.config.Config;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.CrossBorderNameSelectActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.CrossBorderUserMessage;
import com.dralabex.shihanbainian.modules.address.ChangeAddressActivity;
import com.dralabex.shihanbainian.modules.address.bean.AddressBean;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.order.CouponChooseActivity;
import com.dralabex.shihanbainian.modules.order.CouponChooseFragment;
import com.dralabex.shihanbainian.modules.order.CustomerOrderActivity;
import com.dralabex.shihanbainian.modules.order.InvoiceActivity;
import com.dralabex.shihanbainian.modules.order.PaySuccessActivity;
import com.dralabex.shihanbainian.modules.order.adapter.SubmitCustodyAdapter;
import com.dralabex.shihanbainian.modules.order.adapter.SubmitOrderAddressAdapter;
import com.dralabex.shihanbainian.modules.order.adapter.SubmitOrderCouponAdapter;
import com.dralabex.shihanbainian.modules.order.adapter.SubmitOrderCrossBorderAdapter;
import com.dralabex.shihanbainian.modules.order.adapter.SubmitOrderOtherInfoAdapter;
import com.dralabex.shihanbainian.modules.order.adapter.SubmitOrderPayAdapter;
import com.dralabex.shihanbainian.modules.order.adapter.SubmitOrderProductsAdapter;
import com.dralabex.shihanbainian.modules.order.contract.SubmitOrderContract;
import com.dralabex.shihanbainian.modules.order.contract.SubmitOrderPresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.dralabex.shihanbainian.widget.UpgradeVipLayout;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.dcloud.H51C58F39.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Submit order screen (/order/SubmitOrderActivity). It shows the order the server confirmed
 * (passed in as "confirm_order_data", or loaded from buy_type/buy_product when absent) as a list
 * of sections: address, real-name for cross-border goods, products, custody, coupon, payment
 * ways and the price summary. Every choice that changes the price refreshes the order; submit
 * creates it and pays it with the chosen way ("1" Alipay, "2" WeChat). Payment results go through
 * the trade status lookup to the pay success screen; a failed or cancelled payment opens the
 * unpaid orders.
 */
@Route(path = "/order/SubmitOrderActivity")
public class SubmitOrderActivity extends BaseActivity<SubmitOrderPresenter> implements SubmitOrderContract.View {

    /**
     * The address and cross-border results are accepted only with result codes 103 and 104, which
     * equal their request codes.
     */
    private static final int REQUEST_ADDRESS = 103;
    private static final int REQUEST_CROSS_BORDER = 104;
    private static final int REQUEST_COUPON = 105;
    private static final int REQUEST_INVOICE = 101;
    /**
     * The message what-value the Alipay thread uses to hand its result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Views of the screen; the code reads them only after setContentView and ButterKnife.bind in
     * onCreate.
     */
    RecyclerView recyclerView;
    TitlebarView title_view;
    TextView tvActualPrice;
    TextView tvGrowthText;
    View cross_border_agreement_layout;
    View cross_border_agreement_txt;
    View cross_border_agreement_layout_item;
    CheckBox cross_border_agreement_checkbox;
    TextView submitOrderBtn;
    TextView tvTopTip;
    TextView tvBg;
    UpgradeVipLayout upgradeVipLayout;
    View agreementPolicyLayout;
    CheckBox agreementPolicyCheck;
    TextView agreementPolicyText;

    /**
     * Read from the launching intent in onCreate and passed on to the presenter, the sections or
     * the success screen. Only is_custody changes later, when the user changes it in the custody
     * section.
     */
    private String buy_type;
    private String buy_product;
    private String saleType;
    private String relation_order_id;
    private String is_custody;
    private String live_room_id;
    private String charge_account;
    private String convert;
    private String package_id;
    private String gift_name;
    private String gift_mobile;

    /**
     * The order as last confirmed. It is null until confirm_order_success runs, and submitOrder
     * does nothing while it is null.
     */
    private ConfirmOrderData data;
    private boolean isGiving;
    /**
     * Choices sent to the server as strings. "0" means nothing chosen or switched off; bupiao,
     * balance and gold become "1" when switched on.
     */
    private String address_id = "0";
    private String customs_clearance_id = "0";
    private String coupon_id = "0";
    private String bupiao = "0";
    private String balance = "0";
    private String gold = "0";
    private String freight_type = "0";
    private String payment_id = "0";
    /**
     * Set in create_order_success and read by both payment result paths.
     */
    private String trade_no;

    private DelegateAdapter delegateAdapter;
    private SubmitOrderAddressAdapter addressAdapter;
    private SubmitOrderProductsAdapter productsAdapter;
    private SubmitOrderCouponAdapter couponAdapter;
    private SubmitOrderOtherInfoAdapter otherInfoAdapter;
    private SubmitOrderPayAdapter payAdapter;
    private IWXAPI iwxapi;
    private RxBus rxBus;

    /**
     * Created on the main thread when the activity is constructed, so handleMessage runs there and
     * may touch views and the presenter.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the Map returned by PayTask.payV2, put there by the payment thread
                // started in create_order_success.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // "9000" is Alipay's paid status; anything else leaves the order unpaid.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    // Even a paid status goes through the server trade lookup before the success
                    // screen opens.
                    mPresenter.get_trade_status(trade_no);
                } else {
                    payFailed();
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_order);
        ButterKnife.bind(this);

        buy_type = getIntent().getStringExtra("buy_type");
        buy_product = getIntent().getStringExtra("buy_product");
        saleType = getIntent().getStringExtra("saleType");
        relation_order_id = getIntent().getStringExtra("relation_order_id");
        is_custody = getIntent().getStringExtra("is_custody");
        // A missing or empty live room id is sent as "0".
        live_room_id = TextUtils.isEmpty(getIntent().getStringExtra("live_room_id")) ? "0" : getIntent().getStringExtra("live_room_id");
        Serializable account = getIntent().getSerializableExtra("charge_account");
        // Any Serializable extra is accepted and sent as its toString text; a missing extra stays
        // null.
        charge_account = account == null ? null : account.toString();
        convert = getIntent().getStringExtra("convert");
        package_id = getIntent().getStringExtra("packageId");
        gift_name = getIntent().getStringExtra("gift_name");
        gift_mobile = getIntent().getStringExtra("gift_mobile");

        // No app id is given here; it is registered later with the id from the server's pay
        // parameters.
        iwxapi = WXAPIFactory.createWXAPI(this, null);
        rxBus = RxBus.$();
        // WXPayEntryActivity reports the WeChat result on this bus.
        rxBus.OnEvent(rxBus.register("pay_result"), o -> {
            // Any other event value is ignored.
            if ("pay_success".equals(o)) {
                mPresenter.get_trade_status(trade_no);
            } else if ("pay_failed".equals(o)) {
                payFailed();
            }
        });

        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void rightClick() {
            }

            @Override
            public void leftClick() {
                finish();
            }
        });

        // VirtualLayoutManager with DelegateAdapter lets each section be its own adapter, shown in
        // the order of the list passed to setAdapters.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        recyclerView.setAdapter(delegateAdapter);

        ConfirmOrderData confirmOrderData = (ConfirmOrderData) getIntent().getSerializableExtra("confirm_order_data");
        // An order passed in is shown directly. Otherwise the presenter confirms it and calls back
        // confirm_order_success or confirm_order_failed.
        if (confirmOrderData != null) {
            confirm_order_success(confirmOrderData);
        } else {
            mPresenter.confirm_order(buy_product, buy_type, charge_account, saleType, relation_order_id, is_custody, package_id);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering the bus event and clearing the handler stop late payment results from
        // reaching the destroyed screen.
        rxBus.unregister("pay_result");
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Only the submit button is handled here.
     */
    void onClick(View v) {
        if (v.getId() == R.id.submit_order_btn) {
            submitOrder();
        }
    }

    /**
     * Each section inflates its row against the parent without attaching it; the RecyclerView
     * attaches it.
     */
    private MainViewHolder inflate(int layout, ViewGroup parent) {
        return new MainViewHolder(LayoutInflater.from(this).inflate(layout, parent, false));
    }

    /**
     * Builds every section from the confirmed order and shows the bottom bar.
     */
    private void showOrder() {
        // isGiving is passed to several sections and picks the missing-address message in
        // submitOrder.
        isGiving = mPresenter.checkIsGiving(data);
        AddressMessage address = data.getAddress();
        // Taken from the confirmed order, so an address the server already supplies counts as
        // chosen; a missing or empty id becomes "0".
        address_id = address != null && !TextUtils.isEmpty(address.getAddress_id()) ? address.getAddress_id() : "0";
        customs_clearance_id = data.getCustoms_clearance() != null && !TextUtils.isEmpty(data.getCustoms_clearance().getClearance_id())
                ? data.getCustoms_clearance().getClearance_id() : "0";

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        // Any value other than "1" shows the address section, but submitOrder requires an address
        // only when the value is exactly "0". For example, a null value shows the section and
        // skips the check.
        if (!"1".equals(data.getIs_hidden_address())) {
            addressAdapter = new SubmitOrderAddressAdapter(this, new SingleLayoutHelper(), 1, null, data, saleType, isGiving, gift_name, gift_mobile) {
                @Override
                public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return inflate(R.layout.item_submit_order_address, parent);
                }
            };
            addressAdapter.setOnAddressClick(() -> {
                // Taps are ignored when address_modify_enable is false.
                if (data.isAddress_modify_enable()) {
                    startActivityForResult(new Intent(this, ChangeAddressActivity.class), REQUEST_ADDRESS);
                }
            });
            adapters.add(addressAdapter);
        }
        // Shown for any non-empty cross_border value; the chosen name comes back through
        // REQUEST_CROSS_BORDER.
        if (!TextUtils.isEmpty(data.getCross_border())) {
            SubmitOrderCrossBorderAdapter crossBorderAdapter = new SubmitOrderCrossBorderAdapter(this, new SingleLayoutHelper(), 1, null, data) {
                @Override
                public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return inflate(R.layout.item_submit_order_cross_border, parent);
                }
            };
            crossBorderAdapter.setOnCrossBorderClick(() ->
                    startActivityForResult(new Intent(this, CrossBorderNameSelectActivity.class), REQUEST_CROSS_BORDER));
            adapters.add(crossBorderAdapter);
        }
        // Always present, and it is the only section that receives new order lines on refresh.
        productsAdapter = new SubmitOrderProductsAdapter(this, new SingleLayoutHelper(), 1, null, data, data.getOrders(), saleType, isGiving) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return inflate(R.layout.item_submit_order_products, parent);
            }
        };
        adapters.add(productsAdapter);
        // The custody section exists only for saleType "4".
        if ("4".equals(saleType)) {
            // Custody already chosen on the purchase screen is switched on without asking.
            SubmitCustodyAdapter custodyAdapter = new SubmitCustodyAdapter(this, new SingleLayoutHelper(), 1, null, is_custody, !"1".equals(is_custody));
            custodyAdapter.setOnCustodyClick(custody -> {
                // Refreshes only on a real change, so tapping the current choice again sends no
                // request.
                if (!custody.equals(is_custody)) {
                    is_custody = custody;
                    refreshOrder();
                }
            });
            adapters.add(custodyAdapter);
        }
        if (data.isDisplay_coupon()) {
            couponAdapter = new SubmitOrderCouponAdapter(this, new SingleLayoutHelper(), 1, null, data.getCoupons(), isGiving) {
                @Override
                public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return inflate(R.layout.item_submit_order_coupon, parent);
                }
            };
            couponAdapter.setOnCouponClick(position -> {
                // Only position 0 opens the chooser; the chosen coupon returns through
                // REQUEST_COUPON.
                if (position == 0) {
                    Intent intent = new Intent(this, CouponChooseActivity.class);
                    intent.putExtra("cards", data.getCoupons());
                    intent.putExtra("position", 0);
                    startActivityForResult(intent, REQUEST_COUPON);
                }
            });
            adapters.add(couponAdapter);
        }
        payAdapter = new SubmitOrderPayAdapter(this, new SingleLayoutHelper(), 1, null, data, saleType) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return inflate(R.layout.item_submit_order_pay, parent);
            }
        };
        // Each deduction toggle stores "1" or "0" and refreshes the price at once. Choosing a pay
        // way only stores its id and does not refresh.
        payAdapter.setOnPayClick(new SubmitOrderPayAdapter.OnPayClick() {
            @Override
            public void OnGZBChanged(boolean isChanged) {
                bupiao = isChanged ? "1" : "0";
                refreshOrder();
            }

            @Override
            public void OnBalanceChanged(boolean isChanged) {
                balance = isChanged ? "1" : "0";
                refreshOrder();
            }

            @Override
            public void OnPayWay(String payWay) {
                payment_id = payWay;
            }

            @Override
            public void OnGoldChanged(boolean isChanged) {
                gold = isChanged ? "1" : "0";
                refreshOrder();
            }
        });
        adapters.add(payAdapter);
        // Built from the current price only; later prices reach it through refreshUI.
        otherInfoAdapter = new SubmitOrderOtherInfoAdapter(this, new SingleLayoutHelper(), 1, null, data.getPrice(), buy_type, saleType) {
            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return inflate(R.layout.item_submit_order_other_info, parent);
            }
        };
        adapters.add(otherInfoAdapter);
        // Installs the sections in the order they were added above.
        delegateAdapter.setAdapters(adapters);

        // These read data directly, so they must run after data is set.
        showTop();
        showPrice();
        showAgreements();
        // The upgrade banner is shown only with a non-empty message, and its fields are copied
        // into a VipUpgradeBean for the layout.
        if (data.getUpgrade_to_vip() != null && !TextUtils.isEmpty(data.getUpgrade_to_vip().getMessage())) {
            upgradeVipLayout.setVisibility(View.VISIBLE);
            upgradeVipLayout.setData(new com.dralabex.baselibrary.bean.vip.VipUpgradeBean(data.getUpgrade_to_vip().getMessage(),
                    data.getUpgrade_to_vip().getSub_message(), data.getUpgrade_to_vip().getJump_type(), data.getUpgrade_to_vip().getUrl()));
        } else {
            upgradeVipLayout.setVisibility(View.GONE);
        }
    }

    private void showTop() {
        // The top tip and its background are shown or hidden together.
        if (TextUtils.isEmpty(data.getTop_tips())) {
            tvTopTip.setVisibility(View.GONE);
            tvBg.setVisibility(View.GONE);
        } else {
            tvTopTip.setText(data.getTop_tips());
            tvTopTip.setVisibility(View.VISIBLE);
            tvBg.setVisibility(View.VISIBLE);
        }
        if (data.getRespecter() != null && !TextUtils.isEmpty(data.getRespecter().getRespecter_exp_desc())) {
            tvGrowthText.setText(data.getRespecter().getRespecter_exp_desc());
            tvGrowthText.setVisibility(View.VISIBLE);
        } else {
            tvGrowthText.setVisibility(View.GONE);
        }
    }

    private void showPrice() {
        if (data.getPrice() != null) {
            // With no price object, the text keeps whatever it showed before.
            Utils.set_price_style1(tvActualPrice, "¥ " + data.getPrice().getPay_price());
        }
    }

    /**
     * The cross-border terms show when the order has cross-border goods, the dealer agreement
     * when the server names one; each must be accepted before submitting.
     */
    private void showAgreements() {
        if (data.isHas_cross_seller()) {
            cross_border_agreement_layout.setVisibility(View.VISIBLE);
            // The checkbox starts from the server's stored agreement state.
            cross_border_agreement_checkbox.setChecked(data.isClearance_agreement());
            cross_border_agreement_txt.setOnClickListener(v -> {
                if (data.getInstructions() != null) {
                    openWeb(data.getInstructions().getCross_border_introduce(), "跨境商品用户购买须知");
                }
            });
            // Tapping anywhere on the row toggles the checkbox.
            cross_border_agreement_layout_item.setOnClickListener(v ->
                    cross_border_agreement_checkbox.setChecked(!cross_border_agreement_checkbox.isChecked()));
        } else {
            cross_border_agreement_layout.setVisibility(View.GONE);
        }
        final ConfirmOrderData.DealerAgreementInfoBean agreement = data.getDealer_agreement_info();
        if (agreement != null && !TextUtils.isEmpty(agreement.getAgreement_name())) {
            agreementPolicyLayout.setVisibility(View.VISIBLE);
            // submitOrder later strips this prefix to name the agreement in its toast, so the two
            // strings must stay equal.
            agreementPolicyText.setText("我已阅读并同意《" + agreement.getAgreement_name() + "》");
            agreementPolicyText.setOnClickListener(v -> openWeb(agreement.getAgreement_url(), agreement.getAgreement_name()));
        } else {
            agreementPolicyLayout.setVisibility(View.GONE);
        }
    }

    private void openWeb(String url, String title) {
        Intent intent = new Intent(this, BridgeActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Sends all the current choices; the reply arrives in refresh_order_success or
     * refresh_order_failed.
     */
    private void refreshOrder() {
        mPresenter.refresh_order(buy_product, buy_type, coupon_id, address_id, customs_clearance_id, bupiao, balance, gold,
                saleType, freight_type, relation_order_id, is_custody, package_id);
    }

    private void submitOrder() {
        if (data == null) {
            return;
        }
        // The checks run in order and stop at the first failure: address, then cross-border terms,
        // then dealer agreement, then pay way.
        if ("0".equals(data.getIs_hidden_address()) && "0".equals(address_id)) {
            showToast(isGiving ? "请添加受赠人地址" : "请选择收货地址");
            return;
        }
        if (data.isHas_cross_seller() && !cross_border_agreement_checkbox.isChecked()) {
            showToast("请阅读并同意跨境商品用户购买须知");
            return;
        }
        // The dealer check relies on the layout visibility set in showAgreements.
        if (agreementPolicyLayout.getVisibility() == View.VISIBLE && !agreementPolicyCheck.isChecked()) {
            showToast("请阅读并同意" + agreementPolicyText.getText().toString().replace("我已阅读并同意", ""));
            return;
        }
        // needPay is true only when a pay price is present and parses above zero. For example,
        // "0.00" gives false, so no way is required and "0" is sent as the payment id.
        boolean needPay = data.getPrice() != null && !TextUtils.isEmpty(data.getPrice().getPay_price())
                && Double.parseDouble(data.getPrice().getPay_price()) > 0;
        if (needPay && "0".equals(payment_id)) {
            showToast("请选择支付方式");
            return;
        }
        // Remarks and invoices are keyed by seller id. An empty map is sent as an empty string
        // rather than as JSON, and each order must have a seller.
        Map<String, String> remarks = new HashMap<>();
        Map<String, Object> invoices = new HashMap<>();
        if (data.getOrders() != null) {
            for (ConfirmOrderOrder order : data.getOrders()) {
                if (!TextUtils.isEmpty(order.getSeller().getRemark())) {
                    remarks.put(order.getSeller().getSeller_id(), order.getSeller().getRemark());
                }
                if (order.getSeller().getInvoiceBean() != null) {
                    invoices.put(order.getSeller().getSeller_id(), order.getSeller().getInvoiceBean());
                }
            }
        }
        Gson gson = new Gson();
        // Stays disabled until create_order_success or create_order_failed enables it again, so a
        // second tap cannot send another create while one is pending.
        submitOrderBtn.setEnabled(false);
        mPresenter.create_order(live_room_id, buy_product, buy_type, coupon_id, needPay ? payment_id : "0", bupiao, balance, gold,
                address_id, customs_clearance_id, cross_border_agreement_checkbox.isChecked() ? "1" : "0",
                remarks.isEmpty() ? "" : gson.toJson(remarks), invoices.isEmpty() ? "" : gson.toJson(invoices),
                charge_account, saleType, freight_type, relation_order_id, is_custody,
                agreementPolicyCheck.isChecked() ? "1" : "0", package_id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A null intent ends handling for every request code.
        if (intent == null) {
            return;
        }
        // The chosen address is copied into the shown address, so its section updates before the
        // refresh returns.
        if (requestCode == REQUEST_ADDRESS && resultCode == 103) {
            AddressBean.DataBean.ShItemsBean address = (AddressBean.DataBean.ShItemsBean) intent.getSerializableExtra("default_address");
            if (address != null && data != null) {
                address_id = address.getSh_id();
                // Created when the order had no address, so the section has something to show.
                AddressMessage shown = data.getAddress() == null ? new AddressMessage() : data.getAddress();
                shown.setAddress_id(address.getSh_id());
                shown.setFull_name(address.getSh_full_name());
                shown.setMobile(address.getSh_mobile());
                shown.setProvince(address.getSh_province());
                shown.setCity(address.getSh_city());
                shown.setArea(address.getSh_area());
                shown.setAddress(address.getSh_address());
                shown.setIs_default(address.getSh_is_default());
                data.setAddress(shown);
                if (addressAdapter != null) {
                    addressAdapter.notifyDataSetChanged();
                }
                refreshOrder();
            }
        } else if (requestCode == REQUEST_CROSS_BORDER && resultCode == 104) {
            CrossBorderUserMessage message = (CrossBorderUserMessage) intent.getSerializableExtra("cross_order_user_message");
            if (message != null) {
                customs_clearance_id = message.getSh_id();
                refreshOrder();
            }
        } else if (requestCode == REQUEST_COUPON && resultCode == CouponChooseFragment.CHOOSEDISCOUNT) {
            // An empty id sets the coupon back to "0".
            coupon_id = TextUtils.isEmpty(intent.getStringExtra("id")) ? "0" : intent.getStringExtra("id");
            refreshOrder();
        } else if (requestCode == REQUEST_INVOICE && resultCode == InvoiceActivity.RESULT_CODE && productsAdapter != null) {
            productsAdapter.refreshInvoice(intent);
        }
    }

    @Override
    public void confirm_order_success(ConfirmOrderData data) {
        // Rebuilds every section. showOrder re-reads address_id and customs_clearance_id from the
        // new order; the other choices keep their values.
        this.data = data;
        showOrder();
    }

    @Override
    public void confirm_order_failed(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Carries the new prices, coupons and delivery notes over to the shown order.
     */
    @Override
    public void refresh_order_success(RefreshOrderData refreshData) {
        // Ignored before the first confirmed order arrives.
        if (data == null || refreshData == null) {
            return;
        }
        // Only price, coupons and customer account are written into data; the products section
        // receives the new order lines separately.
        data.setPrice(refreshData.getPrice());
        data.setCoupons(refreshData.getCoupons());
        data.setCustomer_account(refreshData.getCustomer_account());
        if (couponAdapter != null) {
            couponAdapter.refreshUI(refreshData.getCoupons());
        }
        if (otherInfoAdapter != null) {
            otherInfoAdapter.refreshUI(refreshData.getPrice());
        }
        if (productsAdapter != null && refreshData.getOrders() != null) {
            productsAdapter.refreshProductInfo(refreshData.getOrders());
        }
        if (payAdapter != null) {
            payAdapter.notifyDataSetChanged();
        }
        // The banner is shown here when can_show is true but is never hidden, so an earlier banner
        // stays.
        if (refreshData.getUpgrade_to_vip() != null && refreshData.getUpgrade_to_vip().isCan_show()) {
            upgradeVipLayout.setVisibility(View.VISIBLE);
            upgradeVipLayout.setData(refreshData.getUpgrade_to_vip());
        }
        showPrice();
    }

    @Override
    public void refresh_order_failed(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * A paid order goes straight to the success screen; otherwise the chosen way pays it.
     */
    @Override
    public void create_order_success(CreateOrderData createData) {
        // Enabled first, so every branch below leaves the button usable.
        submitOrderBtn.setEnabled(true);
        // Saved before paying, because both result paths look the trade up with it.
        trade_no = createData.getTrade_no();
        rxBus.post("submit_order", "");
        // When the server reports the order as already paid, no payment SDK opens.
        if (createData.isPay_status()) {
            paySuccess();
            return;
        }
        final PayParam param = createData.getPay_param();
        if (param == null) {
            payFailed();
        } else if ("1".equals(createData.getPayment_id())) {
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread, and the
            // result map goes back to mHandler on the main thread.
            new Thread(() -> {
                PayTask alipay = new PayTask(SubmitOrderActivity.this);
                Map<String, String> result = alipay.payV2(param.getRequest_url(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }).start();
        } else if ("2".equals(createData.getPayment_id())) {
            // Without WeChat installed, the order stays unpaid and the unpaid list opens.
            if (!iwxapi.isWXAppInstalled()) {
                showToast("检测到当前设备没有安装微信");
                payFailed();
                return;
            }
            // Registers the app id sent by the server, and the same id is also stored in
            // Config.APP_ID.
            iwxapi.registerApp(param.getApp_id());
            Config.APP_ID = param.getApp_id();
            // Every request field comes unchanged from the server's pay parameters; the result
            // arrives later through the pay_result subscription made in onCreate.
            PayReq req = new PayReq();
            req.appId = param.getApp_id();
            req.nonceStr = param.getNonce_str();
            req.packageValue = param.getWx_package();
            req.partnerId = param.getPartner_id();
            req.prepayId = param.getPrepay_id();
            req.timeStamp = param.getTimestamp();
            req.sign = param.getSign();
            iwxapi.sendReq(req);
        } else {
            // Any other payment id is treated as unpaid.
            payFailed();
        }
    }

    @Override
    public void create_order_failed(String msg) {
        submitOrderBtn.setEnabled(true);
        ToastUtil.showToast(msg);
    }

    @Override
    public void get_trade_status_success(TradeStatusData tradeStatusData) {
        // Any successful lookup counts as paid; tradeStatusData is not read.
        paySuccess();
    }

    @Override
    public void get_trade_status_failed(String msg) {
        ToastUtil.showToast(msg);
        payFailed();
    }

    /**
     * Passes the trade number, convert flag, sale type and related order id to the success screen,
     * then closes this one.
     */
    private void paySuccess() {
        startActivitry(PaySuccessActivity.class, new String[][]{{"trade_no", trade_no}, {"convert", convert},
                {"sale_type", saleType}, {"relation_order_id", relation_order_id}});
        finish();
    }

    /**
     * The order stays unpaid: the unpaid tab of the orders opens.
     */
    private void payFailed() {
        showToast("支付未完成");
        startActivitry(CustomerOrderActivity.class, new String[][]{{"position", "1"}});
        finish();
    }
}
