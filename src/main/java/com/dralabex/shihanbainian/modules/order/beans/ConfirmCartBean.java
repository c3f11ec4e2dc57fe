/*
 * Holds the data for an order-confirmation screen as a tree of plain getter/setter beans. An outer
 * envelope extending CommonBaseBean carries one DataBean, which holds order-wide totals and texts,
 * a delivery address, sales-rule choices, per-seller groups of products and the list of payment
 * methods. No method computes, checks or converts anything: every getter returns exactly the
 * reference or primitive last stored, and every setter stores its argument as given. Amounts,
 * quantities and switches are mostly Strings, so any arithmetic or comparison is left to the
 * caller after parsing. Every nested type except ArgsBean implements Serializable, so a DataBean
 * graph can go through Java serialization as long as the externally declared field types allow it
 * too.
 */
package com.dralabex.shihanbainian.modules.order.beans;

import com.dralabex.baselibrary.bean.goods.PromotionProductMessage;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.CrossBorderUserMessage;
import com.dralabex.shihanbainian.modules.shop.beans.ShopMessage;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data field to what CommonBaseBean supplies. It declares no Serializable of its
 * own, whereas DataBean does, so the payload below is the part that can be handed on by Java
 * serialization on its own.
 */
public class ConfirmCartBean extends CommonBaseBean {

    /**
     * Stays null until setData runs. Code reading totals, sellers or payment modules must check it
     * before dereferencing, or it will hit a NullPointerException on an envelope that carries no
     * data.
     */
    private DataBean data;

    /**
     * Returns the stored instance itself, not a copy, so edits made through the returned DataBean
     * are seen by anyone else holding this envelope.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds two text values with plain accessors. Unlike every other nested type here it does not
     * implement Serializable. No field of ConfirmCartBean or DataBean has this type, so it is
     * never reached when a DataBean graph is serialized.
     */
    public static class ArgsBean {
        private String cart_num;
        /**
         * Kept as a String, so any yes/no reading of it is done by the caller; a null here is a
         * different case from any text value.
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
     * Order-wide payload. Its money figures, texts and switches sit directly on it, while seller
     * groups, the address, sales rules, partner offer and payment methods are nested beans
     * declared inside it. Because it is Serializable, every object reachable through its non-null
     * fields must be serializable too for writing it out to succeed; that includes the externally
     * declared CrossBorderUserMessage, ShopMessage and PromotionProductMessage.
     */
    public static class DataBean implements Serializable {

        /**
         * Order-wide money values kept as text. Nothing here parses them, so a null or non-numeric
         * value only shows up as an error when a caller converts it, and formatting such as
         * decimal places is kept exactly as it was supplied.
         */
        private String sh_discount_total;
        private String sh_display_gold;
        private String sh_freight_price;

        private String sh_invoice_introduce;
        private String sh_invoice_label;

        /**
         * Stored as text like the totals above. The matching *_introduce strings further down are
         * separate fields with no link enforced between a value and its explanation.
         */
        private String sh_balance;
        private String sh_bupiao;

        /**
         * Null when no address has been set. Callers must check it before reading any part of the
         * address.
         */
        private ShAddressBean sh_address;
        /**
         * Has the same name as ShSalesruleBean.sh_default_salesrule_id, but the two are separate
         * fields. No code here copies one into the other, so updating one leaves the other
         * unchanged and callers must decide which one they read.
         */
        private String sh_default_salesrule_id;
        /**
         * Holds both the valid and the invalid rule lists, plus a count that is stored rather than
         * computed.
         */
        private ShSalesruleBean sh_salesrule;

        private String sh_integral;

        private String sh_payment_notice;
        private String sh_bupiao_introduce;
        private String sh_balance_introduce;
        private ShJoinPartnerBean sh_join_partner;

        /**
         * These three totals share their names with fields of ShPriceBean. The values here belong
         * to the whole order and the ShPriceBean values to one seller group, and nothing here adds
         * the group values up into these.
         */
        private String sh_pay_price;
        private String sh_products_pay_total;

        private String sh_products_price_total;

