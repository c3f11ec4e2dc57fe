/*
 * Holds the server's answer for the dealer work page as plain fields, with one nested class per
 * block. Gson fills it: under its default naming, each private field is read from the JSON key
 * with the same spelling, and inviteInfo is the only field renamed through SerializedName. A key
 * that is absent from the answer leaves its object or list null and its boolean false, so readers
 * must check before use. The only logic is MakerSmallOrderItemBean.getValStr, which turns an empty
 * or missing count into 0.
 */
package com.dralabex.makermodule.work.index.bean.data;

import com.dralabex.common.bean.ShareInviteInfoBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.makermodule.home.bean.data.MakerHomeDealerAgreementBean;
import com.dralabex.makermodule.home.bean.data.MakerHomeDegradeBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 创客工作台数据 (dealer centre): the header with assets and team, the dealer shop orders, banners,
 * tools, purchase suggestions, the invite block and the tips.
 */
public class MakerWorkData {
    /**
     * 邀请送分享好礼
     */
    @SerializedName("invite_info")
    public ShareInviteInfoBean inviteInfo;
    /**
     * Field names keep the server's snake_case because they carry no SerializedName, so they must
     * match the JSON keys to be filled.
     */
    private String avatar;
    private String invite_code;
    /**
     * The count arrives as a String and is stored unparsed; callers convert it if they need a
     * number.
     */
    private String will_degrade_count;
    /**
     * Degrade and take tips share the TipsBean type from the home module, so both warnings have
     * the same shape.
     */
    private MakerHomeDegradeBean.TipsBean degrade_tips;
    private MakerHomeDegradeBean.TipsBean take_tips;
    /**
     * rule_target, order_tips, asserts, team, dealer_shop and purchase_suggest have getters but no
     * setters, so only deserialization fills them.
     */
    private String rule_target;
    private String order_tips;
    /**
     * The key is spelled asserts, and the field must keep that spelling to be read.
     */
    private MakerWorkAssertsBean asserts;
    /**
     * Team cells use the same MakerSmallItemBean as asset cells, so each one also carries a
     * target, a tab, a lock flag and a pop.
     */
    private List<MakerSmallItemBean> team;
    private MakerWorkDealerShopBean dealer_shop;
    /**
     * Banner entries share BannerNewItemBean with the ads under each tool tab.
     */
    private List<BannerNewItemBean> banner;
    private List<MakerWorkToolsBean> tools;
    private MakerWorkPurchaseBean purchase_suggest;
    private MakerHomeDealerAgreementBean dealer_agreement;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getWill_degrade_count() {
        return will_degrade_count;
    }

    public void setWill_degrade_count(String will_degrade_count) {
        this.will_degrade_count = will_degrade_count;
    }

    public MakerHomeDegradeBean.TipsBean getDegrade_tips() {
        return degrade_tips;
    }

    public void setDegrade_tips(MakerHomeDegradeBean.TipsBean degrade_tips) {
        this.degrade_tips = degrade_tips;
    }

    public MakerHomeDegradeBean.TipsBean getTake_tips() {
        return take_tips;
    }

    public void setTake_tips(MakerHomeDegradeBean.TipsBean take_tips) {
        this.take_tips = take_tips;
    }

    public String getRule_target() {
        return rule_target;
    }

    public String getOrder_tips() {
        return order_tips;
    }

    public MakerWorkAssertsBean getAsserts() {
        return asserts;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object; it is
     * null when the answer has no team.
     */
    public List<MakerSmallItemBean> getTeam() {
        return team;
    }

    public MakerWorkDealerShopBean getDealer_shop() {
        return dealer_shop;
    }

    public List<BannerNewItemBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerNewItemBean> banner) {
        this.banner = banner;
    }

    public List<MakerWorkToolsBean> getTools() {
        return tools;
    }

    public void setTools(List<MakerWorkToolsBean> tools) {
        this.tools = tools;
    }

    public MakerWorkPurchaseBean getPurchase_suggest() {
        return purchase_suggest;
    }

    public MakerHomeDealerAgreementBean getDealer_agreement() {
        return dealer_agreement;
    }

    public void setDealer_agreement(MakerHomeDealerAgreementBean dealer_agreement) {
        this.dealer_agreement = dealer_agreement;
    }

    /**
     * 资产: this month's and the total sales, income and orders, one grid cell each.
     */
    public static class MakerWorkAssertsBean {
        /**
         * Each of the six cells is a full MakerSmallItemBean, with its own target and lock state.
         */
        private MakerSmallItemBean month_sales_money;
        private MakerSmallItemBean month_income;
        private MakerSmallItemBean month_orders;
        private MakerSmallItemBean total_sales_money;
        private MakerSmallItemBean total_income;
        private MakerSmallItemBean total_orders;

        public MakerSmallItemBean getMonth_sales_money() {
            return month_sales_money;
        }

