/*
 * Bottom sheet that pays one trade again. onCreate shows the amount and reveals the Alipay and
 * WeChat rows only for modules the trade lists, and the two check boxes clear each other so at
 * most one stays ticked. On submit, the app for the ticked method is checked for installation:
 * WeChat through the SDK handle, Alipay by resolving its URL scheme. If it is present, the
 * callback gets the trade number with one of isAliPay and isWxPay true. The dialog does not
 * dismiss itself after calling back.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.bean.AgentValidPaymentBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Pays an unpaid purchase trade again. Shows the amount due and the payment modules the trade
 * allows (sh_id "1" Alipay, "2" WeChat, one at a time); submit hands the trade number and the
 * chosen method to the callback once the chosen app is found installed, as PayMoneyDialog does.
 */
public class ContinuePayDialog extends Dialog {
    private final AgentValidPaymentBean bean;
    private final IWXAPI iwxapi;
    private final CallBack callBack;
    private CheckBox checkBoxZfb;
    private CheckBox checkBoxWx;
    /**
     * Set in onCreate from the payment modules; submit counts a ticked box only when its flag is
     * true, so a box on a row the trade does not allow never leads to payment.
     */
    private boolean zhbUse = false;
    private boolean wxUse = false;

    public ContinuePayDialog(@NonNull Context context, AgentValidPaymentBean bean, IWXAPI iwxapi, CallBack callBack) {
        super(context, R.style.MyDialog);
        this.bean = bean;
        this.iwxapi = iwxapi;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_continue_pay);
        findViewById(R.id.close_iv).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(R.id.pay_money_tv)).setText(bean.getSh_should_pay_total());
        RelativeLayout rlAlipay = findViewById(R.id.rl_alipay);
        RelativeLayout rlWxpay = findViewById(R.id.rl_wxpay);
        checkBoxZfb = (CheckBox) findViewById(R.id.checkBox_zfb);
        checkBoxWx = (CheckBox) findViewById(R.id.checkBox_wx);
        // A null module list leaves both flags false, so submit can only reach the choose-a-method
        // toast.
        if (bean.getSh_payment_module() != null) {
            for (AgentValidPaymentBean.ShPaymentModuleBean module : bean.getSh_payment_module()) {
                if ("1".equals(module.getSh_id())) {
                    zhbUse = true;
                    rlAlipay.setVisibility(View.VISIBLE);
                }
                if ("2".equals(module.getSh_id())) {
                    wxUse = true;
                    rlWxpay.setVisibility(View.VISIBLE);
                }
            }
        }
        // Ticking one box unticks the other, but unticking never ticks the other, so both may be
        // clear at submit time.
        checkBoxZfb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) checkBoxWx.setChecked(false);
        });
        checkBoxWx.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) checkBoxZfb.setChecked(false);
        });
        Button submit = findViewById(R.id.submit_bt);
        submit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // WeChat is tested first; because the listeners keep the boxes exclusive, at most one
        // branch can match.
        if (wxUse && checkBoxWx.isChecked()) {
            if (iwxapi.isWXAppInstalled()) {
                callBack.call(bean.getSh_trade_no(), false, true);
            } else {
                ToastUtil.showToast("检测到当前设备没有安装微信");
            }
        } else if (zhbUse && checkBoxZfb.isChecked()) {
            // Alipay counts as installed when some activity resolves its URL scheme; a null
            // ComponentName means none does, and only a toast is shown.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
            ComponentName componentName = intent.resolveActivity(App.context.getPackageManager());
            if (componentName != null) {
                callBack.call(bean.getSh_trade_no(), true, false);
            } else {
                ToastUtil.showToast("检测到当前设备没有安装支付宝");
            }
        } else {
            ToastUtil.showToast("请至少选择一种付款方式");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Same bottom-anchored, full-width, transparent window set-up as ChooseBrandDialog.
        lp.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
    }

    public interface CallBack {
        void call(String sh_trade_no, boolean isAliPay, boolean isWxPay);
    }
}
