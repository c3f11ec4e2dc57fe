/*
 * Holds a coupon result as a tree of plain mutable objects. At the top are code, msg, a DataBean
 * and an ArgsBean, and DataBean carries a row count and a list of ShItemsBean entries. Every leaf
 * value is stored as a String, including counts, amounts and the two sh_..._at values, so callers
 * that compute with or compare them must parse the text themselves and handle null or malformed
 * values. No method validates, copies or derives anything: each getter returns exactly what its
 * setter last stored, or null if it was never set.
 */
package com.dralabex.shihanbainian.modules.coupon.beans;

import java.util.List;

/**
 * Top-level holder whose code and msg are kept as text, so a status check has to compare against a
 * string literal; an int comparison will not compile against this field.
 */
public class CouponBean
{

    private String code;
    private String msg;
    /**
     * Null until setData is called, so callers reaching into getData().getSh_items() must check
     * both levels for null.
     */
    private DataBean data;
    private ArgsBean args;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    /**
     * sh_total_rows is a String independent of sh_items, and nothing ties it to the list size: a
     * value of "20" beside a list of 10 entries is kept as it is.
     */
    public static class DataBean {

        private String sh_total_rows;
        private List<ShItemsBean> sh_items;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        /**
         * Returns the stored list reference itself, not a copy, so adding or removing entries
         * through it changes this bean; null when never set.
         */
        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * One coupon entry with eleven String fields. sh_num and sh_use_num are two separate
         * strings, and nothing here computes their difference or checks that one does not exceed
         * the other.
         */
        public static class ShItemsBean {

            private String sh_id;
            private String sh_allow_additional_discount;
            private String sh_num;
            private String sh_use_num;
            private String sh_name;
            private String sh_simple_action;
            /**
             * The discount amount is text, and parsing it is left to the caller, so a null or
             * non-numeric value fails at the caller's parse, not here.
             */
            private String sh_discount_amount;
            private String sh_description;
            private String sh_short_description;
            /**
             * sh_start_at and sh_end_at are stored as unparsed strings, and no ordering between
             * them is checked, so an end earlier than the start is accepted.
             */
            private String sh_start_at;
            private String sh_end_at;

            public String getSh_allow_additional_discount() {
                return sh_allow_additional_discount;
            }

            public void setSh_allow_additional_discount(String sh_allow_additional_discount) {
                this.sh_allow_additional_discount = sh_allow_additional_discount;
            }

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_num() {
                return sh_num;
            }

            public void setSh_num(String sh_num) {
                this.sh_num = sh_num;
            }

            public String getSh_use_num() {
                return sh_use_num;
            }

            public void setSh_use_num(String sh_use_num) {
                this.sh_use_num = sh_use_num;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_simple_action() {
                return sh_simple_action;
            }

            public void setSh_simple_action(String sh_simple_action) {
                this.sh_simple_action = sh_simple_action;
            }

            public String getSh_discount_amount() {
                return sh_discount_amount;
            }

            public void setSh_discount_amount(String sh_discount_amount) {
                this.sh_discount_amount = sh_discount_amount;
            }

            public String getSh_description() {
                return sh_description;
            }

            public void setSh_description(String sh_description) {
                this.sh_description = sh_description;
            }

            public String getSh_short_description() {
                return sh_short_description;
            }

            public void setSh_short_description(String sh_short_description) {
                this.sh_short_description = sh_short_description;
            }

            public String getSh_start_at() {
                return sh_start_at;
            }

            public void setSh_start_at(String sh_start_at) {
                this.sh_start_at = sh_start_at;
            }

            public String getSh_end_at() {
                return sh_end_at;
            }

            public void setSh_end_at(String sh_end_at) {
                this.sh_end_at = sh_end_at;
            }
        }
    }

    /**
     * RedPackedDetailBean and RedPackedListBean each declare their own ArgsBean with the same two
     * fields. The three are distinct types, so an instance of one cannot be passed to another's
     * setArgs.
     */
    public static class ArgsBean {

        private String cart_num;
        /**
         * is_vip is a String rather than a boolean, so any test must compare its text, and it is
         * null when never set.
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
}
