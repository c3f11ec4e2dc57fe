/*
 * Base activity for the maker module that adds page-view tracking, Umeng session resume, a
 * version-update check, and keyboard and intent helpers on top of GZGBaseActivity. onResume and
 * onStop first hand a join point for themselves to the ActivityLifeCyclePageView aspect, then call
 * the parent. onStop clears the inherited isActive flag once the app is no longer a foreground
 * process. The next onResume sees that flag false, runs a version check and sets the flag again.
 * onActivityResult broadcasts an RxBus event when the overlay-permission request returns.
 */
package com.dralabex.makermodule.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.baselib.activity.GZGActivitySupportProtocol;
import com.dralabex.baselib.activity.GZGBaseActivity;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.permission.JumpPermissionManagement;
import com.dralabex.managerlibrary.version.VersionManager;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class MakerBaseActivity<T extends GZGBasePresenter> extends GZGBaseActivity<T>{
    // 页面统计切面使用的连接点
    private static JoinPoint.StaticPart onStopJoinPoint;
    private static JoinPoint.StaticPart onResumeJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static initializer, so each lifecycle call only builds a light JoinPoint
     * from a shared StaticPart. Both describe void, no-argument methods of this class.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MakerBaseActivity.java", MakerBaseActivity.class);
        onStopJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop", "com.dralabex.makermodule.base.MakerBaseActivity", "", "", "", "void"),
                50);
        onResumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.dralabex.makermodule.base.MakerBaseActivity", "", "", "",
                "void"), 62);
    }

    @Override
    protected void initTasks() {
        super.initTasks();
    }

    @Override
    protected void onStop() {
        // The join point names this activity as both this and target. The aspect runs before
        // super.onStop, so the page leave is recorded first.
        JoinPoint point = Factory.makeJP(onStopJoinPoint, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnStop(point);
        super.onStop();
        // A stop caused by moving to another activity of this app leaves the process in the
        // foreground and keeps isActive true, so onResume does not repeat the update check.
        if(!isAppOnForeground())isActive = false;
    }

    @Override
    protected void onResume() {
        JoinPoint point = Factory.makeJP(onResumeJoinPoint, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(point);
        super.onResume();
        MobclickAgent.onResume(this);
        // The splash screen never triggers the update check and never touches isActive.
        if("SplashActivity".equals(getClass().getSimpleName())) return;
        //如果app 变为活跃状态则刷新更新  或者主页面 切换到　tab首页显示后
        if(!isActive || ("MainActivity".equals(getClass().getSimpleName()) && ((GZGActivitySupportProtocol) this).currentSelPosition() == 0)){
            // Runs when the app has come back from the background (isActive is false), or when
            // MainActivity shows its first tab. The cast requires MainActivity to implement
            // GZGActivitySupportProtocol.
            VersionManager.getInstance().setActivity(getActivity()).checkVersionUpdate(false);
            isActive = true;
        }
    }

    /**
     * 程序是否在前台运行
     *
     * @return true 表示在前台运行，false表示不在前台
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the device
        ActivityManager activityManager = (ActivityManager)getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        // A null list counts as background. Only a process whose name equals the package name and
        // whose importance is IMPORTANCE_FOREGROUND counts, so other processes of the app are
        // ignored.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    public void hideSoftInput(final EditText etSearch){
        InputMethodManager imm = (InputMethodManager) etSearch.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method manager reports itself active. The field's
        // window token identifies which window's keyboard is closed.
        if(imm.isActive()){
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
    }

    public void showSoftInput(final EditText etSearch){
        // The field is made focusable and given focus before showSoftInput, because the input
        // method opens only for a view that holds focus.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) etSearch.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(etSearch, 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Posts an empty payload under the alert_permission_event tag so subscribers can recheck
        // the overlay permission. The result code is not examined.
        if (requestCode == JumpPermissionManagement.ALERT_WINDOW_REQUEST_CODE) {
            RxBus.$().post("alert_permission_event","");
        }
    }

    /**
     * Each row of data is read as key at index 0 and string value at index 1, and further elements
     * are ignored. A later duplicate key overwrites an earlier one. With null data the intent
     * carries no extras, while an empty array still attaches an empty bundle.
     */
    protected void startActivitryWithBundle(@NonNull Class cls,String[][] data){
        Intent intent = new Intent(this,cls);
        Bundle bundle = new Bundle();
        if(data != null) {
            for (String[] arr : data) {
                bundle.putString(arr[0],arr[1]);
            }
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
