/*
 * Holder of a store's header data: seven private fields with a getter and setter each, plus the
 * nested badge type. No method checks or converts a value, so every getter returns what its setter
 * was given, or null (false for is_dealer) before that.
 */
package com.dralabex.shihanbainian.modules.shop.beans;

/**
 * A store (seller or dealer) as its page header shows it. is_dealer is set by the page, not read from the reply; shop_type "2" is an overseas store.
 */
public class SellerBean {

    private String name;
    private String logo;
    private String banner;
    private String desc;
    /**
     * Kept as text, so an overseas check is a string comparison such as
     * "2".equals(getShop_type()), which also copes with null.
     */
    private String shop_type;
    /**
     * False until the page sets it. The boolean getter is named isIs_dealer after the field.
     */
    private boolean is_dealer;
    /**
     * Null until a badge is set, so callers that read its title or colours must check it first.
     */
    private ShopIconBean shop_icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public boolean isIs_dealer() {
        return is_dealer;
    }

    public void setIs_dealer(boolean is_dealer) {
        this.is_dealer = is_dealer;
    }

    public ShopIconBean getShop_icon() {
        return shop_icon;
    }

    public void setShop_icon(ShopIconBean shop_icon) {
        this.shop_icon = shop_icon;
    }

    /**
     * The store's badge: title, icon and the two colours ("#RRGGBB") of its gradient background.
     */
    public static class ShopIconBean {
        private String title;
        private String pre_icon;
        /**
         * The header and footer colours are the two ends of the badge gradient, kept as text such
         * as "#FF5500". Nothing here parses them.
         */
        private String bg_header_color;
        private String bg_footer_color;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPre_icon() {
            return pre_icon;
        }

        public void setPre_icon(String pre_icon) {
            this.pre_icon = pre_icon;
        }

        public String getBg_header_color() {
            return bg_header_color;
        }

        public void setBg_header_color(String bg_header_color) {
            this.bg_header_color = bg_header_color;
        }

        public String getBg_footer_color() {
            return bg_footer_color;
        }

        public void setBg_footer_color(String bg_footer_color) {
            this.bg_footer_color = bg_footer_color;
        }
    }

}
