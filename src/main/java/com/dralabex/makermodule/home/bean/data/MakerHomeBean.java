/*
 * Plain data holder for the whole home response. Each section of the page is a separate field with
 * its own getter and setter, and nothing is derived or checked here. Any section absent from the
 * data stays null, so callers must test each getter before using it. The degrade and take notices
 * are kept as two bare TipsBean values; MakerHomeDegradeBean's two-argument constructor can pair
 * them when one object is needed.
 */
package com.dralabex.makermodule.home.bean.data;

import com.dralabex.commonbean.banner.BannerNewBean;

public class MakerHomeBean {

    /**
     * customer_id : 经销商id
     * banner : 顶部bannerList
     * diamonds : 広告位
     * welfare_area : 福利专区
     * promotion_tools_area : 推广工具区
     * high_commission_area : 高佣营销区
     * dealer_agreement : 经销商协议
     * degrade_tips : 降级提醒
     */

    private String customer_id;
    /**
     * The banner and diamonds slots share the BannerNewBean type, so the same banner types serve
     * both.
     */
    private BannerNewBean banner;
    private BannerNewBean diamonds;
    /**
     * List entries do not hold this raw type directly. MakerHomeAdapterBean.welfareArea is a
     * MakerHomeWelfareLocalBean, which exposes getWelfare_area() together with the row and image
     * heights that the provider uses.
     */
    private MakerHomeWelfareAreaBean welfare_area;
    private MakerHomePromotionToolsAreaBean promotion_tools_area;
    private MakerHomeCommissionAreaBean high_commission_area;
    private MakerHomeDealerAgreementBean dealer_agreement;
    /**
     * The degrade and take notices share TipsBean. The take notice also uses countdown_day and
     * countdown_cycle, which stay 0 when missing.
     */
    private MakerHomeDegradeBean.TipsBean degrade_tips;
    private MakerHomeDegradeBean.TipsBean take_tips;

    /**
     * The customer id is kept as a string and never parsed to a number.
     */
    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public BannerNewBean getBanner() {
        return banner;
    }

    public void setBanner(BannerNewBean banner) {
        this.banner = banner;
    }

    public BannerNewBean getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(BannerNewBean diamonds) {
        this.diamonds = diamonds;
    }

    public MakerHomeWelfareAreaBean getWelfare_area() {
        return welfare_area;
    }

    public void setWelfare_area(MakerHomeWelfareAreaBean welfare_area) {
        this.welfare_area = welfare_area;
    }

    public MakerHomePromotionToolsAreaBean getPromotion_tools_area() {
        return promotion_tools_area;
    }

    public void setPromotion_tools_area(MakerHomePromotionToolsAreaBean promotion_tools_area) {
        this.promotion_tools_area = promotion_tools_area;
    }

    public MakerHomeCommissionAreaBean getHigh_commission_area() {
        return high_commission_area;
    }

    public void setHigh_commission_area(MakerHomeCommissionAreaBean high_commission_area) {
        this.high_commission_area = high_commission_area;
    }

    public MakerHomeDealerAgreementBean getDealer_agreement() {
        return dealer_agreement;
    }

    public void setDealer_agreement(MakerHomeDealerAgreementBean dealer_agreement) {
        this.dealer_agreement = dealer_agreement;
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
}
