/*
 * Holds nested, read-write data. The outer class adds one DataBean to what it inherits from
 * BaseBean. DataBean pairs a row count with a list of ShItemsBean, and each ShItemsBean carries
 * eleven String fields. No method computes, parses or checks anything: every getter returns
 * exactly what its setter last stored, or null if the setter never ran. Callers walk getData(),
 * then getSh_items(), then each item's getters, and must null-check each step.
 */
package com.dralabex.shihanbainian.modules.personal.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class ActivityMessageBean extends BaseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The count is a String, so callers must parse it. It is set apart from sh_items, and
         * nothing keeps it equal to sh_items.size().
         */
        private String sh_total_rows;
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

        /**
         * Stores the caller's list reference as is, without a copy, so later changes to that list
         * show through getSh_items().
         */
        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        public static class ShItemsBean {

            private String sh_date;
            private String sh_id;
            private String sh_image;
            /**
             * No getter turns this into a boolean, so readers compare the raw String themselves.
             */
            private String sh_is_end;
            private String sh_name;
            private String sh_subname;
            private String sh_url;
            /**
             * The four share fields are independent of sh_name, sh_image and sh_url, and none
             * falls back to another when it is empty or null.
             */
            private String sh_share_title;
            private String sh_share_image;
            private String sh_share_desc;
            private String sh_share_url;

            public String getSh_date() {
                return sh_date;
            }

            public void setSh_date(String sh_date) {
                this.sh_date = sh_date;
            }

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_is_end() {
                return sh_is_end;
            }

            public void setSh_is_end(String sh_is_end) {
                this.sh_is_end = sh_is_end;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_subname() {
                return sh_subname;
            }

            public void setSh_subname(String sh_subname) {
                this.sh_subname = sh_subname;
            }

            public String getSh_url() {
                return sh_url;
            }

            public void setSh_url(String sh_url) {
                this.sh_url = sh_url;
            }

            public String getSh_share_title() {
                return sh_share_title;
            }

            public void setSh_share_title(String sh_share_title) {
                this.sh_share_title = sh_share_title;
            }

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
            }

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }

            public String getSh_share_url() {
                return sh_share_url;
            }

            public void setSh_share_url(String sh_share_url) {
                this.sh_share_url = sh_share_url;
            }
        }
    }
}
