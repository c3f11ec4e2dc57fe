/*
 * Holds one list result of info items: the boolean sh_has_more and a list of ShInfosBean, each
 * item being a set of string fields with getter/setter pairs. No method builds, sorts or filters
 * the list, so callers read getSh_infos() and check it for null before iterating.
 */
package com.dralabex.baselibrary.bean.vip;

import java.util.List;

public class VipMsgBean {

    /**
     * Primitive boolean, so it reads false when never set.
     */
    private boolean sh_has_more;
    private List<ShInfosBean> sh_infos;

    public boolean isSh_has_more() {
        return sh_has_more;
    }

    public void setSh_has_more(boolean sh_has_more) {
        this.sh_has_more = sh_has_more;
    }

    public List<ShInfosBean> getSh_infos() {
        return sh_infos;
    }

    public void setSh_infos(List<ShInfosBean> sh_infos) {
        this.sh_infos = sh_infos;
    }

    /**
     * One item. It carries two separate ways of pointing elsewhere, sh_app_jump_url and the
     * sh_target/sh_target_id pair, and nothing here chooses between them.
     */
    public static class ShInfosBean {

        private String sh_title;
        /**
         * The creation time is kept as a string; nothing here parses it or checks its format.
         */
        private String sh_create_at;
        private String sh_content;
        /**
         * Text, not a number or boolean, so any test on it is a string comparison.
         */
        private String sh_click;
        private String sh_image;
        private String sh_app_jump_url;
        private String sh_target;
        private String sh_target_id;

        public String getSh_target() {
            return sh_target;
        }

        public void setSh_target(String sh_target) {
            this.sh_target = sh_target;
        }

        public String getSh_target_id() {
            return sh_target_id;
        }

        public void setSh_target_id(String sh_target_id) {
            this.sh_target_id = sh_target_id;
        }

        public String getSh_app_jump_url() {
            return sh_app_jump_url;
        }

        public void setSh_app_jump_url(String sh_app_jump_url) {
            this.sh_app_jump_url = sh_app_jump_url;
        }

        public String getSh_image() {
            return sh_image;
        }

        public void setSh_image(String sh_image) {
            this.sh_image = sh_image;
        }

        public String getSh_create_at() {
            return sh_create_at;
        }

        public void setSh_create_at(String sh_create_at) {
            this.sh_create_at = sh_create_at;
        }

        public String getSh_title() {
            return sh_title;
        }

        public void setSh_title(String sh_title) {
            this.sh_title = sh_title;
        }

        public String getSh_content() {
            return sh_content;
        }

        public void setSh_content(String sh_content) {
            this.sh_content = sh_content;
        }

        public String getSh_click() {
            return sh_click;
        }

        public void setSh_click(String sh_click) {
            this.sh_click = sh_click;
        }
    }
}
