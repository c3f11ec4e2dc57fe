/*
 * Collects the data for creating an order: the receiver's name, an address split into province,
 * city, area and street line, the chosen discount, the order source, and one SOrderInfoBean per
 * entry in s_order_info. Unlike the response beans it does not extend CommonBaseBean. Every value,
 * including the yes/no discount switch, is a String.
 */
package com.dralabex.baselibrary.bean.order;

import java.util.List;

public class SCreateOrderBean {
    private String s_receiver_name;
    private String s_receiver_province;
    private String s_receiver_city;
    private String s_receiver_area;
    /**
     * The address stays in four separate parts. Each setter stores its value as given, with no
     * trimming or joining.
     */
    private String s_receive_address;

    private String s_discount_name;//折扣券名称
    private String s_coupon_type;//选择的优惠券类型：POINT积分,BUPIAO补贴,DEDUCTION优惠券、CASH_COUPON现金券等
    private String s_is_use_discount;//是否使用优惠券 true: 使用优惠 false : 不使用
    /**
     * No check here enforces the non-empty rule: setS_source stores null or an empty string
     * unchanged.
     */
    private String s_source;//下单前源头，非空
    /**
     * This list is null until set. An empty list and a null one are kept as they are and not told
     * apart.
     */
    private List<SOrderInfoBean> s_order_info;//订单信息

    public String getS_receiver_name() {
        return s_receiver_name;
    }

    public void setS_receiver_name(String s_receiver_name) {
        this.s_receiver_name = s_receiver_name;
    }

    public String getS_receiver_province() {
        return s_receiver_province;
    }

    public void setS_receiver_province(String s_receiver_province) {
        this.s_receiver_province = s_receiver_province;
    }

    public String getS_receiver_city() {
        return s_receiver_city;
    }

    public void setS_receiver_city(String s_receiver_city) {
        this.s_receiver_city = s_receiver_city;
    }

    public String getS_receiver_area() {
        return s_receiver_area;
    }

    public void setS_receiver_area(String s_receiver_area) {
        this.s_receiver_area = s_receiver_area;
    }

    public String getS_receive_address() {
        return s_receive_address;
    }

    public void setS_receive_address(String s_receive_address) {
        this.s_receive_address = s_receive_address;
    }

    public String getS_discount_name() {
        return s_discount_name;
    }

    public void setS_discount_name(String s_discount_name) {
        this.s_discount_name = s_discount_name;
    }

    public String getS_coupon_type() {
        return s_coupon_type;
    }

    public void setS_coupon_type(String s_coupon_type) {
        this.s_coupon_type = s_coupon_type;
    }

    public String getS_is_use_discount() {
        return s_is_use_discount;
    }

    /**
     * This switch is text, so callers compare it with "true". Note that equals("true") rejects
     * "TRUE", while Boolean.parseBoolean("TRUE") accepts it.
     */
    public void setS_is_use_discount(String s_is_use_discount) {
        this.s_is_use_discount = s_is_use_discount;
    }

    public String getS_source() {
        return s_source;
    }

    public void setS_source(String s_source) {
        this.s_source = s_source;
    }

    public List<SOrderInfoBean> getS_order_info() {
        return s_order_info;
    }

    public void setS_order_info(List<SOrderInfoBean> s_order_info) {
        this.s_order_info = s_order_info;
    }
}
