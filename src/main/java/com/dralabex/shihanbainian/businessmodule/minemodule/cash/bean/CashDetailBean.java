/*
 * Holds the parsed payload of a cash-detail response, which Gson fills by reflection when it maps
 * JSON keys onto field names. One wrapper holds one DataBean. That DataBean carries order-level
 * totals as strings, plus three lists: tips, orders and order products. Each order has a nested
 * seller and its own product list. Both product shapes share one property type. The types hold no
 * logic and keep no shared state, so readers simply walk the getters from getData() downward and
 * must handle a null at every level.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level response type; anything it inherits comes from the shared base type, and this class
 * adds only the data payload.
 */
public class CashDetailBean extends CommonBaseBean {

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Stays null when the response has no data key, or when that key holds JSON null, so callers
     * must check it before walking further.
     */
    private DataBean data;

    /**
     * Order-level figures for one cash detail; every price, total and amount is kept as a String
     * exactly as received, so any arithmetic needs the caller to parse it, and a null or
     * non-numeric value will fail there, not here.
     */
    public static class DataBean {

        /**
         * Gson matches this field by its exact name, so the JSON key must be spelled the same way;
         * renaming the field without a SerializedName annotation would leave it null.
         */
        private String sh_procuct_price;
        private String sh_shipping_total;
        private String sh_discount_total;
        private String sh_bupiao_total;
        private String sh_balance_total;
        private String sh_subtotal;
        /**
         * Per-order breakdown; each entry carries its own seller and product list, separate from
         * sh_order_product below.
         */
        private List<ShOrdersBean> sh_orders;

        /**
         * Flat product list at the DataBean level, typed with ShOrderProductBean rather than the
         * ShProductsBean used inside each order.
         */
        private List<ShOrderProductBean> sh_order_product;

        /**
         * Kept alongside the totals above; like them it is a raw string, with no sum or check run
         * against the other fields.
         */
        private String sh_amount;

        /**
         * Null when the key is absent; an empty JSON array gives an empty list, so callers should
         * test both before iterating.
         */
        private List<ShTipBean> sh_tip;
        /**
         * Top-level order number; each ShOrdersBean also reads a key of the same name into its own
         * sh_order_noX field.
         */
        private String sh_order_no;
        private String sh_store_name;

        public String getSh_amount() {
            return sh_amount;
        }

        public void setSh_amount(String sh_amount) {
            this.sh_amount = sh_amount;
        }

        public String getSh_order_no() {
            return sh_order_no;
        }

        public void setSh_order_no(String sh_order_no) {
            this.sh_order_no = sh_order_no;
        }

        public String getSh_store_name() {
            return sh_store_name;
        }

        public void setSh_store_name(String sh_store_name) {
            this.sh_store_name = sh_store_name;
        }

        /**
         * Returns the stored list itself, so changes a caller makes to it show through every later
         * get on this bean.
         */
        public List<ShTipBean> getSh_tip() {
            return sh_tip;
        }

        public void setSh_tip(List<ShTipBean> sh_tip) {
            this.sh_tip = sh_tip;
        }

        public List<ShOrderProductBean> getSh_order_product() {
            return sh_order_product;
        }

        public void setSh_order_product(List<ShOrderProductBean> sh_order_product) {
            this.sh_order_product = sh_order_product;
        }

        public String getSh_procuct_price() {
            return sh_procuct_price;
        }

        public void setSh_procuct_price(String sh_procuct_price) {
            this.sh_procuct_price = sh_procuct_price;
        }

        public String getSh_shipping_total() {
            return sh_shipping_total;
        }

        public void setSh_shipping_total(String sh_shipping_total) {
            this.sh_shipping_total = sh_shipping_total;
        }

        public String getSh_discount_total() {
            return sh_discount_total;
        }

        public void setSh_discount_total(String sh_discount_total) {
            this.sh_discount_total = sh_discount_total;
        }

        public String getSh_bupiao_total() {
            return sh_bupiao_total;
        }

        public void setSh_bupiao_total(String sh_bupiao_total) {
            this.sh_bupiao_total = sh_bupiao_total;
        }

        public String getSh_balance_total() {
            return sh_balance_total;
        }

        public void setSh_balance_total(String sh_balance_total) {
            this.sh_balance_total = sh_balance_total;
        }

        public String getSh_subtotal() {
            return sh_subtotal;
        }

        public void setSh_subtotal(String sh_subtotal) {
            this.sh_subtotal = sh_subtotal;
        }

        public List<ShOrdersBean> getSh_orders() {
            return sh_orders;
        }

        public void setSh_orders(List<ShOrdersBean> sh_orders) {
            this.sh_orders = sh_orders;
        }

