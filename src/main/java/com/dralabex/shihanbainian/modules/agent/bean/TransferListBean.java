/*
 * Holds one paged response of transfer entries: the page number, page size and total row count,
 * all as strings, plus the entries on that page. The page count is not stored; a caller with total
 * "45" and size "20" has to parse both and round up to get 3. Each entry carries an id, an
 * applicant name, a type description, a time, and both a raw status and its display text.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import java.util.List;

public class TransferListBean {

    private String sh_page;
    private String sh_page_size;
    private String sh_total_rows;
    /**
     * Entries of this page; null until set, and the setter stores the given list reference.
     */
    private List<ShDataBean> sh_data;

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

    public List<ShDataBean> getSh_data() {
        return sh_data;
    }

    public void setSh_data(List<ShDataBean> sh_data) {
        this.sh_data = sh_data;
    }

    public static class ShDataBean {

        private String sh_status_text;
        private String sh_time;
        private String sh_type_desc;
        /**
         * Raw status value kept beside sh_status_text, so code can branch on it while showing the
         * text; nothing here keeps the two in step.
         */
        private String sh_status;
        private String sh_id;
        private String sh_apply_name;

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_apply_name() {
            return sh_apply_name;
        }

        public void setSh_apply_name(String sh_apply_name) {
            this.sh_apply_name = sh_apply_name;
        }

        public String getSh_type_desc() {
            return sh_type_desc;
        }

        public void setSh_type_desc(String sh_type_desc) {
            this.sh_type_desc = sh_type_desc;
        }

        public String getSh_time() {
            return sh_time;
        }

        public void setSh_time(String sh_time) {
            this.sh_time = sh_time;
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
