/*
 * Nested holder for the gift home reply: data wraps a DataBean with five lists, and each list
 * element is a small bean of strings; ShThemesBean nests one more list of ShProductBean. Getters
 * return the stored references and setters replace them without copying or checks, so any list may
 * be null or empty and callers test for both. Prices, flags and commissions are strings, so
 * arithmetic or comparison needs parsing first.
 */
package com.dralabex.shihanbainian.modules.gift.bean;

import com.dralabex.shihanbainian.base.BaseBean;
import java.util.List;

/**
 * Gift home page reply: banners, scene sets, hot search words, themed product groups and strategy
 * articles. Field names are the JSON keys.
 */
public class GiftBean extends BaseBean {
    /**
     * Null until set; every section of the page is reached through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Each list keeps the order of the reply; nothing here sorts or removes duplicates.
         */
        private List<ShBannerBean> sh_banner;
        private List<ShSetBean> sh_set;
        private List<ShHotLabelBean> sh_hot_label;
        /**
         * Each theme nests its own product list, so a theme screen walks two levels: the theme,
         * then its sh_product.
         */
        private List<ShThemesBean> sh_themes;
        /**
         * Strategy articles share the subject and URL fields with themes but carry no products.
         */
        private List<ShStrategyBean> sh_strategy;

        public List<ShBannerBean> getSh_banner() {
            return sh_banner;
        }

        public void setSh_banner(List<ShBannerBean> sh_banner) {
            this.sh_banner = sh_banner;
        }

        public List<ShSetBean> getSh_set() {
            return sh_set;
        }

        public void setSh_set(List<ShSetBean> sh_set) {
            this.sh_set = sh_set;
        }

        public List<ShHotLabelBean> getSh_hot_label() {
            return sh_hot_label;
        }

        public void setSh_hot_label(List<ShHotLabelBean> sh_hot_label) {
            this.sh_hot_label = sh_hot_label;
        }

        public List<ShThemesBean> getSh_themes() {
            return sh_themes;
        }

        public void setSh_themes(List<ShThemesBean> sh_themes) {
            this.sh_themes = sh_themes;
        }

        public List<ShStrategyBean> getSh_strategy() {
            return sh_strategy;
        }

        public void setSh_strategy(List<ShStrategyBean> sh_strategy) {
            this.sh_strategy = sh_strategy;
        }

        /**
         * A banner: an image with sh_target and sh_target_id stored as a pair for whatever reads
         * them, plus a separate share image.
         */
        public static class ShBannerBean {
            private String sh_image;
            private String sh_target;
            private String sh_target_id;
            private String sh_share_image;

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_target() {
                return sh_target;
            }

            public void setSh_target(String sh_target) {
                this.sh_target = sh_target;
            }

            public String getSh_target_id() {
                return sh_target_id;
            }

            public void setSh_target_id(String sh_target_id) {
                this.sh_target_id = sh_target_id;
            }

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
            }
        }

        /**
         * A scene set reduced to its id and small image; no name or title is carried.
         */
        public static class ShSetBean {
            private String sh_id;
            private String sh_small_image;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_small_image() {
                return sh_small_image;
            }

            public void setSh_small_image(String sh_small_image) {
                this.sh_small_image = sh_small_image;
            }
        }

        public static class ShHotLabelBean {
            private String sh_keyword;
            /** "1" marks a hot word */
            private String sh_is_hot;

            public String getSh_keyword() {
                return sh_keyword;
            }

            public void setSh_keyword(String sh_keyword) {
                this.sh_keyword = sh_keyword;
            }

            /**
             * A null value is not "1", so by the rule above it is not a hot word; compare with
             * equals, since this is a String.
             */
            public String getSh_is_hot() {
                return sh_is_hot;
            }

            public void setSh_is_hot(String sh_is_hot) {
                this.sh_is_hot = sh_is_hot;
            }
        }

        /**
         * A theme: a header image, a subject line and a URL, plus its own product list, which may
         * be null or empty whatever the theme holds.
         */
        public static class ShThemesBean {
            private String sh_image;
            private String sh_subject;
            private String sh_url;
            private List<ShProductBean> sh_product;

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_subject() {
                return sh_subject;
            }

            public void setSh_subject(String sh_subject) {
                this.sh_subject = sh_subject;
            }

            public String getSh_url() {
                return sh_url;
            }

            public void setSh_url(String sh_url) {
                this.sh_url = sh_url;
            }

            /**
             * Returns the stored list, not a copy, so changes made through it change this theme.
             */
            public List<ShProductBean> getSh_product() {
                return sh_product;
            }

            public void setSh_product(List<ShProductBean> sh_product) {
                this.sh_product = sh_product;
            }

            /**
             * One product card of a theme; both prices are text, so comparing sh_show_price with
             * sh_line_price needs parsing, as strings "100" sorts below "99".
             */
            public static class ShProductBean {
                private String sh_id;
                private String sh_image;
                private String sh_name;
                private String sh_show_price;
                private String sh_line_price;
                private String sh_rem_label;
                /** a number as text; "0" or "0.00" hides the earning line */
                private String sh_partner_commission;

                public String getSh_id() {
                    return sh_id;
                }

                public void setSh_id(String sh_id) {
                    this.sh_id = sh_id;
                }

                public String getSh_image() {
                    return sh_image;
                }

                public void setSh_image(String sh_image) {
                    this.sh_image = sh_image;
                }

                public String getSh_name() {
                    return sh_name;
                }

                public void setSh_name(String sh_name) {
                    this.sh_name = sh_name;
                }

                /**
                 * Display price as text; a null here stays null, and nothing fills in a default.
                 */
                public String getSh_show_price() {
                    return sh_show_price;
                }

                public void setSh_show_price(String sh_show_price) {
                    this.sh_show_price = sh_show_price;
                }

                public String getSh_line_price() {
                    return sh_line_price;
                }

                public void setSh_line_price(String sh_line_price) {
                    this.sh_line_price = sh_line_price;
                }

                public String getSh_rem_label() {
                    return sh_rem_label;
                }

                public void setSh_rem_label(String sh_rem_label) {
                    this.sh_rem_label = sh_rem_label;
                }

                /**
                 * By the field's rule both "0" and "0.00" hide the line, so a string test must
                 * cover both forms, or parse the value and compare it with zero; "0.50" still
                 * shows it.
                 */
                public String getSh_partner_commission() {
                    return sh_partner_commission;
                }

                public void setSh_partner_commission(String sh_partner_commission) {
                    this.sh_partner_commission = sh_partner_commission;
                }
            }
        }

        /**
         * Strategy article; all four fields are text and any may be null when the reply lacks it.
         */
        public static class ShStrategyBean {
            private String sh_image;
            private String sh_name;
            private String sh_subject;
            private String sh_url;

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_subject() {
                return sh_subject;
            }

            public void setSh_subject(String sh_subject) {
                this.sh_subject = sh_subject;
            }

            public String getSh_url() {
                return sh_url;
            }

            public void setSh_url(String sh_url) {
                this.sh_url = sh_url;
            }
        }
    }
}