        /**
         * Title and content pair for one tip entry; both are plain strings with no formatting
         * applied here.
         */
        public static class ShTipBean {

            private String sh_title;
            private String sh_content;

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }

            public String getSh_content() {
                return sh_content;
            }

            public void setSh_content(String sh_content) {
                this.sh_content = sh_content;
            }
        }

        /**
         * One order in sh_orders, linking an id and order number to a seller and the products
         * bought from it.
         */
        public static class ShOrdersBean {

            private String sh_id;
            /**
             * The annotation binds the JSON key sh_order_no to this differently named field;
             * removing it would leave the field null while the key went unread.
             */
            @SerializedName("sh_order_no")
            private String sh_order_noX;
            /**
             * A nested JSON object, not a list, so one order maps to at most one seller; it is
             * null if the key is missing.
             */
            private ShSellerBean sh_seller;
            private List<ShProductsBean> sh_products;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_order_noX() {
                return sh_order_noX;
            }

            public void setSh_order_noX(String sh_order_noX) {
                this.sh_order_noX = sh_order_noX;
            }

            public ShSellerBean getSh_seller() {
                return sh_seller;
            }

            public void setSh_seller(ShSellerBean sh_seller) {
                this.sh_seller = sh_seller;
            }

            public List<ShProductsBean> getSh_products() {
                return sh_products;
            }

            public void setSh_products(List<ShProductsBean> sh_products) {
                this.sh_products = sh_products;
            }

            /**
             * Seller attached to a single order; its id is unrelated to the sh_id of the order
             * that holds it.
             */
            public static class ShSellerBean {

                private String sh_id;
                /**
                 * Status is stored as the raw string from the response; no allowed values are
                 * checked in this class.
                 */
                private String sh_status;
                /**
                 * Reads the JSON key sh_store_name into a differently named field; DataBean has
                 * its own sh_store_name field for the same key one level up.
                 */
                @SerializedName("sh_store_name")
                private String sh_store_nameX;

                public String getSh_id() {
                    return sh_id;
                }

                public void setSh_id(String sh_id) {
                    this.sh_id = sh_id;
                }

                public String getSh_store_nameX() {
                    return sh_store_nameX;
                }

                public void setSh_store_nameX(String sh_store_nameX) {
                    this.sh_store_nameX = sh_store_nameX;
                }

                public String getSh_status() {
                    return sh_status;
                }

                public void setSh_status(String sh_status) {
                    this.sh_status = sh_status;
                }
            }

            /**
             * Product line inside one order. Its fields match ShOrderProductBean apart from
             * sh_product_main_id, so a change to one shape usually needs the same change in the
             * other.
             */
            public static class ShProductsBean {

                private String sh_id;
                private String sh_name;
                private String sh_sku;
                private String sh_image;
                private String sh_is_promotion;
                /**
                 * Quantity, price and integral values are strings, like the totals; convert them
                 * before comparing or multiplying.
                 */
                private String sh_buy_qty;
                private String sh_price;
                /**
                 * Both a status code and a separate label are kept, so the label can be shown
                 * directly while the code is used for checks.
                 */
                private String sh_aftersale_status;
                private String sh_aftersale_status_label;
                private String sh_product_id;
                private String sh_integral;

                /**
                 * Present only in this product shape; ShOrderProductBean entries never receive
                 * this key even if the response sends it.
                 */
                private String sh_product_main_id;
                /**
                 * Reuses the property type declared inside ShOrderProductBean, so both product
                 * shapes parse attributes the same way.
                 */
                private List<ShOrderProductBean.ShPropertyBean> sh_property;

                public String getSh_integral() {
                    return sh_integral;
                }

                public void setSh_integral(String sh_integral) {
                    this.sh_integral = sh_integral;
                }

                public String getSh_id() {
                    return sh_id;
                }

                public void setSh_id(String sh_id) {
                    this.sh_id = sh_id;
                }

                public String getSh_product_id() {
                    return sh_product_id;
                }

                public void setSh_product_id(String sh_product_id) {
                    this.sh_product_id = sh_product_id;
                }

                public String getSh_name() {
                    return sh_name;
                }

                public void setSh_name(String sh_name) {
                    this.sh_name = sh_name;
                }

                public String getSh_sku() {
                    return sh_sku;
                }

                public void setSh_sku(String sh_sku) {
                    this.sh_sku = sh_sku;
                }

                public String getSh_image() {
                    return sh_image;
                }

                public void setSh_image(String sh_image) {
                    this.sh_image = sh_image;
                }

                public String getSh_is_promotion() {
                    return sh_is_promotion;
                }

