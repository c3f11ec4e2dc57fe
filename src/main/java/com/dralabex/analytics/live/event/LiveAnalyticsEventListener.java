/*
 * Declares the live-room tracking calls: list clicks, detail and share button clicks, and clicks
 * in the product menu and product list. Four of them take live_status as an int plus an isPlayBack
 * flag; the product-list call takes live_status as a String and has no playback flag.
 */
package com.dralabex.analytics.live.event;

/**
 * Live room tracking events. Each call returns the tracked values (see LiveAnalyticsEventImp).
 */
public interface LiveAnalyticsEventListener {

    Object liveListClickEvent(String live_room_id, String live_title, int live_status, boolean isPlayBack);

    Object liveDetailClickEvent(boolean isMaster, String anchorId, String buttonName, int live_status, boolean isPlayBack);

    Object liveShopMenuClickEvent(boolean isMaster, String anchorId, String productName, String productId,
                                  String productSourcePage, String buttonName, int live_status, boolean isPlayBack);

    /**
     * The parameters from product_type to ad_name follow TrackProductEvent.productClickEvent in
     * the same order, with button_name and anchor_id before them and live_status, a String here,
     * after them.
     */
    Object liveShopListClickEvent(String button_name, String anchor_id, String product_type,
                                  String product_source_page_id, String product_source_page, String product_source_module,
                                  String product_source_element, String position, String product_id, String product_name,
                                  double line_price, double price, String shop_id, String shop_name, String first_classify_id,
                                  String first_classify_name, String second_classify_id, String second_classify_name,
                                  String third_classify_id, String third_classify_name, String key_word, String key_word_type,
                                  String ad_id, String ad_name, String live_status);

    Object liveShareClickEvent(String anchorId, String buttonName, int live_status, boolean isPlayBack);
}