        private String sh_offline_title;
        private String sh_offline_note;
        private String sh_cross_border_instructions;
        private String sh_gold_introduce;
        private String sh_clearance_message;
        /**
         * Each element is one seller's group with its own price summary, freight and products. The
         * list is null, not empty, until it is set.
         */
        private List<ShSellersBean> sh_sellers;
        /**
         * Externally declared type reached from a Serializable bean. It must be serializable
         * whenever it is non-null and the DataBean is serialized.
         */
        private CrossBorderUserMessage sh_customs_clearance;
        /**
         * Starts at "0" instead of null, so on an instance made by the no-argument constructor the
         * getter returns "0" until a setter runs. Passing null to the setter replaces that default
         * with null.
         */
        private String sh_integral_total = "0";

        /**
         * Kept next to sh_deduction_amount as separate text. Neither value is derived from the
         * other or from sh_integral inside this class.
         */
        private String sh_integral_deduction;

        private String sh_deduction_amount;

        /**
         * Null until set. Each element describes one selectable payment method by id, name, logo,
         * description and code.
         */
        private List<ShPaymentModulesBean> sh_payment_modules;


        public String getSh_cross_border_instructions() {
            return sh_cross_border_instructions;
        }

        public void setSh_cross_border_instructions(String sh_cross_border_instructions) {
            this.sh_cross_border_instructions = sh_cross_border_instructions;
        }

        public String getSh_clearance_message() {
            return sh_clearance_message;
        }

        public void setSh_clearance_message(String sh_clearance_message) {
            this.sh_clearance_message = sh_clearance_message;
        }

        public CrossBorderUserMessage getSh_customs_clearance() {
            return sh_customs_clearance;
        }

        public void setSh_customs_clearance(CrossBorderUserMessage sh_customs_clearance) {
            this.sh_customs_clearance = sh_customs_clearance;
        }

        public String getSh_gold_introduce() {
            return sh_gold_introduce;
        }

