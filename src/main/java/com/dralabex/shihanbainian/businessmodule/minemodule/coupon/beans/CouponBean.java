/*
 * Holds a coupon-list response in plain getters and setters. It has a top-level code and message,
 * a DataBean with a row count and a list of ShItemsBean entries, and an ArgsBean with two more
 * strings. Nothing here checks or converts values. Every object and String field starts null and
 * isExpanded starts false, and each changes only through its setter or whatever fills the fields.
 * Counts, amounts and times are all Strings, so callers that compute with them must parse them and
 * handle null or non-numeric text themselves.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans;

import java.util.List;

public class CouponBean {

    /**
     * The status is text, not a number, so compare it with equals. Using == on a String compares
     * references.
     */
    private String code;
    private String msg;
    /**
     * This is null until set, so anyone reading getData() must check it before reaching the row
     * count or the item list.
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
     * This is one page of coupon entries. The total row count is a String, so
     * Integer.parseInt("25") gives 25, while null or "" makes the parse throw
     * NumberFormatException.
     */
    public static class DataBean {

        private String sh_total_rows;
        /**
         * This is null until set. The setter stores the given list itself and the getter hands
         * back that same list, so a change made through either shows for every holder of this
         * DataBean.
         */
        private List<ShItemsBean> sh_items;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * This is one coupon entry. The fields from sh_id to sh_redirectId carry the sh_ prefix,
         * while description through target do not. No field has an annotation, so a mapper that
         * binds by field name looks for these exact spellings.
         */
        public static class ShItemsBean {

            private String sh_id;
            /**
             * Both counts are Strings, so any arithmetic needs both parsed first. Adding "5" and
             * "3" as Strings gives "53", not 8.
             */
            private String sh_use_num;
            private String sh_num;
            private String sh_name;
            private String sh_simple_action;
            private String sh_discount_amount;
            private String sh_description;
            private String sh_short_description;
            /**
             * The start and end times are raw text and no format is enforced here. Ordering or
             * comparing them depends on how callers parse them.
             */
            private String sh_start_at;
            private String sh_end_at;
            private String sh_allow_additional_discount;
            private String sh_redirect_attribute;
            private String sh_redirectId;
            private String description;
            private String valid_days;
            private String detail_desc;
            private String target_val;
            private String target;


            /**
             * This is the only non-String field, and it starts false on each new instance. It is
             * private, so outside this class only setIsExpanded changes it.
             */
            private boolean isExpanded;

            public String getTarget() {
                return target;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public String getTarget_val() {
                return target_val;
            }

            public void setTarget_val(String target_val) {
                this.target_val = target_val;
            }

            /**
             * The accessors use camel case while the field is named detail_desc. Renaming these
             * methods leaves the field that a name-based mapper binds unchanged.
             */
            public String getDetailDesc() {
                return detail_desc;
            }

            public void setDetailDesc(String detail_desc) {
                this.detail_desc = detail_desc;
            }

            /**
             * As with detail_desc, the accessor name differs from the field valid_days, and the
             * field name is the one that matters for name-based binding.
             */
            public String getValidDays() {
                return valid_days;
            }

            public void setValidDays(String valid_days) {
                this.valid_days = valid_days;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public boolean isExpanded() {
                return isExpanded;
            }

            public void setIsExpanded(boolean isExpanded) {
                this.isExpanded = isExpanded;
            }

            public String getSh_redirect_attribute() {
                return sh_redirect_attribute;
            }

            public void setSh_redirect_attribute(String sh_redirect_attribute) {
                this.sh_redirect_attribute = sh_redirect_attribute;
            }

            public String getSh_redirectId() {
                return sh_redirectId;
            }

            public void setSh_redirectId(String sh_redirectId) {
                this.sh_redirectId = sh_redirectId;
            }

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
     * These are extra values sent with the response, both kept as Strings. is_vip holds text
     * rather than a boolean, so any test on it must compare against the string values the payload
     * uses.
     */
    public static class ArgsBean {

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
}
