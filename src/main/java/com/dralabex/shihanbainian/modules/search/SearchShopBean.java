/*
 * Holds one search-shop response as four parts: a code string, a msg string, an ArgsBean of extra
 * values and a SearchShopData payload, each with a plain getter and setter.
 */
package com.dralabex.shihanbainian.modules.search;

public class SearchShopBean {

    private String code;
    private String msg;
    private ArgsBean args;
    private SearchShopData data;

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

    public SearchShopData getData() {
        return data;
    }

    public void setData(SearchShopData data) {
        this.data = data;
    }

    /**
     * cart_num and is_vip are kept as strings; no conversion to numbers or booleans happens here.
     */
    public static class ArgsBean {

        private String cart_num;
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

}
