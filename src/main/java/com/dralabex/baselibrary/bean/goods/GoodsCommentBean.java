/*
 * Holds one page of product reviews as plain mutable beans. The outer object carries a status code
 * and message, a DataBean with the review entries and figures about the product, and an ArgsBean
 * with two more values. Nothing here validates or converts values: every getter returns the stored
 * reference or primitive unchanged. Parts missing from a response therefore stay null, or 0 for
 * sh_total_rows, and callers must check data and sh_data before reading into them. No field has a
 * naming annotation, so a reflection-based mapper such as Gson binds each field to a key with the
 * same name.
 */
package com.dralabex.baselibrary.bean.goods;

import java.util.List;

public class GoodsCommentBean {

    /**
     * Status code is kept as text, so compare it with equals rather than as a number.
     */
    private String code;
    private String msg;
    /**
     * Null when no data block was supplied; getData() does not replace it with an empty DataBean.
     */
    private DataBean data;
    /**
     * Sits beside data rather than inside it, and may be null in the same way.
     */
    private ArgsBean args;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public ArgsBean getArgs() {
        return args;
    }

    public void setArgs(ArgsBean args) {
        this.args = args;
    }

    /**
     * One page of review entries together with paging values and figures about the reviewed
     * product.
     */
    public static class DataBean {

        /**
         * The only numeric field in this bean. A missing key leaves it at 0, so 0 cannot tell an
         * empty result from an absent one.
         */
        private int sh_total_rows;
        /**
         * Page index and page size are strings, unlike sh_total_rows, so both must be parsed
         * before working out how many pages remain. For example, a total of 45 with a page size of
         * "20" gives 3 pages.
         */
        private String sh_page;
        private String sh_page_size;
        private String sh_name;
        private String sh_image;
        private String sh_show_price;
        /**
         * Kept exactly as received; no percentage arithmetic is done here.
         */
        private String sh_good_percent;
        private String sh_review_num;
        private String sh_image_review_num;
        /**
         * The review entries of this page in the order received. The getter hands back this same
         * list, so a change made through it is seen by every holder of the bean.
         */
        private List<ShDataBean> sh_data;

        public int getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(int sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        public String getSh_page() {
            return sh_page;
        }

        public void setSh_page(String sh_page) {
            this.sh_page = sh_page;
        }

        public String getSh_page_size() {
            return sh_page_size;
        }

        public void setSh_page_size(String sh_page_size) {
            this.sh_page_size = sh_page_size;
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

        public String getSh_show_price() {
            return sh_show_price;
        }

        public void setSh_show_price(String sh_show_price) {
            this.sh_show_price = sh_show_price;
        }

        public String getSh_good_percent() {
            return sh_good_percent;
        }

        public void setSh_good_percent(String sh_good_percent) {
            this.sh_good_percent = sh_good_percent;
        }

        public String getSh_review_num() {
            return sh_review_num;
        }

        public void setSh_review_num(String sh_review_num) {
            this.sh_review_num = sh_review_num;
        }

        public String getSh_image_review_num() {
            return sh_image_review_num;
        }

        public void setSh_image_review_num(String sh_image_review_num) {
            this.sh_image_review_num = sh_image_review_num;
        }

        public List<ShDataBean> getSh_data() {
            return sh_data;
        }

        public void setSh_data(List<ShDataBean> sh_data) {
            this.sh_data = sh_data;
        }

        /**
         * A single review entry. Every value is a string except sh_images, and none of them is
         * parsed or formatted here.
         */
        public static class ShDataBean {

            private String sh_headimgurl;
            private String sh_nick_name;
            private String sh_rating_count;
            private String sh_detail;
            private String sh_attributes;
            private String sh_show_at;
            /**
             * sh_show_at and sh_day_at are stored separately; nothing here derives one from the
             * other.
             */
            private String sh_day_at;
            private String sh_reply_detail;
            /**
             * May be null when the entry has no images, so check it before looping over it.
             */
            private List<String> sh_images;

            public String getSh_reply_detail() {
                return sh_reply_detail;
            }

            public void setSh_reply_detail(String sh_reply_detail) {
                this.sh_reply_detail = sh_reply_detail;
            }

            public String getSh_headimgurl() {
                return sh_headimgurl;
            }

            public void setSh_headimgurl(String sh_headimgurl) {
                this.sh_headimgurl = sh_headimgurl;
            }

            public String getSh_nick_name() {
                return sh_nick_name;
            }

            public void setSh_nick_name(String sh_nick_name) {
                this.sh_nick_name = sh_nick_name;
            }

            public String getSh_rating_count() {
                return sh_rating_count;
            }

            public void setSh_rating_count(String sh_rating_count) {
                this.sh_rating_count = sh_rating_count;
            }

            public String getSh_detail() {
                return sh_detail;
            }

            public void setSh_detail(String sh_detail) {
                this.sh_detail = sh_detail;
            }

            public String getSh_attributes() {
                return sh_attributes;
            }

            public void setSh_attributes(String sh_attributes) {
                this.sh_attributes = sh_attributes;
            }

            public String getSh_show_at() {
                return sh_show_at;
            }

            public void setSh_show_at(String sh_show_at) {
                this.sh_show_at = sh_show_at;
            }

            public String getSh_day_at() {
                return sh_day_at;
            }

            public void setSh_day_at(String sh_day_at) {
                this.sh_day_at = sh_day_at;
            }

            public List<String> getSh_images() {
                return sh_images;
            }

            public void setSh_images(List<String> sh_images) {
                this.sh_images = sh_images;
            }
        }
    }

    /**
     * Values sent beside the page rather than inside data. Both are strings, so is_vip must be
     * compared as text.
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
}
