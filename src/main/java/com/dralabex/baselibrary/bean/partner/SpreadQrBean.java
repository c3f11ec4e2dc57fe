/*
 * Shares the outer shape of ShSpreadBean: a DataBean with a banner image, a row count and an item
 * list. Each ShItemsBean here holds only three Strings: sh_image, sh_partner_qrcode and sh_title.
 * These nested types are separate classes from those in ShSpreadBean, so one cannot be used where
 * the other is expected.
 */
package com.dralabex.baselibrary.bean.partner;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class SpreadQrBean extends CommonBaseBean {

    /**
     * Null until setData is called; getData() returns it as is.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String sh_banner_img;
        private String sh_total_rows;
        private List<ShItemsBean> sh_items;

        public String getSh_banner_img() {
            return sh_banner_img;
        }

        public void setSh_banner_img(String sh_banner_img) {
            this.sh_banner_img = sh_banner_img;
        }

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        /**
         * Returns the stored list itself, so changes made through it are seen by every holder of
         * this DataBean.
         */
        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        public static class ShItemsBean {

            private String sh_image;
            private String sh_partner_qrcode;
            private String sh_title;

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_partner_qrcode() {
                return sh_partner_qrcode;
            }

            public void setSh_partner_qrcode(String sh_partner_qrcode) {
                this.sh_partner_qrcode = sh_partner_qrcode;
            }
        }
    }
}
