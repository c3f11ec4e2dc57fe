/*
 * Holds one list result: the string sh_num, the boolean sh_has_more, a list of ShListBean rows and
 * a list of ShTabBean entries, each with getter/setter pairs and no logic. sh_num is stored on its
 * own and is not derived from the size of sh_list, so the two can differ.
 */
package com.dralabex.baselibrary.bean.vip;

import java.util.List;

/**
 * 粉丝
 */
public class VipFansListBean {
    private String sh_num;
    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean sh_has_more;
    /**
     * Null until set; iterate only after a null check.
     */
    private List<ShListBean> sh_list;
    private List<ShTabBean> sh_tab;

    public String getSh_num() {
        return sh_num;
    }

    public void setSh_num(String sh_num) {
        this.sh_num = sh_num;
    }

    public boolean isSh_has_more() {
        return sh_has_more;
    }

    public void setSh_has_more(boolean sh_has_more) {
        this.sh_has_more = sh_has_more;
    }

    public List<ShListBean> getSh_list() {
        return sh_list;
    }

    public void setSh_list(List<ShListBean> sh_list) {
        this.sh_list = sh_list;
    }

    public List<ShTabBean> getSh_tab() {
        return sh_tab;
    }

    public void setSh_tab(List<ShTabBean> sh_tab) {
        this.sh_tab = sh_tab;
    }

    /**
     * One row of sh_list. Its fields follow the sample block, plus sh_relation_id, which is not in
     * it, and all of them are strings.
     */
    public static class ShListBean {
        /**
         * sh_id : 1
         * sh_level_icon : vip_icon_url.png
         * sh_avatar : avatar_url.png
         * sh_show_name : 欣欣向荣
         * sh_invite_time : 2行2列
         * sh_relation : 2
         */

        private String sh_id;
        private String sh_level_icon;
        private String sh_avatar;
        private String sh_show_name;
        private String sh_invite_time;
        private String sh_relation;
        /**
         * sh_relation and sh_relation_id are separate strings; neither is derived from the other.
         */
        private String sh_relation_id;

        public String getSh_relation_id() {
            return sh_relation_id;
        }

        public void setSh_relation_id(String sh_relation_id) {
            this.sh_relation_id = sh_relation_id;
        }

        public String getSh_relation() {
            return sh_relation;
        }

        public void setSh_relation(String sh_relation) {
            this.sh_relation = sh_relation;
        }

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_level_icon() {
            return sh_level_icon;
        }

        public void setSh_level_icon(String sh_level_icon) {
            this.sh_level_icon = sh_level_icon;
        }

        public String getSh_avatar() {
            return sh_avatar;
        }

        public void setSh_avatar(String sh_avatar) {
            this.sh_avatar = sh_avatar;
        }

        public String getSh_show_name() {
            return sh_show_name;
        }

        public void setSh_show_name(String sh_show_name) {
            this.sh_show_name = sh_show_name;
        }

        public String getSh_invite_time() {
            return sh_invite_time;
        }

        public void setSh_invite_time(String sh_invite_time) {
            this.sh_invite_time = sh_invite_time;
        }
    }

    /**
     * One entry of sh_tab: a type string and a name. sh_type is text such as "0" in the sample, so
     * tests on it are string comparisons.
     */
    public static class ShTabBean {
        /**
         * sh_type : 0
         * sh_name : 下一级
         */

        private String sh_type;
        private String sh_name;

        public String getSh_type() {
            return sh_type;
        }

        public void setSh_type(String sh_type) {
            this.sh_type = sh_type;
        }

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }
    }
}
