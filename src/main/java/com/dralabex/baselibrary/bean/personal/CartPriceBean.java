/*
 * Holds cart pricing in two parts, an ArgsBean of cart_num and is_vip and a DataBean of totals,
 * each a plain nested holder reached through the outer getters. It extends no base class. All
 * values are Strings, and only the pay total gets a fallback when read.
 */
package com.dralabex.baselibrary.bean.personal;

import android.text.TextUtils;

/**
 * 购物车价格信息实体类
 */
public class CartPriceBean {

    /**
     * args : {"cart_num":"12","is_vip":"1"}
     * data : {"sh_product_count":"20","sh_discount_total":"20.00","sh_products_price_total":"180.00","sh_products_pay_total":"164.00","sh_integral_total":"1"}
     */

    private ArgsBean args;
    private DataBean data;

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class ArgsBean {
        /**
         * cart_num : 12
         * is_vip : 1
         */

        private String cart_num;
        /**
         * is_vip is text, not a flag, so callers compare its string value.
         */
        private String is_vip;

        public String getCart_num() {
            return cart_num;
        }

        public void setCart_num(String cart_num) {
            this.cart_num = cart_num;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }
    }

    public static class DataBean {
        /**
         * sh_product_count : 20
         * sh_discount_total : 20.00
         * sh_products_price_total : 180.00
         * sh_products_pay_total : 164.00
         * sh_integral_total : 1
         */

        private String sh_product_count;
        /**
         * The totals are decimal strings, so any arithmetic across them needs parsing first. This
         * class never checks that they agree with one another.
         */
        private String sh_discount_total;
        private String sh_products_price_total;
        private String sh_products_pay_total;
        private String sh_integral_total;

        public String getSh_product_count() {
            return sh_product_count;
        }

        public void setSh_product_count(String sh_product_count) {
            this.sh_product_count = sh_product_count;
        }

        public String getSh_discount_total() {
            return sh_discount_total;
        }

        public void setSh_discount_total(String sh_discount_total) {
            this.sh_discount_total = sh_discount_total;
        }

        public String getSh_products_price_total() {
            return sh_products_price_total;
        }

        public void setSh_products_price_total(String sh_products_price_total) {
            this.sh_products_price_total = sh_products_price_total;
        }

        public String getSh_integral_total() {
            return sh_integral_total;
        }

        public void setSh_integral_total(String sh_integral_total) {
            this.sh_integral_total = sh_integral_total;
        }

        /**
         * Falls back to "0.00" when the field is null or empty, since TextUtils.isEmpty covers
         * both: null gives "0.00", "" gives "0.00", and "164.00" is returned as is. A single space
         * is not empty and passes through. The setter still stores whatever it gets, so the
         * fallback applies only on read.
         */
        public String getSh_products_pay_total() {
            return TextUtils.isEmpty(sh_products_pay_total) ? "0.00" : sh_products_pay_total;
        }

        public void setSh_products_pay_total(String sh_products_pay_total) {
            this.sh_products_pay_total = sh_products_pay_total;
        }
    }
}
