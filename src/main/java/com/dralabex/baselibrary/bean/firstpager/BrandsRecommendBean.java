/*
 * Models a brand-recommendation response whose data holds two separate collections. sh_brand_list
 * is a block with a total-row count and a list of brand items, each nesting its own product
 * entries. sh_brand_rem is a flat list of brands. A caller reads data and then picks one branch;
 * for the first branch it goes on to items, then sh_products. Code, msg and args sit beside data
 * at the top level. All leaf values are Strings and every field is null until set, so each level
 * needs a null check before it is walked.
 */
package com.dralabex.baselibrary.bean.firstpager;

import java.util.List;

/**
 * Getters return the stored references directly, so a caller that mutates a returned list changes
 * this object's state.
 */
public class BrandsRecommendBean {

    /**
     * Response status kept as text; compare it as a String, since no numeric form is kept.
     */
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
     * Same three-field shape as the ArgsBean in the other beans, but a separate type. Moving a
     * value between beans means copying each field.
     */
    public static class ArgsBean{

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
     * Holds the two independent branches; either may be null while the other is present.
     */
    public static class DataBean {

        /**
         * A single object rather than a list, because it wraps a count around its own item list.
         */
        private ShBrandListBean sh_brand_list;
        /**
         * Flat list beside sh_brand_list. Nothing links its entries to the items there, even when
         * ids match.
         */
        private List<ShBrandRemBean> sh_brand_rem;

        public ShBrandListBean getSh_brand_list() {
            return sh_brand_list;
        }

        public void setSh_brand_list(ShBrandListBean sh_brand_list) {
            this.sh_brand_list = sh_brand_list;
        }

        public List<ShBrandRemBean> getSh_brand_rem() {
            return sh_brand_rem;
        }

        public void setSh_brand_rem(List<ShBrandRemBean> sh_brand_rem) {
            this.sh_brand_rem = sh_brand_rem;
        }

        /**
         * The code does not tie sh_total_rows to sh_items.size(). "25" with a ten-item list is
         * representable, so paging logic must read the parsed count, not the list length.
         */
        public static class ShBrandListBean {

            private String sh_total_rows;
            private List<ShItemsBean> sh_items;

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
             * One brand in the sh_brand_list branch. Compared with ShBrandRemBean it adds
             * sh_introduce, sh_is_new and a product list, and it lacks sh_subname and
             * sh_create_time.
             */
            public static class ShItemsBean {

                private String sh_id;
                private String sh_name;
                private String sh_logo;
                private String sh_image;
                private String sh_province_name;
                private String sh_city_name;
                private String sh_introduce;
                /**
                 * Flag held as text, so callers compare the string value rather than reading a
                 * boolean.
                 */
                private String sh_is_new;
                /**
                 * Nested list for each brand. Null and empty are distinct states, so check both
                 * before reading product images.
                 */
                private List<ShProductsBean> sh_products;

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

                public String getSh_is_new() {
                    return sh_is_new;
                }

                public void setSh_is_new(String sh_is_new) {
                    this.sh_is_new = sh_is_new;
                }

                public List<ShProductsBean> getSh_products() {
                    return sh_products;
                }

                public void setSh_products(List<ShProductsBean> sh_products) {
                    this.sh_products = sh_products;
                }

                /**
                 * Minimal product reference: just an id and an image string.
                 */
                public static class ShProductsBean {

                    private String sh_id;
                    private String sh_image;

                    public String getSh_id() {
                        return sh_id;
                    }

                    public void setSh_id(String sh_id) {
                        this.sh_id = sh_id;
                    }

                    public String getSh_image() {
                        return sh_image;
                    }

                    public void setSh_image(String sh_image) {
                        this.sh_image = sh_image;
                    }
                }
            }
        }

        /**
         * Brand entry of the flat sh_brand_rem branch. It shares no type with ShItemsBean, so
         * converting between them is a field-by-field copy.
         */
        public static class ShBrandRemBean {

            private String sh_id;
            private String sh_name;
            private String sh_subname;
            private String sh_logo;
            private String sh_image;
            /**
             * Creation time held as an unparsed String, with no format fixed here. Any ordering or
             * formatting needs parsing first.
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

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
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
