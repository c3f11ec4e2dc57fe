/*
 * Nested data holder for one video page reply: data wraps a DataBean whose strings and nested
 * beans mirror the reply, and whose two lists hold the products and the middle ads. Every getter
 * returns the stored reference and every setter replaces it, with no checks, copies or defaults,
 * so any field may be null when the reply leaves its key out. Flags, ids and counts are all kept
 * as strings, so callers compare or parse them themselves.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.beans;

import com.dralabex.shihanbainian.base.BaseBean;
import java.util.List;

/**
 * One brand video page: the video and its vote figures, the brand, the products shown with it and
 * the ads placed on the page. args.is_partner (BaseBean) tells whether the viewer is a partner.
 */
public class VideoDetailBean extends BaseBean {
    /**
     * Null until a reply sets it; every other value is reached through getData, so callers test it
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All labels, flags and nested parts of the page live here; each may be null when the reply
     * leaves that key out.
     */
    public static class DataBean {
        /** "1" shows the vote block */
        private String sh_is_show_vote;
        /**
         * The three label strings are stored exactly as received, with no trimming or formatting.
         */
        private String sh_label;
        private String sh_label_sub;
        private String sh_time_label;
        /**
         * One video object, not a list; its share, count and key fields all sit on it.
         */
        private ShVideoBean sh_video;
        private ShBrandBean sh_brand;
        /**
         * May be null or empty; nothing here replaces a missing list with an empty one, so a loop
         * over it needs a null test.
         */
        private List<ShProductsBean> sh_products;
        /**
         * A list of middle ads, while sh_float_ad is a single object; both element types carry the
         * same six fields but are separate classes and cannot stand in for each other.
         */
        private List<ShVideoMiddleAdBean> sh_video_middle_ad;
        private ShFloatAdBean sh_float_ad;

        /**
         * Compare with "1" using equals; a null flag is not "1", so by the field's rule the vote
         * block stays hidden.
         */
        public String getSh_is_show_vote() {
            return sh_is_show_vote;
        }

        public void setSh_is_show_vote(String sh_is_show_vote) {
            this.sh_is_show_vote = sh_is_show_vote;
        }

        public String getSh_label() {
            return sh_label;
        }

        public void setSh_label(String sh_label) {
            this.sh_label = sh_label;
        }

        public String getSh_label_sub() {
            return sh_label_sub;
        }

        public void setSh_label_sub(String sh_label_sub) {
            this.sh_label_sub = sh_label_sub;
        }

        public String getSh_time_label() {
            return sh_time_label;
        }

        public void setSh_time_label(String sh_time_label) {
            this.sh_time_label = sh_time_label;
        }

        public ShVideoBean getSh_video() {
            return sh_video;
        }

        public void setSh_video(ShVideoBean sh_video) {
            this.sh_video = sh_video;
        }

        public ShBrandBean getSh_brand() {
            return sh_brand;
        }

