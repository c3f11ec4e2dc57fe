/*
 * Holds one DataBean with several text fields, a text row count and a list of ShItemsBean entries.
 * Each value is stored and returned as assigned, with nothing derived, parsed or validated.
 * Callers read getData() and then getSh_items(), and must allow for null at each level because no
 * field has a default.
 */
package com.dralabex.baselibrary.bean.partner;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class FansBean extends CommonBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A text count that is never compared with sh_items, so a caller must parse it, e.g. with
         * Integer.parseInt("12"), before any numeric use.
         */
        private String sh_total_rows;
        private String sh_share_content;
        private String sh_rule_text;
        private String sh_share_img;
        private String sh_share_title;
        private String sh_share_url;
        /**
         * The getter returns this reference directly and the setter keeps whatever list it gets,
         * including null, so changes made through either side are shared.
         */
        private List<ShItemsBean> sh_items;

        public String getSh_share_content() {
            return sh_share_content;
        }

        public void setSh_share_content(String sh_share_content) {
            this.sh_share_content = sh_share_content;
        }

        public String getSh_rule_text() {
            return sh_rule_text;
        }

        public void setSh_rule_text(String sh_rule_text) {
            this.sh_rule_text = sh_rule_text;
        }

        public String getSh_share_img() {
            return sh_share_img;
        }

        public void setSh_share_img(String sh_share_img) {
            this.sh_share_img = sh_share_img;
        }

        public String getSh_share_title() {
            return sh_share_title;
        }

        public void setSh_share_title(String sh_share_title) {
            this.sh_share_title = sh_share_title;
        }

        public String getSh_share_url() {
            return sh_share_url;
        }

        public void setSh_share_url(String sh_share_url) {
            this.sh_share_url = sh_share_url;
        }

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
         * One element of sh_items. Its four fields are independent strings, each null until set.
         */
        public static class ShItemsBean {

            /**
             * Plain text with no date handling here. Any sorting or formatting of it is left to
             * the caller, and text order can differ from numeric order.
             */
            private String sh_create_at;
            private String sh_headimgurl;
            private String sh_id;
            private String sh_nick_name;

            public String getSh_create_at() {
                return sh_create_at;
            }

            public void setSh_create_at(String sh_create_at) {
                this.sh_create_at = sh_create_at;
            }

            public String getSh_headimgurl() {
                return sh_headimgurl;
            }

            public void setSh_headimgurl(String sh_headimgurl) {
                this.sh_headimgurl = sh_headimgurl;
            }

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_nick_name() {
                return sh_nick_name;
            }

            public void setSh_nick_name(String sh_nick_name) {
                this.sh_nick_name = sh_nick_name;
            }
        }
    }
}
