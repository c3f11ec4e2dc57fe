/*
 * Describes a purchase summary before payment: total quantity, subtotal, a pay flag, the bupiao
 * and balance amounts, the parts of each applied, the final pay price and the products bought. All
 * values are strings as received. Its nested ShProductsBean is also the element type of
 * OrderDetailBean's top-level product list, so changing it affects both beans.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import java.util.List;

public class PurchaseProductsBean {

    /**
     * sh_qty_total : 总数量
     * sh_subtotal : 总价
     * sh_is_pay : 是否可选择支付方式,1是可以选择,用于购买那里,生成订单后不可选择支付方式，false 就不能去支付的，提示 您的订单还在生成当中
     * sh_bupiao : 补票
     * sh_balance : 余额
     * sh_use_bupiao : 使用补票
     * sh_use_balance : 使用余额
     * sh_pay_price : 支付价格
     * sh_products : [{"sh_name":"优品1","sh_num":"1","sh_price":"10"}]
     */

    private String sh_qty_total;
    private String sh_subtotal;
    /**
     * Per the sample comment, "1" means a payment method may still be chosen; once the order
     * exists it cannot be, and a false value means paying is not possible yet because the order is
     * still being created.
     */
    private String sh_is_pay;
    private String sh_bupiao;
    private String sh_balance;
    /**
     * The amounts actually used from bupiao and balance, kept next to the available amounts
     * sh_bupiao and sh_balance; nothing here makes sure the used amount stays within the available
     * one.
     */
    private String sh_use_bupiao;
    private String sh_use_balance;
    /**
     * The amount left to pay; it is received as is, not computed from the other fields.
     */
    private String sh_pay_price;
    private List<ShProductsBean> sh_products;

    public String getSh_qty_total() {
        return sh_qty_total;
    }

    public void setSh_qty_total(String sh_qty_total) {
        this.sh_qty_total = sh_qty_total;
    }

    public String getSh_subtotal() {
        return sh_subtotal;
    }

    public void setSh_subtotal(String sh_subtotal) {
        this.sh_subtotal = sh_subtotal;
    }

    public String getSh_is_pay() {
        return sh_is_pay;
    }

    public void setSh_is_pay(String sh_is_pay) {
        this.sh_is_pay = sh_is_pay;
    }

    public String getSh_bupiao() {
        return sh_bupiao;
    }

    public void setSh_bupiao(String sh_bupiao) {
        this.sh_bupiao = sh_bupiao;
    }

    public String getSh_balance() {
        return sh_balance;
    }

    public void setSh_balance(String sh_balance) {
        this.sh_balance = sh_balance;
    }

    public String getSh_use_bupiao() {
        return sh_use_bupiao;
    }

    public void setSh_use_bupiao(String sh_use_bupiao) {
        this.sh_use_bupiao = sh_use_bupiao;
    }

    public String getSh_use_balance() {
        return sh_use_balance;
    }

    public void setSh_use_balance(String sh_use_balance) {
        this.sh_use_balance = sh_use_balance;
    }

    public String getSh_pay_price() {
        return sh_pay_price;
    }

    public void setSh_pay_price(String sh_pay_price) {
        this.sh_pay_price = sh_pay_price;
    }

    public List<ShProductsBean> getSh_products() {
        return sh_products;
    }

    public void setSh_products(List<ShProductsBean> sh_products) {
        this.sh_products = sh_products;
    }

    /**
     * A line item with name, quantity and unit price as strings; with the sample values "1" and
     * "10" a caller computing the line total parses both and gets 10.
     */
    public static class ShProductsBean {
        /**
         * sh_name : 优品1
         * sh_num : 1
         * sh_price : 10
         */

        private String sh_name;
        private String sh_num;
        private String sh_price;

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_num() {
            return sh_num;
        }

        public void setSh_num(String sh_num) {
            this.sh_num = sh_num;
        }

        public String getSh_price() {
            return sh_price;
        }

        public void setSh_price(String sh_price) {
            this.sh_price = sh_price;
        }
    }
}
