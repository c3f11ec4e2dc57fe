/*
 * Holds tracking data for a shipped agent order, carried as the data of BaseAgentOrderTrackBean.
 * It contains the carrier name, a tracking number, an image, and a list of shipment records whose
 * JSON shape the block comment above the list field describes. All values are Strings with no
 * parsing or defaults, so unset fields read as null. Unlike AgentInfoBean, neither this class nor
 * its nested class implements Serializable.
 */
package com.dralabex.shihanbainian.modules.agent.bean;

import java.util.List;

/**
 * 物流跟踪实体
 */

public class AgentOrderTrackBean {

    private String sh_shipment_company;
    private String sh_track_no;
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

    public String getSh_image() {
        return sh_image;
    }

    public void setSh_image(String sh_image) {
        this.sh_image = sh_image;
    }
    /*
     sh_shipment_list : [{"sh_id":"发货记录ID","sh_track_no":"订单号","sh_description":"物流信息",
                            "sh_create_at":"创建时间"}]
     */
    private List<ShShipmentListBean> sh_shipment_list;

    /**
     * Returns the stored list itself, or null when it was never set, so an empty list and null
     * both need handling.
     */
    public List<ShShipmentListBean> getSh_shipment_list() {
        return sh_shipment_list;
    }

    public void setSh_shipment_list(List<ShShipmentListBean> sh_shipment_list) {
        this.sh_shipment_list = sh_shipment_list;
    }

    /**
     * One shipment record. sh_create_at is kept as the raw text received, with no date parsing, so
     * any ordering by time must parse it first.
     */
    public static class ShShipmentListBean {
        private String sh_id;
        private String sh_track_no;
        private String sh_description;
        private String sh_create_at;


        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_track_no() {
            return sh_track_no;
        }

        public void setSh_track_no(String sh_track_no) {
            this.sh_track_no = sh_track_no;
        }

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
