/*
 * Tracks whether the app is in the foreground from activity pause and resume callbacks, with a
 * delay so that switching between activities does not count as leaving the app. A pause notifies
 * listeners at once and posts a delayed check to the main thread. A resume cancels that check, and
 * the check only flips to background if no resume came first. The flags and the pending check are
 * shared by the callbacks and the runnable, and all of them run on the main thread. The singleton
 * registers itself only when BaseApplication's context leads to an Application; otherwise no
 * callbacks arrive and the state stays foreground.
 */
package com.dralabex.baselibrary.observe;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dralabex.baselib.application.BaseApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Description : 应用前后台切换监听。
 * <p>
 * An activity pausing first reports onWillBecameBackground; if no activity resumes within
 * CHECK_DELAY ms the app counts as background and onBecameBackground follows. The next resume
 * reports onBecameForeground. The observer registers itself with the Application on first get(),
 * and the app counts as foreground at that moment.
 */
public class ForeAndbackObserve implements Application.ActivityLifecycleCallbacks {

    public static final long CHECK_DELAY = 600;

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();

        void onWillBecameBackground();
    }

    private static ForeAndbackObserve instance;

    /**
     * Copy-on-write iteration works on a snapshot, so a listener may add or remove listeners
     * during a notification loop without a ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main looper, so the delayed check runs on the same thread as the lifecycle
     * callbacks and the flags need no locking.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean foreground = true;
    private boolean paused = false;
    /**
     * The pending background check, or null when none is scheduled.
     */
    private Runnable check;

    private ForeAndbackObserve() {
    }

    /**
     * Synchronized so that the instance is created, and registered with the Application, only
     * once.
     */
    public static synchronized ForeAndbackObserve get() {
        if (instance == null) {
            instance = new ForeAndbackObserve();
            Context context = BaseApplication.getContext();
            if (context != null && context.getApplicationContext() instanceof Application) {
                ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(instance);
            }
        }
        return instance;
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean isBackground() {
        return !foreground;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        // Read before overwriting, so only a real background-to-foreground change fires
        // onBecameForeground. Pausing A and then resuming B within 600 ms fires nothing here.
        boolean wasBackground = !foreground;
        foreground = true;
        // Cancelling keeps a stale check from marking the app background after it has already come
        // back.
        if (check != null) {
            handler.removeCallbacks(check);
            check = null;
        }
        if (wasBackground) {
            for (Listener l : listeners) {
                l.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        for (Listener l : listeners) {
            l.onWillBecameBackground();
        }
        // Only the latest pause keeps a live check, so a second pause restarts the 600 ms window.
        if (check != null) {
            handler.removeCallbacks(check);
        }
        check = new Runnable() {
            @Override
            public void run() {
                // Cleared first, because the check has fired and must not be cancelled later.
                check = null;
                // A resume resets paused to false, and foreground is already false after an
                // earlier switch, so either flag stops a second background event.
                if (foreground && paused) {
                    foreground = false;
                    for (Listener l : listeners) {
                        l.onBecameBackground();
                    }
                }
            }
        };
        handler.postDelayed(check, CHECK_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
