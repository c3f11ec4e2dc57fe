/*
 * Gson model for one page of frozen entries, with a total title, a has_more paging flag and a list
 * of items whose amounts, IDs and dates are all strings.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnFreezeBean {
    @SerializedName("frozen_total_title")
    public String frozenTotalTitle;
    @SerializedName("has_more")
    public boolean hasMore;

    @SerializedName("list")
    public List<UnFreezeItemBean> list;

    /**
     * UnFreezeItemBean is an inner, non-static class, so each instance is tied to an enclosing
     * UnFreezeBean.
     */
    public class UnFreezeItemBean {
        @SerializedName("amount")
        public String amount;
        @SerializedName("biz_type")
        public String bizType;
        @SerializedName("create_at")
        public String createAt;
        @SerializedName("frozen_id")
        public String frozenId;
        @SerializedName("frozen_no")
        public String frozenNo;
        @SerializedName("frozen_title")
        public String frozenTitle;
    }
}
