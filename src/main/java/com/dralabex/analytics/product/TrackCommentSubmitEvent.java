package com.dralabex.analytics.product;

/**
 * Describe:评论提交事件
 * */
public interface TrackCommentSubmitEvent {
    /**
     * 评论提交点击事件
     */
    Object commentSubmitClickEvent(String productId,String commentId,String comment);
}
