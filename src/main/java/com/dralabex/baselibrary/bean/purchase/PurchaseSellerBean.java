/*
 * Seller profile: an id, a store name, a logo, a mobile number with a separate masked form, a
 * notice text, three sobot_ settings, and three boolean flags for dealer and agent status. Strings
 * start null and the flags start false until set, so a missing flag reads as false rather than as
 * unknown.
 */
package com.dralabex.baselibrary.bean.purchase;

import java.io.Serializable;

public class PurchaseSellerBean implements Serializable {
    private String id;
    private String store_name;
    private String logo;
    /**
     * mobile and mask_mobile are independent strings. Nothing here derives one from the other, so
     * the masked form is only as current as whoever last set it.
     */
    private String mobile;
    private String mask_mobile;
    private String seller_notice;
    /**
     * The three sobot_ values are stored separately, with no check that they are set together.
     */
    private String sobot_app_key;
    private String sobot_flow_company_id;
    private String sobot_flow_group_id;
    /**
     * is_dealer and seller_is_dealer are separate flags with separate accessors. Nothing here
     * relates them, so each one is read on its own.
     */
    private boolean is_dealer;
    private boolean is_agent;
    private boolean seller_is_dealer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMask_mobile() {
        return mask_mobile;
    }

    public void setMask_mobile(String mask_mobile) {
        this.mask_mobile = mask_mobile;
    }

    public String getSeller_notice() {
        return seller_notice;
    }

    public void setSeller_notice(String seller_notice) {
        this.seller_notice = seller_notice;
    }

    public String getSobot_app_key() {
        return sobot_app_key;
    }

    public void setSobot_app_key(String sobot_app_key) {
        this.sobot_app_key = sobot_app_key;
    }

    public String getSobot_flow_company_id() {
        return sobot_flow_company_id;
    }

    public void setSobot_flow_company_id(String sobot_flow_company_id) {
        this.sobot_flow_company_id = sobot_flow_company_id;
    }

    public String getSobot_flow_group_id() {
        return sobot_flow_group_id;
    }

    public void setSobot_flow_group_id(String sobot_flow_group_id) {
        this.sobot_flow_group_id = sobot_flow_group_id;
    }

    public boolean isIs_dealer() {
        return is_dealer;
    }

    public void setIs_dealer(boolean is_dealer) {
        this.is_dealer = is_dealer;
    }

    public boolean isIs_agent() {
        return is_agent;
    }

    public void setIs_agent(boolean is_agent) {
        this.is_agent = is_agent;
    }

    public boolean isSeller_is_dealer() {
        return seller_is_dealer;
    }

    public void setSeller_is_dealer(boolean seller_is_dealer) {
        this.seller_is_dealer = seller_is_dealer;
    }
}
