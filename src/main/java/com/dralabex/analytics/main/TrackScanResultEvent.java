/*
 * Contract for reporting a scan result: the scanned URL and whether it succeeded.
 */
package com.dralabex.analytics.main;

/**
 * 扫描结果
 */
public interface TrackScanResultEvent {
    Object scanResultEvent(String url, boolean resultSuccess);
}
