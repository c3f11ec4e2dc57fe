/*
 * Models a paged order-list response as a tree of plain objects: a top level with code, msg, a
 * DataBean payload and ArgsBean extras. DataBean holds paging strings, an auto-order block, a
 * recharge-config block and a list of ShDataBean entries. Each entry pairs an order slot and a
 * trade slot (whose trade carries its own orders) with a button set, and orders hold products and
 * a seller. Many values exist as an sh_-prefixed field and an unprefixed one. The getter returns
 * the sh_ copy when it is present and the unprefixed copy otherwise, while the setter writes only
 * the sh_ copy. Instances share no state and no call order is required.
 */
package com.dralabex.baselibrary.bean.order;

import android.text.TextUtils;

import com.dralabex.baselibrary.bean.goods.PromotionBean;

import java.util.List;

/**
 * Top-level wrapper whose four accessors have no fallback or defaults, so getData() and getArgs()
 * return null when the payload lacks those blocks and callers must check before reading deeper.
 */
public class OrderListBean {

    /**
     * code and msg stay raw Strings; nothing here parses or validates them, so any comparison
     * against expected values happens in the caller.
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
     * The sh_ getters fall back to the matching unprefixed field when the sh_ value is missing.
     */
    public static class DataBean {

        /**
         * total_rows, page, page_size and order_desc have no accessors of their own; they are read
         * only as the fallback inside getSh_total_rows, getSh_page, getSh_page_size and
         * getSh_order_desc.
         */
        private String total_rows;
        private String page;
        private String page_size;
        private String order_desc;
        /**
         * Paging numbers are kept as Strings, so callers parse them; an unparsable or null value
         * reaches the caller unchanged.
         */
        private String sh_total_rows;
        private String sh_page;
        private String sh_page_size;
        private String sh_order_desc;
        private AutoOrderInfoBean auto_order_info;
        private ShRechargeConfigBean sh_recharge_config;
        /**
         * help_url has a plain accessor with no fallback or default, so it is null when absent.
         */
        private String help_url;
        /**
         * list acts as the unprefixed counterpart of sh_data despite its different name; it has no
         * getter and is reached only through getSh_data().
         */
        private List<ShDataBean> list;
        /**
         * type_map has plain accessors and no default, so getType_map() can return null as well as
         * an empty list.
         */
        private List<String> type_map;
        private List<ShDataBean> sh_data;

        public String getHelp_url() {
            return help_url;
        }

        public void setHelp_url(String help_url) {
            this.help_url = help_url;
        }


        public List<String> getType_map() {
            return type_map;
        }

        public void setType_map(List<String> type_map) {
            this.type_map = type_map;
        }

        public AutoOrderInfoBean getAuto_order_info() {
            return auto_order_info;
        }

        public void setAuto_order_info(AutoOrderInfoBean auto_order_info) {
            this.auto_order_info = auto_order_info;
        }

        /**
         * The fallback tests only for null, so an sh_order_desc of "" is returned as "" even when
         * order_desc holds text.
         */
        public String getSh_order_desc() {
            return sh_order_desc == null ? order_desc : sh_order_desc;
        }

        /**
         * Like every sh_ setter in this class, this writes only the prefixed field and cannot
         * change order_desc; passing null makes the getter expose order_desc again.
         */
        public void setSh_order_desc(String sh_order_desc) {
            this.sh_order_desc = sh_order_desc;
        }

        public ShRechargeConfigBean getSh_recharge_config() {
            return sh_recharge_config;
        }

        public void setSh_recharge_config(ShRechargeConfigBean sh_recharge_config) {
            this.sh_recharge_config = sh_recharge_config;
        }

