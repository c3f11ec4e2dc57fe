/*
 * Carries team data on top of BaseBean. Its data section has a number, a rule link, a row count
 * and a list of teams. Each field sits behind a getter and setter pair that stores and returns the
 * value as given, so fields that were never set, including the list, read as null. Counts and
 * times are strings left for callers to parse.
 */
package com.dralabex.shihanbainian.modules.goods.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class ProductTeamBean extends BaseBean{

    /**
     * Null until set, so callers must check it before reading the team list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String sh_number;
        private String sh_rule_url;
        private String sh_row_nums;
        /**
         * One entry per team. The getter returns the stored list itself, not a copy.
         */
        private List<ShTeamListBean> sh_team_list;

        public String getSh_number() {
            return sh_number;
        }

        public void setSh_number(String sh_number) {
            this.sh_number = sh_number;
        }

        public String getSh_rule_url() {
            return sh_rule_url;
        }

        public void setSh_rule_url(String sh_rule_url) {
            this.sh_rule_url = sh_rule_url;
        }

        public String getSh_row_nums() {
            return sh_row_nums;
        }

        public void setSh_row_nums(String sh_row_nums) {
            this.sh_row_nums = sh_row_nums;
        }

        public List<ShTeamListBean> getSh_team_list() {
            return sh_team_list;
        }

        public void setSh_team_list(List<ShTeamListBean> sh_team_list) {
            this.sh_team_list = sh_team_list;
        }

        /**
         * One team: its id, a nickname and avatar, a join count, an end time and a string flag.
         */
        public static class ShTeamListBean {

            private String sh_id;
            private String sh_nick_name;
            private String sh_headimgurl;
            /**
             * Stored as text, so it must be parsed before any arithmetic.
             */
            private String sh_poor_join_num;
            /**
             * Kept as the raw string, and nothing here parses it or compares it with the current
             * time.
             */
            private String sh_end_at;
            /**
             * A string flag, and nothing here checks its value.
             */
            private String sh_is_myself;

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

            public String getSh_headimgurl() {
                return sh_headimgurl;
            }

            public void setSh_headimgurl(String sh_headimgurl) {
                this.sh_headimgurl = sh_headimgurl;
            }

            public String getSh_poor_join_num() {
                return sh_poor_join_num;
            }

            public void setSh_poor_join_num(String sh_poor_join_num) {
                this.sh_poor_join_num = sh_poor_join_num;
            }

            public String getSh_end_at() {
                return sh_end_at;
            }

            public void setSh_end_at(String sh_end_at) {
                this.sh_end_at = sh_end_at;
            }

            public String getSh_is_myself() {
                return sh_is_myself;
            }

            public void setSh_is_myself(String sh_is_myself) {
                this.sh_is_myself = sh_is_myself;
            }
        }
    }
}
