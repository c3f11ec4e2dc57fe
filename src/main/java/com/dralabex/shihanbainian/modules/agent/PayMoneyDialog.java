/*
 * Presents a bottom-anchored payment sheet where the buyer may apply two stored amounts (the
 * sh_bupiao amount via checkBoxHb and the sh_balance amount via checkBoxBalance) and, if they do
 * not cover sh_pay_price, pick one of the methods listed in brandBean's payment modules
 * (checkBoxZfb or checkBoxWx). The checkbox listeners set up in init keep the applied amounts in
 * redPackCheck and balanceCheck, refresh the remaining total, and call isEmtryPay to grey out rows
 * that can no longer be used. The submit button checks that the choice is complete and that the
 * needed app is installed, then hands the amounts and method flags to the caller's CallBack.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.bean.BrandBean;
import com.dralabex.shihanbainian.modules.agent.bean.PurchaseProductsBean;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.List;

/**
 * The amounts coming from data and brandBean are numeric strings that are parsed on every use, so
 * a null or non-numeric value makes Float.valueOf or Double.parseDouble throw
 * NumberFormatException or NullPointerException.
 */
public class PayMoneyDialog extends Dialog {
    private ImageView close_iv;
    private ImageView ivBalance;
    private ImageView ivBalanceMask;
    private ImageView ivRedPack;
    private ImageView ivHbMask;
    private ImageView ivPay;
    private ImageView ivCkZfbBlock;
    private ImageView ivPayWx;
    private ImageView ivCkWxBlock;
    private TextView tvBalance;
    private TextView tvBalanceTag;
    private TextView tvBalanceMoney;
    private TextView tvHb;
    private TextView tvHbTag;
    private TextView tvMoney;
    private TextView tvTagZfb;
    private TextView tvTagZfb2;
    private TextView tvTagWx;
    private TextView tvTagWx2;
    private TextView pay_money_title;
    private TextView pay_money_tv;
    private CheckBox checkBoxBalance;
    private CheckBox checkBoxHb;
    private CheckBox checkBoxZfb;
    private CheckBox checkBoxWx;
    private LinearLayout llPay;
    private RelativeLayout rlAlipay;
    private RelativeLayout rlWxpay;
    private View viewPayLine;
    private Button submit_bt;
    /**
     * Set to true in init only when the payment modules contain id "1" or "2"; submit treats a
     * method as usable only if its flag is set and its checkbox is checked.
     */
    private boolean zhbUse = false;
    private boolean wxUse = false;
    /**
     * The amounts actually applied, kept as strings and passed to CallBack as they are; "0" means
     * not applied, and computed values come from "" + double, so they can read like "70.0".
     */
    private String redPackCheck = "0";
    private String balanceCheck = "0";
    private PurchaseProductsBean data;
    private BrandBean brandBean;
    private IWXAPI iwxapi;
    private CallBack callBack;

