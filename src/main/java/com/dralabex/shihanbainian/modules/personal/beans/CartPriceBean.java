/*
 * Carries two independent parts: an ArgsBean with two String values and a DataBean with five
 * String totals. Each part has its own getter and is null until set. Unlike several other beans in
 * this package, it does not extend BaseBean. Only one getter changes what it returns: the pay
 * total falls back to a fixed default.
 */
package com.dralabex.shihanbainian.modules.personal.beans;

import android.text.TextUtils;

public class CartPriceBean {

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
         * Both values are raw Strings, and nothing converts them to numbers or booleans.
         */
        private String cart_num;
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

        private String sh_product_count;
        private String sh_discount_total;
        private String sh_products_price_total;
        private String sh_integral_total;
        private String sh_products_pay_total;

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

        public String getSh_products_pay_total() {
            // TextUtils.isEmpty is true for both null and "", so either one gives "0.00", while
            // "12.50" comes back unchanged. The field itself still holds null or "". The other
            // four totals have no such fallback and can return null.
            return TextUtils.isEmpty(sh_products_pay_total)?"0.00":sh_products_pay_total;
        }

        public void setSh_products_pay_total(String sh_products_pay_total) {
            this.sh_products_pay_total = sh_products_pay_total;
        }
    }
}
