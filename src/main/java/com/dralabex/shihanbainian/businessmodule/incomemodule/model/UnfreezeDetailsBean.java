/*
 * Gson model for a frozen-entry detail screen, holding a message, a title and a list of title and
 * value rows.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnfreezeDetailsBean {
    @SerializedName("content_list")
    public List<ContentItemBean> contentList;
    @SerializedName("frozen_message")
    public String frozenMessage;
    @SerializedName("frozen_title")
    public String frozenTitle;

    public class ContentItemBean {
        /**
         * Each row carries its own copyable flag as a real boolean, unlike the string fields
         * around it.
         */
        @SerializedName("copyable")
        public boolean copyable;
        @SerializedName("title")
        public String title;
        @SerializedName("value")
        public String value;
    }
}
