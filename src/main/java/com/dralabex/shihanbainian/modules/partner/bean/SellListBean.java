/*
 * Models a paged order listing. SellListBean holds one DataBean, which carries a row count as text
 * and a list of ShOrderBean entries with five String fields each. There is no logic: each getter
 * returns what its setter stored, or null when nothing was set.
 */
package com.dralabex.shihanbainian.modules.partner.bean;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class SellListBean extends BaseBean {

    /**
     * Null until setData runs, so callers reaching into getData() must check for that first.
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
         * Kept separately from sh_order, and nothing here keeps this value in step with that
         * list's size.
         */
        private String sh_total_rows;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        private List<ShOrderBean> sh_order;

        public List<ShOrderBean> getSh_order() {
            return sh_order;
        }

        public void setSh_order(List<ShOrderBean> sh_order) {
            this.sh_order = sh_order;
        }

        public static class ShOrderBean {

            /**
             * Even sh_create_at and sh_subtotal are plain text, so sorting by one or adding up the
             * other needs parsing by the caller. Text order and numeric order can differ: as
             * strings "9" sorts after "10".
             */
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
