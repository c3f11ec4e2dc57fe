/*
 * Holds one cash record parsed by Gson: amount, account fields, identity fields, timestamps,
 * status and refusal text. Every value is a String taken as received. There is no parsing,
 * validation or ordering of calls: callers read data through getters and must treat any field, or
 * data itself, as possibly null.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean;

import com.dralabex.common.bean.base.CommonBaseBean;

public class CashInfoBean extends CommonBaseBean {
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Null when the response carries no data key, so callers must check it before calling any
     * getter.
     */
    private DataBean data;

    /**
     * Flat record with no nested lists; each field maps by its exact name, including the spelling
     * of sh_acount and sh_refuse_resaon.
     */
    public static class DataBean {

        private String sh_amount;
        private String sh_acount;
        private String sh_acount_name;
        /**
         * The three timestamps stay as unparsed strings, so sorting them or doing date maths needs
         * the caller to convert them.
         */
        private String sh_create_at;
        /**
         * A raw status value sits next to a display label; code that branches should use
         * sh_status, and the label is for display.
         */
        private String sh_status;
        private String sh_status_label;
        private String sh_verify_at;
        private String sh_id_card_no;
        private String sh_real_name;
        private String sh_cash_no;
        private String sh_done_at;
        /**
         * Null when the response leaves this key out; nothing here ties it to a given status
         * value.
         */
        private String sh_refuse_resaon;

        public String getSh_id_card_no() {
            return sh_id_card_no;
        }

        public void setSh_id_card_no(String sh_id_card_no) {
            this.sh_id_card_no = sh_id_card_no;
        }

        public String getSh_real_name() {
            return sh_real_name;
        }

        public void setSh_real_name(String sh_real_name) {
            this.sh_real_name = sh_real_name;
        }

        public String getSh_amount() {
            return sh_amount;
        }

        public void setSh_amount(String sh_amount) {
            this.sh_amount = sh_amount;
        }

        public String getSh_acount() {
            return sh_acount;
        }

        public void setSh_acount(String sh_acount) {
            this.sh_acount = sh_acount;
        }

        public String getSh_acount_name() {
            return sh_acount_name;
        }

        public void setSh_acount_name(String sh_acount_name) {
            this.sh_acount_name = sh_acount_name;
        }

        public String getSh_cash_no() {
            return sh_cash_no;
        }

        public void setSh_cash_no(String sh_cash_no) {
            this.sh_cash_no = sh_cash_no;
        }

        public String getSh_create_at() {
            return sh_create_at;
        }

        public void setSh_create_at(String sh_create_at) {
            this.sh_create_at = sh_create_at;
        }

        public String getSh_status() {
            return sh_status;
        }

        public void setSh_status(String sh_status) {
            this.sh_status = sh_status;
        }

        public String getSh_status_label() {
            return sh_status_label;
        }

        public void setSh_status_label(String sh_status_label) {
            this.sh_status_label = sh_status_label;
        }

        public String getSh_verify_at() {
            return sh_verify_at;
        }

        public void setSh_verify_at(String sh_verify_at) {
            this.sh_verify_at = sh_verify_at;
        }

        public String getSh_done_at() {
            return sh_done_at;
        }

        public void setSh_done_at(String sh_done_at) {
            this.sh_done_at = sh_done_at;
        }

        public String getSh_refuse_resaon() {
            return sh_refuse_resaon;
        }

        public void setSh_refuse_resaon(String sh_refuse_resaon) {
            this.sh_refuse_resaon = sh_refuse_resaon;
        }
    }

}
