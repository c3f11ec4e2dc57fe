/*
 * Flat holder for the fields of both payment paths at once: request_url for one path, and app_id
 * through sign for the other. Fields of the path not in use stay null unless the source sets them.
 * Gson fills wx_package from either key named in its annotation.
 */
package com.dralabex.baselibrary.bean.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description : 下单返回的 pay_param：支付宝的 request_url，或调起微信支付的参数。
 */
public class PayParam implements Serializable {
    private String request_url;
    private String app_id;
    private String partner_id;
    private String prepay_id;
    private String nonce_str;
    /**
     * Kept as a string, so the value is passed on exactly as received, with no numeric conversion.
     */
    private String timestamp;
    /**
     * 微信支付的 package 参数（package 是 Java 关键字）
     */
    @SerializedName(value = "wx_package", alternate = {"package"})
    private String wx_package;
    private String sign;

    public String getRequest_url() {
        return request_url;
    }

    public void setRequest_url(String request_url) {
        this.request_url = request_url;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getPartner_id() {
        return partner_id;
    }

    public void setPartner_id(String partner_id) {
        this.partner_id = partner_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getWx_package() {
        // Returns the value Gson filled from either a wx_package key or a package key. When one
        // JSON object carries both, the one read last wins. Serializing writes the value back
        // under wx_package.
        return wx_package;
    }

    public void setWx_package(String wx_package) {
        this.wx_package = wx_package;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
