/*
 * Holds a paged list in which DataBean carries a text row total and a list of ProductBean items
 * from the goods package. A nested ShItemsBean type with eight String fields is also declared
 * inside DataBean, while sh_items is typed as ProductBean. Values pass through the accessors
 * unchanged.
 */
package com.dralabex.baselibrary.bean.personal;

import com.dralabex.baselibrary.bean.goods.ProductBean;
import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class FootprintBean extends CommonBaseBean {

    /**
     * Null until set; items are reached through getData().getSh_items().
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
         * Text total; nothing here keeps it equal to the size of sh_items.
         */
        private String sh_total_rows;
        private List<ProductBean> sh_items;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        /**
         * Returns the list itself, not a copy, with ProductBean elements, so its items are read
         * with ProductBean's accessors rather than ShItemsBean's.
         */
        public List<ProductBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ProductBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * Eight String fields, each null until set. None is parsed, so sh_show_price,
         * sh_line_price and sh_partner_commission must be converted by the caller before any
         * arithmetic.
         */
        public static class ShItemsBean {

            private String sh_date;
            private String sh_id;
            private String sh_image;
            private String sh_name;
            private String sh_subname;
            /**
             * sh_show_price and sh_line_price are separate values; nothing here orders or compares
             * them.
             */
            private String sh_show_price;
            private String sh_line_price;
            private String sh_partner_commission;

            public String getSh_date() {
                return sh_date;
            }

            public void setSh_date(String sh_date) {
                this.sh_date = sh_date;
            }

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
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

            public String getSh_show_price() {
                return sh_show_price;
            }

            public void setSh_show_price(String sh_show_price) {
                this.sh_show_price = sh_show_price;
            }

            public String getSh_line_price() {
                return sh_line_price;
            }

            public void setSh_line_price(String sh_line_price) {
                this.sh_line_price = sh_line_price;
            }

            public String getSh_partner_commission() {
                return sh_partner_commission;
            }

            public void setSh_partner_commission(String sh_partner_commission) {
                this.sh_partner_commission = sh_partner_commission;
            }
        }
    }
}
