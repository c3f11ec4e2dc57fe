/*
 * Models a category detail payload as nested mutable holder objects with no logic of their own.
 * The outer bean keeps a few Strings, one ShItemsBean and a list of ShTopArrBean entries.
 * ShItemsBean keeps the sh_page, sh_page_size and sh_total Strings together with lists of brands,
 * categories, attributes and products. Data enters only through setters and leaves through
 * getters, which return the stored reference without copying or checking it. Brand and category
 * lists share the ShCategorysBean type, and the boolean flags in ShCategorysBean and ShTopArrBean
 * start false and change only through their setters.
 */
package com.dralabex.shihanbainian.modules.category.beans;

import com.dralabex.baselibrary.bean.goods.ProductBean;
import com.dralabex.shihanbainian.modules.search.SearchGoodBean;

import java.io.Serializable;
import java.util.List;

public class CategoryDetailBean {

    /**
     * These outer fields start null, so a caller that reads one before the matching setter has run
     * gets null, not an empty string.
     */
    private String sh_banner;
    private String sh_brand_more_product;
    private ShItemsBean sh_items;
    private String sh_title_name;

    public String getSh_title_name() {
        return sh_title_name;
    }

    public void setSh_title_name(String sh_title_name) {
        this.sh_title_name = sh_title_name;
    }

    /**
     * Declared after the title accessors; Java fields may appear anywhere in a class body, so this
     * position changes nothing. Like the other lists, it holds whatever reference setSh_top_arr
     * received.
     */
    private List<ShTopArrBean> sh_top_arr;

    public String getSh_banner() {
        return sh_banner;
    }

    public void setSh_banner(String sh_banner) {
        this.sh_banner = sh_banner;
    }

    public String getSh_brand_more_product() {
        return sh_brand_more_product;
    }

    public void setSh_brand_more_product(String sh_brand_more_product) {
        this.sh_brand_more_product = sh_brand_more_product;
    }

    public ShItemsBean getSh_items() {
        return sh_items;
    }

    public void setSh_items(ShItemsBean sh_items) {
        this.sh_items = sh_items;
    }

    public List<ShTopArrBean> getSh_top_arr() {
        return sh_top_arr;
    }

    public void setSh_top_arr(List<ShTopArrBean> sh_top_arr) {
        this.sh_top_arr = sh_top_arr;
    }

    /**
     * Holds the contents of sh_items; it is not Serializable, unlike the ShCategorysBean class
     * nested inside it.
     */
    public static class ShItemsBean {
        /**
         * Numbers arrive as Strings and nothing here parses them, so code that needs arithmetic
         * must convert them; for example Integer.parseInt("20") yields 20, while a null or
         * non-numeric value makes parseInt throw NumberFormatException.
         */
        private String sh_page;
        private String sh_page_size;
        private String sh_total;
        /**
         * Uses the same ShCategorysBean type as sh_categorys, so one element class with id, cid,
         * name, image and a check flag serves both lists.
         */
        private List<ShCategorysBean> sh_brands;
        /**
         * The element type comes from the search module's SearchGoodBean, which ties this bean to
         * that class's nested structure; renaming or moving the type there breaks this
         * declaration.
         */
        private List<SearchGoodBean.DataBean.ShAttributesBean> sh_attributes;
        /**
         * Product entries use the shared ProductBean type from the base library.
         */
        private List<ProductBean> sh_products;
        private List<ShCategorysBean> sh_categorys;

        public String getSh_total() {
            return sh_total;
        }

        public void setSh_total(String sh_total) {
            this.sh_total = sh_total;
        }

        public String getSh_page_size() {
            return sh_page_size;
        }

        public void setSh_page_size(String sh_page_size) {
            this.sh_page_size = sh_page_size;
        }

        public String getSh_page() {
            return sh_page;
        }

        public void setSh_page(String sh_page) {
            this.sh_page = sh_page;
        }

        public List<ProductBean> getSh_products() {
            return sh_products;
        }

