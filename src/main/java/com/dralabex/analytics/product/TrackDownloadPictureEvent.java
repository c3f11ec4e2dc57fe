package com.dralabex.analytics.product;

/**
 * Describe:下载图片事件
 * */
public interface TrackDownloadPictureEvent {
    /**
     * 商品详情中，点击下载图片
     */
    Object downloadPictureClickEvent(String productId,String productName);
}
