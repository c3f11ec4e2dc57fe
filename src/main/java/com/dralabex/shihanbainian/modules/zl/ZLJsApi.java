/*
 * Exposes three methods to the web page's script as the "zl" object: opening the payment screen,
 * opening the login screen, and reading the stored login token. The payment and token calls first
 * ask the owning ZLWebActivity whether the page now shown is on the host the screen was opened
 * with. If it is not, they do nothing or return an empty string.
 */
package com.dralabex.shihanbainian.modules.zl;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;

public class ZLJsApi {
    /**
     * The screen that registered this object; it supplies the host check and the context for
     * starting activities.
     */
    private ZLWebActivity activity;

    /**
     * 获取令牌时未登录则为 true
     */
    private boolean isResume;

    public ZLJsApi(ZLWebActivity activity) {
        this.activity = activity;
    }

    /**
     * JS 端调起支付页（只对打开地址所在主机的页面）
     *
     * @param amount      支付金额
     * @param payOrderNo  支付订单号
     * @param channel     支付渠道
     * @param userId      用户id
     * @param redirectUrl 跳转地址
     * @param paybackUrl  支付回调地址
     * @param timeExpire  过期时间
     */
    @JavascriptInterface
    public void callPayTransferPage(int amount, String payOrderNo, String channel, String userId,
                                    String redirectUrl, String paybackUrl, String timeExpire) {
        // Checked on every call because the page can navigate to another host after this object
        // was registered.
        if (!activity.isTrustedPage()) return;
        // Each argument goes to the payment screen under its own extra key; amount is passed as an
        // int and the rest as strings.
        ARouter.getInstance().build("/pay/PayActivity")
                .withString("pay_order_no", payOrderNo)
                .withString("channel", channel)
                .withInt("pay_amount", amount)
                .withString("user_id", userId)
                .withString("redirect_url", redirectUrl)
                .withString("payback_url", paybackUrl)
                .withString("time_expire", timeExpire)
                .navigation();
    }

    @JavascriptInterface
    public void goLogin() {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 获取用户登录令牌（只给打开地址所在主机的页面）
     *
     * @return 当前用户的登录令牌，别的页面得到空串
     */
    @JavascriptInterface
    public String getToken() {
        if (!activity.isTrustedPage()) return "";
        String token = SPUtils.getInstance().getString("customer_token");
        if (TextUtils.isEmpty(token)) {
            // An empty or missing stored token counts as logged out.
            isResume = true;
        } else {
            isResume = false;
        }
        return token;
    }
}
