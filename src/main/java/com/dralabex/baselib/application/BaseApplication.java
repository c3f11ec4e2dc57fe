/*
 * Keeps process-wide statics that onCreate fills in: the application context, the running instance
 * and a Picasso built from this application. It also offers helpers that find the current process
 * name and check whether it is the main process.
 */
package com.dralabex.baselib.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.squareup.picasso.Picasso;

import java.util.List;

public class BaseApplication extends Application {

    public static Context context;

    public static Picasso picasso;

    private static BaseApplication instance;

    public static Context getContext() {
        return context;
    }

    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // These statics stay null until onCreate runs, so getContext, getInstance and picasso give
        // null if read before the application is created.
        context = getApplicationContext();
        instance = this;
        picasso = new Picasso.Builder(this).build();
    }

    /**
     * 是否为主进程
     *
     * @param context
     * @return
     */
    public static boolean inMainProcess(Context context) {
        final String packageName = context.getPackageName();
        final String processName = getProcessName(context);
        // The main process is the one named exactly like the package; a process with any other
        // name gives false.
        return processName != null ? packageName.equals(processName) : false;
    }

    /**
     * 获取进程名
     *
     * @param context
     * @return
     */
    public static final String getProcessName(Context context) {
        String processName = null;
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // Polls the running process list every 100 ms until the entry whose pid matches this
        // process has a non-empty name. It returns only then, so the calling thread blocks until
        // the name is found.
        while (true) {
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo info : l) {
                    if (info.pid == android.os.Process.myPid()) {
                        processName = info.processName;
                        break;
                    }
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
            // take a rest and again
            try {
                Thread.sleep(100L);
            } catch (InterruptedException ex) {
                // An interrupt is only printed, and polling goes on.
                ex.printStackTrace();
            }
        }
    }


    public Object getModulesServiceObserver() {
        return null;
    }


}
