package com.dralabex.common.bean.base;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the older API: code and msg as text ("0" means success) and the args block.
 * Subclasses add their own data field.
 */
public class CommonBaseBean {

    public String code;
    public String msg;
    private ArgsBean args;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ArgsBean getArgs() {
        return args;
    }

    /**
     * Extra values sent beside the data, e.g. the cart count after a cart change.
     */
    public static class ArgsBean {

        @SerializedName("cart_num")
        public String cartNum;

        public String getCart_num() {
            return cartNum;
        }
    }
}
