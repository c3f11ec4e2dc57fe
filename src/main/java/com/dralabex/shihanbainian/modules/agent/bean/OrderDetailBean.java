/*
 * Describes one trade with its header fields (merchant name, trade number, creation time, totals,
 * payment name) plus a list of sub-orders and a product list. Every amount and count is a string,
 * so any arithmetic needs parsing first. The top-level product list reuses
 * PurchaseProductsBean.ShProductsBean, while each sub-order's products use
 * TradeListBean.ShItemsBean.ShProductsBean, so the two lists have different element types and
 * cannot be swapped. Each sub-order carries a ShButtonBtnBean whose four string flags decide which
 * action buttons apply, all defaulting to "0".
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import java.util.List;

public class OrderDetailBean {

    /**
     * sh_agent_name : 商家名称
     * sh_trade_no : 订单号
     * sh_create_at : 订单创建时间
     * sh_subtotal : 当前总数
     * sh_num_total : 总数
     * sh_bupiao_total : 补票
     * sh_balance_total : 余额
     * sh_should_pay_total : 应付总额
     * sh_payment_name : 支付方式
     * sh_orders : [{"sh_id":"","sh_status":"1","sh_status_desc":"待付款","sh_subtotal":"实付款","sh_product_num":"商品数量","sh_receiver_name":"收货人","sh_receiver_phone":"收货人电话","sh_receiver_address":"收货地址","sh_track_no":"快递单号","sh_title_name":"快递公司","sh_button_btn":{},"sh_products":[{"sh_id":"","sh_name":"优品","sh_qty":"1","sh_price":"10","sh_product_image":"商品图"}]},{"sh_id":"","sh_status":"1","sh_status_desc":"待付款","sh_subtotal":"实付款","sh_product_num":"商品数量","sh_receiver_name":"收货人","sh_receiver_phone":"收货人电话","sh_receiver_address":"收货地址","sh_track_no":"快递单号","sh_title_name":"快递公司","sh_button_btn":{},"sh_products":[{"sh_id":"","sh_name":"优品","sh_qty":"2","sh_price":"10","sh_product_image":"商品图"}]}]
     */

    private String sh_agent_name;
    private String sh_trade_no;
    private String sh_create_at;
    /**
     * Per the sample comment the order totals are the current total, overall count, bupiao total,
     * balance total and amount payable; nothing here checks that they add up.
     */
    private String sh_subtotal;
    private String sh_num_total;
    private String sh_bupiao_total;
    private String sh_balance_total;
    private String sh_should_pay_total;
    private String sh_payment_name;
    private List<ShOrdersBean> sh_orders;
    /**
     * Shares its element type with PurchaseProductsBean, so a change to that nested class changes
     * what this list holds.
     */
    private List<PurchaseProductsBean.ShProductsBean> sh_products;

    public String getSh_agent_name() {
        return sh_agent_name;
    }

    public void setSh_agent_name(String sh_agent_name) {
        this.sh_agent_name = sh_agent_name;
    }

    public String getSh_trade_no() {
        return sh_trade_no;
    }

    public void setSh_trade_no(String sh_trade_no) {
        this.sh_trade_no = sh_trade_no;
    }

    public String getSh_create_at() {
        return sh_create_at;
    }

    public void setSh_create_at(String sh_create_at) {
        this.sh_create_at = sh_create_at;
    }

    public String getSh_subtotal() {
        return sh_subtotal;
    }

    public void setSh_subtotal(String sh_subtotal) {
        this.sh_subtotal = sh_subtotal;
    }

    public String getSh_num_total() {
        return sh_num_total;
    }

    public void setSh_num_total(String sh_num_total) {
        this.sh_num_total = sh_num_total;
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

    public String getSh_should_pay_total() {
        return sh_should_pay_total;
    }

    public void setSh_should_pay_total(String sh_should_pay_total) {
        this.sh_should_pay_total = sh_should_pay_total;
    }

    public String getSh_payment_name() {
        return sh_payment_name;
    }

    public void setSh_payment_name(String sh_payment_name) {
        this.sh_payment_name = sh_payment_name;
    }

    public List<ShOrdersBean> getSh_orders() {
        return sh_orders;
    }

    public void setSh_orders(List<ShOrdersBean> sh_orders) {
        this.sh_orders = sh_orders;
    }

    public List<PurchaseProductsBean.ShProductsBean> getSh_products() {
        return sh_products;
    }

    public void setSh_products(List<PurchaseProductsBean.ShProductsBean> sh_products) {
        this.sh_products = sh_products;
    }

    /**
     * One sub-order within the trade, with status, receiver details, tracking data, button flags
     * and its own products.
     */
    public static class ShOrdersBean {
        /**
         * sh_id :
         * sh_status : 1
         * sh_status_desc : 待付款
         * sh_subtotal : 实付款
         * sh_product_num : 商品数量
         * sh_receiver_name : 收货人
         * sh_receiver_phone : 收货人电话
         * sh_receiver_address : 收货地址
         * sh_track_no : 快递单号
         * sh_title_name : 快递公司
         * sh_button_btn : {}
         * sh_products : [{"sh_id":"","sh_name":"优品","sh_qty":"1","sh_price":"10","sh_product_image":"商品图"}]
         */

        private String sh_id;
        /**
         * A status code as text, "1" in the sample, paired with sh_status_desc for display; the
         * code, not the description, should drive logic.
         */
        private String sh_status;
        private String sh_status_desc;
        private String sh_subtotal;
        private String sh_product_num;
        private String sh_receiver_name;
        private String sh_receiver_phone;
        private String sh_receiver_address;
        /**
         * Tracking number and sh_title_name (the courier name per the sample) may be empty before
         * shipping.
         */
        private String sh_track_no;
        private String sh_title_name;
        /**
         * The sample shows an empty object here; that leaves all four flags at their default "0".
         * If the key is missing entirely this field stays null instead.
         */
        private ShButtonBtnBean sh_button_btn;
        /**
         * The element type differs from the outer sh_products list.
         */
        private List<TradeListBean.ShItemsBean.ShProductsBean> sh_products;

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_status() {
            return sh_status;
        }

        public void setSh_status(String sh_status) {
            this.sh_status = sh_status;
        }

        public String getSh_subtotal() {
            return sh_subtotal;
        }

        public void setSh_subtotal(String sh_subtotal) {
            this.sh_subtotal = sh_subtotal;
        }

        public String getSh_product_num() {
            return sh_product_num;
        }

        public void setSh_product_num(String sh_product_num) {
            this.sh_product_num = sh_product_num;
        }

        public String getSh_receiver_name() {
            return sh_receiver_name;
        }

        public void setSh_receiver_name(String sh_receiver_name) {
            this.sh_receiver_name = sh_receiver_name;
        }

        public String getSh_receiver_phone() {
            return sh_receiver_phone;
        }

        public void setSh_receiver_phone(String sh_receiver_phone) {
            this.sh_receiver_phone = sh_receiver_phone;
        }

        public String getSh_receiver_address() {
            return sh_receiver_address;
        }

        public void setSh_receiver_address(String sh_receiver_address) {
            this.sh_receiver_address = sh_receiver_address;
        }

        public String getSh_track_no() {
            return sh_track_no;
        }

        public void setSh_track_no(String sh_track_no) {
            this.sh_track_no = sh_track_no;
        }

        public String getSh_title_name() {
            return sh_title_name;
        }

        public void setSh_title_name(String sh_title_name) {
            this.sh_title_name = sh_title_name;
        }

        public String getSh_status_desc() {
            return sh_status_desc;
        }

        public void setSh_status_desc(String sh_status_desc) {
            this.sh_status_desc = sh_status_desc;
        }

        public ShButtonBtnBean getSh_button_btn() {
            return sh_button_btn;
        }

        public void setSh_button_btn(ShButtonBtnBean sh_button_btn) {
            this.sh_button_btn = sh_button_btn;
        }

        public List<TradeListBean.ShItemsBean.ShProductsBean> getSh_products() {
            return sh_products;
        }

        public void setSh_products(List<TradeListBean.ShItemsBean.ShProductsBean> sh_products) {
            this.sh_products = sh_products;
        }

        /**
         * Four flags as strings where "1" means the button is shown, as the field comments say;
         * any other value, including the default "0", means hidden.
         */
        public static class ShButtonBtnBean {
            private String sh_add_logistic_btn = "0";//1是显示
            /**
             * Same default and meaning as the other flags, though it has no comment of its own.
             */
            private String sh_view_logistic_btn = "0";
            private String sh_send_btn = "0";//1是显示
            private String sh_confirm_btn = "0";//1是显示

            public String getSh_add_logistic_btn() {
                return sh_add_logistic_btn;
            }

            public void setSh_add_logistic_btn(String sh_add_logistic_btn) {
                this.sh_add_logistic_btn = sh_add_logistic_btn;
            }

            public String getSh_view_logistic_btn() {
                return sh_view_logistic_btn;
            }

            public void setSh_view_logistic_btn(String sh_view_logistic_btn) {
                this.sh_view_logistic_btn = sh_view_logistic_btn;
            }

            public String getSh_send_btn() {
                return sh_send_btn;
            }

            public void setSh_send_btn(String sh_send_btn) {
                this.sh_send_btn = sh_send_btn;
            }

            public String getSh_confirm_btn() {
                return sh_confirm_btn;
            }

            public void setSh_confirm_btn(String sh_confirm_btn) {
                this.sh_confirm_btn = sh_confirm_btn;
            }
        }

    }
}
