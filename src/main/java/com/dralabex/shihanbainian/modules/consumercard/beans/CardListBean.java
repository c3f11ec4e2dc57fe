/*
 * Holds the response for the user's consumer-card list as code, msg, data and args, where data
 * wraps a total row count and a list of ShItemsBean entries. MyConsumerCartPresenter passes data
 * to the view when code equals "0" and calls showLoadFail otherwise. ConsumerCardAdapter binds
 * each ShItemsBean to one row. All values are Strings, and the list is stored exactly as given, so
 * it may be null when absent.
 */
package com.dralabex.shihanbainian.modules.consumercard.beans;

import java.util.List;

public class CardListBean {

    /**
     * Only "0" is treated as success by MyConsumerCartPresenter; null or any other value leads to
     * showLoadFail.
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

    public static class DataBean {

        /**
         * The count is kept as a string, separate from sh_items; nothing here checks that it
         * matches the list size.
         */
        private String sh_total_rows;
        /**
         * The list object is stored and returned as is, so changes made to it are visible through
         * the bean.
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
         * Each instance is one card row. The adapter reads sh_seller_logo, sh_channel_name,
         * sh_status_label, sh_amount, sh_code_num and sh_status; sh_id, sh_trade_no and
         * sh_seller_name are not read by the shown adapter.
         */
        public static class ShItemsBean {

            private String sh_id;
            private String sh_trade_no;
            private String sh_amount;
            private String sh_code_num;
            /**
             * The adapter compares this as a string: "0", "1" and "2" select row backgrounds, and
             * any other value selects none.
             */
            private String sh_status;
            private String sh_seller_logo;
            private String sh_seller_name;
            private String sh_channel_name;
            private String sh_status_label;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_trade_no() {
                return sh_trade_no;
            }

            public void setSh_trade_no(String sh_trade_no) {
                this.sh_trade_no = sh_trade_no;
            }

            public String getSh_amount() {
                return sh_amount;
            }

            public void setSh_amount(String sh_amount) {
                this.sh_amount = sh_amount;
            }

            public String getSh_code_num() {
                return sh_code_num;
            }

            public void setSh_code_num(String sh_code_num) {
                this.sh_code_num = sh_code_num;
            }

            public String getSh_status() {
                return sh_status;
            }

            public void setSh_status(String sh_status) {
                this.sh_status = sh_status;
            }

            public String getSh_seller_logo() {
                return sh_seller_logo;
            }

            public void setSh_seller_logo(String sh_seller_logo) {
                this.sh_seller_logo = sh_seller_logo;
            }

            public String getSh_seller_name() {
                return sh_seller_name;
            }

            public void setSh_seller_name(String sh_seller_name) {
                this.sh_seller_name = sh_seller_name;
            }

            public String getSh_channel_name() {
                return sh_channel_name;
            }

            public void setSh_channel_name(String sh_channel_name) {
                this.sh_channel_name = sh_channel_name;
            }

            public String getSh_status_label() {
                return sh_status_label;
            }

            public void setSh_status_label(String sh_status_label) {
                this.sh_status_label = sh_status_label;
            }
        }
    }

    /**
     * This duplicates CardDetailBean.ArgsBean field for field, but the two are distinct types.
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
