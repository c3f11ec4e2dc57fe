/*
 * Models one order-detail reply as mutable beans. The outer object pairs a status code and message
 * with a data payload and a small args block, and the payload nests address, invoice, seller,
 * buyer, tip, target, refund, card and product beans. Nothing here fetches or computes an order:
 * callers fill the beans through setters and read them back through getters, which return the
 * stored value or reference unchanged. The two exceptions are in the product bean, which turns a
 * missing VIP price into an empty string and reduces a combination flag to a boolean. Amounts,
 * counts, ids and most flags are held as strings, so parsing and null handling fall to the reader.
 */
package com.dralabex.baselibrary.bean.order;

import android.text.TextUtils;

import com.dralabex.baselibrary.bean.goods.PromotionBean;

import java.util.List;
import java.util.Map;

/**
 * Top-level envelope. code and msg are plain strings with no success check, so deciding whether
 * data is usable is up to the reader. Both data and args stay null until their setters run.
 */
public class OrderDetailBean {

    /**
     * Kept as text rather than a number, so any comparison must be string equality; for example
     * "0" and "00" are different values here.
     */
    private String code;
    private String msg;
    /**
     * Holds the whole order payload. getData hands back this same object, so changes made through
     * it are seen by every holder of this envelope.
     */
    private DataBean data;
    /**
     * Side values that travel next to the payload. They are separate from DataBean, so reading
     * them does not need data to be present.
     */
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

    /**
     * No lazy creation: this returns null until setData has run, so chained calls such as
     * getData().getSh_products() need a null guard first.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Returns null when no args block was set. Callers reading the cart count or VIP flag must
     * check for that before going further.
     */
    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    /**
     * Both values are strings, so a count or a yes/no flag arrives as text. The reader must parse
     * it and decide what null or empty means.
     */
    public static class ArgsBean {

        /**
         * A count held as text. For example "3" must be parsed before any arithmetic, and a null
         * value has no default here.
         */
        private String cart_num;

        /**
         * A flag kept as a string rather than a boolean, so a check must compare text and treat
         * null as neither state.
         */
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

    /**
     * Payload for a single order. Money amounts, counts, status codes and flags are strings with
     * no parsing or defaults, so an absent value reads back as null. Nested beans and lists also
     * read back null when unset. Only two fields carry in-code defaults: sh_product_detail_normal
     * here and sh_is_jump in ShSellerBean.
     */
    public static class DataBean {
        private String sh_marketing_expenses;
        private String sh_id;
        /**
         * Order number as text. ShTargetBean and the relation and parent fields below carry other
         * order-number strings, and nothing here checks that they match.
         */
        private String sh_order_no;
        /**
         * Creation time kept as an unparsed string; any formatting or date comparison happens at
         * the caller.
         */
        private String sh_create_at;
        /**
         * Status code as text. The bean defines no allowed values, so every branch on it must
         * compare strings and allow for null.
         */
        private String sh_status;
        /**
         * Item count as a string. It is not derived from sh_products, so it can differ from that
         * list's size.
         */
        private String sh_product_num;
        /**
         * Like the amounts that follow, stored as text. Nothing in the bean ties subtotal,
         * discounts, deductions and totals together, so no sum is checked or derived here.
         */
        private String sh_payment;
        private String sh_subtotal;//商品总金额
        private String sh_grand_total;//实际支付
        private String sh_grand_integral;
        private String sh_balance;//余额支付
        private String sh_bupiao;//不飘支付
        /**
         * Another amount kept as text. As with the other deductions, parsing and rounding are left
         * to the reader.
         */
        private String sh_deduction_amount;
        private String sh_should_pay_price;
        private String sh_product_total;
        private String sh_remark;
        /**
         * Free-text notice stored as delivered. There is no trimming or empty-to-null mapping.
         */
        private String sh_notice;
        /**
         * A type code held as text. Its values are not defined anywhere in this bean, so it is
         * passed through unchanged.
         */
        private String sh_profit_type;
        private String sh_order_type;//保健卡  1升级保健卡、2续费保健卡、3升级品牌代理、4成为品牌代理、5线上订货，空-普通订单
        /**
         * Nested receiver block; null when absent, so any use of the receiver name or phone needs
         * a guard.
         */
        private ShAddressBean sh_address;
        private ShInvoiceBean sh_invoice;
        /**
         * Buyer and inviter details for this order. Its getters return raw strings only.
         */
        private ShPeopleInfoBean sh_people_info;
        private ShSellerBean sh_seller;
        /**
         * Product lines of the order. The getter returns this list reference itself, not a copy,
         * so adding or removing items through it changes this bean.
         */
        private List<ShProductsBean> sh_products;
        private List<IncomeDetailDescBean> sh_profit_detail_desc;//利润说明
        /**
         * Shares its name with the sh_type fields in the invoice, upgrade and seller beans, but
         * each of those is a separate field of its own class.
         */
        private String sh_type;
        private ShNoteInfo sh_note_info;
        /**
         * A flag stored as a string, so any test must compare text and treat null as unset.
         */
        private String sh_is_my_sale;
        private ShMarketingServiceBean sh_marketing_expenses_introduce;
        /**
         * Another order-number string. Like sh_parent_order_no, it is passed through without
         * checks against sh_order_no.
         */
        private String sh_order_relation_no;
        /**
         * Tip block with its own nested action target. Null when the payload has none.
         */
        private ShTipBean sh_tip;
        /**
         * Order-level refund state. ShProductsBean carries a parallel set of refund fields per
         * item, and nothing keeps the two in step.
         */
        private ShRefundButtonBean sh_refund_button;
        /**
         * Stored as a string, so a "pending shipment" test means comparing text, not reading a
         * boolean.
         */
        private String sh_is_delivery;//是否待发货
        private String sh_parent_order_no;

