/*
 * Holds a response as an outer bean with one DataBean, which carries a row count string and a list
 * of ShOrderBean entries. All three levels are plain holders whose accessors store and return
 * references unchanged. Callers walk getData(), then getSh_order(), then each entry's String
 * fields, so they must check for null at every level before going further.
 */
package com.dralabex.baselibrary.bean.partner;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class SellListBean extends CommonBaseBean {

    /**
     * Stays null until setData is called; nothing here builds a default DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as a String rather than a number, so any arithmetic needs parsing by the caller,
         * and nothing checks it against the size of sh_order.
         */
        private String sh_total_rows;
        private List<ShOrderBean> sh_order;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        public List<ShOrderBean> getSh_order() {
            return sh_order;
        }

        public void setSh_order(List<ShOrderBean> sh_order) {
            this.sh_order = sh_order;
        }

        public static class ShOrderBean {

            private String sh_create_at;
            private String sh_id;
            private String sh_months;
            private String sh_nick_name;
            private String sh_subtotal;

            public String getSh_create_at() {
                return sh_create_at;
            }

            public void setSh_create_at(String sh_create_at) {
                this.sh_create_at = sh_create_at;
            }

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_months() {
                return sh_months;
            }

            public void setSh_months(String sh_months) {
                this.sh_months = sh_months;
            }

            public String getSh_nick_name() {
                return sh_nick_name;
            }

            public void setSh_nick_name(String sh_nick_name) {
                this.sh_nick_name = sh_nick_name;
            }

            public String getSh_subtotal() {
                return sh_subtotal;
            }

            public void setSh_subtotal(String sh_subtotal) {
                this.sh_subtotal = sh_subtotal;
            }
        }
    }
}
