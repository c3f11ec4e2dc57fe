/*
 * Holds the parsed refund-detail response. Gson fills the public fields from their @SerializedName
 * keys and nests inner beans for the seller address, action buttons, header, remarks, products and
 * label/text rows. Amounts, counts and codes arrive as strings, so any arithmetic or number
 * formatting happens in the caller. A key missing from the JSON leaves its field null, or false
 * for a boolean, so readers must check before using a value.
 */
package com.dralabex.baselibrary.bean.aftersale;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 新退货详情
 */

public class NewRefundDetailsBean {

    @SerializedName("biz_type")
    public String bizType;
    @SerializedName("id")
    public String id;
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("refund_no")
    public String refundNo;
    @SerializedName("refund_type")
    public String refundType;
    @SerializedName("status")
    public String status;
    @SerializedName("track_no")
    public String trackNo;
    @SerializedName("refund_amount")
    public String refundAmount;
    @SerializedName("refund_num")
    public String refundNum;
    @SerializedName("refund_payment_type")
    public String refundPaymentType;
    @SerializedName("refund_payment_type_desc")
    public String refundPaymentTypeDesc;
    /**
     * This is a single object, not a list, and it is null when the response omits seller_address.
     */
    @SerializedName("seller_address")
    public SellerAddressBean sellerAddress;
    @SerializedName("shipment_company")
    public String shipmentCompany;
    @SerializedName("shipment_code")
    public String shipmentCode;
    @SerializedName("button_arr")
    public ButtonArrBean buttonArr;
    @SerializedName("top_arr")
    public TopArrBean topArr;
    @SerializedName("remark_arr")
    public List<RemarkArrBean> remarkArr;
    @SerializedName("images")
    public List<String> images;
    /**
     * Progress entries are kept as strings here, while RefundDetailsBean parses its
     * status_progress as integers, so the two lists cannot be passed to the same code unchanged.
     */
    @SerializedName("status_progress")
    public List<String> statusProgress;
    /**
     * The value is nested arrays, with each inner list forming one tip row of strings; for example
     * [["a","b"],["c"]] gives two rows, the first holding two strings.
     */
    @SerializedName("status_tip")
    public List<List<String>> statusTip;
    @SerializedName("products")
    public List<ProductBean> products;
    /**
     * order_info and content_arr share CustomerInfoBean, so both lists come through as label/text
     * rows, each with its own copyable flag.
     */
    @SerializedName("order_info")
    public List<CustomerInfoBean> orderInfo;
    @SerializedName("content_arr")
    public List<CustomerInfoBean> contentArr;

    public class SellerAddressBean {

        @SerializedName("title")
        public String title;
        @SerializedName("full_name")
        public String fullName;
        @SerializedName("mobile")
        public String mobile;
        @SerializedName("address")
        public String address;
    }

    public class ButtonArrBean {

        @SerializedName("money_pass_approve_btn")
        public String moneyPassApproveBtn;
        @SerializedName("money_refuse_approve_btn")
        public String moneyRefuseApproveBtn;
        @SerializedName("money_pay_confirm_btn")
        public String moneyPayConfirmBtn;
        @SerializedName("money_pay_refuse_btn")
        public String moneyPayRefuseBtn;
        @SerializedName("money_behalf_pass_approve_btn")
        public String moneyBehalfPassApproveBtn;
        @SerializedName("product_view_shipment_btn")
        public String productViewShipmentBtn;
        @SerializedName("product_receive_confirm_btn")
        public String productReceiveConfirmBtn;
        @SerializedName("product_receive_refuse_btn")
        public String productReceiveRefuseBtn;
        @SerializedName("product_custody_pass_approve_btn")
        public String productCustodyPassApproveBtn;
        @SerializedName("product_pass_approve_btn")
        public String productPassApproveBtn;
        @SerializedName("product_refuse_approve_btn")
        public String productRefuseApproveBtn;
        @SerializedName("product_pay_confirm_btn")
        public String productPayConfirmBtn;
        @SerializedName("product_pay_refuse_btn")
        public String productPayRefuseBtn;
        @SerializedName("product_wait_shipment_cancel_btn")
        public String productWaitShipmentCancelBtn;

        /**
         * 是否有金额审核通过按钮:"money_pass_approve"
         */
        public boolean isClickMoneyPassApproveBtn;
        /**
         * 是否有金额审核未通过按钮:"money_refuse_approve"
         */
        public boolean isClickMoneyRefuseApproveBtn;
        /**
         * 是否有金额付款已完成按钮:"money_pay_confirm"
         */
        public boolean isClickMoneyPayConfirmBtn;
        /**
         * 是否有金额审核未通过按钮:"money_pay_refuse"
         */
        public boolean isClickMoneyPayRefuseBtn;

        /**
         * 是否有金额代审核通过按钮:"money_behalf_pass_approve"
         */
        public boolean isClickMoneyBehalfPassApproveBtn;
        /**
         * 是否有商品审核通过按钮:"product_pass_approve"
         */
        public boolean isClickProductPassApproveBtn;
        /**
         * 是否有商品审核未通过按钮:"product_refuse_approve"
         */
        public boolean isClickProductRefuseApproveBtn;
        /**
         * 是否有商品付款已完成按钮:"product_pay_confirm"
         */
        public boolean isClickProductPayConfirmBtn;
        /**
         * 是否有商品审核未通过按钮:"product_pay_refuse"
         */
        public boolean isClickProductPayRefuseBtn;
        /**
         * 是否有查看物流信息:"product_view_shipment"
         */
        public boolean isClickProductViewShipmentBtn;
        /**
         * 是否有我已收到货按钮:"product_receive_confirm_btn"
         */
        public boolean isClickProductReceiveConfirmBtn;
        /**
         * 是否有未收到货按钮:"product_receive_refuse_btn"
         */
        public boolean isClickProductReceiveRefuseBtn;
        /**
         * 是否有审核「仓库审核」:"product_custody_pass_approve_btn"
         */
        public boolean isClickProductCustodyPassApproveBtn;
        /**
         * 是否有审核「取消退货申请」:"product_wait_shipment_cancel"
         */
        public boolean isClickProductWaitShipmentCancelBtn;
    }

    public class TopArrBean {

        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
    }

    /**
     * The name matches RefundDetailsBean.CustomerInfoBean, which has different fields, so code
     * that uses both must qualify each one with its outer class.
     */
    public class CustomerInfoBean {

        @SerializedName("label")
        public String label;
        @SerializedName("text")
        public String text;
        /**
         * This defaults to false when the copyable key is absent, so a row is not copyable unless
         * the response says so.
         */
        @SerializedName("copyable")
        public boolean copyable;
    }

    public class RemarkArrBean {

        @SerializedName("text")
        public String text;
        /**
         * The colour is kept as an unparsed string, and this bean applies no format check before
         * it reaches the view code.
         */
        @SerializedName("color")
        public String color;
    }

    public class ProductBean {

        @SerializedName("image")
        public String image;
        @SerializedName("name")
        public String name;
        @SerializedName("attribute_desc")
        public String attributeDesc;
        /**
         * Quantity and amount stay strings, so a missing value is null rather than zero and must
         * be parsed before any arithmetic.
         */
        @SerializedName("qty_ordered")
        public String qtyOrdered;
        @SerializedName("amount")
        public String amount;
    }
}
