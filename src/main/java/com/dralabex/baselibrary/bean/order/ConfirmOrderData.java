/*
 * Collects what the order confirmation carries: display flags, cross-border and clearance fields,
 * the address, the coupon block, payment options, per-seller ConfirmOrderOrder groups, the
 * ConfirmOrderPrice totals, instruction texts, agreement links and VIP upgrade data. Each field
 * has a plain getter and setter with no checks or derived values, so any relation between fields,
 * such as the ones the field comments describe for cross-border orders, is kept by whoever fills
 * the object. Because it implements Serializable, Java serialization writes every non-null field,
 * and each nested type held in one must be serializable too or writing fails with
 * NotSerializableException. Some accessor names differ from their fields, as noted below.
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.baselibrary.bean.address.AddressMessage;
import com.dralabex.baselibrary.bean.pay.PaymentModule;
import com.dralabex.baselibrary.bean.vip.OldVipUpgradeBean;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderData implements Serializable {
    /**
     * Read and written through getCoupons and setCoupons, so the accessor names do not match this
     * field's name.
     */
    ConfirmOrderCoupons coupon;

    //当为跨境商品订单时、存在此字段
    CustomsClearanceMessage customs_clearance;

    //是否存在一般贸易商品
    boolean has_cross_seller;

    //是否为一般贸易时存在此字段、是否同意条款
    boolean clearance_agreement;

    //是否为一般贸易时存在此字段、说明文字
    String clearance_message;

    /**
     * Like the other primitive boolean flags here, it reads false when never assigned, so an
     * absent flag acts the same as an explicit false.
     */
    boolean display_gold;

    //当为跨境商品订单时、存在此字段、携带时提交订单需为1
    String cross_border;

    //当为跨境商品订单时、存在此字段
    String invoice_label;

    /**
     * 页面显示：true 不显示：false
     */
    boolean display_bupiao;

    boolean display_balance;

    /**
     * 页面显示：true 不显示：false
     */
    boolean display_coupon;

    /**
     * 会员是否允许使用当前地址， true-不允许，false-允许
     */
    boolean address_modify_enable;

    /**
     * 商家留言，是否隐藏
     */
    String is_hidden_remark;

    /**
     * 收货地址，是否隐藏
     */
    String is_hidden_address;

    /**
     * 中间文字部分
     */
    String text;

    /**
     * 跳转链接
     */
    String url;

    String top_tips;

    //店铺信息回显
    ConfirmStoreInfoBean store_info;
    /**
     * Either list may be null when nothing set it, so callers check before iterating.
     */
    List<PaymentModule> payments;
    List<ConfirmOrderOrder> orders;
    /**
     * Holds totals for the whole confirmation, while each ConfirmOrderOrder in orders carries its
     * own OrderPrice through getPrices.
     */
    ConfirmOrderPrice price;
    AddressMessage address;
    ConfirmOrderCustomerAccount customer_account;

    //payment_notice 当免税订单不可用余额支付时，会出现这个提示
    String payment_notice;
    /**
     * Exposed as getInstructions and setInstructions, plural, while the field itself is
     * instruction.
     */
    ConfirmOrderInstructions instruction;

    //条款类信息页面链接
    String jump_url;

    //经销商协议信息
    DealerAgreementInfoBean dealer_agreement_info;

    OldVipUpgradeBean upgrade_to_vip;

    //推荐人信息
    ConfirmRespecterBean respecter;

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public DealerAgreementInfoBean getDealer_agreement_info() {
        return dealer_agreement_info;
    }

    public void setDealer_agreement_info(DealerAgreementInfoBean dealer_agreement_info) {
        this.dealer_agreement_info = dealer_agreement_info;
    }

    public ConfirmRespecterBean getRespecter() {
        return respecter;
    }

    public void setRespecter(ConfirmRespecterBean respecter) {
        this.respecter = respecter;
    }

    public ConfirmStoreInfoBean getStore_info() {
        return store_info;
    }

    public void setStore_info(ConfirmStoreInfoBean store_info) {
        this.store_info = store_info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the raw String, not a boolean, and null when unset, so the caller decides which text
     * counts as hidden.
     */
    public String getIs_hidden_address() {
        return is_hidden_address;
    }

    public void setIs_hidden_address(String is_hidden_address) {
        this.is_hidden_address = is_hidden_address;
    }

    public String getIs_hidden_remark() {
        return is_hidden_remark;
    }

    public void setIs_hidden_remark(String is_hidden_remark) {
        this.is_hidden_remark = is_hidden_remark;
    }

    public String getTop_tips() {
        return top_tips;
    }

    public void setTop_tips(String top_tips) {
        this.top_tips = top_tips;
    }

    public AddressMessage getAddress() {
        return address;
    }

    public void setAddress(AddressMessage address) {
        this.address = address;
    }

    public ConfirmOrderCoupons getCoupons() {
        return coupon;
    }

    public void setCoupons(ConfirmOrderCoupons coupons) {
        coupon = coupons;
    }

    public List<PaymentModule> getPayments() {
        return payments;
    }

    public void setPayments(List<PaymentModule> payments) {
        this.payments = payments;
    }

    public List<ConfirmOrderOrder> getOrders() {
        return orders;
    }

    public void setOrders(List<ConfirmOrderOrder> orders) {
        this.orders = orders;
    }

    public ConfirmOrderPrice getPrice() {
        return price;
    }

    public void setPrice(ConfirmOrderPrice price) {
        this.price = price;
    }

    public ConfirmOrderCustomerAccount getCustomer_account() {
        return customer_account;
    }

    public void setCustomer_account(ConfirmOrderCustomerAccount customer_account) {
        this.customer_account = customer_account;
    }

    public boolean isDisplay_gold() {
        return display_gold;
    }

    public void setDisplay_gold(boolean display_gold) {
        this.display_gold = display_gold;
    }

    public String getInvoice_label() {
        return invoice_label;
    }

    public void setInvoice_label(String invoice_label) {
        this.invoice_label = invoice_label;
    }

    public String getPayment_notice() {
        return payment_notice;
    }

    public void setPayment_notice(String payment_notice) {
        this.payment_notice = payment_notice;
    }

    /**
     * Kept as a String, so checks against it compare text such as "1", not a number.
     */
    public String getCross_border() {
        return cross_border;
    }

    public void setCross_border(String cross_border) {
        this.cross_border = cross_border;
    }

    public String getClearance_message() {
        return clearance_message;
    }

    public void setClearance_message(String clearance_message) {
        this.clearance_message = clearance_message;
    }

    public ConfirmOrderInstructions getInstructions() {
        return instruction;
    }

    public void setInstructions(ConfirmOrderInstructions instructions) {
        this.instruction = instructions;
    }

    public OldVipUpgradeBean getUpgrade_to_vip() {
        return upgrade_to_vip;
    }

    public void setUpgrade_to_vip(OldVipUpgradeBean upgrade_to_vip) {
        this.upgrade_to_vip = upgrade_to_vip;
    }

    /**
     * Returns null when this block was never set, so callers check before reading it.
     */
    public CustomsClearanceMessage getCustoms_clearance() {
        return customs_clearance;
    }

    public void setCustoms_clearance(CustomsClearanceMessage customs_clearance) {
        this.customs_clearance = customs_clearance;
    }

    public boolean isHas_cross_seller() {
        return has_cross_seller;
    }

    public void setHas_cross_seller(boolean has_cross_seller) {
        this.has_cross_seller = has_cross_seller;
    }

    public boolean isClearance_agreement() {
        return clearance_agreement;
    }

    public void setClearance_agreement(boolean clearance_agreement) {
        this.clearance_agreement = clearance_agreement;
    }

    public boolean isDisplay_balance() {
        return display_balance;
    }

    public void setDisplay_balance(boolean display_balance) {
        this.display_balance = display_balance;
    }

    public boolean isDisplay_bupiao() {
        return display_bupiao;
    }

    public void setDisplay_bupiao(boolean display_bupiao) {
        this.display_bupiao = display_bupiao;
    }

    public boolean isDisplay_coupon() {
        return display_coupon;
    }

    public void setDisplay_coupon(boolean display_coupon) {
        this.display_coupon = display_coupon;
    }

    /**
     * Returns the flag as stored, with no inversion, so its meaning is the one given on the field,
     * not the one the getter's name suggests.
     */
    public boolean isAddress_modify_enable() {
        return address_modify_enable;
    }

    public void setAddress_modify_enable(boolean address_modify_enable) {
        this.address_modify_enable = address_modify_enable;
    }

    /**
     * Static nested and Serializable, so it can be built and serialized on its own as well as
     * inside ConfirmOrderData; it pairs a display name with a URL string and checks neither.
     */
    public static class DealerAgreementInfoBean implements Serializable {
        private String agreement_name;
        private String agreement_url;

        public String getAgreement_name() {
            return agreement_name;
        }

        public void setAgreement_name(String agreement_name) {
            this.agreement_name = agreement_name;
        }

        public String getAgreement_url() {
            return agreement_url;
        }

        public void setAgreement_url(String agreement_url) {
            this.agreement_url = agreement_url;
        }
    }
}
