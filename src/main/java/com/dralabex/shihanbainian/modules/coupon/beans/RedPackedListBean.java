/*
 * Holds a list result as nested mutable objects. It has code and msg, an ArgsBean, and a DataBean
 * with a sh_bupiao value, its sh_bupiao_introduce text, a row count and a list of ShItemsBean
 * entries. Every value is a String stored and returned unchanged, with null for anything never
 * set. No method computes, validates or copies.
 */
package com.dralabex.shihanbainian.modules.coupon.beans;

import java.util.List;

public class RedPackedListBean {

    private String code;
    private String msg;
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
     * sh_total_rows is not tied to sh_items: the count is whatever string was set, and sh_items
     * may hold a different number of entries or be null.
     */
    public static class DataBean {

        /**
         * sh_bupiao is a single string kept apart from the item amounts, and nothing sums
         * sh_amount over sh_items to produce it.
         */
        private String sh_bupiao;
        private String sh_total_rows;
        private String sh_bupiao_introduce;
        private List<ShItemsBean> sh_items;

        public String getSh_bupiao_introduce() {
            return sh_bupiao_introduce;
        }

        public void setSh_bupiao_introduce(String sh_bupiao_introduce) {
            this.sh_bupiao_introduce = sh_bupiao_introduce;
        }

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        public String getSh_bupiao() {
            return sh_bupiao;
        }

        public void setSh_bupiao(String sh_bupiao) {
            this.sh_bupiao = sh_bupiao;
        }

        /**
         * Returns the stored list itself, so edits through it change this bean.
         */
        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * One entry of sh_items. sh_amount is text, so any sign or decimal handling is left to the
         * caller, and sh_create_at is an unparsed string.
         */
        public static class ShItemsBean {

            private String sh_id;
            private String sh_detail_no;
            private String sh_amount;
            private String sh_create_at;
            private String sh_type_reason;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_type_reason() {
                return sh_type_reason;
            }

            public void setSh_type_reason(String sh_type_reason) {
                this.sh_type_reason = sh_type_reason;
            }

            public String getSh_detail_no() {
                return sh_detail_no;
            }

            public void setSh_detail_no(String sh_detail_no) {
                this.sh_detail_no = sh_detail_no;
            }

            public String getSh_amount() {
                return sh_amount;
            }

            public void setSh_amount(String sh_amount) {
                this.sh_amount = sh_amount;
            }

            public String getSh_create_at() {
                return sh_create_at;
            }

            public void setSh_create_at(String sh_create_at) {
                this.sh_create_at = sh_create_at;
            }
        }
    }

    /**
     * A separate type from the ArgsBean classes of CouponBean and RedPackedDetailBean despite
     * identical fields, so instances are not interchangeable.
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
