/*
 * Delivery detail made of two nested parts: receive_info, with a name, mobile and address, and
 * express_info, with a carrier code, shipment name and tracking number. The two parts are
 * independent, so either may be null while the other is set. Callers read each part through its
 * own getter and check it before going deeper.
 */
package com.dralabex.baselibrary.bean.purchase;

import java.io.Serializable;

public class DeliveryDetailBean implements Serializable {
    /**
     * Null when never set, so getReceive_info can return null.
     */
    private ReceiveInfoBean receive_info;
    private ExpressInfoBean express_info;

    public ReceiveInfoBean getReceive_info() {
        return receive_info;
    }

    public void setReceive_info(ReceiveInfoBean receive_info) {
        this.receive_info = receive_info;
    }

    public ExpressInfoBean getExpress_info() {
        return express_info;
    }

    public void setExpress_info(ExpressInfoBean express_info) {
        this.express_info = express_info;
    }

    /**
     * Recipient block. All three values are free text, with no format check on the mobile number.
     */
    public static class ReceiveInfoBean implements Serializable {
        private String name;
        private String mobile;
        private String address;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Shipping block. Nothing here requires track_no and carrier_code to be set together.
     */
    public static class ExpressInfoBean implements Serializable {
        private String carrier_code;
        private String shipment_name;
        private String track_no;

        public String getCarrier_code() {
            return carrier_code;
        }

        public void setCarrier_code(String carrier_code) {
            this.carrier_code = carrier_code;
        }

        public String getShipment_name() {
            return shipment_name;
        }

        public void setShipment_name(String shipment_name) {
            this.shipment_name = shipment_name;
        }

        public String getTrack_no() {
            return track_no;
        }

        public void setTrack_no(String track_no) {
            this.track_no = track_no;
        }
    }
}
