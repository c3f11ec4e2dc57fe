/*
 * Base fragment that builds its root view once per instance and reuses it, while making a new
 * presenter and a new ButterKnife binding each time the view is created. On first creation it also
 * makes the progress dialog and runs the one-time hooks. The order is initOnlyOnce(), then
 * initOnlyOnce(view), then initView(view). It also offers helpers for the soft keyboard, toasts,
 * starting activities with extras, null-safe visibility changes, and passing back presses down to
 * visible child fragments.
 */
package com.dralabex.baselibrary.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dralabex.baselib.utils.other.TUtil;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.widget.loading.ProgressDialog;

import java.io.Serializable;
import java.util.List;

public abstract class IBaseFragment<T extends BasePresenter> extends Fragment {
    /**
     * 每次分页时每页加载条数
     */
    protected static final String PAGE_SIZE = "20";

    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    public Typeface iconfont;

    public T mPresenter;

    protected Context mContext;

    public View mRootView;

    /**
     * Stays true until the first onCreateView finishes its one-time block, so the dialog and both
     * initOnlyOnce hooks run once per fragment instance, even when the view is created again.
     */
    private boolean isFirst = true;

    public ProgressDialog pDialog;

    Unbinder unbinder;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 初始化Context
        mContext = getActivity();
        if (mRootView == null) {
            // getRootView is only called while no view is cached, so a recreated view reuses the
            // same root and keeps its state.
            mRootView = getRootView(inflater);
        }
        iconfont = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/iconfont.ttf");
        // Any earlier presenter is destroyed before it is replaced, so each view creation starts
        // with a fresh presenter.
        if (mPresenter != null)
            mPresenter.onDestroy();
        mPresenter = TUtil.getT(this, 0);
        if (this instanceof BaseView) {
            // The presenter only receives this fragment as its view when the subclass implements
            // BaseView.
            mPresenter.setVM(this);
        }
        // Binding needs the root view, so it must come after it is obtained; the matching unbind
        // happens in onDestroyView.
        unbinder = ButterKnife.bind(this, mRootView);
        // 初始化ProgressDialog
        if (isFirst) {
            pDialog = new ProgressDialog(mContext);
            // The no-argument hook runs before the view-based one, and both run before initView.
            initOnlyOnce();
            initOnlyOnce(mRootView);
            isFirst = false;
        }
        // 初始化视图
        initView(mRootView);

        return mRootView;
    }

    // 键盘控制
    public void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void showSoftInput(EditText editText) {
        // Focus is requested first because the input method manager shows the keyboard for the
        // view that has focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }

    //返回布局
    protected abstract View getRootView(LayoutInflater inflater);

    //一次性操作，只会执行一次
    protected void initOnlyOnce(){}

    //一次性操作，但是其中有view的操作，所以必须等view初始化完毕才能执行这部分代码
    protected void initOnlyOnce(View view){}

    //每次创建视图时执行
    protected void initView(View view){}


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if no view was ever created, since it is only assigned in onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // The presenter is destroyed both here and in onCreateView when it is replaced.
        if (mPresenter != null)
            mPresenter.onDestroy();
    }

    public boolean isLogin() {
        // TextUtils.isEmpty treats null and "" alike, so a missing stored token counts as logged
        // out.
        String token = SPUtils.getInstance().getString("customer_token");
        return !TextUtils.isEmpty(token);
    }

    public void showToast(String value) {
        Toast toast = Toast.makeText(mContext, value, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Each inner array is read as key [0] and value [1], and any extra elements are ignored. A
     * null array starts the activity with no extras.
     */
    public void startActivitryWithBundle(@NonNull Class targetActivity, String[][] bundles) {
        Intent intent = new Intent(mContext, targetActivity);
        Bundle bundle = new Bundle();
        if (bundles != null) {
            for (String[] aBundle : bundles) {
                bundle.putString(aBundle[0], aBundle[1]);
            }
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void goTo(Class<?> targetActivity, Object... values) {
        goTo(false, targetActivity, values);
    }

    public void goTo(boolean isFinish, Class<?> targetActivity, Object... values) {
        Intent intent = new Intent(getActivity(), targetActivity);
        // Extras are keyed by position as "0", "1", and so on. For example, goTo(A.class, "id", 5)
        // puts the String "id" under "0" and the Integer 5, through the Serializable branch, under
        // "1". A null value throws NullPointerException at getClass.
        int key = 0;
        for (Object value : values) {
            Class<?> clazz = value.getClass();
            String index = String.valueOf(key);
            if (clazz == String.class) {
                intent.putExtra(index, (String) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(index, (Serializable) value);
            } else if (clazz == int[].class) {
                intent.putExtra(index, (int[]) value);
            } else if (clazz == long[].class) {
                intent.putExtra(index, (long[]) value);
            } else if (clazz == boolean[].class) {
                intent.putExtra(index, (boolean[]) value);
            } else if (clazz == float[].class) {
                intent.putExtra(index, (float[]) value);
            } else if (clazz == double[].class) {
                intent.putExtra(index, (double[]) value);
            } else if (clazz == char[].class) {
                intent.putExtra(index, (char[]) value);
            } else if (clazz == String[].class) {
                intent.putExtra(index, (String[]) value);
            } else if (clazz == Bundle.class) {
                intent.putExtra(index, (Bundle) value);
            } else {
                // Throwing here happens before startActivity, so no activity is started for an
                // unsupported argument.
                throw new RuntimeException("不支持参数类型: " + clazz.getSimpleName());
            }
            key++;
        }
        startActivity(intent);
        if (isFinish)
            getActivity().finish();
    }

    /**
     * Returns true as soon as any value is null or exactly ""; a blank string such as " " does not
     * count. With no arguments it returns false.
     */
    public static boolean isEmpty(Object... values) {
        for (Object value : values) {
            if (value == null) {
                return true;
            }
            if (value instanceof String && value.equals("")) {
                return true;
            }
        }
        return false;
    }

    public static void VISIBLE(View view) {
        if (view != null)
            view.setVisibility(View.VISIBLE);
    }

    public static void INVISIBLE(View view) {
        if (view != null)
            view.setVisibility(View.INVISIBLE);
    }

    public static void GONE(View view) {
        if (view != null)
            view.setVisibility(View.GONE);
    }

    public void T(Object object) {
        // String.valueOf turns null into the text "null" instead of throwing.
        ToastUtil.showToast(String.valueOf(object));
    }


    /**
     * 递归调用，传递返回事件
     * 因为重写 onBackpressed  是 Fragment 中的方法，
     * 所以当它依赖的 Activity 在收到按键事件之后，
     * 首先会派发给自身 Fragment 栈里最上面的那个并执行。
     */
    public boolean onBackpressed() {
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        /**
         * 如果 Fragment 中包含子 Fragment， 应该先查看它的所有子 Fragment 是否处理了该事件，
         * 处理过就应当直接返回 true
         */
        if (fragments != null && !fragments.isEmpty()) {
            for (Fragment fragment : fragments) {
                //是否可见
                if (fragment.isResumed() && fragment.getUserVisibleHint()) {
                    if (fragment instanceof IBaseFragment) {
                        if (((IBaseFragment) fragment).onBackpressed()) {
                            return true;
                        }
                    }
                }
            }
        }
        // False tells the caller that no child handled the event, so a subclass override or the
        // activity can handle it.
        return false;
    }
}
