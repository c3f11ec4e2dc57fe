/*
 * Describes a paged coupon-list response for Gson. The @SerializedName keys fix which JSON names
 * fill each field, so Java names can change without changing the binding. The payload nests a
 * DataBean holding the list, a more-pages flag and a page number. Each list entry is a CouponBean
 * of String fields plus an unannotated isExpanded flag.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 优惠券实体
 */
public class NewCouponBean extends CommonBaseBean {

    @SerializedName("data")
    public DataBean data;

    /**
     * This is a non-static inner class, so creating one in code needs an enclosing NewCouponBean,
     * as in outer.new DataBean().
     */
    public class DataBean {

        /**
         * CouponBean here resolves to the inner class below, not the top-level CouponBean in this
         * package.
         */
        @SerializedName("coupon_list")
        public List<CouponBean> couponList;
        @SerializedName("has_more")
        public boolean hasMore;
        @SerializedName("page")
        public int page;


    }

    /**
     * This is also non-static, so building one directly needs an enclosing NewCouponBean instance.
     */
    public class CouponBean {

        @SerializedName("id")
        public String id;
        @SerializedName("discount_amount")
        public String discountAmount;
        @SerializedName("num")
        public String num;
        @SerializedName("sub_name")
        public String subName;
        @SerializedName("end_at")
        public String endAt;
        @SerializedName("font_status")
        public String fontStatus;
        @SerializedName("start_at")
        public String startAt;
        @SerializedName("simple_action")
        public String simpleAction;
        @SerializedName("name")
        public String name;
        @SerializedName("font_coupon_desc")
        public String fontCouponDesc;
        @SerializedName("count")
        public String count;
        @SerializedName("use_num")
        public String useNum;
        @SerializedName("conpon_desc")
        public String conponDesc;
        @SerializedName("redirect_id")
        public String redirectId;
        @SerializedName("redirect_attribute")
        public String redirectAttribute;
        @SerializedName("valid_days")
        public String validDays;
        @SerializedName("detail_desc")
        public String detailDesc;
        public boolean isExpanded;

    }
}
