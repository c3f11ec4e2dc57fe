/*
 * Maps an after-sale item and its products from JSON via Gson, with @SerializedName tying each
 * public field to a snake_case key.
 */
package com.dralabex.baselibrary.bean.aftersale;

import com.dralabex.baselibrary.bean.order.OrderCombinationButtonBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AfterSaleItemBean{

    @SerializedName("order_id")
    public String orderId;
    @SerializedName("refund_no")
    public String refundNo;
    @SerializedName("refund_type_desc")
    public String refundTypeDesc;
    @SerializedName("refund_mode")
    public String refundMode;
    @SerializedName("refund_type")
    public String refundType;
    @SerializedName("receive_status_desc")
    public String receiveStatusDesc;
    @SerializedName("receive_status")
    public String receiveStatus;
    @SerializedName("refund_status_desc")
    public String refundStatusDesc;
    @SerializedName("refund_status")
    public String refundStatus;
    @SerializedName("pay_type_desc")
    public String payTypeDesc;
    @SerializedName("pay_type")
    public String payType;
    @SerializedName("refund_reason")
    public String refundReason;

    /**
     * The Java name differs from the key product_list; renaming the field is harmless, but
     * changing the annotation value changes which key fills it.
     */
    @SerializedName("product_list")
    public List<ProductBean> product;

    /**
     * Not static, so code creating one directly needs an enclosing instance, as in item.new
     * ProductBean().
     */
    public class ProductBean {
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("spec")
        public String spec;
        @SerializedName("refund_amount")
        public String refundAmount;
        @SerializedName("image")
        public String image;
        @SerializedName("num")
        public String num;
        @SerializedName("button")
        public OrderCombinationButtonBean button;
        @SerializedName("is_combination")
        public String isCombination;

    }


}
