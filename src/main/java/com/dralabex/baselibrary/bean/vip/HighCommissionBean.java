/*
 * Holds a list of high-commission entries plus a flag telling whether more entries exist. Each
 * entry is a nested ShInfosBean carrying identifiers, names, an image, a creation time, prices, a
 * URL and a status, all kept as strings. There is no logic: getters return the stored values,
 * which stay null (false for the flag) until set.
 */
package com.dralabex.baselibrary.bean.vip;

import java.util.List;

public class HighCommissionBean {

    private boolean sh_has_more;
    /**
     * Stored and returned by reference with no empty default, so callers must check for null
     * before iterating.
     */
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
     * Static nested so each entry can be created without an enclosing HighCommissionBean instance.
     */
    public static class ShInfosBean {

        private String sh_id;
        private String sh_parent_id;
        private String sh_name;
        private String sh_subname;
        private String sh_default_image;
        private String sh_create_at;
        /**
         * Prices are strings, so any arithmetic or comparison between sh_price and sh_reward_price
         * needs parsing by the caller, which must cope with null or non-numeric text.
         */
        private String sh_price;
        private String sh_reward_price;
        private String sh_url;
        /**
         * Status is free text here; nothing in this class restricts it to particular values.
         */
        private String sh_status;

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_parent_id() {
            return sh_parent_id;
        }

        public void setSh_parent_id(String sh_parent_id) {
            this.sh_parent_id = sh_parent_id;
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

        public String getSh_default_image() {
            return sh_default_image;
        }

        public void setSh_default_image(String sh_default_image) {
            this.sh_default_image = sh_default_image;
        }

        public String getSh_create_at() {
            return sh_create_at;
        }

        public void setSh_create_at(String sh_create_at) {
            this.sh_create_at = sh_create_at;
        }

        public String getSh_price() {
            return sh_price;
        }

        public void setSh_price(String sh_price) {
            this.sh_price = sh_price;
        }

        public String getSh_reward_price() {
            return sh_reward_price;
        }

        public void setSh_reward_price(String sh_reward_price) {
            this.sh_reward_price = sh_reward_price;
        }

        public String getSh_url() {
            return sh_url;
        }

        public void setSh_url(String sh_url) {
            this.sh_url = sh_url;
        }

        public String getSh_status() {
            return sh_status;
        }

        public void setSh_status(String sh_status) {
            this.sh_status = sh_status;
        }
    }
}
