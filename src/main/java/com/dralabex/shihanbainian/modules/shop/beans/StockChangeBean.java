package com.dralabex.shihanbainian.modules.shop.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds one page of stock change records plus the filter options and stock totals. The totals are
 * strings. hasMore tells the caller whether to request another page. Each filter pairs a default
 * choice with its full option list. Each change row carries a redirect type and parameters so a
 * tap can open the related order or refund.
 */
public class StockChangeBean {

    @SerializedName("total_stock")
    public String totalStock;

    @SerializedName("home_stock")
    public String homeStock;

    @SerializedName("store_stock")
    public String storeStock;

    /**
     * False when the key is absent, which a pager would treat as the last page.
     */
    @SerializedName("has_more")
    public boolean hasMore;

    @SerializedName("search_select")
    public SearchSelectBean searchSelect;

    @SerializedName("change_list")
    public List<ChangeBean> changeList;

    /**
     * Holds four independent filters: stock type, spec, time range and change type. They share one
     * shape, so a single picker can render any of them.
     */
    public static class SearchSelectBean {

        @SerializedName("stock_type")
        public specBean stockType;

        @SerializedName("spec")
        public specBean spec;

        @SerializedName("time_type")
        public specBean timeType;

        @SerializedName("change_type")
        public specBean changeType;

        /**
         * A filter's default choice and its full list of options; the default is a separate
         * object, not an index into the list.
         */
        public static class specBean {

            @SerializedName("select_default")
            public defaultBean defaultBean;

            @SerializedName("list")
            public List<defaultBean> list;

            public static class defaultBean {

                @SerializedName("title")
                public String title;

                @SerializedName("value")
                public String value;

                /**
                 * Has no serialized key, so it is local selection state for a picker; it starts
                 * false and must be set in code to mark the chosen option.
                 */
                public boolean isCheck = false;
            }
        }
    }

    /**
     * One stock movement: its title, reason, spec, signed or unsigned change count, time and the
     * related order. All of these are strings taken as given.
     */
    public static class ChangeBean {

        @SerializedName("title")
        public String title;

        @SerializedName("reason_title")
        public String reasonTitle;

        @SerializedName("reason_desc")
        public String reasonDesc;

        // 订单重定向类型
        @SerializedName("redirect_type")
        public String redirectType;

        // 订单跳转，订单id，订单编号等
        @SerializedName("redirect_params")
        public ParamsBean redirectParams;

        @SerializedName("stock_type")
        public String stockType;

        @SerializedName("stock_type_title")
        public String stockTypeTitle;

        @SerializedName("spec")
        public String spec;

        @SerializedName("change_count")
        public String changeCount;

        @SerializedName("change_time")
        public String changeTime;

        @SerializedName("order_id")
        public String orderId;

        @SerializedName("biz_no")
        public String bizNo;

        /**
         * Only some fields are filled, depending on redirectType; an order jump needs orderId or
         * orderNo, while a refund jump needs refundNo.
         */
        public static class ParamsBean {

            // 订单id
            @SerializedName("order_id")
            public String orderId;

            // 订单编号
            @SerializedName("order_no")
            public String orderNo;

            // 订单商品id
            @SerializedName("order_product_id")
            public String orderProductId;

            // 退货单编号
            @SerializedName("refund_no")
            public String refundNo;

        }
    }
}
