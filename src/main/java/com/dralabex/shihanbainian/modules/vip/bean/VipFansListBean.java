/*
 * Carries one page of a member list: a total held as text, a flag for whether more pages follow,
 * the tab choices and the row entries. Two static nested types model a tab, with a type value and
 * a label, and a row, with id, level icon, avatar, display name, invite time, relation text and
 * relation id. All accessors are direct field reads and writes, so both lists are whatever was set
 * and default to null rather than to empty lists.
 */
package com.dralabex.shihanbainian.modules.vip.bean;

import java.util.List;

public class VipFansListBean {

    private String sh_num;
    /**
     * A primitive boolean, so if it is never set it reads false, the same as an explicit last
     * page.
     */
    private boolean sh_has_more;
    private List<ShTabBean> sh_tab;
    private List<ShListBean> sh_list;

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

    /**
     * Returns the stored list reference itself, so a caller that adds to or clears it changes this
     * bean's contents.
     */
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
     * Tab entry holding two independent text values; nothing links sh_type to sh_name.
     */
    public static class ShTabBean {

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

    /**
     * Row entry; sh_relation and sh_relation_id are set separately, so nothing here keeps them
     * consistent with each other.
     */
    public static class ShListBean {

        private String sh_id;
        private String sh_level_icon;
        private String sh_avatar;
        private String sh_show_name;
        private String sh_invite_time;
        private String sh_relation;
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
}
