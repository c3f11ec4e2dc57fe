/*
 * Holds a logistics lookup response. Besides whatever CommonBaseBean supplies, data carries one
 * tracking summary and a list of shipments, because one order can be split into several waybills.
 * Each ShShipmentListBean repeats the company and tracking number for its own parcel and owns a
 * list of ShTrackListBean steps, each a description with its time. Accessors only store or return
 * fields, so counts and times stay strings and lists the JSON omits stay null.
 */
package com.dralabex.baselibrary.bean.aftersale;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class LogistBean extends CommonBaseBean {

    /**
     * Payload read from the data member; null when absent, so check it before reading any
     * shipment.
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
         * Kept as a string and never checked against sh_shipment_list here, so the list's own size
         * is the reliable count of entries present.
         */
        private String sh_total_row; // 一个订单可以拆分成多个物流单,物流单的总数
        /**
         * Top-level company and tracking number describe one summary shipment; each
         * ShShipmentListBean carries its own pair for its parcel.
         */
        private String sh_shipment_company; // 物流公司名字
        private String sh_track_no; // 物流单号
        private String sh_product_image; // 商品图片路径
        private List<ShShipmentListBean> sh_shipment_list; // 物流返回的物流信息
        /**
         * A second image field next to sh_product_image; the two are filled independently, so
         * either may be null while the other is set.
         */
        private String sh_image;

        public String getSh_shipment_company() {
            return sh_shipment_company;
        }

        public void setSh_shipment_company(String sh_shipment_company) {
            this.sh_shipment_company = sh_shipment_company;
        }

        public String getSh_track_no() {
            return sh_track_no;
        }

        public void setSh_track_no(String sh_track_no) {
            this.sh_track_no = sh_track_no;
        }

        public String getSh_product_image() {
            return sh_product_image;
        }

        public void setSh_product_image(String sh_product_image) {
            this.sh_product_image = sh_product_image;
        }

        public String getSh_total_row() {
            return sh_total_row;
        }

        public void setSh_total_row(String sh_total_row) {
            this.sh_total_row = sh_total_row;
        }

        public List<ShShipmentListBean> getSh_shipment_list() {
            return sh_shipment_list;
        }

        public void setSh_shipment_list(List<ShShipmentListBean> sh_shipment_list) {
            this.sh_shipment_list = sh_shipment_list;
        }

        public String getSh_image() {
            return sh_image;
        }

        public void setSh_image(String sh_image) {
            this.sh_image = sh_image;
        }

        /**
         * One parcel of a split order: company, tracking number, a description with its creation
         * time, and the track steps for that parcel.
         */
        public static class ShShipmentListBean {

            private String sh_description;
            private String sh_shipment_company;
            private String sh_track_no;
            private String sh_create_at;
            /**
             * Steps for this parcel in the order the JSON lists them; null when none are sent.
             */
            private List<ShTrackListBean> sh_track_list;

            public String getSh_description() {
                return sh_description;
            }

            public void setSh_description(String sh_description) {
                this.sh_description = sh_description;
            }

            public String getSh_shipment_company() {
                return sh_shipment_company;
            }

            public void setSh_shipment_company(String sh_shipment_company) {
                this.sh_shipment_company = sh_shipment_company;
            }

            public String getSh_track_no() {
                return sh_track_no;
            }

            public void setSh_track_no(String sh_track_no) {
                this.sh_track_no = sh_track_no;
            }

            public String getSh_create_at() {
                return sh_create_at;
            }

            public void setSh_create_at(String sh_create_at) {
                this.sh_create_at = sh_create_at;
            }

            public List<ShTrackListBean> getSh_track_list() {
                return sh_track_list;
            }

            public void setSh_track_list(List<ShTrackListBean> sh_track_list) {
                this.sh_track_list = sh_track_list;
            }

            /**
             * One tracking step: a description and its time, both strings stored as received, with
             * no date parsing or sorting.
             */
            public static class ShTrackListBean {

                private String sh_description;
                private String sh_create_at;

                public String getSh_description() {
                    return sh_description;
                }

                public void setSh_description(String sh_description) {
                    this.sh_description = sh_description;
                }

                public String getSh_create_at() {
                    return sh_create_at;
                }

                public void setSh_create_at(String sh_create_at) {
                    this.sh_create_at = sh_create_at;
                }
            }
        }
    }
}
