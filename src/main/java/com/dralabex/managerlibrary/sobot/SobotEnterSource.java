/*
 * Source-only set of entry-point strings passed to SobotManager.startChatBy, which maps each one
 * to a customer-service group.
 */
package com.dralabex.managerlibrary.sobot;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 客服接入的入口分类
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SobotEnterSource {
    /**
     * For H5, dealers go to the dealer group and everyone else goes to the normal or respect group
     * by level.
     */
    String SOBOT_H5_SOURCE = "h5";
    /**
     * Always routes to the respect group, whatever the user's level.
     */
    String SOBOT_RESPECT_SOURCE = "respect";
    String SOBOT_AFTER_SALE_LIST_SOURCE = "after_sale_list";
    String SOBOT_AFTER_SALE_DETAIL_SOURCE = "after_sale_detail";
    /**
     * The purchase after-sale sources and the sale order detail source always route to the dealer
     * group.
     */
    String SOBOT_AFTER_SALE_PURCHASE_LIST_SOURCE = "after_sale_purchase_list";
    String SOBOT_AFTER_SALE_PURCHASE_DETAIL_SOURCE = "after_sale_purchase_detail";
    /**
     * startChatBy matches on this string value, not the constant's name, so each value must stay
     * distinct.
     */
    String SOBOT_SALE_ORDER_DETAIL_SOURCE = "scale_order_detail";
    String SOBOT_ORDER_LIST_SOURCE = "order_list";
    String SOBOT_ORDER_DETAIL_SOURCE = "order_detail";
    String SOBOT_LOGIST_INFO_SOURCE = "logist_info";
    String SOBOT_MSG_CENTER_SOURCE = "msg_center";
    String SOBOT_PERSON_SOURCE = "person";
    String SOBOT_COMMENT_SOURCE = "comment_detail";
    String SOBOT_POINT_SCAN_RESULT_SOURCE = "point_scan_result";
    String SOBOT_CHANGE_PHONE_SOURCE = "change_phone";
    String SOBOT_CASH_PAY_SOURCE = "cash_pay";
    String SOBOT_COMMODIY_SOURCE = "commodity";
    String SOBOT_UPLOAD_IDS_SOURCE = "upload_ids";
    String SOBOT_INCOME_SOURCE = "income";
    /**
     * startChatBy has no case for this value, so it keeps the "other" group and no group id is
     * set.
     */
    String SOBOT_THIRD_SHOP_SOURCE = "third_shop";
}
