/*
 * Holds one page of product results. GoodsBean wraps a single DataBean, which carries the total,
 * page number, page size and the ProductBean list for that page. The nested ShProductsBean, with
 * its ShLabelBean, describes a product's prices, stock and icon label, and ArgsBean carries a cart
 * count and a VIP flag. Every class only stores and returns values, so each field stays null until
 * it is set.
 */
package com.dralabex.baselibrary.bean.personal;

import com.dralabex.baselibrary.bean.goods.ProductBean;

import java.util.List;

public class GoodsBean {

    /**
     * data is null until setData runs, so callers reading getData().getSh_products() must check
     * each step for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The paging values are Strings, not numbers, so a caller must parse them to work out page
     * counts. For example, total "45" with page size "20" gives 3 pages, so page "3" is the last.
     * A missing or non-numeric value makes Integer.parseInt throw.
     */
    public static class DataBean {
        private String sh_total;
        private String sh_page;
        private String sh_page_size;
        /**
         * The element type is ProductBean from the goods package, not the nested ShProductsBean
         * declared below.
         */
        private List<ProductBean> sh_products;

        public String getSh_total() {
            return sh_total;
        }

        public void setSh_total(String sh_total) {
            this.sh_total = sh_total;
        }

        public String getSh_page() {
            return sh_page;
        }

        public void setSh_page(String sh_page) {
            this.sh_page = sh_page;
        }

        public String getSh_page_size() {
            return sh_page_size;
        }

        public void setSh_page_size(String sh_page_size) {
            this.sh_page_size = sh_page_size;
        }

        /**
         * Returns the stored list itself, so adding or removing items through the result changes
         * this bean's contents.
         */
        public List<ProductBean> getSh_products() {
            return sh_products;
        }

        public void setSh_products(List<ProductBean> sh_products) {
            this.sh_products = sh_products;
        }

        /**
         * Every field here is a String, including the prices, stock and flags, so no range or
         * format check happens in this class.
         */
        public static class ShProductsBean {

            private String sh_id;
            private String sh_name;
            private String sh_subname;
            private String sh_image;
            /**
             * The show price and the line price are separate strings, and nothing here relates
             * them, so any comparison between them must parse both first.
             */
            private String sh_show_price;
            private String sh_line_price;
            /**
             * This is a nested object that is null when the label is absent, so
             * getSh_label().getSh_icon() needs a null check first.
             */
            private ShLabelBean sh_label;
            private String sh_partner_commission;
            private String sh_is_new;
            /**
             * sh_stock and sh_in_stock are independent, so setting one never updates the other.
             */
            private String sh_stock;
            private String sh_in_stock;

            public String getSh_stock() {
                return sh_stock;
            }

            public void setSh_stock(String sh_stock) {
                this.sh_stock = sh_stock;
            }

            public String getSh_is_new() {
                return sh_is_new;
            }

            public void setSh_is_new(String sh_is_new) {
                this.sh_is_new = sh_is_new;
            }

            public String getSh_in_stock() {
                return sh_in_stock;
            }

            public void setSh_in_stock(String sh_in_stock) {
                this.sh_in_stock = sh_in_stock;
            }

            public String getSh_partner_commission() {
                return sh_partner_commission;
            }

            public void setSh_partner_commission(String sh_partner_commission) {
                this.sh_partner_commission = sh_partner_commission;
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

            /**
             * The icon size arrives as text, so width "60" and height "30" must be parsed before
             * the 2:1 aspect ratio can be used for layout.
             */
            public static class ShLabelBean {

                private String sh_location;
                private String sh_icon;
                private String sh_icon_width;
                private String sh_icon_height;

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
     * Holds the same two fields as UploadImgBean.ArgsBean, but it is a separate type, so an
     * instance of one cannot be passed where the other is expected.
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
}
