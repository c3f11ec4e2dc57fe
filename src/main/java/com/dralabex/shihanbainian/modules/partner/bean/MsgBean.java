/*
 * Holds a list response: the DataBean carries a row-count string and a list of items, each with an
 * id, a read flag and a title. All are strings behind plain accessors with no validation, and
 * unset values stay null.
 */
package com.dralabex.shihanbainian.modules.partner.bean;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class MsgBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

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

        /**
         * Stores the caller's list itself, so later edits to that list show through getSh_items.
         */
        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        public static class ShItemsBean {

            private String sh_id;
            /**
             * Read state as text, not boolean; test it literal-first so a null value gives false
             * instead of a NullPointerException.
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
