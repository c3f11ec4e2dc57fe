package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean;

/**
 * Share content of a gift coupon event: title (name), text, picture and the page it opens.
 */
public class GiftCouponShareBean {
    private String name;
    private String content;
    private String image;
    private String path;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getImage() {
        return image;
    }

    public String getPath() {
        return path;
    }
}
