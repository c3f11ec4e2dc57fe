/*
 * Holds one sale tab as plain mutable fields with getters and setters: titles, an id, a name, a
 * selected flag, status and time strings, and a product list. The times and the status stay as
 * strings; nothing here parses, compares or checks them.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.bean.saletabs;

import com.dralabex.commonbean.product.ProductMessage;

import java.util.List;

public class FlashSaleTabBean {
    private String title;
    private String sub_title;
    private String event_map_id;
    private String s_flashsale_name;
    /**
     * This defaults to false until setIs_selected is called, so a tab that never had the flag set
     * counts as unselected.
     */
    private boolean is_selected;
    private String status;
    private String lifetime;
    private String start_time;
    private String end_time;
    /**
     * This stays null until it is set, and the setter stores the caller's list reference, so
     * callers must handle null and must expect shared changes.
     */
    private List<ProductMessage> extShopList;

    public List<ProductMessage> getExtShopList() {
        return extShopList;
    }

    public void setExtShopList(List<ProductMessage> extShopList) {
        this.extShopList = extShopList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getEvent_map_id() {
        return event_map_id;
    }

    public void setEvent_map_id(String event_map_id) {
        this.event_map_id = event_map_id;
    }

    public String getS_flashsale_name() {
        return s_flashsale_name;
    }

    public void setS_flashsale_name(String s_flashsale_name) {
        this.s_flashsale_name = s_flashsale_name;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLifetime() {
        return lifetime;
    }

    public void setLifetime(String lifetime) {
        this.lifetime = lifetime;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