        public void setSh_brand(ShBrandBean sh_brand) {
            this.sh_brand = sh_brand;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from it changes
         * this bean.
         */
        public List<ShProductsBean> getSh_products() {
            return sh_products;
        }

        public void setSh_products(List<ShProductsBean> sh_products) {
            this.sh_products = sh_products;
        }

        /**
         * Also returns the stored list; a caller that sorts it reorders the bean's own ads.
         */
        public List<ShVideoMiddleAdBean> getSh_video_middle_ad() {
            return sh_video_middle_ad;
        }

        public void setSh_video_middle_ad(List<ShVideoMiddleAdBean> sh_video_middle_ad) {
            this.sh_video_middle_ad = sh_video_middle_ad;
        }

        public ShFloatAdBean getSh_float_ad() {
            return sh_float_ad;
        }

        public void setSh_float_ad(ShFloatAdBean sh_float_ad) {
            this.sh_float_ad = sh_float_ad;
        }

        /**
         * Every field is a String, ids and counts included, so any arithmetic or sorting needs
         * parsing first.
         */
        public static class ShVideoBean {
            private String sh_id;
            private String sh_name;
            private String sh_description;
            private String sh_code;
            /**
             * The rank is text too; ranks compared as strings put "10" before "9".
             */
            private String sh_rank;
            /** an integer as text */
            private String sh_vote_num;
            /** an integer as text */
            private String sh_iqiyi_num;
            /** "0" not collected */
            private String sh_is_collect;
            private String sh_share_url;
            private String sh_share_img;
            /**
             * The four sh_aliyun_* values come with the video reply and are held as plain strings;
             * this bean neither checks nor clears them.
             */
            private String sh_aliyun_key;
            private String sh_aliyun_ak_id;
            private String sh_aliyun_ak_secret;
            private String sh_aliyun_token;

            /**
             * Returns the id as received; two ids must be compared with equals, since == on
             * Strings compares references.
             */
            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_description() {
                return sh_description;
            }

            public void setSh_description(String sh_description) {
                this.sh_description = sh_description;
            }

            public String getSh_code() {
                return sh_code;
            }

            public void setSh_code(String sh_code) {
                this.sh_code = sh_code;
            }

            public String getSh_rank() {
                return sh_rank;
            }

            public void setSh_rank(String sh_rank) {
                this.sh_rank = sh_rank;
            }

            /**
             * Returns the raw text; Integer.parseInt on a null or non-numeric value throws
             * NumberFormatException, so a parse needs a guard, while "1203" parses to 1203.
             */
            public String getSh_vote_num() {
                return sh_vote_num;
            }

            public void setSh_vote_num(String sh_vote_num) {
                this.sh_vote_num = sh_vote_num;
            }

            /**
             * Same as the vote count: the text must be parsed before adding, since "35" + 1 joined
             * as strings gives "351".
             */
            public String getSh_iqiyi_num() {
                return sh_iqiyi_num;
            }

            public void setSh_iqiyi_num(String sh_iqiyi_num) {
                this.sh_iqiyi_num = sh_iqiyi_num;
            }

            /**
             * A null value fails equals("0"), so a test written as "0".equals(value) reads a
             * missing flag as collected.
             */
            public String getSh_is_collect() {
                return sh_is_collect;
            }

            public void setSh_is_collect(String sh_is_collect) {
                this.sh_is_collect = sh_is_collect;
            }

            public String getSh_share_url() {
                return sh_share_url;
            }

            public void setSh_share_url(String sh_share_url) {
                this.sh_share_url = sh_share_url;
            }

            public String getSh_share_img() {
                return sh_share_img;
            }

            public void setSh_share_img(String sh_share_img) {
                this.sh_share_img = sh_share_img;
            }

            public String getSh_aliyun_key() {
                return sh_aliyun_key;
            }

            public void setSh_aliyun_key(String sh_aliyun_key) {
                this.sh_aliyun_key = sh_aliyun_key;
            }

            public String getSh_aliyun_ak_id() {
                return sh_aliyun_ak_id;
            }

            public void setSh_aliyun_ak_id(String sh_aliyun_ak_id) {
                this.sh_aliyun_ak_id = sh_aliyun_ak_id;
            }

            public String getSh_aliyun_ak_secret() {
                return sh_aliyun_ak_secret;
            }

            public void setSh_aliyun_ak_secret(String sh_aliyun_ak_secret) {
                this.sh_aliyun_ak_secret = sh_aliyun_ak_secret;
            }

            public String getSh_aliyun_token() {
                return sh_aliyun_token;
            }

            public void setSh_aliyun_token(String sh_aliyun_token) {
                this.sh_aliyun_token = sh_aliyun_token;
            }
        }

        /**
         * Brand shown with the video; sh_create_time is kept as text and is not parsed into a date
         * here.
         */
        public static class ShBrandBean {
            private String sh_id;
            private String sh_name;
            private String sh_logo;
            private String sh_detail;
            private String sh_create_time;

            /**
             * Brand id as text, separate from the video's own sh_id in ShVideoBean.
             */
            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            /**
             * The logo is a stored string; this bean neither loads nor checks it.
             */
            public String getSh_logo() {
                return sh_logo;
            }

            public void setSh_logo(String sh_logo) {
                this.sh_logo = sh_logo;
            }

            public String getSh_detail() {
                return sh_detail;
            }

            public void setSh_detail(String sh_detail) {
                this.sh_detail = sh_detail;
            }

            public String getSh_create_time() {
                return sh_create_time;
            }

            public void setSh_create_time(String sh_create_time) {
                this.sh_create_time = sh_create_time;
            }
        }

        /**
         * A product card reduced to id, name and image; unlike the gift page's products it carries
         * no prices.
         */
        public static class ShProductsBean {
            private String sh_id;
            private String sh_name;
            private String sh_image;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }
        }

        /**
         * One middle ad. sh_target and sh_target_id are stored as a pair and given no meaning
         * here; the share image and share text are held beside them.
         */
        public static class ShVideoMiddleAdBean {
            private String sh_image;
            private String sh_name;
            private String sh_target;
            private String sh_target_id;
            private String sh_share_image;
            private String sh_share_desc;

            /**
             * Image text as given; an empty string and null are both possible and are not merged
             * into one here.
             */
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

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }
        }

        /**
         * The page's single floating ad, with the same six fields as ShVideoMiddleAdBean; null
         * means the reply sent none.
         */
        public static class ShFloatAdBean {
            private String sh_image;
            private String sh_name;
            private String sh_target;
            private String sh_target_id;
            private String sh_share_image;
            private String sh_share_desc;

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
             * Read together with getSh_target_id; either may be null on its own, so a caller that
             * tests one also tests the other.
             */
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

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }
        }
    }
}