        /**
         * Amount kept as text next to the other deduction fields; no total recomputes it.
         */
        private String sh_integral_deduction;////使用积分抵扣的金额
        private String sh_promotion_deduction;////平台优惠券折扣

        public String getSh_is_delivery() {
            return sh_is_delivery;
        }

        public void setSh_is_delivery(String sh_is_delivery) {
            this.sh_is_delivery = sh_is_delivery;
        }

        /**
         * Returns the related order number as stored, or null if none was set.
         */
        public String getSh_order_relation_no() {
            return sh_order_relation_no;
        }

        public void setSh_order_relation_no(String sh_order_relation_no) {
            this.sh_order_relation_no = sh_order_relation_no;
        }

        public String getSh_marketing_expenses() {
            return sh_marketing_expenses;
        }

        public void setSh_marketing_expenses(String sh_marketing_expenses) {
            this.sh_marketing_expenses = sh_marketing_expenses;
        }

        public String getSh_is_my_sale() {
            return sh_is_my_sale;
        }

        public void setSh_is_my_sale(String sh_is_my_sale) {
            this.sh_is_my_sale = sh_is_my_sale;
        }

        public ShMarketingServiceBean getSh_marketing_expenses_introduce() {
            return sh_marketing_expenses_introduce;
        }

        public void setSh_marketing_expenses_introduce(ShMarketingServiceBean sh_marketing_expenses_introduce) {
            this.sh_marketing_expenses_introduce = sh_marketing_expenses_introduce;
        }

        /**
         * Returns the held list itself, so edits made through it persist in this payload. The list
         * is null when no profit details were set.
         */
        public List<IncomeDetailDescBean> getSh_profit_detail_desc() {
            return sh_profit_detail_desc;
        }

        public void setSh_profit_detail_desc(List<IncomeDetailDescBean> sh_profit_detail_desc) {
            this.sh_profit_detail_desc = sh_profit_detail_desc;
        }

        /**
         * Returns the raw type string. The existing field comment lists the codes, and an empty or
         * null value is the plain-order case listed there.
         */
        public String getSh_order_type() {
            return sh_order_type;
        }

        public void setSh_order_type(String sh_order_type) {
            this.sh_order_type = sh_order_type;
        }

        //真为正常跳转,否则不跳转
        private boolean sh_product_detail_normal = false;

        /**
         * Returns false unless setSh_product_detail_normal(true) was called, because the field
         * starts at false. It is a primitive, so it can never be null.
         */
        public boolean isSh_product_detail_normal() {
            return sh_product_detail_normal;
        }

        public void setSh_product_detail_normal(boolean sh_product_detail_normal) {
            this.sh_product_detail_normal = sh_product_detail_normal;
        }

        /**
         * Card description text, passed through without formatting.
         */
        private String sh_card_des;

        /**
         * Text tied to coupon commission. It sits beside sh_is_deduct_commission further down, and
         * both are plain strings.
         */
        private String sh_coupon_commission_text;
        private String sh_coupon_discount_amount;
        private String sh_logistics_status;
        /**
         * Another discount amount as text. No code here relates it to sh_coupon_discount_amount or
         * sh_platform_discount_amount.
         */
        private String sh_discount_amount;

        private String sh_platform_discount_amount;

        public String getSh_coupon_discount_amount() {
            return sh_coupon_discount_amount;
        }

        public void setSh_coupon_discount_amount(String sh_coupon_discount_amount) {
            this.sh_coupon_discount_amount = sh_coupon_discount_amount;
        }

        /**
         * Java does not care about member order: this getter and its setter use
         * sh_is_deduct_commission, which is declared a few lines further down.
         */
        public String getSh_is_deduct_commission() {
            return sh_is_deduct_commission;
        }

        public void setSh_is_deduct_commission(String sh_is_deduct_commission) {
            this.sh_is_deduct_commission = sh_is_deduct_commission;
        }

        public String getSh_coupon_commission_text() {
            return sh_coupon_commission_text;
        }

        public void setSh_coupon_commission_text(String sh_coupon_commission_text) {
            this.sh_coupon_commission_text = sh_coupon_commission_text;
        }

        /**
         * A flag kept as a string. Tests on it must compare text and handle null.
         */
        private String sh_is_deduct_commission;

        public String getSh_promotion_deduction() {
            return sh_promotion_deduction;
        }

        public void setSh_promotion_deduction(String sh_promotion_deduction) {
            this.sh_promotion_deduction = sh_promotion_deduction;
        }

        /**
         * Uses sh_shipping_amount, declared just below. The shipping fee is a string like the
         * other amounts.
         */
        public String getSh_shipping_amount() {
            return sh_shipping_amount;
        }

        public void setSh_shipping_amount(String sh_shipping_amount) {
            this.sh_shipping_amount = sh_shipping_amount;
        }

        private String sh_shipping_amount;

        public String getSh_card_des() {
            return sh_card_des;
        }

        public void setSh_card_des(String sh_card_des) {
            this.sh_card_des = sh_card_des;
        }

        /**
         * Null when there is no order-level refund block. Read per-item refund state from
         * ShProductsBean instead.
         */
        public ShRefundButtonBean getSh_refund_button() {
            return sh_refund_button;
        }

        public void setSh_refund_button(ShRefundButtonBean sh_refund_button) {
            this.sh_refund_button = sh_refund_button;
        }

        /**
         * Reads sh_upgrade_to_vip, declared after these accessors. Null when no upgrade prompt was
         * set.
         */
        public ShUpGradeToVipBean getSh_upgrade_to_vip() {
            return sh_upgrade_to_vip;
        }

