/*
 * Wraps a data payload on top of CommonBaseBean: the payload holds a total row count, a QR code
 * string, a list of material items and a list of banners. Each item carries a name, content text,
 * a head image URL, advice text, a type, a turn count and a list of image strings. Each banner
 * carries a name, an image, a share image, a share description and a target with its id. None of
 * the classes has logic, so every getter returns exactly what was last set, or null when nothing
 * was.
 */
package com.dralabex.baselibrary.bean.vip;

import com.dralabex.common.bean.base.CommonBaseBean;

import java.util.List;

public class MaterialBean extends CommonBaseBean {

    /**
     * Null until set; callers must check it before reaching the nested lists.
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
         * Kept as a string, so any arithmetic with it needs parsing and must handle null.
         */
        private String sh_total_rows;
        private String sh_qr_code;
        /**
         * Both lists are stored and returned by reference, with no copy and no empty default.
         */
        private List<ShItemsBean> sh_items;
        private List<ShBannerBean> sh_banner;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        public String getSh_qr_code() {
            return sh_qr_code;
        }

        public void setSh_qr_code(String sh_qr_code) {
            this.sh_qr_code = sh_qr_code;
        }

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        public List<ShBannerBean> getSh_banner() {
            return sh_banner;
        }

        public void setSh_banner(List<ShBannerBean> sh_banner) {
            this.sh_banner = sh_banner;
        }

        /**
         * Static nested so list elements can be built without an outer DataBean instance.
         */
        public static class ShItemsBean {

            private String sh_name;
            private String sh_content;
            private String sh_headimgurl;
            private String sh_advise_text;
            private String sh_type;
            /**
             * Also a string; a caller counting with it has to parse it first.
             */
            private String sh_turn_num;
            /**
             * Each element is one image string; the list may be null, and its size is not tied to
             * any other field here.
             */
            private List<String> sh_images;

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            public String getSh_headimgurl() {
                return sh_headimgurl;
            }

            public void setSh_headimgurl(String sh_headimgurl) {
                this.sh_headimgurl = sh_headimgurl;
            }

            public String getSh_content() {
                return sh_content;
            }

            public void setSh_content(String sh_content) {
                this.sh_content = sh_content;
            }

            public String getSh_advise_text() {
                return sh_advise_text;
            }

            public void setSh_advise_text(String sh_advise_text) {
                this.sh_advise_text = sh_advise_text;
            }

            public String getSh_type() {
                return sh_type;
            }

            public void setSh_type(String sh_type) {
                this.sh_type = sh_type;
            }

            public String getSh_turn_num() {
                return sh_turn_num;
            }

            public void setSh_turn_num(String sh_turn_num) {
                this.sh_turn_num = sh_turn_num;
            }

            public List<String> getSh_images() {
                return sh_images;
            }

            public void setSh_images(List<String> sh_images) {
                this.sh_images = sh_images;
            }
        }

        public static class ShBannerBean {

            private String sh_name;
            private String sh_image;
            private String sh_share_image;
            /**
             * sh_target and sh_target_id are stored independently; nothing here checks that one is
             * present when the other is.
             */
            private String sh_target;
            private String sh_target_id;
            /**
             * Paired with sh_share_image in name only; either may be null without the other.
             */
            private String sh_share_desc;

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

            public String getSh_share_image() {
                return sh_share_image;
            }

            public void setSh_share_image(String sh_share_image) {
                this.sh_share_image = sh_share_image;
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

            public String getSh_share_desc() {
                return sh_share_desc;
            }

            public void setSh_share_desc(String sh_share_desc) {
                this.sh_share_desc = sh_share_desc;
            }
        }
    }
}
