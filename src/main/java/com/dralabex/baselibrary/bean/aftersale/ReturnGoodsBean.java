/*
 * Holds a decoded after-sale return or refund response: a wrapper whose data object nests product,
 * order, refund, reason, gift, shipping and status sub-objects. Nearly every value is stored
 * twice, as a plain field and as a field with an sh_ prefix. Each getSh_ getter returns the sh_
 * value when it is non-null and otherwise falls back to the plain one. Setters exist only for the
 * sh_ side, apart from the two notice fields, so writing through them overrides a plain value
 * without erasing it. The fallback works one level at a time: a getter choosing between two
 * sub-objects returns one whole object, and the fields inside it then fall back only within that
 * object.
 */
package com.dralabex.baselibrary.bean.aftersale;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

/**
 * Top-level response type. Besides whatever CommonBaseBean carries, its only own content is the
 * data object, and no fallback logic lives at this level.
 */
public class ReturnGoodsBean extends CommonBaseBean {
    /**
     * Null until it is set or populated. getData returns it as it is, so callers reading nested
     * values must handle a missing data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Main payload. Each getSh_ getter here follows sh_x == null ? x : sh_x. For example,
     * sh_payment_name "A" with payment_name "B" gives "A"; sh_payment_name null gives "B"; both
     * null give null. DataBean also extends CommonBaseBean, unlike the nested types below.
     */
    public static class DataBean extends CommonBaseBean {

        /**
         * One of only two fields here with no sh_ twin. Its getter and setter read and write it
         * directly, with no fallback.
         */
        private String actual_can_refund_notice;  //实际可退余额
        private String refund_notice;
        /**
         * The plain half of each pair has no setter of its own in this file, so it is set only by
         * something that fills fields directly. It is read only as the fallback inside the
         * matching getSh_ getter.
         */
        private String payment_name;
        private String sh_payment_name;
        private String refund_remark;
        private String sh_refund_remark;
        /**
         * Object-valued pair: getSh_product picks one whole object, never a field-by-field mix of
         * the two. If sh_product is present, a null name inside it falls back to that same
         * object's plain name, not to the fields of product.
         */
        private ShProductBean product;
        private ShProductBean sh_product;
        private ShOrderBean order;
        private ShOrderBean sh_order;
        private ShRefundInfoBean refund_info;
        private ShRefundInfoBean sh_refund_info;
        /**
         * Fallback pair like the others. getSh_address returns whichever of the two is non-null,
         * preferring sh_address, without looking inside it.
         */
        private ShAddressBean address;//换货地址
        private ShAddressBean sh_address;//换货地址
        private ShNewReasonBean new_reason;
        private ShNewReasonBean sh_new_reason;
        private String gift_is_sent_refund_remark;
        private String sh_gift_is_sent_refund_remark;
        private String gift_no_send_refund_remark;
        private String sh_gift_no_send_refund_remark;
        /**
         * List pairs are chosen by null only. An empty but non-null sh_ list still wins over a
         * filled plain list, and the chosen list reference is returned without copying, so changes
         * made through it affect this bean.
         */
        private List<ShReceiveStatusListBean> receive_status_list;
        private List<ShReceiveStatusListBean> sh_receive_status_list;
        private ShMarketingExpenses marketing_expenses;
        private ShMarketingExpenses sh_marketing_expenses;
        private List<ShGiveProducts> give_products;//赠品信息
        private List<ShGiveProducts> sh_give_products;//赠品信息

        /**
         * Despite the shared comment, this holds a ShRefundShipping object with its own two amount
         * pairs, not a single amount.
         */
        private ShRefundShipping refund_shipping;//实际可退款金额
        private ShRefundShipping sh_refund_shipping;//实际可退款金额

        public String getSh_payment_name() {
            return sh_payment_name == null ? payment_name : sh_payment_name;
        }

        /**
         * Returns the whole ShMarketingExpenses object; its type and amount are then resolved
         * inside it through its own getSh_ getters.
         */
        public ShMarketingExpenses getSh_marketing_expenses() {
            return sh_marketing_expenses == null ? marketing_expenses : sh_marketing_expenses;
        }

        public ShRefundShipping getSh_refund_shipping() {
            return sh_refund_shipping == null ? refund_shipping : sh_refund_shipping;
        }

