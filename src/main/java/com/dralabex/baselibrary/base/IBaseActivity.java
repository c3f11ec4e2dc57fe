/*
 * Base activity for the app's screens, optionally paired with a presenter of type T. onCreate
 * registers the activity with UtilActivity, obtains a presenter through TUtil.getT and binds it
 * when the activity implements BaseView, then styles the status bar. onDestroy dismisses both
 * loading indicators, unregisters the activity and destroys the presenter. In between it offers
 * helpers for starting activities with extras, the soft keyboard, toasts and two loading
 * indicators. It also drops touch-down events that arrive less than 300 ms apart and keeps the
 * font scale fixed.
 */
package com.dralabex.baselibrary.base;

import android.app.Activity;
import android.app.ActivityManager;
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
import android.support.v4.app.FragmentManager;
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
import android.widget.EditText;
import android.widget.Toast;

import com.dralabex.baselib.utils.activity.ActivityHook;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.other.TUtil;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.permission.JumpPermissionManagement;
import com.dralabex.baselibrary.widget.loading.ProgressDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.List;

/**
 * Description:<IBaseActivity><br>
 */
public class IBaseActivity<T extends BasePresenter> extends AppCompatActivity {

    protected static final String PAGE_SIZE = "20";
    public static final int MIN_DELAY_TIME= 300;  //两次点击间隔不能少于300ms
    /**
     * This is static, so the interval is measured across every activity, not per screen; it starts
     * at 0, so the first tap always passes.
     */
    private static long lastClickTime;
    /**
     * Set in onCreate to the concrete subclass's simple name.
     */
    protected String TAG = null;
    public T mPresenter;
    protected Typeface iconfont;
    /**
     * Cleared in onStop when no process of this package is in the foreground, and true again after
     * the next onResume.
     */
    protected boolean isActive = true;
    public float density;
    public Context mContext;
    private ProgressDialog progressDialog;
    protected KProgressHUD hud;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityHook.hookOrientation(this);
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        Log.e("", TAG);

        UtilActivity.addActivity(this);
        density = getResources().getDisplayMetrics().density;
        // Each activity loads its own Typeface from assets, and createFromAsset throws if
        // fonts/iconfont.ttf is missing.
        iconfont = Typeface.createFromAsset(getAssets(), "fonts/iconfont.ttf");
        // The cast is unchecked. The presenter is bound only when one came back and this activity
        // implements BaseView, because setVM passes this as the view and immediately runs the
        // presenter's onStart.
        mPresenter = (T) TUtil.getT(this, 0);
        if (mPresenter != null && this instanceof BaseView) {
            mPresenter.setVM(this);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mContext = this;
        progressDialog = new ProgressDialog(mContext);
        setFullScreenAndTransparent(this);
        setAndroidNativeLightStatusBar(true);;
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
    }


