/*
 * Parses the response for a product-review screen. It declares its own code, msg, data and args
 * instead of extending CommonBaseBean. data names the order and lists its products. Each
 * ShProductsBean mixes sh_-prefixed fields from the response with four unprefixed fields: a score,
 * the review text, chosen images and File objects. Those four hold the review input for that
 * product. Every accessor stores or returns a field unchanged, so unset values stay null.
 */
package com.dralabex.baselibrary.bean.aftersale;

import com.dralabex.baselibrary.bean.personal.UploadImgBean;

import java.io.File;
import java.util.List;

public class CommentProductBean {

    /**
     * Result code as a string, so checks against a success value must be text comparisons, not
     * integer ones.
     */
    private String code;
    private String msg;
    private DataBean data;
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
     * Extra counters sent with the response; as the sample shows, values like 0 arrive as strings
     * and need parsing before use as numbers or flags.
     */
    public static class ArgsBean {
        /**
         * cart_num : 0
         * is_vip : 0
         */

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
         * Order number that the listed products belong to.
         */
        private String sh_order_no;
        /**
         * Products to be reviewed; this can be null when no list is sent, so iterate only after a
         * check.
         */
        private List<ShProductsBean> sh_products;

        public String getSh_order_no() {
            return sh_order_no;
        }

        public void setSh_order_no(String sh_order_no) {
            this.sh_order_no = sh_order_no;
        }

        public List<ShProductsBean> getSh_products() {
            return sh_products;
        }

        public void setSh_products(List<ShProductsBean> sh_products) {
            this.sh_products = sh_products;
        }


        public static class ShProductsBean {
            private String sh_order_product_id;
            private String sh_product_id;
            private String sh_name;
            private String sh_image;
            private List<ShAttributesBean> sh_attributes;
            /**
             * Score held as a string and null until something sets it; compare as text or parse it
             * first.
             */
            private String checkLevel;//评分
            private String comment;//评价内容
            /**
             * Chosen images, kept as UploadImgBean.DataBean entries and separate from the files
             * list; the two lists are not kept in step here.
             */
            private List<UploadImgBean.DataBean> images;//选择的图片
            /**
             * Holds java.io.File objects, so this list points at files on the device rather than
             * at server data.
             */
            private List<File> files;//评价时所需参数

            public String getCheckLevel() {
                return checkLevel;
            }

            public void setCheckLevel(String checkLevel) {
                this.checkLevel = checkLevel;
            }

            public List<UploadImgBean.DataBean> getImages() {
                return images;
            }

            public void setImages(List<UploadImgBean.DataBean> images) {
                this.images = images;
            }

            public List<File> getFiles() {
                return files;
            }

            public void setFiles(List<File> files) {
                this.files = files;
            }

            public String getSh_order_product_id() {
                return sh_order_product_id;
            }

            public void setSh_order_product_id(String sh_order_product_id) {
                this.sh_order_product_id = sh_order_product_id;
            }

            public String getSh_product_id() {
                return sh_product_id;
            }

            public void setSh_product_id(String sh_product_id) {
                this.sh_product_id = sh_product_id;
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

            public List<ShAttributesBean> getSh_attributes() {
                return sh_attributes;
            }

            public void setSh_attributes(List<ShAttributesBean> sh_attributes) {
                this.sh_attributes = sh_attributes;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            /**
             * One attribute of the product as a name and value pair; both are stored as received.
             */
            public static class ShAttributesBean {
                private String sh_alias_name;
                private String sh_attribute_label;

                public String getSh_attribute_label() {
                    return sh_attribute_label;
                }

                public void setSh_attribute_label(String sh_attribute_label) {
                    this.sh_attribute_label = sh_attribute_label;
                }

                public String getSh_alias_name() {
                    return sh_alias_name;
                }

                public void setSh_alias_name(String sh_alias_name) {
                    this.sh_alias_name = sh_alias_name;
                }


            }
        }
    }
}
