/*
 * Plain mutable bean for one page of search results. It holds a code, a message, an ArgsBean with
 * cart_num and is_vip, and a DataBean with paging values, a product list and four more lists
 * (brands, categories, attributes with options, and promotions). The entry classes of those four
 * lists are Serializable and carry a boolean check next to their sh_ fields. ShAttributesBean also
 * has a public attrOpen flag. Nothing shown sets either flag, so both start as false. No method
 * does anything but get or set a field.
 */
package com.dralabex.shihanbainian.modules.search;

import com.dralabex.baselibrary.bean.goods.ProductBean;

import java.io.Serializable;
import java.util.List;

public class SearchGoodBean {

    /**
     * code is a String like every scalar in this file, so it must be compared as text, not as a
     * number.
     */
    private String code;
    private String msg;
    /**
     * data and args have no initialiser and stay null until set, so a chain such as
     * getData().getSh_products() needs a null check on data first.
     */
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
     * No constructor fills the lists, so each list getter returns null until its setter runs. The
     * getters return the stored list itself, not a copy.
     */
    public static class DataBean {

        /**
         * The four paging values are all Strings, and the bean does not check that they agree. Any
         * page arithmetic is left to callers: for sh_total "45" and sh_page_size "20", ceil(45 /
         * 20) gives 3 pages.
         */
        private String sh_has_more;
        private String sh_total;
        private String sh_page_size;
        private String sh_page;
        /**
         * The elements are ProductBean from the base library, not the ShProductsBean declared
         * below, so this list must be filled with ProductBean instances.
         */
        private List<ProductBean> sh_products;
        /**
         * These four lists hold Serializable entry types, so one entry can go through Java
         * serialization on its own, with its check flag included.
         */
        private List<ShBrandsBean> sh_brands;
        private List<ShCategorysBean> sh_categorys;
        private List<ShAttributesBean> sh_attributes;
        private List<ShPromotionsBean> sh_promotions;

        public String getSh_has_more() {
            return sh_has_more;
        }

        public void setSh_has_more(String sh_has_more) {
            this.sh_has_more = sh_has_more;
        }

        public String getSh_total() {
            return sh_total;
        }

        public void setSh_total(String sh_total) {
            this.sh_total = sh_total;
        }

        public String getSh_page_size() {
            return sh_page_size;
        }

        public void setSh_page_size(String sh_page_size) {
            this.sh_page_size = sh_page_size;
        }

        public String getSh_page() {
            return sh_page;
        }

        public void setSh_page(String sh_page) {
            this.sh_page = sh_page;
        }

        public List<ProductBean> getSh_products() {
            return sh_products;
        }

        public void setSh_products(List<ProductBean> sh_products) {
            this.sh_products = sh_products;
        }

        public List<ShBrandsBean> getSh_brands() {
            return sh_brands;
        }

        public void setSh_brands(List<ShBrandsBean> sh_brands) {
            this.sh_brands = sh_brands;
        }

        public List<ShCategorysBean> getSh_categorys() {
            return sh_categorys;
        }

        public void setSh_categorys(List<ShCategorysBean> sh_categorys) {
            this.sh_categorys = sh_categorys;
        }

        public List<ShAttributesBean> getSh_attributes() {
            return sh_attributes;
        }

        public void setSh_attributes(List<ShAttributesBean> sh_attributes) {
            this.sh_attributes = sh_attributes;
        }

        public List<ShPromotionsBean> getSh_promotions() {
            return sh_promotions;
        }

        public void setSh_promotions(List<ShPromotionsBean> sh_promotions) {
            this.sh_promotions = sh_promotions;
        }

        /**
         * Describes a product with string prices, stock values, a promotion window and an optional
         * ShLabelBean. Unlike the entry classes further down, it does not implement Serializable.
         */
        public static class ShProductsBean {

