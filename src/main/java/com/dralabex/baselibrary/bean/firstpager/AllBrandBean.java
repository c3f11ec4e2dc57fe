/*
 * Models a brand-listing response as a tree. The top level keeps a code, a msg, an args object and
 * a list of groups. Each group pairs an sh_zimu string with its own list of brands, and each brand
 * carries display strings such as name, logo, image, place and introduction. Every value below the
 * lists is a String, so nothing is parsed or checked here, and unset fields stay null. Callers
 * walk data, then sh_brands, then each brand's getters.
 */
package com.dralabex.baselibrary.bean.firstpager;

import java.util.List;

public class AllBrandBean {

    /**
     * Per-response extras. This nested ArgsBean is a distinct type from the same-named classes in
     * the other beans, so a value cannot be assigned across them.
     */
    private ArgsBean args;
    private String code;
    private String msg;
    /**
     * Stays null unless set, so callers check it before iterating; an empty list means there are
     * no groups.
     */
    private List<DataBean> data;

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class ArgsBean {

        private String is_partner;
        /**
         * A count held as text, e.g. "3", so it must be parsed before any arithmetic.
         */
        private String cart_num;
        private String is_vip;

        public String getIs_partner() {
            return is_partner;
        }

        public void setIs_partner(String is_partner) {
            this.is_partner = is_partner;
        }

        public String getCart_num() {
            return cart_num;
        }

        public void setCart_num(String cart_num) {
            this.cart_num = cart_num;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }
    }

    public static class DataBean {

        /**
         * Label for this group. The brands in sh_brands hold no reference back to it.
         */
        private String sh_zimu;
        private List<ShBrandsBean> sh_brands;

        public String getSh_zimu() {
            return sh_zimu;
        }

        public void setSh_zimu(String sh_zimu) {
            this.sh_zimu = sh_zimu;
        }

        public List<ShBrandsBean> getSh_brands() {
            return sh_brands;
        }

        public void setSh_brands(List<ShBrandsBean> sh_brands) {
            this.sh_brands = sh_brands;
        }

        /**
         * One brand entry, made of eight independent Strings with no defaults.
         */
        public static class ShBrandsBean {

            private String sh_id;
            private String sh_name;
            private String sh_logo;
            private String sh_image;
            private String sh_province_name;
            private String sh_city_name;
            private String sh_introduce;
            /**
             * Held per brand, separately from the group's sh_zimu; nothing here keeps the two in
             * step.
             */
            private String first_word;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_logo() {
                return sh_logo;
            }

            public void setSh_logo(String sh_logo) {
                this.sh_logo = sh_logo;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_province_name() {
                return sh_province_name;
            }

            public void setSh_province_name(String sh_province_name) {
                this.sh_province_name = sh_province_name;
            }

            public String getSh_city_name() {
                return sh_city_name;
            }

            public void setSh_city_name(String sh_city_name) {
                this.sh_city_name = sh_city_name;
            }

            public String getSh_introduce() {
                return sh_introduce;
            }

            public void setSh_introduce(String sh_introduce) {
                this.sh_introduce = sh_introduce;
            }

            public String getFirst_word() {
                return first_word;
            }

            public void setFirst_word(String first_word) {
                this.first_word = first_word;
            }
        }
    }
}
