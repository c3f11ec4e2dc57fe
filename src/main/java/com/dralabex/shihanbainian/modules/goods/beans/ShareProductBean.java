/*
 * Holds the text and price strings used to build a product share, on top of whatever SShareData
 * carries. Every value is an unparsed String, so prices and tags arrive exactly as the caller
 * formatted them, and nothing is checked or converted. The constructors fill only price and type
 * fields; title, link, image and subtitle stay null until their setters run. Each getter and
 * setter reads or writes one field directly, with no copying or trimming.
 */
package com.dralabex.shihanbainian.modules.goods.beans;

import com.dralabex.shihanbainian.modules.bridge.SShareData;

public class ShareProductBean extends SShareData {
    /**
     * Title text for the share; only setSh_share_title sets it, and no constructor fills it.
     */
    private String sh_share_title;
    //分享后跳转的链接
    private String sh_url;
    //分享图片
    private String sh_share_image;
    /**
     * Subtitle shown under the title; like the title, link and image, it starts null in every
     * constructor.
     */
    private String sh_sub_title;
    //售卖价格
    private String sh_show_price;
    //积分价格
    private String sh_integral_price;
    //市场价标识
    private String sh_market_price_tag;
    //市场价格
    private String sh_market_price;
    //底价标识
    private String sh_base_price_tag;
    //每日价格
    private String sh_daily_price;
    //活动价标识
    private String sh_activity_price_tag;
    /**
     * 商品类型
     */
    private String sh_product_type;

    /**
     * Leaves every field null, for callers that fill the bean through setters.
     */
    public ShareProductBean() {
    }

    /**
     * Fills all eight price, tag and type fields in the given order; the share title, link, image
     * and subtitle are not set here. Arguments are stored as given, so a null argument leaves that
     * field null.
     */
    public ShareProductBean(String sh_show_price, String sh_integral_price, String sh_market_price_tag, String sh_market_price, String sh_base_price_tag, String sh_daily_price, String sh_activity_price_tag, String sh_product_type) {
        this.sh_show_price = sh_show_price;
        this.sh_integral_price = sh_integral_price;
        this.sh_market_price_tag = sh_market_price_tag;
        this.sh_market_price = sh_market_price;
        this.sh_base_price_tag = sh_base_price_tag;
        this.sh_daily_price = sh_daily_price;
        this.sh_activity_price_tag = sh_activity_price_tag;
        this.sh_product_type = sh_product_type;
    }

    /**
     * Short form for the four values without tags: the market, base and activity tags and the
     * daily price stay null, so any reader of those fields must handle null.
     */
    public ShareProductBean(String sh_show_price, String sh_integral_price, String sh_market_price, String sh_product_type) {
        this.sh_show_price = sh_show_price;
        this.sh_integral_price = sh_integral_price;
        this.sh_market_price = sh_market_price;
        this.sh_product_type = sh_product_type;
    }


    public String getSh_share_title() {
        return sh_share_title;
    }

    public void setSh_share_title(String sh_share_title) {
        this.sh_share_title = sh_share_title;
    }

    public String getSh_url() {
        return sh_url;
    }

    public void setSh_url(String sh_url) {
        this.sh_url = sh_url;
    }

    public String getSh_share_image() {
        return sh_share_image;
    }

    public void setSh_share_image(String sh_share_image) {
        this.sh_share_image = sh_share_image;
    }

    public String getSh_sub_title() {
        return sh_sub_title;
    }

    public void setSh_sub_title(String sh_sub_title) {
        this.sh_sub_title = sh_sub_title;
    }

    public String getSh_show_price() {
        return sh_show_price;
    }

    public void setSh_show_price(String sh_show_price) {
        this.sh_show_price = sh_show_price;
    }

    public String getSh_integral_price() {
        return sh_integral_price;
    }

    public void setSh_integral_price(String sh_integral_price) {
        this.sh_integral_price = sh_integral_price;
    }

    public String getSh_market_price_tag() {
        return sh_market_price_tag;
    }

    public void setSh_market_price_tag(String sh_market_price_tag) {
        this.sh_market_price_tag = sh_market_price_tag;
    }

    public String getSh_market_price() {
        return sh_market_price;
    }

    public void setSh_market_price(String sh_market_price) {
        this.sh_market_price = sh_market_price;
    }

    public String getSh_base_price_tag() {
        return sh_base_price_tag;
    }

    public void setSh_base_price_tag(String sh_base_price_tag) {
        this.sh_base_price_tag = sh_base_price_tag;
    }

    public String getSh_daily_price() {
        return sh_daily_price;
    }

    public void setSh_daily_price(String sh_daily_price) {
        this.sh_daily_price = sh_daily_price;
    }

    public String getSh_activity_price_tag() {
        return sh_activity_price_tag;
    }

    public void setSh_activity_price_tag(String sh_activity_price_tag) {
        this.sh_activity_price_tag = sh_activity_price_tag;
    }

    public String getSh_product_type() {
        return sh_product_type;
    }

    public void setSh_product_type(String sh_product_type) {
        this.sh_product_type = sh_product_type;
    }
}
