/*
 * Lets the user buy a consumer card for a channel. onCreate asks the presenter for the channel
 * named by the "cid" bundle entry; getChannelSuccess shows that channel's name and reveals the pay
 * options it lists. The pay button checks that the chosen method's app is installed before asking
 * the presenter for a trade. getTradeNoSuccess stores the trade and requests a prepay for the
 * method that payByWx records. The Alipay result comes back from payV2 on a worker thread through
 * mHandler, and a "pay_success" event on the RxBus "pay_result" channel also counts as success.
 * Both success paths open PaySuccessDialog, whose goDetail opens ConsumerDetailActivity with the
 * trade number and finishes this screen.
 */
package com.dralabex.shihanbainian.modules.consumercard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.order.AliPayInfoBean;
import com.dralabex.baselibrary.bean.order.PayResult;
import com.dralabex.baselibrary.bean.order.WxPayInfoBean;
import com.dralabex.common.config.Config;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.consumercard.beans.ChannelBean;
import com.dralabex.shihanbainian.modules.consumercard.beans.TradeNoBean;
import com.dralabex.shihanbainian.modules.consumercard.contract.ConsumerCardContract;
import com.dralabex.shihanbainian.modules.consumercard.contract.ConsumerCardPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ConsumerCardActivity extends BaseActivity<ConsumerCardPresenter> implements ConsumerCardContract.View {


    /**
     * The Message.what value that mHandler uses to recognise the Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.iv_pay_wx)
    ImageView ivPayWx;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_channel_title)
    TextView tvChannelTitle;
    @BindView(R.id.tv_adv)
    TextView tvAdv;
    @BindView(R.id.checkBox_wx)
    CheckBox checkBoxWx;
    @BindView(R.id.checkBox_zfb)
    CheckBox checkBoxZfb;
    @BindView(R.id.tv_pay_now)
    TextView tvPayNow;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.ll_wxPay)
    LinearLayout llWxPay;
    @BindView(R.id.iv_pay)
    ImageView ivPay;
    String channel;
    /**
     * zhbUse starts true and wxUse starts false. getChannelSuccess only ever sets them to true,
     * never back to false.
     */
    private boolean zhbUse = true;
    private boolean wxUse;
    IWXAPI iwxapi;
    RxBus rxBus;
    /**
     * Both success paths read channelData and tradeData, so they rely on getChannelSuccess and
     * getTradeNoSuccess having run first.
     */
    ChannelBean.DataBean channelData;
    private PaySuccessDialog payDialog;
    TradeNoBean.DataBean tradeData;
    /**
     * Set when the pay button passes its checks, and read by getTradeNoSuccess to choose between
     * the Alipay and WeChat prepay calls.
     */
    private boolean payByWx;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumercard);
        ButterKnife.bind(this);
        channel = getBundleString("cid");
        //channel获取到购买渠道的信息，之后是加载
        mPresenter.getChannel(channel);
        // Created with no app id. setWxPrePayInfo registers the id from the prepay response before
        // it sends the request.
        iwxapi = WXAPIFactory.createWXAPI(mContext, null);

        rxBus = RxBus.$();
        // The subscription lasts until onDestroy unregisters "pay_result". The payload is cast to
        // String; "pay_failed" and any unknown string do nothing.
        rxBus.OnEvent(rxBus.register("pay_result"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                switch ((String) o) {
                    case "pay_success":
                        payDialog = new PaySuccessDialog(ConsumerCardActivity.this, channelData.getSh_name());
                        payDialog.setOnChooseListerner(new PaySuccessDialog.OnChooseListerner() {
                            @Override
                            public void goDetail() {
                                startActivitry(ConsumerDetailActivity.class, new String[]{"trade_no", tradeData.getSh_trade_no()});
                                finish();
                            }
                        });
                        payDialog.show();
                        break;
                    case "pay_failed":
                        break;
                }
            }
        });

    }


    @Override
    protected void onPause() {
        hideSoftInput(etMoney);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops later events from reaching this activity.
        rxBus.unregister("pay_result");
        super.onDestroy();
    }

    @Override
    public void setWxPrePayInfo(WxPayInfoBean.DataBean body) {
        // The server's app id is registered and also copied into the static Config.APP_ID, so
        // anything that reads Config.APP_ID afterwards sees this payment's id.
        iwxapi.registerApp(body.getSh_appid());

        PayReq req = new PayReq();
        Config.APP_ID = body.getSh_appid();
        req.appId = body.getSh_appid();
        req.nonceStr = body.getSh_noncestr();
        req.packageValue = body.getSh_package();
        req.partnerId = body.getSh_partnerid();
        req.prepayId = body.getSh_prepayid();
        req.timeStamp = body.getSh_timestamp();
        req.sign = body.getSh_sign();
        // The return value of sendReq is not checked. The payment outcome does not come back
        // through this method.
        iwxapi.sendReq(req);
    }

    @Override
    public void setAliPrePayInfo(AliPayInfoBean.DataBean data) {
        // payV2 blocks until payment ends, so it runs on a new thread. Its result map is posted to
        // mHandler so that it is handled on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ConsumerCardActivity.this);
                Map<String, String> result = alipay.payV2(data.getSh_requestUrl()//orderInfo是后台返回的参数字符串
                        , true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Wraps the map returned by payV2. Only the status "9000" leads to the success
                    // dialog; any other status shows the failure toast.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */

                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                        Toast.makeText(ConsumerCardActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // The dialog text needs channelData's name, and goDetail sends tradeData's
                        // trade number, which getTradeNoSuccess stored before the prepay started.
                        payDialog = new PaySuccessDialog(ConsumerCardActivity.this, channelData.getSh_name());
                        payDialog.setOnChooseListerner(new PaySuccessDialog.OnChooseListerner() {
                            @Override
                            public void goDetail() {
                                payDialog.dismiss();
                                startActivitry(ConsumerDetailActivity.class, new String[]{"trade_no", tradeData.getSh_trade_no()});
                                finish();
                            }
                        });
                        payDialog.show();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(ConsumerCardActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        }
    };

    @OnClick({R.id.rl_back, R.id.tv_pay_now})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_pay_now:
                // The amount goes to the presenter as trimmed text. Because && binds tighter than
                // ||, the gate below reads as (zhbUse and the Alipay box checked) or (wxUse and
                // the WeChat box checked); if neither holds, the method returns silently.
                String money = etMoney.getText().toString().trim();

                //检测支付方式是否开通
                if (!(zhbUse && checkBoxZfb.isChecked() || wxUse && checkBoxWx.isChecked())) { //判断支付宝和微信开通没有
                    return;
                }
                // If both boxes are checked, the WeChat branch wins and the Alipay branch is
                // skipped.
                if (wxUse && checkBoxWx.isChecked()) {
                    //判断现在有没有安装微信
                        if (iwxapi.isWXAppInstalled()) {
                            //开始支付
                            payByWx = true;
                            mPresenter.buyConsumerCard(channel, money);
                        } else {
                            showToast("检测到当前设备没有安装微信");
                        }
                }else if (zhbUse && checkBoxZfb.isChecked()){
                    //判断是否有支付宝
                    Uri uri = Uri.parse("alipays://platformapi/startApp");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(App.context.getPackageManager()) != null) {
                        //开始支付
                        payByWx = false;
                        mPresenter.buyConsumerCard(channel, money);
                    } else {
                        showToast("检测到当前设备没有安装支付宝");
                    }
                }

                break;
        }
    }

    @Override
    public void getChannelSuccess(ChannelBean.DataBean data) {

        channelData = data;
        tvChannelTitle.setText("欢迎购买" + data.getSh_name() + "消费卡");
        tvAdv.setText("注：仅限于" + data.getSh_name() + "消费使用");
        data.getSh_payment_module();

        // Module id "1" turns on Alipay and id "2" turns on WeChat. For example, the list [1, 2]
        // reveals both rows, and [2] reveals only the WeChat row.
        if (data.getSh_payment_module() != null && data.getSh_payment_module().size() > 0) {
            List<ChannelBean.DataBean.ShPaymentModuleBean> payments = data.getSh_payment_module();
            for (ChannelBean.DataBean.ShPaymentModuleBean shPaymentModuleBean : payments) {
                if ("1".equals(shPaymentModuleBean.getSh_id())) {
                    zhbUse = true;
                    llAlipay.setVisibility(View.VISIBLE);
                }
                if ("2".equals(shPaymentModuleBean.getSh_id())) {
                    wxUse = true;
                    llWxPay.setVisibility(View.VISIBLE);
                }
            }
            // The checkboxes are made mutually exclusive only when the list holds exactly two
            // entries. Checking one box unchecks the other, but unchecking does nothing, so both
            // can end up unchecked and the pay gate then returns.
            if (payments.size() == 2) {
                checkBoxZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            checkBoxWx.setChecked(false);
                        }
                    }
                });
                checkBoxWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            checkBoxZfb.setChecked(false);
                        }
                    }
                });
            } else if (payments.size() == 1) {
                //不是微信就是支付宝
            }
        }


    }

    @Override
    public void getTradeNoSuccess(TradeNoBean.DataBean data) {

        // Kept for the detail screen that opens after a successful payment.
        tradeData = data;
        // The method is the one validated when the pay button was tapped.
        if (!payByWx){
            mPresenter.aliPrepay(data.getSh_trade_no());
        }else {
            mPresenter.wxPrepay(data.getSh_trade_no());
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showFailed(String msg) {
        showToast(msg);
        // After the toast the screen waits 2000 ms and then finishes, switching to the main thread
        // for the finish call.
        Observable.just("s")
                .delay(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    finish();
                });

    }



}
