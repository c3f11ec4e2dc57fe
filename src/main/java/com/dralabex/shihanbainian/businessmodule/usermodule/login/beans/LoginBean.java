/*
 * Holds a login reply on top of CommonBaseBean. Its data block gives the customer id, the token, a
 * disable flag and a freeze reason, all as strings, plus a sales-rule section. That section is a
 * title text and a list of rules, each with a name, a discount amount and a validity time.
 * AuthBindBean reuses the section type, so both replies share its shape.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.io.Serializable;
import java.util.List;

public class LoginBean extends CommonBaseBean {


    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    /**
     * Not Serializable, unlike its nested sales-rule types, so only the sales-rule part can be
     * passed on by Java serialization.
     */
    public static class LoginData {


        private String sh_customer_id;
        private String sh_token;
        private ShSalesruleBeanX sh_salesrule;
        /**
         * A String here, while LoginSuccessData keeps is_disable as a boolean; this file does no
         * conversion between them.
         */
        private String sh_is_disable;
        private String sh_freeze_reason;

        public String getSh_is_disable() {
            return sh_is_disable;
        }

        public void setSh_is_disable(String sh_is_disable) {
            this.sh_is_disable = sh_is_disable;
        }

        public String getSh_freeze_reason() {
            return sh_freeze_reason;
        }

        public void setSh_freeze_reason(String sh_freeze_reason) {
            this.sh_freeze_reason = sh_freeze_reason;
        }

        public String getSh_customer_id() {
            return sh_customer_id;
        }

        public void setSh_customer_id(String sh_customer_id) {
            this.sh_customer_id = sh_customer_id;
        }

        public String getSh_token() {
            return sh_token;
        }

        public void setSh_token(String sh_token) {
            this.sh_token = sh_token;
        }

        public ShSalesruleBeanX getSh_salesrule() {
            return sh_salesrule;
        }

        public void setSh_salesrule(ShSalesruleBeanX sh_salesrule) {
            this.sh_salesrule = sh_salesrule;
        }


        /**
         * The name sh_salesrule is used at two levels: here it names this wrapper, and inside it
         * names the list. A field-name mapper therefore finds the rules at
         * sh_salesrule.sh_salesrule.
         */
        public static class ShSalesruleBeanX implements Serializable{


            private String sh_title_text;
            /**
             * Stays null unless set, so an absent list is null rather than empty.
             */
            private List<ShSalesruleBean> sh_salesrule;

            public String getSh_title_text() {
                return sh_title_text;
            }

            public void setSh_title_text(String sh_title_text) {
                this.sh_title_text = sh_title_text;
            }

            public List<ShSalesruleBean> getSh_salesrule() {
                return sh_salesrule;
            }

            public void setSh_salesrule(List<ShSalesruleBean> sh_salesrule) {
                this.sh_salesrule = sh_salesrule;
            }

            public static class ShSalesruleBean implements Serializable{


                private String sh_name;
                /**
                 * Kept as text, so this bean does no number parsing or rounding, and any
                 * arithmetic needs a conversion first.
                 */
                private String sh_discount_amount;
                private String sh_validity_time;

                public String getSh_name() {
                    return sh_name;
                }

                public void setSh_name(String sh_name) {
                    this.sh_name = sh_name;
                }

                public String getSh_discount_amount() {
                    return sh_discount_amount;
                }

                public void setSh_discount_amount(String sh_discount_amount) {
                    this.sh_discount_amount = sh_discount_amount;
                }

                public String getSh_validity_time() {
                    return sh_validity_time;
                }

                public void setSh_validity_time(String sh_validity_time) {
                    this.sh_validity_time = sh_validity_time;
                }
            }
        }
    }
}
