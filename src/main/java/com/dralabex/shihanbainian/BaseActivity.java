/*
 * Base activity for the app's screens. onCreate hooks the orientation, registers the activity with
 * UtilActivity, loads the icon font, builds the presenter of type T through TUtil.getT, binds it
 * when the subclass is a BaseView, and styles the status bar. onDestroy undoes that setup. onStop
 * and onResume report page views to ActivityLifeCyclePageView and use isActive to run a version
 * check when the app returns from the background. The other members are shared helpers for extras,
 * WebView cookies, the keyboard, toasts, the progress dialog, a fixed font scale and a 300 ms
 * double-tap filter applied in dispatchTouchEvent.
 */
package com.dralabex.shihanbainian;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.baselib.utils.activity.ActivityHook;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.other.TUtil;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.permission.JumpPermissionManagement;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.widget.loading.ProgressDialog;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.cookie.CookieNewUtil;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.managerlibrary.version.VersionManager;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.modules.main.manager.ScanManager;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>
 * activity的基类
 */

public class BaseActivity<T extends BasePresenter> extends AppCompatActivity {


    /**
     * Window used by isFastClick: a touch-down less than 300 ms after the previous one counts as
     * fast.
     */
    private static final int MIN_DELAY_TIME = 300;  // 两次点击间隔不能少于300ms
    /**
     * Static, so one timestamp is shared by every instance: a tap in one activity right after a
     * tap in another is still seen as fast.
     */
    private static long lastClickTime;

    /**
     * Read in onCreate through the overridden getResources, which pins fontScale to 1.
     */
    public float density;
    public String intentSource;//activity跳转来源
    public T mPresenter;
    /**
     * Starts true. onStop clears it once no process of this package is foreground, and onResume
     * treats a false value as a return from the background.
     */
    protected boolean isActive = true;
    /**
     * Loaded from assets/fonts/iconfont.ttf in onCreate for subclasses to put on their text views.
     */
    protected Typeface iconfont;
    public Context mContext;
    private ProgressDialog progressDialog;
    protected static final String PAGE_SIZE = "20";

    //是否拦截双击事件
    public boolean isInterceptDoubleClick = true;

    /**
     * Set to the subclass simple name in onCreate, so it is null before that.
     */
    protected String TAG = null;
    /**
     * Holds the "qrcode" extra of the launching intent, or null when the intent has none;
     * onWindowFocusChanged reads it.
     */
    private String qrcode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of all other setup.
        ActivityHook.hookOrientation(this);

        super.onCreate(savedInstanceState);

        TAG = this.getClass().getSimpleName();
        Log.e("", TAG);
        // Paired with removeActivity in onDestroy.
        UtilActivity.addActivity(this);

        density = getResources().getDisplayMetrics().density;

        iconfont = Typeface.createFromAsset(BaseActivity.this.getAssets(),
                "fonts/iconfont.ttf");

        //项目中抽象的根界面（fragment作为根布局） 没有创建对应的Presenter
        if(!(this instanceof FragmentHostActivity))
            mPresenter = (T) TUtil.getT(this, 0);

        // Hands this activity to the presenter as its view only when the subclass implements
        // BaseView.
        if(this instanceof BaseView) {
            mPresenter.setVM(this);
        }
        // Shows the up arrow only when the theme supplies an action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mContext = this;
        // One dialog per activity, shown and hidden through show_progressDialog and
        // dismiss_progressDialog and dismissed in onDestroy.
        progressDialog = new ProgressDialog(mContext);

        // Lays content out under a transparent status bar first. The next two calls switch the bar
        // icons to dark and paint the bar white.
        setFullScreenAndTransparent(this);
        setAndroidNativeLightStatusBar(true);
        StatusBarUtil.setStatusBarColor(this.getActivity(), Color.parseColor("#FFFFFF"));

