/*
 * Holds one home content item as plain mutable fields with getters and setters: text and image
 * strings, a group of target fields, and a list of product messages. No field is checked,
 * converted or defaulted here, so every value is exactly what a caller or a setter put in.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.bean.homecms;

import com.dralabex.commonbean.product.ProductMessage;

import java.util.List;

public class HomeCmsItemBean {
    private String sub_title;
    private String cms_new_id;
    private String title;
    private String image;
    private String s_gather_type;
    private String target;
    private String target_id;
    /**
     * Neither list is initialized, so both read as null until their setter runs. The setters keep
     * the caller's list reference rather than copying it, so later changes to that list show
     * through the getters.
     */
    private List<String> target_platform;
    private String target_message;
    /**
     * Products are kept as the shared ProductMessage type, so callers can hand them to code that
     * takes that type without converting them.
     */
    private List<ProductMessage> cms_products;

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getCms_new_id() {
        return cms_new_id;
    }

    public void setCms_new_id(String cms_new_id) {
        this.cms_new_id = cms_new_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getS_gather_type() {
        return s_gather_type;
    }

    public void setS_gather_type(String s_gather_type) {
        this.s_gather_type = s_gather_type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public List<ProductMessage> getCms_products() {
        return cms_products;
    }

    public void setCms_products(List<ProductMessage> cms_products) {
        this.cms_products = cms_products;
    }
}
