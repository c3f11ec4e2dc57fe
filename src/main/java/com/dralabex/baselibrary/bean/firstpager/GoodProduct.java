/*
 * Models a product-list response. Beside code, msg and args, data carries a total-row count, an
 * sh_bottom_image string, two String lists of type names and subnames, and a list of items. Each
 * item holds names, ids, a url, an sh_type, an sh_target/sh_target_val pair and brand fields. It
 * also has a nested ShProductBean with three price strings and a list of ShImageBean wrappers.
 * Every leaf is a String with a plain getter and setter, so nothing is validated, parsed or
 * defaulted, and unset fields stay null.
 */
package com.dralabex.baselibrary.bean.firstpager;

import java.util.List;

/**
 * 实体
 */

public class GoodProduct {

    private String code;
    private String msg;
    private DataBean data;
    private ArgsBean args;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    /**
     * Same three fields as the ArgsBean types in the brand beans, yet a separate nested class, so
     * values are copied field by field rather than shared.
     */
    public static class ArgsBean {

        private String is_partner;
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

    /**
     * Its lists and strings are independent, and each may be null on its own.
     */
    public static class DataBean {

        /**
         * Overall count held as text and not derived from sh_items. "40" alongside a 20-item list
         * is possible, so callers parse it for paging.
         */
        private String sh_total_rows;
        private String sh_bottom_image;
        private List<ShItemsBean> sh_items;
        /**
         * A separate list from sh_type_subname, and the class never checks that the two have equal
         * length. Index-paired reads must guard both sizes: with 3 names and 2 subnames, get(2) on
         * the subname list throws.
         */
        private List<String> sh_type_name;
        private List<String> sh_type_subname;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        public String getSh_bottom_image() {
            return sh_bottom_image;
        }

        public void setSh_bottom_image(String sh_bottom_image) {
            this.sh_bottom_image = sh_bottom_image;
        }

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        public List<String> getSh_type_name() {
            return sh_type_name;
        }

        public void setSh_type_name(List<String> sh_type_name) {
            this.sh_type_name = sh_type_name;
        }

        public List<String> getSh_type_subname() {
            return sh_type_subname;
        }

        public void setSh_type_subname(List<String> sh_type_subname) {
            this.sh_type_subname = sh_type_subname;
        }

        /**
         * One entry combining its own text and ids, a type and target pair, copied brand fields, a
         * nested price object and an image list. The class ties none of them together.
         */
        public static class ShItemsBean {

            private String sh_name;
            private String sh_subname;
            private String sh_id;
            private String sh_url;
            /**
             * No set of allowed values is enforced here, so any comparison against expected values
             * happens in callers.
             */
            private String sh_type;
            /**
             * Paired with sh_target but set independently, so one can be present while the other
             * is null.
             */
            private String sh_target_val;
            private String sh_target;
            private String sh_brand_id;
            private String sh_brand_name;
            private String sh_brand_create_time;
            private String sh_brand_logo;
            /**
             * Single nested object that is null when unset, so price reads need a null check on it
             * first.
             */
            private ShProductBean sh_product;
            /**
             * A list of one-field wrappers rather than plain strings, so each image string is
             * reached through getSh_image() on its element.
             */
            private List<ShImageBean> sh_image;
            /**
             * Product id stored on the item itself, apart from sh_id and from sh_product, which
             * holds no id.
             */
            private String sh_product_id;
            public String getSh_product_id() {
                return sh_product_id;
            }

            public void setSh_product_id(String sh_product_id) {
                this.sh_product_id = sh_product_id;
            }

            public String getSh_brand_create_time() {
                return sh_brand_create_time;
            }

            public void setSh_brand_create_time(String sh_brand_create_time) {
                this.sh_brand_create_time = sh_brand_create_time;
            }



            public String getSh_type() {
                return sh_type;
            }

            public void setSh_type(String sh_type) {
                this.sh_type = sh_type;
            }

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

            public String getSh_brand_id() {
                return sh_brand_id;
            }

            public void setSh_brand_id(String sh_brand_id) {
                this.sh_brand_id = sh_brand_id;
            }

            public String getSh_brand_logo() {
                return sh_brand_logo;
            }

            public void setSh_brand_logo(String sh_brand_logo) {
                this.sh_brand_logo = sh_brand_logo;
            }

            public String getSh_brand_name() {
                return sh_brand_name;
            }

            public void setSh_brand_name(String sh_brand_name) {
                this.sh_brand_name = sh_brand_name;
            }

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_target_val() {
                return sh_target_val;
            }

            public void setSh_target_val(String sh_target_val) {
                this.sh_target_val = sh_target_val;
            }

            public String getSh_url() {
                return sh_url;
            }

            public void setSh_url(String sh_url) {
                this.sh_url = sh_url;
            }

            public ShProductBean getSh_product() {
                return sh_product;
            }

            public void setSh_product(ShProductBean sh_product) {
                this.sh_product = sh_product;
            }

            public List<ShImageBean> getSh_image() {
                return sh_image;
            }

            public void setSh_image(List<ShImageBean> sh_image) {
                this.sh_image = sh_image;
            }

            /**
             * Prices are Strings such as "99.00", so any arithmetic or comparison needs parsing
             * first. Comparing the raw strings orders "100.00" before "99.00".
             */
            public static class ShProductBean {

                private String sh_line_price;
                private String sh_show_price;
                private String sh_partner_commission;

                public String getSh_partner_commission() {
                    return sh_partner_commission;
                }

                public void setSh_partner_commission(String sh_partner_commission) {
                    this.sh_partner_commission = sh_partner_commission;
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


            }

            /**
             * Wrapper with a single image string; an element may be non-null while its sh_image is
             * null.
             */
            public static class ShImageBean {

                private String sh_image;

                public String getSh_image() {
                    return sh_image;
                }

                public void setSh_image(String sh_image) {
                    this.sh_image = sh_image;
                }
            }
        }
    }
}
