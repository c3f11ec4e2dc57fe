package com.dralabex.shihanbainian.modules.shop.beans;

import com.dralabex.commonbean.product.PriceObjBean;

/**
 * Holds one recommended product card: id, titles, image, a countdown and end time, several prices,
 * commission and dealer tag price. All prices are strings, so formatting or comparing them needs
 * parsing.
 */
public class StoreRecommendBean {
    private String product_id;
    private String title; // 商品标题
    private String sub_title;   //统一后台配置的——副标题
    private String image;
    /**
     * Countdown and end time are strings; any timer must parse them and handle null or malformed
     * text.
     */
    private String countdown ;//疾效推荐倒计时时间
    private String event_end_at ;//商品下架时间

    /**
     * A fixed price and a market price; a card may show the market price struck through beside the
     * fixed price, but nothing here enforces any order between them.
     */
    private String show_price; // 商品一口价
    private String line_price; // 市场价

    private String commission; // 可赚佣金

    /** 代理吊牌价 */
    private String vip_price;
    /** 是否显示代理吊牌价 */
    private boolean show_vip_price;
    /** 价格对象 */
    private PriceObjBean price_object;

    public PriceObjBean getPrice_object() {
        return price_object;
    }

    public void setPrice_object(PriceObjBean price_object) {
        this.price_object = price_object;
    }

    public String getVip_price() {
        return vip_price;
    }

    public void setVip_price(String vip_price) {
        this.vip_price = vip_price;
    }

    public boolean isShow_vip_price() {
        return show_vip_price;
    }

    public void setShow_vip_price(boolean show_vip_price) {
        this.show_vip_price = show_vip_price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCountdown() {
        return countdown;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public String getEvent_end_at() {
        return event_end_at;
    }

    public void setEvent_end_at(String event_end_at) {
        this.event_end_at = event_end_at;
    }

    public String getShow_price() {
        return show_price;
    }

    public void setShow_price(String show_price) {
        this.show_price = show_price;
    }

    public String getLine_price() {
        return line_price;
    }

    public void setLine_price(String line_price) {
        this.line_price = line_price;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }
}
