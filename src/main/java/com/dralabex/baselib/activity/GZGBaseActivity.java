/*
 * Base for app screens: onCreate registers the activity, injects ARouter fields, optionally
 * registers with EventBus and builds a presenter, then wraps the subclass layout in a shared shell
 * with a navigation bar and optional pull-to-refresh, and finally hands off to
 * requireInitUIAndData. The shell's container FrameLayout holds the subclass content, a
 * page-loading view and a page-state view, both added lazily, which the IGZGBaseView methods show,
 * reposition or hide. A commit HUD dialog is created on demand and discarded on hide. onDestroy
 * undoes the registrations made in onCreate. Touch input is throttled through one static timestamp
 * shared by every instance.
 */
package com.dralabex.baselib.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.R;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselib.utils.activity.ActivityHook;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.other.TUtil;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.empty.GZGPageStateClickListener;
import com.dralabex.baselib.widget.empty.GZGPageStateView;
import com.dralabex.baselib.widget.loading.GZGPageLoading;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselib.widget.navgation.IGZGNavigationListener;
import com.gyf.barlibrary.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * 智能赋值泛型
 */
public abstract class GZGBaseActivity<T extends GZGBasePresenter> extends AppCompatActivity implements IGZGBaseView,
        GZGPageStateClickListener {
    /**
     * Minimum gap in milliseconds between two ACTION_DOWN events for the second to be let through.
     */
    private static final int MIN_DELAY_TIME = 300;
    /**
     * Static, so every activity of this class shares it; starting at 0 lets the first touch pass.
     */
    private static long lastClickTime = 0;
    protected boolean isActive = true;
    protected GZGNavigationBar mNavigationBar;
    /**
     * Stays null for GZGFragmentHostActivity and when TUtil.getT returns null, so callers must
     * null-check it.
     */
    protected T mPresenter;
    /**
     * Parent of the subclass layout and later of the page-loading and page-state views; it is only
     * set in initViews.
     */
    protected FrameLayout mContainerView;
    protected Context mContext;
    protected String TAG = null;
    protected ViewGroup mRootView;
    /**
     * Created on the first non-zero state and dropped when state 0 is requested.
     */
    private GZGPageStateView mStateView;
    private GZGPageLoading mPageLoading;
    /**
     * Non-null only when useRefreshLayout returned true during initViews.
     */
    private SwipeRefreshLayout mRefreshView;
    /**
     * Rebuilt on each show after a hide, because baseHiddenCommitLoading nulls it.
     */
    private KProgressHUD mCommitLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityHook.hookOrientation(this);
        super.onCreate(savedInstanceState);
        // Order matters: initTasks sets mContext and the presenter, initViews inflates the shell
        // that the navigation bar lookup needs, and requireInitUIAndData comes last so subclasses
        // see bound views, a configured bar and their presenter.
        initTasks();
        initViews();
        initNavigationBar();
        requireInitUIAndData(savedInstanceState);
    }

    /**
     * 初始化，并创建Presenter
     */
    protected void initTasks() {
        TAG = this.getClass().getSimpleName();
        mContext = this;
        UtilActivity.addActivity(this);
        // Fills ARouter-annotated fields from the launching intent before any view setup or
        // subclass initialisation runs.
        ARouter.getInstance().inject(this);
        // useEventBus is read again in onDestroy to unregister, so it must return the same value
        // both times.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        //Activity采用Fragment模式时不创建Presenter
        if (!(this instanceof GZGFragmentHostActivity)) {
            // TUtil.getT with index 0 supplies the presenter; a null result leaves mPresenter null
            // and skips setIView.
            mPresenter = TUtil.getT(this, 0);
            if (mPresenter != null) {
                mPresenter.setIView(this);
            }
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 初始化原始布局内容
     */
    private void initViews() {
        // Status bar styling: content drawn under the bar, dark icons, then a white bar color
        // through StatusBarUtil.
        setFullScreenAndTransparent(this);
        setAndroidNativeLightStatusBar(true);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        // The layout choice is made once here; baseRefreshLayout later throws if the subclass did
        // not opt in.
        if (useRefreshLayout()) {
            setContentView(R.layout.activity_base_refresh_gzg);
            mRefreshView = findViewById(R.id.sl_base_refresh);
        } else {
            setContentView(R.layout.activity_base_gzg);
        }
        // Both shell layouts must contain ll_base_root, fl_base_container and v_base_nav_bar,
        // because these lookups and initNavigationBar rely on them.
        mRootView = findViewById(R.id.ll_base_root);
        //解析并设置子类布局
        int layoutId = requireGetLayoutId();
        // Inflated without a parent, so the child root's layout_ attributes are not applied;
        // addView then gives it FrameLayout default params, which fill the container.
        View view = getLayoutInflater().inflate(layoutId, null);
        mContainerView = findViewById(R.id.fl_base_container);
        mContainerView.addView(view);
        // Binds against the inflated child only, so @BindView targets must live in the subclass
        // layout, not in the shell.
        ButterKnife.bind(this, view);
    }

    private void initNavigationBar() {
        mNavigationBar = findViewById(R.id.v_base_nav_bar);
        // Position 0 is the left button and 1 the right; any other position is ignored.
        mNavigationBar.setGzgNavigationListener(new IGZGNavigationListener() {
            @Override
            public void onNavigationClickListen(int position) {
                switch (position) {
                    case 0:
                        GZGBaseActivity.this.onNavigationLeftClick();
                        break;
                    case 1:
                        GZGBaseActivity.this.onNavigationRightClick();
                        break;
                }
            }
        });

        // Hiding the bar does not skip requireSetCustomNavigationBar, which still receives it.
        if (isFullscreen()) {
            mNavigationBar.setVisibility(View.GONE);
        }
        requireSetCustomNavigationBar(mNavigationBar);
    }

    /**
     * 标题栏左上角点击事件
     * 默认为关闭Activity
     */
    protected void onNavigationLeftClick() {
        finish();
    }

    /**
     * 标题栏右上角点击事件
     */
    protected void onNavigationRightClick() {

    }

    /**
     * @param needCenter 动画是否需要居中，如果不需要，则会在容器中充满效果
     */
    @Override
    public void baseShowPageLoading(boolean needCenter) {
        // The loading view is created and added once; later calls only change its layout params
        // and show it again.
        if (mPageLoading == null) {
            mPageLoading = new GZGPageLoading(this);
            mContainerView.addView(mPageLoading);
        }
        // True keeps it at its own size in the center; false stretches it over the whole
        // container, covering the subclass content.
        if (needCenter) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            mPageLoading.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mPageLoading.setLayoutParams(layoutParams);
        }
        mPageLoading.showProgressLoading();
    }

    @Override
    public void baseHiddenPageLoading() {
        // Does nothing before the first show; the view stays in the container and is only hidden.
        if (mPageLoading != null) {
            mPageLoading.hiddenLoading();
        }
    }

    @Override
    public void baseShowCommitLoading(String message) {
        // The label is set only when a HUD is created, so a different message passed while an
        // existing HUD is kept has no effect; a null or empty message leaves no label.
        if (mCommitLoading == null) {
            mCommitLoading = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
            mCommitLoading.setBackgroundColor(Color.parseColor("#80000000"));
            // Not cancellable, so the back key cannot close it; only baseHiddenCommitLoading does.
            mCommitLoading.setCancellable(false);
            if (message != null && message.length() > 0) {
                mCommitLoading.setLabel(message);
            }
            // A dialog is never shown from an activity that is already finishing.
            if (!isFinishing()) {
                if (!mCommitLoading.isShowing()) {
                    mCommitLoading.show();
                }
            }
        } else {
            //已创建的loading只有在Window有焦点时才重新显示
            if (!mCommitLoading.isShowing() && hasWindowFocus() && !isFinishing()) {
                mCommitLoading.show();
            }
        }
    }

    @Override
    public void baseHiddenCommitLoading() {
        if (mCommitLoading != null) {
            try {
                // dismiss can throw IllegalArgumentException when the dialog's window is already
                // detached; it is printed and the hide still completes.
                if (mCommitLoading.isShowing()) {
                    mCommitLoading.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // Nulled even when nothing was showing, so the next show builds a fresh HUD carrying its
        // new message.
        mCommitLoading = null;
    }

    @Override
    public void baseShowError() {

    }

    @Override
    public void baseShowError(String msg) {

    }

    @Override
    public GZGPageStateView baseRefreshPageState(int state) {
        // -1 stands in as the code when the caller supplies none.
        return baseRefreshPageState(state, -1, null);
    }

    @Override
    public GZGPageStateView baseRefreshPageState(int state, String message) {
        return baseRefreshPageState(state, -1, message);
    }

    @Override
    public GZGPageStateView baseRefreshPageState(int state, int code, String message) {
        //state为0时隐藏状态页
        if (state == 0) {
            // The current view receives state 0 so it can update itself, then the reference is
            // dropped; the next non-zero state creates and adds a new GZGPageStateView. Null is
            // returned.
            if (mStateView != null) {
                mStateView.setViewState(state, code, message);
                mStateView = null;
            }
            return null;
        }

        // Depends on mContainerView from initViews; before that nothing is created and null is
        // returned.
        if (mStateView == null && mContainerView != null) {
            mStateView = new GZGPageStateView(this);
            // Taps on the state view arrive in onClickPageStateErrorView, which is empty here for
            // subclasses to override.
            mStateView.setGZGPageStateClickListener(this);
            mContainerView.addView(mStateView);
        }

        if (mStateView != null) {
            mStateView.setViewState(state, code, message);
            // Raised above the content and above a loading view that may have been added after it.
            mStateView.bringToFront();
        }
        return mStateView;
    }

    @Override
    public GZGPageStateView baseRefreshPageState(int state, String message, boolean isTransparent) {
        // Reassigning mStateView keeps the same reference, or null for state 0.
        mStateView = baseRefreshPageState(state, -1, message);
        // "#00FFFFFF" has zero alpha, so the background becomes fully transparent and the content
        // behind shows through.
        if (getResources() != null && isTransparent && mStateView != null) {
            mStateView.getRootView().setBackgroundColor(Color.parseColor("#00FFFFFF"));
        }
        return mStateView;
    }

    @Override
    public GZGPageStateView baseRefreshPageState(int state, int code, String message, boolean isTransparent) {
        mStateView = baseRefreshPageState(state, code, message);
        if (getResources() != null && isTransparent && mStateView != null) {
            mStateView.getRootView().setBackgroundColor(Color.parseColor("#00FFFFFF"));
        }
        return mStateView;
    }

    @Override
    public GZGPageStateView baseRefreshPageStateTopOffset(int verticalTopMargin) {
        if (mStateView != null) {
            // The cast holds because the state view was added to the FrameLayout container. Call
            // after a non-zero state, otherwise nothing happens and null is returned. Example: an
            // offset of 120 pushes the state view 120 px below the container top.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mStateView.getLayoutParams();
            params.topMargin = verticalTopMargin;
            mStateView.setLayoutParams(params);
        }
        return mStateView;
    }

    @Override
    public GZGPageStateView baseRefreshPageStateBottomOffset(int verticalBottomMargin) {
        if (mStateView != null) {
            // Same rules as the top offset, applied to the bottom margin.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mStateView.getLayoutParams();
            params.bottomMargin = verticalBottomMargin;
            mStateView.setLayoutParams(params);
        }
        return mStateView;
    }

    public SwipeRefreshLayout baseRefreshLayout() {
        // Throws instead of returning null, so subclasses that did not override useRefreshLayout
        // to true fail at the first call.
        if (!useRefreshLayout()) {
            throw new RuntimeException("没有设置下拉刷新布局: " + getClass());
        }
        return mRefreshView;
    }

    public void baseEndRefresh() {
        // No-op without a refresh layout or when no refresh is in progress.
        if (mRefreshView != null && mRefreshView.isRefreshing()) {
            mRefreshView.setRefreshing(false);
        }
    }

    @Override
    public void onClickPageStateErrorView() {

    }

    @Override
    public Context context() {
        return this;
    }

    /**
     * 配置状态栏字体颜色
     *
     * @param isLightColor true 浅色状态栏 false 深黑色状态栏
     */
    public void setAndroidNativeLightStatusBar(boolean isLightColor) {
        View decor = getWindow().getDecorView();
        if (isLightColor) {
            //浅色状态栏
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            //深黑色状态栏
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 设置activity 为全屏模式  当android sdk 大于等于19开启  修改状态栏为全透明模式
     *
     * @param activity activity
     */
    public static void setFullScreenAndTransparent(Activity activity) {
        // API 21 and up lays content under a transparent status bar; API 19 and 20 get a
        // translucent status bar; below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                // The window must draw system bar backgrounds for setStatusBarColor to take
                // effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                // OR-ed into the existing flags so the other window attributes are kept.
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    /**
     * 是否为全屏，默认为false
     */
    protected boolean isFullscreen() {
        // Read once in initNavigationBar; true hides the navigation bar.
        return false;
    }

    protected String getBundleString(@NonNull String bundleKey) {
        // Returns "" when the intent has no extras, but Bundle.getString gives null when extras
        // exist without this key, so callers can receive either.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString(bundleKey);
        }
        return "";
    }

    /**
     * Each stringSet supplies the key at index 0 and the value at index 1, so it needs at least
     * two entries; further entries are ignored. With no varargs Java passes an empty array, so an
     * empty bundle is still attached.
     */
    protected void startActivitry(@NonNull Class clazz, String[]... stringSets) {
        Intent intent = new Intent(this, clazz);
        Bundle bundle = new Bundle();
        if (stringSets != null) {
            for (String[] stringSet : stringSets) {
                bundle.putString(stringSet[0], stringSet[1]);
            }
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void startActivitryForResult(@NonNull Class clazz, String[]... stringSets) {
        Intent intent = new Intent(this, clazz);
        Bundle bundle = new Bundle();
        if (stringSets != null) {
            for (String[] stringSet : stringSets) {
                bundle.putString(stringSet[0], stringSet[1]);
            }
            intent.putExtras(bundle);
        }
        // Request code 100 is fixed, so onActivityResult sees 100 for every launch made this way.
        startActivityForResult(intent, 100);
    }

    /**
     * 页面是否需要下拉刷新
     * 如果需要，则使用activity_base_refresh_gzg布局
     */
    protected boolean useRefreshLayout() {
        return false;
    }

    /**
     * 页面是否接收事件
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * 获取页面布局ID
     */
    protected abstract int requireGetLayoutId();

    /**
     * 初始化数据及UI
     */
    protected abstract void requireInitUIAndData(Bundle savedInstanceState);

    /**
     * 给导航栏设置非默认设置
     */
    protected abstract void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar);


    @Override
    public Resources getResources() {
        // Forces fontScale back to 1 so the system font-size setting does not scale text; the
        // check limits the update to calls where the scale differs. Example: a system scale of 1.3
        // is rewritten to 1 on the next call.
        Resources res = super.getResources();
        if (res != null) {
            if (res.getConfiguration().fontScale != 1) {//非默认值
                Configuration newConfig = res.getConfiguration();
                newConfig.fontScale = 1;  //设置默认
                res.updateConfiguration(newConfig, res.getDisplayMetrics());//设置为默认大小
            }
        }
        return res;
    }

    public Activity getActivity() {
        return this;
    }

    public void addFragmentNeedToStack(Fragment f) {
        try {
            String name = f.getClass().getName();
            // The fragment goes over android.R.id.content, tagged and stacked under its class
            // name, and onBackPressed pops it; failures such as committing after state is saved
            // are only printed.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, f, name).addToBackStack(name).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showToast(String msg) {
        // Uses mContext from initTasks, so calling before onCreate passes a null context.
        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void goTo(Class<?> cls, Object... parms) {
        goTo(false, cls, parms);
    }

    /**
     * Extras are keyed by position as strings. Example: goTo(Detail.class, "abc", 5) puts "abc"
     * under "0" and the boxed Integer 5, which is Serializable, under "1". Every parm must be
     * non-null, since getClass is called on it.
     */
    public void goTo(boolean isFinish, Class<?> cls, Object... parms) {
        Intent intent = new Intent(this, cls);
        int index = 0;
        for (Object parm : parms) {
            Class<?> cls_ = parm.getClass();
            String i_s = String.valueOf(index);
            // String is tested before Serializable so it is stored as a plain string extra.
            if (cls_ == String.class) {
                intent.putExtra(i_s, (String) parm);
            } else if (parm instanceof Serializable) {
                intent.putExtra(i_s, (Serializable) parm);
            } else if (cls_ == int[].class) {
                intent.putExtra(i_s, (int[]) parm);
            } else if (cls_ == long[].class) {
                intent.putExtra(i_s, (long[]) parm);
            } else if (cls_ == boolean[].class) {
                intent.putExtra(i_s, (boolean[]) parm);
            } else if (cls_ == float[].class) {
                intent.putExtra(i_s, (float[]) parm);
            } else if (cls_ == double[].class) {
                intent.putExtra(i_s, (double[]) parm);
            } else if (cls_ == char[].class) {
                intent.putExtra(i_s, (char[]) parm);
            } else if (cls_ == String[].class) {
                intent.putExtra(i_s, (String[]) parm);
            } else if (cls_ == Bundle.class) {
                intent.putExtra(i_s, (Bundle) parm);
            } else {
                // Thrown before startActivity, so nothing is launched and isFinish has no effect;
                // a Parcelable that is neither Serializable nor a Bundle ends here.
                throw new RuntimeException("不支持参数类型: " + cls_.getSimpleName());
            }
            index++;
        }
        startActivity(intent);
        // Finishes only after the new activity has been started.
        if (isFinish) {
            finish();
        }
    }

    /**
     * Static helpers that ignore a null view.
     */
    public static void VISIBLE(View v) {
        if (v != null) {
            v.setVisibility(View.VISIBLE);
        }
    }

    public static void INVISIBLE(View v) {
        if (v != null) {
            v.setVisibility(View.INVISIBLE);
        }
    }

    public static void GONE(View v) {
        if (v != null) {
            v.setVisibility(View.GONE);
        }
    }

    public void T(Object object) {
        // String.valueOf turns null into "null" instead of throwing.
        ToastUtil.showToast(String.valueOf(object));
    }

    /**
     * Example with the 300 ms gap: touches at 1000, 1200 and 1450 ms; the second is blocked (200 <
     * 300) and so is the third (250 < 300), because the blocked touch still moved lastClickTime to
     * 1200; a touch at 1800 passes.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the ACTION_DOWN that starts a gesture is checked; returning true consumes it, so
        // child views never see that press.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (isFastClick()) {//防止双击点击事件
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // A stacked fragment is popped first. Otherwise the back key runs the same path as the
        // left nav button, so overriding onNavigationLeftClick changes both.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            return;
        }
        onNavigationLeftClick();
    }

    @Override
    protected void onDestroy() {
        // Mirrors initTasks: removes the activity from UtilActivity, releases the presenter and
        // unregisters from EventBus.
        UtilActivity.removeActivity(this);
        // Releases the ImmersionBar state held for this activity.
        ImmersionBar.with(this).destroy();
        if (mPresenter != null) {
            // The presenter is notified first, then dropped so later reads of mPresenter see null.
            mPresenter.onDestroy();
            mPresenter = null;
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