    /**
     * Logged in means a non-empty customer_token string in the SPUtils store; TextUtils.isEmpty
     * treats both null and "" as logged out.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("customer_token"));
    }

    /**
     * Dialogs are dismissed before super.onDestroy so no window outlives the activity. The
     * presenter's onDestroy clears its RxManager before the reference is dropped.
     */
    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (hud != null && hud.isShowing()) {
            hud.dismiss();
        }
        hud = null;
        UtilActivity.removeActivity(this);
        ImmersionBar.with(this).destroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroy();
    }

    /**
     * Returns "" only when the Intent has no extras at all. When extras exist but lack the key,
     * getString gives null.
     */
    protected String getBundleString(@NonNull String key) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString(key);
        }
        return "";
    }

    /**
     * Each row is a key/value pair: {{"id","7"}} puts the extra id="7". A row shorter than two
     * elements throws ArrayIndexOutOfBoundsException, and a null params starts the activity
     * without extras.
     */
    protected void startActivitry(@NonNull Class cls, String[][] params) {
        Intent intent = new Intent(IBaseActivity.this, cls);
        Bundle bundle = new Bundle();
        if (params != null) {
            for (String[] param : params) {
                bundle.putString(param[0], param[1]);
            }
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Packs extras the same way as startActivitry but uses request code 100, so the result comes
     * back to onActivityResult with requestCode 100.
     */
    protected void startActivitryForResult(@NonNull Class cls, String[][] params) {
        Intent intent = new Intent(IBaseActivity.this, cls);
        Bundle bundle = new Bundle();
        if (params != null) {
            for (String[] param : params) {
                bundle.putString(param[0], param[1]);
            }
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, 100);
    }

    /**
     * 隐藏软键盘
     *
     * @param edit
     */
    public void hideSoftInput(EditText edit) {
        // The field's window token tells the manager which window's keyboard to close, and flag 0
        // hides it even if it was shown explicitly.
        InputMethodManager inputmanger = (InputMethodManager) edit.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputmanger.isActive()) {
            inputmanger.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
    }


    /**
     * 显示软键盘
     *
     * @param edit
     */
    public void showSoftInput(EditText edit) {

        // The field is made focusable and given focus first, because the input method is only
        // shown for the view that holds input focus.
        edit.setFocusable(true);
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) edit.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.showSoftInput(edit, 0);

    }


    /**
     * Reads mContext, so it works only after onCreate has set it.
     */
    public void showToast(String object) {
        Toast toast = Toast.makeText(mContext, object, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Checked after super.onStop. If another activity of this app is now in front, the process
        // still reports foreground importance and isActive stays true.
        if (!isAppOnForeground()) {
            //app 进入后台
            isActive=false;
            //全局变量isActive = false 记录当前已经进入后台

        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page resume to the analytics agent.
        MobclickAgent.onResume(this);
        if (!isActive || "MainActivity".equals(getClass().getSimpleName())) {
            isActive = true;
        }
    }

    /**
     * 程序是否在前台运行
     *
     * @return
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // A null process list is treated as being in the background.
        if (appProcesses == null)
            return false;

        // Only a process whose name equals the package name exactly counts, so processes with a
        // suffix such as ":remote" never mark the app as foreground.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }

    /**
     * 跳转界面
     *
     * @param c    目标类
     * @param args 参数 (可传String,Serializable,常见数组类型,Bundle)
     */
    public void goTo(Class<?> c, Object... args) {
        goTo(false, c, args);
    }

    /**
     * Extras are keyed by position as strings: goTo(c, "a", 5) puts "0"→"a" and "1"→5, the Integer
     * going in through the Serializable branch. A null argument throws NullPointerException at
     * getClass, and an unsupported type throws RuntimeException before anything is started. With
     * finish true, this activity closes after starting the new one.
     */
    public void goTo(boolean finish, Class<?> c, Object... args) {
        Intent i = new Intent(this, c);
        int j = 0;
        for (Object arg : args){
            Class<?> type = arg.getClass();
            String key = String.valueOf(j);
            if (type == String.class) {
                i.putExtra(key, (String) arg);
            } else if (arg instanceof Serializable) {
                i.putExtra(key, (Serializable) arg);
            } else if (type == int[].class) {
                i.putExtra(key, (int[]) arg);
            } else if (type == long[].class) {
                i.putExtra(key, (long[]) arg);
            } else if (type == boolean[].class) {
                i.putExtra(key, (boolean[]) arg);
            } else if (type == float[].class) {
                i.putExtra(key, (float[]) arg);
            } else if (type == double[].class) {
                i.putExtra(key, (double[]) arg);
            } else if (type == char[].class) {
                i.putExtra(key, (char[]) arg);
            } else if (type == String[].class) {
                i.putExtra(key, (String[]) arg);
            } else if (type == Bundle.class) {
                i.putExtra(key, (Bundle) arg);
            } else {
                throw new RuntimeException("不支持参数类型: " + type.getSimpleName());
            }
            j++;
        }
        startActivity(i);
        if (finish) {
            finish();
        }
    }

    /**
     * Null-tolerant visibility helpers: a null view is simply ignored.
     */
    public static void VISIBLE(View v) {
        if (v != null)
            v.setVisibility(View.VISIBLE);
    }

    public static void INVISIBLE(View v) {
        if (v != null)
            v.setVisibility(View.INVISIBLE);
    }

    public static void GONE(View v) {
        if (v != null)
            v.setVisibility(View.GONE);
    }


    /**
     * String.valueOf turns null into the text "null", so T(null) shows that word.
     */
    public void T(Object o){
        ToastUtil.showToast(String.valueOf(o));
    }

    /**
     * true sets only LIGHT_STATUS_BAR, which gives dark status icons on API 23 and up; false sets
     * only LAYOUT_STABLE. Either call replaces every system UI flag set earlier on the decor view,
     * including those from setFullScreenAndTransparent, which onCreate calls just before.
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
     * 4.4以上设置状态栏透明
     *
     * @param activity
     */
    public static void setFullScreenAndTransparent(Activity activity) {
        // Below KitKat nothing changes. API 19–20 use the translucent-status window flag. From
        // Lollipop the content is laid out under the status bar and the bar is painted
        // transparent, which needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window w = activity.getWindow();
                w.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window w = activity.getWindow();
                WindowManager.LayoutParams lp = w.getAttributes();
                lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                w.setAttributes(lp);
            }
        }
    }

    @Override
    public Resources getResources() {
        // getResources is called often, so the configuration is updated only when the scale
        // differs from 1.0. The Configuration object is changed in place and pushed back, so a
        // system scale of 1.3 becomes 1.0 and sp text keeps its designed size.
        Resources resources = super.getResources();
        if (resources != null) {
            // 固定字体缩放，不跟随系统设置
            if (resources.getConfiguration().fontScale != 1.0f) {
                Configuration newConfig = resources.getConfiguration();
                newConfig.fontScale = 1.0f;
                resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    /**
     * Adds the fragment over android.R.id.content and pushes it on the back stack under its class
     * name; FragmentHostActivity's back handling counts these entries. commit throws
     * IllegalStateException after the state is saved; the catch only logs it and the fragment is
     * not added.
     */
    public void addFragmentNeedToStack(Fragment fragment) {
        if (fragment == null) return;
        try {
            String fragmentName = fragment.getClass().getName();
            FragmentManager fManager = getSupportFragmentManager();
            FragmentTransaction fTransaction = fManager.beginTransaction();
            fTransaction.add(android.R.id.content, fragment, fragmentName).addToBackStack(fragmentName);
            fTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted through runOnUiThread, so background threads can show or hide the dialog; on the UI
     * thread it runs at once.
     */
    public void show_progressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.show();
                }
            }
        });
    }

    public void dismiss_progressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * 转圈等待加载框
     *
     * @param name
     */
    public void showHudLoading(final String name) {
        // The HUD is built once and cached, and it is shown only if the activity is not finishing
        // or destroyed. Later calls reuse the cached HUD only while the window has focus, and they
        // keep its first label.
        if (hud == null) {
            hud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
                    hud.setCancellable(false);
            if (name != null && name.length() > 0) {
                hud.setLabel(name);
            }
            if (!isFinishing() && !hud.isShowing() && !isDestroyed()) {
                hud.show();
            }
        } else if (hud != null && !hud.isShowing() && this.hasWindowFocus() && !isFinishing()) {
            hud.show();
        }
    }

    /**
     * 隐藏等待加载框
     */
    public void hideHudLoading() {
        // The dismiss is wrapped because dismissing a dialog whose window is already detached
        // throws IllegalArgumentException. The field is cleared either way, so the next
        // showHudLoading builds a fresh HUD with the new label.
        if (hud != null) {
            try {
                if (hud.isShowing()) {
                    hud.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        hud = null;
    }

    /**
     * 判断是否快速点击
     * @return
     */
    public static boolean isFastClick() {
        // Returns true when this call comes less than MIN_DELAY_TIME ms after the previous one:
        // calls at 1000 and 1200 ms give true for the second, calls at 1000 and 1300 ms give
        // false. The time is stored on every call, so taps 200 ms apart keep returning true.
        long currentTime = System.currentTimeMillis();   //当前系统时间
        boolean isAllowClick;   //是否为快速点击
        if (currentTime - lastClickTime >= MIN_DELAY_TIME) {  //判断是否是快速点击
            isAllowClick = false;
        } else {
            isAllowClick = true;
        }
        lastClickTime = currentTime;   //把当前系统时间赋值给lastOnClickTime，作为下次点击的上次时间
        return isAllowClick;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. Returning true swallows that down, so no view receives the
        // start of the tap; other actions always go through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastClick()) {
                //重复点击，不做触摸事件处理
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The event carries an empty payload, so it only signals that the user came back from the
        // overlay permission screen, and subscribers must query the permission state themselves.
        if(requestCode == JumpPermissionManagement.ALERT_WINDOW_REQUEST_CODE){ //本应用悬浮窗开启授权回调
            //发送通知 是否有权限
            RxBus.$().post("alert_permission_event","");
        }

    }

    /**
     * Returns this for helpers that need a plain Activity, such as the status bar color call in
     * onCreate.
     */
    public Activity getActivity(){
        return this;
    }

}
