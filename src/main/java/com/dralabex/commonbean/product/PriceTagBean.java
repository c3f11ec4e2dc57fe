/*
 * Holds seven optional label strings tied to a product's price, commission and deduction values.
 * Every accessor returns or stores its field unchanged, so an unset tag reads as null, unlike the
 * type getters of PriceObjBean that turn null into an empty string; callers must null-check before
 * display. ProductMessage holds one of these as price_tag and exposes it through two getter names.
 */
package com.dralabex.commonbean.product;

public class PriceTagBean {
    private String activity_price_tag;
    private String base_price_tag;
    private String market_price_tag;
    /**
     * commission_tag and double_commission_tag are separate strings; nothing here derives one from
     * the other or keeps them in step.
     */
    private String commission_tag;
    private String coupon_price_tag;
    private String double_commission_tag;
    private String deduction_rate_tag;// 抵扣比例标签

    public String getActivity_price_tag() {
        return activity_price_tag;
    }

    public void setActivity_price_tag(String activity_price_tag) {
        this.activity_price_tag = activity_price_tag;
    }

    public String getBase_price_tag() {
        return base_price_tag;
    }

    public void setBase_price_tag(String base_price_tag) {
        this.base_price_tag = base_price_tag;
    }

    public String getMarket_price_tag() {
        return market_price_tag;
    }

    public void setMarket_price_tag(String market_price_tag) {
        this.market_price_tag = market_price_tag;
    }

    public String getCoupon_price_tag() {
        return coupon_price_tag;
    }

    public void setCoupon_price_tag(String coupon_price_tag) {
        this.coupon_price_tag = coupon_price_tag;
    }

    public String getCommission_tag() {
        return commission_tag;
    }

    public void setCommission_tag(String commission_tag) {
        this.commission_tag = commission_tag;
    }

    public String getDouble_commission_tag() {
        return double_commission_tag;
    }

    public void setDouble_commission_tag(String double_commission_tag) {
        this.double_commission_tag = double_commission_tag;
    }

    public String getDeduction_rate_tag() {
        return deduction_rate_tag;
    }

    public void setDeduction_rate_tag(String deduction_rate_tag) {
        this.deduction_rate_tag = deduction_rate_tag;
    }

}
