/*
 * Base fragment whose onCreateView inflates the root view once through getRootView and then reuses
 * it. Each call makes a fresh presenter of type T with TUtil.getT, binds it when the subclass is a
 * BaseView, binds ButterKnife views and calls initView. The progress dialog and initOnlyOnce
 * happen only on the first call. onDestroyView unbinds the views, and onDetach destroys the
 * current presenter and every replaced one. The other members help with hints, the keyboard,
 * toasts, navigation extras and back presses passed down to child fragments.
 */
package com.dralabex.shihanbainian;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dralabex.baselib.utils.other.TUtil;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.widget.loading.ProgressDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 项目中的fragment的基类
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    /**
     * A new presenter is created on every onCreateView; the earlier ones keep their work until
     * onDetach, which destroys them all.
     */
    public T mPresenter;
    /**
     * Grows by one on each view rebuild after the first. For example, three onCreateView calls
     * leave two presenters here and one in mPresenter.
     */
    private final List<T> oldPresenters = new ArrayList<>();
    public ProgressDialog pDialog;
    protected Context mContext;
    public View mRootView;

    public Typeface iconfont;
    protected static final String PAGE_SIZE = "20";

    /**
     * Cleared after the first onCreateView, so pDialog and initOnlyOnce happen once per fragment
     * instance even when the view is rebuilt.
     */
    private boolean isFirst = true;

    Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // mRootView survives onDestroyView, so a rebuilt view reuses the same tree and getRootView
        // runs only once.
        if (mRootView == null) {
            mRootView = getRootView(inflater);
        }

        // The icon font is reloaded on every onCreateView.
        iconfont = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/iconfont.ttf");
        if (mPresenter != null) {
            oldPresenters.add(mPresenter);
        }
        mPresenter = (T) TUtil.getT(this, 0);
        if (this instanceof BaseView) {
            mPresenter.setVM(this);
        }
        // Binds to the reused root on each call, and onDestroyView unbinds.
        unbinder = ButterKnife.bind(this, mRootView);
        if (isFirst) {
            pDialog = new ProgressDialog(mContext);
            initOnlyOnce();
            isFirst = false;
        }
        initView(mRootView);
        return mRootView;
    }

    /**
     * Called only while mRootView is null.
     */
    protected abstract View getRootView(LayoutInflater inflater);

    protected void initView(View rootView) {

    }

    /**
     * 只执行一次的方法
     */
    protected void initOnlyOnce() {

    }

    /**
     * 设置editext的hint字体大小
     *
     * @param spanSize
     */
    public void initEtHint(EditText editText, String sHint, int spanSize) {
        // The span covers the whole hint. spanSize is in dip because the second AbsoluteSizeSpan
        // argument is true.
        SpannableString ss = new SpannableString(sHint);
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(spanSize, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(new SpannedString(ss));
    }

    public void hideSoftInput(EditText editText) {

        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Unlike the activity version, it hides without checking isActive.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void showSoftInput(final EditText et) {
        et.setFocusable(true);
        et.setFocusableInTouchMode(true);
        et.requestFocus();
        // Shows the keyboard 300 ms after focus is requested, on the Timer's own thread. The timer
        // cancels itself after its single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(et, 0);
                timer.cancel();
            }
        }, 300);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        // Destroys the current presenter and then every replaced one before emptying the list.
        // mPresenter keeps its reference.
        super.onDetach();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        for (T presenter : oldPresenters) {
            presenter.onDestroy();
        }
        oldPresenters.clear();
    }

    //判断登陆状态可,避免到登陆界面才提示用户登陆
    public boolean isLogin() {
        // Treats null and "" alike, both counting as logged out.
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("customer_token"));
    }

    public void showPicassoImage(String url, ImageView view) {
        App.picasso.load(url).into(view);
    }

    public void showToast(String text) {
        // Created with empty text and then given the text through setText, centered on screen.
        Toast toast = Toast.makeText(mContext,"",Toast.LENGTH_LONG);
        toast.setText(text);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 跳转对应的activity，后面紧跟一组string key和value
     *
     * @param activity
     * @param args
     */
    protected void startActivitryWithBundle(@NonNull Class activity, String[]... args) {
        // Uses the same key/value pair layout as the activity's startActivitry, starting from
        // mContext.
        Intent intent = new Intent(mContext, activity);
        Bundle bundle = new Bundle();
        if (args != null) {
            for (String[] arg : args) {
                bundle.putString(arg[0], arg[1]);
            }
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void goTo(Class<?> cls, Object... args) {
        goTo(false, cls, args);
    }

    /**
     * Uses the same positional keys and type rules as the activity's goTo. isFinish finishes the
     * host activity, not just this fragment.
     */
    public void goTo(boolean isFinish, Class<?> cls, Object... args) {
        Intent intent = new Intent(getActivity(), cls);
        int index = 0;
        for (Object arg : args) {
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
        if (isFinish) getActivity().finish();
    }

   /**
    * True when any arg is null or an empty String. Whitespace does not count as empty, and a call
    * with no args returns false.
    */
   public static boolean isEmpty(Object... args) {
        for (Object arg : args) {
            if (arg == null) return true;
            else if (arg instanceof String && arg.equals("")) return true;
        }
        return false;
    }

    public static void VISIBLE(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void INVISIBLE(View view) {
        if (view != null) view.setVisibility(View.INVISIBLE);
    }

    public static void GONE(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void setFullScreenAndTransparent(Activity activity) {
        //判断如果当前手机版本大于KITKAT：
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                View decorView = activity.getWindow().getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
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

    public  void T(Object msg){
        ToastUtil.showToast(String.valueOf(msg));
    }

    //fragment回退事件
    public boolean onBackpressed() {
        // Recurses into each resumed child BaseFragment whose user-visible hint is true. The first
        // child that returns true ends the search with true, and otherwise the result is false.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                if (fragment.isResumed() && fragment.getUserVisibleHint()) {
                    if (fragment instanceof BaseFragment) {
                        boolean result = ((BaseFragment) fragment).onBackpressed();
                        if (result) return true;
                    }
                }
            }
        }
        return false;
    }
}
