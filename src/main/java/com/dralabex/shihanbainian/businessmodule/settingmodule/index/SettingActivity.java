/*
 * Runs the settings screen. On setup it shows the logout row only when a user is logged in, and
 * fills in the version label and the cache size. The onClick method handles every row tap. Rows
 * tied to an account first check isSystemLogin and send anonymous users to LoginActivity. The
 * bank-card row also requires an ID check status of "1". Logout sends the stored customer_id to
 * the presenter and clears WebView cookies. When logoutSuccess is later called, it clears the
 * stored login, broadcasts the logout and closes the screen. SettingActivity_ViewBinding assigns
 * the bound fields and forwards taps to onClick.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.index;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsLoginOut;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.DataCleanManagerUtils;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.livemodule.livelib.core.manager.LiveLibManager;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.router.intercept.GZGBaseIntercept;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashCommonDialog;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.AccountSafeActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.NameAuthActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.BankCardManageActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.index.contract.SettingContract;
import com.dralabex.shihanbainian.businessmodule.settingmodule.index.contract.SettingPresenter;
import com.dralabex.shihanbainian.businessmodule.settingmodule.license.LicenseActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;

import java.io.Serializable;

@Route(path = "/setting/index")
public class SettingActivity extends GZGBusinessActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.rl_safe)
    RelativeLayout rlSafe;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Holds the dialog most recently built by display_ids_dialog. Its listener dismisses the
     * dialog through this field, so each call replaces it.
     */
    CashCommonDialog cashCommonDialog;
    @BindView(R.id.clear_cache)
    View clear_cache;
    @BindView(R.id.cache_txt)
    TextView cache_txt;
    @BindView(R.id.rl_license)
    RelativeLayout rlLicense;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("设置");
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // The shared navigation bar is this screen's bar; the layout's own back row serves the older settings.
        findViewById(R.id.rl_back).setVisibility(View.GONE);
        // The logout row keeps its layout visibility unless someone is logged in. logoutSuccess
        // hides it again.
        if (UserDataManager.getInstance().isSystemLogin()) {
            llLogout.setVisibility(View.VISIBLE);
        }
        // getAppInfo returns an empty string on failure, so in that case the label reads just "V".
        tvVersion.setText("V" + getAppInfo());
        // Computing the cache size can throw. The exception is only printed, and the label keeps
        // its layout text.
        try {
            cache_txt.setText(DataCleanManagerUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each id listed here matches a debounced listener in SettingActivity_ViewBinding that calls
     * this method.
     */
    @OnClick({R.id.rl_notice, R.id.rl_license, R.id.about_us_privacy, R.id.rl_about_us, R.id.rl_help, R.id.tv_logout, R.id.rl_user_info, R.id.rl_safe, R.id.clear_cache,R.id.name_auth_layout,R.id.bank_card_layout,R.id.cross_border_layout})
    void onClick(View view) {
        switch (view.getId()) {
            // Each account-bound case follows the same pattern. A logged-out user goes to
            // LoginActivity with an intentSource extra, and the method returns before any other
            // navigation.
            case R.id.rl_user_info:
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    startActivitry(LoginActivity.class, new String[]{"intentSource", "我的"});
                    return;
                }
                ARouter.getInstance().build("/user/personal").navigation(this, new GZGBaseIntercept());
                break;
            case R.id.rl_safe:
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    startActivitry(LoginActivity.class, new String[]{"intentSource", "我的"});
                    return;
                }
                startActivitry(AccountSafeActivity.class, (String[][]) null);
                break;
            case R.id.name_auth_layout:
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    startActivitry(LoginActivity.class, new String[]{"intentSource", "我的"});
                    return;
                }
                // Any status other than "1" routes to the real-name screen. Status "1" opens
                // NameAuthActivity with an empty url extra.
                if (!UserDataManager.getInstance().getCheckIdCardStatus().equals("1")) {
                    ARouter.getInstance().build("/setting/real_name_auth").navigation(this, new GZGBaseIntercept());
                }else {
                    startActivitry(NameAuthActivity.class, new String[]{"url",""});
                }
                break;
            case R.id.bank_card_layout:
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    startActivitry(LoginActivity.class, new String[]{"intentSource", "我的"});
                    return;
                }
                // Binding a bank card requires status "1". Otherwise the type-0 dialog offers the
                // real-name route and the card screen is not opened.
                if (!UserDataManager.getInstance().getCheckIdCardStatus().equals("1")) {
                    display_ids_dialog(0);
                    return;
                }
                startActivitry(BankCardManageActivity.class, new String[]{"url",""});
                break;
            case R.id.cross_border_layout:
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    startActivitry(LoginActivity.class, new String[]{"intentSource", "我的"});
                    return;
                }
                ARouter.getInstance().build("/setting/cross_border").navigation();
                break;
            case R.id.rl_help:

                // Needs no login. The help-center URL comes from SystemConfigStorage and is passed
                // with a title extra to BridgeActivity.
                startActivitry(BridgeActivity.class, new String[]{"url", SystemConfigStorage.getInstance().getHelpCenterUrl()},
                        new String[]{"title", "帮助中心"});
                break;
            case R.id.rl_about_us:
                startActivitry(BridgeActivity.class, new String[]{"url", "https://h5.shop.example/about-agreement"},
                        new String[]{"title", "关于我们"});
                break;
            case R.id.clear_cache:
                // The size is recomputed after clearing so the label shows what remains rather
                // than the old total.
                DataCleanManagerUtils.clearAllCache(this);
                showToast("清除成功");
                try {
                    cache_txt.setText(DataCleanManagerUtils.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_license:
                // With an empty license list the tap does nothing. Otherwise the whole list is
                // passed to LicenseActivity as the "images" extra.
                if (SystemConfigStorage.getInstance().getLicenses().size()>0){
                    Intent intent = new Intent(mContext, LicenseActivity.class);
                    intent.putExtra("images", (Serializable) SystemConfigStorage.getInstance().getLicenses());
                    startActivity(intent);
                }
                break;
            case R.id.about_us_privacy:
                ARouter.getInstance().build("/setting/agreement_policy").navigation();
                break;
            case R.id.rl_notice:
                UtilCollection.requestNotify(this);
                break;

            case R.id.tv_logout:
                // Cookies are cleared in this same tap, separately from logoutSuccess. WebView
                // pages therefore lose their cookies whatever the logout request returns.
                mPresenter.logout(SPUtils.getInstance().getString("customer_id"));
                // CookieSyncManager.getInstance requires createInstance to have been called first.
                // Both cookie sets are then removed, and sync and startSync are called on the
                // manager.
                CookieSyncManager.createInstance(this);
                CookieManager.getInstance().removeAllCookie();
                CookieManager.getInstance().removeSessionCookie();
                CookieSyncManager.getInstance().sync();
                CookieSyncManager.getInstance().startSync();
                break;

            default:
                break;
        }
    }

    /**
     * Type 0 asks for real-name verification, and its confirm opens the real-name route. Type 1
     * asks to rebind a card, and its confirm opens BankCardManageActivity. Any other type leaves
     * the message and confirm text empty, so confirm only dismisses. Within this class, only
     * onClick calls it, with 0.
     */
    private void display_ids_dialog(int type) {
        String content = "";
        String confirmText = "";
        if (type == 0) {
            content = "为保证您的资金账户安全，请您先绑定本人身份证信息再进行绑卡";
            confirmText = "去实名";
        } else if (type == 1) {
            content = "您并未绑定本人银行卡请重新绑卡";
            confirmText = "去绑定";
        }
        cashCommonDialog = new CashCommonDialog(mContext,
                content, "取消", confirmText);
        cashCommonDialog.setOnChooseListerner(new CashCommonDialog.OnChooseListerner() {
            @Override
            public void cancel() {
                cashCommonDialog.dismiss();
            }

            @Override
            public void confirm() {
                cashCommonDialog.dismiss();
                // The listener captures the type parameter, so confirm follows the same branch
                // that chose the text.
                if (type == 0) {
                    ARouter.getInstance().build("/setting/real_name_auth").navigation(SettingActivity.this, new GZGBaseIntercept());
                } else if (type == 1) {
                    startActivitry(BankCardManageActivity.class, new String[]{"url",""});
                }
            }
        });
        cashCommonDialog.show();

    }


    /**
     * Reads the versionName of this app's own package. Any exception is printed and yields "".
     */
    private String getAppInfo() {
        try {
            String pkName = mContext.getPackageName();
            String versionName = mContext.getPackageManager().
                    getPackageInfo(pkName, 0).versionName;
            int versionCode = mContext.getPackageManager()
                    .getPackageInfo(pkName, 0).versionCode;
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The steps run in this order. The IM session is logged out, the last account id is saved,
     * stored login data is cleared, a task key is removed, the logout row is hidden, and both
     * buses are notified before the screen closes.
     */
    @AnalyticsLoginOut
    @Override
    public void logoutSuccess() {
        LiveLibManager.sharedInstance(this).imLogout(true);
        // customer_id is copied to last_customer_id before clearLoginInfo runs, keeping the
        // previous account id under its own key.
        SPUtils.getInstance().put("last_customer_id", SPUtils.getInstance().getString("customer_id"));
        UserDataManager.getInstance().clearLoginInfo();
        SPUtils.getInstance().remove("task_time_share_goods");
        llLogout.setVisibility(View.GONE);
        // Logout is announced on two channels, an EventBus event and the RxBus string
        // "logout_success". Listeners on either one learn of it.
        EventBusManager.post(EventBusManager.createLogoutSuccessEvent());
        mPresenter.mRxManager.mRxBus.post("logout_success");
        this.finish();
    }
}
