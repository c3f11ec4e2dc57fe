/*
 * Mirrors one page of the group-buy order list as nested holders with getters and setters and no
 * logic. A product is reached from data through the sh_data rows: an "order" row goes through
 * sh_order.sh_products, and a "trade" row goes through each entry of sh_trade.sh_orders and then
 * its sh_products. ShOrderBean serves both paths, so one renderer can draw a lone order and each
 * order inside a trade. Each row has its own ShButtonBean, so the buttons can differ from row to
 * row. Every field is text or a list and stays null until set.
 */
package com.dralabex.shihanbainian.modules.groupbuy.bean;

import com.dralabex.shihanbainian.base.BaseBean;
import java.util.List;

/**
 * One page of the user's group-buy orders. A row is either a single order (sh_order_type "order")
 * or an unpaid trade holding orders ("trade"); sh_button says which buttons show ("1" = shown).
 */
public class GroupBuyOrderListBean extends BaseBean {
    /**
     * This is null until set; the page's rows sit one level down, in sh_data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * One entry per row, in the order received; it is null rather than empty when never set.
         */
        private List<ShDataBean> sh_data;

        public List<ShDataBean> getSh_data() {
            return sh_data;
        }

        public void setSh_data(List<ShDataBean> sh_data) {
            this.sh_data = sh_data;
        }

        /**
         * One row of the list. sh_order_type decides whether to read sh_order or sh_trade, and
         * sh_button applies to the whole row, trade rows included. Nothing in the bean keeps the
         * type and the filled object in step, so a reader null-checks whichever one it picks.
         */
        public static class ShDataBean {
            private String sh_order_type;
            private String sh_number;
            /** people still missing, an integer as text */
            private String sh_poor_join_num;
            private ShOrderBean sh_order;
            private ShTradeBean sh_trade;
            private ShButtonBean sh_button;

            public String getSh_order_type() {
                return sh_order_type;
            }

            public void setSh_order_type(String sh_order_type) {
                this.sh_order_type = sh_order_type;
            }

            public String getSh_number() {
                return sh_number;
            }

            public void setSh_number(String sh_number) {
                this.sh_number = sh_number;
            }

            /**
             * The value is text such as "2", so a caller parses it before comparing it with zero.
             */
            public String getSh_poor_join_num() {
                return sh_poor_join_num;
            }

            public void setSh_poor_join_num(String sh_poor_join_num) {
                this.sh_poor_join_num = sh_poor_join_num;
            }

            public ShOrderBean getSh_order() {
                return sh_order;
            }

            public void setSh_order(ShOrderBean sh_order) {
                this.sh_order = sh_order;
            }

            public ShTradeBean getSh_trade() {
                return sh_trade;
            }

            public void setSh_trade(ShTradeBean sh_trade) {
                this.sh_trade = sh_trade;
            }

            public ShButtonBean getSh_button() {
                return sh_button;
            }

            public void setSh_button(ShButtonBean sh_button) {
                this.sh_button = sh_button;
            }

            /**
             * This type is reused inside ShTradeBean: a trade holding two orders has two of these,
             * each with its own sh_order_no, status and product list.
             */
            public static class ShOrderBean {
                private String sh_order_no;
                private String sh_status;
                private String sh_status_label;
                private List<ShProductsBean> sh_products;

                public String getSh_order_no() {
                    return sh_order_no;
                }

                public void setSh_order_no(String sh_order_no) {
                    this.sh_order_no = sh_order_no;
                }

                public String getSh_status() {
                    return sh_status;
                }

                public void setSh_status(String sh_status) {
                    this.sh_status = sh_status;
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
            }

            /**
             * All orders in sh_orders share the single sh_trade_no kept here, while each order
             * keeps its own sh_order_no.
             */
            public static class ShTradeBean {
                private String sh_trade_no;
                private List<ShOrderBean> sh_orders;

                public String getSh_trade_no() {
                    return sh_trade_no;
                }

                public void setSh_trade_no(String sh_trade_no) {
                    this.sh_trade_no = sh_trade_no;
                }

                public List<ShOrderBean> getSh_orders() {
                    return sh_orders;
                }

                public void setSh_orders(List<ShOrderBean> sh_orders) {
                    this.sh_orders = sh_orders;
                }
            }

            /**
             * One product line of an order. sh_property can hold several entries, for example two
             * alias names for one product, and a screen that wants a single string has to join
             * them.
             */
            public static class ShProductsBean {
                private String sh_name;
                private String sh_image;
                private String sh_price;
                private List<ShPropertyBean> sh_property;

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

                public String getSh_price() {
                    return sh_price;
                }

                public void setSh_price(String sh_price) {
                    this.sh_price = sh_price;
                }

                public List<ShPropertyBean> getSh_property() {
                    return sh_property;
                }

                public void setSh_property(List<ShPropertyBean> sh_property) {
                    this.sh_property = sh_property;
                }

                /**
                 * Each property keeps only its alias name; nothing else about it is stored.
                 */
                public static class ShPropertyBean {
                    private String sh_alias_name;

                    public String getSh_alias_name() {
                        return sh_alias_name;
                    }

                    public void setSh_alias_name(String sh_alias_name) {
                        this.sh_alias_name = sh_alias_name;
                    }
                }
            }

            /**
             * The five flags are independent fields, so nothing here stops the payment flag and a
             * cancel flag from being set on the same row.
             */
            public static class ShButtonBean {
                private String sh_cancel_btn;
                /**
                 * This flag is kept apart from sh_cancel_btn, so the two cancel flags can hold
                 * different values.
                 */
                private String sh_group_buy_cancel_btn;
                private String sh_payment_btn;
                private String sh_group_buy_detail_btn;
                private String sh_group_buy_share_btn;

                public String getSh_cancel_btn() {
                    return sh_cancel_btn;
                }

                public void setSh_cancel_btn(String sh_cancel_btn) {
                    this.sh_cancel_btn = sh_cancel_btn;
                }

                public String getSh_group_buy_cancel_btn() {
                    return sh_group_buy_cancel_btn;
                }

                public void setSh_group_buy_cancel_btn(String sh_group_buy_cancel_btn) {
                    this.sh_group_buy_cancel_btn = sh_group_buy_cancel_btn;
                }

                public String getSh_payment_btn() {
                    return sh_payment_btn;
                }

                public void setSh_payment_btn(String sh_payment_btn) {
                    this.sh_payment_btn = sh_payment_btn;
                }

                public String getSh_group_buy_detail_btn() {
                    return sh_group_buy_detail_btn;
                }

                public void setSh_group_buy_detail_btn(String sh_group_buy_detail_btn) {
                    this.sh_group_buy_detail_btn = sh_group_buy_detail_btn;
                }

                public String getSh_group_buy_share_btn() {
                    return sh_group_buy_share_btn;
                }

                public void setSh_group_buy_share_btn(String sh_group_buy_share_btn) {
                    this.sh_group_buy_share_btn = sh_group_buy_share_btn;
                }
            }
        }
    }
}
