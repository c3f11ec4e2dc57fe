/*
 * Holds the shopping-cart response as plain get/set beans. ShopCartBean carries one DataBean.
 * DataBean holds the cart totals, the cart lines grouped into ShSellersBean entries (each with its
 * ShProductsBean list), a list of ShSaleOffBean records, a list of ProductBean records and a list
 * of ShAdvBean entries. Every value is stored as a String, a List or a nested bean, and nothing is
 * parsed or checked here. The one exception is getSh_products_pay_total, which swaps an empty
 * total for "0.00". The only mutable state besides the data fields is the pair of isCheck flags on
 * sellers and on products, which are independent of each other.
 */
package com.dralabex.shihanbainian.modules.order.beans;

import android.text.TextUtils;

import com.dralabex.baselibrary.bean.goods.ProductBean;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.modules.shop.beans.ShopMessage;

import java.util.List;

/**
 * Adds a single data field on top of CommonBaseBean. Everything cart-specific is reached through
 * getData(), so a caller must handle a null DataBean before reading any total or list.
 */
public class ShopCartBean extends CommonBaseBean {


    /**
     * Starts as null and stays null until setData is called with a value. No default DataBean is
     * created.
     */
    private DataBean data;

    /**
     * Returns the stored reference itself, so changes made through the returned bean show up in
     * this object.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference as is, without a copy or a null check. Passing null clears the
     * payload.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The cart payload. It has five totals held as strings and four lists. Only the pay total has
     * a fallback. Every other getter returns null when its value was never set.
     */
    public static class DataBean {

        /**
         * Its element type is ShopCartBean.ShSaleOffBean, which is declared beside DataBean in the
         * outer class and not inside it. The name resolves because DataBean is nested in
         * ShopCartBean.
         */
        private List<ShSaleOffBean> sh_sale_off;
        /**
         * One entry per seller group. Each entry owns its own product list and a selection flag,
         * so the cart lines are reached only by going through a seller.
         */
        private List<ShSellersBean> sh_sellers;
        /**
         * This total and the four fields below it are kept as raw strings. A caller doing
         * arithmetic must parse them and deal with null, blank or non-numeric text itself.
         */
        private String sh_discount_total;
        private String sh_integral_total;
        private String sh_products_pay_total;
        private String sh_product_count;
        private String sh_products_price_total;
        /**
         * Typed as ProductBean from the base library, not as the ShRemProductsBean class declared
         * further down. Code that reads this list gets ProductBean instances.
         */
        private List<ProductBean> sh_rem_products;
        /**
         * A list of ShAdvBean entries. Like the other lists it is null when absent, not empty.
         */
        private List<ShAdvBean> sh_adv;

        /**
         * Returns the count as text, for example "3". Converting it with Integer.parseInt throws
         * on null or on text like "3.0", so callers guard before parsing.
         */
        public String getSh_product_count() {
            return sh_product_count;
        }

        public void setSh_product_count(String sh_product_count) {
            this.sh_product_count = sh_product_count;
        }

        public String getSh_discount_total() {
            return sh_discount_total;
        }

        public void setSh_discount_total(String sh_discount_total) {
            this.sh_discount_total = sh_discount_total;
        }

        public String getSh_products_price_total() {
            return sh_products_price_total;
        }

        public void setSh_products_price_total(String sh_products_price_total) {
            this.sh_products_price_total = sh_products_price_total;
        }

        public String getSh_integral_total() {
            return sh_integral_total;
        }

        public void setSh_integral_total(String sh_integral_total) {
            this.sh_integral_total = sh_integral_total;
        }

        /**
         * This is the only getter with a fallback. TextUtils.isEmpty is true for null and for a
         * zero-length string. For example, null gives "0.00", "" gives "0.00" and "12.50" gives
         * "12.50". A single space " " is not empty, so it is returned unchanged.
         */
        public String getSh_products_pay_total() {
            return TextUtils.isEmpty(sh_products_pay_total) ? "0.00" : sh_products_pay_total;
        }

        /**
         * Stores the raw value. The "0.00" fallback is applied only when reading, so the field
         * itself can still hold null or "".
         */
        public void setSh_products_pay_total(String sh_products_pay_total) {
            this.sh_products_pay_total = sh_products_pay_total;
        }