            private String sh_integral_price;
            private String sh_id;
            private String sh_name;
            private String sh_subname;
            private String sh_image;
            private String sh_description;
            /**
             * sh_is_new, sh_has_video and sh_sold_out are Strings, not booleans, so a check on
             * them must compare text and cannot use them directly as a condition.
             */
            private String sh_is_new;
            private String sh_type;
            private String sh_has_video;
            private String sh_partner_commission;
            /**
             * sh_stock, sh_sold_out and sh_in_stock are set independently, and nothing here keeps
             * them consistent with one another.
             */
            private String sh_stock;
            private String sh_sold_out;
            private String sh_in_stock;
            /**
             * sh_price, sh_vip_price, sh_promotion_price, sh_show_price and sh_line_price are
             * separate Strings. The bean neither parses them nor relates them to each other, so
             * which one to show is decided outside this class.
             */
            private String sh_price;
            private String sh_vip_price;
            private String sh_promotion_price;
            private String sh_promotion_type;
            /**
             * The promotion start and end are stored as raw Strings, and no format is parsed or
             * enforced here.
             */
            private String sh_promotion_start_at;
            private String sh_promotion_end_at;
            private String sh_show_price;
            private String sh_line_price;
            /**
             * A nested object, not a String. It is null until setSh_label is called.
             */
            private ShLabelBean sh_label;
            private String sh_vip_promotion_tip;

            public String getSh_integral_price() {
                return sh_integral_price;
            }

            public void setSh_integral_price(String sh_integral_price) {
                this.sh_integral_price = sh_integral_price;
            }

            public String getSh_type() {
                return sh_type;
            }

            public void setSh_type(String sh_type) {
                this.sh_type = sh_type;
            }

            public String getSh_has_video() {
                return sh_has_video;
            }

            public void setSh_has_video(String sh_has_video) {
                this.sh_has_video = sh_has_video;
            }

            public String getSh_partner_commission() {
                return sh_partner_commission;
            }

            public void setSh_partner_commission(String sh_partner_commission) {
                this.sh_partner_commission = sh_partner_commission;
            }

            public String getSh_is_new() {
                return sh_is_new;
            }

