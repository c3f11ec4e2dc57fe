/*
 * Product summary with an id, an image, a title, several display texts (gift, grand, share and
 * next price description), a price string and an is_combination flag. Every value except the flag
 * is a string that may be null when never set; the flag defaults to false.
 */
package com.dralabex.baselibrary.bean.purchase;

import java.io.Serializable;

public class PurchaseProductBean implements Serializable {
    private String product_id;
    private String image;
    private String gift_text;
    /**
     * Its getter is isIs_combination, so bean tools that derive property names from accessors see
     * the property as is_combination, matching the field.
     */
    private boolean is_combination;
    private String title;
    private String grand_text;
    private String share_text;
    private String next_price_desc;
    /**
     * Kept as text, so for example "99.00" stays "99.00". Any arithmetic needs a parse first,
     * which throws on null or non-numeric text.
     */
    private String price;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGift_text() {
        return gift_text;
    }

    public void setGift_text(String gift_text) {
        this.gift_text = gift_text;
    }

    public boolean isIs_combination() {
        return is_combination;
    }

    public void setIs_combination(boolean is_combination) {
        this.is_combination = is_combination;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGrand_text() {
        return grand_text;
    }

    public void setGrand_text(String grand_text) {
        this.grand_text = grand_text;
    }

    public String getShare_text() {
        return share_text;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public String getNext_price_desc() {
        return next_price_desc;
    }

    public void setNext_price_desc(String next_price_desc) {
        this.next_price_desc = next_price_desc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