        public void setSh_upgrade_to_vip(ShUpGradeToVipBean sh_upgrade_to_vip) {
            this.sh_upgrade_to_vip = sh_upgrade_to_vip;
        }

        private ShUpGradeToVipBean sh_upgrade_to_vip;

        /**
         * Returns the card list reference declared below, or null. Each entry is a ShCardInfoBean
         * with number, pwd and deadline strings.
         */
        public List<ShCardInfoBean> getSh_cardInfo() {
            return sh_cardInfo;
        }

        public void setSh_cardInfo(List<ShCardInfoBean> sh_cardInfo) {
            this.sh_cardInfo = sh_cardInfo;
        }

        private List<ShCardInfoBean> sh_cardInfo;

        public String getSh_notice() {
            return sh_notice;
        }

        public void setSh_notice(String sh_notice) {
            this.sh_notice = sh_notice;
        }

        public String getSh_platform_discount_amount() {
            return sh_platform_discount_amount;
        }

        public void setSh_platform_discount_amount(String sh_platform_discount_amount) {
            this.sh_platform_discount_amount = sh_platform_discount_amount;
        }

        /**
         * Field declared below the accessors. Like sh_bupiao, it is plain text.
         */
        public String getSh_bupiao_company() {
            return sh_bupiao_company;
        }

        public void setSh_bupiao_company(String sh_bupiao_company) {
            this.sh_bupiao_company = sh_bupiao_company;
        }

        private String sh_bupiao_company;

        /**
         * Returns the nested note info or null. The invite check described on
         * ShNoteInfo.sh_note_id needs this to be non-null first.
         */
        public ShNoteInfo getSh_note_info() {
            return sh_note_info;
        }

        public void setSh_note_info(ShNoteInfo sh_note_info) {
            this.sh_note_info = sh_note_info;
        }

        public String getSh_profit_type() {
            return sh_profit_type;
        }

        public void setSh_profit_type(String sh_profit_type) {
            this.sh_profit_type = sh_profit_type;
        }

        public String getSh_parent_order_no() {
            return sh_parent_order_no;
        }

        public void setSh_parent_order_no(String sh_parent_order_no) {
            this.sh_parent_order_no = sh_parent_order_no;
        }

        public String getSh_integral_deduction() {
            return sh_integral_deduction;
        }

        public void setSh_integral_deduction(String sh_integral_deduction) {
            this.sh_integral_deduction = sh_integral_deduction;
        }

        public String getSh_deduction_amount() {
            return sh_deduction_amount;
        }

        public void setSh_deduction_amount(String sh_deduction_amount) {
            this.sh_deduction_amount = sh_deduction_amount;
        }

        /**
         * Null when no people info was set, so callers must guard before reading nick names or
         * mobiles.
         */
        public ShPeopleInfoBean getSh_people_info() {
            return sh_people_info;
        }

        public void setSh_people_info(ShPeopleInfoBean sh_people_info) {
            this.sh_people_info = sh_people_info;
        }

        public String getSh_logistics_status() {
            return sh_logistics_status;
        }

        public void setSh_logistics_status(String sh_logistics_status) {
            this.sh_logistics_status = sh_logistics_status;
        }

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_type() {
            return sh_type;
        }

        /**
         * The parameter is named type rather than sh_type, so it does not shadow the field; the
         * assignment still targets sh_type.
         */
        public void setSh_type(String type) {
            this.sh_type = type;
        }

        public String getSh_grand_integral() {
            return sh_grand_integral;
        }

        public void setSh_grand_integral(String sh_grand_integral) {
            this.sh_grand_integral = sh_grand_integral;
        }

        public String getSh_discount_amount() {
            return sh_discount_amount;
        }

        public void setSh_discount_amount(String sh_discount_amount) {
            this.sh_discount_amount = sh_discount_amount;
        }

        public String getSh_subtotal() {
            return sh_subtotal;
        }

        public void setSh_subtotal(String sh_subtotal) {
            this.sh_subtotal = sh_subtotal;
        }

        /**
         * Raw text of the paid total. Nothing here checks it against subtotal minus deductions.
         */
        public String getSh_grand_total() {
            return sh_grand_total;
        }

        public void setSh_grand_total(String sh_grand_total) {
            this.sh_grand_total = sh_grand_total;
        }

        public String getSh_balance() {
            return sh_balance;
        }

        public void setSh_balance(String sh_balance) {
            this.sh_balance = sh_balance;
        }

        public String getSh_bupiao() {
            return sh_bupiao;
        }

        public void setSh_bupiao(String sh_bupiao) {
            this.sh_bupiao = sh_bupiao;
        }

        /**
         * Returns the due amount as stored. There is no fallback to sh_grand_total when it is
         * null.
         */
        public String getSh_should_pay_price() {
            return sh_should_pay_price;
        }

        public void setSh_should_pay_price(String sh_should_pay_price) {
            this.sh_should_pay_price = sh_should_pay_price;
        }

        public String getSh_product_total() {
            return sh_product_total;
        }

        public void setSh_product_total(String sh_product_total) {
            this.sh_product_total = sh_product_total;
        }

        public String getSh_order_no() {
            return sh_order_no;
        }

        public void setSh_order_no(String sh_order_no) {
            this.sh_order_no = sh_order_no;
        }

        public String getSh_create_at() {
            return sh_create_at;
        }

        public void setSh_create_at(String sh_create_at) {
            this.sh_create_at = sh_create_at;
        }

        public String getSh_status() {
            return sh_status;
        }

        public void setSh_status(String sh_status) {
            this.sh_status = sh_status;
        }

        public String getSh_remark() {
            return sh_remark;
        }

        public void setSh_remark(String sh_remark) {
            this.sh_remark = sh_remark;
        }

