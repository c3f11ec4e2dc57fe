/*
 * Holds the reply to an account-binding request: a message and a numeric code, an args block with
 * cart and membership fields, and a data block with the bound customer id, a token and a
 * sales-rule section. The data block borrows its sales-rule type from LoginBean, so any change to
 * LoginBean.LoginData.ShSalesruleBeanX also changes the shape read here.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

public class AuthBindBean {

    private String msg;
    private ArgsBean args;
    /**
     * A primitive int, so a reply that omits the code leaves it at 0 rather than null, and a
     * missing code cannot be told apart from a real code of 0.
     */
    private int code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared separately from AuthLoginBean.ArgsBean even though the fields match, so the two are
     * distinct types and one cannot be passed where the other is expected.
     */
    public static class ArgsBean {

        private int cart_num;
        private int is_vip;
        private String level;
        private String invite_code;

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

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }
    }

    public static class DataBean {

        private String sh_customer_id;
        private String sh_token;
        /**
         * Same type as LoginBean.LoginData's sales-rule field, so any code that takes a
         * ShSalesruleBeanX accepts this value and the login one alike.
         */
        private LoginBean.LoginData.ShSalesruleBeanX sh_salesrule;

        public LoginBean.LoginData.ShSalesruleBeanX getSh_salesrule() {
            return sh_salesrule;
        }

        public void setSh_salesrule(LoginBean.LoginData.ShSalesruleBeanX sh_salesrule) {
            this.sh_salesrule = sh_salesrule;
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


    }
}
