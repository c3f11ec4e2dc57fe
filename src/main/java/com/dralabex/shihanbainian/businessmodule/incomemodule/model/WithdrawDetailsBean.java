/*
 * Gson model for a withdraw detail screen, holding an amount, icon, statuses, title, content rows
 * and a progress section with dated steps.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawDetailsBean {
    @SerializedName("amount")
    public String amount;
    /**
     * The JSON key here is context_list while the field is named contentList, so renaming either
     * side breaks the mapping.
     */
    @SerializedName("context_list")
    public List<ContentItemBean> contentList;
    @SerializedName("icon")
    public String icon;
    @SerializedName("progress")
    public ProgressItemBean progress;
    @SerializedName("status")
    public String status;
    @SerializedName("title")
    public String title;
    @SerializedName("withdraw_status")
    public String withdrawStatus;

    /**
     * ProgressItemBean and its DetailItemBean are nested non-static inner classes, so each detail
     * belongs to an enclosing progress object, which in turn belongs to a WithdrawDetailsBean.
     */
    public class ProgressItemBean {
        @SerializedName("detail")
        public List<DetailItemBean> detail;
        @SerializedName("title")
        public String title;

        public class DetailItemBean {
            @SerializedName("date")
            public String date;
            @SerializedName("desc")
            public String desc;
            @SerializedName("status")
            public String status;
            @SerializedName("title")
            public String title;
        }
    }

    /**
     * This ContentItemBean is a separate type from the ContentItemBean classes in the other detail
     * beans, and it holds only a title and a value.
     */
    public class ContentItemBean {
        @SerializedName("title")
        public String title;
        @SerializedName("value")
        public String value;
    }
}
