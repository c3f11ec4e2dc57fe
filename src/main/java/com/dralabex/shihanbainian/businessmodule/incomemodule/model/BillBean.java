/*
 * Gson-mapped page of bill entries with income and expense total titles. hasMore tells the caller
 * whether another page exists.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillBean {
    @SerializedName("has_more")
    public boolean hasMore;

    @SerializedName("list")
    public List<BillItemBean> list;

    @SerializedName("expenses_total_title")
    public String expensesTotalTitle;

    @SerializedName("income_total_title")
    public String incomeTotalTitle;

    /**
     * One bill row. The amount and creation time stay as the strings the server formatted.
     */
    public class BillItemBean {
        @SerializedName("create_at")
        public String createAt;

        @SerializedName("amount")
        public String amount;

        @SerializedName("biz_type")
        public String bizType;

        @SerializedName("bill_id")
        public String billId;

        @SerializedName("bill_title")
        public String billTitle;
    }
}