    public PayMoneyDialog(@NonNull Context context, PurchaseProductsBean data, BrandBean brandBean, IWXAPI iwxapi,CallBack callBack) {
        // Only stores the arguments; the views do not exist until onCreate runs when the dialog is
        // first shown.
        super(context, R.style.MyDialog);

        this.data = data;
        this.brandBean = brandBean;
        this.iwxapi = iwxapi;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_money);
        // initView must run first because init and initListening read the view fields it binds.
        initView();
        init();
        initListening();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, after onCreate has set the content view, so the bottom placement,
        // full screen width and transparent background are applied each time the dialog is shown.
        Window window = this.getWindow();
        //设置显示动画
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
        //设置宽度
        wl.width = ScreenUtils.getScreenWidth();
        //消除白边
        window.setBackgroundDrawableResource(android.R.color.transparent);
        //设置属性
        window.setAttributes(wl);
    }

    private void initListening() {
        close_iv.setOnClickListener(v -> dismiss());

        submit_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is made unclickable at once to block repeat taps; it is made
                // clickable again only in the branches that reject the choice, so a successful
                // call leaves it unclickable.
                submit_bt.setClickable(false);
                if (checkBoxHb.isChecked() || checkBoxBalance.isChecked()) {
                    //差额付款
                    if (Float.valueOf(data.getSh_pay_price()) > Float.parseFloat(redPackCheck)+  Float.parseFloat(balanceCheck)) {
                        if ((zhbUse && checkBoxZfb.isChecked()) || ((wxUse && checkBoxWx.isChecked()))) {
                            // If both flags and checkboxes were on, the Wx branch wins; with two
                            // modules, the listeners in init keep the two checkboxes mutually
                            // exclusive.
                            if (wxUse && checkBoxWx.isChecked()) {
                                if (iwxapi.isWXAppInstalled()) {
                                    callBack.call(redPackCheck, balanceCheck, checkBoxZfb.isChecked(), checkBoxWx.isChecked());
                                } else {
                                    submit_bt.setClickable(true);
                                    ToastUtil.showToast("检测到当前设备没有安装微信");
                                }
                            } else if (zhbUse && checkBoxZfb.isChecked()) {
                                Uri uri = Uri.parse("alipays://platformapi/startApp");
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // resolveActivity returns null when no installed activity handles
                                // the alipays URI, which is taken as the app being absent.
                                ComponentName componentName = intent.resolveActivity(App.context.getPackageManager());
                                if (componentName != null) {
                                    callBack.call(redPackCheck, balanceCheck, checkBoxZfb.isChecked(),checkBoxWx.isChecked());
                                } else {
                                    submit_bt.setClickable(true);
                                    ToastUtil.showToast("检测到当前设备没有安装支付宝");
                                }
                            }
                        } else {
                            submit_bt.setClickable(true);
                            ToastUtil.showToast("请至少选择一种付款方式");
                        }
                    } else {//积分和现金券充足时
                        // The applied amounts cover the price, so the callback runs with whatever
                        // method flags are set; isEmtryPay has already hidden and disabled those
                        // checkboxes in this state.
                        callBack.call(redPackCheck,balanceCheck, checkBoxZfb.isChecked(),checkBoxWx.isChecked());
                    }
                } else {
                    // Nothing was applied from the stored amounts, so the full price needs a
                    // method that is enabled, checked and backed by an installed app, exactly as
                    // in the shortfall branch above.
                    if ((zhbUse && checkBoxZfb.isChecked()) || ((wxUse && checkBoxWx.isChecked()))) {
                        if (wxUse && checkBoxWx.isChecked()) {
                            if (iwxapi.isWXAppInstalled()) {
                                callBack.call(redPackCheck, balanceCheck, checkBoxZfb.isChecked(), checkBoxWx.isChecked());
                            } else {
                                submit_bt.setClickable(true);
                                ToastUtil.showToast("检测到当前设备没有安装微信");
                            }
                        } else if (zhbUse && checkBoxZfb.isChecked()) {
                            Uri uri = Uri.parse("alipays://platformapi/startApp");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            ComponentName componentName = intent.resolveActivity(App.context.getPackageManager());
                            if (componentName != null) {
                                callBack.call(redPackCheck, balanceCheck, checkBoxZfb.isChecked(),checkBoxWx.isChecked());
                            } else {
                                submit_bt.setClickable(true);
                                ToastUtil.showToast("检测到当前设备没有安装支付宝");
                            }
                        }
                    } else {
                        submit_bt.setClickable(true);
                        ToastUtil.showToast("请至少选择一种付款方式");
                    }
                }
            }
        });
    }

    private void init() {
        //用券金额大于0
        if (Float.valueOf(data.getSh_bupiao()) > 0) {
            tvMoney.setText("¥" + data.getSh_bupiao());
            ivHbMask.setVisibility(View.GONE);
            checkBoxHb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        //当本品价格小于或等于抵扣券，并且金额券选中时,取消现金券的选中
                        if (Double.valueOf(data.getSh_pay_price()) <= Double.valueOf(data.getSh_bupiao())) {
                            if (checkBoxBalance.isChecked()) {
                                // setChecked(false) fires the balance listener at once, which
                                // resets balanceCheck to "0" before the next lines read it, so the
                                // full price is left for this amount.
                                checkBoxBalance.setChecked(false);
                            }
                        }
                        // The applied amount is capped at what is still owed: price 100,
                        // balanceCheck "0" and sh_bupiao 30 give "30"; price 100, balanceCheck
                        // "80" and sh_bupiao 30 give 100 - 80 = "20.0".
                        if (Double.parseDouble(balanceCheck) + Double.parseDouble(data.getSh_bupiao()) < Double.parseDouble(data.getSh_pay_price())) {
                            redPackCheck = data.getSh_bupiao();
                        } else {
                            redPackCheck = "" + (Double.parseDouble(data.getSh_pay_price()) - Double.parseDouble(balanceCheck));
                        }
                    } else {
                        // Unchecking frees room, so a checked balance is recomputed and can grow
                        // back: with price 100 and sh_balance 80 capped at 70, it becomes the full
                        // "80" here.
                        redPackCheck = "0";
                        if (checkBoxBalance.isChecked()) {
                            if (Double.parseDouble(redPackCheck) + Double.parseDouble(data.getSh_balance()) < Double.parseDouble(data.getSh_pay_price())) {
                                balanceCheck = data.getSh_balance();
                            } else {
                                balanceCheck = "" + (Double.parseDouble(data.getSh_pay_price()) - Double.parseDouble(redPackCheck));
                            }
                        }
                    }

                    // The remaining due is clamped at zero for display and formatted by
                    // CommonUtil.d2; e.g. 100 - 30 - 70 shows "0.00".
                    double money = (Double.parseDouble(data.getSh_pay_price()) - Double.valueOf(redPackCheck)) - Double.parseDouble(balanceCheck);
                    pay_money_tv.setText(money < 0 ? "0.00" : CommonUtil.d2(money));
                    // Runs after both amounts are final, because the coverage test there reads
                    // redPackCheck and balanceCheck.
                    isEmtryPay();//判断支付方式
                }
            });
        } else {
            ivRedPack.setImageResource(R.mipmap.zfhb2_order_img);
            tvHb.setTextColor(0xffcccccc);
            tvHbTag.setTextColor(0xffcccccc);
            tvMoney.setTextColor(0xffcccccc);
            tvMoney.setText("¥0.00");
            ivHbMask.setVisibility(View.VISIBLE);
            checkBoxHb.setVisibility(View.GONE);
        }
        //余额大于0
        if (Float.valueOf(data.getSh_balance()) > 0) {
            tvBalanceMoney.setText("¥" + data.getSh_balance());
            ivBalanceMask.setVisibility(View.GONE);
            checkBoxBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Mirror of the sh_bupiao cap: price 100 with redPackCheck "30" and
                        // sh_balance 80 gives 100 - 30 = "70.0" instead of "80".
                        if (Double.parseDouble(redPackCheck) + Double.parseDouble(data.getSh_balance()) < Double.parseDouble(data.getSh_pay_price())) {
                            balanceCheck = data.getSh_balance();
                        } else {
                            balanceCheck = "" + (Double.parseDouble(data.getSh_pay_price()) - Double.parseDouble(redPackCheck));
                        }
                    } else {
                        balanceCheck = "0";
                        // With the balance removed, a checked sh_bupiao amount is recomputed
                        // against the full price, so it can grow back to its whole value.
                        if (checkBoxHb.isChecked()) {
                            if (Double.parseDouble(balanceCheck) + Double.parseDouble(data.getSh_bupiao()) < Double.parseDouble(data.getSh_pay_price())) {
                                redPackCheck = data.getSh_bupiao();
                            } else {
                                redPackCheck = "" + (Double.parseDouble(data.getSh_pay_price()) - Double.parseDouble(balanceCheck));
                            }
                        }
                    }
                    double money = (Double.parseDouble(data.getSh_pay_price()) - Double.valueOf(redPackCheck)) - Double.parseDouble(balanceCheck);
                    pay_money_tv.setText(money < 0 ? "0.00" : CommonUtil.d2(money));
                    isEmtryPay();
                }
            });
        } else {
            ivBalance.setImageResource(R.mipmap.xjzh2_order_img);
            tvBalance.setTextColor(0xffcccccc);
            tvBalanceTag.setTextColor(0xffcccccc);
            tvBalanceMoney.setTextColor(0xffcccccc);
            tvBalanceMoney.setText("¥0.00");
            ivBalanceMask.setVisibility(View.VISIBLE);
            checkBoxBalance.setVisibility(View.GONE);
        }
        //支付模块获取
        if (brandBean.getSh_payment_modules() != null && brandBean.getSh_payment_modules().size() > 0) {
            List<BrandBean.ShPaymentModulesBean> list = brandBean.getSh_payment_modules();
            for (BrandBean.ShPaymentModulesBean listBean : list) {
                if ("1".equals(listBean.getSh_id())) {
                    zhbUse = true;
                    rlAlipay.setVisibility(View.VISIBLE);
                }
                if ("2".equals(listBean.getSh_id())) {
                    wxUse = true;
                    rlWxpay.setVisibility(View.VISIBLE);
                }
            }

            // Mutual exclusion is set up by list size, not by ids, so a two-entry list makes
            // checking either method uncheck the other.
            if (list.size() == 2) {
                viewPayLine.setVisibility(View.VISIBLE);
                checkBoxZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checkBoxWx.setChecked(false);
                        }
                    }
                });
                checkBoxWx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            checkBoxZfb.setChecked(false);
                        }
                    }
                });
            } else if (list.size() == 1) {
                // A single module needs no divider, and no exclusion listener is attached.
                viewPayLine.setVisibility(View.GONE);
            }
        }else{
            llPay.setVisibility(View.GONE);
        }

    }


    // 判断支付方式和付款方式
    private void isEmtryPay() {
        //初始化，全部可用
        ivPay.setImageResource(R.mipmap.zfb_order_img);
        // Every call first restores the enabled look and clickability of both method rows, so a
        // row greyed on an earlier call comes back once the amounts no longer cover the price.
        tvTagZfb.setTextColor(0xff222222);
        tvTagZfb2.setTextColor(0xff999999);
        tvTagWx.setTextColor(0xff222222);
        tvTagWx2.setTextColor(0xff999999);
        ivPayWx.setImageResource(R.mipmap.wx_order_img);
        ivCkZfbBlock.setVisibility(View.INVISIBLE);
        checkBoxZfb.setVisibility(View.VISIBLE);
        checkBoxZfb.setClickable(true);
        ivCkWxBlock.setVisibility(View.INVISIBLE);
        checkBoxWx.setVisibility(View.VISIBLE);
        checkBoxWx.setClickable(true);
        //判断金额券是否用完,现金券是否用完，是否需要显示灰色
        if (Float.valueOf(data.getSh_bupiao()) > 0) {
            ivRedPack.setImageResource(R.mipmap.zfhb_order_img);
            tvHb.setTextColor(0xff333333);
            tvHbTag.setTextColor(0xff333333);
            tvMoney.setTextColor(0xffcc363c);
            ivHbMask.setVisibility(View.GONE);
            checkBoxHb.setVisibility(View.VISIBLE);
        } else {
            ivRedPack.setImageResource(R.mipmap.zfhb2_order_img);
            tvHb.setTextColor(0xffcccccc);
            tvHbTag.setTextColor(0xffcccccc);
            tvMoney.setTextColor(0xffcccccc);
            tvMoney.setText("¥0.00");
            ivHbMask.setVisibility(View.VISIBLE);
            checkBoxHb.setVisibility(View.GONE);
        }
        if (Float.valueOf(data.getSh_balance()) > 0) {
            ivBalance.setImageResource(R.mipmap.xjzh_order_img);
            tvBalance.setTextColor(0xff333333);
            tvBalanceTag.setTextColor(0xff333333);
            tvBalanceMoney.setTextColor(0xffcc363c);
            ivBalanceMask.setVisibility(View.GONE);
            checkBoxBalance.setVisibility(View.VISIBLE);
        } else {
            ivBalance.setImageResource(R.mipmap.xjzh2_order_img);
            tvBalance.setTextColor(0xffcccccc);
            tvBalanceTag.setTextColor(0xffcccccc);
            tvBalanceMoney.setTextColor(0xffcccccc);
            tvBalanceMoney.setText("¥0.00");
            ivBalanceMask.setVisibility(View.VISIBLE);
            checkBoxBalance.setVisibility(View.GONE);
        }
        //如果积分和现金券都足够本品支付就不用支付宝和微信，以及积分券的积分。
        if (Float.valueOf(data.getSh_pay_price()) <= Float.parseFloat(redPackCheck) + Float.parseFloat(balanceCheck)) {
            ivPay.setImageResource(R.mipmap.zfb2_order_img);
            tvTagZfb.setTextColor(0xffcccccc);
            tvTagZfb2.setTextColor(0xffcccccc);
            tvTagWx.setTextColor(0xffcccccc);
            tvTagWx2.setTextColor(0xffcccccc);
            ivPayWx.setImageResource(R.mipmap.wx2_order_img);
            ivCkZfbBlock.setVisibility(View.VISIBLE);
            checkBoxZfb.setVisibility(View.INVISIBLE);
            checkBoxZfb.setClickable(false);
            ivCkWxBlock.setVisibility(View.VISIBLE);
            checkBoxWx.setVisibility(View.INVISIBLE);
            checkBoxWx.setClickable(false);

            //若现金已用完,积分券将处理为不可用
            if (checkBoxBalance.isChecked() && !checkBoxHb.isChecked()) {
                ivRedPack.setImageResource(R.mipmap.zfhb2_order_img);
                tvHb.setTextColor(0xffcccccc);
                tvHbTag.setTextColor(0xffcccccc);
                tvMoney.setTextColor(0xffcccccc);
                ivHbMask.setVisibility(View.VISIBLE);
                checkBoxHb.setVisibility(View.GONE);
                //若积分已用完，现金券将处理为不可用
            } else if (checkBoxHb.isChecked() && !checkBoxBalance.isChecked()) {
                ivBalance.setImageResource(R.mipmap.xjzh2_order_img);
                tvBalance.setTextColor(0xffcccccc);
                tvBalanceTag.setTextColor(0xffcccccc);
                tvBalanceMoney.setTextColor(0xffcccccc);
                ivBalanceMask.setVisibility(View.VISIBLE);
                checkBoxBalance.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds every view field; it must finish before init and initListening, which read these
     * fields without null checks.
     */
    private void initView() {
        close_iv = (ImageView) findViewById(R.id.close_iv);
        ivBalance = (ImageView) findViewById(R.id.iv_balance);
        ivBalanceMask = (ImageView) findViewById(R.id.iv_balance_mask);
        ivRedPack = (ImageView) findViewById(R.id.iv_red_pack);
        ivHbMask = (ImageView) findViewById(R.id.iv_hb_mask);
        ivPay = (ImageView) findViewById(R.id.iv_pay);
        ivCkZfbBlock = (ImageView) findViewById(R.id.iv_ck_zfb_block);
        ivPayWx = (ImageView) findViewById(R.id.iv_pay_wx);
        ivCkWxBlock = (ImageView) findViewById(R.id.iv_ck_wx_block);
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        tvBalanceTag = (TextView) findViewById(R.id.tv_balance_tag);
        tvBalanceMoney = (TextView) findViewById(R.id.tv_balance_money);
        tvHb = (TextView) findViewById(R.id.tv_hb);
        tvHbTag = (TextView) findViewById(R.id.tv_hb_tag);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvTagZfb = (TextView) findViewById(R.id.tv_tag_zfb);
        tvTagZfb2 = (TextView) findViewById(R.id.tv_tag_zfb2);
        tvTagWx = (TextView) findViewById(R.id.tv_tag_wx);
        tvTagWx2 = (TextView) findViewById(R.id.tv_tag_wx2);
        pay_money_title = (TextView) findViewById(R.id.pay_money_title);
        pay_money_tv = (TextView) findViewById(R.id.pay_money_tv);
        checkBoxBalance = (CheckBox) findViewById(R.id.checkBox_balance);
        checkBoxHb = (CheckBox) findViewById(R.id.checkBox_hb);
        checkBoxZfb = (CheckBox) findViewById(R.id.checkBox_zfb);
        checkBoxWx = (CheckBox) findViewById(R.id.checkBox_wx);
        llPay = (LinearLayout) findViewById(R.id.ll_pay);
        rlAlipay = (RelativeLayout) findViewById(R.id.rl_alipay);
        rlWxpay = (RelativeLayout) findViewById(R.id.rl_wxpay);
        viewPayLine = findViewById(R.id.view_pay_line);
        submit_bt = (Button) findViewById(R.id.submit_bt);

        // Html.fromHtml colours only the currency sign in the label.
        pay_money_title.setText(Html.fromHtml("实际支付: <font color=#cc363c>￥</font>"));
        // Starts at the full sh_pay_price; the checkbox listeners overwrite it with the amount
        // still due.
        pay_money_tv.setText(data.getSh_pay_price());
    }

    /**
     * Implemented by the caller to start the payment; btCheck receives redPackCheck, balanceCheck
     * the applied balance, and the two booleans are the method checkbox states at submit time.
     */
    public interface CallBack{
        void call(String btCheck,String balanceCheck,boolean checkBoxZfb,boolean checkBoxWx);
    }

    /**
     * Changes the enabled state, which is separate from the clickable flag the submit handler
     * toggles; submit_bt is bound in onCreate, so call this only after the dialog has been
     * created.
     */
    public void setButtonEnable(boolean enable) {
        submit_bt.setEnabled(enable);
    }
}