        /**
         * Returns the live list, not a copy. Adding or removing items through it changes this
         * bean's contents.
         */
        public List<ShSaleOffBean> getSh_sale_off() {
            return sh_sale_off;
        }

        public void setSh_sale_off(List<ShSaleOffBean> sh_sale_off) {
            this.sh_sale_off = sh_sale_off;
        }

        /**
         * Returns the same list instance stored in sh_sellers. Code that changes seller order or
         * removes sellers through it changes what later readers of this DataBean see.
         */
        public List<ShSellersBean> getSh_sellers() {
            return sh_sellers;
        }

        /**
         * Replaces the whole seller list reference. Any isCheck flags set on the old seller and
         * product objects are not carried over to the new ones.
         */
        public void setSh_sellers(List<ShSellersBean> sh_sellers) {
            this.sh_sellers = sh_sellers;
        }

        public List<ProductBean> getSh_rem_products() {
            return sh_rem_products;
        }

        public void setSh_rem_products(List<ProductBean> sh_rem_products) {
            this.sh_rem_products = sh_rem_products;
        }

        public List<ShAdvBean> getSh_adv() {
            return sh_adv;
        }

        public void setSh_adv(List<ShAdvBean> sh_adv) {
            this.sh_adv = sh_adv;
        }

        /**
         * A record of name, image, share image, target, target id and share description, all held
         * as strings. Nothing here interprets the target fields.
         */
        public static class ShAdvBean {

            private String sh_name;
            private String sh_image;
            private String sh_share_image;
            /**
             * Kept as a pair with sh_target_id. This class does not link or validate them, so a
             * consumer reading one normally needs the other as well.
             */
            private String sh_target;
            private String sh_target_id;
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

        /**
         * A flat product record with its own nested ShLabelBean. That label type is a different
         * class from the ShLabelBean under ShProductsBean, even though their fields match, so an
         * instance of one cannot be assigned where the other is expected.
         */
        public static class ShRemProductsBean {

            private String sh_id;
            private String sh_name;
            private String sh_subname;
            private String sh_brand_id;
            /**
             * The stock field and the two flags after it are separate strings. The class does not
             * derive one from another, so they can disagree.
             */
            private String sh_stock;
            private String sh_sold_out;
            private String sh_in_stock;
            /**
             * The price fields from here down to sh_line_price are independent strings. No method
             * chooses between price, vip, promotion, show or line price; that choice is made
             * wherever they are read.
             */
            private String sh_price;
            private String sh_vip_price;
            private String sh_promotion_price;
            private String sh_promotion_type;
            /**
             * The start and end times are stored as unparsed text. Nothing here compares them with
             * the current time or with each other.
             */
            private String sh_promotion_start_at;
            private String sh_promotion_end_at;
            private String sh_show_price;
            private String sh_line_price;
            private String sh_vip_promotion_tip;
            private String sh_image;
            private String sh_is_new;
            private String sh_partner_commission;
            /**
             * Resolves to ShRemProductsBean.ShLabelBean, the class declared inside this one. It is
             * null when no label was set.
             */
            private ShLabelBean sh_label;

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

            public String getSh_brand_id() {
                return sh_brand_id;
            }

