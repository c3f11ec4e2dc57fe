/*
 * Holds the response for a single consumer card as an envelope of code, msg, data and args, where
 * data carries the card's fields and args carries cart_num and is_vip. ConsumerDetailPresenter
 * reads code and hands data to the detail view only when code equals "0"; the shown presenters
 * never read msg or args here. Every value is kept as a String, including amounts, times and
 * status, so callers compare against string literals and do any parsing themselves. The getters
 * and setters do no validation, and fields that are never set stay null.
 */
package com.dralabex.shihanbainian.modules.consumercard.beans;

public class CardDetailBean {

    /**
     * The presenter compares this with the literal "0"; null or any other string counts as not
     * successful.
     */
    private String code;
    private String msg;
    /**
     * This is null when the response lacks it, and ConsumerDetailPresenter passes it to the view
     * unchecked whenever the code is "0".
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
     * These are the card detail fields: the list item's id, amount, code number, status, status
     * label and channel name, plus payment, use and cancel details and sh_qr_code.
     */
    public static class DataBean {

        private String sh_cancel_reason_label;
        private String sh_id;
        private String sh_channel_id;
        /**
         * This is a string, not a number, so no rounding or parsing happens in this class.
         */
        private String sh_amount;
        private String sh_code_num;
        /**
         * This is the raw status string; the text meant for display is in sh_status_label.
         */
        private String sh_status;
        /**
         * The pay, use and cancel times are kept as the raw strings received; no date parsing
         * happens in this class.
         */
        private String sh_pay_at;
        private String sh_use_at;
        private String sh_cancel_at;
        private String sh_payment_name;
        private String sh_pay_no;
        private String sh_status_label;
        private String sh_channel_name;
        private String sh_qr_code;

        public String getSh_cancel_reason_label() {
            return sh_cancel_reason_label;
        }

        public void setSh_cancel_reason_label(String sh_cancel_reason_label) {
            this.sh_cancel_reason_label = sh_cancel_reason_label;
        }

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_channel_id() {
            return sh_channel_id;
        }

        public void setSh_channel_id(String sh_channel_id) {
            this.sh_channel_id = sh_channel_id;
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

        public String getSh_pay_at() {
            return sh_pay_at;
        }

        public void setSh_pay_at(String sh_pay_at) {
            this.sh_pay_at = sh_pay_at;
        }

        public String getSh_use_at() {
            return sh_use_at;
        }

        public void setSh_use_at(String sh_use_at) {
            this.sh_use_at = sh_use_at;
        }

        public String getSh_cancel_at() {
            return sh_cancel_at;
        }

        public void setSh_cancel_at(String sh_cancel_at) {
            this.sh_cancel_at = sh_cancel_at;
        }

        public String getSh_payment_name() {
            return sh_payment_name;
        }

        public void setSh_payment_name(String sh_payment_name) {
            this.sh_payment_name = sh_payment_name;
        }

        public String getSh_pay_no() {
            return sh_pay_no;
        }

        public void setSh_pay_no(String sh_pay_no) {
            this.sh_pay_no = sh_pay_no;
        }

        public String getSh_status_label() {
            return sh_status_label;
        }

        public void setSh_status_label(String sh_status_label) {
            this.sh_status_label = sh_status_label;
        }

        public String getSh_channel_name() {
            return sh_channel_name;
        }

        public void setSh_channel_name(String sh_channel_name) {
            this.sh_channel_name = sh_channel_name;
        }

        public String getSh_qr_code() {
            return sh_qr_code;
        }

        public void setSh_qr_code(String sh_qr_code) {
            this.sh_qr_code = sh_qr_code;
        }
    }

    /**
     * This has the same two string fields as CardListBean.ArgsBean but is a separate type, so an
     * instance of one cannot be assigned to the other.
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
