package com.dralabex.shihanbainian.base;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the app's older API responses: code and msg as text ("0" means success) and the
 * args block sent beside the data. Subclasses add their own data field.
 */
public class BaseBean {

    private String code;
    private String msg;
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

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    /**
     * Values every response carries about the caller: the cart count and whether the customer is a
     * partner ("1").
     */
    public static class ArgsBean {

        @SerializedName("cart_num")
        public String cartNum;

        @SerializedName("is_partner")
        public String isPartner;

        public String getCart_num() {
            return cartNum;
        }

        public void setCart_num(String cart_num) {
            this.cartNum = cart_num;
        }

        public String getIs_partner() {
            return isPartner;
        }

        public void setIs_partner(String is_partner) {
            this.isPartner = is_partner;
        }
    }
}
