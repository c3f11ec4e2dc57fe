/*
 * Shows the app's version name and cache size, opens UserInfoActivity, AccountSafeActivity, or
 * BridgeActivity with a help or about URL, clears the cache and requests logout. onCreate inflates
 * and binds the views, reads both URLs from the launching intent and fills the labels; onClick
 * routes each bound view by its id. Logout is handed to the presenter with Config.CUSTOMER_ID.
 * logoutSuccess is the SettingContract.View callback: it wipes the stored tokens and the Config
 * session values, posts a logout_success event and closes the screen.
 */
package com.dralabex.shihanbainian.modules.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.personal.AccountSafeActivity;
import com.dralabex.shihanbainian.modules.personal.UserInfoActivity;
import com.dralabex.shihanbainian.modules.setting.contract.SettingContract;
import com.dralabex.shihanbainian.modules.setting.contract.SettingPresenter;
import com.dralabex.baselibrary.utils.DataCleanManagerUtils;
import com.dralabex.baselib.utils.sp.SPUtils;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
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
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private String about_url;
    private String help;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // The logout row is only made visible here, when isLogin() is true; otherwise it keeps the
        // visibility set in the layout.
        if (isLogin()) {
            llLogout.setVisibility(View.VISIBLE);
        }
        // getStringExtra returns null for a missing extra, so help and about_url may be null when
        // they are passed on to BridgeActivity below.
        about_url = getIntent().getStringExtra("about_url");
        help = getIntent().getStringExtra("help");

        // getAppInfo returns an empty string on failure, which leaves the label showing just V.
        tvVersion.setText("V"+getAppInfo());
        // If reading the cache size throws, the exception is only printed and cache_txt keeps the
        // text it had from the layout.
        try {
            cache_txt.setText(DataCleanManagerUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.rl_user_info, R.id.rl_safe, R.id.rl_help, R.id.rl_about_us, R.id.clear_cache, R.id.tv_logout})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.rl_user_info:
                startActivitry(UserInfoActivity.class, null);
                break;
            case R.id.rl_safe:
                startActivitry(AccountSafeActivity.class,null);
                break;
            case R.id.rl_help:
                // Each inner pair is a key and a value for startActivitry: the URL read in
                // onCreate, and a fixed page title.
                startActivitry(BridgeActivity.class, new String[][]{{"url", help}, {"title", "帮助中心"}});
                break;
            case R.id.rl_about_us:
                startActivitry(BridgeActivity.class, new String[][]{{"url", about_url}, {"title", "关于我们"}});

                break;
            case R.id.clear_cache:
                DataCleanManagerUtils.clearAllCache(this);
                showToast("清除成功");
                // The size is read again after clearing, so the label shows what remains rather
                // than the old total.
                try {
                    cache_txt.setText(DataCleanManagerUtils.getTotalCacheSize(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_logout:

                // Nothing local is reset here; tokens and Config values are cleared only in
                // logoutSuccess.
                mPresenter.logout(Config.CUSTOMER_ID);


                break;
        }
    }

    /**
     * These two fields are bound like the ones above, even though they are declared after onClick.
     */
    @BindView(R.id.clear_cache)
    View clear_cache;
    @BindView(R.id.cache_txt)
    TextView cache_txt;

    /**
     * Looks up this app's own package in PackageManager and returns its versionName, or an empty
     * string if the lookup throws.
     */
    private String getAppInfo() {
        try {
            String pkName = this.mContext.getPackageName();
            String versionName = this.mContext.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            int versionCode = this.mContext.getPackageManager()
                    .getPackageInfo(pkName, 0).versionCode;
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void logoutSuccess() {

        SPUtils.getInstance().remove("customer_token");
        // Config.TOKEN is used as the preference key here before it is set to empty below, so this
        // removal must come first.
        SPUtils.getInstance().remove(Config.TOKEN);
        Config.CUSTOMER = null;
        Config.TOKEN = "";
        Config.CUSTOMER_ID = "";
        llLogout.setVisibility(View.GONE);
        // Sends the logout_success string to other subscribers on the presenter's RxBus before the
        // screen finishes.
        mPresenter.mRxManager.mRxBus.post("logout_success");
        finish();

    }
}