        /**
         * Seller block or null. Its jump flag defaults to true, unlike most flags in this file.
         */
        public ShSellerBean getSh_seller() {
            return sh_seller;
        }

        public void setSh_seller(ShSellerBean sh_seller) {
            this.sh_seller = sh_seller;
        }

        public String getSh_product_num() {
            return sh_product_num;
        }

        public void setSh_product_num(String sh_product_num) {
            this.sh_product_num = sh_product_num;
        }

        public String getSh_payment() {
            return sh_payment;
        }

        public void setSh_payment(String sh_payment) {
            this.sh_payment = sh_payment;
        }

        public ShAddressBean getSh_address() {
            return sh_address;
        }

        public void setSh_address(ShAddressBean sh_address) {
            this.sh_address = sh_address;
        }

        public ShTipBean getSh_tip() {
            return sh_tip;
        }

        public void setSh_tip(ShTipBean sh_tip) {
            this.sh_tip = sh_tip;
        }

        public ShInvoiceBean getSh_invoice() {
            return sh_invoice;
        }

        public void setSh_invoice(ShInvoiceBean sh_invoice) {
            this.sh_invoice = sh_invoice;
        }

        /**
         * Returns the list itself, so callers iterating it see later changes made through
         * setSh_products only if the same list is kept.
         */
        public List<ShProductsBean> getSh_products() {
            return sh_products;
        }

        public void setSh_products(List<ShProductsBean> sh_products) {
            this.sh_products = sh_products;
        }

        /**
         * Groups a label, main and sub text, a time string, a logo string and a nested
         * ShTargetBean. sh_purchase is a string flag, so any value other than the two listed in
         * its comment, including null, matches neither case.
         */
        public static class ShTipBean {
            private String sh_purchase;//上中下三模块 1展示 0不展示
            private String sh_label;
            private String sh_text;
            private String sh_subtext;
            private String sh_time;
            private String sh_logo;

            /**
             * Returns the nested action target or null. That target is a bean, unlike the plain
             * string target in ShUpGradeToVipBean.
             */
            public ShTargetBean getSh_target() {
                return sh_target;
            }

            public void setSh_target(ShTargetBean sh_target) {
                this.sh_target = sh_target;
            }

            private ShTargetBean sh_target;

            public String getSh_purchase() {
                return sh_purchase;
            }

            public void setSh_purchase(String sh_purchase) {
                this.sh_purchase = sh_purchase;
            }

            public String getSh_label() {
                return sh_label;
            }

            public void setSh_label(String sh_label) {
                this.sh_label = sh_label;
            }

            public String getSh_text() {
                return sh_text;
            }

            public void setSh_text(String sh_text) {
                this.sh_text = sh_text;
            }

            public String getSh_subtext() {
                return sh_subtext;
            }

            public void setSh_subtext(String sh_subtext) {
                this.sh_subtext = sh_subtext;
            }

            public String getSh_time() {
                return sh_time;
            }

            public void setSh_time(String sh_time) {
                this.sh_time = sh_time;
            }

            public String getSh_logo() {
                return sh_logo;
            }

            public void setSh_logo(String sh_logo) {
                this.sh_logo = sh_logo;
            }
        }

        /**
         * Receiver details as three free strings. There is no validation of phone format and no
         * split of the address into parts.
         */
        public static class ShAddressBean {
            private String sh_receiver_name;
            private String sh_receiver_phone;
            private String sh_receiver_address;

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
        }

        /**
         * Raw and label fields come in pairs: sh_type with sh_type_label, sh_name_type with
         * sh_name_type_label, and sh_vat_type with sh_vat_type_label. Nothing keeps a pair
         * consistent, so setting one leaves its partner as it was.
         */
        public static class ShInvoiceBean {
            /**
             * Separate from DataBean.sh_type despite the shared name. Its display text is held in
             * sh_type_label.
             */
            private String sh_type;
            private String sh_name_type;//			发票类型(个人/单位)
            private String sh_name;
            /**
             * Stored as entered. No length or character checks are done here.
             */
            private String sh_duty_paragraph;
            private String sh_email;//			邮箱
            /**
             * Per its comment it holds 0 or 1, but as text, so a check compares "1" rather than
             * the number 1.
             */
            private String sh_vat_type;//			是否需要增值税专用发票(0/1)
            private String sh_address;//			地址
            private String sh_tel;//			电话
            private String sh_bank_name;//			开户行名称
            private String sh_bank_number;//			开户行账号
            /**
             * Display text for sh_type. It is not derived from it, so a changed sh_type will not
             * update this label.
             */
            private String sh_type_label;//			发票形式
            private String sh_name_type_label;//			发票类型名称
            private String sh_vat_type_label;//			是否需要增值税专用发票(是/否)

            public String getSh_type() {
                return sh_type;
            }

            public void setSh_type(String sh_type) {
                this.sh_type = sh_type;
            }

            public String getSh_name_type() {
                return sh_name_type;
            }

