/*
 * Generic host activity that shows one Fragment handed over by another component. newIntent parks
 * the fragment instance in a static SparseArray keyed by its hashCode, and puts that key, the
 * class name and the arguments in the Intent. onCreate takes the instance back out, or rebuilds it
 * by reflection from the name and arguments, and adds it as the first back-stack entry.
 * onBackPressed pops entries while more than one remains, then lets a visible IBaseFragment handle
 * the key before finishing.
 */
package com.dralabex.baselibrary.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;

import java.util.List;

/**
 * Description:<FragmentHostActivity><br>
 * 通用的fragment宿主类，如果希望通过该宿主打开Fragment，请使用
 * {@link #newIntent(android.content.Context, android.support.v4.app.Fragment)} 或者
 * {@link #openFragment(android.content.Context, android.support.v4.app.Fragment)}
 */
@SuppressLint("Registered")
public class FragmentHostActivity extends IBaseActivity {

    /**
     * Shared by all hosts. Each entry is removed as soon as a host reads it, so the map holds only
     * fragments whose host has not been created yet.
     */
    private static SparseArray<Fragment> fragmentMap = new SparseArray(3);
    private static final String FRAGMENT_NAME = "fragment name";
    private static final String FRAGMENT_BUNDLE = "fragment bundle";
    private static final String FRAGMENT_HASHCODE = "fragment hashcode";
    private static final String ACTIVITY_ORITATION = "activity_oritation";

    private Fragment frg;
    private String fragmentName;

    /**
     * 实际打开fragment的启动方法
     *
     * @param pkg 启动用的Context
     * @param fragment 要打开的fragment
     * @return 启动宿主的Intent
     */
    public static Intent newIntent(Context pkg, Fragment fragment) {
        Intent intent = new Intent(pkg, FragmentHostActivity.class);
        intent.putExtra(FRAGMENT_HASHCODE, fragment.hashCode());
        intent.putExtra(FRAGMENT_NAME, fragment.getClass().getName());
        intent.putExtra(FRAGMENT_BUNDLE, fragment.getArguments());
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start the host.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The same hashCode value written to the Intent above is the key the host looks up in
        // onCreate.
        fragmentMap.put(fragment.hashCode(), fragment);
        return intent;
    }

    /**
     * 通用的启动Fragment的方法
     *
     * @param pkg 启动用的Context
     * @param frg 要打开的fragment
     */
    public static void openFragment(Context pkg, Fragment frg) {
        pkg.startActivity(newIntent(pkg, frg));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 优先取内存中缓存的实例，取不到时按类名重新创建
        int frgHashcode = getIntent().getIntExtra(FRAGMENT_HASHCODE, 0);
        fragmentName = getIntent().getStringExtra(FRAGMENT_NAME);
        // When the hash extra is missing it defaults to 0, which misses the map and leads to the
        // reflective path. The entry is removed right after the lookup so the map does not keep
        // the instance alive.
        frg = fragmentMap.get(frgHashcode);
        fragmentMap.remove(frgHashcode);
        // The static map is empty after the process is recreated, so this path then rebuilds the
        // fragment from its class name. That needs an accessible no-argument constructor; if
        // creation fails, the catch closes the host.
        if (frg == null) {
            try {
                frg = (Fragment) Class.forName(getIntent().getStringExtra(FRAGMENT_NAME)).newInstance();
                frg.setArguments(getIntent().getBundleExtra(FRAGMENT_BUNDLE));
            } catch (Exception e) {
                e.printStackTrace();
                // super.onCreate is still called before finish, because an Activity that returns
                // from onCreate without calling through to super throws SuperNotCalledException.
                super.onCreate(savedInstanceState);
                finish();
                return;
            }
        }
        Bundle bundle = frg.getArguments();
        if (bundle != null) {
            // Applied only when the fragment has arguments. A bundle without the
            // activity_oritation int gives portrait.
            setRequestedOrientation(bundle.getInt(ACTIVITY_ORITATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT));
        }
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the fragment manager and the content frame exist when the
        // transaction is built.
        addFragmentNeedToStack(frg);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a fragment class name containing "PictureMaterialFragment" takes the path below.
        // That path dispatches the event as the framework Activity does and bypasses
        // IBaseActivity's rapid-tap filter.
        if (TextUtils.isEmpty(fragmentName) || !fragmentName.contains("PictureMaterialFragment")) {
            return super.dispatchTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // The host's own fragment is the first entry, so a count above 1 means a fragment pushed
        // later can be popped without leaving an empty screen.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            //只剩一个fragment时，先交给可见的fragment处理返回键
            try {
                List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
                if (fragmentList != null && !fragmentList.isEmpty()) {
                    for (Fragment fragment : fragmentList) {
                        // The first resumed, user-visible IBaseFragment whose onBackpressed
                        // returns true consumes the key and keeps the activity open; otherwise the
                        // host finishes.
                        if (fragment != null
                                && fragment.isResumed()
                                && fragment.getUserVisibleHint()
                                && fragment instanceof IBaseFragment
                                && ((IBaseFragment) fragment).onBackpressed()) {
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        }

    }
}
