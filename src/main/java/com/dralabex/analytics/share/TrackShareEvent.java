package com.dralabex.analytics.share;

/**
 * Describe:分享事件
 * 物料分享、商品详情中的分享
 * */
public interface TrackShareEvent {
    /**
     * 用户点击了分享按钮。进入到分享类型选择之前。
     * 或调用 android.content.Intent.ACTION_CHOOSER
     */
    Object shareClickEvent(String productId, String shareContent, String link, String imageIds, String source, String type);
}
