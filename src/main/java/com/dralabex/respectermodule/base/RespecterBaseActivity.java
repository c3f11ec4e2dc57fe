/*
 * Base activity for this module that adds Umeng resume reporting and a non-forced version check.
 * onStop clears the inherited isActive flag only when the app's process is no longer foreground.
 * The next onResume then sees isActive false and runs the check once before setting the flag back.
 * MainActivity showing tab 0 is checked on every resume, and any activity whose simple name is
 * SplashActivity skips the check.
 */
package com.dralabex.respectermodule.base;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;

import com.dralabex.baselib.activity.GZGActivitySupportProtocol;
import com.dralabex.baselib.activity.GZGBaseActivity;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.managerlibrary.version.VersionManager;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class RespecterBaseActivity<T extends GZGBasePresenter> extends GZGBaseActivity<T> {

    /**
     * Only delegates to the base class.
     */
    @Override
    protected void initTasks() {
        super.initTasks();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Moving between this app's own activities keeps the process foreground, so isActive is
        // left as it was.
        if (!isAppOnForeground()) {
            isActive = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The match is on the simple class name, so any class named SplashActivity is treated as
        // the launch screen.
        if ("SplashActivity".equals(this.getClass().getSimpleName())){
            //如果是启动页
            return;
        }

        // The cast runs only when the simple name is MainActivity, thanks to short-circuit
        // evaluation. Such a class must implement GZGActivitySupportProtocol or a
        // ClassCastException is thrown.
        if (!isActive || ("MainActivity".equals(this.getClass().getSimpleName())
                && ((GZGActivitySupportProtocol) this).currentSelPosition() == 0)) {
            //app 从后台唤醒，或者当前activity是MainActivity 且 选中的是首页tab,则进行版本更新检查(非强制)
            VersionManager.getInstance().setActivity(getActivity())
                    .checkVersionUpdate(false);
            // Prevents another check on later resumes until onStop clears the flag again.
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

        List<RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // With no process list the app is treated as background.
        if (appProcesses == null)
            return false;

        // Only the process whose name equals the package name counts, so processes with a suffix
        // such as ":remote" never match.
        for (RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }
}
