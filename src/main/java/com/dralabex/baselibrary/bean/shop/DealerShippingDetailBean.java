/*
 * Describes one shipping template: its id, title, delivery and price types, first and second
 * weight and price as single values and as group strings, default and status flags, a sort key,
 * timestamps, and a list of per-area rules. Every scalar is a String, so every number, flag and
 * time must be parsed by the caller. The class only stores what it is given. It does not split the
 * group strings or check them against area_group_infos, so keeping the two in step is up to
 * whoever fills the object.
 */
package com.dralabex.baselibrary.bean.shop;

import java.util.List;

public class DealerShippingDetailBean {
    /**
     * Has no accessor under its own name and is read and written only through getId and setId.
     */
    private String  delivery_id  ;
    private String   title       ;
    private String  delivery_type  ;
    private String   dealer_customer_id  ;
    private String    price_type  ;
    /**
     * A single String holding several area ids. Nothing here splits it, so the separator and the
     * order are set by whoever supplies the value.
     */
    private String     area_id_group;
    /**
     * Like the other group fields, this is one String and is not parsed here. Its entries only
     * line up with area_group_infos if the producer keeps them in step.
     */
    private String     first_weight_group;
    private String     second_weight_group;
    private String     first_price_group   ;
    private String     second_price_group  ;
    /**
     * These single first and second weight and price values are separate from the group strings
     * above, and nothing here ties them together.
     */
    private String    first_weight;
    private String    second_weight;
    private String    first_price;
    private String    second_price ;
    /**
     * A flag held as text. Its meaning depends on the exact string value, because nothing converts
     * it to a boolean.
     */
    private String    open_default  ;
    private String    description   ;
    /**
     * The field, getter and setter all share the spelling deliveiry_status, so renaming one means
     * renaming all three together.
     */
    private String    deliveiry_status  ;
    /**
     * Held as a String, so comparing it as text puts "10" before "9". Parse it first if it is used
     * to order templates numerically.
     */
    private String     sort         ;
    private String     is_default  ;
    /**
     * Timestamps are kept as plain Strings, and no format is checked here.
     */
    private String     create_at   ;
    private String     update_at;
    /**
     * The per-area-group rules. It is null until it is set and is returned by reference.
     */
    private List<DealerShippingDetailItemBean> area_group_infos;

    /**
     * Returns delivery_id, so code that wants the delivery id must call getId.
     */
    public String getId() {
        return delivery_id;
    }

    /**
     * Writes delivery_id. The parameter name matches the field, not the method.
     */
    public void setId(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getDealer_customer_id() {
        return dealer_customer_id;
    }

    public void setDealer_customer_id(String dealer_customer_id) {
        this.dealer_customer_id = dealer_customer_id;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getArea_id_group() {
        return area_id_group;
    }

    public void setArea_id_group(String area_id_group) {
        this.area_id_group = area_id_group;
    }

    public String getFirst_weight_group() {
        return first_weight_group;
    }

    public void setFirst_weight_group(String first_weight_group) {
        this.first_weight_group = first_weight_group;
    }

    public String getSecond_weight_group() {
        return second_weight_group;
    }

    public void setSecond_weight_group(String second_weight_group) {
        this.second_weight_group = second_weight_group;
    }

    public String getFirst_price_group() {
        return first_price_group;
    }

    public void setFirst_price_group(String first_price_group) {
        this.first_price_group = first_price_group;
    }

    public String getSecond_price_group() {
        return second_price_group;
    }

    public void setSecond_price_group(String second_price_group) {
        this.second_price_group = second_price_group;
    }

    public String getFirst_weight() {
        return first_weight;
    }

    public void setFirst_weight(String first_weight) {
        this.first_weight = first_weight;
    }

    public String getSecond_weight() {
        return second_weight;
    }

    public void setSecond_weight(String second_weight) {
        this.second_weight = second_weight;
    }

    public String getFirst_price() {
        return first_price;
    }

    public void setFirst_price(String first_price) {
        this.first_price = first_price;
    }

    public String getSecond_price() {
        return second_price;
    }

    public void setSecond_price(String second_price) {
        this.second_price = second_price;
    }

    public String getOpen_default() {
        return open_default;
    }

    public void setOpen_default(String open_default) {
        this.open_default = open_default;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDeliveiry_status() {
        return deliveiry_status;
    }

    public void setDeliveiry_status(String deliveiry_status) {
        this.deliveiry_status = deliveiry_status;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getIs_default() {
        return is_default;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public List<DealerShippingDetailItemBean> getArea_group_infos() {
        return area_group_infos;
    }

    /**
     * Stores the given list itself, so later changes to that list show up through
     * getArea_group_infos.
     */
    public void setArea_group_infos(List<DealerShippingDetailItemBean> area_group_infos) {
        this.area_group_infos = area_group_infos;
    }
}
