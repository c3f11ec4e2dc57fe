/*
 * Models a login response with the same envelope as the bind response: args, data, an integer code
 * and a message. Its data adds a mobile number and has no sales-rule field. Each class declares
 * its own nested types, so values are not shared between the two.
 */
package com.dralabex.shihanbainian.modules.login.beans;

public class AuthLoginBean {

    private ArgsBean args;
    private DataBean data;
    /**
     * Reads 0 when it is never set, since it is a primitive int.
     */
    private int code;
    private String msg;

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
     * Duplicates the args shape of AuthBindBean as a distinct type, so the two cannot be used in
     * place of each other.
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

    /**
     * Unlike the bind payload, this one holds the mobile number and has no sales rule.
     */
    public static class DataBean {

        private String sh_customer_id;
        private String sh_mobile;
        private String sh_token;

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
