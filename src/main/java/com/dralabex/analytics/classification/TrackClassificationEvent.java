/*
 * Contract for reporting a category click by its name and id; returns Object.
 */
package com.dralabex.analytics.classification;

/**
 * 分类-展示一级分类ck
 */
public interface TrackClassificationEvent {
    Object classificationClickEvent(String categoryName,String categoryId);
}
