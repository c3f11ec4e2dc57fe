/*
 * Gathers the data for one product specification: a price and an image, a grand_total_num, two
 * ready-made texts, the attribute groups, a list of step prices and the child products. Nothing
 * here relates child_products to attribute options or to step_prices, so any matching between them
 * is left to callers. Every list is stored as given and stays null until it is set.
 */
package com.dralabex.baselibrary.bean.goods;

import com.dralabex.baselibrary.bean.purchase.StepPricesItemBean;
import java.io.Serializable;
import java.util.List;

public class ProductSpecificationData implements Serializable {
    private String price;
    private String image;
    /**
     * grand_total_num is text, so a numeric total needs parsing, and a null value has to be
     * handled first.
     */
    private String grand_total_num;
    private String sale_tip_text;
    /**
     * more_step_price_text is a ready-made string kept apart from step_prices; nothing keeps the
     * two consistent.
     */
    private String more_step_price_text;
    private List<CommodityAttribute> attributes;
    /**
     * Each step is a StepPricesItemBean from the purchase package, so that type's fields define
     * what a price step holds.
     */
    private List<StepPricesItemBean> step_prices;
    private List<ChildProductMessage> child_products;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGrand_total_num() {
        return grand_total_num;
    }

    public void setGrand_total_num(String grand_total_num) {
        this.grand_total_num = grand_total_num;
    }

    public String getSale_tip_text() {
        return sale_tip_text;
    }

    public void setSale_tip_text(String sale_tip_text) {
        this.sale_tip_text = sale_tip_text;
    }

    public String getMore_step_price_text() {
        return more_step_price_text;
    }

    public void setMore_step_price_text(String more_step_price_text) {
        this.more_step_price_text = more_step_price_text;
    }

    public List<CommodityAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<CommodityAttribute> attributes) {
        this.attributes = attributes;
    }

    public List<StepPricesItemBean> getStep_prices() {
        return step_prices;
    }

    public void setStep_prices(List<StepPricesItemBean> step_prices) {
        this.step_prices = step_prices;
    }

    public List<ChildProductMessage> getChild_products() {
        return child_products;
    }

    public void setChild_products(List<ChildProductMessage> child_products) {
        this.child_products = child_products;
    }
}