        /**
         * Keeps the passed list by reference; the same holds for every list setter in this class.
         */
        public void setSh_products(List<ProductBean> sh_products) {
            this.sh_products = sh_products;
        }

        public List<ShCategorysBean> getSh_brands() {
            return sh_brands;
        }

        public void setSh_brands(List<ShCategorysBean> sh_brands) {
            this.sh_brands = sh_brands;
        }

        public List<ShCategorysBean> getSh_categorys() {
            return sh_categorys;
        }

        public void setSh_categorys(List<ShCategorysBean> sh_categorys) {
            this.sh_categorys = sh_categorys;
        }

        public List<SearchGoodBean.DataBean.ShAttributesBean> getSh_attributes() {
            return sh_attributes;
        }

        public void setSh_attributes(List<SearchGoodBean.DataBean.ShAttributesBean> sh_attributes) {
            this.sh_attributes = sh_attributes;
        }

        /**
         * Serializable and holds only String and boolean fields, so instances can be serialized on
         * their own even though the enclosing ShItemsBean and CategoryDetailBean are not
         * Serializable.
         */
        public static class ShCategorysBean implements Serializable {
            private String sh_id;
            private String sh_cid;
            private String sh_name;
            private String sh_image;
            /**
             * Defaults to false and changes only through setCheck; no method here reads it or sets
             * it from the other fields.
             */
            private boolean check;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_cid() {
                return sh_cid;
            }

            public void setSh_cid(String sh_cid) {
                this.sh_cid = sh_cid;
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

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }

        /**
         * Holds one product record entirely as Strings, including prices, stock and flag-named
         * fields such as sh_is_promotion; nothing here parses or validates them, so each caller
         * decides how to read the text.
         */
        public static class ShProductsBean {
            private String sh_id;
            private String sh_seller_id;
            private String sh_brand_id;
            private String sh_name;
            private String sh_subname;
            /**
             * The four price fields plus sh_promotion_price and sh_integral_price are independent
             * Strings; no method here relates them to each other or picks one, so which value
             * applies is decided outside this class.
             */
            private String sh_price;
            private String sh_vip_price;
            private String sh_show_price;
            private String sh_line_price;
            private String sh_promotion_type;
            /**
             * Start and end are kept as raw Strings; no comparison with the current time happens
             * here, so this class does not work out from them whether a promotion is active.
             */
            private String sh_promotion_start_at;
            private String sh_promotion_end_at;
            /**
             * A String, not a boolean, so this class does not fix which text stands for true.
             */
            private String sh_is_promotion;
            private String sh_event_map_id;

            public String getSh_event_map_id() {
                return sh_event_map_id;
            }

            public void setSh_event_map_id(String sh_event_map_id) {
                this.sh_event_map_id = sh_event_map_id;
            }

            public String getSh_is_promotion() {
                return sh_is_promotion;
            }

            public void setSh_is_promotion(String sh_is_promotion) {
                this.sh_is_promotion = sh_is_promotion;
            }

            /**
             * Reads sh_partner_commission, which is declared a few lines below; Java resolves
             * fields by name across the whole class body, so declaring a field after the methods
             * that use it is allowed.
             */
            public String getSh_partner_commission() {
                return sh_partner_commission;
            }

            public void setSh_partner_commission(String sh_partner_commission) {
                this.sh_partner_commission = sh_partner_commission;
            }

            /**
             * sh_stock and sh_in_stock are separate Strings with separate accessors; setting one
             * does not update the other.
             */
            private String sh_stock;
            private String sh_partner_commission;
            private String sh_image;
            private String sh_integral_price;
            private String sh_type;

            public String getSh_type() {
                return sh_type;
            }

            public void setSh_type(String sh_type) {
                this.sh_type = sh_type;
            }

            public String getSh_integral_price() {
                return sh_integral_price;
            }

