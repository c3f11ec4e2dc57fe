/*
 * Base fragment that builds a shared page frame around a subclass layout and connects a presenter
 * to it. onCreateView builds the frame only once per instance: it inflates a frame with or without
 * a pull-to-refresh wrapper and puts the subclass layout into its container. It then sets up the
 * navigation bar, injects ARouter fields, optionally registers with EventBus, gets the presenter
 * from TUtil.getT, binds ButterKnife and finally calls the subclass hook. The container also holds
 * a page loading view, a page state view for empty and error states, and a commit progress dialog,
 * each created lazily. onDestroy undoes the binding, the EventBus registration and the presenter.
 */
package com.dralabex.baselib.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.R;
import com.dralabex.baselib.enums.GZGPageViewState;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselib.utils.other.TUtil;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.empty.GZGPageStateClickListener;
import com.dralabex.baselib.widget.empty.GZGPageStateView;
import com.dralabex.baselib.widget.loading.GZGPageLoading;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselib.widget.navgation.IGZGNavigationListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 项目基类Fragment
 */

public abstract class GZGBaseFragment<T extends GZGBasePresenter> extends Fragment implements IGZGBaseView, GZGPageStateClickListener {

    /*** 所有子View最终添加容器 类似ActivityView的contentView*/
    protected FrameLayout mContainerView;

    /*** 根View*/
    protected View mRootView;

    /*** ButterKnife资源释放*/
    private Unbinder unbinder;

    /*** P层*/
    public T mPresenter;

    /*** 导航栏*/
    protected GZGNavigationBar mNavigationBar;

    /**
     * Created by the first baseShowCommitLoading and set back to null by baseHiddenCommitLoading,
     * so each hide makes the next show build a new dialog.
     */
    protected KProgressHUD mCommitLoading; //请求loading
    /**
     * Non-null only while a non-normal state view is tracked; a PAGE_STATE_NORMAL refresh updates
     * it once more and then drops the reference.
     */
    private GZGPageStateView mStateView; //全局page状态

    /**
     * Set only when useRefreshLayout returns true, otherwise it stays null.
     */
    private SwipeRefreshLayout mRefreshView;
    /**
     * Created once and left in the container; later calls only change its size and visibility.
     */
    private GZGPageLoading mPageLoading;
    /**
     * Set to the host activity on the first onCreateView; context() and showToast read it.
     */
    private Context mContext;

