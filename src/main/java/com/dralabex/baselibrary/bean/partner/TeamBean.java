/*
 * Carries a DataBean that mixes page-level fields (share image, title and URL, rule text and a row
 * count) with a list of ShItemsBean entries. Each entry holds a head image URL, id, mobile,
 * nickname and a start time string. Callers go through getData() and then either read the share
 * fields directly or iterate getSh_items(). All accessors store and return references unchanged,
 * so the reader must handle any null or malformed value that passes through.
 */
package com.dralabex.baselibrary.bean.partner;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class TeamBean extends CommonBaseBean {

    /**
     * Null until setData runs; getData() does not create one on demand.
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
         * sh_partner_team_share_img and sh_share_img are two distinct fields; nothing here makes
         * one default to the other.
         */
        private String sh_partner_team_share_img;
        private String sh_rule_text;
        private String sh_share_img;
        private String sh_share_title;
        private String sh_share_url;
        /**
         * A String count kept apart from sh_items, with no check that the two agree.
         */
        private String sh_total_rows;
        private List<ShItemsBean> sh_items;

        public String getSh_partner_team_share_img() {
            return sh_partner_team_share_img;
        }

        public void setSh_partner_team_share_img(String sh_partner_team_share_img) {
            this.sh_partner_team_share_img = sh_partner_team_share_img;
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
         * Static nested, so instances need no enclosing DataBean; each holds five independent
         * Strings.
         */
        public static class ShItemsBean {

            private String sh_headimgurl;
            private String sh_id;
            /**
             * Kept exactly as passed to setSh_mobile; the getter applies no formatting.
             */
            private String sh_mobile;
            private String sh_nick_name;
            /**
             * Stored as a raw String with no parsing, so its format is whatever the setter
             * received.
             */
            private String sh_partner_start_at;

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

            public String getSh_mobile() {
                return sh_mobile;
            }

            public void setSh_mobile(String sh_mobile) {
                this.sh_mobile = sh_mobile;
            }

            public String getSh_nick_name() {
                return sh_nick_name;
            }

            public void setSh_nick_name(String sh_nick_name) {
                this.sh_nick_name = sh_nick_name;
            }

            public String getSh_partner_start_at() {
                return sh_partner_start_at;
            }

            public void setSh_partner_start_at(String sh_partner_start_at) {
                this.sh_partner_start_at = sh_partner_start_at;
            }
        }
    }
}
