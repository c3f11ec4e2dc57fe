/*
 * Describes one after-sale record in the purchase flow using plain field names without the sh_
 * prefix. It holds the IDs, type and status codes with their labels, the refund amount and mode,
 * the seller, a button group and a list of products. getRefund_mode is the only accessor with
 * logic: it turns null into an empty string. Every other getter returns the stored value, so JSON
 * fields that are absent read as null. Seller and product entries use PurchaseSellerBean and
 * ProductPromotionItemBean, not the sh_ types of the list response.
 */
package com.dralabex.baselibrary.bean.aftersale;

import com.dralabex.baselibrary.bean.purchase.PurchaseSellerBean;

import java.util.List;

public class AfterSalePurchaseItemBean {

    /**
     * After-sale record ID, separate from refund_no, which is the after-sale number, and from the
     * two order IDs below.
     */
    private String id; // 售后id
    private String refund_no; // 售后单号
    private String order_id; // 订单id
    private String order_product_id; // 订单商品ID

    private String refund_type; // 售后类型
    private String refund_type_label; // 售后类型标签
    private String create_at; // 申请时间
    private String status; // 订单状态
    private String status_label; // 订单状态标签
    /**
     * Amount kept as text; parse it before comparing or adding.
     */
    private String refund_amount; // 退款总金额
    /**
     * Refund mode has no fixed value set here; its getter never returns null.
     */
    private String refund_mode;

    private PurchaseSellerBean seller; // 商铺信息
    private ButtonBean button; // 按钮组

    /**
     * Each entry is a ProductPromotionItemBean, so product and promotion data arrive together per
     * line; the list may be null.
     */
    private List<ProductPromotionItemBean> products;//商品详情

    public String getRefund_mode() {
        // Mapping null to "" lets callers write getRefund_mode().equals(x) without a null check.
        // As a result, an absent field and an empty one look the same.
        return refund_mode==null?"":refund_mode;
    }

    public void setRefund_mode(String refund_mode) {
        this.refund_mode = refund_mode;
    }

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
    public String getOrder_id() {
        return order_id;
    }
    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_product_id() {
        return order_product_id;
    }

    public void setOrder_product_id(String order_product_id) {
        this.order_product_id = order_product_id;
    }

    public String getRefund_type() {
        return refund_type;
    }
    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }
    public String getRefund_type_label() {
        return refund_type_label;
    }
    public void setRefund_type_label(String refund_type_label) {
        this.refund_type_label = refund_type_label;
    }
    public String getCreate_at() {
        return create_at;
    }
    public void setCreate_at(String create_at) {
        this.create_at = create_at;
    }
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
    public String getRefund_amount() {
        return refund_amount;
    }
    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }
    public PurchaseSellerBean getSeller() {
        return seller;
    }
    public void setSeller(PurchaseSellerBean seller) {
        this.seller = seller;
    }
    public ButtonBean getButton() {
        return button;
    }
    public void setButton(ButtonBean button) {
        this.button = button;
    }

    public List<ProductPromotionItemBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductPromotionItemBean> products) {
        this.products = products;
    }

    /**
     * Two button values for the row, kept as strings; the calling code decides what each value
     * means for showing the button.
     */
    public static class ButtonBean {
        private String view_btn; // 查看详情
        private String online_service_btn; // 联系客服

        public String getView_btn() {
            return view_btn;
        }
        public void setView_btn(String view_btn) {
            this.view_btn = view_btn;
        }
        public String getOnline_service_btn() {
            return online_service_btn;
        }
        public void setOnline_service_btn(String online_service_btn) {
            this.online_service_btn = online_service_btn;
        }
    }

}
