/*
 * Holds a storefront page: seller and dealer info, coupons, a page of products with a hasMore
 * flag, two recommendation groups, category navs, a favorite flag and a commission flag. Fields
 * use snake_case names directly with no annotations. Every getter returns its field unchanged,
 * except getShow_commission, which turns null into an empty string.
 */
package com.dralabex.shihanbainian.modules.shop.beans;

import android.text.TextUtils;

import com.dralabex.commonbean.product.ProductMessage;

import java.util.List;

public class StoreBean {
    private SellerBean seller;
    /**
     * Paging flag for products; false means no further page to load.
     */
    private boolean has_more;
    private List<StoreCouponBean> available_coupon_group;
    private List<ProductMessage> products;
    private StoreRecommendGroupBean fast_buy_goods;         //疾效推荐
    private StoreRecommendGroupBean hot_recommend_group;    //热销推荐
    /**
     * Kept as a string, not a boolean, so callers compare text to decide the favorite state.
     */
    private String is_favorite;                             // 是否已收藏
    private String on_sale_title;                             // 在售商品
    private List<StoreClassifyGroupBean> navs;
    private String show_commission;
    /** 是/否代理商 */
    private String is_dealer;
    /** 代理商信息 */
    private SellerBean dealer_info;

    public String getIs_dealer() {
        return is_dealer;
    }

    public void setIs_dealer(String is_dealer) {
        this.is_dealer = is_dealer;
    }

    public SellerBean getDealer_info() {
        return dealer_info;
    }

    public void setDealer_info(SellerBean dealer_info) {
        this.dealer_info = dealer_info;
    }

    /**
     * Returns "" for both null and empty, so callers can compare or display it without a null
     * check. For example, an absent value gives "" rather than null.
     */
    public String getShow_commission() {
        return TextUtils.isEmpty(show_commission) ? "": show_commission;
    }

    public void setShow_commission(String show_commission) {
        this.show_commission = show_commission;
    }

    public List<StoreClassifyGroupBean> getNavs() {
        return navs;
    }

    public void setNavs(List<StoreClassifyGroupBean> navs) {
        this.navs = navs;
    }

    public String getOn_sale_title() {
        return on_sale_title;
    }

    public void setOn_sale_title(String on_sale_title) {
        this.on_sale_title = on_sale_title;
    }

    public String getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
    }

    public SellerBean getSeller() {
        return seller;
    }

    public void setSeller(SellerBean seller) {
        this.seller = seller;
    }

    /**
     * Uses the "is" prefix for a boolean, matching the field name has_more.
     */
    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<StoreCouponBean> getAvailable_coupon_group() {
        return available_coupon_group;
    }

    public void setAvailable_coupon_group(List<StoreCouponBean> available_coupon_group) {
        this.available_coupon_group = available_coupon_group;
    }

    public List<ProductMessage> getProducts() {
        return products;
    }

    public void setProducts(List<ProductMessage> products) {
        this.products = products;
    }

    public StoreRecommendGroupBean getFast_buy_goods() {
        return fast_buy_goods;
    }

    public void setFast_buy_goods(StoreRecommendGroupBean fast_buy_goods) {
        this.fast_buy_goods = fast_buy_goods;
    }

    public StoreRecommendGroupBean getHot_recommend_group() {
        return hot_recommend_group;
    }

    public void setHot_recommend_group(StoreRecommendGroupBean hot_recommend_group) {
        this.hot_recommend_group = hot_recommend_group;
    }

}
