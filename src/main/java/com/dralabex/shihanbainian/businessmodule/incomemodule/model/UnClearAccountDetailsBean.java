/*
 * Gson model for a detail screen, holding an amount, a waiting-to-settle amount, titles, a list of
 * content rows and a list of withdraw or refund rows, all as strings.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnClearAccountDetailsBean {
    @SerializedName("amount")
    public String amount;
    @SerializedName("content_list")
    public List<ContentItemBean> contentList;
    @SerializedName("content_withdraw")
    public List<ContentWithdrawItemBean> contentWithdraw;
    @SerializedName("detail_title")
    public String detailTitle;
    @SerializedName("title")
    public String title;
    @SerializedName("wait_settle_amount")
    public String waitSettleAmount;

    /**
     * This is a non-static inner class, so by Java rules each instance belongs to an enclosing
     * UnClearAccountDetailsBean, and code elsewhere cannot create one without an outer instance.
     */
    public class ContentItemBean {
        @SerializedName("content")
        public String content;
        /**
         * The jump value and its jump_type are kept as raw strings, so how a row navigates is
         * decided by whoever reads them.
         */
        @SerializedName("jump")
        public String jump;
        @SerializedName("jump_type")
        public String jumpType;
        @SerializedName("title")
        public String title;
    }

    public class ContentWithdrawItemBean {
        @SerializedName("refund_amount")
        public String refundAmount;
        @SerializedName("refund_time")
        public String refundTime;
        @SerializedName("refund_title")
        public String refundTitle;
    }
}