        // The extra is read once and kept: each focus gain offers the dialog, which shows only once
        // ScanManager holds a bean, and closing the dialog clears that bean.
        qrcode = getIntent().getStringExtra("qrcode");

    }

    /**
     * Reacts only to focus gain with a non-null qrcode, and asks ScanManager for its dialog only
     * when ScanManager reports none already showing. Focus loss does nothing.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            if(qrcode != null){
                if(!ScanManager.getScanManager().isShowDialog()){
                    ScanManager.getScanManager().showWelfareDialog(this);
                }

            }
        }
    }

    //判断登陆状态可,避免到登陆界面才提示用户登陆
    public boolean isLogin() {
        // Logged in means a non-empty customer_token is stored in SPUtils, so both null and ""
        // count as logged out.
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("customer_token"));
    }


    @Override
    protected void onDestroy() {
        // Teardown order: unregister, dismiss the dialog, release ImmersionBar, then destroy the
        // presenter and drop the reference, all before super.onDestroy.
        UtilActivity.removeActivity(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ImmersionBar.with(this).destroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    /////////////////////////////////////并不复杂的通用操作//////////////////////////////////////////

    protected String getBundleString(@NonNull String key) {
        // Returns "" when the intent has no extras at all. It returns null when extras exist but
        // lack the key, since Bundle.getString gives null for a missing key.
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            return extras.getString(key);
        }
        return "";
    }

    /**
     * Each vararg array is one pair, with arg[0] as the key and arg[1] as the value. For example,
     * new String[]{"id", "7"} puts extra id=7. A repeated key keeps its last value, and an array
     * shorter than two throws ArrayIndexOutOfBoundsException.
     */
    protected void startActivitry(@NonNull Class activity, String[]... args) {
        Intent intent = new Intent(this, activity);
        Bundle bundle = new Bundle();
        if (args != null) {
            for (String[] arg : args) {
                bundle.putString(arg[0], arg[1]);
            }
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Takes the same key/value pairs as startActivitry, but starts with request code 100, so the
     * result comes back through onActivityResult.
     */
    protected void startActivitryForResult(@NonNull Class activity, String[]... args) {
        Intent intent = new Intent(this, activity);
        Bundle bundle = new Bundle();
        if (args != null) {
            for (String[] arg : args) {
                bundle.putString(arg[0], arg[1]);
            }
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, 100);
    }


    /**
     * 同步cookie
     *
     * @param url
     * @param cookieList 待设置的cookie
     */
    private void syncCookie(String url, ArrayList<String> cookieList) {
        // CookieSyncManager.getInstance in the pre-Lollipop branch below throws unless
        // createInstance has been called, so it is called on every sync.
        CookieSyncManager.createInstance(mContext);
        //获取cookie管理类
        CookieManager cookieManager = CookieManager.getInstance();
        //能够接受Cookie
        cookieManager.setAcceptCookie(true);
        if (cookieList != null && cookieList.size() > 0) {
            /*一条cookie串  =  一个cookie 名 =值 ；一个cookie 名 =值  例如：a=b;c=d;e=f*/
            for (String s : cookieList) {
                // Each list entry is a name=value cookie set for url.
                cookieManager.setCookie(url, s);
            }
        }
        String cookie = "Domain=.shop.example";
        cookieManager.setCookie(url, cookie);
        cookieManager.getCookie(url);
        // Persists the cookies with flush on Lollipop and newer, and with the older
        // CookieSyncManager.sync before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            cookieManager.flush();
        else
            CookieSyncManager.getInstance().sync();
    }

    /**
     * Collects the app-info cookies and writes them for the shop domain through syncCookie.
     * native_token is the same customer_token that isLogin checks, so it is empty when logged out.
     */
    public void setAppInfoCookies() {
        ArrayList<String> cookies = new ArrayList<>();
        cookies.add("platform=android");//设备平台

        cookies.add("device=" + Utils.getDevicedId());//设备

        cookies.add("native_token=" + SPUtils.getInstance().getString("customer_token"));
        cookies.add("version=" + CookieNewUtil.getVersionName(mContext));
        String deviceToken = Config.DEVICE_TOKEN;
        cookies.add("deviceToken=" + deviceToken);
        // Uses the push device id from UserDataManager when Config.DEVICE_ID is empty, and appends
        // NetEnvManager.getGzgTestUser to whichever id is chosen.
        String deviceId = (TextUtils.isEmpty(Config.DEVICE_ID) ? UserDataManager.getInstance().pushDeviceId() : Config.DEVICE_ID) + NetEnvManager.getGzgTestUser();
        cookies.add("device_id=" + deviceId);
        syncCookie(".shop.example", cookies);
    }


    public void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the input method manager reports that it is active.
        if(imm.isActive()) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public void showSoftInput(EditText editText) {
        // The field is made focusable first, because requestFocus fails on a view that cannot take
        // focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    public void showPicassoImage(String url, ImageView view) {
        // Loads through the shared Picasso instance held by App.
        App.picasso.load(url).into(view);
    }

    public void showToast(String text) {
        Toast toast = Toast.makeText(mContext,text,Toast.LENGTH_LONG);
        // Centered on screen instead of the default bottom position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * Static join point descriptions for onStop and onResume, passed to ActivityLifeCyclePageView
     * from those callbacks.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // Runs in the static initializer, so both join point fields are set before any onStop or
        // onResume uses them.
        ajc$preClinit();
    }

    @Override
    protected void onStop() {
        // activity跳转埋点
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
        // The page-view hook is told before super.onStop runs, with this activity as both the this
        // object and the target of the join point.
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnStop(makeJP);
        super.onStop();
        // Checked after super.onStop. The app counts as backgrounded when no process of this
        // package has IMPORTANCE_FOREGROUND.
        if (!isAppOnForeground()) {
            //app 进入后台
            //全局变量isActive = false 记录当前已经进入后台
            isActive = false;
        }
    }

    @Override
    protected void onResume() {

        // activity跳转埋点
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_1, this, this);
        // The page-view hook runs before super.onResume, mirroring onStop.
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(makeJP);
        super.onResume();
        MobclickAgent.onResume(this);

        // SplashActivity, matched by its simple class name, skips the version check entirely.
        if ("SplashActivity".equals(this.getClass().getSimpleName())) {
            return;
        }


        // After a return from the background (isActive false), any screen runs the version check
        // and sets isActive back to true. Otherwise only MainActivity checks, and only while its
        // curPosition is 0. For example, home, then reopen on MainActivity at tab 2: onStop
        // cleared isActive, so the check still runs.
        if (isActive) {
            if ("MainActivity".equals(this.getClass().getSimpleName())) {
                MainActivity mainAct = (MainActivity) this;
                if (mainAct.curPosition == 0) {
                    VersionManager.getInstance().setActivity(getActivity()).checkVersionUpdate(false);
                    isActive = true;
                }
            }
        } else {
            //app 从后台唤醒，进入前台

            VersionManager.getInstance().setActivity(getActivity()).checkVersionUpdate(false);
            isActive = true;
        }

    }

    // 判断app是否在前台
    public boolean isAppOnForeground() {
        // A null process list counts as not foreground, and a process with a matching name but
        // lower importance does not count.
        ActivityManager am = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String pkgName = getApplicationContext().getPackageName();
        List<RunningAppProcessInfo> mRunningProcess = am.getRunningAppProcesses();
        if (mRunningProcess == null) {
            return false;
        }
        for (RunningAppProcessInfo app : mRunningProcess) {
            if (app.processName.equals(pkgName) && app.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }


    /**
     * Same as goTo(false, ...), so the current activity stays open.
     */
    public void goTo(Class<?> cls, Object... args) {
        goTo(false, cls, args);
    }

    /**
     * Extras are keyed by position as "0", "1" and so on. For example, goTo(X.class, "a", 5) puts
     * the String "a" under "0" and the Integer 5, which is Serializable, under "1".
     */
    public void goTo(boolean isFinish, Class<?> cls, Object... args) {
        Intent intent = new Intent(this, cls);
        int index = 0;
        for (Object arg : args) {
            // A null arg throws NullPointerException here. An unsupported type throws
            // RuntimeException before startActivity, so nothing is launched.
            Class<?> aClass = arg.getClass();
            String key = String.valueOf(index);
            if (aClass == String.class) intent.putExtra(key, (String) arg);
            else if (arg instanceof Serializable) intent.putExtra(key, (Serializable) arg);
            else if (aClass == int[].class) intent.putExtra(key, (int[]) arg);
            else if (aClass == long[].class) intent.putExtra(key, (long[]) arg);
            else if (aClass == boolean[].class) intent.putExtra(key, (boolean[]) arg);
            else if (aClass == float[].class) intent.putExtra(key, (float[]) arg);
            else if (aClass == double[].class) intent.putExtra(key, (double[]) arg);
            else if (aClass == char[].class) intent.putExtra(key, (char[]) arg);
            else if (aClass == String[].class) intent.putExtra(key, (String[]) arg);
            else if (aClass == Bundle.class) intent.putExtra(key, (Bundle) arg);
            else throw new RuntimeException("不支持参数类型: " + aClass.getSimpleName());
            index++;
        }
        startActivity(intent);
        // Finishes only after the new activity has been requested.
        if (isFinish) finish();
    }

    /**
     * These visibility setters ignore a null view.
     */
    public static void VISIBLE(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void INVISIBLE(View view) {
        if (view != null) view.setVisibility(View.INVISIBLE);
    }

    public static void GONE(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    /**
     * Uses String.valueOf, so a null msg shows the text "null".
     */
    public void T(Object msg) {
        ToastUtil.showToast(String.valueOf(msg));
    }

    /**
     * 设置状态栏字体
     *
     * @param dark
     */
    public void setAndroidNativeLightStatusBar(boolean dark) {
        View decor = getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * From Lollipop on, the layout extends under a transparent status bar that the window draws.
     * On KitKat, the translucent-status flag is set instead, and older versions are left
     * unchanged.
     */
    public static void setFullScreenAndTransparent(Activity activity) {
        //判断如果当前手机版本大于KITKAT：
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                View decorView = activity.getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * Pins fontScale to 1.0 so the system font size setting does not scale text. For example, a
     * device value of 1.3 is rewritten to 1.0 on the first call, and later calls then see 1.0 and
     * skip the update.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (res != null && res.getConfiguration().fontScale != 1.0f) {
            Configuration newConfig = res.getConfiguration();
            newConfig.fontScale = 1.0f;
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 添加fragment到Activity让fragment的onBackpressed事件能够触发 此处需要在fragment中重写onBackPressed()方法
     *
     * @param fragment
     */
    public void addFragmentNeedToStack(Fragment fragment) {
        // The fragment's class name serves as both its tag and its back-stack name, and the
        // fragment is added over android.R.id.content. Any exception from the transaction is only
        // printed.
        try {
            String tag = fragment.getClass().getName();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(android.R.id.content, fragment, tag).addToBackStack(tag).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Posted to the UI thread, so it may be called from any thread. The same holds for
     * dismiss_progressDialog.
     */
    public void show_progressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(progressDialog != null){
                    progressDialog.show();
                }
            }
        });
    }

    public void dismiss_progressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(progressDialog != null){
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * 是否是快速点击
     *
     * @return
     */
    public static boolean isFastClick() {
        // Every call records the time, including fast ones. Taps at 0, 200 and 400 ms therefore
        // make the last two fast. The first ever call returns false, because lastClickTime starts
        // at 0.
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = (currentTime - lastClickTime) < MIN_DELAY_TIME;
        lastClickTime = currentTime;
        return isFastClick;
    }

    /**
     * 重写父类
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is filtered, and a fast one is consumed before it reaches any view.
        // isFastClick runs first, so the timestamp updates even when isInterceptDoubleClick is
        // false.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastClick() && isInterceptDoubleClick) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Builds the two join point descriptions, one for onStop and one for onResume, once per class
     * load.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseActivity.java", BaseActivity.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onStop", "com.dralabex.shihanbainian.BaseActivity", "", "", "", "void"), 242);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onResume", "com.dralabex.shihanbainian.BaseActivity", "", "", "", "void"), 254);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the overlay permission screen posts "alert_permission_event" on RxBus
        // with an empty payload, whatever the resultCode.
        if (requestCode == JumpPermissionManagement.ALERT_WINDOW_REQUEST_CODE) {
            RxBus.$().post("alert_permission_event", "");
        }
    }


}
