/*
 * Models a response holding one order_info object, which carries a status, its label and a
 * ButtonBean of six button Strings. Callers go from getOrder_info() to getButton() to a button
 * getter. The first two steps may return null. The button getters never return null, because each
 * one turns a null field into an empty string.
 */
package com.dralabex.baselibrary.bean.order;

public class OrderSendDeliveryBean {

    private OrderInfoBean order_info;

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    /**
     * A static nested class, so it can be created without an outer instance. status and
     * status_label are kept as raw Strings, and nothing maps one to the other.
     */
    public static class OrderInfoBean {

        private String status;
        private String status_label;
        private ButtonBean button;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_label() {
            return status_label;
        }

        public void setStatus_label(String status_label) {
            this.status_label = status_label;
        }

        public ButtonBean getButton() {
            return button;
        }

        public void setButton(ButtonBean button) {
            this.button = button;
        }
    }

    public static class ButtonBean {

        private String up_reserve_btn;
        private String send_btn;
        private String view_track_btn;
        private String delivery_btn;
        private String pick_up_btn;
        private String add_track_btn;

        /**
         * Every getter in this class returns "" in place of null, so getPick_up_btn().isEmpty()
         * can be called even when the field was never set. The setters store null as given, so the
         * substitution happens only on read.
         */
        public String getPick_up_btn() {
            return pick_up_btn == null ? "" : pick_up_btn;
        }

        public void setPick_up_btn(String pick_up_btn) {
            this.pick_up_btn = pick_up_btn;
        }

        public String getDelivery_btn() {
            return delivery_btn == null ? "" : delivery_btn;
        }

        public void setDelivery_btn(String delivery_btn) {
            this.delivery_btn = delivery_btn;
        }

        public String getAdd_track_btn() {
            return add_track_btn == null ? "" : add_track_btn;
        }

        public void setAdd_track_btn(String add_track_btn) {
            this.add_track_btn = add_track_btn;
        }

        public String getUp_reserve_btn() {
            return up_reserve_btn == null ? "" : up_reserve_btn;
        }

        public void setUp_reserve_btn(String up_reserve_btn) {
            this.up_reserve_btn = up_reserve_btn;
        }

        public String getSend_btn() {
            return send_btn == null ? "" : send_btn;
        }

        public void setSend_btn(String send_btn) {
            this.send_btn = send_btn;
        }

        public String getView_track_btn() {
            return view_track_btn == null ? "" : view_track_btn;
        }

        public void setView_track_btn(String view_track_btn) {
            this.view_track_btn = view_track_btn;
        }
    }
}
