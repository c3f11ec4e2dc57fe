/*
 * Holds a response whose DataBean carries a row-count string, share and rule text fields, and a
 * list of items, each with an id, a creation time, an avatar URL and a nickname. Everything is a
 * plain string behind a getter and setter, nothing is validated, and unset fields and the list
 * stay null.
 */
package com.dralabex.shihanbainian.modules.partner.bean;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class FansBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Fields and accessors are declared in mixed order, with sh_items placed after some accessors;
     * Java resolves fields regardless of position, so the order carries no meaning.
     */
    public static class DataBean {

        private String sh_total_rows;
        /**
         * A URL kept as a plain string with no format check; whoever opens or shares it must
         * handle null or empty text.
         */
        private String sh_share_url;
        private String sh_share_title;
        private String sh_share_img;
        private String sh_share_content;
        private String sh_rule_text;

        public String getSh_share_content() {
            return sh_share_content;
        }

        public void setSh_share_content(String sh_share_content) {
            this.sh_share_content = sh_share_content;
        }

        private List<ShItemsBean> sh_items;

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

        /**
         * Stores the caller's list itself, so later edits to it show through getSh_items.
         */
        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        public static class ShItemsBean {

            private String sh_id;
            /**
             * A time held as text in whatever format it was set with; no parsing or time zone
             * handling happens here.
             */
            private String sh_create_at;
            /**
             * An image loader given this value should be guarded against null or empty, the way
             * the adapters check their URLs with TextUtils.isEmpty before loading.
             */
            private String sh_headimgurl;
            private String sh_nick_name;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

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

            public String getSh_nick_name() {
                return sh_nick_name;
            }

            public void setSh_nick_name(String sh_nick_name) {
                this.sh_nick_name = sh_nick_name;
            }
        }
    }
}