            public void setSh_integral_price(String sh_integral_price) {
                this.sh_integral_price = sh_integral_price;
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

            public String getSh_seller_id() {
                return sh_seller_id;
            }

            public void setSh_seller_id(String sh_seller_id) {
                this.sh_seller_id = sh_seller_id;
            }

            public String getSh_in_stock() {
                return sh_in_stock;
            }

            public void setSh_in_stock(String sh_in_stock) {
                this.sh_in_stock = sh_in_stock;
            }

            /**
             * Declared after its accessors, like sh_promotion_price, sh_sold_out and sh_is_new
             * further down; this placement has no effect on behavior.
             */
            private String sh_in_stock;

            public String getSh_price() {
                return sh_price;
            }

            public void setSh_price(String sh_price) {
                this.sh_price = sh_price;
            }

            public String getSh_vip_price() {
                return sh_vip_price;
            }

            public void setSh_vip_price(String sh_vip_price) {
                this.sh_vip_price = sh_vip_price;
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

            public String getSh_promotion_price() {
                return sh_promotion_price;
            }

            public void setSh_promotion_price(String sh_promotion_price) {
                this.sh_promotion_price = sh_promotion_price;
            }

            private String sh_promotion_price;

            public String getSh_promotion_type() {
                return sh_promotion_type;
            }

            public void setSh_promotion_type(String sh_promotion_type) {
                this.sh_promotion_type = sh_promotion_type;
            }

            public String getSh_promotion_start_at() {
                return sh_promotion_start_at;
            }

            public void setSh_promotion_start_at(String sh_promotion_start_at) {
                this.sh_promotion_start_at = sh_promotion_start_at;
            }

            public String getSh_promotion_end_at() {
                return sh_promotion_end_at;
            }

            public void setSh_promotion_end_at(String sh_promotion_end_at) {
                this.sh_promotion_end_at = sh_promotion_end_at;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_stock() {
                return sh_stock;
            }

            public void setSh_stock(String sh_stock) {
                this.sh_stock = sh_stock;
            }

            public String getSh_sold_out() {
                return sh_sold_out;
            }

            public void setSh_sold_out(String sh_sold_out) {
                this.sh_sold_out = sh_sold_out;
            }

            /**
             * Also a String; nothing ties it to sh_stock or sh_in_stock, so a record can hold
             * values that disagree, and callers must pick which field to rely on.
             */
            private String sh_sold_out;

            public String getSh_is_new() {
                return sh_is_new;
            }

            public void setSh_is_new(String sh_is_new) {
                this.sh_is_new = sh_is_new;
            }

            private String sh_is_new;

            public String getSh_has_video() {
                return sh_has_video;
            }

            public void setSh_has_video(String sh_has_video) {
                this.sh_has_video = sh_has_video;
            }

            /**
             * Returns the nested label object, which is null until setSh_label runs, so callers
             * that read its icon fields need a null check first.
             */
            public ShLabelBean getSh_label() {
                return sh_label;
            }

            public void setSh_label(ShLabelBean sh_label) {
                this.sh_label = sh_label;
            }

            private String sh_has_video;
            private ShLabelBean sh_label;

            /**
             * A list of id Strings stored by reference through setSh_child_ids; null unless it is
             * set.
             */
            private List<String> sh_child_ids;

            public List<String> getSh_child_ids() {
                return sh_child_ids;
            }

            public void setSh_child_ids(List<String> sh_child_ids) {
                this.sh_child_ids = sh_child_ids;
            }

            /**
             * Label settings, with icon width and height kept as Strings; turning them into sizes
             * needs parsing, e.g. Integer.parseInt("48") gives 48, while a null value throws
             * NumberFormatException.
             */
            public static class ShLabelBean {
                private String sh_icon;
                private String sh_icon_width;
                private String sh_icon_height;
                /**
                 * Free text; this class checks it against no fixed set of values.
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

    /**
     * Entry type for the sh_top_arr list: an id and a name plus a selection flag.
     */
    public static class ShTopArrBean {

        private String sh_id;
        private String sh_name;


        /**
         * Starts false for each new instance and changes only through setSelect; nothing in this
         * class clears the other entries when one is selected, so keeping a single selected entry
         * is up to callers.
         */
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
