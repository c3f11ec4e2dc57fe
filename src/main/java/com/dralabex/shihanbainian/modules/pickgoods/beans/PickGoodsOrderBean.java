/*
 * Gson model for a page of the pick-goods order list. It holds a tip, a has_more flag and the
 * orders. Each order nests its products. All amounts, counts and ids arrive as strings, and each
 * order has a local isChecked flag that the JSON does not map.
 */
package com.dralabex.shihanbainian.modules.pickgoods.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PickGoodsOrderBean {

    @SerializedName("top_tips")
    public String topTips;
    /**
     * Read together with the page argument that getPickGoodsOrderListInfo sends. It comes straight
     * from has_more.
     */
    @SerializedName("has_more")
    public boolean hasMore;
    @SerializedName("items")
    public List<ItemBean> items;


    /**
     * One order in the list. Its status and status_desc are separate strings, and subtotal and
     * shipping_amount_text stay as text.
     */
    public static class ItemBean {


        @SerializedName("status")
        public String status;
        @SerializedName("status_desc")
        public String statusDesc;
        @SerializedName("order_id")
        public String orderId;
        @SerializedName("product_num")
        public String productNum;
        @SerializedName("shipping_amount_text")
        public String shippingAmountText;
        @SerializedName("subtotal")
        public String subtotal;
        @SerializedName("pay_at")
        public String payAt;
        @SerializedName("products")
        public List<ProductsBean> products;


        /**
         * Not annotated for JSON and starts false. It is a place to track selection on the client
         * side.
         */
        public boolean isChecked = false;

        /**
         * One product line inside an order. buy_qty and price are strings, so any arithmetic on
         * them must parse them first.
         */
        public static class ProductsBean {


            @SerializedName("image")
            public String image;
            @SerializedName("name")
            public String name;
            @SerializedName("attribute_text")
            public String attributeText;
            @SerializedName("buy_qty")
            public String buyQty;
            @SerializedName("price")
            public String price;
            @SerializedName("parent_product_id")
            public String parentProductId;
            @SerializedName("product_id")
            public String productId;


        }


    }
}
