package com.dralabex.analytics.live;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 相关类型。
 * 方便区分相去来自哪里。
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.METHOD})
public @interface LiveTrackTypes {

    /**
     * 默认参数
     */
    String DEFAULT = "";
    /**
     * 直播列表
     */
    String LIVE_LIST_CK = "live_list_ck";
    /**
     * 直播页
     */
    String LIVE_PAGE_CK = "live_livepage_ck";
    /**
     * 直播商品列表
     */
    String LIVE_PRODUCT_LIST_CK = "live_productlist_ck";
    /**
     * 直播分享
     */
    String LIVE_SHARE_APP_CK = "live_share_APP_ck";
}
