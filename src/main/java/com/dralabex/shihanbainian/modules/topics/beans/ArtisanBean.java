/*
 * Holds the parsed artisan-list response. A BaseBean subclass wraps one DataBean, which carries a
 * total-row String and two lists: ad entries and originality process entries. ArtisanPresenter
 * receives this type from RetrofitUtil and passes DataBean to the view only when it is non-null.
 * Every field is a String or a List with a plain getter and setter, so nothing is validated,
 * defaulted or copied on the way through.
 */
package com.dralabex.shihanbainian.modules.topics.beans;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

public class ArtisanBean extends BaseBean {

    /**
     * Stays null until setData is called. ArtisanPresenter checks this before passing it on, so
     * the view never gets a null DataBean from that path.
     */
    private DataBean data;
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Pairs a cart_num and an is_vip value, both kept as raw Strings with no parsing.
     */
    public static class ArgsBean {
        private String cart_num;
        private String is_vip;

        public String getCart_num() {
            return cart_num;
        }

        public void setCart_num(String cart_num) {
            this.cart_num = cart_num;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }
    }

    public static class DataBean {
        /**
         * Kept as a String even though it names a row count, so any arithmetic on it needs parsing
         * first, and a missing value stays null.
         */
        private String sh_total_rows;
        /**
         * Neither list is initialised here, so both getters return null rather than an empty list
         * when nothing was set. Callers iterating them should check first.
         */
        private List<ShAdsBean> sh_ads;
        private List<ShOriginalityProcesssBean> sh_originality_processs;

        /**
         * Returns the stored list itself, so a change made through it is seen by every other
         * holder of this DataBean.
         */
        public List<ShAdsBean> getSh_ads() {
            return sh_ads;
        }

        public void setSh_ads(List<ShAdsBean> sh_ads) {
            this.sh_ads = sh_ads;
        }

        public List<ShOriginalityProcesssBean> getSh_originality_processs() {
            return sh_originality_processs;
        }

        public void setSh_originality_processs(List<ShOriginalityProcesssBean> sh_originality_processs) {
            this.sh_originality_processs = sh_originality_processs;
        }

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        /**
         * One originality process entry. sh_image and sh_share_image are separate fields, so the
         * image shown in a listing and the image used for sharing can differ.
         */
        public static class ShOriginalityProcesssBean {

            private String sh_id;
            private String sh_name;
            private String sh_inheritance;
            private String sh_builders;
            private String sh_image;
            private String sh_url;
            private String sh_brand_name;
            private String sh_person_name;
            private String sh_share_image;

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
            }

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

            public String getSh_inheritance() {
                return sh_inheritance;
            }

            public void setSh_inheritance(String sh_inheritance) {
                this.sh_inheritance = sh_inheritance;
            }

            public String getSh_builders() {
                return sh_builders;
            }

            public void setSh_builders(String sh_builders) {
                this.sh_builders = sh_builders;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_url() {
                return sh_url;
            }

            public void setSh_url(String sh_url) {
                this.sh_url = sh_url;
            }

            public String getSh_brand_name() {
                return sh_brand_name;
            }

            public void setSh_brand_name(String sh_brand_name) {
                this.sh_brand_name = sh_brand_name;
            }

            public String getSh_person_name() {
                return sh_person_name;
            }

            public void setSh_person_name(String sh_person_name) {
                this.sh_person_name = sh_person_name;
            }
        }

        /**
         * One ad entry pairing images with sh_target and sh_target_id, both Strings that the shown
         * code passes through without interpreting.
         */
        public static class ShAdsBean {

            private String sh_image;
            private String sh_target;
            private String sh_share_image;
            private String sh_target_id;

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
            }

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
        }
    }
}
