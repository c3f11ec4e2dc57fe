/*
 * Holds one team-list result: a data object with sharing and rule texts, a total row count and a
 * list of member entries. Each entry carries a head image URL, id, mobile, nickname and partner
 * start time. Every value, counts included, is a String, so any arithmetic or date handling is
 * left to the caller after parsing. The getCode and getMsg checks that MyTeamPresenter makes on
 * this class are inherited from BaseBean; this class adds only the data payload.
 */
package com.dralabex.shihanbainian.modules.partner.bean;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class TeamBean extends BaseBean {

    /**
     * Null until set; MyTeamPresenter passes getData() to the view with no null check, so the view
     * must cope with null.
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
         * These image URLs and texts are stored as given; none is checked here, so any may be null
         * or empty.
         */
        private String sh_partner_team_share_img;
        private String sh_rule_text;
        private String sh_share_img;
        private String sh_share_title;
        private String sh_share_url;
        /**
         * Total row count as text, not an int; parse it before comparing it with the number of
         * loaded items, and expect a NumberFormatException if it is empty or not numeric.
         */
        private String sh_total_rows;
        /**
         * Member entries for one page; the setter stores the list and the getter returns that same
         * list without copying, so changing the returned list changes this bean.
         */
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
         * One team member row; every field is a String kept exactly as set.
         */
        public static class ShItemsBean {

            private String sh_headimgurl;
            private String sh_id;
            private String sh_mobile;
            private String sh_nick_name;
            /**
             * Partner start time as raw text; no date format is enforced here.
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
