/*
 * Models the set-password and login results: a BaseBean wrapper around LoginData with the customer
 * id, the token and optional sales rules. SettingPwdFragment reads the id and token to store
 * credentials, and reads the nested rules to decide whether to show a gift dialog. The rule holder
 * is also reused by AuthBindBean's payload.
 */
package com.dralabex.shihanbainian.modules.login.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class LoginBean extends BaseBean {

    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    /**
     * Passed to showResult and loginSuccess. Only its nested rule types implement Serializable,
     * and this class does not.
     */
    public static class LoginData {

        private String sh_customer_id;
        /**
         * May be null, or may hold a null or empty list; the fragment checks all three cases
         * before it shows the gift dialog.
         */
        private ShSalesruleBeanX sh_salesrule;
        private String sh_token;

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
         * Pairs a title with a list of rule entries and is handed whole to the gift dialog.
         * Implementing Serializable lets it be serialized along with its entries.
         */
        public static class ShSalesruleBeanX implements Serializable {

            private String sh_title_text;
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

            /**
             * Each entry keeps its amount and validity as plain Strings, and nothing here parses
             * them.
             */
            public static class ShSalesruleBean implements Serializable {

                private String sh_discount_amount;
                private String sh_name;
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