            public void setSh_name_type(String sh_name_type) {
                this.sh_name_type = sh_name_type;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_duty_paragraph() {
                return sh_duty_paragraph;
            }

            public void setSh_duty_paragraph(String sh_duty_paragraph) {
                this.sh_duty_paragraph = sh_duty_paragraph;
            }

            public String getSh_email() {
                return sh_email;
            }

            public void setSh_email(String sh_email) {
                this.sh_email = sh_email;
            }

            public String getSh_vat_type() {
                return sh_vat_type;
            }

            public void setSh_vat_type(String sh_vat_type) {
                this.sh_vat_type = sh_vat_type;
            }

            public String getSh_address() {
                return sh_address;
            }

            public void setSh_address(String sh_address) {
                this.sh_address = sh_address;
            }

            public String getSh_tel() {
                return sh_tel;
            }

            public void setSh_tel(String sh_tel) {
                this.sh_tel = sh_tel;
            }

            public String getSh_bank_name() {
                return sh_bank_name;
            }

            public void setSh_bank_name(String sh_bank_name) {
                this.sh_bank_name = sh_bank_name;
            }

            public String getSh_bank_number() {
                return sh_bank_number;
            }

            public void setSh_bank_number(String sh_bank_number) {
                this.sh_bank_number = sh_bank_number;
            }

            public String getSh_type_label() {
                return sh_type_label;
            }

            public void setSh_type_label(String sh_type_label) {
                this.sh_type_label = sh_type_label;
            }

            public String getSh_name_type_label() {
                return sh_name_type_label;
            }

            public void setSh_name_type_label(String sh_name_type_label) {
                this.sh_name_type_label = sh_name_type_label;
            }

            public String getSh_vat_type_label() {
                return sh_vat_type_label;
            }

            public void setSh_vat_type_label(String sh_vat_type_label) {
                this.sh_vat_type_label = sh_vat_type_label;
            }
        }

        /**
         * Per-product action button. sh_show_button is a primitive boolean that defaults to false
         * when never set, while the text and type stay null. The type is a string code, so callers
         * compare it as text, for example "1" rather than 1.
         */
        public static class ShButtonBean {
            private boolean sh_show_button;//是否展示按钮
            private String sh_button_info;//按钮显示文字
            private String sh_button_type;//按钮实际用途根据sh_button_type，1-申请售后，2-退款详情，3-领取商品,4-发布评价,5-查看评价

            /**
             * Primitive result, never null. An unset button therefore reads as hidden.
             */
            public boolean isSh_show_button() {
                return sh_show_button;
            }

            public void setSh_show_button(boolean sh_show_button) {
                this.sh_show_button = sh_show_button;
            }

            public String getSh_button_info() {
                return sh_button_info;
            }

            public void setSh_button_info(String sh_button_info) {
                this.sh_button_info = sh_button_info;
            }

            public String getSh_button_type() {
                return sh_button_type;
            }

            public void setSh_button_type(String sh_button_type) {
                this.sh_button_type = sh_button_type;
            }
        }

        /**
         * One order line. Besides plain fields it has two computed getters, for the VIP price and
         * the combination flag. Its refund fields mirror ShRefundButtonBean but belong to this
         * item only.
         */
        public static class ShProductsBean {
            private String sh_id;
            /**
             * Line-level id, distinct from sh_id and sh_product_main_id. All three are kept as
             * separate strings with no link checked here.
             */
            private String sh_order_product_id;
            private String sh_image;
            private String sh_name;
            /**
             * Unit price as text. sh_final_price and sh_vip_price are other price strings, and
             * none is derived from the others.
             */
            private String sh_price;
            /**
             * Quantity as a string. For example, a line total would need both this and a price
             * parsed first.
             */
            private String sh_buy_qty;
            private String sh_aftersale_status;
            private String sh_integral;

            private String sh_product_main_id;

            private String sh_biz_type;

            /**
             * Null when the item has no button block, so the show flag cannot be read without a
             * guard.
             */
            public ShButtonBean getSh_button() {
                return sh_button;
            }

            public void setSh_button(ShButtonBean sh_button) {
                this.sh_button = sh_button;
            }

            private ShButtonBean sh_button;

            /**
             * Custody tip text, passed through unchanged.
             */
            private String sh_custody_tip;

            private String sh_final_price;

            public String getSh_custody_tip() {
                return sh_custody_tip;
            }

            public void setSh_custody_tip(String sh_custody_tip) {
                this.sh_custody_tip = sh_custody_tip;
            }

            /**
             * Returns the list itself. Elements are boxed Integers, so unboxing a null element
             * into an int would throw NullPointerException.
             */
            public List<Integer> getSh_refund_type_arr() {
                return sh_refund_type_arr;
            }

            public void setSh_refund_type_arr(List<Integer> sh_refund_type_arr) {
                this.sh_refund_type_arr = sh_refund_type_arr;
            }

            private List<Integer> sh_refund_type_arr;

            /**
             * TextUtils.isEmpty treats null and "" alike, so both come back as "" and callers
             * never see null. For example, null gives "", "" gives "", and "99.00" gives "99.00".
             */
            public String getSh_vip_price() {
                return TextUtils.isEmpty(sh_vip_price) ? "" : sh_vip_price;
            }

            public void setSh_vip_price(String sh_vip_price) {
                this.sh_vip_price = sh_vip_price;
            }

            /**
             * Primitive, so it defaults to false. It is independent of sh_vip_price: this can be
             * true while getSh_vip_price returns "".
             */
            public boolean isSh_show_vip_price() {
                return sh_show_vip_price;
            }

            public void setSh_show_vip_price(boolean sh_show_vip_price) {
                this.sh_show_vip_price = sh_show_vip_price;
            }

            /**
             * Read only through getSh_vip_price, which never passes null on.
             */
            private String sh_vip_price;
            private boolean sh_show_vip_price;

            public String getSh_biz_type() {
                return sh_biz_type;
            }

            public void setSh_biz_type(String sh_biz_type) {
                this.sh_biz_type = sh_biz_type;
            }

            /**
             * True only when the stored string is exactly "1". For example, "1" gives true, while
             * null, "", "0", " 1" and "true" all give false. The raw string is never returned, so
             * callers cannot tell null from "0".
             */
            public boolean getSh_is_combination() {
                return !TextUtils.isEmpty(sh_is_combination) && "1".equals(sh_is_combination);
            }

