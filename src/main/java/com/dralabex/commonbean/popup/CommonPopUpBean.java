/*
 * Holds one popup's settings: its type, id and scene, an image, a target with an id, a platform
 * list and a message, timing as trigger_days and interval_time, action buttons of the banner item
 * type, and a list of ProductMessage products. Every accessor stores or returns its field
 * unchanged, with no parsing, defaults or copying, so unset fields read as null and the timing
 * values stay raw strings that callers must convert.
 */
package com.dralabex.commonbean.popup;

import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.commonbean.product.ProductMessage;

import java.util.List;

public class CommonPopUpBean {
    private String popup_type;
    private String popup_id;
    private String target;
    private String target_id;
    /**
     * Platforms arrive as a list of strings; a null list and an empty one are both possible and
     * nothing here tells them apart.
     */
    private List<String> target_platform;
    private String target_message;
    private String image;
    private String trigger_days;
    /**
     * No unit is stated or checked for interval_time or trigger_days; both are passed through
     * exactly as received.
     */
    private String interval_time;
    private String popup_scene_id;
    private List<BannerNewItemBean> buttons;

    ///////商品的数据///////
    private List<ProductMessage> products;

    public String getPopup_type() {
        return popup_type;
    }

    public void setPopup_type(String popup_type) {
        this.popup_type = popup_type;
    }


    public String getPopup_id() {
        return popup_id;
    }

    public void setPopup_id(String popup_id) {
        this.popup_id = popup_id;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<String> getTarget_platform() {
        return target_platform;
    }

    public void setTarget_platform(List<String> target_platform) {
        this.target_platform = target_platform;
    }

    public String getTarget_message() {
        return target_message;
    }

    public void setTarget_message(String target_message) {
        this.target_message = target_message;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTrigger_days() {
        return trigger_days;
    }

    public void setTrigger_days(String trigger_days) {
        this.trigger_days = trigger_days;
    }

    public String getInterval_time() {
        return interval_time;
    }

    public void setInterval_time(String interval_time) {
        this.interval_time = interval_time;
    }

    public String getPopup_scene_id() {
        return popup_scene_id;
    }

    public void setPopup_scene_id(String popup_scene_id) {
        this.popup_scene_id = popup_scene_id;
    }

    public List<BannerNewItemBean> getButtons() {
        return buttons;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list change
     * this popup's buttons.
     */
    public void setButtons(List<BannerNewItemBean> buttons) {
        this.buttons = buttons;
    }

    public List<ProductMessage> getProducts() {
        return products;
    }

    public void setProducts(List<ProductMessage> products) {
        this.products = products;
    }
}
