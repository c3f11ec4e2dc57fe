/*
 * Holds the switch that gates track-value logging. getInstance lazily creates the shared instance
 * under a class lock, and the flag stays false until setEnableAnalytics is called.
 */
package com.dralabex.analytics;

public class AnalyticsManager {
    public static AnalyticsManager instance;
    private boolean isEnableAnalytics;

    public static AnalyticsManager getInstance() {
        synchronized (AnalyticsManager.class) {
            if (instance == null) {
                instance = new AnalyticsManager();
            }
        }
        return instance;
    }

    public AnalyticsManager() {

    }

    public boolean isEnableAnalytics() {
        return isEnableAnalytics;
    }

    public void setEnableAnalytics(boolean enableAnalytics) {
        isEnableAnalytics = enableAnalytics;
    }
}