    //---------------------------------------------- 核心生命周期 ↓  ----------------------------------------------//

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreation, so this build sequence runs once per
        // instance. Binding must follow initViews so the subclass layout is already inside
        // mRootView. requireSetCustomNavigationBar runs before binding, so bound fields are still
        // null there. requireInitUIAndData runs last and can use the bar, the presenter and the
        // bound views.
        if (mRootView == null) {
            mContext = getActivity();
            //初始化View
            initViews(inflater, container);
            //初始化导航栏
            initNavigationBar();
            //初始化其它
            initTasks();
            //ButterKnife bind
            unbinder = ButterKnife.bind(this, mRootView);
            //调用子类初始化
            requireInitUIAndData(savedInstanceState);
        } else {
            // A reused root may still be attached to its old container; detaching it first avoids
            // returning a view that already has a parent.
            ViewGroup parent = (ViewGroup) mRootView.getParent();
            if (parent != null) {
                parent.removeView(mRootView);
            }
        }
        return mRootView;
    }


    /**
     * 初始化其它操作
     */
    protected void initTasks() {
        //需要注入，否则获取不到后台的对象
        ARouter.getInstance().inject(this);
        // useEventBus must answer the same here and in onDestroy, since register and unregister
        // are paired only through it.
        if (useEventBus()) {
            // 注册获取消息
            EventBus.getDefault().register(this);
        }
        //获取P层对象
        mPresenter = (T) TUtil.getT(this, 0);
        if (mPresenter != null) {
            mPresenter.setIView(this);
        }
    }

    /**
     * 初始化View
     */
    protected void initViews(LayoutInflater inflater, ViewGroup container) {
        //根布局
        int layoutId = requireGetLayoutId();
        //创建父布局
        if (useRefreshLayout()) {
            //设置刷新布局
            mRootView = inflater.inflate(R.layout.activity_base_refresh_gzg, container, false);
            // Both frame layouts must contain fl_base_container and v_base_nav_bar, since both ids
            // are looked up whichever branch ran.
            mRefreshView = mRootView.findViewById(R.id.sl_base_refresh);
        } else {
            mRootView = inflater.inflate(R.layout.activity_base_gzg, container, false);
        }
        mContainerView = mRootView.findViewById(R.id.fl_base_container);

        //注入根布局
        View needLoadView = getActivity().getLayoutInflater().inflate(layoutId, null);

        // The subclass layout was inflated with a null parent, so its root layout_* attributes are
        // dropped and the container's default params apply.
        mContainerView.addView(needLoadView);
    }

    /**
     * 初始化NavigationBar
     */
    private void initNavigationBar() {
        mNavigationBar = mRootView.findViewById(R.id.v_base_nav_bar);
        mNavigationBar.setGzgNavigationListener(new IGZGNavigationListener() {
            @Override
            public void onNavigationClickListen(int navigationStyle) {
                // Style 0 is the left button and 1 the right; any other value is ignored.
                switch (navigationStyle) {
                    case 0:
                        //左边
                        onNavigationLeftClick();
                        break;
                    case 1:
                        //右边
                        onNavigationRightClick();
                        break;
                }
            }
        });
        //判断是否为全面屏
        if (isFullscreen()) {
            // The bar is only hidden, so requireSetCustomNavigationBar still receives it and may
            // configure it.
            mNavigationBar.setVisibility(View.GONE);
        }
        //自定义导航栏
        requireSetCustomNavigationBar(mNavigationBar);
    }

    //---------------------------------------------- 核心生命周期 ↑  ----------------------------------------------//


    //---------------------------------------------- 子类需要实现 ↓  ----------------------------------------------//

    /**
     * 设置根布局
     *
     * @return 布局id
     */
    protected abstract int requireGetLayoutId();


    /**
     * 是否为全面屏界面
     * <p>
     * true 全面屏界面 即隐藏导航栏
     * false 普通界面
     */
    protected boolean isFullscreen() {
        return false;
    }


    /**
     * 是否使用EventBus
     *
     * @return true使用 false不适用
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * 初始化view和页面操作
     *
     * @param savedInstanceState 保存起来的数据
     */
    protected abstract void requireInitUIAndData(Bundle savedInstanceState);


    /**
     * 需要自定义导航栏
     *
     * @param navigationBar 导航栏
     */
    protected abstract void requireSetCustomNavigationBar(GZGNavigationBar navigationBar);


    /**
     * 导航栏左侧（其实就是返回）被点击(模版模式)
     */
    protected void onNavigationLeftClick() {
        //默认设置为退出当前界面
        if (getActivity() != null) {
            // Finishes the whole host activity, not just this fragment.
            getActivity().finish();
        }
    }

    /**
     * 导航栏右侧被点击(模版模式)
     */
    protected void onNavigationRightClick() {
    }

    /**
     * 是否需要使用下拉刷新
     *
     * @return true使用 false不使用
     */
    protected boolean useRefreshLayout() {
        return false;
    }

    //---------------------------------------------- 子类需要实现 ↑  ----------------------------------------------//


    //---------------------------------------------- IGZGBaseView ↓  ----------------------------------------------//


    @Override
    public Context context() {
        return mContext;
    }

    @Override
    public void baseShowPageLoading(boolean wrapContent) {
        //如果已经显示loading,就不重复添加了.mPageLoading只会add了一次,添加了一次就不会在删除,只是改变了其显示和隐藏状态,当初了fragment自动就会被删除
        if (getActivity() != null) {
            // Added once to the container and reused, so repeated calls never stack loading views;
            // with no activity attached nothing happens.
            if (mPageLoading == null) {
                mPageLoading = new GZGPageLoading(getActivity());
                //将loading添加到fragment的子view的fl中
                mContainerView.addView(mPageLoading);
            }
            // wrapContent sizes the loader to its content and centers it; otherwise it fills the
            // container and covers the page.
            if (wrapContent) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                mPageLoading.setLayoutParams(layoutParams);
            } else {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mPageLoading.setLayoutParams(layoutParams);
            }
            mPageLoading.showProgressLoading();
        }
    }


    @Override
    public void baseHiddenPageLoading() {
        if (mPageLoading != null) mPageLoading.hiddenLoading();
    }

    @Override
    public void baseShowCommitLoading(String label) {

        // The first call builds the dialog and shows it. The label is set only at creation, so a
        // later call with another label keeps the first label until baseHiddenCommitLoading clears
        // the dialog.
        if (mCommitLoading == null && getActivity() != null) {
            mCommitLoading = KProgressHUD.create(getActivity())
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);

            //背景
            mCommitLoading.setBackgroundColor(Color.parseColor("#80000000"));
            // Not cancellable, so a back press can't dismiss it; it ends only through
            // baseHiddenCommitLoading.
            mCommitLoading.setCancellable(false);
            if (label != null && label.length() > 0) {
                mCommitLoading.setLabel(label);
            }
            //这里判断只能保证该对象显示的时候dialog不会重复出现
            //但是无法控制在该对象内的其它操作在下个界面跳转后出现dialog
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (!mCommitLoading.isShowing()) {
                    mCommitLoading.show();
                }
            }
        } else if (getActivity() != null) {
            if (!mCommitLoading.isShowing() &&//当前一个对象只要前面dialog没有隐藏，就不能在创建一个dialog
                    getActivity().hasWindowFocus() &&//activity必须是可获取焦点的状态，防止点不到dialog上面的view或者给dialog上view的点击事件（KProgressHUD的bug）
                    !getActivity().isFinishing()) {
                mCommitLoading.show();
            }
        }
    }

    @Override
    public void baseHiddenCommitLoading() {
        if (mCommitLoading != null) {
            try {
                // Dismiss happens only while the dialog is showing and the fragment has an
                // activity. An IllegalArgumentException from dismiss is caught, so hiding never
                // throws to the caller.
                if (mCommitLoading.isShowing() && getActivity() != null) {
                    mCommitLoading.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // Reset even when dismiss was skipped or threw, so the next show always creates a new
        // dialog.
        mCommitLoading = null;
    }

    @Override
    public GZGPageStateView baseRefreshPageState(@GZGPageViewState int state) {
        // The overloads all end in the three-argument form, passing -1 as the image id when none
        // is given.
        return baseRefreshPageState(state, -1, null);
    }

    @Override
    public GZGPageStateView baseRefreshPageState(@GZGPageViewState int state, String message) {
        return baseRefreshPageState(state, -1, message);
    }

    @Override
    public GZGPageStateView baseRefreshPageState(int state, String message, boolean isTransparent) {
        return baseRefreshPageState(state, -1, message, isTransparent);
    }

    @Override
    public GZGPageStateView baseRefreshPageState(int state, int imageId, String message, boolean isTransparent) {
        // For PAGE_STATE_NORMAL the delegate returns null, so the transparency step is skipped and
        // null is returned.
        mStateView = baseRefreshPageState(state, imageId, message);
        if (getContext() != null && getContext().getResources() != null) {
            if (isTransparent && mStateView != null) {
                // #00FFFFFF has alpha 00, so the state view's background becomes fully see-through
                // and the page below shows.
                mStateView
                        .getRootView()
                        .setBackgroundColor(Color.parseColor("#00FFFFFF"));
            }
        }
        return mStateView;
    }

    @Override
    public GZGPageStateView baseRefreshPageState(int state, int imageId, String message) {
        //如果是正常的,就不往下走了.
        if (state == GZGPageViewState.PAGE_STATE_NORMAL) {
            // The normal state is pushed once to the existing view and the reference is dropped;
            // that view stays in the container, and the next non-normal state adds a new one.
            if (mStateView != null) {
                mStateView.setViewState(state, imageId, message);
                mStateView = null;
            }
            return null;
        }
        //添加到界面上
        if (mStateView == null && mContainerView != null && getActivity() != null) {
            mStateView = new GZGPageStateView(getActivity());
            mStateView.setGZGPageStateClickListener(this);
            mContainerView.addView(mStateView);
        }
        if (mStateView != null) {
            mStateView.setViewState(state, imageId, message);
            // Keeps the state view above the page content and any loading view that was added
            // earlier.
            mStateView.bringToFront();
        }
        return mStateView;
    }


    @Override
    public void onClickPageStateErrorView() {
        //子类回调
    }

    @Override
    public void baseShowError(String message) {
    }

    @Override
    public void baseShowError() {
    }

    @Override
    public GZGPageStateView baseRefreshPageStateTopOffset(int topOffset) {
        // Works only on a state view that already exists, so call it after baseRefreshPageState;
        // for example, topOffset 120 sets a 120-pixel top margin.
        if (mStateView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mStateView.getLayoutParams();
            params.topMargin = topOffset;
            mStateView.setLayoutParams(params);
        }
        return mStateView;
    }

    @Override
    public GZGPageStateView baseRefreshPageStateBottomOffset(int bottomOffset) {
        if (mStateView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mStateView.getLayoutParams();
            params.bottomMargin = bottomOffset;
            mStateView.setLayoutParams(params);
        }
        return mStateView;
    }

    public SwipeRefreshLayout baseRefreshLayout() {
        // Throws when the subclass did not enable the refresh layout, because mRefreshView would
        // be null.
        if (!useRefreshLayout()) {
            throw new RuntimeException("没有设置下拉刷新布局: " + getClass());
        }
        return mRefreshView;
    }

    public void baseEndRefresh() {
        // Does nothing when there is no refresh layout or it is not refreshing.
        if (mRefreshView != null
                && mRefreshView.isRefreshing()) {
            mRefreshView.setRefreshing(false);
        }
    }

    public void setStatusBar(Activity activity) {
        StatusBarUtil.transparencyBar(activity);
    }

    //---------------------------------------------- IGZGBaseView ↑  ----------------------------------------------//


    public void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    public void showSoftInput(final EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        // The keyboard request runs 300 ms later on the Timer's thread, after focus was requested,
        // and the timer is cancelled after that single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.showSoftInput(et, 0);
                timer.cancel();
            }
        }, 300);

    }

    public void initEtHint(EditText editText, String hint, int sp) {
        SpannableString ss = new SpannableString(hint);//定义hint的值
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(sp, true);//设置字体大小 true表示单位是dp
        // The span covers the whole hint, so it changes only the hint's size and not the size of
        // typed text.
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    /**
     * Toast提示信息
     */
    public void showToast(String content) {
        // Uses mContext, which is set on the first onCreateView, and shows the text centered on
        // the screen.
        Toast toast = Toast.makeText(mContext, "", Toast.LENGTH_LONG);
        toast.setText(content);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    //---------------------------------------------- 生命周期方法 ↓  ----------------------------------------------//


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            //Unbinder 资源释放
            unbinder.unbind();
        }
        // Clearing the cached root makes a later onCreateView on this instance rebuild the frame
        // and run the whole init sequence again.
        mRootView = null;
        if (useEventBus()) {
            //取消注册
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            //销毁数据
            mPresenter.onDestroy();
        }
    }

    //---------------------------------------------- 生命周期方法 ↑  ----------------------------------------------//


    //---------------------------------------------- Tools ↓  ----------------------------------------------//


    /***
     * 几个常用的TOOL
     * 界面启动 跳转
     */

    protected void startActivitryWithBundle(@NonNull Class clazz, String[]... messages) {
        Intent intent = new Intent(mContext, clazz);
        Bundle bundle = new Bundle();
        if (messages != null) {
            // Each entry is a key/value pair, message[0] the key and message[1] the value; for
            // example, {"id","7"} puts extra id=7.
            for (String[] message : messages) {
                bundle.putString(message[0], message[1]);
            }
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    /**
     * 响应界面
     *
     * @param clazz 响应界面
     * @param args  内容
     */
    public void goTo(Class<?> clazz, Object... args) {
        //默认使用false来启动界面
        goTo(false, clazz, args);
    }


    /**
     * 界面跳转
     *
     * @param clazz      需要启动的界面
     * @param killMyself 是否需要关闭自己  true kill fasle 不kill 默认
     * @param args       内容
     */
    public void goTo(boolean killMyself, Class<?> clazz, Object... args) {
        // Extras are keyed by argument position, so the target reads keys "0", "1" and so on. For
        // example, goTo(Foo.class, "a", 5) puts String "a" at "0" and the boxed Integer 5, a
        // Serializable, at "1".
        Intent it = new Intent(getActivity(), clazz);
        int index = 0;
        for (Object obj : args) {
            // A null argument throws NullPointerException here, and a type matching no branch
            // throws before the activity starts.
            Class<?> c = obj.getClass();
            //用参数下标当key
            String key = String.valueOf(index);
            if (c == String.class) {
                it.putExtra(key, (String) obj);
            } else if (obj instanceof Serializable) {
                it.putExtra(key, (Serializable) obj);
            } else if (c == int[].class) {
                it.putExtra(key, (int[]) obj);
            } else if (c == long[].class) {
                it.putExtra(key, (long[]) obj);
            } else if (c == boolean[].class) {
                it.putExtra(key, (boolean[]) obj);
            } else if (c == float[].class) {
                it.putExtra(key, (float[]) obj);
            } else if (c == double[].class) {
                it.putExtra(key, (double[]) obj);
            } else if (c == char[].class) {
                it.putExtra(key, (char[]) obj);
            } else if (c == String[].class) {
                it.putExtra(key, (String[]) obj);
            } else if (c == Bundle.class) {
                it.putExtra(key, (Bundle) obj);
            } else {
                throw new RuntimeException("不支持参数类型: " + c.getSimpleName());
            }
            index++;
        }
        startActivity(it);
        // The new activity is started before the host activity finishes.
        if (killMyself) {
            //需要删除当前的界面.
            getActivity().finish();
        }
    }


    /**
     * 判空处理
     * 当前方法并不是最简洁的写法
     * * 但却可以放置在Tools中以供调用
     * * 以减少其它方法的代码量
     *
     * @return 是否有空值
     */
    public static boolean isEmpty(Object... objs) {
        // Returns true on the first null or empty string; for example, isEmpty("a", "") is true.
        // Other types, including empty collections, count as present, and no arguments gives
        // false.
        for (Object obj : objs) {
            if (obj == null) {
                return true;
            }
            //除了obj不能为空,如果为字符串,内容也不能为空.切记切记
            if (obj instanceof String && obj.equals("")) {
                return true;
            }
        }
        return false;
    }


    /**
     * 显示控件
     *
     * @param view 显示对象
     */
    public static void VISIBLE(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏控件
     *
     * @param view 隐藏对象
     */
    public static void INVISIBLE(View view) {
        if (view != null) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 移除控件
     *
     * @param view 移除对象
     */
    public static void GONE(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }


    public static void setFullScreenAndTransparent(Activity activity) {

        // On API 21 and up, content is laid out behind a transparent status bar. On 19 and 20 the
        // translucent-status flag is used instead, and below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//如果API不低于19,实现状态栏透明
            //判断android版本,调用api需要版本支持
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final View decorView = activity.getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                //透明状态栏
                Window window = activity.getWindow();
                WindowManager.LayoutParams params = window.getAttributes();
                params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(params);
            }
        }
    }


    /**
     * 拆箱Toast
     * 只要是个对象,都能弹出!
     *
     * @param obj 对象们
     */
    public void T(Object obj) {
        // String.valueOf turns null into the text "null" instead of throwing.
        ToastUtil.showToast(String.valueOf(obj));
    }

    /**
     * fragment中的返回事件分发机制
     *
     * @return 是否已处理返回事件
     */
    public boolean onBackpressed() {
        FragmentManager fm = getChildFragmentManager();
        List<Fragment> fs = fm.getFragments();
        // Asks each resumed, user-visible child GZGBaseFragment in turn, recursing through its own
        // children, and stops at the first that returns true. With no such child, false goes back
        // to the caller.
        if (fs != null && !fs.isEmpty()) {
            for (Fragment f : fs) {
                //只分发给处于resumed且可见的子GZGBaseFragment
                if (f.isResumed() && f.getUserVisibleHint()
                        && f instanceof GZGBaseFragment) {
                    if (((GZGBaseFragment) f).onBackpressed()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 设置状态栏字体颜色
     *
     * @param dark true 状态栏深色字体
     */
    public void setAndroidNativeLightStatusBar(boolean dark) {
        // setSystemUiVisibility replaces all flags, so dark mode keeps only the light-status-bar
        // flag and clears layout flags such as those set by setFullScreenAndTransparent. The other
        // branch likewise drops the light-status-bar flag.
        View decor = getActivity().getWindow().getDecorView();
        if (dark) {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


    //---------------------------------------------- Tools ↑  ----------------------------------------------//


}
