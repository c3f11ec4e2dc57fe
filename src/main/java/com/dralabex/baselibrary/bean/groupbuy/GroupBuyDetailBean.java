/*
 * Models a group-buy detail reply as a code and message envelope around one DataBean. The DataBean
 * holds the group's counts and state, its share fields, a product summary and the member list.
 * Each nested class is static and implements Serializable, so the whole tree can go through Java
 * serialization together. Accessors only read or write fields, and nothing is parsed, checked or
 * defaulted, so any part the source left out reads as null.
 */
package com.dralabex.baselibrary.bean.groupbuy;

import java.io.Serializable;
import java.util.List;

public class GroupBuyDetailBean implements Serializable {
    /**
     * Status code and message are kept as text; no code value is interpreted here.
     */
    private String code;
    private String msg;
    /**
     * Null until set, so callers must check it before reaching into the group data.
     */
    private DataBean data;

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

    public static class DataBean implements Serializable {
        /** Group size, people still missing (integers as text) and the group's state text. */
        private String sh_number;
        private String sh_poor_join_num;
        private String sh_status_label;
        /**
         * Share link, title and image are independent fields, and any of them may be null on its
         * own.
         */
        private String sh_share_url;
        private String sh_share_title;
        private String sh_share_image;
        private ShProductBean sh_product;
        /** The group's members; the first one opened the group. */
        private List<ShCustomerBean> sh_customer;

        public String getSh_number() {
            return sh_number;
        }

        public void setSh_number(String sh_number) {
            this.sh_number = sh_number;
        }

        public String getSh_poor_join_num() {
            return sh_poor_join_num;
        }

        public void setSh_poor_join_num(String sh_poor_join_num) {
            this.sh_poor_join_num = sh_poor_join_num;
        }

        public String getSh_status_label() {
            return sh_status_label;
        }

        public void setSh_status_label(String sh_status_label) {
            this.sh_status_label = sh_status_label;
        }

        public String getSh_share_url() {
            return sh_share_url;
        }

        public void setSh_share_url(String sh_share_url) {
            this.sh_share_url = sh_share_url;
        }

        public String getSh_share_title() {
            return sh_share_title;
        }

        public void setSh_share_title(String sh_share_title) {
            this.sh_share_title = sh_share_title;
        }

        public String getSh_share_image() {
            return sh_share_image;
        }

        public void setSh_share_image(String sh_share_image) {
            this.sh_share_image = sh_share_image;
        }

        public ShProductBean getSh_product() {
            return sh_product;
        }

        public void setSh_product(ShProductBean sh_product) {
            this.sh_product = sh_product;
        }

        /**
         * Returns the stored list itself; an empty list has no first member, so reading element 0
         * needs a size check first.
         */
        public List<ShCustomerBean> getSh_customer() {
            return sh_customer;
        }

        public void setSh_customer(List<ShCustomerBean> sh_customer) {
            this.sh_customer = sh_customer;
        }

        /**
         * Product summary with id, name, image and price, all kept as text, so the price must be
         * parsed before any arithmetic.
         */
        public static class ShProductBean implements Serializable {
            private String sh_id;
            private String sh_name;
            private String sh_image;
            private String sh_price;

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

            public String getSh_price() {
                return sh_price;
            }

            public void setSh_price(String sh_price) {
                this.sh_price = sh_price;
            }
        }

        /**
         * One member row holding an avatar URL, a nickname and a creation time kept as unparsed
         * text.
         */
        public static class ShCustomerBean implements Serializable {
            private String sh_headimgurl;
            private String sh_nick_name;
            private String sh_create_at;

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

            public String getSh_create_at() {
                return sh_create_at;
            }

            public void setSh_create_at(String sh_create_at) {
                this.sh_create_at = sh_create_at;
            }
        }

        /**
         * Declares no fields of its own; it only scopes the nested label type.
         */
        public static class ShRemProductBean implements Serializable {

            /**
             * A label icon with its width, height and location, all as text; the sizes must be
             * parsed before use as numbers, and Integer.parseInt on null or empty text throws
             * NumberFormatException.
             */
            public static class ShLabelBean implements Serializable {
                private String sh_icon;
                private String sh_icon_width;
                private String sh_icon_height;
                /**
                 * Location is free text, and this class accepts any value.
                 */
                private String sh_location;

                public String getSh_icon() {
                    return sh_icon;
                }

                public void setSh_icon(String sh_icon) {
                    this.sh_icon = sh_icon;
                }

                public String getSh_icon_width() {
                    return sh_icon_width;
                }

                public void setSh_icon_width(String sh_icon_width) {
                    this.sh_icon_width = sh_icon_width;
                }

                public String getSh_icon_height() {
                    return sh_icon_height;
                }

                public void setSh_icon_height(String sh_icon_height) {
                    this.sh_icon_height = sh_icon_height;
                }

                public String getSh_location() {
                    return sh_location;
                }

                public void setSh_location(String sh_location) {
                    this.sh_location = sh_location;
                }
            }
        }
    }
}
