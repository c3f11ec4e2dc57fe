/*
 * Holds the parsed refund-detail response in its older layout. It has top-level status, order and
 * delivery fields, plus nested beans for the refund request, customer, return address, product
 * lines and a summary block. Gson fills the fields by @SerializedName. Amounts, counts and times
 * stay strings, and missing keys leave null or false.
 */
package com.dralabex.baselibrary.bean.aftersale;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 退货详情
 */

public class RefundDetailsBean {

    @SerializedName("refund_status")
    public String refundStatus;
    @SerializedName("title_tips")
    public String titleTips;
    @SerializedName("biz_type")
    public String bizType;
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("refund_info")
    public RefundInfoBean refundInfo;
    @SerializedName("customer_info")
    public CustomerInfoBean customerInfo;
    @SerializedName("refund_receive_info")
    public RefundReceiveInfoBean refundReceiveInfo;
    /**
     * This is a primitive boolean, so a missing is_delivery reads as false rather than null.
     */
    @SerializedName("is_delivery")
    public boolean isDelivery;
    @SerializedName("track_no")
    public String trackNo;
    /**
     * refund_type appears both here and inside refund_info; the two are parsed independently and
     * may differ.
     */
    @SerializedName("refund_type")
    public String refundType;
    @SerializedName("desc")
    public DescBean desc;
    @SerializedName("title")
    public String title;

    /**
     * These are integers here, unlike the string progress list in NewRefundDetailsBean, so a
     * non-numeric entry makes Gson throw during parsing.
     */
    @SerializedName("status_progress")
    public List<Integer> statusProgress;
    @SerializedName("status_tip")
    public List<List<String>> statusTip;
    @SerializedName("product_list")
    public List<ProductBean> productList;

    public class RefundInfoBean {

        @SerializedName("refund_no")
        public String refundNo;
        @SerializedName("refund_type")
        public String refundType;
        @SerializedName("apply_time")
        public String applyTime;
        @SerializedName("refund_reason")
        public String refundReason;
        @SerializedName("refund_desc")
        public String refundDesc;
        /**
         * These are upper limits for the request; the bean only stores them and never checks
         * refundAmount against them.
         */
        @SerializedName("max_refund_amount")
        public String maxRefundAmount;
        @SerializedName("max_refund_num")
        public String maxRefundNum;
        @SerializedName("refund_amount")
        public String refundAmount;
        @SerializedName("refund_payment_type_desc")
        public String refundPaymentTypeDesc;
        @SerializedName("refund_images")
        public List<String> refundImages;
    }

    /**
     * It shares its simple name with NewRefundDetailsBean.CustomerInfoBean but holds buyer and
     * order details, so references need the outer class name.
     */
    public class CustomerInfoBean {

        @SerializedName("customer_nick_name")
        public String customerNickName;
        @SerializedName("customer_mobile")
        public String customerMobile;
        @SerializedName("order_no")
        public String orderNo;
        @SerializedName("pay_time")
        public String payTime;
        @SerializedName("receive_name")
        public String receiveName;
        @SerializedName("receive_phone")
        public String receivePhone;
    }

    public class RefundReceiveInfoBean {

        @SerializedName("receive_name")
        public String receiveName;
        @SerializedName("receive_phone")
        public String receivePhone;
        @SerializedName("receive_address")
        public String receiveAddress;
    }

    public class ProductBean {

        @SerializedName("title")
        public String title;
        @SerializedName("spec")
        public String spec;
        /**
         * This is the per-product amount, separate from the refund_amount fields in RefundInfoBean
         * and DescBean.
         */
        @SerializedName("refund_amount")
        public String refundAmount;
        @SerializedName("num")
        public String num;
        @SerializedName("image")
        public String image;
    }

    public class DescBean {

        @SerializedName("text")
        public String text;
        @SerializedName("refund_no")
        public String refundNo;
        @SerializedName("refund_time")
        public String refundTime;
        @SerializedName("refund_amount")
        public String refundAmount;
    }
}
