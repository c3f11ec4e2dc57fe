/*
 * Extends CommonBaseBean with a data object whose Gson @SerializedName keys map JSON names such as
 * can_continue onto camelCase fields.
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class CheckRefundBean extends CommonBaseBean {

    @SerializedName("data")
    public RefundBean data;

    public class RefundBean {

        @SerializedName("title")
        public String title;

        /**
         * A primitive boolean, so it stays false when nothing assigns it.
         */
        @SerializedName("can_continue")
        public boolean canContinue;

        @SerializedName("prize_name")
        public String prizeName;

        @SerializedName("message")
        public String message;


    }
}
