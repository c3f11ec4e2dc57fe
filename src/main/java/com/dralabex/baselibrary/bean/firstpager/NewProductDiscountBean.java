/*
 * Holds one response for a list of new products shown with their brand and event timing, as plain
 * getter/setter beans nested four levels deep. The top object carries its own code and msg fields
 * plus two parts: args, with counters for the current user, and data, with the payload. DataBean
 * joins one brand (ShBrandBean), one event time window (ShEventMapBean), a bottom image string and
 * a list of ShProductsBean, and each product may carry one ShLabelBean. No method converts, checks
 * or derives anything: each getter returns exactly what the matching setter stored, and anything
 * never set stays null.
 */
package com.dralabex.baselibrary.bean.firstpager;

import java.util.List;

public class NewProductDiscountBean {

    /**
     * Unlike most beans in this package, this class does not extend CommonBaseBean, so code and
     * msg are declared here and must be kept in step by hand if the shared base changes.
     */
    private String code;
    private String msg;
    private DataBean data;
    /**
     * Kept beside data at the top level rather than inside it, so a caller reads cart and VIP
     * state from getArgs() even when getData() is null.
     */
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
     * Both values are kept as raw strings. A caller that needs a number or a flag must parse the
     * value itself and handle null when the field was never set.
     */
    public static class ArgsBean {
        private String cart_num;//购物车数量
        private String is_vip;//用户是否为vip用户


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
     * Payload for the page. Its object fields are null until set, so a caller should check
     * getSh_brand() and getSh_event_map() before reading from them.
     */
    public static class DataBean {

        private ShBrandBean sh_brand;
        private ShEventMapBean sh_event_map;
        private String sh_bottom_image;
        /**
         * The setter stores the given list reference and the getter returns that same reference,
         * so changes the caller makes later show through here; it is null, not empty, until set.
         */
        private List<ShProductsBean> sh_products;

        public ShBrandBean getSh_brand() {
            return sh_brand;
        }

        public void setSh_brand(ShBrandBean sh_brand) {
            this.sh_brand = sh_brand;
        }

        public ShEventMapBean getSh_event_map() {
            return sh_event_map;
        }

        public void setSh_event_map(ShEventMapBean sh_event_map) {
            this.sh_event_map = sh_event_map;
        }

        public String getSh_bottom_image() {
            return sh_bottom_image;
        }

        public void setSh_bottom_image(String sh_bottom_image) {
            this.sh_bottom_image = sh_bottom_image;
        }

        public List<ShProductsBean> getSh_products() {
            return sh_products;
        }

        public void setSh_products(List<ShProductsBean> sh_products) {
            this.sh_products = sh_products;
        }

        /**
         * All eight brand fields are strings, including sh_create_time, which is stored as given
         * with no date parsing. The spaces before the semicolons have no effect.
         */
        public static class ShBrandBean {
            private String sh_id        ;
            private String sh_name        ;
            private String sh_subname        ;
            private String sh_image        ;
            private String sh_logo        ;
            private String sh_province_name        ;
            private String sh_city_name        ;
            private String sh_create_time        ;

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

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_logo() {
                return sh_logo;
            }

            public void setSh_logo(String sh_logo) {
                this.sh_logo = sh_logo;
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

            public String getSh_create_time() {
                return sh_create_time;
            }

            public void setSh_create_time(String sh_create_time) {
                this.sh_create_time = sh_create_time;
            }
        }

        /**
         * The window bounds and sh_time_show are three separate strings. None is computed from the
         * others here, so a changed start or end time does not update sh_time_show.
         */
        public static class ShEventMapBean {

            private String sh_start_time;
            private String sh_end_time;
            private String sh_time_show;

            public String getSh_start_time() {
                return sh_start_time;
            }

            public void setSh_start_time(String sh_start_time) {
                this.sh_start_time = sh_start_time;
            }

            public String getSh_end_time() {
                return sh_end_time;
            }

            public void setSh_end_time(String sh_end_time) {
                this.sh_end_time = sh_end_time;
            }

            public String getSh_time_show() {
                return sh_time_show;
            }

            public void setSh_time_show(String sh_time_show) {
                this.sh_time_show = sh_time_show;
            }
        }

        /**
         * Shares its simple name with PreferentialBean.DataBean.ShItemsBean.ShProductsBean but has
         * different fields: stock is sh_in_stock here and sh_stock there, and only this one has
         * sh_subname, sh_label and sh_description. Import the nested class through its full outer
         * path to avoid mixing them up.
         */
        public static class ShProductsBean {

            private String sh_id;
            private String sh_name;
            private String sh_subname;
            private String sh_image;
            /**
             * Both prices are strings, so any comparison or discount arithmetic needs parsing
             * first. For example, comparing "9.9" and "19.9" as strings puts "9.9" after "19.9".
             */
            private String sh_show_price;
            private String sh_line_price;
            private String sh_in_stock;
            private String sh_is_new;
            /**
             * A single nested label object per product, null when the product has none.
             */
            private ShLabelBean sh_label;
            private String sh_partner_commission;
            private String sh_description;


            public String getSh_partner_commission() {
                return sh_partner_commission;
            }

            public void setSh_partner_commission(String sh_partner_commission) {
                this.sh_partner_commission = sh_partner_commission;
            }

            public String getSh_in_stock() {
                return sh_in_stock;
            }

            public void setSh_in_stock(String sh_in_stock) {
                this.sh_in_stock = sh_in_stock;
            }

            public String getSh_is_new() {
                return sh_is_new;
            }

            public void setSh_is_new(String sh_is_new) {
                this.sh_is_new = sh_is_new;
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

            public ShLabelBean getSh_label() {
                return sh_label;
            }

            public void setSh_label(ShLabelBean sh_label) {
                this.sh_label = sh_label;
            }

            public String getSh_description() {
                return sh_description;
            }

            public void setSh_description(String sh_description) {
                this.sh_description = sh_description;
                }

            /**
             * The icon size is held as the strings sh_icon_width and sh_icon_height, not as
             * integers. Code that sizes a view from them must parse both and handle null or
             * non-numeric text.
             */
            public static class ShLabelBean {

                private String sh_icon;
                private String sh_icon_width;
                private String sh_icon_height;
                /**
                 * Stored as a raw string. Nothing here limits it to a fixed set of values.
                 */
                private String sh_location;

                public String getSh_icon() {
                    return sh_icon;
                }

                public void setSh_icon(String sh_icon) {
                    this.sh_icon = sh_icon;
                }

                public String getSh_icon_width() {
                    return sh_icon_width;
                }

                public void setSh_icon_width(String sh_icon_width) {
                    this.sh_icon_width = sh_icon_width;
                }

                public String getSh_icon_height() {
                    return sh_icon_height;
                }

                public void setSh_icon_height(String sh_icon_height) {
                    this.sh_icon_height = sh_icon_height;
                }

                public String getSh_location() {
                    return sh_location;
                }

                public void setSh_location(String sh_location) {
                    this.sh_location = sh_location;
                }
            }
        }
    }
}
