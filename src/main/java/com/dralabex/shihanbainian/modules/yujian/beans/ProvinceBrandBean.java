/*
 * Gson model for the per-province brand list response. The top level carries a status code, a data
 * block and an args block. The data block holds the province, a total row count and the brand list
 * that ProvinceBrandAdapter renders row by row. Gson fills fields by name, so each Java field name
 * must match its JSON key unless @SerializedName says otherwise.
 */
package com.dralabex.shihanbainian.modules.yujian.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProvinceBrandBean{

    /**
     * Filled from the JSON "code" key. ProvinceBrandPresenter passes data on to the view only when
     * this equals 0.
     */
    @SerializedName("code")
    private int codeX;
    /**
     * No annotation, so this is filled from the JSON key "data". It stays null if the key is
     * absent.
     */
    private DataBean data;
    /**
     * Filled from the JSON "args" key.
     */
    @SerializedName("args")
    private ArgsBean argsX;

    public int getCodeX() {
        return codeX;
    }

    public void setCodeX(int codeX) {
        this.codeX = codeX;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ArgsBean getArgsX() {
        return argsX;
    }

    public void setArgsX(ArgsBean argsX) {
        this.argsX = argsX;
    }

    /**
     * Both values are kept as strings, including the count and the flag, so a caller must parse
     * them before doing numbers or logic with them.
     */
    public static class ArgsBean {

        private String cart_num;
        private String is_vip;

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

    /**
     * Payload passed whole to ProvinceBrandContract.View.showProvinceBrands.
     */
    public static class DataBean {

        private String sh_brand_province;
        /**
         * The total row count arrives as a string and must be parsed before use for paging.
         */
        private String sh_total_rows;
        /**
         * Stays null when the response has no sh_brands key. It is not an empty list in that case.
         */
        private List<ShBrandsBean> sh_brands;

        public String getSh_brand_province() {
            return sh_brand_province;
        }

        public void setSh_brand_province(String sh_brand_province) {
            this.sh_brand_province = sh_brand_province;
        }

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        public List<ShBrandsBean> getSh_brands() {
            return sh_brands;
        }

        public void setSh_brands(List<ShBrandsBean> sh_brands) {
            this.sh_brands = sh_brands;
        }

        /**
         * One brand row. The adapter reads sh_image for the logo, plus sh_name, sh_subname and
         * sh_city_name for the text. The remaining fields are only carried along.
         */
        public static class ShBrandsBean {

            private String sh_id;
            private String sh_name;
            private String sh_subname;
            private String sh_logo;
            private String sh_category_logo;
            private String sh_image;
            private String sh_introduce;
            /**
             * Kept as the raw string from the JSON. Gson does not parse it as a date.
             */
            private String sh_create_time;
            private String sh_province_name;
            private String sh_city_name;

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

            public String getSh_subname() {
                return sh_subname;
            }

            public void setSh_subname(String sh_subname) {
                this.sh_subname = sh_subname;
            }

            public String getSh_logo() {
                return sh_logo;
            }

            public void setSh_logo(String sh_logo) {
                this.sh_logo = sh_logo;
            }

            public String getSh_category_logo() {
                return sh_category_logo;
            }

            public void setSh_category_logo(String sh_category_logo) {
                this.sh_category_logo = sh_category_logo;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_introduce() {
                return sh_introduce;
            }

            public void setSh_introduce(String sh_introduce) {
                this.sh_introduce = sh_introduce;
            }

            public String getSh_create_time() {
                return sh_create_time;
            }

            public void setSh_create_time(String sh_create_time) {
                this.sh_create_time = sh_create_time;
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
        }
    }
}
