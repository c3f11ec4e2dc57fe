/*
 * Plain mutable bean with no logic beyond getting and setting fields. It holds a code, a message,
 * an ArgsBean with cart_num and is_vip, and a list of DataBean entries, each with an id, a logo, a
 * name, a subname and a city name.
 */
package com.dralabex.shihanbainian.modules.search;

import java.util.List;

public class SearchBrandBean {

    /**
     * Every value here, code and cart_num included, is a String, so any caller that needs a number
     * must parse it.
     */
    private String code;
    private String msg;
    private ArgsBean args;
    /**
     * There is no constructor, so this is null until setData runs. getData returns this same list,
     * so edits made through it change the bean.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Has the same two fields as SearchGoodBean.ArgsBean but is a separate class, so neither can
     * be assigned to the other.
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

    public static class DataBean {

        /**
         * sh_id is a String too, so ids compare as text. For example "7" and "07" are different
         * values.
         */
        private String sh_id;
        private String sh_logo;
        private String sh_name;
        private String sh_subname;
        private String sh_city_name;

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_logo() {
            return sh_logo;
        }

        public void setSh_logo(String sh_logo) {
            this.sh_logo = sh_logo;
        }

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_subname() {
            return sh_subname;
        }

        public void setSh_subname(String sh_subname) {
            this.sh_subname = sh_subname;
        }

        public String getSh_city_name() {
            return sh_city_name;
        }

        public void setSh_city_name(String sh_city_name) {
            this.sh_city_name = sh_city_name;
        }
    }
}
