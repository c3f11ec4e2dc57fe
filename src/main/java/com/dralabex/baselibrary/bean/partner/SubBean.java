/*
 * Wraps a DataBean holding a row count and a list of ShItemsBean entries. Each entry carries an
 * id, images, names, share fields, a URL and a target pair made of sh_target and sh_target_val.
 * Readers go through getData(), getSh_items(), then an entry's getters, checking for null at each
 * step since no level has a default. Accessors only store and return references; none validates,
 * copies or links fields, so whoever sets sh_target and sh_target_val must keep them consistent.
 */
package com.dralabex.baselibrary.bean.partner;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class SubBean extends CommonBaseBean {

    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A String that nothing here compares with the length of sh_items.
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

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        public static class ShItemsBean {

            private String sh_id;
            private String sh_image;
            private String sh_name;
            private String sh_share_image;
            private String sh_share_url;
            private String sh_subname;
            /**
             * Held as a String, not a boolean, so callers must compare its text themselves; a null
             * value is stored without complaint.
             */
            private String sh_is_time_honored;
            private String sh_laozihao_icon;//品质老子号图标
            /**
             * sh_target and sh_target_val are independent fields, so setting one leaves the other
             * unchanged, and a reader may see a target type paired with a stale or null value if
             * only one was updated.
             */
            private String sh_target;//跳转目标类型
            private String sh_target_val;//对应目标类型链接
            /**
             * Separate from sh_share_url and sh_target_val; no accessor falls back from one to
             * another when this is null.
             */
            private String sh_url;

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_target_val() {
                return sh_target_val;
            }

            public void setSh_target_val(String sh_target_val) {
                this.sh_target_val = sh_target_val;
            }

            public String getSh_is_time_honored() {
                return sh_is_time_honored;
            }

            public void setSh_is_time_honored(String sh_is_time_honored) {
                this.sh_is_time_honored = sh_is_time_honored;
            }

            public String getSh_laozihao_icon() {
                return sh_laozihao_icon;
            }

            public void setSh_laozihao_icon(String sh_laozihao_icon) {
                this.sh_laozihao_icon = sh_laozihao_icon;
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

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
            }

            public String getSh_share_url() {
                return sh_share_url;
            }

            public void setSh_share_url(String sh_share_url) {
                this.sh_share_url = sh_share_url;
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
        }
    }
}
