/*
 * Pairs a text row count with a list of ShItemsBean entries inside one DataBean. Nothing here
 * computes, parses or checks a value, and every field reads null until its setter runs.
 */
package com.dralabex.baselibrary.bean.partner;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class MsgBean extends CommonBaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Kept as text and never matched against sh_items.size(), so "40" may sit beside a list of
         * 20 entries.
         */
        private String sh_total_rows;
        private List<ShItemsBean> sh_items;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        public static class ShItemsBean {

            private String sh_id;
            /**
             * A String, not a boolean, so tests compare text. Calling equals on a null value
             * throws NullPointerException, while putting the literal first, as in
             * literal.equals(value), returns false.
             */
            private String sh_is_read;
            private String sh_title;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_is_read() {
                return sh_is_read;
            }

            public void setSh_is_read(String sh_is_read) {
                this.sh_is_read = sh_is_read;
            }

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }
        }
    }
}
