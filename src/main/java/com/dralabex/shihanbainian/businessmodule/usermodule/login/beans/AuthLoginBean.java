/*
 * Holds the reply to a login request in the same msg, code, args and data layout as AuthBindBean.
 * Its data block carries account state instead of sales rules: customer id, token, a disable flag,
 * a freeze reason and a mobile number. It does not extend CommonBaseBean, so every status field is
 * declared here directly.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

public class AuthLoginBean {

    private String msg;
    private ArgsBean args;
    /**
     * A primitive, so an absent code reads as 0.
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
     * Has the same four fields as AuthBindBean.ArgsBean but is a separate type, so an edit to one
     * is not reflected in the other.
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
         * Kept as a String, unlike the boolean is_disable in LoginSuccessData, so checks on it
         * compare text, and a missing value is null rather than false.
         */
        private String sh_is_disable;
        /**
         * Read alongside sh_is_disable, but nothing in this bean requires it to be present when
         * the account is marked disabled.
         */
        private String sh_freeze_reason;
        private String sh_mobile;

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

        public String getSh_mobile() {
            return sh_mobile;
        }

        public void setSh_mobile(String sh_mobile) {
            this.sh_mobile = sh_mobile;
        }
        public String getSh_token() {
            return sh_token;
        }

        public void setSh_token(String sh_token) {
            this.sh_token = sh_token;
        }
    }
}