            public void setSh_is_new(String sh_is_new) {
                this.sh_is_new = sh_is_new;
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

            public String getSh_subname() {
                return sh_subname;
            }

            public void setSh_subname(String sh_subname) {
                this.sh_subname = sh_subname;
            }

            public String getSh_stock() {
                return sh_stock;
            }

            public void setSh_stock(String sh_stock) {
                this.sh_stock = sh_stock;
            }

            public String getSh_sold_out() {
                return sh_sold_out;
            }

            public void setSh_sold_out(String sh_sold_out) {
                this.sh_sold_out = sh_sold_out;
            }

            public String getSh_in_stock() {
                return sh_in_stock;
            }

            public void setSh_in_stock(String sh_in_stock) {
                this.sh_in_stock = sh_in_stock;
            }

            public String getSh_price() {
                return sh_price;
            }

            public void setSh_price(String sh_price) {
                this.sh_price = sh_price;
            }

            public String getSh_vip_price() {
                return sh_vip_price;
            }

            public void setSh_vip_price(String sh_vip_price) {
                this.sh_vip_price = sh_vip_price;
            }

            public String getSh_promotion_price() {
                return sh_promotion_price;
            }

            public void setSh_promotion_price(String sh_promotion_price) {
                this.sh_promotion_price = sh_promotion_price;
            }

            public String getSh_promotion_type() {
                return sh_promotion_type;
            }

            public void setSh_promotion_type(String sh_promotion_type) {
                this.sh_promotion_type = sh_promotion_type;
            }

            public String getSh_promotion_start_at() {
                return sh_promotion_start_at;
            }

            public void setSh_promotion_start_at(String sh_promotion_start_at) {
                this.sh_promotion_start_at = sh_promotion_start_at;
            }

            public String getSh_promotion_end_at() {
                return sh_promotion_end_at;
            }

            public void setSh_promotion_end_at(String sh_promotion_end_at) {
                this.sh_promotion_end_at = sh_promotion_end_at;
            }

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

            public String getSh_vip_promotion_tip() {
                return sh_vip_promotion_tip;
            }

            public void setSh_vip_promotion_tip(String sh_vip_promotion_tip) {
                this.sh_vip_promotion_tip = sh_vip_promotion_tip;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_description() {
                return sh_description;
            }

            public void setSh_description(String sh_description) {
                this.sh_description = sh_description;
            }

            public ShLabelBean getSh_label() {
                return sh_label;
            }

            public void setSh_label(ShLabelBean sh_label) {
                this.sh_label = sh_label;
            }

            /**
             * The icon width and height are Strings, so code that sizes a view from them must
             * parse them to numbers first. sh_location is likewise left unparsed.
             */
            public static class ShLabelBean {

                private String sh_icon;
                private String sh_icon_width;
                private String sh_icon_height;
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

        /**
         * Declares no serialVersionUID, so the JVM derives one from the shape of the class. Adding
         * or removing a field makes copies serialized earlier fail to read back.
         */
        public static class ShBrandsBean implements Serializable {

            /**
             * Unlike the sh_ fields, check is a boolean read through isCheck. It starts as false
             * and, because it is not transient, Java serialization writes it along with the other
             * fields.
             */
            private boolean check;
            private String sh_id;
            private String sh_name;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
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
        }

        public static class ShCategorysBean implements Serializable {

            /**
             * Has the same check flag as ShBrandsBean, but its id field is named sh_cid instead of
             * sh_id.
             */
            private boolean check;

            private String sh_cid;
            private String sh_name;
            private String sh_image;

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }

            public String getSh_cid() {
                return sh_cid;
            }

            public void setSh_cid(String sh_cid) {
                this.sh_cid = sh_cid;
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

        public static class ShAttributesBean implements Serializable {

            /**
             * The attribute is named by sh_attribute_id and sh_attribute_name, and its choices are
             * in sh_options.
             */
            private String sh_attribute_id;
            private String sh_attribute_name;
            /**
             * Java serialization of this bean also writes this list and its elements, so
             * ShOptionsBean must stay Serializable. A non-Serializable element would throw
             * NotSerializableException.
             */
            private List<ShOptionsBean> sh_options;
            /**
             * A public field with no getter or setter. It starts as false and, because it is not
             * transient, it is serialized with the bean.
             */
            public boolean attrOpen = false;

            public String getSh_attribute_id() {
                return sh_attribute_id;
            }

            public void setSh_attribute_id(String sh_attribute_id) {
                this.sh_attribute_id = sh_attribute_id;
            }

            public String getSh_attribute_name() {
                return sh_attribute_name;
            }

            public void setSh_attribute_name(String sh_attribute_name) {
                this.sh_attribute_name = sh_attribute_name;
            }

            public List<ShOptionsBean> getSh_options() {
                return sh_options;
            }

            public void setSh_options(List<ShOptionsBean> sh_options) {
                this.sh_options = sh_options;
            }

            /**
             * Each option has its own label, value and check flag, so several options of one
             * attribute can be flagged at the same time. Nothing here limits the flag to one
             * option.
             */
            public static class ShOptionsBean implements Serializable {

                private boolean check;
                private String sh_label;
                private String sh_value;

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }

                public String getSh_label() {
                    return sh_label;
                }

                public void setSh_label(String sh_label) {
                    this.sh_label = sh_label;
                }

                public String getSh_value() {
                    return sh_value;
                }

                public void setSh_value(String sh_value) {
                    this.sh_value = sh_value;
                }
            }
        }

        /**
         * Has the same shape as ShBrandsBean (check, sh_id, sh_name) but is a distinct type. It
         * also has no serialVersionUID, so the note on ShBrandsBean applies here too.
         */
        public static class ShPromotionsBean implements Serializable {

            private boolean check;
            private String sh_id;
            private String sh_name;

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

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }

    /**
     * Has the same fields as SearchBrandBean.ArgsBean but is a separate class, so values have to
     * be copied field by field between the two.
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