        public MakerSmallItemBean getMonth_income() {
            return month_income;
        }

        public MakerSmallItemBean getMonth_orders() {
            return month_orders;
        }

        public MakerSmallItemBean getTotal_sales_money() {
            return total_sales_money;
        }

        public MakerSmallItemBean getTotal_income() {
            return total_income;
        }

        /**
         * total_income is the only asset cell with a setter, so it is the one a caller can replace
         * after parsing.
         */
        public void setTotal_income(MakerSmallItemBean total_income) {
            this.total_income = total_income;
        }

        public MakerSmallItemBean getTotal_orders() {
            return total_orders;
        }

    }

    /**
     * One asset or team cell: title and value, the page it opens (target, tab), whether it is
     * locked, and the pop shown instead of opening when show_pop is set.
     */
    public static class MakerSmallItemBean {
        /**
         * title and val are both text; val is not defaulted here, unlike the order counts, which
         * have getValStr.
         */
        private String title;
        private String val;
        private String target;
        private String tab;
        /**
         * Both flags default to false when their keys are missing, so such a cell reads as
         * unlocked with no pop.
         */
        private boolean is_locked;
        private boolean show_pop;
        /**
         * pop is filled on its own and nothing here links it to show_pop, so it may be null
         * whatever that flag says.
         */
        private MakerWorkPopBean pop;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getTab() {
            return tab;
        }

        public void setTab(String tab) {
            this.tab = tab;
        }

        public boolean isIs_locked() {
            return is_locked;
        }

        public boolean isShow_pop() {
            return show_pop;
        }

        public MakerWorkPopBean getPop() {
            return pop;
        }

    }

    /**
     * Title and text of the pop a locked entry shows.
     */
    public static class MakerWorkPopBean {
        private String title;
        private String text;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * 店铺订单: counts per order status and the auto-order line.
     */
    public static class MakerWorkDealerShopBean {
        /**
         * Each status count is null when its key is absent, so it needs a null check before
         * getValStr is called on it.
         */
        private MakerSmallOrderItemBean paid;
        private MakerSmallOrderItemBean pending;
        private MakerSmallOrderItemBean shipped;
        private MakerSmallOrderItemBean wait_approve;
        /**
         * The auto-order line uses the same type as the four status counts, so getValStr also
         * works on it.
         */
        private MakerSmallOrderItemBean auto_order_info;

        public MakerSmallOrderItemBean getPaid() {
            return paid;
        }

        public void setPaid(MakerSmallOrderItemBean paid) {
            this.paid = paid;
        }

        public MakerSmallOrderItemBean getPending() {
            return pending;
        }

        public MakerSmallOrderItemBean getShipped() {
            return shipped;
        }

        public MakerSmallOrderItemBean getWait_approve() {
            return wait_approve;
        }

        public MakerSmallOrderItemBean getAuto_order_info() {
            return auto_order_info;
        }

        public void setAuto_order_info(MakerSmallOrderItemBean auto_order_info) {
            this.auto_order_info = auto_order_info;
        }
    }

    /**
     * One order count: caption, numeric value and, for the auto-order line, its right-hand title.
     */
    public static class MakerSmallOrderItemBean {
        private String title;
        /**
         * The count stays text, and getValStr passes any non-empty value through unchanged.
         */
        private String val;
        private String right_title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getRight_title() {
            return right_title;
        }

        public void setRight_title(String right_title) {
            this.right_title = right_title;
        }

        /**
         * The count as the cell shows it; a missing value shows as 0.
         */
        public String getValStr() {
            // Null and "" both return "0", while "7" returns "7"; a value made of spaces is
            // non-empty, so it is returned as is.
            return val != null && val.length() > 0 ? val : "0";
        }
    }

    /**
     * One tool tab: its icon and title, and the ads listed under it.
     */
    public static class MakerWorkToolsBean {
        private String icon;
        private String title;
        /**
         * May be null or empty when the tab has no ads; the getter returns the stored list as is.
         */
        private List<BannerNewItemBean> ads;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<BannerNewItemBean> getAds() {
            return ads;
        }

        public void setAds(List<BannerNewItemBean> ads) {
            this.ads = ads;
        }
    }

    /**
     * 进货推荐: shown only when is_show is set.
     */
    public static class MakerWorkPurchaseBean {
        /**
         * A missing is_show parses as false, so a block absent from the answer counts as hidden.
         */
        private boolean is_show;
        private String title;
        private String sub_title;
        /**
         * list can be null or empty even when is_show is true, because nothing here checks the two
         * against each other.
         */
        private List<ProductMessage> list;

        public boolean isIs_show() {
            return is_show;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public List<ProductMessage> getList() {
            return list;
        }

        public void setList(List<ProductMessage> list) {
            this.list = list;
        }
    }
}