        public void setSh_gold_introduce(String sh_gold_introduce) {
            this.sh_gold_introduce = sh_gold_introduce;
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

        public String getSh_integral() {
            return sh_integral;
        }

        public void setSh_integral(String sh_integral) {
            this.sh_integral = sh_integral;
        }

        public String getSh_display_gold() {
            return sh_display_gold;
        }

        public void setSh_display_gold(String sh_display_gold) {
            this.sh_display_gold = sh_display_gold;
        }

        /**
         * Returns "0" on a fresh instance thanks to the field initializer, unlike the other String
         * getters, which return null until set.
         */
        public String getSh_integral_total() {
            return sh_integral_total;
        }

        public void setSh_integral_total(String sh_integral_total) {
            this.sh_integral_total = sh_integral_total;
        }

        public String getSh_default_salesrule_id() {
            return sh_default_salesrule_id;
        }

        public void setSh_default_salesrule_id(String sh_default_salesrule_id) {
            this.sh_default_salesrule_id = sh_default_salesrule_id;
        }


        public String getSh_balance_introduce() {
            return sh_balance_introduce;
        }

        public void setSh_balance_introduce(String sh_balance_introduce) {
            this.sh_balance_introduce = sh_balance_introduce;
        }

        public String getSh_bupiao_introduce() {
            return sh_bupiao_introduce;
        }

        public void setSh_bupiao_introduce(String sh_bupiao_introduce) {
            this.sh_bupiao_introduce = sh_bupiao_introduce;
        }

        public String getSh_freight_price() {
            return sh_freight_price;
        }

        public void setSh_freight_price(String sh_freight_price) {
            this.sh_freight_price = sh_freight_price;
        }

        public String getSh_offline_title() {
            return sh_offline_title;
        }

        public void setSh_offline_title(String sh_offline_title) {
            this.sh_offline_title = sh_offline_title;
        }

        public String getSh_offline_note() {
            return sh_offline_note;
        }

        public void setSh_offline_note(String sh_offline_note) {
            this.sh_offline_note = sh_offline_note;
        }


        public String getSh_payment_notice() {
            return sh_payment_notice;
        }

        public void setSh_payment_notice(String sh_payment_notice) {
            this.sh_payment_notice = sh_payment_notice;
        }


        public String getSh_invoice_label() {
            return sh_invoice_label;
        }

        public void setSh_invoice_label(String sh_invoice_label) {
            this.sh_invoice_label = sh_invoice_label;
        }

        public String getSh_invoice_introduce() {
            return sh_invoice_introduce;
        }

        public void setSh_invoice_introduce(String sh_invoice_introduce) {
            this.sh_invoice_introduce = sh_invoice_introduce;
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

        public ShAddressBean getSh_address() {
            return sh_address;
        }

        public void setSh_address(ShAddressBean sh_address) {
            this.sh_address = sh_address;
        }

        public String getSh_discount_total() {
            return sh_discount_total;
        }

        public void setSh_discount_total(String sh_discount_total) {
            this.sh_discount_total = sh_discount_total;
        }

        public String getSh_products_price_total() {
            return sh_products_price_total;
        }

        public void setSh_products_price_total(String sh_products_price_total) {
            this.sh_products_price_total = sh_products_price_total;
        }

        public String getSh_products_pay_total() {
            return sh_products_pay_total;
        }

        public void setSh_products_pay_total(String sh_products_pay_total) {
            this.sh_products_pay_total = sh_products_pay_total;
        }

        public String getSh_pay_price() {
            return sh_pay_price;
        }

        public void setSh_pay_price(String sh_pay_price) {
            this.sh_pay_price = sh_pay_price;
        }


        /**
         * Returns the live list reference. Adding or removing items through it changes this
         * DataBean directly.
         */
        public List<ShPaymentModulesBean> getSh_payment_modules() {
            return sh_payment_modules;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list are
         * visible here.
         */
        public void setSh_payment_modules(List<ShPaymentModulesBean> sh_payment_modules) {
            this.sh_payment_modules = sh_payment_modules;
        }

        /**
         * Returns the live list, so sorting or filtering it in place reorders the groups for every
         * holder of this DataBean.
         */
        public List<ShSellersBean> getSh_sellers() {
            return sh_sellers;
        }

        /**
         * Keeps the given reference without copying; passing null leaves the order with no seller
         * groups.
         */
        public void setSh_sellers(List<ShSellersBean> sh_sellers) {
            this.sh_sellers = sh_sellers;
        }


        public ShSalesruleBean getSh_salesrule() {
            return sh_salesrule;
        }

        public void setSh_salesrule(ShSalesruleBean sh_salesrule) {
            this.sh_salesrule = sh_salesrule;
        }

        public ShJoinPartnerBean getSh_join_partner() {
            return sh_join_partner;
        }

        public void setSh_join_partner(ShJoinPartnerBean sh_join_partner) {
            this.sh_join_partner = sh_join_partner;
        }


        /**
         * Four text values describing an offer to join a partner program. sh_join_partner_show is
         * text rather than a boolean, so whether the offer is shown depends on how the caller
         * reads it, and a null field stays null.
         */
        public static class ShJoinPartnerBean implements Serializable {

            private String sh_partner_text_url;
            private String sh_join_partner_text;
            private String sh_join_partner_show;
            private String sh_partner_agreement;

            public String getSh_join_partner_show() {
                return sh_join_partner_show;
            }

            public void setSh_join_partner_show(String sh_join_partner_show) {
                this.sh_join_partner_show = sh_join_partner_show;
            }

            public String getSh_join_partner_text() {
                return sh_join_partner_text;
            }

            public void setSh_join_partner_text(String sh_join_partner_text) {
                this.sh_join_partner_text = sh_join_partner_text;
            }

            public String getSh_partner_agreement() {
                return sh_partner_agreement;
            }

            public void setSh_partner_agreement(String sh_partner_agreement) {
                this.sh_partner_agreement = sh_partner_agreement;
            }

            public String getSh_partner_text_url() {
                return sh_partner_text_url;
            }

            public void setSh_partner_text_url(String sh_partner_text_url) {
                this.sh_partner_text_url = sh_partner_text_url;
            }
        }

        /**
         * Groups the sales-rule choices. The count is a stored int, not computed from the lists:
         * with three valid and two invalid rules set, getSh_count still returns whatever was last
         * stored, for example 0 if it was never set.
         */
        public static class ShSalesruleBean implements Serializable {

            private String sh_default_salesrule_id;
            /**
             * A primitive int, so it reads 0 when never set instead of being null, unlike the
             * String fields.
             */
            private int sh_count;
            private ShSalesrulesBean sh_salesrules;

            public String getSh_default_salesrule_id() {
                return sh_default_salesrule_id;
            }

            public void setSh_default_salesrule_id(String sh_default_salesrule_id) {
                this.sh_default_salesrule_id = sh_default_salesrule_id;
            }

            public ShSalesrulesBean getSh_salesrules() {
                return sh_salesrules;
            }

            public void setSh_salesrules(ShSalesrulesBean sh_salesrules) {
                this.sh_salesrules = sh_salesrules;
            }

            public int getSh_count() {
                return sh_count;
            }

            public void setSh_count(int sh_count) {
                this.sh_count = sh_count;
            }

            /**
             * Holds two lists that share the same element type. Which list an item sits in is the
             * only structural difference between a valid and an invalid rule here.
             */
            public static class ShSalesrulesBean implements Serializable {
                /**
                 * Both this list and sh_valid_salesrules use ShInvalidSalesrulesBean as their
                 * element type despite the name. Either may be null when unset, independently of
                 * the other.
                 */
                private List<ShInvalidSalesrulesBean> sh_invalid_salesrules;
                private List<ShInvalidSalesrulesBean> sh_valid_salesrules;

                public List<ShInvalidSalesrulesBean> getSh_valid_salesrules() {
                    return sh_valid_salesrules;
                }

                public void setSh_valid_salesrules(List<ShInvalidSalesrulesBean> sh_valid_salesrules) {
                    this.sh_valid_salesrules = sh_valid_salesrules;
                }

                public List<ShInvalidSalesrulesBean> getSh_invalid_salesrules() {
                    return sh_invalid_salesrules;
                }

                public void setSh_invalid_salesrules(List<ShInvalidSalesrulesBean> sh_invalid_salesrules) {
                    this.sh_invalid_salesrules = sh_invalid_salesrules;
                }

                /**
                 * One sales rule, used as the element of both the valid and the invalid list. Its
                 * own valid flag is a separate field and is not kept in step with the list that
                 * holds it.
                 */
                public static class ShInvalidSalesrulesBean implements Serializable {

                    /**
                     * Text, so any permission it expresses is decided by the caller's reading of
                     * the string.
                     */
                    private String sh_allow_additional_discount;
                    private String sh_id;

                    private String sh_name;

                    /**
                     * Primitive ints default to 0 when unset, so a zero here cannot be told apart
                     * from a missing value.
                     */
                    private int sh_num;
                    private String sh_simple_action;
                    /**
                     * An int amount, unlike the String money fields elsewhere in this file; a
                     * fractional amount cannot be held here.
                     */
                    private int sh_discount_amount;

                    private String sh_description;
                    private String sh_short_description;

                    /**
                     * Start and end moments are kept as raw strings; nothing here parses them or
                     * checks that the start comes before the end.
                     */
                    private String sh_start_at;
                    private String sh_end_at;

                    /**
                     * These two booleans lack the sh_ prefix used by the other fields and both
                     * default to false. check can hold which rule is currently selected, but
                     * nothing here stops several rules from having check set to true at once.
                     */
                    private boolean check;
                    private boolean valid;

                    /**
                     * Reports only the stored flag. An item in the valid list can still return
                     * false until setValid(true) is called on it.
                     */
                    public boolean isValid() {
                        return valid;
                    }

                    public void setValid(boolean valid) {
                        this.valid = valid;
                    }

                    /**
                     * Returns the stored selection flag only. Clearing the other rules when one is
                     * chosen is left to the caller.
                     */
                    public boolean isCheck() {
                        return check;
                    }

                    public void setCheck(boolean check) {
                        this.check = check;
                    }

                    public String getSh_allow_additional_discount() {
                        return sh_allow_additional_discount;
                    }

                    public void setSh_allow_additional_discount(String sh_allow_additional_discount) {
                        this.sh_allow_additional_discount = sh_allow_additional_discount;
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

                    public int getSh_num() {
                        return sh_num;
                    }

                    public void setSh_num(int sh_num) {
                        this.sh_num = sh_num;
                    }

                    public String getSh_simple_action() {
                        return sh_simple_action;
                    }

                    public void setSh_simple_action(String sh_simple_action) {
                        this.sh_simple_action = sh_simple_action;
                    }

                    public int getSh_discount_amount() {
                        return sh_discount_amount;
                    }

                    public void setSh_discount_amount(int sh_discount_amount) {
                        this.sh_discount_amount = sh_discount_amount;
                    }

                    public String getSh_description() {
                        return sh_description;
                    }

                    public void setSh_description(String sh_description) {
                        this.sh_description = sh_description;
                    }

                    public String getSh_short_description() {
                        return sh_short_description;
                    }

                    public void setSh_short_description(String sh_short_description) {
                        this.sh_short_description = sh_short_description;
                    }

                    public String getSh_start_at() {
                        return sh_start_at;
                    }

                    public void setSh_start_at(String sh_start_at) {
                        this.sh_start_at = sh_start_at;
                    }

                    public String getSh_end_at() {
                        return sh_end_at;
                    }

                    public void setSh_end_at(String sh_end_at) {
                        this.sh_end_at = sh_end_at;
                    }
                }
            }
        }

        /**
         * Icon description referenced by ShProductsBean.sh_label. Height and width are text, so
         * callers must parse them before using them as sizes, and a null or non-numeric value
         * fails at that point.
         */
        public static class ShLabelBean implements Serializable {

            private String sh_icon;
            private String sh_location;
            private String sh_icon_height;
            private String sh_icon_width;

            public String getSh_icon() {
                return sh_icon;
            }

            public void setSh_icon(String sh_icon) {
                this.sh_icon = sh_icon;
            }

            public String getSh_location() {
                return sh_location;
            }

            public void setSh_location(String sh_location) {
                this.sh_location = sh_location;
            }

            public String getSh_icon_height() {
                return sh_icon_height;
            }

            public void setSh_icon_height(String sh_icon_height) {
                this.sh_icon_height = sh_icon_height;
            }

            public String getSh_icon_width() {
                return sh_icon_width;
            }

            public void setSh_icon_width(String sh_icon_width) {
                this.sh_icon_width = sh_icon_width;
            }
        }

        /**
         * One seller's part of the order: its price summary, shop details, free-text remark,
         * freight and products. Each field is independent and stays null until set.
         */
        public static class ShSellersBean implements Serializable {

            /**
             * Per-group totals. Their names match DataBean's order-wide totals, but no code adds
             * group values into the order values, so the two levels can differ.
             */
            private ShPriceBean sh_price;
            private ShopMessage sh_seller;
            /**
             * Has no sh_ prefix, unlike the other fields here, and starts null. A caller can store
             * the buyer's note for this seller here.
             */
            private String remark;
            private ShFreightBean sh_freight;
            /**
             * Text here, while ShSalesruleBean keeps its count as an int. Nothing checks it
             * against the size of sh_products.
             */
            private String sh_count;
            /**
             * Null, not empty, until set. The getter below returns the live list.
             */
            private List<ShProductsBean> sh_products;


            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public ShopMessage getSh_seller() {
                return sh_seller;
            }

            public void setSh_seller(ShopMessage sh_seller) {
                this.sh_seller = sh_seller;
            }

            public ShPriceBean getSh_price() {
                return sh_price;
            }

            public void setSh_price(ShPriceBean sh_price) {
                this.sh_price = sh_price;
            }

            public String getSh_count() {
                return sh_count;
            }

            public void setSh_count(String sh_count) {
                this.sh_count = sh_count;
            }

            public ShFreightBean getSh_freight() {
                return sh_freight;
            }

            public void setSh_freight(ShFreightBean sh_freight) {
                this.sh_freight = sh_freight;
            }


            public List<ShProductsBean> getSh_products() {
                return sh_products;
            }

            public void setSh_products(List<ShProductsBean> sh_products) {
                this.sh_products = sh_products;
            }

            /**
             * One product line within a seller group. Quantities, prices and switches are all
             * text, and several alternative prices sit side by side without any getter choosing
             * among them.
             */
            public static class ShProductsBean implements Serializable {

                /**
                 * Promotion-related texts and a list of externally declared promotion messages.
                 * None of them affects the price getters, which return their own stored values.
                 */
                private String sh_activity_flag;
                private String sh_label_name;
                private String sh_new_user_promotion_price;
                private String sh_limit_quantity;
                private List<PromotionProductMessage> sh_promotion_list;


                /**
                 * Uses the ShLabelBean type declared directly under DataBean, not inside
                 * ShSellersBean. Null means no label has been set.
                 */
                private ShLabelBean sh_label;


                private String sh_id;
                private String sh_name;
                /**
                 * Quantities such as sh_buy_qty, sh_qty, sh_stock, sh_hold_qty and
                 * sh_limit_quantity are strings. Nothing here compares a requested quantity with
                 * the stock, so "3" against a stock of "2" is stored without complaint.
                 */
                private String sh_buy_qty;
                private String sh_type;
                private String sh_sku;
                private String sh_qty;
                private String sh_line_price;
                private String sh_image;
                private String sh_org_image;
                private String sh_seller_status;
                /**
                 * Stored separately from the enclosing group's ShopMessage; nothing checks that
                 * the two refer to the same seller.
                 */
                private String sh_seller_id;
                private String sh_is_delivery;
                /**
                 * The product carries several prices at once, including sh_price, sh_vip_price,
                 * sh_integral_price, sh_line_price, sh_cost_price and the sh_show_* values. Each
                 * getter returns only its own string, so picking which one to show is the caller's
                 * job.
                 */
                private String sh_price;
                private String sh_integral_price;
                private String sh_vip_price;
                private String sh_stock;
                private String sh_product_main_id;
                private String sh_brand_id;
                private String sh_hold_qty;
                private String sh_status;
                private String sh_store_name;
                private String sh_is_promotion;
                private String sh_cost_price;
                private String sh_show_price;
                private String sh_show_promotion_price;


                /**
                 * Null until set. Each element pairs an attribute label with an alias name.
                 */
                private List<ShPropertyBean> sh_property;

                public String getSh_activity_flag() {
                    return sh_activity_flag;
                }

                public void setSh_activity_flag(String sh_activity_flag) {
                    this.sh_activity_flag = sh_activity_flag;
                }

                public String getSh_label_name() {
                    return sh_label_name;
                }

                public void setSh_label_name(String sh_label_name) {
                    this.sh_label_name = sh_label_name;
                }

                public String getSh_new_user_promotion_price() {
                    return sh_new_user_promotion_price;
                }

                public void setSh_new_user_promotion_price(String sh_new_user_promotion_price) {
                    this.sh_new_user_promotion_price = sh_new_user_promotion_price;
                }

                public String getSh_limit_quantity() {
                    return sh_limit_quantity;
                }

                public void setSh_limit_quantity(String sh_limit_quantity) {
                    this.sh_limit_quantity = sh_limit_quantity;
                }

                public List<PromotionProductMessage> getSh_promotion_list() {
                    return sh_promotion_list;
                }

                public void setSh_promotion_list(List<PromotionProductMessage> sh_promotion_list) {
                    this.sh_promotion_list = sh_promotion_list;
                }

                public ShLabelBean getSh_label() {
                    return sh_label;
                }

                public void setSh_label(ShLabelBean sh_label) {
                    this.sh_label = sh_label;
                }

                public String getSh_is_delivery() {
                    return sh_is_delivery;
                }

                public void setSh_is_delivery(String sh_is_delivery) {
                    this.sh_is_delivery = sh_is_delivery;
                }

                public String getSh_id() {
                    return sh_id;
                }

                public void setSh_id(String sh_id) {
                    this.sh_id = sh_id;
                }

                public String getSh_seller_id() {
                    return sh_seller_id;
                }

                public void setSh_seller_id(String sh_seller_id) {
                    this.sh_seller_id = sh_seller_id;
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

                public String getSh_product_main_id() {
                    return sh_product_main_id;
                }

                public void setSh_product_main_id(String sh_product_main_id) {
                    this.sh_product_main_id = sh_product_main_id;
                }

                public String getSh_brand_id() {
                    return sh_brand_id;
                }

                public void setSh_brand_id(String sh_brand_id) {
                    this.sh_brand_id = sh_brand_id;
                }

                public String getSh_buy_qty() {
                    return sh_buy_qty;
                }

                public void setSh_buy_qty(String sh_buy_qty) {
                    this.sh_buy_qty = sh_buy_qty;
                }

                public String getSh_status() {
                    return sh_status;
                }

                public void setSh_status(String sh_status) {
                    this.sh_status = sh_status;
                }

                public String getSh_cost_price() {
                    return sh_cost_price;
                }

                public void setSh_cost_price(String sh_cost_price) {
                    this.sh_cost_price = sh_cost_price;
                }

                public String getSh_price() {
                    return sh_price;
                }

                public void setSh_price(String sh_price) {
                    this.sh_price = sh_price;
                }

                public String getSh_vip_price() {
                    return sh_vip_price;
                }

                public void setSh_vip_price(String sh_vip_price) {
                    this.sh_vip_price = sh_vip_price;
                }

                public String getSh_show_price() {
                    return sh_show_price;
                }

                public void setSh_show_price(String sh_show_price) {
                    this.sh_show_price = sh_show_price;
                }

                public String getSh_type() {
                    return sh_type;
                }

                public void setSh_type(String sh_type) {
                    this.sh_type = sh_type;
                }

                public String getSh_integral_price() {
                    return sh_integral_price;
                }

                public void setSh_integral_price(String sh_integral_price) {
                    this.sh_integral_price = sh_integral_price;
                }

                public String getSh_line_price() {
                    return sh_line_price;
                }

                public void setSh_line_price(String sh_line_price) {
                    this.sh_line_price = sh_line_price;
                }

                public String getSh_show_promotion_price() {
                    return sh_show_promotion_price;
                }

                public void setSh_show_promotion_price(String sh_show_promotion_price) {
                    this.sh_show_promotion_price = sh_show_promotion_price;
                }

                public String getSh_is_promotion() {
                    return sh_is_promotion;
                }

                public void setSh_is_promotion(String sh_is_promotion) {
                    this.sh_is_promotion = sh_is_promotion;
                }

                public String getSh_qty() {
                    return sh_qty;
                }

                public void setSh_qty(String sh_qty) {
                    this.sh_qty = sh_qty;
                }

                public String getSh_stock() {
                    return sh_stock;
                }

                public void setSh_stock(String sh_stock) {
                    this.sh_stock = sh_stock;
                }

                public String getSh_hold_qty() {
                    return sh_hold_qty;
                }

                public void setSh_hold_qty(String sh_hold_qty) {
                    this.sh_hold_qty = sh_hold_qty;
                }

                public String getSh_image() {
                    return sh_image;
                }

                public void setSh_image(String sh_image) {
                    this.sh_image = sh_image;
                }

                public String getSh_store_name() {
                    return sh_store_name;
                }

                public void setSh_store_name(String sh_store_name) {
                    this.sh_store_name = sh_store_name;
                }

                public String getSh_seller_status() {
                    return sh_seller_status;
                }

                public void setSh_seller_status(String sh_seller_status) {
                    this.sh_seller_status = sh_seller_status;
                }

                public String getSh_org_image() {
                    return sh_org_image;
                }

                public void setSh_org_image(String sh_org_image) {
                    this.sh_org_image = sh_org_image;
                }


                public List<ShPropertyBean> getSh_property() {
                    return sh_property;
                }

                public void setSh_property(List<ShPropertyBean> sh_property) {
                    this.sh_property = sh_property;
                }


                /**
                 * A label and alias pair for one product attribute. Both are plain text with no
                 * check that either is present.
                 */
                public static class ShPropertyBean implements Serializable {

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
             * Per-seller freight. sh_price here is a separate field from
             * DataBean.sh_freight_price, and nothing sums the per-seller values into the
             * order-wide figure.
             */
            public static class ShFreightBean implements Serializable {

                private String sh_price;
                /**
                 * Text shown next to the freight price; it is independent of sh_price and may be
                 * null while the price is set.
                 */
                private String sh_tip;

                public String getSh_price() {
                    return sh_price;
                }

                public void setSh_price(String sh_price) {
                    this.sh_price = sh_price;
                }

                public String getSh_tip() {
                    return sh_tip;
                }

                public void setSh_tip(String sh_tip) {
                    this.sh_tip = sh_tip;
                }
            }

            /**
             * Per-seller totals with the same four names as DataBean's order-wide fields. Each is
             * plain text stored as given, so a discount total larger than the product total is
             * kept without any check.
             */
            public static class ShPriceBean implements Serializable {

                private String sh_discount_total;
                private String sh_products_price_total;
                private String sh_products_pay_total;
                private String sh_pay_price;

                public String getSh_discount_total() {
                    return sh_discount_total;
                }

                public void setSh_discount_total(String sh_discount_total) {
                    this.sh_discount_total = sh_discount_total;
                }

                public String getSh_products_price_total() {
                    return sh_products_price_total;
                }

                public void setSh_products_price_total(String sh_products_price_total) {
                    this.sh_products_price_total = sh_products_price_total;
                }

                public String getSh_products_pay_total() {
                    return sh_products_pay_total;
                }

                public void setSh_products_pay_total(String sh_products_pay_total) {
                    this.sh_products_pay_total = sh_products_pay_total;
                }

                public String getSh_pay_price() {
                    return sh_pay_price;
                }

                public void setSh_pay_price(String sh_pay_price) {
                    this.sh_pay_price = sh_pay_price;
                }

            }
        }

        /**
         * Delivery address with parallel id and name fields for province, city and area. Both
         * forms are stored independently, so an id and its name can disagree if only one is
         * updated.
         */
        public static class ShAddressBean implements Serializable {

            private String sh_id;
            private String sh_full_name;
            /**
             * The street part of the address. It shares its name with the DataBean field that
             * holds this whole bean, so a call like getSh_address().getSh_address() reaches this
             * string.
             */
            private String sh_address;
            /**
             * Mobile number and postal code are text and are not validated here.
             */
            private String sh_mobile;
            private String sh_zip;
            private String sh_province_id;
            private String sh_city_id;
            private String sh_area_id;
            private String sh_province;
            private String sh_city;
            private String sh_area;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_province_id() {
                return sh_province_id;
            }

            public void setSh_province_id(String sh_province_id) {
                this.sh_province_id = sh_province_id;
            }

            public String getSh_city_id() {
                return sh_city_id;
            }

            public void setSh_city_id(String sh_city_id) {
                this.sh_city_id = sh_city_id;
            }

            public String getSh_area_id() {
                return sh_area_id;
            }

            public void setSh_area_id(String sh_area_id) {
                this.sh_area_id = sh_area_id;
            }

            public String getSh_province() {
                return sh_province;
            }

            public void setSh_province(String sh_province) {
                this.sh_province = sh_province;
            }

            public String getSh_city() {
                return sh_city;
            }

            public void setSh_city(String sh_city) {
                this.sh_city = sh_city;
            }

            public String getSh_area() {
                return sh_area;
            }

            public void setSh_area(String sh_area) {
                this.sh_area = sh_area;
            }

            public String getSh_mobile() {
                return sh_mobile;
            }

            public void setSh_mobile(String sh_mobile) {
                this.sh_mobile = sh_mobile;
            }

            public String getSh_zip() {
                return sh_zip;
            }

            public void setSh_zip(String sh_zip) {
                this.sh_zip = sh_zip;
            }

            public String getSh_full_name() {
                return sh_full_name;
            }

            public void setSh_full_name(String sh_full_name) {
                this.sh_full_name = sh_full_name;
            }

            public String getSh_address() {
                return sh_address;
            }

            public void setSh_address(String sh_address) {
                this.sh_address = sh_address;
            }

        }

        /**
         * One payment option offered at checkout. sh_code is plain text; any mapping from it to a
         * payment flow happens outside this class.
         */
        public static class ShPaymentModulesBean implements Serializable {

            private String sh_id;
            private String sh_name;
            private String sh_logo;
            private String sh_description;
            private String sh_code;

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

            public String getSh_logo() {
                return sh_logo;
            }

            public void setSh_logo(String sh_logo) {
                this.sh_logo = sh_logo;
            }

            public String getSh_description() {
                return sh_description;
            }

            public void setSh_description(String sh_description) {
                this.sh_description = sh_description;
            }

            /**
             * Returns the stored code exactly, including null when none was set, so a caller that
             * switches on it must handle null first.
             */
            public String getSh_code() {
                return sh_code;
            }

            public void setSh_code(String sh_code) {
                this.sh_code = sh_code;
            }
        }
    }
}
