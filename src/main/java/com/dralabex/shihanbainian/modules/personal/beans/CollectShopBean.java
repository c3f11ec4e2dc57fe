/*
 * Holds a list of ShShopsBean records with a status code and a message. The top level keeps code,
 * msg, a DataBean and an ArgsBean. DataBean pairs three count Strings with the list, and each
 * ShShopsBean has five String fields. The class does not extend BaseBean, so it declares code and
 * msg itself. Every member is a plain getter and setter pair with no checks, so any getter can
 * return null.
 */
package com.dralabex.shihanbainian.modules.personal.beans;

import java.util.List;

public class CollectShopBean {

    /**
     * code and msg are Strings, so a status check must compare them with equals rather than == or
     * integer comparison.
     */
    private String code;
    private String msg;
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

        /**
         * sh_page, sh_page_size and sh_total are Strings set apart from sh_shops. Nothing checks
         * that the list length matches sh_page_size or that the values parse as numbers, so
         * callers convert and guard them.
         */
        private String sh_page;
        private String sh_page_size;
        private String sh_total;
        private List<ShShopsBean> sh_shops;

        public String getSh_page() {
            return sh_page;
        }

        public void setSh_page(String sh_page) {
            this.sh_page = sh_page;
        }

        public String getSh_page_size() {
            return sh_page_size;
        }

        public void setSh_page_size(String sh_page_size) {
            this.sh_page_size = sh_page_size;
        }

        public String getSh_total() {
            return sh_total;
        }

        public void setSh_total(String sh_total) {
            this.sh_total = sh_total;
        }

        public List<ShShopsBean> getSh_shops() {
            return sh_shops;
        }

        public void setSh_shops(List<ShShopsBean> sh_shops) {
            this.sh_shops = sh_shops;
        }

        public static class ShShopsBean {

            private String sh_id;
            private String sh_company_name;
            private String sh_logo;
            private String sh_city_name;
            /**
             * The creation time stays the raw String, with no parsing or format check here.
             */
            private String sh_create_time;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_company_name() {
                return sh_company_name;
            }

            public void setSh_company_name(String sh_company_name) {
                this.sh_company_name = sh_company_name;
            }

            public String getSh_logo() {
                return sh_logo;
            }

            public void setSh_logo(String sh_logo) {
                this.sh_logo = sh_logo;
            }

            public String getSh_city_name() {
                return sh_city_name;
            }

            public void setSh_city_name(String sh_city_name) {
                this.sh_city_name = sh_city_name;
            }

            public String getSh_create_time() {
                return sh_create_time;
            }

            public void setSh_create_time(String sh_create_time) {
                this.sh_create_time = sh_create_time;
            }
        }
    }

    /**
     * Has the same two fields as CartPriceBean.ArgsBean but is a separate nested class, so an
     * instance of one cannot be passed where the other is expected.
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
