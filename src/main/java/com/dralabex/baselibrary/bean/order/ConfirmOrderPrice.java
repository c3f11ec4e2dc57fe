/*
 * Holds the price breakdown of a confirmed order as Strings: totals, discounts, deduction amounts,
 * freight, the payable price and the balance and bupiao amounts used. No arithmetic or formatting
 * happens here, so any sum or comparison must parse the strings first, for instance turning
 * "20.00" into an exact BigDecimal rather than a double. A field left unset returns null.
 * ConfirmOrderData holds one instance for the whole confirmation, and the same names, prefixed
 * sh_, appear in ConfirmPriceBean.DataBean.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

public class ConfirmOrderPrice implements Serializable {
    String products_price_total;//订单总价
    String discount_total;//总优惠
    String promotion_deduction;//促销优惠
    String coupon_discount_amount;//优惠券优惠
    String integral_deduction; //兑换减免
    /**
     * Separate from integral_deduction; nothing here keeps the two equal or derives one from the
     * other.
     */
    String pay_integral_deduction;
    String pay_integral;
    String deduction_amount;//黄金红包可兑金额  ，投车节点返回实际可用金额
    /**
     * Stored independently of the totals above; nothing here checks that it equals any combination
     * of them.
     */
    String pay_price;//订单应付价格    （此处不含余额和补票）
    String freight_price;//运费
    String products_pay_total;//商品总额
    /**
     * An empty or null value has to be handled before parsing, since new BigDecimal("") throws
     * NumberFormatException and new BigDecimal(null) throws NullPointerException.
     */
    String use_bupiao;//使用补票   （当没有补票信息，此处为空）
    String use_balance;//使用余额   （当没有余额信息，此处为空）

    public String getProducts_price_total() {
        return products_price_total;
    }

    public void setProducts_price_total(String products_price_total) {
        this.products_price_total = products_price_total;
    }

    public String getDiscount_total() {
        return discount_total;
    }

    public void setDiscount_total(String discount_total) {
        this.discount_total = discount_total;
    }

    public String getPromotion_deduction() {
        return promotion_deduction;
    }

    public void setPromotion_deduction(String promotion_deduction) {
        this.promotion_deduction = promotion_deduction;
    }

    public String getCoupon_discount_amount() {
        return coupon_discount_amount;
    }

    public void setCoupon_discount_amount(String coupon_discount_amount) {
        this.coupon_discount_amount = coupon_discount_amount;
    }

    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public String getProducts_pay_total() {
        return products_pay_total;
    }

    public void setProducts_pay_total(String products_pay_total) {
        this.products_pay_total = products_pay_total;
    }

    public String getIntegral_deduction() {
        return integral_deduction;
    }

    public void setIntegral_deduction(String integral_deduction) {
        this.integral_deduction = integral_deduction;
    }

    public String getDeduction_amount() {
        return deduction_amount;
    }

    public void setDeduction_amount(String deduction_amount) {
        this.deduction_amount = deduction_amount;
    }

    public String getPay_integral() {
        return pay_integral;
    }

    public void setPay_integral(String pay_integral) {
        this.pay_integral = pay_integral;
    }

    public String getUse_balance() {
        return use_balance;
    }

    public void setUse_balance(String use_balance) {
        this.use_balance = use_balance;
    }

    public String getUse_bupiao() {
        return use_bupiao;
    }

    public void setUse_bupiao(String use_bupiao) {
        this.use_bupiao = use_bupiao;
    }

    public String getPay_integral_deduction() {
        return pay_integral_deduction;
    }

    public void setPay_integral_deduction(String pay_integral_deduction) {
        this.pay_integral_deduction = pay_integral_deduction;
    }
}
