/*
 * Serializable after-sale record built from plain string scalars, lists and four static nested
 * holders, plus lists of ProductPromotionItemBean and AfterSaleContentItemBean. Every field starts
 * null. Setters store values, lists included, by reference without copying or checks, so a later
 * change to a passed list shows through the getter. No serialVersionUID is declared, so Java
 * derives one from the class shape, and adding or removing a field stops copies serialized earlier
 * from being read.
 */
package com.dralabex.baselibrary.bean.aftersale;

import java.io.Serializable;
import java.util.List;

public class AfterSaleDetailData implements Serializable {
    /**
     * Identifiers, status, time and amount are all strings, so nothing here parses a number or
     * date; a caller comparing status must match the exact text, e.g. "1" is not "01".
     */
    private String id;
    private String refund_no;
    private String status;
    private String create_at;
    /**
     * refund_amount stays text; any sum or comparison needs parsing and a plan for null or
     * non-numeric values.
     */
    private String refund_amount;
    private String refund_type;
    private String refund_mode;
    private String shipment_company;
    private String shipment_code;
    private String track_no;
    /**
     * Boxed Integers: unboxing a null element into an int throws NullPointerException, so read
     * elements as Integer if nulls can appear.
     */
    private List<Integer> status_progress;
    /**
     * A list of lists: each outer entry is itself a list of strings, so index checks are needed on
     * both levels, e.g. getStatus_tip().get(1).get(0) needs at least two outer entries and one
     * inner entry.
     */
    private List<List<String>> status_tip;
    /**
     * The element type is Serializable as shown, so products serialize with this record; the list
     * is null until set and may be empty.
     */
    private List<ProductPromotionItemBean> products;
    private TopArrBean top_arr;
    private List<RemarkArrBean> remark_arr;
    private SellerAddressBean seller_address;
    /**
     * Holds AfterSaleContentItemBean entries; both that class and this one must stay Serializable
     * for the record to serialize.
     */
    private List<AfterSaleContentItemBean> content_arr;
    /**
     * Plain strings; nothing here checks that they are non-empty or well formed.
     */
    private List<String> images;
    /**
     * A single ButtonArrBean, not a list. Each button is a String field, so a shown or hidden
     * state depends on the text the caller tests, and null is a separate case from empty.
     */
    private ButtonArrBean button_arr;
    /**
     * Boxed Integers like status_progress, with the same unboxing rule for null elements.
     */
    private List<Integer> update_refund_type_arr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRefund_no() {
        return refund_no;
    }

    public void setRefund_no(String refund_no) {
        this.refund_no = refund_no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreate_at() {
        return create_at;
    }

    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public String getRefund_mode() {
        return refund_mode;
    }

    public void setRefund_mode(String refund_mode) {
        this.refund_mode = refund_mode;
    }

    public String getShipment_company() {
        return shipment_company;
    }

    public void setShipment_company(String shipment_company) {
        this.shipment_company = shipment_company;
    }

    public String getShipment_code() {
        return shipment_code;
    }

    public void setShipment_code(String shipment_code) {
        this.shipment_code = shipment_code;
    }

    public String getTrack_no() {
        return track_no;
    }

    public void setTrack_no(String track_no) {
        this.track_no = track_no;
    }

    public List<Integer> getStatus_progress() {
        return status_progress;
    }

    public void setStatus_progress(List<Integer> status_progress) {
        this.status_progress = status_progress;
    }

    public List<List<String>> getStatus_tip() {
        return status_tip;
    }

    public void setStatus_tip(List<List<String>> status_tip) {
        this.status_tip = status_tip;
    }

    public List<ProductPromotionItemBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductPromotionItemBean> products) {
        this.products = products;
    }

    public TopArrBean getTop_arr() {
        return top_arr;
    }

    public void setTop_arr(TopArrBean top_arr) {
        this.top_arr = top_arr;
    }

    public List<RemarkArrBean> getRemark_arr() {
        return remark_arr;
    }

    public void setRemark_arr(List<RemarkArrBean> remark_arr) {
        this.remark_arr = remark_arr;
    }

    public SellerAddressBean getSeller_address() {
        return seller_address;
    }

    public void setSeller_address(SellerAddressBean seller_address) {
        this.seller_address = seller_address;
    }

    public List<AfterSaleContentItemBean> getContent_arr() {
        return content_arr;
    }

    public void setContent_arr(List<AfterSaleContentItemBean> content_arr) {
        this.content_arr = content_arr;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public ButtonArrBean getButton_arr() {
        return button_arr;
    }

    public void setButton_arr(ButtonArrBean button_arr) {
        this.button_arr = button_arr;
    }

    public List<Integer> getUpdate_refund_type_arr() {
        return update_refund_type_arr;
    }

    public void setUpdate_refund_type_arr(List<Integer> update_refund_type_arr) {
        this.update_refund_type_arr = update_refund_type_arr;
    }

    /**
     * Static nested so it can exist without an outer instance; Serializable because the outer
     * record holds it as a field.
     */
    public static class TopArrBean implements Serializable {
        private String title;
        private String description;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    public static class RemarkArrBean implements Serializable {
        private String text;
        /**
         * The colour is raw text; nothing here parses or validates it, so a parser must handle
         * null or malformed values.
         */
        private String color;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * Four strings: a title, a name, a mobile and one address line, with no split into province,
     * city or area.
     */
    public static class SellerAddressBean implements Serializable {
        private String title;
        private String full_name;
        private String mobile;
        private String address;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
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
     * Five string fields, one per button; null and an empty string are different states, and no
     * default is set.
     */
    public static class ButtonArrBean implements Serializable {
        private String again_apply_btn;
        private String update_btn;
        private String cancel_btn;
        private String set_shipment_btn;
        private String view_shipment_btn;

        public String getAgain_apply_btn() {
            return again_apply_btn;
        }

        public void setAgain_apply_btn(String again_apply_btn) {
            this.again_apply_btn = again_apply_btn;
        }

        public String getUpdate_btn() {
            return update_btn;
        }

        public void setUpdate_btn(String update_btn) {
            this.update_btn = update_btn;
        }

        public String getCancel_btn() {
            return cancel_btn;
        }

        public void setCancel_btn(String cancel_btn) {
            this.cancel_btn = cancel_btn;
        }

        public String getSet_shipment_btn() {
            return set_shipment_btn;
        }

        public void setSet_shipment_btn(String set_shipment_btn) {
            this.set_shipment_btn = set_shipment_btn;
        }

        public String getView_shipment_btn() {
            return view_shipment_btn;
        }

        public void setView_shipment_btn(String view_shipment_btn) {
            this.view_shipment_btn = view_shipment_btn;
        }
    }
}
