/*
 * Holds a price response: the CommonBaseBean fields plus a DataBean of sh_-prefixed amounts,
 * labels and flags. Several amounts match ConfirmOrderPrice fields by name once the sh_ prefix is
 * dropped, such as sh_pay_price and pay_price, and all of them are Strings that nothing here
 * converts or checks. DataBean also nests a ShSalesruleBean listing ShValidSalesrulesBean entries
 * and a ShJoinPartnerBean, the only class in this file that declares Serializable. DataBean's
 * fields are null until assigned, except sh_integral_total, which starts as "0".
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.io.Serializable;
import java.util.List;

public class ConfirmPriceBean extends CommonBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it needs no ConfirmPriceBean instance to be created. Its amounts arrive as
     * text with two decimals, so a caller wanting a number must parse them and should use
     * BigDecimal to keep those decimals exact.
     */
    public static class DataBean {
        /**
         * sh_integral : 0
         * sh_deduction_amount : 0
         * sh_pay_price : 1.00
         * sh_discount_total : 0.00
         * sh_integral_total : 0
         * sh_freight_price : 0.00
         * sh_products_price_total : 1.00
         * sh_platform_discount_amount :
         * sh_display_gold : 0
         * sh_invoice_label : null
         * sh_salesrule_name_txt : ["面膜6.6折优惠,付款立享"]
         * sh_salesrule_limit_label : ["部分使用"]
         * sh_select_salesrule_count : ["1"]
         * sh_salesrule_count : ["1"]
         * sh_salesrule : {"sh_valid_salesrules":[{"sh_select_type":"selected","sh_id":"257689"}]}
         * sh_platform_salesrule_label :
         * sh_salesrule_meet_pro_id : ["150830"]
         * sh_join_partner : {"sh_join_partner_show":"2","sh_join_partner_text":"一起晒兴趣爱好"}
         */

        private String sh_integral_deduction;
        private String sh_deduction_amount;
        private String sh_integral;
        /**
         * A String here, while ConfirmOrderData keeps display_gold as a boolean, so moving the
         * value across needs a text check; the sample value is "0".
         */
        private String sh_display_gold;
        private String sh_pay_price;
        private String sh_discount_total;
        /**
         * Initialised to "0", so getSh_integral_total returns "0" rather than null until something
         * assigns it; every other field in DataBean starts null. Parsing it therefore gives 0 by
         * default, while the same parse on an unset sh_integral would fail on null.
         */
        private String sh_integral_total = "0";
        private String sh_freight_price;
        private String sh_products_price_total;
        private String sh_platform_discount_amount;
        private String sh_invoice_label;
        private String sh_salesrule_name_txt;
        private String sh_salesrule_limit_label;
        private String sh_select_salesrule_count;
        private String sh_salesrule_count;
        /**
         * An object, not a list, so the entries sit one level further down, at
         * getSh_salesrule().getSh_valid_salesrules(), and both steps can be null.
         */
        private ShSalesruleBean sh_salesrule;
        private String sh_platform_salesrule_label;
        private ShJoinPartnerBean sh_join_partner;
        /**
         * The only List field in DataBean; it stays null until set, so callers check it before
         * iterating or reading its size.
         */
        private List<String> sh_salesrule_meet_pro_id;

        // 使用余额
        private String sh_use_balance;

        // 使用补票
        private String sh_use_bupiao;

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

        public String getSh_integral_total() {
            return sh_integral_total;
        }

        public void setSh_integral_total(String sh_integral_total) {
            this.sh_integral_total = sh_integral_total;
        }

        /**
         * Both selection counts are Strings and nothing here compares them, so a selected count
         * larger than sh_salesrule_count is not rejected.
         */
        public String getSh_select_salesrule_count() {
            return sh_select_salesrule_count;
        }

        public void setSh_select_salesrule_count(String sh_select_salesrule_count) {
            this.sh_select_salesrule_count = sh_select_salesrule_count;
        }

        public String getSh_salesrule_count() {
            return sh_salesrule_count;
        }

        public void setSh_salesrule_count(String sh_salesrule_count) {
            this.sh_salesrule_count = sh_salesrule_count;
        }

        public String getSh_salesrule_name_txt() {
            return sh_salesrule_name_txt;
        }

        public void setSh_salesrule_name_txt(String sh_salesrule_name_txt) {
            this.sh_salesrule_name_txt = sh_salesrule_name_txt;
        }

        public String getSh_salesrule_limit_label() {
            return sh_salesrule_limit_label;
        }

        public void setSh_salesrule_limit_label(String sh_salesrule_limit_label) {
            this.sh_salesrule_limit_label = sh_salesrule_limit_label;
        }

        public List<String> getSh_salesrule_meet_pro_id() {
            return sh_salesrule_meet_pro_id;
        }

        public void setSh_salesrule_meet_pro_id(List<String> sh_salesrule_meet_pro_id) {
            this.sh_salesrule_meet_pro_id = sh_salesrule_meet_pro_id;
        }

        public ShJoinPartnerBean getSh_join_partner() {
            return sh_join_partner;
        }

        public void setSh_join_partner(ShJoinPartnerBean sh_join_partner) {
            this.sh_join_partner = sh_join_partner;
        }

        public String getSh_invoice_label() {
            return sh_invoice_label;
        }

        public void setSh_invoice_label(String sh_invoice_label) {
            this.sh_invoice_label = sh_invoice_label;
        }

        public String getSh_discount_total() {
            return sh_discount_total;
        }

        public void setSh_discount_total(String sh_discount_total) {
            this.sh_discount_total = sh_discount_total;
        }

        public String getSh_freight_price() {
            return sh_freight_price;
        }

        public void setSh_freight_price(String sh_freight_price) {
            this.sh_freight_price = sh_freight_price;
        }

        /**
         * Returns the text as stored, such as "1.00" in the sample, with no formatting or
         * rounding.
         */
        public String getSh_pay_price() {
            return sh_pay_price;
        }

        public void setSh_pay_price(String sh_pay_price) {
            this.sh_pay_price = sh_pay_price;
        }

        public String getSh_platform_discount_amount() {
            return sh_platform_discount_amount;
        }

        public void setSh_platform_discount_amount(String sh_platform_discount_amount) {
            this.sh_platform_discount_amount = sh_platform_discount_amount;
        }

        public String getSh_platform_salesrule_label() {
            return sh_platform_salesrule_label;
        }

        public void setSh_platform_salesrule_label(String sh_platform_salesrule_label) {
            this.sh_platform_salesrule_label = sh_platform_salesrule_label;
        }

        public String getSh_products_price_total() {
            return sh_products_price_total;
        }

        public void setSh_products_price_total(String sh_products_price_total) {
            this.sh_products_price_total = sh_products_price_total;
        }

        /**
         * Counterpart of use_balance in ConfirmOrderPrice with the same String type, so the value
         * can be copied across without conversion.
         */
        public String getSh_use_balance() {
            return sh_use_balance;
        }

        public void setSh_use_balance(String sh_use_balance) {
            this.sh_use_balance = sh_use_balance;
        }

        public String getSh_use_bupiao() {
            return sh_use_bupiao;
        }

        public void setSh_use_bupiao(String sh_use_bupiao) {
            this.sh_use_bupiao = sh_use_bupiao;
        }

        public ShSalesruleBean getSh_salesrule() {
            return sh_salesrule;
        }

        public void setSh_salesrule(ShSalesruleBean sh_salesrule) {
            this.sh_salesrule = sh_salesrule;
        }

        /**
         * Static nested wrapper around one list; its Javadoc describes the fields of each list
         * entry rather than of this class.
         */
        public static class ShSalesruleBean {
            /**
             * sh_select_type : selected
             * sh_id : 257689
             */

            private List<ShValidSalesrulesBean> sh_valid_salesrules;

            /**
             * Returns the stored list itself, so changes a caller makes to it show up in this
             * bean; null when never set.
             */
            public List<ShValidSalesrulesBean> getSh_valid_salesrules() {
                return sh_valid_salesrules;
            }

            public void setSh_valid_salesrules(List<ShValidSalesrulesBean> sh_valid_salesrules) {
                this.sh_valid_salesrules = sh_valid_salesrules;
            }

            /**
             * Holds one rule's sh_id and sh_select_type as Strings, so checking whether an entry
             * is selected means comparing text, such as "selected" from the sample.
             */
            public static class ShValidSalesrulesBean {
                private String sh_select_type;
                private String sh_id;

                public String getSh_select_type() {
                    return sh_select_type;
                }

                public void setSh_select_type(String sh_select_type) {
                    this.sh_select_type = sh_select_type;
                }

                public String getSh_id() {
                    return sh_id;
                }

                public void setSh_id(String sh_id) {
                    this.sh_id = sh_id;
                }
            }
        }

        /**
         * Static nested and Serializable, unlike DataBean, so it can be serialized on its own; its
         * four values are Strings, so the show flag is compared as text such as "2" rather than as
         * a number.
         */
        public static class ShJoinPartnerBean implements Serializable {
            /**
             * "sh_join_partner_show": "2",  //是否可以加入伙伴(0不能 1非活动显示可报名 2活动期间活动结束)
             * "sh_join_partner_text": "是否加入粉丝大使", //显示文案 为空为不显示
             * "sh_partner_text_url": 跳转链接,  //为空则显示文字
             * "sh_partner_agreement" : 跳转链接 //用户点击协议跳转链接
             */

            private String sh_join_partner_show;
            private String sh_join_partner_text;
            private String sh_partner_agreement;
            /**
             * Kept separate from sh_partner_agreement, and nothing here requires either link to be
             * set when sh_join_partner_text is.
             */
            private String sh_partner_text_url;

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
    }
}