                public void setSh_is_promotion(String sh_is_promotion) {
                    this.sh_is_promotion = sh_is_promotion;
                }

                public String getSh_buy_qty() {
                    return sh_buy_qty;
                }

                public void setSh_buy_qty(String sh_buy_qty) {
                    this.sh_buy_qty = sh_buy_qty;
                }

                public String getSh_price() {
                    return sh_price;
                }

                public void setSh_price(String sh_price) {
                    this.sh_price = sh_price;
                }

                public String getSh_aftersale_status() {
                    return sh_aftersale_status;
                }

                public void setSh_aftersale_status(String sh_aftersale_status) {
                    this.sh_aftersale_status = sh_aftersale_status;
                }

                public String getSh_aftersale_status_label() {
                    return sh_aftersale_status_label;
                }

                public void setSh_aftersale_status_label(String sh_aftersale_status_label) {
                    this.sh_aftersale_status_label = sh_aftersale_status_label;
                }

                public String getSh_product_main_id() {
                    return sh_product_main_id;
                }

                public void setSh_product_main_id(String sh_product_main_id) {
                    this.sh_product_main_id = sh_product_main_id;
                }

                public List<ShOrderProductBean.ShPropertyBean> getSh_property() {
                    return sh_property;
                }

                public void setSh_property(List<ShOrderProductBean.ShPropertyBean> sh_property) {
                    this.sh_property = sh_property;
                }
            }
        }
    /**
     * Declared inside DataBean as a static nested class; Gson can create it without an outer
     * instance, and it serves as the element type of the top-level sh_order_product list.
     */
    public static class ShOrderProductBean {

        private String sh_id;
        private String sh_name;
        private String sh_sku;
        private String sh_image;
        private String sh_is_promotion;
        private String sh_buy_qty;
        private String sh_price;
        private String sh_aftersale_status;
        private String sh_aftersale_status_label;
        private String sh_product_id;
        /**
         * Stored as a string like the other numeric fields; null when the response omits it.
         */
        private String sh_integral;

        /**
         * Attribute list for this product; null when absent, and each entry is a plain name and
         * label pair.
         */
        private List<ShPropertyBean> sh_property;

        public String getSh_integral() {
            return sh_integral;
        }

        public void setSh_integral(String sh_integral) {
            this.sh_integral = sh_integral;
        }

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_product_id() {
            return sh_product_id;
        }

        public void setSh_product_id(String sh_product_id) {
            this.sh_product_id = sh_product_id;
        }

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_sku() {
            return sh_sku;
        }

        public void setSh_sku(String sh_sku) {
            this.sh_sku = sh_sku;
        }

        public String getSh_image() {
            return sh_image;
        }

        public void setSh_image(String sh_image) {
            this.sh_image = sh_image;
        }

        public String getSh_is_promotion() {
            return sh_is_promotion;
        }

        public void setSh_is_promotion(String sh_is_promotion) {
            this.sh_is_promotion = sh_is_promotion;
        }

        public String getSh_buy_qty() {
            return sh_buy_qty;
        }

        public void setSh_buy_qty(String sh_buy_qty) {
            this.sh_buy_qty = sh_buy_qty;
        }

        public String getSh_price() {
            return sh_price;
        }

        public void setSh_price(String sh_price) {
            this.sh_price = sh_price;
        }

        public String getSh_aftersale_status() {
            return sh_aftersale_status;
        }

        public void setSh_aftersale_status(String sh_aftersale_status) {
            this.sh_aftersale_status = sh_aftersale_status;
        }

        public String getSh_aftersale_status_label() {
            return sh_aftersale_status_label;
        }

        public void setSh_aftersale_status_label(String sh_aftersale_status_label) {
            this.sh_aftersale_status_label = sh_aftersale_status_label;
        }

        public List<ShPropertyBean> getSh_property() {
            return sh_property;
        }

        public void setSh_property(List<ShPropertyBean> sh_property) {
            this.sh_property = sh_property;
        }

        /**
         * One attribute of a product, shared by both product shapes through this single nested
         * type.
         */
        public static class ShPropertyBean {

            /**
             * Both strings are read by exact key name; there is no fallback if one is missing.
             */
            private String sh_alias_name;
            private String sh_attribute_label;

            public String getSh_attribute_label() {
                return sh_attribute_label;
            }

            public void setSh_attribute_label(String sh_attribute_label) {
                this.sh_attribute_label = sh_attribute_label;
            }

            public String getSh_alias_name() {
                return sh_alias_name;
            }

            public void setSh_alias_name(String sh_alias_name) {
                this.sh_alias_name = sh_alias_name;
            }
            }
        }
    }

}
