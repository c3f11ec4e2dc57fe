/*
 * Maps a paged order-list response: an envelope of code, msg, data and args, where data holds
 * paging values and a list of entries. Data nests strictly downward. An entry splits into a
 * ShButtonBean and a ShOrderBean. ShOrderBean holds a ShSellerBean and a list of ShProductsBean,
 * and each of those holds a list of ShPropertyBean. Every class is a mutable holder with direct
 * getters and setters and no defaults, so any level missing from the input stays null, and callers
 * must check each step before going deeper.
 */
package com.dralabex.baselibrary.bean.order;

import java.util.List;

/**
 * Unlike the Serializable beans in this package, this class implements no interface, so passing it
 * to Java serialization fails with NotSerializableException.
 */
public class OrdersListBean {

    /**
     * code is a primitive int, so a missing value reads 0. msg and the two nested objects read
     * null when absent.
     */
    private int code;
    private String msg;
    private DataBean data;
    private ArgsBean args;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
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
     * The paging values arrive as Strings, so a caller must parse sh_total_rows, sh_page and
     * sh_page_size before comparing or multiplying them. Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    public static class DataBean {

        private String sh_total_rows;
        private String sh_page;
        private String sh_page_size;
        /**
         * Entries are kept in the order they were supplied. This class neither sorts, filters nor
         * de-duplicates them.
         */
        private List<ShDataBean> sh_data;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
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
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes this bean. Returns null when no list was set.
         */
        public List<ShDataBean> getSh_data() {
            return sh_data;
        }

        public void setSh_data(List<ShDataBean> sh_data) {
            this.sh_data = sh_data;
        }

        /**
         * One list entry. Its sh_order_type and sh_product_num are separate fields from the
         * same-named fields inside ShOrderBean. Nothing keeps the two pairs equal, so a caller
         * must decide which one it reads.
         */
        public static class ShDataBean {

            private String sh_order_type;
            /**
             * sh_button and sh_order are independent siblings. Either can be null while the other
             * is set, since nothing ties their presence together.
             */
            private ShButtonBean sh_button;
            private ShOrderBean sh_order;
            private String sh_product_num;

            public String getSh_order_type() {
                return sh_order_type;
            }

            public void setSh_order_type(String sh_order_type) {
                this.sh_order_type = sh_order_type;
            }

            public ShOrderBean getSh_order() {
                return sh_order;
            }

            public void setSh_order(ShOrderBean sh_order) {
                this.sh_order = sh_order;
            }

            public ShButtonBean getSh_button() {
                return sh_button;
            }

            public void setSh_button(ShButtonBean sh_button) {
                this.sh_button = sh_button;
            }

            public String getSh_product_num() {
                return sh_product_num;
            }

            public void setSh_product_num(String sh_product_num) {
                this.sh_product_num = sh_product_num;
            }

            /**
             * Eleven button fields, each a raw String that reads null when absent. Unlike
             * ButtonBean in OrderSendDeliveryBean, no getter here replaces null with "", so
             * comparisons should put the constant first, as in "x".equals(value), to avoid a
             * NullPointerException.
             */
            public static class ShButtonBean {

                private String sh_cancel_btn;
                private String sh_payment_btn;
                private String sh_trade_btn;
                private String sh_confirm_btn;
                private String sh_after_sale_btn;
                private String sh_delete_btn;
                private String sh_review_btn;
                private String sh_detail_btn;
                private String sh_group_buy_detail_btn;
                private String sh_group_buy_cancel_btn;
                private String sh_group_buy_share_btn;

                public String getSh_cancel_btn() {
                    return sh_cancel_btn;
                }

                public void setSh_cancel_btn(String sh_cancel_btn) {
                    this.sh_cancel_btn = sh_cancel_btn;
                }

                public String getSh_payment_btn() {
                    return sh_payment_btn;
                }

                public void setSh_payment_btn(String sh_payment_btn) {
                    this.sh_payment_btn = sh_payment_btn;
                }

                public String getSh_trade_btn() {
                    return sh_trade_btn;
                }

                public void setSh_trade_btn(String sh_trade_btn) {
                    this.sh_trade_btn = sh_trade_btn;
                }

                public String getSh_confirm_btn() {
                    return sh_confirm_btn;
                }

                public void setSh_confirm_btn(String sh_confirm_btn) {
                    this.sh_confirm_btn = sh_confirm_btn;
                }

                public String getSh_after_sale_btn() {
                    return sh_after_sale_btn;
                }

                public void setSh_after_sale_btn(String sh_after_sale_btn) {
                    this.sh_after_sale_btn = sh_after_sale_btn;
                }

                public String getSh_delete_btn() {
                    return sh_delete_btn;
                }

                public void setSh_delete_btn(String sh_delete_btn) {
                    this.sh_delete_btn = sh_delete_btn;
                }

                public String getSh_review_btn() {
                    return sh_review_btn;
                }

                public void setSh_review_btn(String sh_review_btn) {
                    this.sh_review_btn = sh_review_btn;
                }

                public String getSh_detail_btn() {
                    return sh_detail_btn;
                }

                public void setSh_detail_btn(String sh_detail_btn) {
                    this.sh_detail_btn = sh_detail_btn;
                }

                public String getSh_group_buy_detail_btn() {
                    return sh_group_buy_detail_btn;
                }

                public void setSh_group_buy_detail_btn(String sh_group_buy_detail_btn) {
                    this.sh_group_buy_detail_btn = sh_group_buy_detail_btn;
                }

                public String getSh_group_buy_cancel_btn() {
                    return sh_group_buy_cancel_btn;
                }

                public void setSh_group_buy_cancel_btn(String sh_group_buy_cancel_btn) {
                    this.sh_group_buy_cancel_btn = sh_group_buy_cancel_btn;
                }

                public String getSh_group_buy_share_btn() {
                    return sh_group_buy_share_btn;
                }

                public void setSh_group_buy_share_btn(String sh_group_buy_share_btn) {
                    this.sh_group_buy_share_btn = sh_group_buy_share_btn;
                }
            }

            /**
             * Order details: identifiers, status, amounts, timestamps and the product list, all
             * Strings except the seller object and the list. The amount fields are not related by
             * any code here, so no setter recomputes one from the others.
             */
            public static class ShOrderBean {

                /**
                 * A separate field from the sh_id fields in ShSellerBean and ShProductsBean, even
                 * though all three share the name.
                 */
                private String sh_id;
                private String sh_order_no;
                private String sh_type;
                private String sh_grand_integral;
                private String sh_remak;
                /**
                 * Nested object, null when absent. From an entry it is reached as
                 * getSh_order().getSh_seller(), so both calls need a null check.
                 */
                private ShSellerBean sh_seller;
                private String sh_trade_id;
                private String sh_status;
                /**
                 * sh_is_review and sh_is_offline are Strings rather than booleans, so callers
                 * compare their text instead of testing a flag.
                 */
                private String sh_is_review;
                private String sh_is_offline;
                /**
                 * sh_create_at and sh_shipping_at keep whatever text format the input used.
                 * Nothing here parses them into dates.
                 */
                private String sh_create_at;
                /**
                 * Shares its name with ShDataBean.sh_product_num but is stored independently of
                 * it.
                 */
                private String sh_product_num;
                private String sh_discount_amount;
                private String sh_shipping_amount;
                private String sh_should_pay_price;
                private String sh_subtotal;
                private String sh_shipping_at;
                private String sh_status_label;
                /**
                 * Null when absent. getSh_products() hands back this same list object, so changes
                 * made through it show up in the bean.
                 */
                private List<ShProductsBean> sh_products;
                /**
                 * Declared last but read and written like the others. It is separate from
                 * ShDataBean.sh_order_type.
                 */
                private String sh_order_type;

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

                public String getSh_type() {
                    return sh_type;
                }

                public void setSh_type(String sh_type) {
                    this.sh_type = sh_type;
                }

                public String getSh_grand_integral() {
                    return sh_grand_integral;
                }

                public void setSh_grand_integral(String sh_grand_integral) {
                    this.sh_grand_integral = sh_grand_integral;
                }

                public String getSh_remak() {
                    return sh_remak;
                }

                public void setSh_remak(String sh_remak) {
                    this.sh_remak = sh_remak;
                }

                public ShSellerBean getSh_seller() {
                    return sh_seller;
                }

                public void setSh_seller(ShSellerBean sh_seller) {
                    this.sh_seller = sh_seller;
                }

                public String getSh_trade_id() {
                    return sh_trade_id;
                }

                public void setSh_trade_id(String sh_trade_id) {
                    this.sh_trade_id = sh_trade_id;
                }

                public String getSh_status() {
                    return sh_status;
                }

                public void setSh_status(String sh_status) {
                    this.sh_status = sh_status;
                }

                public String getSh_is_review() {
                    return sh_is_review;
                }

                public void setSh_is_review(String sh_is_review) {
                    this.sh_is_review = sh_is_review;
                }

                public String getSh_is_offline() {
                    return sh_is_offline;
                }

                public void setSh_is_offline(String sh_is_offline) {
                    this.sh_is_offline = sh_is_offline;
                }

                public String getSh_create_at() {
                    return sh_create_at;
                }

                public void setSh_create_at(String sh_create_at) {
                    this.sh_create_at = sh_create_at;
                }

                public String getSh_product_num() {
                    return sh_product_num;
                }

                public void setSh_product_num(String sh_product_num) {
                    this.sh_product_num = sh_product_num;
                }

                public String getSh_order_type() {
                    return sh_order_type;
                }

                public void setSh_order_type(String sh_order_type) {
                    this.sh_order_type = sh_order_type;
                }

                public String getSh_discount_amount() {
                    return sh_discount_amount;
                }

                public void setSh_discount_amount(String sh_discount_amount) {
                    this.sh_discount_amount = sh_discount_amount;
                }

                public String getSh_shipping_amount() {
                    return sh_shipping_amount;
                }

                public void setSh_shipping_amount(String sh_shipping_amount) {
                    this.sh_shipping_amount = sh_shipping_amount;
                }

                public String getSh_should_pay_price() {
                    return sh_should_pay_price;
                }

                public void setSh_should_pay_price(String sh_should_pay_price) {
                    this.sh_should_pay_price = sh_should_pay_price;
                }

                public String getSh_subtotal() {
                    return sh_subtotal;
                }

                public void setSh_subtotal(String sh_subtotal) {
                    this.sh_subtotal = sh_subtotal;
                }

                public String getSh_shipping_at() {
                    return sh_shipping_at;
                }

                public void setSh_shipping_at(String sh_shipping_at) {
                    this.sh_shipping_at = sh_shipping_at;
                }

                public String getSh_status_label() {
                    return sh_status_label;
                }

                public void setSh_status_label(String sh_status_label) {
                    this.sh_status_label = sh_status_label;
                }

                public List<ShProductsBean> getSh_products() {
                    return sh_products;
                }

                public void setSh_products(List<ShProductsBean> sh_products) {
                    this.sh_products = sh_products;
                }

                /**
                 * Seller fields. sh_status here is independent of ShOrderBean.sh_status despite
                 * the shared name.
                 */
                public static class ShSellerBean {

                    private String sh_id;
                    private String sh_store_name;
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
                 * One product line. Numeric-looking fields such as sh_buy_qty and sh_price are
                 * Strings that the caller must parse. Integer.parseInt("1.5") or
                 * Integer.parseInt(null) throws NumberFormatException, so decimal text needs a
                 * decimal parser.
                 */
                public static class ShProductsBean {

                    private String sh_id;
                    /**
                     * Like the other numeric-looking fields in this class, sh_integral is kept as
                     * text and never converted.
                     */
                    private String sh_integral;
                    private String sh_product_id;
                    private String sh_name;
                    private String sh_sku;
                    private String sh_image;
                    private String sh_is_promotion;
                    private String sh_buy_qty;
                    private String sh_price;
                    /**
                     * sh_aftersale_status and sh_aftersale_status_label are stored separately, and
                     * no code maps one to the other. They stay consistent only if both are set
                     * together.
                     */
                    private String sh_aftersale_status;
                    private String sh_aftersale_status_label;
                    /**
                     * Null when absent. It is returned without copying, like the other lists in
                     * this file.
                     */
                    private List<ShPropertyBean> sh_property;

                    public String getSh_id() {
                        return sh_id;
                    }

                    public void setSh_id(String sh_id) {
                        this.sh_id = sh_id;
                    }

                    public String getSh_integral() {
                        return sh_integral;
                    }

                    public void setSh_integral(String sh_integral) {
                        this.sh_integral = sh_integral;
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
                     * Pairs an sh_attribute_label with an sh_alias_name. Both are plain Strings
                     * with no checks.
                     */
                    public static class ShPropertyBean {

                        private String sh_attribute_label;
                        private String sh_alias_name;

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
    }

    /**
     * Extra values sent beside data, all primitive ints. Each reads 0 when absent, so a real 0
     * cannot be told apart from a missing value.
     */
    public static class ArgsBean {

        private int cart_num;
        private int is_vip;
        private int is_partner;

        /**
         * Unlike the counts inside data, which are Strings, this value is already an int and needs
         * no parsing.
         */
        public int getCart_num() {
            return cart_num;
        }

        public void setCart_num(int cart_num) {
            this.cart_num = cart_num;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getIs_partner() {
            return is_partner;
        }

        public void setIs_partner(int is_partner) {
            this.is_partner = is_partner;
        }
    }
}