            /**
             * Takes the raw string, while the getter of the same name returns a boolean. Read and
             * write types therefore differ for this property.
             */
            public void setSh_is_combination(String sh_is_combination) {
                this.sh_is_combination = sh_is_combination;
            }

            private String sh_is_combination;

            public String getSh_final_price() {
                return sh_final_price;
            }

            public void setSh_final_price(String sh_final_price) {
                this.sh_final_price = sh_final_price;
            }

            /**
             * Product-type label as text, passed through without lookup.
             */
            public String getSh_product_type_txt() {
                return sh_product_type_txt;
            }

            public void setSh_product_type_txt(String sh_product_type_txt) {
                this.sh_product_type_txt = sh_product_type_txt;
            }

            private String sh_product_type_txt;

            private String sh_is_refund;//是否展示退款按钮1-展示，0-隐藏
            private String sh_is_refund_btn;//是否可点击按钮：1-可点击，0-不可点击
            private String sh_is_refund_tips;//提示信息 申请退款，申请中，已退款
            /**
             * Button caption kept separately from the tips text. Both are plain strings set
             * independently.
             */
            private String sh_is_refund_btn_txt;

            /**
             * Attribute and value pairs for this item, such as a size. The getter returns the list
             * reference, or null if none was set.
             */
            private List<ShPropertyBean> sh_property;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_order_product_id() {
                return sh_order_product_id;
            }

            public void setSh_order_product_id(String sh_order_product_id) {
                this.sh_order_product_id = sh_order_product_id;
            }

            public String getSh_product_main_id() {
                return sh_product_main_id;
            }

