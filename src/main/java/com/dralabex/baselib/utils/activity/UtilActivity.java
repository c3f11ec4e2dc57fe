package com.dralabex.baselib.utils.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open activities, oldest first. Base activities add themselves on create and
 * remove themselves on destroy.
 */
public class UtilActivity {

    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The newest activity, or null when none is open.
     */
    public static synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public static synchronized Activity getActivity(int index) {
        if (index < 0 || index >= activities.size()) {
            return null;
        }
        return activities.get(index);
    }

    public static synchronized int getActivitySize() {
        return activities.size();
    }

    /**
     * Whether an activity with this simple class name (e.g. "MainActivity") is open.
     */
    public static synchronized boolean isCurActivity(String simpleName) {
        for (Activity activity : activities) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finishes the activities at positions start (inclusive) to end (exclusive).
     */
    public static synchronized void finishStartNum(int start, int end) {
        int from = Math.max(0, start);
        int to = Math.min(end, activities.size());
        if (from >= to) {
            return;
        }
        List<Activity> toFinish = new ArrayList<>(activities.subList(from, to));
        activities.removeAll(toFinish);
        for (Activity activity : toFinish) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Keeps only the oldest activity.
     */
    public static synchronized void onlyFirst() {
        finishStartNum(1, activities.size());
    }

    public static synchronized void finishAll() {
        finishStartNum(0, activities.size());
    }
}
