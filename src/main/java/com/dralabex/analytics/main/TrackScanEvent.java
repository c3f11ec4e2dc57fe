/*
 * Contract for reporting a scan-button click; takes no arguments.
 */
package com.dralabex.analytics.main;

/**
 * 扫描ck
 */
public interface TrackScanEvent {
    Object scanClickEvent();
}
