/*
 * Models a response with a code, a msg, an args object and a data object. args carries the
 * is_partner key, which Gson binds to the public field isPartner through @SerializedName. data
 * holds two lists: one of image-only entries, and one of product entries with an id, name, image,
 * two prices and a partner commission, all kept as strings.
 */
package com.dralabex.baselibrary.bean.goods;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class ShopBean implements Serializable {
    private String code;
    private String msg;
    /**
     * args is separate from data, so the partner flag can be read even when data is null.
     */
    private ArgsBean args;
    private DataBean data;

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

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class ArgsBean implements Serializable {

        /**
         * "1" 表示当前用户是合伙人
         */
        @SerializedName("is_partner")
        public String isPartner;
    }

    public static class DataBean implements Serializable {
        /**
         * Nothing initialises either list, so each is null until it is set, and the two lists are
         * unrelated by index.
         */
        private List<ShProductRecomBean> sh_product_recom;
        private List<ShNewProductsBean> sh_new_products;

        public List<ShProductRecomBean> getSh_product_recom() {
            return sh_product_recom;
        }

        public void setSh_product_recom(List<ShProductRecomBean> sh_product_recom) {
            this.sh_product_recom = sh_product_recom;
        }

        public List<ShNewProductsBean> getSh_new_products() {
            return sh_new_products;
        }

        public void setSh_new_products(List<ShNewProductsBean> sh_new_products) {
            this.sh_new_products = sh_new_products;
        }

        /**
         * Each recommendation entry carries only an image string.
         */
        public static class ShProductRecomBean implements Serializable {
            private String sh_image;

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }
        }

        /**
         * Each product entry keeps every field as a String, including the id and all money values.
         */
        public static class ShNewProductsBean implements Serializable {
            private String sh_id;
            private String sh_name;
            private String sh_image;
            /**
             * sh_show_price and sh_line_price are both text; nothing here compares them or checks
             * which one is lower.
             */
            private String sh_show_price;
            private String sh_line_price;
            /**
             * The commission is text as well, and nothing in this class ties it to
             * ArgsBean.isPartner.
             */
            private String sh_partner_commission;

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

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_show_price() {
                return sh_show_price;
            }

            public void setSh_show_price(String sh_show_price) {
                this.sh_show_price = sh_show_price;
            }

            public String getSh_line_price() {
                return sh_line_price;
            }

            public void setSh_line_price(String sh_line_price) {
                this.sh_line_price = sh_line_price;
            }

            public String getSh_partner_commission() {
                return sh_partner_commission;
            }

            public void setSh_partner_commission(String sh_partner_commission) {
                this.sh_partner_commission = sh_partner_commission;
            }
        }
    }
}
