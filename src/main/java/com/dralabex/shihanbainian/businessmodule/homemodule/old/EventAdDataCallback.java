/*
 * Callback contract that delivers one ad slot's id, title, image, link and jump parameters as
 * strings.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.old;

public interface EventAdDataCallback {
    // 流动广告，浮动广告位数据
    public void adData(String ad_id, String ad_title, String ad_image_url, String ad_link_url, String jump_textlink, String jump_tocat, String tocat_params);

}
