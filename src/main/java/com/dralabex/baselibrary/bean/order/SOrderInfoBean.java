/*
 * Describes one order entry inside an order request, tied to a shop by s_shop_id and s_shop_name.
 * It covers the amounts, deductions in several currencies, wallet balance, third-party payment
 * fields, the order's id, number and time, and a list of SOrderProductsBean. Every amount, count
 * and flag is a String, so callers parse before arithmetic and compare flags as text.
 */
package com.dralabex.baselibrary.bean.order;

import java.util.List;

public class SOrderInfoBean {
    private String s_shop_id;//店铺id	为空/有值
    private String s_gongzhubi_deduction;//公主币实际抵扣数量	0
    private String s_gold_coin_amount;//京豆实际抵扣数量	985
    private String s_transportation_costs;//交通费用	0.00
    private String s_if_use_integral;//本次订单是否使用积分折扣	true
    private String s_exchange_coin;//兑换公主币的用户京豆	0
    private String s_order_amount;//订单支付前所有产品的总价格	1.00
    /**
     * Going by the comment, this is the product total plus freight: s_order_amount "1.00" plus
     * s_transportation_costs "0.00" gives "1.00", matching the sample values. The class does not
     * compute it, so whoever fills it keeps the two consistent.
     */
    private String s_order_actual_amount;//订单支付前产品加上运费^	1.00
    private String s_promotion_discount;//促销折扣	0
    private String s_coupon_amount;//优惠券抵扣金额	0
    /**
     * The order time is stored as plain text with no format check.
     */
    private String s_order_time;
    /**
     * SOrderProductsBean declares its own s_order_id and s_order_no, so product entries can be
     * matched back to this order by those values.
     */
    private String s_order_id;
    private String s_order_no;//订单编号
    private String s_order_pay_type;//订单支付方式	简配前端无需关注，【完整配对主要包含补贴优惠券-余额】三者之间组合。
    /**
     * The wallet sample "50284.03" has two decimals. BigDecimal keeps them exact, while double may
     * not represent such a value exactly.
     */
    private String s_wallet_amount;//用户钱包的余额	50284.03
    private String s_shop_name;
    private String s_order_third_payamount;//报文体
    private String s_order_third_payment;//第三方支付ID
    /**
     * The product count is a string. Integer.parseInt on an empty value throws
     * NumberFormatException.
     */
    private String s_order_product_number;//总的商品数量

    public String getS_shop_id() {
        return s_shop_id;
    }

    public void setS_shop_id(String s_shop_id) {
        this.s_shop_id = s_shop_id;
    }

    public String getS_shop_name() {
        return s_shop_name;
    }

    public void setS_shop_name(String s_shop_name) {
        this.s_shop_name = s_shop_name;
    }

    public String getS_order_id() {
        return s_order_id;
    }

    public String getS_order_no() {
        return s_order_no;
    }

    public void setS_order_no(String s_order_no) {
        this.s_order_no = s_order_no;
    }

    public void setS_order_id(String s_order_id) {
        this.s_order_id = s_order_id;
    }

    public String getS_order_amount() {
        return s_order_amount;
    }

    public void setS_order_amount(String s_order_amount) {
        this.s_order_amount = s_order_amount;
    }

    public String getS_promotion_discount() {
        return s_promotion_discount;
    }

    public void setS_promotion_discount(String s_promotion_discount) {
        this.s_promotion_discount = s_promotion_discount;
    }

    public String getS_order_actual_amount() {
        return s_order_actual_amount;
    }

    public void setS_order_actual_amount(String s_order_actual_amount) {
        this.s_order_actual_amount = s_order_actual_amount;
    }

    public String getS_order_product_number() {
        return s_order_product_number;
    }

    public void setS_order_product_number(String s_order_product_number) {
        this.s_order_product_number = s_order_product_number;
    }

    public String getS_coupon_amount() {
        return s_coupon_amount;
    }

    public void setS_coupon_amount(String s_coupon_amount) {
        this.s_coupon_amount = s_coupon_amount;
    }

    public String getS_gongzhubi_deduction() {
        return s_gongzhubi_deduction;
    }

    public void setS_gongzhubi_deduction(String s_gongzhubi_deduction) {
        this.s_gongzhubi_deduction = s_gongzhubi_deduction;
    }

    public String getS_gold_coin_amount() {
        return s_gold_coin_amount;
    }

    public void setS_gold_coin_amount(String s_gold_coin_amount) {
        this.s_gold_coin_amount = s_gold_coin_amount;
    }

    public String getS_exchange_coin() {
        return s_exchange_coin;
    }

    public void setS_exchange_coin(String s_exchange_coin) {
        this.s_exchange_coin = s_exchange_coin;
    }

    public String getS_order_third_payment() {
        return s_order_third_payment;
    }

    public void setS_order_third_payment(String s_order_third_payment) {
        this.s_order_third_payment = s_order_third_payment;
    }

    public String getS_order_third_payamount() {
        return s_order_third_payamount;
    }

    public void setS_order_third_payamount(String s_order_third_payamount) {
        this.s_order_third_payamount = s_order_third_payamount;
    }

    public String getS_order_pay_type() {
        return s_order_pay_type;
    }

    public void setS_order_pay_type(String s_order_pay_type) {
        this.s_order_pay_type = s_order_pay_type;
    }

    public String getS_wallet_amount() {
        return s_wallet_amount;
    }

    public void setS_wallet_amount(String s_wallet_amount) {
        this.s_wallet_amount = s_wallet_amount;
    }

    public String getS_order_time() {
        return s_order_time;
    }

    public void setS_order_time(String s_order_time) {
        this.s_order_time = s_order_time;
    }

    public String getS_transportation_costs() {
        return s_transportation_costs;
    }

    public void setS_transportation_costs(String s_transportation_costs) {
        this.s_transportation_costs = s_transportation_costs;
    }

    /**
     * This flag is text ("true" in the sample), so compare it as a string rather than reading it
     * as a boolean field.
     */
    public String getS_if_use_integral() {
        return s_if_use_integral;
    }

    public void setS_if_use_integral(String s_if_use_integral) {
        this.s_if_use_integral = s_if_use_integral;
    }

    /**
     * The product list is declared after the accessors but is an ordinary field: it stays null
     * until setProducts is called.
     */
    private List<SOrderProductsBean> products;

    public List<SOrderProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<SOrderProductsBean> products) {
        this.products = products;
    }
}
