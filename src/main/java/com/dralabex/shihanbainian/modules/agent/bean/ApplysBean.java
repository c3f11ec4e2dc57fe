/*
 * Holds one page of the user's agent applications, carried as the data of BaseApplysBean. It
 * contains the page number, page size and total row count, plus the rows for this page in sh_data.
 * Each row has the id, name, mobile, ID card, wechat, address, a status and its status text, as
 * listed in the block comment above the list field. Every value, including the paging numbers, is
 * a String, and unset fields read as null.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import java.util.List;

/**
 * 我的代理申请列表实体
 */

public class ApplysBean {
    /**
     * Paging values are text and must be parsed before use. With sh_total_rows "45" and
     * sh_page_size "10", ceiling division (45 + 10 - 1) / 10 gives 5 pages.
     */
    private String sh_page;
    private String sh_page_size;
    private String sh_total_rows;

    public String getSh_page() {
        return sh_page;
    }

    public void setSh_page(String sh_page) {
        this.sh_page = sh_page;
    }

    public String getSh_page_size() {
        return sh_page_size;
    }

    public void setSh_page_size(String sh_page_size) {
        this.sh_page_size = sh_page_size;
    }

    public String getSh_total_rows() {
        return sh_total_rows;
    }

    public void setSh_total_rows(String sh_total_rows) {
        this.sh_total_rows = sh_total_rows;
    }
    /*
    sh_data : [{"sh_id":"我的代理ID","sh_name":"真实姓名","sh_mobile":"联系手机","sh_id_card":"身份证号码",
                "sh_wechat":"微信号码","sh_address":"联系地址","sh_status":"状态","sh_status_text":"状态描述"}]
     */
    private List<ShData> sh_data;

    /**
     * Returns the stored list itself; it may be null when never set, so check before iterating.
     */
    public List<ShData> getSh_data() {
        return sh_data;
    }

    public void setSh_data(List<ShData> sh_data) {
        this.sh_data = sh_data;
    }

    public static class ShData {
        private String sh_id;
        private String sh_name;
        private String sh_mobile;
        private String sh_id_card;
        private String sh_wechat;
        private String sh_address;
        /**
         * sh_status is the raw status value and sh_status_text is the description shown for it;
         * neither is checked against the other here.
         */
        private String sh_status;
        private String sh_status_text;

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_mobile() {
            return sh_mobile;
        }

        public void setSh_mobile(String sh_mobile) {
            this.sh_mobile = sh_mobile;
        }

        public String getSh_id_card() {
            return sh_id_card;
        }

        public void setSh_id_card(String sh_id_card) {
            this.sh_id_card = sh_id_card;
        }

        public String getSh_wechat() {
            return sh_wechat;
        }

        public void setSh_wechat(String sh_wechat) {
            this.sh_wechat = sh_wechat;
        }

        public String getSh_address() {
            return sh_address;
        }

        public void setSh_address(String sh_address) {
            this.sh_address = sh_address;
        }

        public String getSh_status() {
            return sh_status;
        }

        public void setSh_status(String sh_status) {
            this.sh_status = sh_status;
        }

        public String getSh_status_text() {
            return sh_status_text;
        }

        public void setSh_status_text(String sh_status_text) {
            this.sh_status_text = sh_status_text;
        }
    }
}
