/*
 * Contract for reporting a click on a leaf category, given three levels of category names.
 */
package com.dralabex.analytics.classification;

/**
 * 分类-展示最底层分类ck
 */
public interface TrackClassificationThirdEvent {
    Object classificationThirdClickEvent(String firstCategoryName, String secondCategoryName, String thirdCategoryName);
}