            public void setSh_brand_id(String sh_brand_id) {
                this.sh_brand_id = sh_brand_id;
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

            public ShLabelBean getSh_label() {
                return sh_label;
            }

            public void setSh_label(ShLabelBean sh_label) {
                this.sh_label = sh_label;
            }

            /**
             * Icon width and height are stored as strings. A layout that sizes an image from them
             * has to parse them and handle null or blank values first.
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
         * Groups the cart lines of one seller. It holds the seller as a ShopMessage, the seller's
         * ShProductsBean list and a selection flag that the class keeps separate from the
         * products' own flags.
         */
        public static class ShSellersBean {

            /**
             * Typed as ShopMessage from the shop module. This bean only stores and returns the
             * reference.
             */
            private ShopMessage sh_seller;
            private List<ShProductsBean> sh_products;
            /**
             * A primitive boolean, so it is false until setCheck(true) is called, even if nothing
             * else on the object was set.
             */
            private boolean isCheck;

            public boolean isCheck() {
                return isCheck;
            }

            /**
             * Changes only this seller's flag. It does not loop over sh_products, so if a
             * whole-seller selection has to match its products, the caller must also set each
             * ShProductsBean flag.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }

            public ShopMessage getSh_seller() {
                return sh_seller;
            }

            public void setSh_seller(ShopMessage sh_seller) {
                this.sh_seller = sh_seller;
            }

            /**
             * Returns the stored list directly. It may be null, and removing a product through it
             * removes that product from this seller.
             */
            public List<ShProductsBean> getSh_products() {
                return sh_products;
            }

            public void setSh_products(List<ShProductsBean> sh_products) {
                this.sh_products = sh_products;
            }

            /**
             * One cart line. It holds identifiers, several quantity fields, several price
             * variants, seller fields, a property list, a promotion list, a label and a selection
             * flag. Every value is kept as text except the flag and the nested types.
             */
            public static class ShProductsBean {

                /**
                 * Stored as a plain string. The class does not tie it to any status or stock
                 * field; it is simply set and read.
                 */
                private String sh_error_tips;
                private String sh_id;
                private String sh_seller_id;
                private String sh_name;
                private String sh_sku;
                private String sh_product_main_id;
                private String sh_brand_id;
                /**
                 * sh_buy_qty, sh_hold_qty, sh_qty and sh_stock are four separate strings. No
                 * method here keeps them consistent or compares one with another.
                 */
                private String sh_buy_qty;
                private String sh_status;
                private String sh_cost_price;
                private String sh_price;
                private String sh_vip_price;
                private String sh_type;
                /**
                 * Held as text, like sh_integral_total on DataBean. This bean does not add line
                 * values into that total.
                 */
                private String sh_integral_price;
                private String sh_show_price;
                private String sh_line_price;
                private String sh_show_promotion_price;
                private String sh_image;
                private String sh_store_name;
                private String sh_seller_status;
                private String sh_stockout;
                private String sh_stock;
                private String sh_hold_qty;
                /**
                 * Uses ShPropertyBean, which ShSaleOffBean also uses for its own property list.
                 * Changing ShPropertyBean's fields therefore affects both record types.
                 */
                private List<ShPropertyBean> sh_property;
                private String sh_qty;
                /**
                 * Separate from the enclosing seller's isCheck, and false by default. Nothing in
                 * this file computes a seller's flag from its products or the other way round.
                 */
                private boolean isCheck;
                /**
                 * May be null or empty. Each element is a ShPromotionListBean carrying its own
                 * quantity string, which is separate from this line's sh_qty.
                 */
                private List<ShPromotionListBean> sh_promotion_list;
                /**
                 * Inside this class the simple name ShLabelBean resolves to the nested
                 * ShProductsBean.ShLabelBean declared below, not to the class of the same name
                 * under ShRemProductsBean.
                 */
                private ShLabelBean sh_label;
                private String sh_limit_quantity;//商品每日限购数量
                private String sh_new_user_promotion_price;//新人专享价
                private String sh_label_name;//标签名
                private String sh_activity_flag;//标签是否生效

                /**
                 * Returns the raw string with no conversion to boolean. A caller testing it must
                 * compare the text itself, and a null value matches no literal.
                 */
                public String getSh_activity_flag() {
                    return sh_activity_flag;
                }

                public void setSh_activity_flag(String sh_activity_flag) {
                    this.sh_activity_flag = sh_activity_flag;
                }

                public String getSh_label_name() {
                    return sh_label_name;
                }

                public void setSh_label_name(String sh_label_name) {
                    this.sh_label_name = sh_label_name;
                }

                /**
                 * Returned as stored. Nothing here decides whether this price or another price
                 * field applies to the line.
                 */
                public String getSh_new_user_promotion_price() {
                    return sh_new_user_promotion_price;
                }

                public void setSh_new_user_promotion_price(String sh_new_user_promotion_price) {
                    this.sh_new_user_promotion_price = sh_new_user_promotion_price;
                }

                /**
                 * Returns the limit as unparsed text. Any check of a quantity against it, and
                 * handling of null, happens outside this class.
                 */
                public String getSh_limit_quantity() {
                    return sh_limit_quantity;
                }

                public void setSh_limit_quantity(String sh_limit_quantity) {
                    this.sh_limit_quantity = sh_limit_quantity;
                }

                public List<ShPromotionListBean> getSh_promotion_list() {
                    return sh_promotion_list;
                }

                public void setSh_promotion_list(List<ShPromotionListBean> sh_promotion_list) {
                    this.sh_promotion_list = sh_promotion_list;
                }

                public ShLabelBean getSh_label() {
                    return sh_label;
                }

                public void setSh_label(ShLabelBean sh_label) {
                    this.sh_label = sh_label;
                }

                public String getSh_error_tips() {
                    return sh_error_tips;
                }

                public void setSh_error_tips(String sh_error_tips) {
                    this.sh_error_tips = sh_error_tips;
                }

                public String getSh_id() {
                    return sh_id;
                }

                public void setSh_id(String sh_id) {
                    this.sh_id = sh_id;
                }

                public String getSh_seller_id() {
                    return sh_seller_id;
                }

                public void setSh_seller_id(String sh_seller_id) {
                    this.sh_seller_id = sh_seller_id;
                }

                public String getSh_name() {
                    return sh_name;
                }

                public void setSh_name(String sh_name) {
                    this.sh_name = sh_name;
                }

                public String getSh_sku() {
                    return sh_sku;
                }

                public void setSh_sku(String sh_sku) {
                    this.sh_sku = sh_sku;
                }

                public String getSh_product_main_id() {
                    return sh_product_main_id;
                }

                public void setSh_product_main_id(String sh_product_main_id) {
                    this.sh_product_main_id = sh_product_main_id;
                }

                public String getSh_brand_id() {
                    return sh_brand_id;
                }

                public void setSh_brand_id(String sh_brand_id) {
                    this.sh_brand_id = sh_brand_id;
                }

                /**
                 * Plain accessor. Unlike the pay total on DataBean, it has no fallback when the
                 * value is absent.
                 */
                public String getSh_buy_qty() {
                    return sh_buy_qty;
                }

                public void setSh_buy_qty(String sh_buy_qty) {
                    this.sh_buy_qty = sh_buy_qty;
                }

                public String getSh_status() {
                    return sh_status;
                }

                public void setSh_status(String sh_status) {
                    this.sh_status = sh_status;
                }

                public String getSh_cost_price() {
                    return sh_cost_price;
                }

                public void setSh_cost_price(String sh_cost_price) {
                    this.sh_cost_price = sh_cost_price;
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

                public String getSh_type() {
                    return sh_type;
                }

                public void setSh_type(String sh_type) {
                    this.sh_type = sh_type;
                }

                public String getSh_integral_price() {
                    return sh_integral_price;
                }

                public void setSh_integral_price(String sh_integral_price) {
                    this.sh_integral_price = sh_integral_price;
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

                public String getSh_show_promotion_price() {
                    return sh_show_promotion_price;
                }

                public void setSh_show_promotion_price(String sh_show_promotion_price) {
                    this.sh_show_promotion_price = sh_show_promotion_price;
                }

                /**
                 * Returns sh_qty unchanged. sh_buy_qty and the promotion list's quantities are
                 * read through their own getters.
                 */
                public String getSh_qty() {
                    return sh_qty;
                }

                public void setSh_qty(String sh_qty) {
                    this.sh_qty = sh_qty;
                }

                public String getSh_stock() {
                    return sh_stock;
                }

                public void setSh_stock(String sh_stock) {
                    this.sh_stock = sh_stock;
                }

                public String getSh_hold_qty() {
                    return sh_hold_qty;
                }

                public void setSh_hold_qty(String sh_hold_qty) {
                    this.sh_hold_qty = sh_hold_qty;
                }

                public String getSh_image() {
                    return sh_image;
                }

                public void setSh_image(String sh_image) {
                    this.sh_image = sh_image;
                }

                public String getSh_store_name() {
                    return sh_store_name;
                }

                public void setSh_store_name(String sh_store_name) {
                    this.sh_store_name = sh_store_name;
                }

                public String getSh_seller_status() {
                    return sh_seller_status;
                }

                public void setSh_seller_status(String sh_seller_status) {
                    this.sh_seller_status = sh_seller_status;
                }

                public String getSh_stockout() {
                    return sh_stockout;
                }

                public void setSh_stockout(String sh_stockout) {
                    this.sh_stockout = sh_stockout;
                }

                public List<ShPropertyBean> getSh_property() {
                    return sh_property;
                }

                public void setSh_property(List<ShPropertyBean> sh_property) {
                    this.sh_property = sh_property;
                }

                /**
                 * Reports only this line's flag. It is false for a line that was never selected,
                 * whatever the state of its seller.
                 */
                public boolean isCheck() {
                    return isCheck;
                }

                public void setCheck(boolean check) {
                    isCheck = check;
                }

                /**
                 * A pair of attribute label and alias name. It is nested under ShProductsBean but
                 * also referenced by its full nested path from ShSaleOffBean.
                 */
                public static class ShPropertyBean {

                    private String sh_attribute_label;
                    private String sh_alias_name;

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

                /**
                 * One promotion attached to a line, with its name, type, target id, tag and
                 * quantity. All are strings and none is interpreted here.
                 */
                public static class ShPromotionListBean {

                    private String sh_name;
                    private String sh_type;
                    private String sh_target_id;
                    private String sh_tag;
                    /**
                     * Separate from the enclosing line's sh_qty. The two are not compared or
                     * combined anywhere in this class.
                     */
                    private String sh_qty;

                    public String getSh_name() {
                        return sh_name;
                    }

                    public void setSh_name(String sh_name) {
                        this.sh_name = sh_name;
                    }

                    public String getSh_type() {
                        return sh_type;
                    }

                    public void setSh_type(String sh_type) {
                        this.sh_type = sh_type;
                    }

                    public String getSh_target_id() {
                        return sh_target_id;
                    }

                    public void setSh_target_id(String sh_target_id) {
                        this.sh_target_id = sh_target_id;
                    }

                    public String getSh_tag() {
                        return sh_tag;
                    }

                    public void setSh_tag(String sh_tag) {
                        this.sh_tag = sh_tag;
                    }

                    public String getSh_qty() {
                        return sh_qty;
                    }

                    public void setSh_qty(String sh_qty) {
                        this.sh_qty = sh_qty;
                    }
                }


                /**
                 * Same four fields as ShRemProductsBean.ShLabelBean, but a distinct type. Code
                 * that handles both labels needs either two paths or its own conversion, because
                 * neither class extends the other.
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

                    /**
                     * The getters here list height before width, unlike the other label class.
                     * Behaviour is the same; each getter returns its own field.
                     */
                    public String getSh_icon_height() {
                        return sh_icon_height;
                    }

                    public void setSh_icon_height(String sh_icon_height) {
                        this.sh_icon_height = sh_icon_height;
                    }

                    public String getSh_icon_width() {
                        return sh_icon_width;
                    }

                    public void setSh_icon_width(String sh_icon_width) {
                        this.sh_icon_width = sh_icon_width;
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


    /**
     * Declared directly in ShopCartBean and used as the element type of DataBean.sh_sale_off. It
     * repeats most ShProductsBean fields but has no isCheck flag, promotion list or label, and it
     * adds sh_is_promotion, so code cannot treat the two types as interchangeable.
     */
    public static class ShSaleOffBean {

        private String sh_id;
        private String sh_seller_id;
        private String sh_name;
        private String sh_sku;
        private String sh_product_main_id;
        private String sh_brand_id;
        private String sh_buy_qty;
        private String sh_status;
        private String sh_cost_price;
        private String sh_price;
        private String sh_vip_price;
        private String sh_line_price;
        private String sh_show_promotion_price;
        /**
         * A string flag with no boolean accessor. Callers must compare it as text, and null
         * matches no literal.
         */
        private String sh_is_promotion;
        private String sh_vip_promotion_tip;
        private String sh_image;
        private String sh_store_name;
        private String sh_seller_status;
        private String sh_stockout;
        private String sh_stock;
        private String sh_hold_qty;
        /**
         * Written with the full nested path because this class sits outside DataBean, where the
         * short name ShPropertyBean would not resolve.
         */
        private List<DataBean.ShSellersBean.ShProductsBean.ShPropertyBean> sh_property;
        private String sh_qty;
        /**
         * Declared last but read through getSh_show_price like the other price strings. No
         * ordering between these fields is relied on anywhere.
         */
        private String sh_show_price;

        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_seller_id() {
            return sh_seller_id;
        }

        public void setSh_seller_id(String sh_seller_id) {
            this.sh_seller_id = sh_seller_id;
        }

        public String getSh_name() {
            return sh_name;
        }

        public void setSh_name(String sh_name) {
            this.sh_name = sh_name;
        }

        public String getSh_sku() {
            return sh_sku;
        }

        public void setSh_sku(String sh_sku) {
            this.sh_sku = sh_sku;
        }

        public String getSh_product_main_id() {
            return sh_product_main_id;
        }

        public void setSh_product_main_id(String sh_product_main_id) {
            this.sh_product_main_id = sh_product_main_id;
        }

        public String getSh_brand_id() {
            return sh_brand_id;
        }

        public void setSh_brand_id(String sh_brand_id) {
            this.sh_brand_id = sh_brand_id;
        }

        public String getSh_buy_qty() {
            return sh_buy_qty;
        }

        public void setSh_buy_qty(String sh_buy_qty) {
            this.sh_buy_qty = sh_buy_qty;
        }

        public String getSh_status() {
            return sh_status;
        }

        public void setSh_status(String sh_status) {
            this.sh_status = sh_status;
        }

        public String getSh_cost_price() {
            return sh_cost_price;
        }

        public void setSh_cost_price(String sh_cost_price) {
            this.sh_cost_price = sh_cost_price;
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

        public String getSh_show_promotion_price() {
            return sh_show_promotion_price;
        }

        public void setSh_show_promotion_price(String sh_show_promotion_price) {
            this.sh_show_promotion_price = sh_show_promotion_price;
        }

        public String getSh_is_promotion() {
            return sh_is_promotion;
        }

        public void setSh_is_promotion(String sh_is_promotion) {
            this.sh_is_promotion = sh_is_promotion;
        }

        public String getSh_vip_promotion_tip() {
            return sh_vip_promotion_tip;
        }

        public void setSh_vip_promotion_tip(String sh_vip_promotion_tip) {
            this.sh_vip_promotion_tip = sh_vip_promotion_tip;
        }

        public String getSh_qty() {
            return sh_qty;
        }

        public void setSh_qty(String sh_qty) {
            this.sh_qty = sh_qty;
        }

        public String getSh_stock() {
            return sh_stock;
        }

        public void setSh_stock(String sh_stock) {
            this.sh_stock = sh_stock;
        }

        public String getSh_hold_qty() {
            return sh_hold_qty;
        }

        public void setSh_hold_qty(String sh_hold_qty) {
            this.sh_hold_qty = sh_hold_qty;
        }

        public String getSh_image() {
            return sh_image;
        }

        public void setSh_image(String sh_image) {
            this.sh_image = sh_image;
        }

        public String getSh_store_name() {
            return sh_store_name;
        }

        public void setSh_store_name(String sh_store_name) {
            this.sh_store_name = sh_store_name;
        }

        public String getSh_seller_status() {
            return sh_seller_status;
        }

        public void setSh_seller_status(String sh_seller_status) {
            this.sh_seller_status = sh_seller_status;
        }

        public String getSh_stockout() {
            return sh_stockout;
        }

        public void setSh_stockout(String sh_stockout) {
            this.sh_stockout = sh_stockout;
        }

        /**
         * Returns the stored list itself, which may be null. Entries are the same ShPropertyBean
         * type used by cart lines.
         */
        public List<DataBean.ShSellersBean.ShProductsBean.ShPropertyBean> getSh_property() {
            return sh_property;
        }

        /**
         * Stores the list reference as given, with no copy, so later changes to the caller's list
         * are visible here.
         */
        public void setSh_property(List<DataBean.ShSellersBean.ShProductsBean.ShPropertyBean> sh_property) {
            this.sh_property = sh_property;
        }
    }

    /**
     * A separate pair of values, cart_num and is_vip, nested in ShopCartBean. No field of this
     * file holds an ArgsBean, and it has no link to DataBean.
     */
    public static class ArgsBean {

        /**
         * Held as text. A caller has to parse it before comparing it with DataBean's
         * sh_product_count, which is also a string.
         */
        private String cart_num;
        private String is_vip;

        public String getCart_num() {
            return cart_num;
        }

        public void setCart_num(String cart_num) {
            this.cart_num = cart_num;
        }

        /**
         * Returns the raw string with no conversion to boolean. Null comes back when the value was
         * never set.
         */
        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }
    }
}
