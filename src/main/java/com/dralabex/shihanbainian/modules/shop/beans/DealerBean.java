/*
 * Holds the dealer home screen's response, mapped from JSON by Gson through each field's
 * @SerializedName key. The top level groups the header text, invite poster, shop identity, order
 * counters, auto-shipping summary, tool groups and notices. Tool groups and notices both reuse
 * DealerItemBean, so one item type serves the grid cells and the notice rows.
 */
package com.dralabex.shihanbainian.modules.shop.beans;

import com.dralabex.common.bean.ShareInviteInfoBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DealerBean {

    // 顶部文案
    @SerializedName("top_text")
    public String topText;

    // 邀请海报
    @SerializedName("invite_info")
    public ShareInviteInfoBean inviteInfo;

    // 店铺信息
    @SerializedName("shop_info")
    public ShopInfoBean shopInfo;

    // 订单数量
    @SerializedName("order_sum_info")
    public OrderSumInfoBean orderSumInfo;

    // 自动发货
    @SerializedName("auto_order_info")
    public AutoOrderInfoBean autoOrderInfo;

    // 营销工具组列表
    @SerializedName("tools_adv")
    public List<ToolsAdvBean> toolsAdv;

    // 公告item列表
    @SerializedName("notice_adv")
    public List<DealerItemBean> noticeAdv;


    /**
     * Name and logo shown for the dealer's own shop; either may be null when the key is absent.
     */
    public static class ShopInfoBean {

        // logo图标
        @SerializedName("logo")
        public String logo;

        // 店铺名称
        @SerializedName("name")
        public String name;

    }

    /**
     * Order counts per stage, kept as strings, so a caller needing arithmetic must parse them and
     * handle null or non-numeric text.
     */
    public static class OrderSumInfoBean {

        // 待付款数量
        @SerializedName("paying_order_sum")
        public String payingOrderSum;

        // 待发货数量
        @SerializedName("paid_order_sum")
        public String paidOrderSum;

        // 待收货数量
        @SerializedName("shipping_order_sum")
        public String shippingOrderSum;

        // 售后数量
        @SerializedName("after_sale_order_sum")
        public String afterSaleOrderSum;

    }

    /**
     * Auto-shipping card: a count kept as a string, plus left title, subtitle and right-side text
     * for display.
     */
    public static class AutoOrderInfoBean {

        // 自动发货数量
        @SerializedName("auto_order_num")
        public String autoOrderNum;

        // 标题
        @SerializedName("left_title")
        public String leftTitle;

        // 子标题
        @SerializedName("left_sub_title")
        public String leftSubTitle;

        // 右侧文案
        @SerializedName("right_title")
        public String rightTitle;

    }

    /**
     * One titled tool group; its items list holds DealerItemBean entries, the same type used for
     * noticeAdv, so one item renderer can serve both.
     */
    public static class ToolsAdvBean {

        // 副标题
        @SerializedName("sub_title")
        public String subTitle;

        // 标题
        @SerializedName("title")
        public String title;

        // item条目列表
        @SerializedName("items")
        public List<DealerItemBean> items;

    }
}
