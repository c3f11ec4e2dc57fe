/*
 * Contract for reporting a sort-option click, given the chosen sequence name.
 */
package com.dralabex.analytics.classification;

/**
 * 排序ck
 */
public interface TrackSequenceEvent {
    Object sequenceClickEvent(String sequenceName);
}