            public void setSh_product_main_id(String sh_product_main_id) {
                this.sh_product_main_id = sh_product_main_id;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_integral() {
                return sh_integral;
            }

            public void setSh_integral(String sh_integral) {
                this.sh_integral = sh_integral;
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

            public String getSh_buy_qty() {
                return sh_buy_qty;
            }

            public void setSh_buy_qty(String sh_buy_qty) {
                this.sh_buy_qty = sh_buy_qty;
            }

            public String getSh_aftersale_status() {
                return sh_aftersale_status;
            }

            public void setSh_aftersale_status(String sh_aftersale_status) {
                this.sh_aftersale_status = sh_aftersale_status;
            }

            public String getSh_is_refund() {
                return sh_is_refund;
            }

            public void setSh_is_refund(String sh_is_refund) {
                this.sh_is_refund = sh_is_refund;
            }

            public String getSh_is_refund_btn() {
                return sh_is_refund_btn;
            }

            public void setSh_is_refund_btn(String sh_is_refund_btn) {
                this.sh_is_refund_btn = sh_is_refund_btn;
            }

            public String getSh_is_refund_tips() {
                return sh_is_refund_tips;
            }

            public void setSh_is_refund_tips(String sh_is_refund_tips) {
                this.sh_is_refund_tips = sh_is_refund_tips;
            }

            public String getSh_is_refund_btn_txt() {
                return sh_is_refund_btn_txt;
            }

            public void setSh_is_refund_btn_txt(String sh_is_refund_btn_txt) {
                this.sh_is_refund_btn_txt = sh_is_refund_btn_txt;
            }

            public List<ShPropertyBean> getSh_property() {
                return sh_property;
            }

            public void setSh_property(List<ShPropertyBean> sh_property) {
                this.sh_property = sh_property;
            }

            /**
             * Returns the held promotion list or null. Its element type comes from the goods bean
             * package imported at the top.
             */
            public List<PromotionBean> getSh_promotion() {
                return sh_promotion;
            }

            public void setSh_promotion(List<PromotionBean> sh_promotion) {
                this.sh_promotion = sh_promotion;
            }

            private List<PromotionBean> sh_promotion;

            //"sh_attribute_label": "尺寸",
            //"sh_alias_name": "44"
            public static class ShPropertyBean {
                /**
                 * Label and chosen value form one pair, as in the sample above. Both are plain
                 * strings with no link to a catalogue.
                 */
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

        /**
         * Four strings describing an upgrade prompt. Here sh_target is a String, unlike the
         * ShTargetBean typed sh_target in ShTipBean, so the two cannot be used interchangeably.
         */
        public static class ShUpGradeToVipBean {
            private String sh_icon;
            private String sh_title;
            private String sh_target;
            private String sh_type;

            public String getSh_icon() {
                return sh_icon;
            }

            public void setSh_icon(String sh_icon) {
                this.sh_icon = sh_icon;
            }

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }

            /**
             * Returns the target as raw text. Any routing based on it, and on sh_type, happens at
             * the caller.
             */
            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_type() {
                return sh_type;
            }

            public void setSh_type(String sh_type) {
                this.sh_type = sh_type;
            }
        }

        /**
         * Mixes primitive booleans (dealer, agent, jump) with string flags such as sh_is_boutique.
         * The primitives default to false, except sh_is_jump, which starts true. The string flag
         * reads null when unset.
         */
        public static class ShSellerBean {
            private String sh_id;
            private String sh_store_name;
            private String sh_company_name;
            private boolean sh_is_dealer;
            private String sh_mobile;
            private boolean sh_is_agent;
            private String sh_type;
            /**
             * A flag kept as a string, unlike the boolean dealer and agent flags, so checks on it
             * compare text.
             */
            private String sh_is_boutique;
            /**
             * An app key and two flow ids passed through as text. Nothing here checks that all
             * three are present together.
             */
            private String sh_sobot_app_key;
            private String sh_sobot_flow_company_id;
            private String sh_sobot_flow_group_id;

            public String getSh_seller_tag() {
                return sh_seller_tag;
            }

            public void setSh_seller_tag(String sh_seller_tag) {
                this.sh_seller_tag = sh_seller_tag;
            }

            private String sh_seller_tag;

            /**
             * Starts true, so isSh_is_jump reports true unless something sets it false. This is
             * the opposite default to the payload's sh_product_detail_normal.
             */
            private boolean sh_is_jump = true;

            public boolean isSh_is_jump() {
                return sh_is_jump;
            }

            public void setSh_is_jump(boolean sh_is_jump) {
                this.sh_is_jump = sh_is_jump;
            }

            /**
             * Primitive flag; an unset value reads as false, not null.
             */
            public boolean isSh_is_dealer() {
                return sh_is_dealer;
            }

            public void setSh_is_dealer(boolean sh_is_dealer) {
                this.sh_is_dealer = sh_is_dealer;
            }

            public boolean isSh_is_agent() {
                return sh_is_agent;
            }

            public void setSh_is_agent(boolean sh_is_agent) {
                this.sh_is_agent = sh_is_agent;
            }

            public String getSh_mobile() {
                return sh_mobile;
            }

            public void setSh_mobile(String sh_mobile) {
                this.sh_mobile = sh_mobile;
            }

            public String getSh_type() {
                return sh_type;
            }

            public void setSh_type(String sh_type) {
                this.sh_type = sh_type;
            }

            public String getSh_is_boutique() {
                return sh_is_boutique;
            }

            public void setSh_is_boutique(String sh_is_boutique) {
                this.sh_is_boutique = sh_is_boutique;
            }

            public String getSh_sobot_app_key() {
                return sh_sobot_app_key;
            }

            public void setSh_sobot_app_key(String sh_sobot_app_key) {
                this.sh_sobot_app_key = sh_sobot_app_key;
            }

            public String getSh_sobot_flow_company_id() {
                return sh_sobot_flow_company_id;
            }

            public void setSh_sobot_flow_company_id(String sh_sobot_flow_company_id) {
                this.sh_sobot_flow_company_id = sh_sobot_flow_company_id;
            }

            public String getSh_sobot_flow_group_id() {
                return sh_sobot_flow_group_id;
            }

            public void setSh_sobot_flow_group_id(String sh_sobot_flow_group_id) {
                this.sh_sobot_flow_group_id = sh_sobot_flow_group_id;
            }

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

            public String getSh_company_name() {
                return sh_company_name;
            }

            public void setSh_company_name(String sh_company_name) {
                this.sh_company_name = sh_company_name;
            }
        }

        /**
         * Buyer and inviter descriptions, names and mobiles, all as strings with no formatting or
         * masking applied here.
         */
        public static class ShPeopleInfoBean {
            private String sh_buyer_relation_desc;//			购买者关系描述
            private String sh_inviter_relation_desc;//			邀请者关系描述
            /**
             * Per its comment this is a level number, but it is stored as text, so comparisons or
             * ordering need parsing first.
             */
            private String sh_distribution_user_level_before;//			分销商用户批准之前的级别(3)
            private String sh_relation;//			本单用户为Fans  小B1  二级   小A 3级时，显示为空
            private String sh_nick_name;//			购买者昵称
            private String sh_mobile;//			购买者手机
            private String sh_invite_nick_name;//			邀请人昵称
            private String sh_invite_mobile;//			邀请人手机

            public String getSh_buyer_relation_desc() {
                return sh_buyer_relation_desc;
            }

            public void setSh_buyer_relation_desc(String sh_buyer_relation_desc) {
                this.sh_buyer_relation_desc = sh_buyer_relation_desc;
            }

            public String getSh_inviter_relation_desc() {
                return sh_inviter_relation_desc;
            }

            public void setSh_inviter_relation_desc(String sh_inviter_relation_desc) {
                this.sh_inviter_relation_desc = sh_inviter_relation_desc;
            }

            public String getSh_distribution_user_level_before() {
                return sh_distribution_user_level_before;
            }

            public void setSh_distribution_user_level_before(String sh_distribution_user_level_before) {
                this.sh_distribution_user_level_before = sh_distribution_user_level_before;
            }

            public String getSh_relation() {
                return sh_relation;
            }

            public void setSh_relation(String sh_relation) {
                this.sh_relation = sh_relation;
            }

            public String getSh_mobile() {
                return sh_mobile;
            }

            public void setSh_mobile(String sh_mobile) {
                this.sh_mobile = sh_mobile;
            }

            public String getSh_nick_name() {
                return sh_nick_name;
            }

            public void setSh_nick_name(String sh_nick_name) {
                this.sh_nick_name = sh_nick_name;
            }

            public String getSh_invite_mobile() {
                return sh_invite_mobile;
            }

            public void setSh_invite_mobile(String sh_invite_mobile) {
                this.sh_invite_mobile = sh_invite_mobile;
            }

            public String getSh_invite_nick_name() {
                return sh_invite_nick_name;
            }

            public void setSh_invite_nick_name(String sh_invite_nick_name) {
                this.sh_invite_nick_name = sh_invite_nick_name;
            }
        }

        /**
         * Three id strings. sh_note_id doubles as the invite-permission flag described in its
         * comment, so that check is a string comparison against "1" or "0".
         */
        public static class ShNoteInfo {
            /**
             * Null or any other value matches neither case in the comment, so callers must pick a
             * fallback.
             */
            private String sh_note_id;//是否能邀请好友判断 0不能 1可以
            private String sh_customer_id;
            private String sh_invite_id;

            public String getSh_invite_id() {
                return sh_invite_id;
            }

            public void setSh_invite_id(String sh_invite_id) {
                this.sh_invite_id = sh_invite_id;
            }

            public String getSh_customer_id() {
                return sh_customer_id;
            }

            public void setSh_customer_id(String sh_customer_id) {
                this.sh_customer_id = sh_customer_id;
            }

            public String getSh_note_id() {
                return sh_note_id;
            }

            public void setSh_note_id(String sh_note_id) {
                this.sh_note_id = sh_note_id;
            }
        }

        /**
         * The accessors come before their fields: only sh_card_number is declared at the top, and
         * the pwd and deadline fields sit at the end of the class.
         */
        public static class ShCardInfoBean {

            private String sh_card_number;

            public String getSh_card_number() {
                return sh_card_number;
            }

            public void setSh_card_number(String sh_card_number) {
                this.sh_card_number = sh_card_number;
            }

            public String getSh_card_pwd() {
                return sh_card_pwd;
            }

            public void setSh_card_pwd(String sh_card_pwd) {
                this.sh_card_pwd = sh_card_pwd;
            }

            /**
             * Deadline returned as unparsed text; no date check is made here.
             */
            public String getSh_card_deadline() {
                return sh_card_deadline;
            }

            public void setSh_card_deadline(String sh_card_deadline) {
                this.sh_card_deadline = sh_card_deadline;
            }

            private String sh_card_pwd;
            private String sh_card_deadline;
        }

        /**
         * Two display-text strings, stored and returned without change.
         */
        public static class ShLabels {
            private String sh_fans_txt;
            private String sh_agent_txt;

            public String getSh_fans_txt() {
                return sh_fans_txt;
            }

            public void setSh_fans_txt(String sh_fans_txt) {
                this.sh_fans_txt = sh_fans_txt;
            }

            public String getSh_agent_txt() {
                return sh_agent_txt;
            }

            public void setSh_agent_txt(String sh_agent_txt) {
                this.sh_agent_txt = sh_agent_txt;
            }
        }

        /**
         * Two strings matching the sample object in its comment. sh_message is markup text
         * returned as is, with no escaping or parsing here.
         */
        public static class ShMarketingServiceBean {
            /**
             * {
             * "sh_message":"",//弹出层文字HTML
             * "sh_tip":""//列表上方文字
             * }
             */

            private String sh_message;
            /**
             * Text shown above a list, per the sample. It is separate from the sh_tip fields of
             * DataBean and ShTipBean.
             */
            private String sh_tip;

            public String getSh_message() {
                return sh_message;
            }

            public void setSh_message(String sh_message) {
                this.sh_message = sh_message;
            }

            public String getSh_tip() {
                return sh_tip;
            }

            public void setSh_tip(String sh_tip) {
                this.sh_tip = sh_tip;
            }
        }

        /**
         * Action target for a tip: a caption, an operation code as text, order id and number
         * strings, and a string-to-string map. Any of these is null when not set.
         */
        public static class ShTargetBean {

            private String sh_text;
            private String sh_operate;
            private String sh_order_id;
            private String sh_order_no;
            /**
             * Keys and values are both strings, so numeric entries such as quantities must be
             * parsed by the reader.
             */
            private Map<String, String> sh_buy_product;

            public String getSh_text() {
                return sh_text;
            }

            public void setSh_text(String sh_text) {
                this.sh_text = sh_text;
            }

            public String getSh_operate() {
                return sh_operate;
            }

            public void setSh_operate(String sh_operate) {
                this.sh_operate = sh_operate;
            }

            public String getSh_order_id() {
                return sh_order_id;
            }

            public void setSh_order_id(String sh_order_id) {
                this.sh_order_id = sh_order_id;
            }

            public String getSh_order_no() {
                return sh_order_no;
            }

            public void setSh_order_no(String sh_order_no) {
                this.sh_order_no = sh_order_no;
            }

            /**
             * Returns the map itself, not a copy, so edits through it change this bean. It is null
             * when no map was set.
             */
            public Map<String, String> getSh_buy_product() {
                return sh_buy_product;
            }

            public void setSh_buy_product(Map<String, String> sh_buy_product) {
                this.sh_buy_product = sh_buy_product;
            }

        }

        /**
         * Order-level counterpart of the per-item refund fields in ShProductsBean. Names match,
         * but these are separate objects and nothing syncs them.
         */
        public static class ShRefundButtonBean {
            /**
             * String flag, so a clickable check compares text; null means neither state.
             */
            private String sh_is_refund_btn;
            private String sh_is_refund;
            private String sh_is_refund_tips;//提示信息 申请退款，申请中，已退款
            private String sh_is_refund_btn_txt;

            /**
             * Boxed Integer elements, as in ShProductsBean. A null element fails when unboxed to
             * int.
             */
            private List<Integer> sh_refund_type_arr;

            public List<Integer> getSh_refund_type_arr() {
                return sh_refund_type_arr;
            }

            public void setSh_refund_type_arr(List<Integer> sh_refund_type_arr) {
                this.sh_refund_type_arr = sh_refund_type_arr;
            }

            public String getSh_is_refund_btn() {
                return sh_is_refund_btn;
            }

            public void setSh_is_refund_btn(String sh_is_refund_btn) {
                this.sh_is_refund_btn = sh_is_refund_btn;
            }

            public String getSh_is_refund() {
                return sh_is_refund;
            }

            public void setSh_is_refund(String sh_is_refund) {
                this.sh_is_refund = sh_is_refund;
            }

            public String getSh_is_refund_tips() {
                return sh_is_refund_tips;
            }

            public void setSh_is_refund_tips(String sh_is_refund_tips) {
                this.sh_is_refund_tips = sh_is_refund_tips;
            }

            public String getSh_is_refund_btn_txt() {
                return sh_is_refund_btn_txt;
            }

            public void setSh_is_refund_btn_txt(String sh_is_refund_btn_txt) {
                this.sh_is_refund_btn_txt = sh_is_refund_btn_txt;
            }

        }
    }
}
