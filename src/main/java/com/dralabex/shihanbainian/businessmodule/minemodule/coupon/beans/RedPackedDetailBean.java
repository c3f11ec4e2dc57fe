/*
 * Holds an order-detail response in plain getters and setters. It has a code and message, an
 * ArgsBean with two extra strings, and a DataBean with a creation time, several money totals,
 * payment text and a list of orders. Each order nests one seller and a list of products, and each
 * product nests a list of attribute pairs. Reaching an attribute therefore walks data, orders,
 * products, then property. Every amount, quantity and status is a String and every object or list
 * reference starts null, so callers must null-check each level and parse numbers themselves.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans;

import java.util.List;

public class RedPackedDetailBean {

    /**
     * The status is kept as text, so compare it with equals. Using == on a String compares
     * references.
     */
    private String code;
    private String msg;
    /**
     * This is null until set. Every path into the orders or totals starts here, so a missing data
     * block stops the whole walk.
     */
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
     * The creation time and the money totals are all raw Strings, and nothing here links one to
     * another. Any arithmetic across them must parse each first. Adding "10.00" and "2.00" as
     * Strings gives "10.002.00", and parsing as double can make decimal amounts inexact where
     * BigDecimal does not.
     */
    public static class DataBean {

        private String sh_create_at;
        /**
         * The field and its accessors are spelled sh_procuct_price as they stand. With no
         * annotation, a name-based mapper binds only a key of exactly that spelling.
         */
        private String sh_procuct_price;
        private String sh_subtotal;
        private String sh_discount_total;
        private String sh_shipping_total;
        private String sh_bupiao_total;
        private String sh_balance_total;
        private String sh_payment;
        /**
         * This is null until set. The setter stores the given list itself, so a later change to
         * that list shows through getSh_orders().
         */
        private List<ShOrdersBean> sh_orders;

        public String getSh_payment() {
            return sh_payment;
        }

        public void setSh_payment(String sh_payment) {
            this.sh_payment = sh_payment;
        }

        public String getSh_create_at() {
            return sh_create_at;
        }

        public void setSh_create_at(String sh_create_at) {
            this.sh_create_at = sh_create_at;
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
         * This is one order in the response. It holds a single seller object and a list of
         * products, alongside two String identifiers.
         */
        public static class ShOrdersBean {

            private String sh_id;
            private String sh_order_no;
            /**
             * Each order has one seller, not a list, and it stays null until set.
             */
            private ShSellerBean sh_seller;
            private List<ShProductsBean> sh_products;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_order_no() {
                return sh_order_no;
            }

            public void setSh_order_no(String sh_order_no) {
                this.sh_order_no = sh_order_no;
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
             * This is the seller record. Its sh_id field is separate from the order's and the
             * product's sh_id fields of the same name, because each nested class keeps its own.
             */
            public static class ShSellerBean {

                private String sh_id;
                private String sh_store_name;
                /**
                 * The status is raw text, so any check compares strings. Nothing here limits which
                 * values it may hold.
                 */
                private String sh_status;

                public String getSh_id() {
                    return sh_id;
                }

                public void setSh_id(String sh_id) {
                    this.sh_id = sh_id;
                }

                public String getSh_store_name() {
                    return sh_store_name;
                }

                public void setSh_store_name(String sh_store_name) {
                    this.sh_store_name = sh_store_name;
                }

                public String getSh_status() {
                    return sh_status;
                }

                public void setSh_status(String sh_status) {
                    this.sh_status = sh_status;
                }
            }

            /**
             * This is one purchased line in an order. Quantity and price are both Strings, so a
             * line total needs both parsed. For example, "2" and "9.50" give 19.00, while null or
             * non-numeric text makes the parse fail.
             */
            public static class ShProductsBean {

                private String sh_id;
                /**
                 * sh_id and sh_product_id are separate fields, and nothing here ties one to the
                 * other.
                 */
                private String sh_product_id;
                private String sh_name;
                private String sh_sku;
                private String sh_image;
                private String sh_buy_qty;
                private String sh_price;
                /**
                 * The status and its label are set independently. Changing one through its setter
                 * leaves the other as it was, so nothing here keeps them in step.
                 */
                private String sh_aftersale_status;
                private String sh_aftersale_status_label;
                /**
                 * This is null until set, and each entry is a ShPropertyBean holding an alias name
                 * and an attribute label.
                 */
                private List<ShPropertyBean> sh_property;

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
                 * This is an attribute pair for a product, and both Strings start null. Joining
                 * them with + yields the text "null" for an unset half. For example, alias "Color"
                 * with no label gives "Color: null".
                 */
                public static class ShPropertyBean {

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

    /**
     * This has the same two String fields as CouponBean.ArgsBean but is a distinct type, so one
     * cannot be passed where the other is expected.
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