        /**
         * Worked case: sh_total_rows null and total_rows "35" gives "35"; sh_total_rows "0" gives
         * "0" even though total_rows is "35"; both null gives null.
         */
        public String getSh_total_rows() {
            return sh_total_rows == null ? total_rows : sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        /**
         * Same null-only fallback as getSh_total_rows; the page value is not checked against the
         * total or the page size here.
         */
        public String getSh_page() {
            return sh_page == null ? page : sh_page;
        }

        public void setSh_page(String sh_page) {
            this.sh_page = sh_page;
        }

        public String getSh_page_size() {
            return sh_page_size == null ? page_size : sh_page_size;
        }

        public void setSh_page_size(String sh_page_size) {
            this.sh_page_size = sh_page_size;
        }

        /**
         * Returns the stored list object itself, so changes the caller makes to it show up in this
         * bean; when neither sh_data nor list is set the result is null, and callers must check
         * for it before iterating.
         */
        public List<ShDataBean> getSh_data() {
            return sh_data == null ? list : sh_data;
        }

        public void setSh_data(List<ShDataBean> sh_data) {
            this.sh_data = sh_data;
        }

        /**
         * Display block with four strings; only auto_order_num is normalised, and the title fields
         * return null when absent.
         */
        public static class AutoOrderInfoBean {

            private String left_title;
            private String right_title;
            private String auto_order_num;
            private String left_sub_title;

            public String getLeft_title() {
                return left_title;
            }

            public void setLeft_title(String left_title) {
                this.left_title = left_title;
            }

            public String getRight_title() {
                return right_title;
            }

            public void setRight_title(String right_title) {
                this.right_title = right_title;
            }

            /**
             * Null and "" both become "0", so a caller can parse the result without a null check;
             * "12" returns "12", while non-numeric text such as "abc" passes through unchanged and
             * would still fail a numeric parse.
             */
            public String getAuto_order_num() {
                return TextUtils.isEmpty(auto_order_num) ? "0" : auto_order_num;
            }

            public void setAuto_order_num(String auto_order_num) {
                this.auto_order_num = auto_order_num;
            }

            public String getLeft_sub_title() {
                return left_sub_title;
            }

            public void setLeft_sub_title(String left_sub_title) {
                this.left_sub_title = left_sub_title;
            }
        }


        /**
         * Holds a single URL string with no unprefixed counterpart and no fallback, so the getter
         * returns null when absent.
         */
        public static class ShRechargeConfigBean {

            private String sh_rechargeCenterUrl;

            public String getSh_rechargeCenterUrl() {
                return sh_rechargeCenterUrl;
            }

            public void setSh_rechargeCenterUrl(String sh_rechargeCenterUrl) {
                this.sh_rechargeCenterUrl = sh_rechargeCenterUrl;
            }
        }


        /**
         * One list entry. The order, trade and button slots each use the null fallback, and
         * nothing here decides which slot is filled, so both getSh_order() and getSh_trade() may
         * be null or non-null at once.
         */
        public static class ShDataBean {

            /**
             * The unprefixed fields order, trade, product_num, order_type and button have no
             * accessors and are read only through the matching sh_ getter.
             */
            private String order_type;
            private ShOrderBean order;
            private ShTradeBean trade;
            private String product_num;
            private String sh_order_type;
            private String sh_product_num;
            private ShButtonBean button;
            private ShOrderBean sh_order;
            private ShButtonBean sh_button;
            private ShTradeBean sh_trade;

            /**
             * An sh_order_type of "" is kept; only a null sh_ value lets order_type through.
             */
            public String getSh_order_type() {
                return sh_order_type == null ? order_type : sh_order_type;
            }

            public void setSh_order_type(String sh_order_type) {
                this.sh_order_type = sh_order_type;
            }

            /**
             * The fallback swaps whole objects: if sh_order is non-null, every value in order is
             * ignored, even fields that sh_order leaves null.
             */
            public ShOrderBean getSh_order() {
                return sh_order == null ? order : sh_order;
            }

            public void setSh_order(ShOrderBean sh_order) {
                this.sh_order = sh_order;
            }

            public ShButtonBean getSh_button() {
                return sh_button == null ? button : sh_button;
            }

            public void setSh_button(ShButtonBean sh_button) {
                this.sh_button = sh_button;
            }

            /**
             * product_num is a String, so a count arrives unparsed; null when neither copy is set.
             */
            public String getSh_product_num() {
                return sh_product_num == null ? product_num : sh_product_num;
            }

            public void setSh_product_num(String sh_product_num) {
                this.sh_product_num = sh_product_num;
            }

            /**
             * When both copies are null the entry has no trade, and callers reading totals must
             * check for that first.
             */
            public ShTradeBean getSh_trade() {
                return sh_trade == null ? trade : sh_trade;
            }

            public void setSh_trade(ShTradeBean sh_trade) {
                this.sh_trade = sh_trade;
            }

            /**
             * Trade-level totals and state, all as Strings behind the null-only fallback, plus the
             * list of orders that belong to the trade.
             */
            public static class ShTradeBean {

                /**
                 * The unprefixed fields here have no setters; they can be read only through the
                 * getSh_ getters, and only while the sh_ copy is null.
                 */
                private String id;
                private String trade_no;
                private String status;
                private String order_num;
                private String status_label;
                private String discount_total;
                private String shipping_total;
                private String grand_integral;
                private String subtotal;
                private String remaining_time;
                private String sh_remaining_time;
                private String sh_id;
                private String sh_trade_no;
                private String sh_status_label;
                private String sh_status;
                private String sh_order_num;
                private String sh_grand_integral;
                private String sh_subtotal;
                private String sh_shipping_total;
                private String sh_discount_total;
                private List<ShOrdersBean> orders;
                private List<ShOrdersBean> sh_orders;

                public String getSh_id() {
                    return sh_id == null ? id : sh_id;
                }

                public void setSh_id(String sh_id) {
                    this.sh_id = sh_id;
                }

                public String getSh_trade_no() {
                    return sh_trade_no == null ? trade_no : sh_trade_no;
                }

                public void setSh_trade_no(String sh_trade_no) {
                    this.sh_trade_no = sh_trade_no;
                }

                public String getSh_status() {
                    return sh_status == null ? status : sh_status;
                }

                public void setSh_status(String sh_status) {
                    this.sh_status = sh_status;
                }

                public String getSh_order_num() {
                    return sh_order_num == null ? order_num : sh_order_num;
                }

                public void setSh_order_num(String sh_order_num) {
                    this.sh_order_num = sh_order_num;
                }

                /**
                 * Neither copy has a default, so this can return null, unlike ShOrderBean where
                 * both integral fields start as "0".
                 */
                public String getSh_grand_integral() {
                    return sh_grand_integral == null ? grand_integral : sh_grand_integral;
                }

                public void setSh_grand_integral(String sh_grand_integral) {
                    this.sh_grand_integral = sh_grand_integral;
                }

                public String getSh_subtotal() {
                    return sh_subtotal == null ? subtotal : sh_subtotal;
                }

                public void setSh_subtotal(String sh_subtotal) {
                    this.sh_subtotal = sh_subtotal;
                }
                public String getSh_shipping_total() {
                    return sh_shipping_total == null ? shipping_total : sh_shipping_total;
                }

                public void setSh_shipping_total(String sh_shipping_total) {
                    this.sh_shipping_total = sh_shipping_total;
                }
                public String getSh_discount_total() {
                    return sh_discount_total == null ? discount_total : sh_discount_total;
                }

                public void setSh_discount_total(String sh_discount_total) {
                    this.sh_discount_total = sh_discount_total;
                }

                /**
                 * Remaining time is an unparsed String here, whereas ShOrderBean holds its
                 * countdown as a long.
                 */
                public String getSh_remaining_time() {
                    return sh_remaining_time == null ? remaining_time : sh_remaining_time;
                }

                public void setSh_remaining_time(String sh_remaining_time) {
                    this.sh_remaining_time = sh_remaining_time;
                }

                public String getSh_status_label() {
                    return sh_status_label == null ? status_label : sh_status_label;
                }

                public void setSh_status_label(String sh_status_label) {
                    this.sh_status_label = sh_status_label;
                }

                /**
                 * Returns the stored list itself; null when neither sh_orders nor orders is set,
                 * which callers must handle before looping.
                 */
                public List<ShOrdersBean> getSh_orders() {
                    return sh_orders == null ? orders : sh_orders;
                }

                public void setSh_orders(List<ShOrdersBean> sh_orders) {
                    this.sh_orders = sh_orders;
                }

                /**
                 * Per-order record inside a trade, using the same null fallback as ShOrderBean. It
                 * lacks that class's status label, buyer fields, countdown, tips and integral
                 * fields, and it keeps its own seller and product types.
                 */
                public static class ShOrdersBean {

                    private String id;
                    private String order_no;
                    private String type;
                    private String remak;
                    private ShSellerBeanX seller;
                    private String trade_id;
                    private String status;
                    private String is_review;
                    private String create_at;
                    /**
                     * discount_amount and shipping_amount have no "0" default here, so
                     * getSh_discount_amount and getSh_shipping_amount can return null, unlike the
                     * same getters on ShOrderBean.
                     */
                    private String discount_amount;
                    private String shipping_amount;
                    private String should_pay_price;
                    private String paid_amount;
                    private String shipping_at;
                    private String product_num;
                    private String order_type;
                    private String sh_order_type;
                    private String sh_type;
                    private String sh_id;
                    private String sh_order_no;
                    private String sh_remak;
                    private ShSellerBeanX sh_seller;
                    private String sh_trade_id;
                    private String sh_status;
                    private String sh_is_review;
                    private String sh_create_at;
                    private String sh_discount_amount;
                    private String sh_shipping_amount;
                    private String sh_should_pay_price;
                    private String sh_paid_amount;
                    private String sh_shipping_at;
                    private String sh_product_num;
                    /**
                     * Both product lists lack defaults; getSh_products returns null when neither
                     * is set.
                     */
                    private List<ShProductsBeanX> sh_products;
                    private List<ShProductsBeanX> products;

                    public String getSh_order_type() {
                        return sh_order_type == null ? order_type : sh_order_type;
                    }

                    public void setSh_order_type(String sh_order_type) {
                        this.sh_order_type = sh_order_type;
                    }

                    /**
                     * type and order_type are separate fields with separate getters; each falls
                     * back only to its own unprefixed copy.
                     */
                    public String getSh_type() {
                        return sh_type == null ? type : sh_type;
                    }

                    public void setSh_type(String sh_type) {
                        this.sh_type = sh_type;
                    }

                    public String getSh_id() {
                        return sh_id == null ? id : sh_id;
                    }

                    public void setSh_id(String sh_id) {
                        this.sh_id = sh_id;
                    }

                    public String getSh_order_no() {
                        return sh_order_no == null ? order_no : sh_order_no;
                    }

                    public void setSh_order_no(String sh_order_no) {
                        this.sh_order_no = sh_order_no;
                    }

                    /**
                     * remak is used as it stands; its getter follows the same null-only rule as
                     * the rest.
                     */
                    public String getSh_remak() {
                        return sh_remak == null ? remak : sh_remak;
                    }

                    public void setSh_remak(String sh_remak) {
                        this.sh_remak = sh_remak;
                    }

                    /**
                     * Whole-object fallback: a non-null sh_seller hides every value of seller,
                     * including fields sh_seller leaves null.
                     */
                    public ShSellerBeanX getSh_seller() {
                        return sh_seller == null ? seller : sh_seller;
                    }

                    public void setSh_seller(ShSellerBeanX sh_seller) {
                        this.sh_seller = sh_seller;
                    }

                    public String getSh_trade_id() {
                        return sh_trade_id == null ? trade_id : sh_trade_id;
                    }

                    public void setSh_trade_id(String sh_trade_id) {
                        this.sh_trade_id = sh_trade_id;
                    }

                    /**
                     * Status stays a String, so comparisons against status codes are done by the
                     * caller with String equality.
                     */
                    public String getSh_status() {
                        return sh_status == null ? status : sh_status;
                    }

                    public void setSh_status(String sh_status) {
                        this.sh_status = sh_status;
                    }

                    public String getSh_is_review() {
                        return sh_is_review == null ? is_review : sh_is_review;
                    }

                    public void setSh_is_review(String sh_is_review) {
                        this.sh_is_review = sh_is_review;
                    }

                    public String getSh_create_at() {
                        return sh_create_at == null ? create_at : sh_create_at;
                    }

                    public void setSh_create_at(String sh_create_at) {
                        this.sh_create_at = sh_create_at;
                    }

                    public String getSh_product_num() {
                        return sh_product_num == null ? product_num : sh_product_num;
                    }

                    public void setSh_product_num(String sh_product_num) {
                        this.sh_product_num = sh_product_num;
                    }

                    /**
                     * Worked case: sh_discount_amount null and discount_amount "5.00" gives
                     * "5.00"; both null gives null, because this class sets no default.
                     */
                    public String getSh_discount_amount() {
                        return sh_discount_amount == null ? discount_amount : sh_discount_amount;
                    }

                    public void setSh_discount_amount(String sh_discount_amount) {
                        this.sh_discount_amount = sh_discount_amount;
                    }

                    public String getSh_shipping_amount() {
                        return sh_shipping_amount == null ? shipping_amount : sh_shipping_amount;
                    }

                    public void setSh_shipping_amount(String sh_shipping_amount) {
                        this.sh_shipping_amount = sh_shipping_amount;
                    }

                    public String getSh_should_pay_price() {
                        return sh_should_pay_price == null ? should_pay_price : sh_should_pay_price;
                    }

                    public void setSh_should_pay_price(String sh_should_pay_price) {
                        this.sh_should_pay_price = sh_should_pay_price;
                    }

                    public String getSh_paid_amount() {
                        return sh_paid_amount == null ? paid_amount : sh_paid_amount;
                    }

                    public void setSh_paid_amount(String sh_paid_amount) {
                        this.sh_paid_amount = sh_paid_amount;
                    }

                    public String getSh_shipping_at() {
                        return sh_shipping_at == null ? shipping_at : sh_shipping_at;
                    }

                    public void setSh_shipping_at(String sh_shipping_at) {
                        this.sh_shipping_at = sh_shipping_at;
                    }

                    /**
                     * Returns the stored list itself, or null when neither copy is set.
                     */
                    public List<ShProductsBeanX> getSh_products() {
                        return sh_products == null ? products : sh_products;
                    }

                    public void setSh_products(List<ShProductsBeanX> sh_products) {
                        this.sh_products = sh_products;
                    }

                    /**
                     * Product line of an order inside a trade. It parallels ShProductsBean but has
                     * no attribute_desc, and here the integral fields start as "0".
                     */
                    public static class ShProductsBeanX {

                        private String biz_type;
                        private String id;
                        private String product_id;
                        private String name;
                        private String image;
                        /**
                         * With integral defaulting to "0", getSh_integral falls through to a "0"
                         * rather than null when sh_integral is nulled and integral is never
                         * assigned.
                         */
                        private String integral = "0";
                        private String price;
                        private String sku;
                        private String buy_qty;
                        private String aftersale_status;
                        private String is_combination;
                        private String aftersale_status_label;
                        /**
                         * promotion and property have no setters and are read only through
                         * getSh_promotion and getSh_property.
                         */
                        private List<PromotionBean> promotion;
                        private List<ShPropertyBeanX> property;
                        /**
                         * The combination button has a plain accessor with no sh_ counterpart, so
                         * it is null when absent.
                         */
                        private OrderCombinationButtonBean button;
                        /**
                         * Plain boolean with no fallback; it is false unless set.
                         */
                        private boolean sh_show_vip_price;
                        private String sh_vip_price;
                        private String sh_id;
                        private String sh_biz_type;
                        private String sh_product_id;
                        private String sh_name;
                        private String sh_image;
                        /**
                         * Because sh_integral starts as "0", a freshly built instance returns "0"
                         * from getSh_integral and never consults integral; the fallback applies
                         * only after sh_integral is set to null.
                         */
                        private String sh_integral = "0";
                        private String sh_price;
                        private String sh_sku;
                        private String sh_buy_qty;
                        private String sh_aftersale_status;
                        private String sh_aftersale_status_label;
                        private List<ShPropertyBeanX> sh_property;
                        private List<PromotionBean> sh_promotion;

                        /**
                         * True only for exactly "1"; null, "", "0" and " 1" all give false. It
                         * reads is_combination directly, since there is no sh_ copy.
                         */
                        public boolean isIs_combination() {
                            return !TextUtils.isEmpty(is_combination) && "1".equals(is_combination);
                        }

                        public void setIs_combination(String is_combination) {
                            this.is_combination = is_combination;
                        }

                        public OrderCombinationButtonBean getButton() {
                            return button;
                        }

                        public void setButton(OrderCombinationButtonBean button) {
                            this.button = button;
                        }

                        /**
                         * Maps null and "" to "", so the result is never null; there is no
                         * unprefixed vip price to fall back to.
                         */
                        public String getSh_vip_price() {
                            return TextUtils.isEmpty(sh_vip_price) ? "" : sh_vip_price;
                        }

                        public void setSh_vip_price(String sh_vip_price) {
                            this.sh_vip_price = sh_vip_price;
                        }

                        public boolean isSh_show_vip_price() {
                            return sh_show_vip_price;
                        }

                        public void setSh_show_vip_price(boolean sh_show_vip_price) {
                            this.sh_show_vip_price = sh_show_vip_price;
                        }

                        /**
                         * Null-only fallback; if sh_promotion is an empty list, that empty list is
                         * returned even when promotion has entries.
                         */
                        public List<PromotionBean> getSh_promotion() {
                            return sh_promotion == null ? promotion : sh_promotion;
                        }

                        public void setSh_promotion(List<PromotionBean> sh_promotion) {
                            this.sh_promotion = sh_promotion;
                        }

                        public String getSh_biz_type() {
                            return sh_biz_type == null ? biz_type : sh_biz_type;
                        }

                        public void setSh_biz_type(String sh_biz_type) {
                            this.sh_biz_type = sh_biz_type;
                        }

                        public String getSh_id() {
                            return sh_id == null ? id : sh_id;
                        }

                        public void setSh_id(String sh_id) {
                            this.sh_id = sh_id;
                        }

                        public String getSh_product_id() {
                            return sh_product_id == null ? product_id : sh_product_id;
                        }

                        public void setSh_product_id(String sh_product_id) {
                            this.sh_product_id = sh_product_id;
                        }

                        public String getSh_name() {
                            return sh_name == null ? name : sh_name;
                        }

                        public void setSh_name(String sh_name) {
                            this.sh_name = sh_name;
                        }

                        public String getSh_sku() {
                            return sh_sku == null ? sku : sh_sku;
                        }

                        public void setSh_sku(String sh_sku) {
                            this.sh_sku = sh_sku;
                        }

                        public String getSh_image() {
                            return sh_image == null ? image : sh_image;
                        }

                        public void setSh_image(String sh_image) {
                            this.sh_image = sh_image;
                        }

                        /**
                         * The buy quantity stays a String; callers parse it and must handle null
                         * when neither copy is set.
                         */
                        public String getSh_buy_qty() {
                            return sh_buy_qty == null ? buy_qty : sh_buy_qty;
                        }

                        public void setSh_buy_qty(String sh_buy_qty) {
                            this.sh_buy_qty = sh_buy_qty;
                        }

                        /**
                         * Worked case: new instance gives "0"; after setSh_integral(null) it gives
                         * integral, which is also "0" unless that field was filled.
                         */
                        public String getSh_integral() {
                            return sh_integral == null ? integral : sh_integral;
                        }

                        public void setSh_integral(String sh_integral) {
                            this.sh_integral = sh_integral;
                        }

                        public String getSh_price() {
                            return sh_price == null ? price : sh_price;
                        }

                        public void setSh_price(String sh_price) {
                            this.sh_price = sh_price;
                        }

                        public String getSh_aftersale_status() {
                            return sh_aftersale_status == null ? aftersale_status : sh_aftersale_status;
                        }

                        public void setSh_aftersale_status(String sh_aftersale_status) {
                            this.sh_aftersale_status = sh_aftersale_status;
                        }

                        public String getSh_aftersale_status_label() {
                            return sh_aftersale_status_label == null ? aftersale_status_label : sh_aftersale_status_label;
                        }

                        public void setSh_aftersale_status_label(String sh_aftersale_status_label) {
                            this.sh_aftersale_status_label = sh_aftersale_status_label;
                        }

                        /**
                         * Returns the stored property list itself, or null when neither copy
                         * exists.
                         */
                        public List<ShPropertyBeanX> getSh_property() {
                            return sh_property == null ? property : sh_property;
                        }

                        public void setSh_property(List<ShPropertyBeanX> sh_property) {
                            this.sh_property = sh_property;
                        }

                        /**
                         * A label and an alias, each read through the null-only fallback; neither
                         * has a default.
                         */
                        public static class ShPropertyBeanX {

                            private String attribute_label;
                            private String alias_name;
                            private String sh_attribute_label;
                            private String sh_alias_name;

                            public String getSh_attribute_label() {
                                return sh_attribute_label == null ? attribute_label : sh_attribute_label;
                            }

                            public void setSh_attribute_label(String sh_attribute_label) {
                                this.sh_attribute_label = sh_attribute_label;
                            }

                            public String getSh_alias_name() {
                                return sh_alias_name == null ? alias_name : sh_alias_name;
                            }

                            public void setSh_alias_name(String sh_alias_name) {
                                this.sh_alias_name = sh_alias_name;
                            }
                        }
                    }

                    /**
                     * Seller data for an order in a trade. Three flags use an empty-aware fallback
                     * and the remaining getters use the null-only one, so "" behaves differently
                     * depending on the field.
                     */
                    public static class ShSellerBeanX {

                        private String id;
                        private String store_name;
                        private String status;
                        private String s_ismyshop;
                        private String seller_tag;
                        private String is_boutique;
                        private String is_dealer;
                        private String is_agent;
                        private String mobile;
                        private String is_jump;
                        private String sobot_flow_group_id;
                        private String sobot_flow_company_id;
                        private String sobot_app_key;
                        private String sh_id;
                        private String sh_store_name;
                        private String sh_status;
                        private String sh_s_ismyshop;
                        private String sh_seller_tag;
                        private String sh_is_boutique;
                        private String sh_is_dealer;
                        private String sh_is_agent;
                        private String sh_mobile;
                        private String sh_is_jump;
                        private String sh_sobot_flow_group_id;
                        private String sh_sobot_flow_company_id;
                        private String sh_sobot_app_key;

                        /**
                         * TextUtils.isEmpty treats "" like null, so sh_is_jump "" with is_jump "1"
                         * gives "1"; if both are empty the result is is_jump, which may be null
                         * even though sh_is_jump was "".
                         */
                        public String getSh_is_jump() {
                            return TextUtils.isEmpty(sh_is_jump)?is_jump:sh_is_jump;
                        }

                        public void setSh_is_jump(String sh_is_jump) {
                            this.sh_is_jump = sh_is_jump;
                        }

                        /**
                         * Same empty-aware rule as getSh_is_jump: a blank sh_is_dealer yields
                         * is_dealer.
                         */
                        public String getSh_is_dealer() {
                            return TextUtils.isEmpty(sh_is_dealer)?is_dealer:sh_is_dealer;
                        }

                        public void setSh_is_dealer(String sh_is_dealer) {
                            this.sh_is_dealer = sh_is_dealer;
                        }

                        public String getSh_is_agent() {
                            return TextUtils.isEmpty(sh_is_agent)?is_agent:sh_is_agent;
                        }

                        public void setSh_is_agent(String sh_is_agent) {
                            this.sh_is_agent = sh_is_agent;
                        }

                        /**
                         * Null-only fallback: sh_mobile "" is returned as "" even when mobile
                         * holds a number, unlike the flag getters above.
                         */
                        public String getSh_mobile() {
                            return sh_mobile == null ? mobile : sh_mobile;
                        }

                        public void setSh_mobile(String sh_mobile) {
                            this.sh_mobile = sh_mobile;
                        }

                        public String getSh_s_ismyshop() {
                            return sh_s_ismyshop == null ? s_ismyshop : sh_s_ismyshop;
                        }

                        public void setSh_s_ismyshop(String sh_s_ismyshop) {
                            this.sh_s_ismyshop = sh_s_ismyshop;
                        }

                        /**
                         * These three getters use the null-only rule, so an empty sh_ value hides
                         * the unprefixed one.
                         */
                        public String getSh_sobot_app_key() {
                            return sh_sobot_app_key == null ? sobot_app_key : sh_sobot_app_key;
                        }

                        public void setSh_sobot_app_key(String sh_sobot_app_key) {
                            this.sh_sobot_app_key = sh_sobot_app_key;
                        }

                        public String getSh_sobot_flow_company_id() {
                            return sh_sobot_flow_company_id == null ? sobot_flow_company_id : sh_sobot_flow_company_id;
                        }

                        public void setSh_sobot_flow_company_id(String sh_sobot_flow_company_id) {
                            this.sh_sobot_flow_company_id = sh_sobot_flow_company_id;
                        }

                        public String getSh_sobot_flow_group_id() {
                            return sh_sobot_flow_group_id == null ? sobot_flow_group_id : sh_sobot_flow_group_id;
                        }

                        public void setSh_sobot_flow_group_id(String sh_sobot_flow_group_id) {
                            this.sh_sobot_flow_group_id = sh_sobot_flow_group_id;
                        }

                        public String getSh_is_boutique() {
                            return sh_is_boutique == null ? is_boutique : sh_is_boutique;
                        }

                        public void setSh_is_boutique(String sh_is_boutique) {
                            this.sh_is_boutique = sh_is_boutique;
                        }

                        public String getSh_id() {
                            return sh_id == null ? id : sh_id;
                        }

                        public void setSh_id(String sh_id) {
                            this.sh_id = sh_id;
                        }

                        /**
                         * Store name follows the null-only rule; when neither copy is set the
                         * result is null.
                         */
                        public String getSh_store_name() {
                            return sh_store_name == null ? store_name : sh_store_name;
                        }

                        public void setSh_store_name(String sh_store_name) {
                            this.sh_store_name = sh_store_name;
                        }

                        public String getSh_status() {
                            return sh_status == null ? status : sh_status;
                        }

                        public void setSh_status(String sh_status) {
                            this.sh_status = sh_status;
                        }

                        public String getSh_seller_tag() {
                            return sh_seller_tag == null ? seller_tag : sh_seller_tag;
                        }

                        public void setSh_seller_tag(String sh_seller_tag) {
                            this.sh_seller_tag = sh_seller_tag;
                        }
                    }
                }
            }

            /**
             * Button flags for one entry, held as Strings. Nine fields come in sh_/unprefixed
             * pairs whose unprefixed copy starts as "", six fields are standalone with getters
             * that map null to "", and sh_share has a plain accessor.
             */
            public static class ShButtonBean {

                /**
                 * These "" defaults mean a paired getter returns "" rather than null when neither
                 * copy is set, so callers can compare the result without a null check.
                 */
                private String cancel_btn = "";
                private String payment_btn = "";
                private String trade_btn = "";
                private String confirm_btn="";
                private String after_sale_btn="";
                private String delete_btn ="";
                private String review_btn="";
                private String modify_address_btn="";
                private String urge_shipping="";

                /**
                 * Unlike the other button getters, this returns null when sh_share is absent.
                 */
                public String getSh_share() {
                    return sh_share;
                }

                public void setSh_share(String sh_share) {
                    this.sh_share = sh_share;
                }

                /**
                 * sh_share has no unprefixed copy and no default; declaring it after its accessors
                 * has no effect in Java.
                 */
                private String sh_share;
                /**
                 * The six standalone button fields have no default; their getters turn null into
                 * "" instead.
                 */
                private String pick_up_btn;
                private String delivery_btn;
                private String add_track_btn ;
                private String up_reserve_btn;
                private String send_btn ;
                private String view_track_btn;
                private String sh_urge_shipping;
                private String sh_cancel_btn ;
                private String sh_payment_btn ;
                private String sh_trade_btn;
                private String sh_confirm_btn ;
                private String sh_after_sale_btn ;
                private String sh_delete_btn ;
                private String sh_review_btn ;
                private String sh_modify_address_btn ;

                /**
                 * Null becomes "", while "" and any other value pass through, so callers test
                 * content rather than null.
                 */
                public String getPick_up_btn() {
                    return pick_up_btn == null ? "" : pick_up_btn;
                }

                public void setPick_up_btn(String pick_up_btn) {
                    this.pick_up_btn = pick_up_btn;
                }

                public String getDelivery_btn() {
                    return delivery_btn == null ? "" : delivery_btn;
                }

                public void setDelivery_btn(String delivery_btn) {
                    this.delivery_btn = delivery_btn;
                }

                public String getAdd_track_btn() {
                    return add_track_btn == null ? "" : add_track_btn;
                }

                public void setAdd_track_btn(String add_track_btn) {
                    this.add_track_btn = add_track_btn;
                }

                public String getUp_reserve_btn() {
                    return up_reserve_btn == null ? "" : up_reserve_btn;
                }

                public void setUp_reserve_btn(String up_reserve_btn) {
                    this.up_reserve_btn = up_reserve_btn;
                }

                public String getSend_btn() {
                    return send_btn == null ? "" : send_btn;
                }

                public void setSend_btn(String send_btn) {
                    this.send_btn = send_btn;
                }

                public String getView_track_btn() {
                    return view_track_btn == null?"":view_track_btn;
                }

                public void setView_track_btn(String view_track_btn) {
                    this.view_track_btn = view_track_btn;
                }

                /**
                 * Follows the paired pattern even though the name lacks the _btn suffix; an
                 * sh_urge_shipping of "" is returned as "" rather than falling back.
                 */
                public String getSh_urge_shipping() {
                    return sh_urge_shipping == null ? urge_shipping :sh_urge_shipping;
                }

                public void setSh_urge_shipping(String sh_urge_shipping) {
                    this.sh_urge_shipping = sh_urge_shipping;
                }

                public String getSh_modify_address_btn() {
                    return sh_modify_address_btn == null ?modify_address_btn:sh_modify_address_btn;
                }

                public void setSh_modify_address_btn(String sh_modify_address_btn) {
                    this.sh_modify_address_btn = sh_modify_address_btn;
                }

                /**
                 * Worked case: on a fresh instance sh_cancel_btn is null, so the getter returns
                 * cancel_btn's default ""; after setSh_cancel_btn("1") it returns "1", and
                 * setSh_cancel_btn(null) restores the fallback.
                 */
                public String getSh_cancel_btn() {
                    return sh_cancel_btn == null ? cancel_btn : sh_cancel_btn;
                }

                public void setSh_cancel_btn(String sh_cancel_btn) {
                    this.sh_cancel_btn = sh_cancel_btn;
                }

                public String getSh_payment_btn() {
                    return sh_payment_btn == null?payment_btn :sh_payment_btn;
                }

                public void setSh_payment_btn(String sh_payment_btn) {
                    this.sh_payment_btn = sh_payment_btn;
                }

                public String getSh_trade_btn() {
                    return sh_trade_btn == null ? trade_btn:sh_trade_btn;
                }

                public void setSh_trade_btn(String sh_trade_btn) {
                    this.sh_trade_btn = sh_trade_btn;
                }
                public String getSh_confirm_btn() {
                    return sh_confirm_btn == null ? confirm_btn : sh_confirm_btn;
                }

                public void setSh_confirm_btn(String sh_confirm_btn) {
                    this.sh_confirm_btn = sh_confirm_btn;
                }

                public String getSh_after_sale_btn() {
                    return sh_after_sale_btn == null ?after_sale_btn : sh_after_sale_btn;
                }

                public void setSh_after_sale_btn(String sh_after_sale_btn) {
                    this.sh_after_sale_btn = sh_after_sale_btn;
                }

                public String getSh_delete_btn() {
                    return sh_delete_btn == null ? delete_btn :sh_delete_btn;
                }

                public void setSh_delete_btn(String sh_delete_btn) {
                    this.sh_delete_btn = sh_delete_btn;
                }

                public String getSh_review_btn() {
                    return sh_review_btn == null ? review_btn : sh_review_btn;
                }

                public void setSh_review_btn(String sh_review_btn) {
                    this.sh_review_btn = sh_review_btn;
                }
            }

            /**
             * Single-order slot of a list entry. It shares the null fallback with ShOrdersBean,
             * but it also holds a status label, buyer fields, a countdown, tips, integral and
             * subtotal values, and a public flag.
             */
            public static class ShOrderBean {

                private String id;
                private String order_no;
                private String type;
                private String remak;
                private ShSellerBean seller;
                private String trade_id;
                private String status;
                private String is_review;
                private String create_at;
                /**
                 * These "0" defaults make getSh_discount_amount and getSh_shipping_amount return
                 * "0" instead of null when neither copy is set.
                 */
                private String discount_amount = "0";
                private String shipping_amount = "0";
                private String should_pay_price;
                private String paid_amount;
                private String shipping_at;
                /**
                 * product_num has a plain accessor here; this class has no sh_product_num, so no
                 * fallback applies.
                 */
                private String product_num;
                private String order_type;
                private String status_label;
                /**
                 * Buyer strings start as "", so their getters return "" on a fresh instance;
                 * buyer_type, declared further down, has no default and can be null.
                 */
                private String buyer_name_prefix = "";
                private String buyer_name = "";
                private String buyer_type_label = "";
                /**
                 * A long that starts at 0 with a plain accessor; nothing here counts it down or
                 * checks for negatives.
                 */
                private long count_down_second = 0L;
                private String fans_id;
                private String sh_order_type;
                private String sh_type;
                private String sh_id;
                private String sh_order_no;
                private String sh_remak;
                private ShSellerBean sh_seller;
                private String sh_trade_id;
                private String sh_status;
                private String sh_is_review;
                private String sh_create_at;
                private String sh_discount_amount;
                private String sh_shipping_amount;
                private String sh_should_pay_price;
                private String sh_paid_amount;
                private String sh_shipping_at;
                private String sh_status_label;
                /**
                 * Because sh_grand_integral starts as "0", a fresh instance returns "0" from
                 * getSh_grand_integral whatever grand_integral holds; grand_integral is read only
                 * after sh_grand_integral is set to null.
                 */
                private String sh_grand_integral = "0";
                private String grand_integral = "0";
                private String subtotal;
                private String sh_subtotal;
                /**
                 * tips has a plain accessor and no default, so it is null when absent.
                 */
                private OrderTipBean tips;
                private List<ShProductsBean> sh_products;
                private List<ShProductsBean> products;
                /**
                 * Public field outside the getter/setter scheme and the sh_ pairing; code reads
                 * and writes it directly and it starts false.
                 */
                public boolean clickRemind = false;//是否点击提醒发货

                public String getProduct_num() {
                    return product_num;
                }

                public void setProduct_num(String product_num) {
                    this.product_num = product_num;
                }

                public OrderTipBean getTips() {
                    return tips;
                }

                public void setTips(OrderTipBean tips) {
                    this.tips = tips;
                }

                public String getFans_id() {
                    return fans_id;
                }

                public void setFans_id(String fans_id) {
                    this.fans_id = fans_id;
                }

                public String getBuyer_name_prefix() {
                    return buyer_name_prefix;
                }

                public void setBuyer_name_prefix(String buyer_name_prefix) {
                    this.buyer_name_prefix = buyer_name_prefix;
                }

                public String getBuyer_name() {
                    return buyer_name;
                }

                public void setBuyer_name(String buyer_name) {
                    this.buyer_name = buyer_name;
                }

                /**
                 * No default, so this can return null, unlike the other buyer getters, which
                 * return "" on a fresh instance.
                 */
                public String getBuyer_type() {
                    return buyer_type;
                }

                public void setBuyer_type(String buyer_type) {
                    this.buyer_type = buyer_type;
                }

                public String getBuyer_type_label() {
                    return buyer_type_label;
                }

                public void setBuyer_type_label(String buyer_type_label) {
                    this.buyer_type_label = buyer_type_label;
                }
                /**
                 * Declared after its accessors; field order has no effect in Java.
                 */
                private String buyer_type;

                public long getCount_down_second() {
                    return count_down_second;
                }

                public void setCount_down_second(long count_down_second) {
                    this.count_down_second = count_down_second;
                }

                public String getSh_order_type() {
                    return sh_order_type == null ? order_type : sh_order_type;
                }

                public void setSh_order_type(String sh_order_type) {
                    this.sh_order_type = sh_order_type;
                }

                public String getSh_type() {
                    return sh_type == null ? type : sh_type;
                }

                public void setSh_type(String sh_type) {
                    this.sh_type = sh_type;
                }

                /**
                 * subtotal has no default, so this returns null when neither copy is set.
                 */
                public String getSh_subtotal() {
                    return sh_subtotal == null ? subtotal : sh_subtotal;
                }

                public void setSh_subtotal(String sh_subtotal) {
                    this.sh_subtotal = sh_subtotal;
                }

                public String getSh_id() {
                    return sh_id == null ? id : sh_id;
                }

                public void setSh_id(String sh_id) {
                    this.sh_id = sh_id;
                }

                /**
                 * Worked case: fresh instance gives "0"; setSh_grand_integral(null) then gives
                 * grand_integral, itself "0" unless filled.
                 */
                public String getSh_grand_integral() {
                    return sh_grand_integral == null ? grand_integral : sh_grand_integral;
                }

                public void setSh_grand_integral(String sh_grand_integral) {
                    this.sh_grand_integral = sh_grand_integral;
                }

                public String getSh_order_no() {
                    return sh_order_no == null ? order_no : sh_order_no;
                }

                public void setSh_order_no(String sh_order_no) {
                    this.sh_order_no = sh_order_no;
                }

                public String getSh_remak() {
                    return sh_remak == null ? remak : sh_remak;
                }

                public void setSh_remak(String sh_remak) {
                    this.sh_remak = sh_remak;
                }

                /**
                 * Whole-object fallback: a non-null sh_seller hides every value in seller.
                 */
                public ShSellerBean getSh_seller() {
                    return sh_seller == null ? seller : sh_seller;
                }

                public void setSh_seller(ShSellerBean sh_seller) {
                    this.sh_seller = sh_seller;
                }

                public String getSh_trade_id() {
                    return sh_trade_id == null ? trade_id : sh_trade_id;
                }

                public void setSh_trade_id(String sh_trade_id) {
                    this.sh_trade_id = sh_trade_id;
                }

                public String getSh_status() {
                    return sh_status == null ? status : sh_status;
                }

                public void setSh_status(String sh_status) {
                    this.sh_status = sh_status;
                }

                public String getSh_is_review() {
                    return sh_is_review == null ? is_review : sh_is_review;
                }

                public void setSh_is_review(String sh_is_review) {
                    this.sh_is_review = sh_is_review;
                }

                public String getSh_create_at() {
                    return sh_create_at == null ? create_at : sh_create_at;
                }

                public void setSh_create_at(String sh_create_at) {
                    this.sh_create_at = sh_create_at;
                }
                /**
                 * Worked case: sh_discount_amount null and discount_amount left at its default
                 * gives "0"; sh_discount_amount "" gives "", because only null falls back.
                 */
                public String getSh_discount_amount() {
                    return sh_discount_amount == null ? discount_amount : sh_discount_amount;
                }

                public void setSh_discount_amount(String sh_discount_amount) {
                    this.sh_discount_amount = sh_discount_amount;
                }

                public String getSh_shipping_amount() {
                    return sh_shipping_amount == null ? shipping_amount : sh_shipping_amount;
                }

                public void setSh_shipping_amount(String sh_shipping_amount) {
                    this.sh_shipping_amount = sh_shipping_amount;
                }

                public String getSh_should_pay_price() {
                    return sh_should_pay_price == null ? should_pay_price : sh_should_pay_price;
                }

                public void setSh_should_pay_price(String sh_should_pay_price) {
                    this.sh_should_pay_price = sh_should_pay_price;
                }

                public String getSh_paid_amount() {
                    return sh_paid_amount == null ? paid_amount : sh_paid_amount;
                }

                public void setSh_paid_amount(String sh_paid_amount) {
                    this.sh_paid_amount = sh_paid_amount;
                }

                public String getSh_shipping_at() {
                    return sh_shipping_at == null ? shipping_at : sh_shipping_at;
                }

                public void setSh_shipping_at(String sh_shipping_at) {
                    this.sh_shipping_at = sh_shipping_at;
                }

                public String getSh_status_label() {
                    return sh_status_label == null ? status_label : sh_status_label;
                }

                public void setSh_status_label(String sh_status_label) {
                    this.sh_status_label = sh_status_label;
                }

                /**
                 * Returns the stored product list itself, or null when neither copy is set.
                 */
                public List<ShProductsBean> getSh_products() {
                    return sh_products == null ? products : sh_products;
                }

                public void setSh_products(List<ShProductsBean> sh_products) {
                    this.sh_products = sh_products;
                }

                /**
                 * Product line of a single order. It matches ShProductsBeanX except for the added
                 * attribute_desc and for integral fields that start as null rather than "0".
                 */
                public static class ShProductsBean {

                    private String biz_type;
                    private String id;
                    private String product_id;
                    private String name;
                    private String image;
                    /**
                     * integral and sh_integral have no default here, so getSh_integral can return
                     * null where the ShProductsBeanX getter returns "0".
                     */
                    private String integral;
                    private String price;
                    private String attribute_desc;
                    private String sku;
                    private String buy_qty;
                    private String aftersale_status;
                    private String is_combination;
                    private String aftersale_status_label;
                    private List<PromotionBean> promotion;
                    private List<ShPropertyBean> property;
                    private OrderCombinationButtonBean button;
                    private boolean sh_show_vip_price;
                    private String sh_vip_price;
                    private String sh_id;
                    private String sh_biz_type;
                    private String sh_product_id;
                    private String sh_name;
                    private String sh_image;
                    private String sh_integral;
                    private String sh_price;
                    private String sh_sku;
                    private String sh_buy_qty;
                    private String sh_aftersale_status;
                    private String sh_aftersale_status_label;
                    private List<ShPropertyBean> sh_property;
                    private List<PromotionBean> sh_promotion;

                    /**
                     * Same rule as in ShProductsBeanX: only exactly "1" gives true.
                     */
                    public boolean isIs_combination() {
                        return !TextUtils.isEmpty(is_combination) && "1".equals(is_combination);
                    }

                    public void setIs_combination(String is_combination) {
                        this.is_combination = is_combination;
                    }

                    public OrderCombinationButtonBean getButton() {
                        return button;
                    }

                    public void setButton(OrderCombinationButtonBean button) {
                        this.button = button;
                    }

                    /**
                     * attribute_desc has a plain accessor with no sh_ copy, so it is null when
                     * absent.
                     */
                    public String getAttribute_desc() {
                        return attribute_desc;
                    }

                    public void setAttribute_desc(String attribute_desc) {
                        this.attribute_desc = attribute_desc;
                    }

                    /**
                     * Never returns null: null and "" both map to "".
                     */
                    public String getSh_vip_price() {
                        return TextUtils.isEmpty(sh_vip_price) ? "" : sh_vip_price;
                    }

                    public void setSh_vip_price(String sh_vip_price) {
                        this.sh_vip_price = sh_vip_price;
                    }

                    public boolean isSh_show_vip_price() {
                        return sh_show_vip_price;
                    }

                    public void setSh_show_vip_price(boolean sh_show_vip_price) {
                        this.sh_show_vip_price = sh_show_vip_price;
                    }

                    public String getSh_biz_type() {
                        return sh_biz_type == null ? biz_type : sh_biz_type;
                    }

                    public void setSh_biz_type(String sh_biz_type) {
                        this.sh_biz_type = sh_biz_type;
                    }

                    public List<PromotionBean> getSh_promotion() {
                        return sh_promotion == null ? promotion : sh_promotion;
                    }

                    public void setSh_promotion(List<PromotionBean> sh_promotion) {
                        this.sh_promotion = sh_promotion;
                    }

                    public String getSh_id() {
                        return sh_id == null ? id : sh_id;
                    }

                    public void setSh_id(String sh_id) {
                        this.sh_id = sh_id;
                    }

                    public String getSh_product_id() {
                        return sh_product_id == null ? product_id : sh_product_id;
                    }

                    public void setSh_product_id(String sh_product_id) {
                        this.sh_product_id = sh_product_id;
                    }

                    public String getSh_name() {
                        return sh_name == null ? name : sh_name;
                    }

                    public void setSh_name(String sh_name) {
                        this.sh_name = sh_name;
                    }

                    public String getSh_sku() {
                        return sh_sku == null ? sku : sh_sku;
                    }

                    public void setSh_sku(String sh_sku) {
                        this.sh_sku = sh_sku;
                    }

                    public String getSh_image() {
                        return sh_image == null ? image : sh_image;
                    }

                    public void setSh_image(String sh_image) {
                        this.sh_image = sh_image;
                    }

                    public String getSh_buy_qty() {
                        return sh_buy_qty == null ? buy_qty : sh_buy_qty;
                    }

                    public void setSh_buy_qty(String sh_buy_qty) {
                        this.sh_buy_qty = sh_buy_qty;
                    }

                    /**
                     * Worked case: sh_integral null and integral "100" gives "100"; both null
                     * gives null.
                     */
                    public String getSh_integral() {
                        return sh_integral == null ? integral : sh_integral;
                    }

                    public void setSh_integral(String sh_integral) {
                        this.sh_integral = sh_integral;
                    }

                    public String getSh_price() {
                        return sh_price == null ? price : sh_price;
                    }

                    public void setSh_price(String sh_price) {
                        this.sh_price = sh_price;
                    }

                    public String getSh_aftersale_status() {
                        return sh_aftersale_status == null ? aftersale_status : sh_aftersale_status;
                    }

                    public void setSh_aftersale_status(String sh_aftersale_status) {
                        this.sh_aftersale_status = sh_aftersale_status;
                    }

                    public String getSh_aftersale_status_label() {
                        return sh_aftersale_status_label == null ? aftersale_status_label : sh_aftersale_status_label;
                    }

                    public void setSh_aftersale_status_label(String sh_aftersale_status_label) {
                        this.sh_aftersale_status_label = sh_aftersale_status_label;
                    }

                    /**
                     * Returns the stored property list itself, or null when neither copy exists.
                     */
                    public List<ShPropertyBean> getSh_property() {
                        return sh_property == null ? property : sh_property;
                    }

                    public void setSh_property(List<ShPropertyBean> sh_property) {
                        this.sh_property = sh_property;
                    }

                    /**
                     * Same label/alias pair as ShPropertyBeanX, kept as a separate type for the
                     * single-order products.
                     */
                    public static class ShPropertyBean {

                        private String attribute_label;
                        private String alias_name;
                        private String sh_attribute_label;
                        private String sh_alias_name;

                        public String getSh_attribute_label() {
                            return sh_attribute_label == null ? attribute_label : sh_attribute_label;
                        }

                        public void setSh_attribute_label(String sh_attribute_label) {
                            this.sh_attribute_label = sh_attribute_label;
                        }

                        public String getSh_alias_name() {
                            return sh_alias_name == null ? alias_name : sh_alias_name;
                        }

                        public void setSh_alias_name(String sh_alias_name) {
                            this.sh_alias_name = sh_alias_name;
                        }
                    }
                }

                /**
                 * Seller data for the single-order slot, with the same split as ShSellerBeanX
                 * between empty-aware and null-only fallbacks.
                 */
                public static class ShSellerBean {

                    private String id;
                    private String store_name;
                    private String status;
                    private String s_ismyshop;
                    private String seller_tag;
                    private String is_boutique;
                    private String is_dealer;
                    private String is_agent;
                    private String mobile;
                    private String is_jump;
                    private String sobot_flow_group_id;
                    private String sobot_flow_company_id;
                    private String sobot_app_key;
                    private String sh_id;
                    private String sh_store_name;
                    private String sh_status;
                    private String sh_s_ismyshop;
                    private String sh_seller_tag;
                    private String sh_is_boutique;
                    private String sh_is_dealer;
                    private String sh_is_agent;
                    private String sh_mobile;
                    private String sh_is_jump;
                    private String sh_sobot_flow_group_id;
                    private String sh_sobot_flow_company_id;
                    private String sh_sobot_app_key;

                    /**
                     * "" counts as missing here: sh_is_jump "" and is_jump "0" gives "0".
                     */
                    public String getSh_is_jump() {
                        return TextUtils.isEmpty(sh_is_jump)?is_jump:sh_is_jump;
                    }

                    public void setSh_is_jump(String sh_is_jump) {
                        this.sh_is_jump = sh_is_jump;
                    }

                    public String getSh_is_dealer() {
                        return TextUtils.isEmpty(sh_is_dealer)?is_dealer:sh_is_dealer;
                    }

                    public void setSh_is_dealer(String sh_is_dealer) {
                        this.sh_is_dealer = sh_is_dealer;
                    }

                    /**
                     * Same empty-aware rule: a blank sh_is_agent yields is_agent, which may itself
                     * be null.
                     */
                    public String getSh_is_agent() {
                        return TextUtils.isEmpty(sh_is_agent)?is_agent:sh_is_agent;
                    }

                    public void setSh_is_agent(String sh_is_agent) {
                        this.sh_is_agent = sh_is_agent;
                    }

                    /**
                     * Null-only: an sh_mobile of "" is returned as "".
                     */
                    public String getSh_mobile() {
                        return sh_mobile == null ? mobile : sh_mobile;
                    }

                    public void setSh_mobile(String sh_mobile) {
                        this.sh_mobile = sh_mobile;
                    }

                    public String getSh_s_ismyshop() {
                        return sh_s_ismyshop == null ? s_ismyshop : sh_s_ismyshop;
                    }

                    public void setSh_s_ismyshop(String sh_s_ismyshop) {
                        this.sh_s_ismyshop = sh_s_ismyshop;
                    }

                    public String getSh_sobot_app_key() {
                        return sh_sobot_app_key == null ? sobot_app_key : sh_sobot_app_key;
                    }

                    public void setSh_sobot_app_key(String sh_sobot_app_key) {
                        this.sh_sobot_app_key = sh_sobot_app_key;
                    }

                    public String getSh_sobot_flow_company_id() {
                        return sh_sobot_flow_company_id == null ? sobot_flow_company_id : sh_sobot_flow_company_id;
                    }

                    public void setSh_sobot_flow_company_id(String sh_sobot_flow_company_id) {
                        this.sh_sobot_flow_company_id = sh_sobot_flow_company_id;
                    }

                    public String getSh_sobot_flow_group_id() {
                        return sh_sobot_flow_group_id == null ? sobot_flow_group_id : sh_sobot_flow_group_id;
                    }

                    public void setSh_sobot_flow_group_id(String sh_sobot_flow_group_id) {
                        this.sh_sobot_flow_group_id = sh_sobot_flow_group_id;
                    }

                    public String getSh_is_boutique() {
                        return sh_is_boutique == null ? is_boutique : sh_is_boutique;
                    }

                    public void setSh_is_boutique(String sh_is_boutique) {
                        this.sh_is_boutique = sh_is_boutique;
                    }

                    public String getSh_id() {
                        return sh_id == null ? id : sh_id;
                    }

                    public void setSh_id(String sh_id) {
                        this.sh_id = sh_id;
                    }

                    public String getSh_store_name() {
                        return sh_store_name == null ? store_name : sh_store_name;
                    }

                    public void setSh_store_name(String sh_store_name) {
                        this.sh_store_name = sh_store_name;
                    }

                    /**
                     * Status follows the null-only rule and stays a String for the caller to
                     * compare.
                     */
                    public String getSh_status() {
                        return sh_status == null ? status : sh_status;
                    }

                    public void setSh_status(String sh_status) {
                        this.sh_status = sh_status;
                    }

                    public String getSh_seller_tag() {
                        return sh_seller_tag == null ? seller_tag : sh_seller_tag;
                    }

                    public void setSh_seller_tag(String sh_seller_tag) {
                        this.sh_seller_tag = sh_seller_tag;
                    }
                }
            }
        }
    }

    /**
     * Extra values sent beside the payload, both plain Strings with no fallback or default; is_vip
     * is not converted to a boolean, so callers compare its text.
     */
    public static class ArgsBean {

        private String cart_num;
        private String is_vip;

        /**
         * Returns null when absent; callers parse the count themselves.
         */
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