        /**
         * Writes only the sh_ side and leaves refund_shipping untouched, so passing null makes the
         * getter return the plain value again. The same holds for every setSh_ setter in this
         * file.
         */
        public void setSh_refund_shipping(ShRefundShipping sh_refund_shipping) {
            this.sh_refund_shipping = sh_refund_shipping;
        }

        public void setSh_payment_name(String sh_payment_name) {
            this.sh_payment_name = sh_payment_name;
        }

        /**
         * Two amount pairs, each resolved on its own. A present sh_show_amount with a null
         * sh_show_refund_shipping yields the sh_ amount alongside the plain refund-shipping value.
         */
        public static class ShRefundShipping{
            private String show_refund_shipping;       // 可以退余额 0
            private String sh_show_refund_shipping;       // 可以退余额 0
            private String show_amount;                // 订单总金额
            private String sh_show_amount;                // 订单总金额

            public String getSh_show_amount() {
                return sh_show_amount == null ? show_amount : sh_show_amount;
            }

            public void setSh_show_amount(String sh_show_amount) {
                this.sh_show_amount = sh_show_amount;
            }

            /**
             * Returns the stored text unchanged. Any numeric check, such as a comparison with
             * zero, is left to the caller.
             */
            public String getSh_show_refund_shipping() {
                return sh_show_refund_shipping == null ? show_refund_shipping : sh_show_refund_shipping;
            }

            public void setSh_show_refund_shipping(String sh_show_refund_shipping) {
                this.sh_show_refund_shipping = sh_show_refund_shipping;
            }
        }

        /**
         * Returns the reason tree from whichever side is non-null. A caller then picks a refund
         * category and a receipt state from it.
         */
        public ShNewReasonBean getSh_new_reason() {
            return sh_new_reason == null ? new_reason : sh_new_reason;
        }

        public void setSh_new_reason(ShNewReasonBean sh_new_reason) {
            this.sh_new_reason = sh_new_reason;
        }

        /**
         * Groups reason lists by refund category. Each of the four categories is a ShReceivedBean
         * and resolves sh_ over plain on its own, so the categories can come from different sides.
         */
        public static class ShNewReasonBean{
            private ShReceivedBean return_refund;//退货退款
            private ShReceivedBean refund;//退款
            private ShReceivedBean replacement;//换货   (和回执无关)
            private ShReceivedBean return_refund_custody;//退货退款审核
            private ShReceivedBean sh_return_refund;//退货退款
            private ShReceivedBean sh_refund;//退款
            private ShReceivedBean sh_replacement;//换货   (和回执无关)
            private ShReceivedBean sh_return_refund_custody;//退货退款审核

            /**
             * Example: with sh_return_refund null and return_refund set, this returns the plain
             * object even when sh_refund on this same instance is set.
             */
            public ShReceivedBean getSh_return_refund() {
                return sh_return_refund == null ? return_refund : sh_return_refund;
            }

            public void setSh_return_refund(ShReceivedBean sh_return_refund) {
                this.sh_return_refund = sh_return_refund;
            }

            public ShReceivedBean getSh_refund() {
                return sh_refund == null ? refund : sh_refund;
            }

            public void setSh_refund(ShReceivedBean sh_refund) {
                this.sh_refund = sh_refund;
            }

            /**
             * Replacement reasons use the same ShReceivedBean shape, so they are also split by
             * received state.
             */
            public ShReceivedBean getSh_replacement() {
                return sh_replacement == null ? replacement : sh_replacement;
            }

            public void setSh_replacement(ShReceivedBean sh_replacement) {
                this.sh_replacement = sh_replacement;
            }

            public ShReceivedBean getSh_return_refund_custody() {
                return sh_return_refund_custody == null ? return_refund_custody : sh_return_refund_custody;
            }

            public void setSh_return_refund_custody(ShReceivedBean sh_return_refund_custody) {
                this.sh_return_refund_custody = sh_return_refund_custody;
            }
        }

        /**
         * Splits reasons by whether the goods were received. Both lists use the null-only
         * fallback, so an empty sh_ list hides the plain one.
         */
        public static class ShReceivedBean{
            private List<ShReasonBean> is_received;
            private List<ShReasonBean> no_received;
            private List<ShReasonBean> sh_is_received;
            private List<ShReasonBean> sh_no_received;

