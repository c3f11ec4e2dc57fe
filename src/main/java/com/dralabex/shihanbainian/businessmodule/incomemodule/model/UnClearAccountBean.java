/*
 * Maps a paged list response through Gson, where each @SerializedName ties a JSON key to a public
 * field. has_more tells the caller whether another page exists, and total_amount is carried as a
 * string.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnClearAccountBean {
    @SerializedName("has_more")
    public boolean hasMore;
    @SerializedName("list")
    public List<GoodsBean> list;
    @SerializedName("total_amount")
    public String totalAmount;

    /**
     * This nested class is static, so a GoodsBean needs no enclosing UnClearAccountBean, and the
     * same holds for ImageBean inside it.
     */
    public static class GoodsBean {
        @SerializedName("amount")
        public String amount;
        @SerializedName("headimgurl")
        public String headImgUrl;
        /**
         * One entry can carry several order images, each pairing an image string with a name.
         */
        @SerializedName("order_image")
        public List<ImageBean> orderImage;
        @SerializedName("order_time")
        public String orderTime;
        @SerializedName("order_type")
        public String orderType;
        @SerializedName("refund_desc")
        public String refundDesc;
        @SerializedName("show_name")
        public String showName;
        @SerializedName("trans_id")
        public String transId;

        public static class ImageBean {
            @SerializedName("image")
            public String image;
            @SerializedName("name")
            public String name;
        }
    }
}
