/*
 * Hosts any Fragment in its own activity. newIntent parks the fragment instance in a static map
 * keyed by its hashCode and records its class name and arguments in the intent. onCreate takes the
 * instance back out of the map, or rebuilds it by reflection from the name and arguments when the
 * map no longer holds it, then adds it through the base class. Back presses first pop the fragment
 * back stack, then let visible BaseFragments consume the press, and otherwise finish the activity.
 */
package com.dralabex.shihanbainian.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.BaseFragment;

import java.util.List;

@SuppressLint("Registered")
public class FragmentHostActivity extends BaseActivity {

    /**
     * Arguments key for a requested screen orientation; when it is absent, portrait is used.
     */
    private static final String ACTIVITY_ORITATION = "activity_oritation";

    /**
     * 需要存放一下所有的Fragment对象，需要注意内存泄漏，在被获取过之后就应该释放
     */
    private static SparseArray<Fragment> fragmentMap = new SparseArray<>(3);

    private static final String FRAGMENT_HASHCODE = "fragment hashcode";
    private static final String FRAGMENT_NAME = "fragment name";
    private static final String FRAGMENT_BUNDLE = "fragment bundle";

    /**
     * 缓存Fragment 名称
     */
    private String fragmentName;
    /**
     * 储存需要加载的 Fragment
     */
    private Fragment frg;

    /**
     * 创建 Intent
     */
    public static Intent newIntent(Context context, Fragment fragment) {
        Intent intent = new Intent(context, FragmentHostActivity.class);
        intent.putExtra(FRAGMENT_HASHCODE, fragment.hashCode());
        intent.putExtra(FRAGMENT_NAME, fragment.getClass().getName());
        intent.putExtra(FRAGMENT_BUNDLE, fragment.getArguments());
        // The new-task flag lets openFragment start this activity from a context that is not an
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragmentMap.put(fragment.hashCode(), fragment);
        return intent;
    }

    public static void openFragment(Context context, Fragment fragment) {
        Intent intent = newIntent(context, fragment);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing extra yields 0, which finds no entry in the map.
        int hashCode = getIntent().getIntExtra(FRAGMENT_HASHCODE, 0);
        fragmentName = getIntent().getStringExtra(FRAGMENT_NAME);
        // The entry is removed as soon as it is read, so a recreated activity finds nothing and
        // rebuilds the fragment from the saved name and arguments.
        frg = fragmentMap.get(hashCode);
        fragmentMap.remove(hashCode);
        if (frg == null) {
            try {
                // 如果没有实体则根据名称和携带参数创建一个实体
                frg = (Fragment) Class.forName(getIntent().getStringExtra(FRAGMENT_NAME)).newInstance();
                frg.setArguments(getIntent().getBundleExtra(FRAGMENT_BUNDLE));
            } catch (Exception e) {
                e.printStackTrace();
                super.onCreate(savedInstanceState);
                finish();
                return;
            }
        }
        Bundle arguments = frg.getArguments();
        if (arguments != null) {
            // 如果传入 了activity 初始化方向就以该方向初始化
            setRequestedOrientation(arguments.getInt(ACTIVITY_ORITATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        }
        super.onCreate(savedInstanceState);
        addFragmentNeedToStack(frg);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // For fragments whose class name contains PictureMaterialFragment, touches go straight to
        // the window and then to the activity, bypassing BaseActivity's dispatchTouchEvent.
        if (!TextUtils.isEmpty(fragmentName) && fragmentName.contains("PictureMaterialFragment")) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                onUserInteraction();
            }
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void onBackPressed() {
        // With more than one back stack entry, the default handling pops the top one.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            try {
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (fragments != null && !fragments.isEmpty()) {
                    for (Fragment fragment : fragments) {
                        if (null != fragment && fragment.isResumed() && fragment.getUserVisibleHint()) {
                            if (fragment instanceof BaseFragment) {
                                // The first resumed, user-visible BaseFragment that returns true
                                // consumes the press; if none does, the activity finishes.
                                if (((BaseFragment) fragment).onBackpressed()) {
                                    return;
                                }
                            }
                        }
                    }
                }
            } catch (Exception pE) {
                // An exception while scanning the fragments is logged, and the activity still
                // finishes.
                pE.printStackTrace();
            }
            finish();
        }
    }
}