            /**
             * Returns null when neither list is present, so iterating over the result needs a null
             * check.
             */
            public List<ShReasonBean> getSh_is_received() {
                return sh_is_received == null ? is_received : sh_is_received;
            }

            public void setSh_is_received(List<ShReasonBean> sh_is_received) {
                this.sh_is_received = sh_is_received;
            }

            public List<ShReasonBean> getSh_no_received() {
                return sh_no_received == null ? no_received : sh_no_received;
            }

            public void setSh_no_received(List<ShReasonBean> sh_no_received) {
                this.sh_no_received = sh_no_received;
            }
        }

        /**
         * One selectable reason: a type id, a reason id, a display name and a relation id, each
         * resolved separately. The ids are kept as strings and are not parsed here.
         */
        public static class ShReasonBean{
            private String refund_type_id;
            private String sh_refund_type_id;
            private String refund_reason_id;
            private String sh_refund_reason_id;
            private String reason_name;
            private String sh_reason_name;
            private String relation_id;
            private String sh_relation_id;

            /**
             * Resolved on its own. With sh_reason_name set but sh_relation_id null, this returns
             * the plain relation_id while getSh_reason_name returns the sh_ name.
             */
            public String getSh_relation_id() {
                return sh_relation_id == null ? relation_id : sh_relation_id;
            }

            public void setSh_relation_id(String sh_relation_id) {
                this.sh_relation_id = sh_relation_id;
            }

            public String getSh_refund_type_id() {
                return sh_refund_type_id == null ? refund_type_id : sh_refund_type_id;
            }

            public void setSh_refund_type_id(String sh_refund_type_id) {
                this.sh_refund_type_id = sh_refund_type_id;
            }

            public String getSh_refund_reason_id() {
                return sh_refund_reason_id == null ? refund_reason_id : sh_refund_reason_id;
            }

            public void setSh_refund_reason_id(String sh_refund_reason_id) {
                this.sh_refund_reason_id = sh_refund_reason_id;
            }

            public String getSh_reason_name() {
                return sh_reason_name == null ? reason_name : sh_reason_name;
            }

            public void setSh_reason_name(String sh_reason_name) {
                this.sh_reason_name = sh_reason_name;
            }
        }

        /**
         * Holds an expense type and an amount, both returned as raw strings; no link between them
         * is checked here.
         */
        public static class ShMarketingExpenses{
            private String type;
            private String marketing_expenses;
            private String sh_type;
            private String sh_marketing_expenses;

            /**
             * Type and amount are resolved independently. A set sh_marketing_expenses with a null
             * sh_type pairs the sh_ amount with the plain type.
             */
            public String getSh_type() {
                return sh_type == null ? type : sh_type;
            }

            public void setSh_type(String sh_type) {
                this.sh_type = sh_type;
            }

            public String getSh_marketing_expenses() {
                return sh_marketing_expenses == null ? marketing_expenses : sh_marketing_expenses;
            }

            public void setSh_marketing_expenses(String sh_marketing_expenses) {
                this.sh_marketing_expenses = sh_marketing_expenses;
            }
        }

        /**
         * Selects the whole gift list from one side. Each gift in it then resolves its fields
         * within its own ShGiveProducts instance.
         */
        public List<ShGiveProducts> getSh_give_products() {
            return sh_give_products == null ? give_products : sh_give_products;
        }

        public void setSh_give_products(List<ShGiveProducts> sh_give_products) {
            this.sh_give_products = sh_give_products;
        }

        /**
         * One gift entry with seven pairs. Quantities such as qty_ordered and refund_qty stay
         * strings, so comparing them means parsing them first.
         */
        public static class ShGiveProducts{
            private String id;
            private String sh_id;
            private String parent_product_id;
            private String sh_parent_product_id;
            private String image;
            private String sh_image;
            private String name;
            private String sh_name;
            private String qty_ordered;
            private String sh_qty_ordered;
            private String attribute_desc;
            private String sh_attribute_desc;
            private String refund_qty;// 退款数量 1
            private String sh_refund_qty;// 退款数量 1

