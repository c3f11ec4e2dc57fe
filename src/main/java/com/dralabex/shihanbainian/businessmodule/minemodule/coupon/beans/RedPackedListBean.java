/*
 * Holds a list response with a code and message, a data part and an args part. The data part
 * carries a total row count, the bupiao value with its introduction text and a list of items, and
 * the args part carries a cart number and a vip flag. It has plain fields with getters and setters
 * and no logic. Every value is a String, so counts such as sh_total_rows must be parsed before
 * use.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans;

import java.util.List;

public class RedPackedListBean {
    /**
     * The code and msg are stored as given and nothing here checks the code, so data may be null
     * and callers must test both.
     */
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

    public static class ArgsBean {
        private String cart_num;
        /**
         * Vip flag kept as a String, not a boolean, so callers compare text.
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
         * Total row count as text, e.g. "25". It is separate from sh_items, and the class never
         * compares the two, so a list of 10 items with "25" here is stored as is.
         */
        private String sh_total_rows;
        private String sh_bupiao;
        private List<ShItemsBean> sh_items;
        private String sh_bupiao_introduce;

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
         * Returns the stored list reference rather than a copy, so edits to the result change this
         * bean.
         */
        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * One list row. sh_page_type and sh_type_reason are free Strings the class never checks,
         * and sh_amount and sh_create_at are raw text that the caller must parse.
         */
        public static class ShItemsBean {
            private String sh_page_type;
            private String sh_id;
            private String sh_type_reason;
            private String sh_detail_no;
            private String sh_amount;
            private String sh_create_at;

            public String getSh_page_type() {
                return sh_page_type;
            }

            public void setSh_page_type(String sh_page_type) {
                this.sh_page_type = sh_page_type;
            }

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
}
