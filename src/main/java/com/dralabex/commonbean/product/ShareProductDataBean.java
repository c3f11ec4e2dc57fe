/*
 * Carries a product's share data as plain strings plus one nested share card. Nothing here assigns
 * the fields, so each getter returns null until the object is filled from outside, and no number
 * is parsed or checked.
 */
package com.dralabex.commonbean.product;

/**
 * Share data of a product: its type, commissions (as text) and the share card.
 */
public class ShareProductDataBean {

    private String product_type;
    /**
     * Commission amounts are text, not numbers; any arithmetic or comparison needs a parse that
     * copes with null or non-numeric values.
     */
    private String commission;
    private String max_commission;
    private String max_double_commission;
    /**
     * Null when the share card is absent, so callers must check it before reading the card's
     * fields.
     */
    private ShareBean share;

    public String getProduct_type() {
        return product_type;
    }

    public String getCommission() {
        return commission;
    }

    public String getMax_commission() {
        return max_commission;
    }

    public String getMax_double_commission() {
        return max_double_commission;
    }

    public ShareBean getShare() {
        return share;
    }

    /**
     * Share card: texts, link or mini program path, image and prices.
     */
    public static class ShareBean {

        private String title;
        private String desc;
        private String url;
        private String image;
        private String jump_type;
        private String path;
        private String mini_program_image;
        /**
         * Prices stay text like the commissions; the card formats nothing itself.
         */
        private String price;
        private String line_price;
        private String integral_price;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getPath() {
            return path;
        }

        public String getMini_program_image() {
            return mini_program_image;
        }

        public String getPrice() {
            return price;
        }

        public String getLine_price() {
            return line_price;
        }

        public String getIntegral_price() {
            return integral_price;
        }
    }
}
