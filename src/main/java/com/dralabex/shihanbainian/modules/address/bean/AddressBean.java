/*
 * Holds a server response for the address list: a status code and message, a data block with the
 * list of addresses, and an args block with two extra values. Each level is a plain object with a
 * getter and setter per field, and every value, including ids and the phone number, is kept as a
 * String. The adapters use the DataBean's sh_items entries as their rows. From each entry they
 * read the name, phone, region parts, street and default flag.
 */
package com.dralabex.shihanbainian.modules.address.bean;

import java.io.Serializable;
import java.util.List;

public class AddressBean {

    private String code;
    private String msg;
    /**
     * These stay null until set, and getData and getSh_items return whatever was stored, so a
     * response without these parts gives null rather than an empty list.
     */
    private DataBean data;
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
        private List<ShItemsBean> sh_items;

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * One address; it implements Serializable, so an entry can be put whole into an Intent or
         * Bundle extra.
         */
        public static class ShItemsBean implements Serializable{
            private String sh_address;
            /**
             * The adapters treat only the exact string "1" as the default address; null, "0" or
             * any other value shows as non-default.
             */
            private String sh_is_default;
            private String sh_area;
            /**
             * Province, city and area each come as an id and a display name. The adapters join
             * only the names and the street, with single spaces between them.
             */
            private String sh_city_id;
            private String sh_province_id;
            private String sh_province;
            private String sh_full_name;
            private String sh_city;
            private String sh_mobile;
            /**
             * Identifies the address; the adapters do not display it.
             */
            private String sh_id;
            private String sh_area_id;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_province_id() {
                return sh_province_id;
            }

            public void setSh_province_id(String sh_province_id) {
                this.sh_province_id = sh_province_id;
            }

            public String getSh_city_id() {
                return sh_city_id;
            }

            public void setSh_city_id(String sh_city_id) {
                this.sh_city_id = sh_city_id;
            }

            public String getSh_area_id() {
                return sh_area_id;
            }

            public void setSh_area_id(String sh_area_id) {
                this.sh_area_id = sh_area_id;
            }

            public String getSh_area() {
                return sh_area;
            }

            public void setSh_area(String sh_area) {
                this.sh_area = sh_area;
            }

            public String getSh_city() {
                return sh_city;
            }

            public void setSh_city(String sh_city) {
                this.sh_city = sh_city;
            }

            public String getSh_province() {
                return sh_province;
            }

            public void setSh_province(String sh_province) {
                this.sh_province = sh_province;
            }

            public String getSh_full_name() {
                return sh_full_name;
            }

            public void setSh_full_name(String sh_full_name) {
                this.sh_full_name = sh_full_name;
            }

            public String getSh_mobile() {
                return sh_mobile;
            }

            public void setSh_mobile(String sh_mobile) {
                this.sh_mobile = sh_mobile;
            }

            public String getSh_address() {
                return sh_address;
            }

            public void setSh_address(String sh_address) {
                this.sh_address = sh_address;
            }

            public String getSh_is_default() {
                return sh_is_default;
            }

            public void setSh_is_default(String sh_is_default) {
                this.sh_is_default = sh_is_default;
            }
        }
    }

    /**
     * Two extra values returned beside the address list, both kept as strings; neither adapter
     * reads them.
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
