/*
 * Shows a checkout screen for one order, lets the user choose Alipay or WeChat Pay, and starts the
 * chosen payment SDK. Launch extras are injected into the @Autowired fields in onCreate. onResume
 * asks the presenter for payment info, and get_payment_info_success shows the offered methods and
 * the price. The pay button requests a prepay for the checked method. Its success callback passes
 * the data to the Alipay SDK on a background thread, or to the WeChat API. Alipay results come
 * back through mHandler, while "pay_success" and "pay_failed" strings arrive on the RxBus
 * "pay_result" channel. Success opens BridgeActivity at redirect_url, and both outcomes finish the
 * screen.
 */
package com.dralabex.shihanbainian.modules.pay.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.order.PayResult;
import com.dralabex.baselibrary.bean.pay.AliPayInfoBean;
import com.dralabex.baselibrary.bean.pay.PaymentInfoBean;
import com.dralabex.baselibrary.bean.pay.PaymentModule;
import com.dralabex.baselibrary.bean.pay.WechatPayInfoBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.config.Config;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.pay.contract.PayContract;
import com.dralabex.shihanbainian.modules.pay.contract.PayPresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

@Route(path = "/pay/PayActivity")
public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {


    @BindView(R.id.title_view)
    TitlebarView title_view;


    @BindView(R.id. checkBox_wx)
    CheckBox checkBox_wx;


    @BindView(R.id. checkBox_zfb)
    CheckBox checkBox_zfb;


    @BindView(R.id. alipay_layout)
    View alipay_layout;

    @BindView(R.id. rl_wxpay)
    View rl_wxpay;



    @BindView(R.id. view_pay_line)
    View view_pay_line;


    @BindView(R.id.ali_tag)
    TextView ali_tag;


    @BindView(R.id.ali_desc)
    TextView ali_desc;


    @BindView(R.id.ali_icon)
    ImageView ali_icon;



    @BindView(R.id.wechat_tag)
    TextView wechat_tag;

    @BindView(R.id.wechat_desc)
    TextView wechat_desc;


    @BindView(R.id.wechat_icon)
    ImageView wechat_icon;


    @BindView(R.id.tv_actual_price)
    TextView tv_actual_price;


    /**
     * Filled from the Intent extra of the same name. pay_amount stays 0 when the extra is missing,
     * and the string fields become null.
     */
    @Autowired(name = "pay_amount")
    int pay_amount;

    @Autowired(name = "pay_order_no")
    String pay_order_no;


    @Autowired(name = "channel")
    String channel;


    @Autowired(name = "user_id")
    String user_id;



    @Autowired(name = "redirect_url")
    String redirect_url;


    @Autowired(name = "payback_url")
    String payback_url;

    @Autowired(name = "time_expire")
    String time_expire;


    /**
     * Overwritten from the payment-info response each time one arrives.
     */
    String order_no;


    RxBus rxBus;

    IWXAPI iwxapi;


    /**
     * Set true once an SDK payment is launched, and back to false on every failure path.
     */
    boolean has_click_pay = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_activity);

        // Views are bound before injection and listeners. inject must run before onResume, which
        // reads pay_amount, channel, pay_order_no and user_id.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        // Created with a null app id. The id from the prepay response is registered just before
        // each WeChat request.
        iwxapi = WXAPIFactory.createWXAPI(mContext, null);


        rxBus = RxBus.$();
        rxBus.OnEvent(rxBus.register("pay_result"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Events on this channel are cast to String, so a post of any other type throws
                // ClassCastException. Strings other than the two cases below are ignored.
                String event = (String) o;
                switch (event) {
                    case "pay_success":
                        pay_success();
                        break;

                    case "pay_failed":
                        has_click_pay = false;
                        showToast("支付失败，请重新支付");
                        finish();
                        break;
                }
            }
        });


        add_listener();
    }


    /**
     * Used both for a confirmed payment and for an order found already paid. It opens
     * BridgeActivity with redirect_url as its "url" extra and finishes this screen.
     */
    private void pay_success() {
        showToast("支付成功");
        Intent intent = new Intent(this, BridgeActivity.class);
        intent.putExtra("url", redirect_url);
        startActivity(intent);
        finish();
    }


    private void add_listener() {
        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        // The two checkboxes act as a radio pair: checking one unchecks the other. Unchecking
        // never checks anything, so both boxes can end up clear, and the pay button then does
        // nothing.
        checkBox_zfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkBox_wx.setChecked(false);
                }
            }
        });


        checkBox_wx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkBox_zfb.setChecked(false);
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one and each return to this screen. The price,
        // payment methods and order status are fetched again each time, and a status other than
        // "0" goes straight to pay_success.
        mPresenter.get_payment_info(pay_amount, channel, pay_order_no, user_id);
    }

    @Override
    protected void onDestroy() {
        // The channel is unregistered before super.onDestroy, so this activity stops listening for
        // pay_result events.
        rxBus.unregister("pay_result");
        super.onDestroy();
    }


    @OnClick({R.id.rl_wxpay, R.id.alipay_layout, R.id.pay_btn})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.pay_btn:
                // Alipay is checked first. With neither box checked, no prepay is requested.
                if (checkBox_zfb.isChecked()) {
                    mPresenter.get_alipay_prepay(channel, pay_order_no);
                } else if (checkBox_wx.isChecked()) {
                    mPresenter.get_wx_prepay(channel, pay_order_no);
                }
                break;


            case R.id.rl_wxpay:
                // Tapping a row only checks its box; the change listener then clears the other
                // box.
                checkBox_wx.setChecked(true);
                break;

            case R.id.alipay_layout:
                checkBox_zfb.setChecked(true);
                break;

        }
    }


    @Override
    public void get_payment_info_success(PaymentInfoBean paymentInfoBean) {
        // When data is null, the screen is left untouched.
        if (paymentInfoBean.getData() != null) {
            order_no = paymentInfoBean.getData().getOrder_no();
            Utils.set_price_style1(tv_actual_price, "¥ " + paymentInfoBean.getData().getShould_pay_total());


            // The Alipay row is shown and filled only for module id "1", and the WeChat row and
            // its divider only for id "2"; other ids are skipped. getPayment_module must not
            // return null here.
            for (PaymentModule paymentModule : paymentInfoBean.getData().getPayment_module()) {
                if ("1".equals(paymentModule.getId())) {
                    alipay_layout.setVisibility(View.VISIBLE);
                    ali_tag.setText(paymentModule.getName());
                    ali_desc.setText(paymentModule.getDescription());
                    GlideUtil.displayImage(this, paymentModule.getLogo(), ali_icon, R.mipmap.defaults);
                }
                if ("2".equals(paymentModule.getId())) {
                    rl_wxpay.setVisibility(View.VISIBLE);
                    view_pay_line.setVisibility(View.VISIBLE);
                    wechat_tag.setText(paymentModule.getName());
                    wechat_desc.setText(paymentModule.getDescription());
                    GlideUtil.displayImage(this, paymentModule.getLogo(), wechat_icon, R.mipmap.defaults);
                }
            }
            // Any order_status other than "0", including null, is treated as already paid. For
            // example, status "1" shows the success toast and leaves for redirect_url.
            if (!"0".equals(paymentInfoBean.getData().getOrder_status())) {
                pay_success();
            }
        }
    }

    @Override
    public void get_payment_info_failed(String message) {
        showToast(message);
    }


    @Override
    public void get_wx_prepay_success(WechatPayInfoBean wechatPayInfoBean) {
        WechatPayInfoBean.DataBean dataBean = wechatPayInfoBean.getData();
        if (dataBean != null) {
            has_click_pay=true;
            // The app id from the prepay response is registered with the WeChat API and also
            // written to the static Config.APP_ID.
            iwxapi.registerApp(dataBean.getAppid());
            PayReq req = new PayReq();
            Config.APP_ID = dataBean.getAppid();
            req.appId = dataBean.getAppid();
            req.nonceStr = dataBean.getNoncestr();
            req.packageValue = dataBean.getWx_package();
            req.partnerId = dataBean.getPartnerid();
            req.prepayId = dataBean.getPrepayid();
            req.timeStamp = dataBean.getTimestamp();
            req.sign = dataBean.getSign();
            /**
             * 发送到微信
             */
            iwxapi.sendReq(req);
        }

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj holds the Map returned by PayTask.payV2 on the pay thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        pay_success();
                    } else {
                        has_click_pay = false;
                        showToast("支付失败，请重新支付");
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * The what value that ties the Alipay thread's message to the case in handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void get_wx_prepay_failed(String message) {
        showToast(message);
    }

    @Override
    public void get_alipay_prepay_uccess(final AliPayInfoBean aliPayInfoBean) {
        final AliPayInfoBean.DataBean dataBean = aliPayInfoBean.getData();
        // Without data, nothing is launched and has_click_pay is left unchanged.
        if(dataBean==null){
            return;
        }
        has_click_pay=true;
        // payV2 blocks until the Alipay flow ends, so it runs off the UI thread. The result map is
        // handed back through mHandler instead of updating the UI directly.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(dataBean.getRequestUrl(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // A new thread is started for each successful Alipay prepay response.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void get_alipay_prepay_failed(String message) {
        showToast(message);
    }

}
