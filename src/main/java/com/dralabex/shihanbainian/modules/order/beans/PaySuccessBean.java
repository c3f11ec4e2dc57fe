/*
 * Holds the payload shown once an order is paid: order number, message, several string flags, a
 * subtotal, one banner and a list of products. A product can carry an optional icon label. The
 * outer class extends BaseBean and adds only the data field, reached through getData. Every nested
 * holder simply stores what its setters receive; nothing computes or checks values.
 */
package com.dralabex.shihanbainian.modules.order.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

/**
 * Members shared with other beans come from BaseBean; the only field declared here is data, which
 * is null until set.
 */
public class PaySuccessBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared directly under PaySuccessBean rather than inside DataBean, so outside code names it
     * PaySuccessBean.BannerBase while the label type is PaySuccessBean.DataBean.ShLabelBean.
     */
    public static class BannerBase{

        private String sh_img;
        private String sh_title;
        private String sh_url;

        public String getSh_img() {
            return sh_img;
        }

        public void setSh_img(String sh_img) {
            this.sh_img = sh_img;
        }

        public String getSh_url() {
            return sh_url;
        }

        public void setSh_url(String sh_url) {
            this.sh_url = sh_url;
        }

        public String getSh_title() {
            return sh_title;
        }

        public void setSh_title(String sh_title) {
            this.sh_title = sh_title;
        }
    }

    /**
     * Payload after payment: a single banner object alongside a product list, both of which may be
     * null on their own.
     */
    public static class DataBean {

        /**
         * All of these are strings, flags included. Test them with equals against the expected
         * text, putting the literal first so that a null field yields false instead of a
         * NullPointerException.
         */
        private String sh_order_no;
        private String sh_message;
        private String sh_is_offline;
        private String sh_is_join_location;
        private String sh_is_join_text;
        private String sh_join_partner;
        /**
         * The subtotal is text. Parse it, for example with new BigDecimal("30.00"), before doing
         * arithmetic or comparing by value.
         */
        private String sh_subtotal;
        /**
         * One banner object, not a list. Its three strings are null until set.
         */
        private BannerBase sh_banner;
        /**
         * Null until set, and the getter returns this same list reference.
         */
        private List<ShProductsBean> sh_products;

        public String getSh_message() {
            return sh_message;
        }

        public void setSh_message(String sh_message) {
            this.sh_message = sh_message;
        }

        public String getSh_is_offline() {
            return sh_is_offline;
        }

        public void setSh_is_offline(String sh_is_offline) {
            this.sh_is_offline = sh_is_offline;
        }

        public String getSh_order_no() {
            return sh_order_no;
        }

        public void setSh_order_no(String sh_order_no) {
            this.sh_order_no = sh_order_no;
        }

        public String getSh_is_join_text() {
            return sh_is_join_text;
        }

        public void setSh_is_join_text(String sh_is_join_text) {
            this.sh_is_join_text = sh_is_join_text;
        }

        public String getSh_join_partner() {
            return sh_join_partner;
        }

        public void setSh_join_partner(String sh_join_partner) {
            this.sh_join_partner = sh_join_partner;
        }

        public String getSh_is_join_location() {
            return sh_is_join_location;
        }

        public void setSh_is_join_location(String sh_is_join_location) {
            this.sh_is_join_location = sh_is_join_location;
        }

        public String getSh_subtotal() {
            return sh_subtotal;
        }

        public void setSh_subtotal(String sh_subtotal) {
            this.sh_subtotal = sh_subtotal;
        }

        public List<ShProductsBean> getSh_products() {
            return sh_products;
        }

        public void setSh_products(List<ShProductsBean> sh_products) {
            this.sh_products = sh_products;
        }

        public BannerBase getSh_banner() {
            return sh_banner;
        }

        public void setSh_banner(BannerBase sh_banner) {
            this.sh_banner = sh_banner;
        }

        /**
         * Optional icon label on a product. Width and height are strings, so sizing code must
         * parse them first: "48" gives 48 via Integer.parseInt, while null or "" throws
         * NumberFormatException.
         */
        public static class ShLabelBean {

            private String sh_icon;
            private String sh_icon_width;
            private String sh_icon_height;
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

        /**
         * Shares its simple name with
         * OrdersListBean.DataBean.ShDataBean.ShOrderBean.ShProductsBean but is a separate type
         * with different fields. Importing both needs a qualified name for one of them, and
         * neither can be assigned to the other.
         */
        public static class ShProductsBean {

            private String sh_id;
            private String sh_name;
            private String sh_subname;
            private String sh_image;
            /**
             * Two price strings stored independently; nothing here relates the one to the other.
             */
            private String sh_line_price;
            private String sh_show_price;
            /**
             * Held as text like the prices. It is only stored and returned, never computed here.
             */
            private String sh_partner_commission;
            private String sh_in_stock;
            private String sh_is_new;
            /**
             * Null when the product has no label set; callers must check before reading icon
             * fields.
             */
            private ShLabelBean sh_label;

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

            public ShLabelBean getSh_label() {
                return sh_label;
            }

            public void setSh_label(ShLabelBean sh_label) {
                this.sh_label = sh_label;
            }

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

            public String getSh_line_price() {
                return sh_line_price;
            }

            public void setSh_line_price(String sh_line_price) {
                this.sh_line_price = sh_line_price;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_show_price() {
                return sh_show_price;
            }

            public void setSh_show_price(String sh_show_price) {
                this.sh_show_price = sh_show_price;
            }

            public String getSh_subname() {
                return sh_subname;
            }

            public void setSh_subname(String sh_subname) {
                this.sh_subname = sh_subname;
            }
        }
    }
}
