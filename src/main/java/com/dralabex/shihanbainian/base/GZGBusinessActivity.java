/*
 * A base activity adding app-wide behaviour on top of GZGBaseActivity. It reports resumes to
 * MobclickAgent and runs a version update check when the app comes back from the background or
 * when MainActivity resumes on its first tab. When launched with a "qrcode" extra, it shows the
 * scan welfare dialog on focus. It also writes app and device cookies for WebView pages, shows and
 * hides the soft keyboard, relays the overlay-permission result over RxBus, and starts activities
 * with string extras. The inherited isActive flag links onStop to onResume.
 */
package com.dralabex.shihanbainian.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.EditText;

import com.dralabex.baselib.activity.GZGActivitySupportProtocol;
import com.dralabex.baselib.activity.GZGBaseActivity;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.permission.JumpPermissionManagement;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.cookie.CookieNewUtil;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.managerlibrary.version.VersionManager;
import com.dralabex.shihanbainian.modules.main.manager.ScanManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class GZGBusinessActivity<T extends GZGBasePresenter> extends GZGBaseActivity<T> {
    /**
     * intentSource为各个页面进入时传递过来的参数(标识来源页面)
     */
    public String intentSource;
    private String mQrCode;


    @Override
    protected void initTasks() {
        super.initTasks();
        // Read once at setup. A non-null value shows the welfare dialog on each focus gain while
        // ScanManager reports no dialog showing.
        mQrCode = getIntent().getStringExtra("qrcode");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // isActive is cleared only when no foreground process of this app remains, so moving
        // between the app's own activities does not trigger a new check.
        if (!isAppOnForeground()) {
            isActive = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The splash screen skips the update check entirely.
        if ("SplashActivity".equals(getClass().getSimpleName())) {
            return;
        }
        if (!isActive
                || ("MainActivity".equals(getClass().getSimpleName()) && ((GZGActivitySupportProtocol) this).currentSelPosition() == 0)) {
            VersionManager.getInstance().setActivity(getActivity()).checkVersionUpdate(false);
            isActive = true;
        }
    }

    /**
     * Scans the running processes for one named after this package at foreground importance. A
     * null list counts as background.
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the device
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
        if (list == null) return false;
        for (ActivityManager.RunningAppProcessInfo app : list) {
            if (app.processName.equals(packageName)
                    && app.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (mQrCode != null && !ScanManager.getScanManager().isShowDialog()) {
                ScanManager.getScanManager().showWelfareDialog(this);
            }
        }
    }


    private void syncCookie(String url, ArrayList<String> cookies) {
        // The sync manager is created before CookieManager is used. Each name=value string is then
        // set for the URL, followed by the domain attribute entry.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (null != cookies && cookies.size() > 0) {
            for (String str : cookies) {
                cookieManager.setCookie(url, str);
            }
        }

        cookieManager.setCookie(url, "Domain=.app.example");
        cookieManager.getCookie(url);
        // From Lollipop on, flush persists the cookies; earlier versions use the legacy sync
        // manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
    }

    /**
     * Builds six name=value cookies (platform, device, customer token, version, device token,
     * device id) and syncs them for the app domain. device_id uses Config.DEVICE_ID, or the push
     * id from UserDataManager when that is empty, with NetEnvManager's test user value appended.
     */
    public void setAppInfoCookies() {
        ArrayList<String> app_cookie = new ArrayList<>();
        String platform = "platform=android";
        String device = "device=" + Utils.getDevicedId();
        String nativeToken = "native_token=" + SPUtils.getInstance().getString("customer_token");
        String version = "version=" + CookieNewUtil.getVersionName(this);
        String deviceToken = "deviceToken=" + Config.DEVICE_TOKEN;
        String deviceId = "device_id=" + (TextUtils.isEmpty(Config.DEVICE_ID) ? UserDataManager.getInstance().pushDeviceId() : Config.DEVICE_ID) + NetEnvManager.getGzgTestUser();
        app_cookie.add(platform);
        app_cookie.add(device);
        app_cookie.add(nativeToken);
        app_cookie.add(version);
        app_cookie.add(deviceToken);
        app_cookie.add(deviceId);
        syncCookie(".app.example", app_cookie);
    }

    /**
     * 隐藏键盘
     * 调用该方法即可
     */
    public void hideSoftInput(EditText view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only while the input method is active, using this view's window
        // token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
        }
    }

    /**
     * 弹起键盘，注意在弹框,或者键盘未弹起时使用
     */
    public void showSoftInput(EditText view) {

        // Makes the view focusable and focuses it before the keyboard is requested for it.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        //请求获得焦点
        view.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(view, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the overlay permission screen posts the event, whatever the result code.
        if (requestCode == JumpPermissionManagement.ALERT_WINDOW_REQUEST_CODE) {
            RxBus.$().post("alert_permission_event", "");
        }
    }

    /**
     * Each varargs array is a key followed by a value, so it needs at least two elements. Example:
     * passing new String[]{"id", "7"} adds the extra id="7". An explicit null starts the activity
     * with no extras.
     */
    protected void startActivitryWithBundle(@NonNull Class activityName, String[]... args) {
        Intent intent = new Intent(this, activityName);
        Bundle bundle = new Bundle();
        if (args != null) {
            for (String[] arg : args) {
                bundle.putString(arg[0], arg[1]);
            }
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
