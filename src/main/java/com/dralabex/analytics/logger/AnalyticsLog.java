/*
 * Debug logging hook for analytics code; its empty body drops every message.
 */
package com.dralabex.analytics.logger;

public class AnalyticsLog {
    public static void onEDebugLog(String msg) {
    }
}
