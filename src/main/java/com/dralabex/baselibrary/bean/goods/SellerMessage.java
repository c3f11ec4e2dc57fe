/*
 * Stores one seller's identifiers, store name and logo, four sobot_ strings, type flags, accepted
 * invoice types, an icon bean, an invoice bean, a remark and a notice. It only stores values:
 * every method is a getter or setter with no checks. Java serialization of it also serializes
 * shop_icon, invoiceBean and invoice_type, and fails with NotSerializableException if any of them
 * holds a non-serializable object.
 */
package com.dralabex.baselibrary.bean.goods;

import com.dralabex.baselibrary.bean.order.InvoiceBean;
import com.dralabex.baselibrary.bean.shop.StoreIconBean;

import java.io.Serializable;
import java.util.List;

public class SellerMessage implements Serializable {
    /**
     * These fields have no access modifier, so code in the same package can touch them directly;
     * only the last three fields are private.
     */
    String seller_id;
    String store_name;
    String logo;
    String business_scope;
    String sobot_app_key;
    String sobot_wapp_key;
    String sobot_flow_company_id;
    String sobot_flow_group_id;

    String seller_type;

    /**
     * Null until set; the getter hands back the stored list itself, so changes through it alter
     * this object.
     */
    List<String> invoice_type;

    /**
     * Held as a String, not a boolean, so callers compare text; the same holds for s_ismyshop
     * below.
     */
    String is_boutique;//自营
    String s_ismyshop;

    StoreIconBean shop_icon;

    /**
     * Named invoiceBean rather than in the snake_case style of the other fields, so a mapper
     * matching by field name looks for that exact key.
     */
    InvoiceBean invoiceBean;

    /**
     * Starts as an empty string for objects built with new, so getRemark returns "" rather than
     * null unless setRemark stores null.
     */
    String remark="";
    /**
     * Primitive booleans default to false, so an unset dealer or agent flag reads as false, never
     * null.
     */
    private boolean seller_is_dealer;//是否是经销商
    private boolean seller_is_agent;//是否是代理商
    private String seller_notice;//店鋪公告

    public String getSeller_notice() {
        return seller_notice;
    }

    public void setSeller_notice(String seller_notice) {
        this.seller_notice = seller_notice;
    }

    public boolean isSeller_is_dealer() {
        return seller_is_dealer;
    }

    public void setSeller_is_dealer(boolean seller_is_dealer) {
        this.seller_is_dealer = seller_is_dealer;
    }

    public boolean isSeller_is_agent() {
        return seller_is_agent;
    }

    public void setSeller_is_agent(boolean seller_is_agent) {
        this.seller_is_agent = seller_is_agent;
    }

    public String getS_ismyshop() {
        return s_ismyshop;
    }

    public void setS_ismyshop(String s_ismyshop) {
        this.s_ismyshop = s_ismyshop;
    }

    public String getIs_boutique() {
        return is_boutique;
    }

    public void setIs_boutique(String is_boutique) {
        this.is_boutique = is_boutique;
    }

    public StoreIconBean getShop_icon() {
        return shop_icon;
    }

    public void setShop_icon(StoreIconBean shop_icon) {
        this.shop_icon = shop_icon;
    }

    public InvoiceBean getInvoiceBean() {
        return invoiceBean;
    }

    public void setInvoiceBean(InvoiceBean invoiceBean) {
        this.invoiceBean = invoiceBean;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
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

    public String getBusiness_scope() {
        return business_scope;
    }

    public void setBusiness_scope(String business_scope) {
        this.business_scope = business_scope;
    }

    public String getSobot_app_key() {
        return sobot_app_key;
    }

    public void setSobot_app_key(String sobot_app_key) {
        this.sobot_app_key = sobot_app_key;
    }

    public String getSobot_wapp_key() {
        return sobot_wapp_key;
    }

    public void setSobot_wapp_key(String sobot_wapp_key) {
        this.sobot_wapp_key = sobot_wapp_key;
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

    public String getSeller_type() {
        return seller_type;
    }

    public void setSeller_type(String seller_type) {
        this.seller_type = seller_type;
    }

    public List<String> getInvoice_type() {
        return invoice_type;
    }

    public void setInvoice_type(List<String> invoice_type) {
        this.invoice_type = invoice_type;
    }
}
