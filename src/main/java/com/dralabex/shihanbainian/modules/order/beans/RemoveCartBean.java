package com.dralabex.shihanbainian.modules.order.beans;

/**
 * Answer of a cart change: code (0 is success), msg, an empty data part, and args carrying the
 * new number of cart items.
 */
public class RemoveCartBean {

    private int code;
    private String msg;
    private DataBean data;
    private ArgsBean args;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    public static class DataBean {
    }

    public static class ArgsBean {
        private int cart_num;

        public int getCart_num() {
            return cart_num;
        }

        public void setCart_num(int cart_num) {
            this.cart_num = cart_num;
        }
    }
}