            public String getSh_id() {
                return sh_id == null ? id : sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_parent_product_id() {
                return sh_parent_product_id == null ? parent_product_id : sh_parent_product_id;
            }

            public void setSh_parent_product_id(String sh_parent_product_id) {
                this.sh_parent_product_id = sh_parent_product_id;
            }

            public String getSh_name() {
                return sh_name == null ? name : sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_image() {
                return sh_image == null ? image : sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_qty_ordered() {
                return sh_qty_ordered == null ? qty_ordered : sh_qty_ordered;
            }

            public void setSh_qty_ordered(String sh_qty_ordered) {
                this.sh_qty_ordered = sh_qty_ordered;
            }

            public String getSh_attribute_desc() {
                return sh_attribute_desc == null ? attribute_desc : sh_attribute_desc;
            }

            public void setSh_attribute_desc(String sh_attribute_desc) {
                this.sh_attribute_desc = sh_attribute_desc;
            }

            /**
             * Example: with sh_refund_qty null and refund_qty "1", this returns "1". After
             * setSh_refund_qty("2") it returns "2", while refund_qty still holds "1".
             */
            public String getSh_refund_qty() {
                return sh_refund_qty == null ? refund_qty : sh_refund_qty;
            }

            public void setSh_refund_qty(String sh_refund_qty) {
                this.sh_refund_qty = sh_refund_qty;
            }
        }

        /**
         * Order-level totals held as strings. The getters do no parsing, rounding or formatting,
         * so sample values like 38.00 and 0.0000 come back exactly as stored.
         */
        public static class ShOrderBean{
            private String should_pay_price;// 支付金额 38.00
            private String sh_should_pay_price;// 支付金额 38.00
            private String balance;// 使用余额 0.00
            private String sh_balance;// 使用余额 0.00
            private String bupiao;// 使用补票 0.00
            private String sh_bupiao;// 使用补票 0.00
            private String shipping_amount;// 运费 0.0000
            private String sh_shipping_amount;// 运费 0.0000
            private String integral;// 使用积分 0
            private String sh_integral;// 使用积分 0
            private String refund_price;// 退款金额 0.00
            private String sh_refund_price;// 退款金额 0.00
            private String integral_deduction;// 积分抵扣金额
            private String sh_integral_deduction;// 积分抵扣金额

            public String getSh_integral_deduction() {
                return sh_integral_deduction == null ? integral_deduction : sh_integral_deduction;
            }

            public void setSh_integral_deduction(String sh_integral_deduction) {
                this.sh_integral_deduction = sh_integral_deduction;
            }

            /**
             * Order refund amount. It is separate from the per-product refund_price in
             * ShProductBean and from amount in ShRefundInfoBean, and nothing here keeps them in
             * step.
             */
            public String getSh_refund_price() {
                return sh_refund_price == null ? refund_price : sh_refund_price;
            }

            public void setSh_refund_price(String sh_refund_price) {
                this.sh_refund_price = sh_refund_price;
            }

            public String getSh_integral() {
                return sh_integral == null ? integral : sh_integral;
            }

            public void setSh_integral(String sh_integral) {
                this.sh_integral = sh_integral;
            }

            /**
             * Order shipping amount as stored, for example "0.0000". The product line keeps its
             * own shipping_amount pair.
             */
            public String getSh_shipping_amount() {
                return sh_shipping_amount == null ? shipping_amount : sh_shipping_amount;
            }

            public void setSh_shipping_amount(String sh_shipping_amount) {
                this.sh_shipping_amount = sh_shipping_amount;
            }

            public String getSh_balance() {
                return sh_balance == null ? balance : sh_balance;
            }

            public void setSh_balance(String sh_balance) {
                this.sh_balance = sh_balance;
            }

            public String getSh_bupiao() {
                return sh_bupiao == null ? bupiao : sh_bupiao;
            }

            public void setSh_bupiao(String sh_bupiao) {
                this.sh_bupiao = sh_bupiao;
            }

            public String getSh_should_pay_price() {
                return sh_should_pay_price == null ? should_pay_price : sh_should_pay_price;
            }

            public void setSh_should_pay_price(String sh_should_pay_price) {
                this.sh_should_pay_price = sh_should_pay_price;
            }
        }

        /**
         * Product line with seventeen pairs. Each total and its _avg counterpart are separate
         * fields with their own getters, so a fallback on one does not affect its partner.
         */
        public static class ShProductBean{
            private String name;// 商品名称 7-12小学生作业本
            private String sh_name;// 商品名称 7-12小学生作业本
            private String image;// 商品图片
            private String sh_image;// 商品图片
            private String qty_ordered;// 购买数量 1
            private String sh_qty_ordered;// 购买数量 1
            private String attribute_text;// 规格
            private String sh_attribute_text;// 规格
            private String integral_deduction;// 联盟币抵扣 0
            private String sh_integral_deduction;// 联盟币抵扣 0
            private String integral_deduction_avg;// 实际支付-积分抵扣金额均摊 9.0000
            private String sh_integral_deduction_avg;// 实际支付-积分抵扣金额均摊 9.0000
            private String balance;// 余额抵扣 0.00
            private String sh_balance;// 余额抵扣 0.00
            private String balance_avg;// 实际支付-余额抵扣金额均摊 0.0000
            private String sh_balance_avg;// 实际支付-余额抵扣金额均摊 0.0000
            private String bupiao;// 补票抵扣 0.00
            private String sh_bupiao;// 补票抵扣 0.00
            private String bupiao_avg;// 实际支付-补票抵扣金额均摊 0.0000
            private String sh_bupiao_avg;// 实际支付-补票抵扣金额均摊 0.0000
            private String shipping_amount;// 商品实际运费 0.00
            private String sh_shipping_amount;// 商品实际运费 0.00
            private String should_pay_price;// 商品实际支付 38.00
            private String sh_should_pay_price;// 商品实际支付 38.00
            private String should_pay_price_avg;// 实际支付金额均摊 38.0000
            private String sh_should_pay_price_avg;// 实际支付金额均摊 38.0000
            private String refund_price_avg;// 退款金额均摊
            private String sh_refund_price_avg;// 退款金额均摊
            private String refund_price;// 退款金额
            private String sh_refund_price;// 退款金额
            private String integral;// 使用联盟币 25000
            private String sh_integral;// 使用联盟币 25000
            private String integral_avg;// 实际支付-联盟币抵扣金额均摊 250.0000
            private String sh_integral_avg;// 实际支付-联盟币抵扣金额均摊 250.0000

            public String getSh_name() {
                return sh_name == null ? name : sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_image() {
                return sh_image == null ? image : sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_attribute_text() {
                return sh_attribute_text == null ? attribute_text : sh_attribute_text;
            }

            public void setSh_attribute_text(String sh_attribute_text) {
                this.sh_attribute_text = sh_attribute_text;
            }

            public String getSh_integral_deduction() {
                return sh_integral_deduction == null ? integral_deduction : sh_integral_deduction;
            }

            public void setSh_integral_deduction(String sh_integral_deduction) {
                this.sh_integral_deduction = sh_integral_deduction;
            }

            public String getSh_integral_deduction_avg() {
                return sh_integral_deduction_avg == null ? integral_deduction_avg : sh_integral_deduction_avg;
            }

            public void setSh_integral_deduction_avg(String sh_integral_deduction_avg) {
                this.sh_integral_deduction_avg = sh_integral_deduction_avg;
            }

            public String getSh_balance() {
                return sh_balance == null ? balance : sh_balance;
            }

            public void setSh_balance(String sh_balance) {
                this.sh_balance = sh_balance;
            }

            public String getSh_balance_avg() {
                return sh_balance_avg == null ? balance_avg : sh_balance_avg;
            }

            public void setSh_balance_avg(String sh_balance_avg) {
                this.sh_balance_avg = sh_balance_avg;
            }

            public String getSh_bupiao() {
                return sh_bupiao == null ? bupiao : sh_bupiao;
            }

            public void setSh_bupiao(String sh_bupiao) {
                this.sh_bupiao = sh_bupiao;
            }

            public String getSh_bupiao_avg() {
                return sh_bupiao_avg == null ? bupiao_avg : sh_bupiao_avg;
            }

            public void setSh_bupiao_avg(String sh_bupiao_avg) {
                this.sh_bupiao_avg = sh_bupiao_avg;
            }

            public String getSh_shipping_amount() {
                return sh_shipping_amount == null ? shipping_amount : sh_shipping_amount;
            }

            public void setSh_shipping_amount(String sh_shipping_amount) {
                this.sh_shipping_amount = sh_shipping_amount;
            }

            public String getSh_qty_ordered() {
                return sh_qty_ordered == null ? qty_ordered : sh_qty_ordered;
            }

            public void setSh_qty_ordered(String sh_qty_ordered) {
                this.sh_qty_ordered = sh_qty_ordered;
            }

            public String getSh_should_pay_price() {
                return sh_should_pay_price == null ? should_pay_price : sh_should_pay_price;
            }

            public void setSh_should_pay_price(String sh_should_pay_price) {
                this.sh_should_pay_price = sh_should_pay_price;
            }

            /**
             * Example: with sh_should_pay_price "38.00" and sh_should_pay_price_avg null,
             * getSh_should_pay_price returns "38.00" while this returns the plain
             * should_pay_price_avg.
             */
            public String getSh_should_pay_price_avg() {
                return sh_should_pay_price_avg == null ? should_pay_price_avg : sh_should_pay_price_avg;
            }

            public void setSh_should_pay_price_avg(String sh_should_pay_price_avg) {
                this.sh_should_pay_price_avg = sh_should_pay_price_avg;
            }

            public String getSh_refund_price_avg() {
                return sh_refund_price_avg == null ? refund_price_avg : sh_refund_price_avg;
            }

            public void setSh_refund_price_avg(String sh_refund_price_avg) {
                this.sh_refund_price_avg = sh_refund_price_avg;
            }

            public String getSh_refund_price() {
                return sh_refund_price == null ? refund_price : sh_refund_price;
            }

            public void setSh_refund_price(String sh_refund_price) {
                this.sh_refund_price = sh_refund_price;
            }

            public String getSh_integral() {
                return sh_integral == null ? integral : sh_integral;
            }

            public void setSh_integral(String sh_integral) {
                this.sh_integral = sh_integral;
            }

            /**
             * Last getter of the product line. Like the others, it returns text as given, such as
             * "250.0000", without relating it to integral.
             */
            public String getSh_integral_avg() {
                return sh_integral_avg == null ? integral_avg : sh_integral_avg;
            }

            public void setSh_integral_avg(String sh_integral_avg) {
                this.sh_integral_avg = sh_integral_avg;
            }
        }

        /**
         * Details of the submitted refund. Every value is a string, including status codes and the
         * refundable-shipping flag, so callers compare them as text.
         */
        public static class ShRefundInfoBean{
            private String id;// 退款ID
            private String sh_id;// 退款ID
            private String refund_no;// 退货编号
            private String sh_refund_no;// 退货编号
            private String integral;// 退款联盟币
            private String sh_integral;// 退款联盟币
            private String amount;// 退款金额
            private String sh_amount;// 退款金额
            private String bupiao_amount;// 退款补票
            private String sh_bupiao_amount;// 退款补票
            private String balance_amount;// 退款余额
            private String sh_balance_amount;// 退款余额
            /**
             * The getter returns the raw code string, so a value outside the two listed codes
             * passes through unchanged.
             */
            private String refund_type;// 0 仅退款 1 退货退款
            private String sh_refund_type;// 0 仅退款 1 退货退款
            private String reason;// 退款原因
            private String sh_reason;// 退款原因
            private String description;// 退款描述
            private String sh_description;// 退款描述
            private String receive_status;// 收货状态：未到货 0 ，已收货 1
            private String sh_receive_status;// 收货状态：未到货 0 ，已收货 1
            /**
             * Image list pair, chosen by null only, as with the other lists.
             */
            private List<ShImagesBean> images;
            private List<ShImagesBean> sh_images;
            private String integral_deduction;// 积分抵扣金额
            private String sh_integral_deduction;// 积分抵扣金额
            private String qty_refunded;// 退货数量
            private String sh_qty_refunded;// 退货数量
            private String relation_id;// 二级退货理由id
            private String sh_relation_id;// 二级退货理由id
            private String is_refund_shipping;// 是否可以退运费
            private String sh_is_refund_shipping;// 是否可以退运费

            /**
             * Returns the flag text without interpreting it; deciding what counts as true is up to
             * the caller.
             */
            public String getSh_is_refund_shipping() {
                return sh_is_refund_shipping == null ? is_refund_shipping : sh_is_refund_shipping;
            }

            public void setSh_is_refund_shipping(String sh_is_refund_shipping) {
                this.sh_is_refund_shipping = sh_is_refund_shipping;
            }

            public String getSh_relation_id() {
                return sh_relation_id == null ? relation_id : sh_relation_id;
            }

            public void setSh_relation_id(String sh_relation_id) {
                this.sh_relation_id = sh_relation_id;
            }

            public String getSh_integral_deduction() {
                return sh_integral_deduction == null ? integral_deduction : sh_integral_deduction;
            }

            public void setSh_integral_deduction(String sh_integral_deduction) {
                this.sh_integral_deduction = sh_integral_deduction;
            }

            /**
             * Returned as text; nothing here checks it against the product's qty_ordered.
             */
            public String getSh_qty_refunded() {
                return sh_qty_refunded == null ? qty_refunded : sh_qty_refunded;
            }

            public void setSh_qty_refunded(String sh_qty_refunded) {
                this.sh_qty_refunded = sh_qty_refunded;
            }

            /**
             * Returns the stored code text; comparing it with the two listed values is done by
             * callers, not here.
             */
            public String getSh_receive_status() {
                return sh_receive_status == null ? receive_status : sh_receive_status;
            }

            public void setSh_receive_status(String sh_receive_status) {
                this.sh_receive_status = sh_receive_status;
            }

            public String getSh_id() {
                return sh_id == null ? id : sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_refund_no() {
                return sh_refund_no == null ? refund_no : sh_refund_no;
            }

            public void setSh_refund_no(String sh_refund_no) {
                this.sh_refund_no = sh_refund_no;
            }

            public String getSh_integral() {
                return sh_integral == null ? integral : sh_integral;
            }

            public void setSh_integral(String sh_integral) {
                this.sh_integral = sh_integral;
            }

            public String getSh_amount() {
                return sh_amount == null ? amount : sh_amount;
            }

            public void setSh_amount(String sh_amount) {
                this.sh_amount = sh_amount;
            }

            public String getSh_bupiao_amount() {
                return sh_bupiao_amount == null ? bupiao_amount : sh_bupiao_amount;
            }

            public void setSh_bupiao_amount(String sh_bupiao_amount) {
                this.sh_bupiao_amount = sh_bupiao_amount;
            }

            public String getSh_balance_amount() {
                return sh_balance_amount == null ? balance_amount : sh_balance_amount;
            }

            public void setSh_balance_amount(String sh_balance_amount) {
                this.sh_balance_amount = sh_balance_amount;
            }

            public String getSh_refund_type() {
                return sh_refund_type == null ? refund_type : sh_refund_type;
            }

            public void setSh_refund_type(String sh_refund_type) {
                this.sh_refund_type = sh_refund_type;
            }

            public String getSh_reason() {
                return sh_reason == null ? reason : sh_reason;
            }

            public void setSh_reason(String sh_reason) {
                this.sh_reason = sh_reason;
            }

            public String getSh_description() {
                return sh_description == null ? description : sh_description;
            }

            public void setSh_description(String sh_description) {
                this.sh_description = sh_description;
            }

            /**
             * Picks one list. Each ShImagesBean inside it then chooses between its url pair and
             * its image pair separately.
             */
            public List<ShImagesBean> getSh_images() {
                return sh_images == null ? images : sh_images;
            }

            public void setSh_images(List<ShImagesBean> sh_images) {
                this.sh_images = sh_images;
            }

            /**
             * Holds both a url pair and an image pair. The getters keep them apart, so a caller
             * showing a picture must choose which of the two to read.
             */
            public static class ShImagesBean{
                private String url;// 其他凭证
                private String sh_url;// 其他凭证
                private String image;// 其他凭证
                private String sh_image;// 其他凭证

                public String getSh_image() {
                    return sh_image == null ? image : sh_image;
                }

                public void setSh_image(String sh_image) {
                    this.sh_image = sh_image;
                }

                /**
                 * Returns the url side only. An entry that has only image values yields null here.
                 */
                public String getSh_url() {
                    return sh_url == null ? url : sh_url;
                }

                public void setSh_url(String sh_url) {
                    this.sh_url = sh_url;
                }
            }
        }

        /**
         * A receipt-status option with an id and a text, each falling back separately.
         */
        public static class ShReceiveStatusListBean{
            private String status_id;//用户选择中
            private String sh_status_id;//用户选择中
            private String status_text;
            private String sh_status_text;

            /**
             * Resolved separately from the text, so an sh_ id can appear with the plain
             * status_text when sh_status_text is null.
             */
            public String getSh_status_id() {
                return sh_status_id == null ? status_id : sh_status_id;
            }

            public void setSh_status_id(String sh_status_id) {
                this.sh_status_id = sh_status_id;
            }

            public String getSh_status_text() {
                return sh_status_text == null ? status_text : sh_status_text;
            }

            public void setSh_status_text(String sh_status_text) {
                this.sh_status_text = sh_status_text;
            }

        }

        /**
         * Chooses between the two status lists as a whole, and returns null when neither side is
         * present.
         */
        public List<ShReceiveStatusListBean> getSh_receive_status_list() {
            return sh_receive_status_list == null ? receive_status_list : sh_receive_status_list;
        }

        public void setSh_receive_status_list(List<ShReceiveStatusListBean> sh_receive_status_list) {
            this.sh_receive_status_list = sh_receive_status_list;
        }

        public ShAddressBean getSh_address() {
            return sh_address == null ? address : sh_address;
        }

        public void setSh_address(ShAddressBean sh_address) {
            this.sh_address = sh_address;
        }

        /**
         * The gift remarks for the sent and not-sent cases are separate pairs; choosing which one
         * to show is left to the caller.
         */
        public String getSh_gift_is_sent_refund_remark() {
            return sh_gift_is_sent_refund_remark == null ? gift_is_sent_refund_remark : sh_gift_is_sent_refund_remark;
        }

        public void setSh_gift_is_sent_refund_remark(String sh_gift_is_sent_refund_remark) {
            this.sh_gift_is_sent_refund_remark = sh_gift_is_sent_refund_remark;
        }

        public String getSh_gift_no_send_refund_remark() {
            return sh_gift_no_send_refund_remark == null ? gift_no_send_refund_remark : sh_gift_no_send_refund_remark;
        }

        public void setSh_gift_no_send_refund_remark(String sh_gift_no_send_refund_remark) {
            this.sh_gift_no_send_refund_remark = sh_gift_no_send_refund_remark;
        }

        /**
         * Example chain: getSh_product().getSh_name() with sh_product null and product.name set
         * returns product.name. With sh_product non-null but empty, it returns null even though
         * product.name is set. If both objects are null, this returns null, so the chained call
         * needs a check.
         */
        public ShProductBean getSh_product() {
            return sh_product == null ? product : sh_product;
        }

        public void setSh_product(ShProductBean sh_product) {
            this.sh_product = sh_product;
        }

        /**
         * Same whole-object choice as getSh_product; the amounts inside are resolved within the
         * chosen ShOrderBean.
         */
        public ShOrderBean getSh_order() {
            return sh_order == null ? order : sh_order;
        }

        public void setSh_order(ShOrderBean sh_order) {
            this.sh_order = sh_order;
        }

        /**
         * Same whole-object choice; the refund details, images and codes are then resolved within
         * the chosen ShRefundInfoBean.
         */
        public ShRefundInfoBean getSh_refund_info() {
            return sh_refund_info == null ? refund_info : sh_refund_info;
        }

        public void setSh_refund_info(ShRefundInfoBean sh_refund_info) {
            this.sh_refund_info = sh_refund_info;
        }

        /**
         * Read and written directly, with no fallback field behind it.
         */
        public String getActual_can_refund_notice() {
            return actual_can_refund_notice;
        }

        public void setActual_can_refund_notice(String actual_can_refund_notice) {
            this.actual_can_refund_notice = actual_can_refund_notice;
        }

        public String getRefund_notice() {
            return refund_notice;
        }

        public void setRefund_notice(String refund_notice) {
            this.refund_notice = refund_notice;
        }

        /**
         * Last pair of DataBean. Like every other pair, the plain refund_remark can be read only
         * through this getter.
         */
        public String getSh_refund_remark() {
            return sh_refund_remark == null ? refund_remark : sh_refund_remark;
        }

        public void setSh_refund_remark(String sh_refund_remark) {
            this.sh_refund_remark = sh_refund_remark;
        }
    }
}
