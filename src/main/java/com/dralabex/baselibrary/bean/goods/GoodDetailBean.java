/*
 * Holds one product-detail response as plain Java objects that Gson fills from JSON; the classes
 * only get and set values. The top level carries a status code, a message, a DataBean with the
 * product and an ArgsBean with three per-user values. DataBean nests small classes for attributes
 * and options, child entries, brand, seller, services, promotions, sales rules, recommended
 * products and ads. Gson binds each JSON key to the field of the same name unless @SerializedName
 * gives another key, so field names, not accessor names, set the wire format. Absent keys leave
 * fields null, and most numbers are kept as Strings.
 */
package com.dralabex.baselibrary.bean.goods;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the response. Gson builds it through the implicit no-argument constructor and then
 * writes matching fields by reflection without calling the setters, so logic added to a setter
 * would not run while parsing, only when other code calls it.
 */
public class GoodDetailBean {
    /**
     * Status code as text. Nothing in this class compares it with any value, so deciding whether
     * the response succeeded, and whether data can be read, is left to the caller.
     */
    private String code;
    private String msg;
    /**
     * Null when the response has no "data" key or sends null for it. A chained call such as
     * getData().getSh_name() then throws NullPointerException, so callers check this first.
     */
    private DataBean data;
    /**
     * Read from the "args" key into ArgsBean. Like data it stays null when the key is absent, and
     * it is filled or left null independently of data.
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

    /**
     * Stores the reference as given, with no copy. Later changes made through that DataBean are
     * visible here, and the previous object is simply dropped.
     */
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
     * Three per-response values whose keys have no sh_ prefix, unlike the fields inside DataBean.
     * Gson reads the keys is_partner, cart_num and is_vip exactly as the fields are spelled, so
     * renaming a field here changes which key is read.
     */
    public static class ArgsBean {
        /**
         * Flag kept as text. The class accepts any string, so a comparison must match the server's
         * exact text, including case and spacing, and must also allow for null when the key is
         * missing.
         */
        private String is_partner;
        /**
         * Count kept as text. Gson's String reader also accepts a JSON number and keeps its text,
         * so 3 arrives as "3" and 3.0 as "3.0". Integer.parseInt("3.0") throws
         * NumberFormatException, and so does parseInt on null.
         */
        private String cart_num;
        private String is_vip;

        public String getIs_partner() {
            return is_partner;
        }

        public void setIs_partner(String is_partner) {
            this.is_partner = is_partner;
        }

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

    /**
     * The product record. Its scalars are Strings, including prices, stock, commissions and times.
     * Its lists are built by Gson as ArrayList instances. An absent key gives a null list, while
     * an empty JSON array gives an empty list, so callers handle both before iterating.
     */
    public static class DataBean {
        private String sh_activity_flag;
        private String sh_label_name;
        private String sh_new_user_promotion_price;
        /**
         * Quantity as text. Converting it with Integer.parseInt throws NumberFormatException for
         * null, for an empty string and for text like "2.0", so any numeric check needs a guarded
         * parse.
         */
        private String sh_limit_quantity;
        private String sh_desc;
        private String sh_send_address_img;
        private String sh_country;
        private String sh_country_logo;
        private String sh_product_tag;
        private String sh_status;
        /**
         * Typed String here, while the field with the same name in ShChildsBean is typed Object.
         * Code written for one of them cannot be reused unchanged for the other.
         */
        private String sh_sold_num;
        private String sh_product_type;
        private String sh_type;
        /**
         * Bound to a single nested object despite the _arr ending. If this key held a JSON array,
         * Gson would fail with JsonSyntaxException and the whole response would not parse, not
         * just this field.
         */
        private ShRemindCategoryArr sh_remind_category_arr;
        /**
         * A single object, like the field above, and subject to the same rule: a JSON array under
         * this key fails the entire parse.
         */
        private ShRemindNoPartnerArr sh_remind_no_partner_arr;
        /**
         * One nested object holding a message, a money value and an image, all as text. It is null
         * when the key is absent, so its getters are reachable only after a null check.
         */
        private ShPromotionInfoBean sh_promotion_info;
        private String sh_video;
        private String sh_enabled_share;
        private String sh_max_no_promotion_partner_commission;
        private String sh_no_promotion_partner_commission;
        private String sh_is_promotion;
        private String sh_no_promotion_show_price;
        private String sh_is_group_buy;
        private String sh_no_group_show_price;
        private String sh_share_desc;
        private String sh_join_partner_text;
        private String sh_partner_text_url;
        /**
         * Parsed with the ShLabelBean class nested in ProductBean. Any change to that class's
         * fields also changes which keys of this object are read here.
         */
        private ProductBean.ShLabelBean sh_label;
        private String sh_is_partner;
        private String sh_double_partner_commission;
        private String sh_max_double_partner_commission;
        private String sh_partner_share_url;
        private String sh_partner_commission;
        private String sh_max_partner_commission;
        private String sh_partner_favorite;
        private String sh_seconds_activity_url;
        private String sh_is_collect;
        private String sh_is_favorite;
        private String sh_share_url;
        private String sh_max_price;
        private String sh_id;
        private String sh_name;
        private String sh_subname;
        private String sh_brand_id;
        /**
         * The base price. The VIP, integral, show, line, seckill, promotion and new-user prices
         * are separate strings. Nothing in this class derives one from another or orders them, so
         * choosing which to display is done by callers.
         */
        private String sh_price;
        private String sh_all_stock;
        private String sh_vip_price;
        private String sh_integral_price;
        private String sh_max_integral_price;
        private String sh_show_price;
        private String sh_line_price;
        private String sh_vip_promotion_tip;
        private String sh_price_label;
        private String sh_promotion_type;
        /**
         * Promotion start as raw text, paired with sh_promotion_end_at below. No format is
         * enforced here, so turning either into a date depends entirely on what the server sends.
         */
        private String sh_promotion_start_at;
        private String sh_promotion_end_at;
        private String sh_description;
        private String sh_share_img;
        private String sh_ask;
        private ShBrandBean sh_brand;
        private String sh_url;
        /**
         * Gson reads each element as an Integer. A JSON value 12 becomes Integer 12, while a
         * fractional value such as 1.5 makes the whole parse fail with JsonSyntaxException.
         */
        private List<Integer> sh_cids;
        private List<String> sh_tags;
        /**
         * List of strings, null when the key is absent. The order of the JSON array is kept as
         * given.
         */
        private List<String> sh_galleries;
        /**
         * Each element pairs a label with its option list. See ShAttributesBean for how the
         * options are read.
         */
        private List<ShAttributesBean> sh_attributes;
        /**
         * One ShChildsBean per element, each with its own prices, stock and ids. Values at this
         * product level and in a child are read independently, so they can differ.
         */
        private List<ShChildsBean> sh_childs;
        private List<ShServiceBean> sh_service;
        private List<ShPromotionTextBean> sh_promotion_text;
        /**
         * Elements are parsed with ProductBean. The fields of that class decide which keys of each
         * element are read.
         */
        private List<ProductBean> sh_products;
        private String sh_seckill_price;
        private String sh_promotion_price;
        /**
         * Bound through this field's name, so the JSON key is sh_salesrule_give even though the
         * accessors are named getSalesrule_give and setSalesrule_give.
         */
        private List<SalesruleGiveBean> sh_salesrule_give;
        /**
         * Same pattern as the field above. The key read is sh_shipping_promotion, whatever the
         * accessors are called.
         */
        private List<ShippingPromotionBean> sh_shipping_promotion;
        private ShSellerBean sh_seller;
        private List<ShSellerRecomProductsBean> sh_seller_recom_products;
        /**
         * Each rule also carries a local clicked flag that the JSON normally does not set. See
         * ShSalesrulesBean.
         */
        private List<ShSalesrulesBean> sh_salesrules;
        /**
         * A real JSON array mapped to a List, unlike the two _arr fields above, which bind single
         * objects.
         */
        private List<ShAdArrBean> sh_ad_arr;

        public String getSh_material_label() {
            return sh_material_label;
        }

        public void setSh_material_label(String sh_material_label) {
            this.sh_material_label = sh_material_label;
        }

        /**
         * Declared after its accessors. Java accepts any member order and Gson binds by field
         * name, so where it sits has no effect on parsing.
         */
        private String sh_material_label;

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

        public String getSh_new_user_promotion_price() {
            return sh_new_user_promotion_price;
        }

        public void setSh_new_user_promotion_price(String sh_new_user_promotion_price) {
            this.sh_new_user_promotion_price = sh_new_user_promotion_price;
        }

        public String getSh_limit_quantity() {
            return sh_limit_quantity;
        }

        public void setSh_limit_quantity(String sh_limit_quantity) {
            this.sh_limit_quantity = sh_limit_quantity;
        }

        public String getSh_desc() {
            return sh_desc;
        }

        public void setSh_desc(String sh_desc) {
            this.sh_desc = sh_desc;
        }

        public List<PromotionBean> getSh_promotion() {
            return sh_promotion;
        }

        public void setSh_promotion(List<PromotionBean> sh_promotion) {
            this.sh_promotion = sh_promotion;
        }

        /**
         * Elements are parsed with PromotionBean. This field is declared below its accessors,
         * which Gson ignores, and it is null when the key is absent.
         */
        private List<PromotionBean> sh_promotion;

        public String getSh_send_address_img() {
            return sh_send_address_img;
        }

        public void setSh_send_address_img(String sh_send_address_img) {
            this.sh_send_address_img = sh_send_address_img;
        }

        public String getSh_country() {
            return sh_country;
        }

        public void setSh_country(String sh_country) {
            this.sh_country = sh_country;
        }

        public String getSh_country_logo() {
            return sh_country_logo;
        }

        public void setSh_country_logo(String sh_country_logo) {
            this.sh_country_logo = sh_country_logo;
        }

        public String getSh_product_tag() {
            return sh_product_tag;
        }

        public void setSh_product_tag(String sh_product_tag) {
            this.sh_product_tag = sh_product_tag;
        }

        public String getSh_status() {
            return sh_status;
        }

        public void setSh_status(String sh_status) {
            this.sh_status = sh_status;
        }

        public String getSh_sold_num() {
            return sh_sold_num;
        }

        public void setSh_sold_num(String sh_sold_num) {
            this.sh_sold_num = sh_sold_num;
        }

        public String getSh_product_type() {
            return sh_product_type;
        }

        public void setSh_product_type(String sh_product_type) {
            this.sh_product_type = sh_product_type;
        }

        public ShRemindCategoryArr getSh_remind_category_arr() {
            return sh_remind_category_arr;
        }

        public String getSh_type() {
            return sh_type;
        }

        public void setSh_type(String sh_type) {
            this.sh_type = sh_type;
        }

        public void setSh_remind_category_arr(ShRemindCategoryArr sh_remind_category_arr) {
            this.sh_remind_category_arr = sh_remind_category_arr;
        }

        public ShRemindNoPartnerArr getSh_remind_no_partner_arr() {
            return sh_remind_no_partner_arr;
        }

        public void setSh_remind_no_partner_arr(ShRemindNoPartnerArr sh_remind_no_partner_arr) {
            this.sh_remind_no_partner_arr = sh_remind_no_partner_arr;
        }

        public ShPromotionInfoBean getSh_promotion_info() {
            return sh_promotion_info;
        }

        public void setSh_promotion_info(ShPromotionInfoBean sh_promotion_info) {
            this.sh_promotion_info = sh_promotion_info;
        }

        public String getSh_video() {
            return sh_video;
        }

        public void setSh_video(String sh_video) {
            this.sh_video = sh_video;
        }

        public String getSh_enabled_share() {
            return sh_enabled_share;
        }

        public void setSh_enabled_share(String sh_enabled_share) {
            this.sh_enabled_share = sh_enabled_share;
        }

        public String getSh_max_no_promotion_partner_commission() {
            return sh_max_no_promotion_partner_commission;
        }

        public void setSh_max_no_promotion_partner_commission(String sh_max_no_promotion_partner_commission) {
            this.sh_max_no_promotion_partner_commission = sh_max_no_promotion_partner_commission;
        }

        public String getSh_no_promotion_partner_commission() {
            return sh_no_promotion_partner_commission;
        }

        public void setSh_no_promotion_partner_commission(String sh_no_promotion_partner_commission) {
            this.sh_no_promotion_partner_commission = sh_no_promotion_partner_commission;
        }

        public String getSh_is_promotion() {
            return sh_is_promotion;
        }

        public void setSh_is_promotion(String sh_is_promotion) {
            this.sh_is_promotion = sh_is_promotion;
        }

        public String getSh_no_promotion_show_price() {
            return sh_no_promotion_show_price;
        }

        public void setSh_no_promotion_show_price(String sh_no_promotion_show_price) {
            this.sh_no_promotion_show_price = sh_no_promotion_show_price;
        }

        public String getSh_is_group_buy() {
            return sh_is_group_buy;
        }

        public void setSh_is_group_buy(String sh_is_group_buy) {
            this.sh_is_group_buy = sh_is_group_buy;
        }

        public String getSh_no_group_show_price() {
            return sh_no_group_show_price;
        }

        public void setSh_no_group_show_price(String sh_no_group_show_price) {
            this.sh_no_group_show_price = sh_no_group_show_price;
        }

        public String getSh_share_desc() {
            return sh_share_desc;
        }

        public void setSh_share_desc(String sh_share_desc) {
            this.sh_share_desc = sh_share_desc;
        }

        public String getSh_join_partner_text() {
            return sh_join_partner_text;
        }

        public void setSh_join_partner_text(String sh_join_partner_text) {
            this.sh_join_partner_text = sh_join_partner_text;
        }

        public String getSh_partner_text_url() {
            return sh_partner_text_url;
        }

        public void setSh_partner_text_url(String sh_partner_text_url) {
            this.sh_partner_text_url = sh_partner_text_url;
        }

        public ProductBean.ShLabelBean getSh_label() {
            return sh_label;
        }

        public void setSh_label(ProductBean.ShLabelBean sh_label) {
            this.sh_label = sh_label;
        }

        public String getSh_is_partner() {
            return sh_is_partner;
        }

        public void setSh_is_partner(String sh_is_partner) {
            this.sh_is_partner = sh_is_partner;
        }

        public String getSh_double_partner_commission() {
            return sh_double_partner_commission;
        }

        public void setSh_double_partner_commission(String sh_double_partner_commission) {
            this.sh_double_partner_commission = sh_double_partner_commission;
        }

        public String getSh_max_double_partner_commission() {
            return sh_max_double_partner_commission;
        }

        public void setSh_max_double_partner_commission(String sh_max_double_partner_commission) {
            this.sh_max_double_partner_commission = sh_max_double_partner_commission;
        }

        public String getSh_partner_share_url() {
            return sh_partner_share_url;
        }

        public void setSh_partner_share_url(String sh_partner_share_url) {
            this.sh_partner_share_url = sh_partner_share_url;
        }

        public String getSh_partner_commission() {
            return sh_partner_commission;
        }

        public void setSh_partner_commission(String sh_partner_commission) {
            this.sh_partner_commission = sh_partner_commission;
        }

        public String getSh_max_partner_commission() {
            return sh_max_partner_commission;
        }

        public void setSh_max_partner_commission(String sh_max_partner_commission) {
            this.sh_max_partner_commission = sh_max_partner_commission;
        }

        public String getSh_partner_favorite() {
            return sh_partner_favorite;
        }

        public void setSh_partner_favorite(String sh_partner_favorite) {
            this.sh_partner_favorite = sh_partner_favorite;
        }

        public String getSh_seconds_activity_url() {
            return sh_seconds_activity_url;
        }

        public void setSh_seconds_activity_url(String sh_seconds_activity_url) {
            this.sh_seconds_activity_url = sh_seconds_activity_url;
        }

        public String getSh_is_favorite() {
            return sh_is_favorite;
        }

        public void setSh_is_favorite(String sh_is_favorite) {
            this.sh_is_favorite = sh_is_favorite;
        }

        public String getSh_share_url() {
            return sh_share_url;
        }

        public void setSh_share_url(String sh_share_url) {
            this.sh_share_url = sh_share_url;
        }

        public String getSh_max_price() {
            return sh_max_price;
        }

        public void setSh_max_price(String sh_max_price) {
            this.sh_max_price = sh_max_price;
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

        public String getSh_price() {
            return sh_price;
        }

        public void setSh_price(String sh_price) {
            this.sh_price = sh_price;
        }

        public String getSh_all_stock() {
            return sh_all_stock;
        }

        public void setSh_all_stock(String sh_all_stock) {
            this.sh_all_stock = sh_all_stock;
        }

        public String getSh_vip_price() {
            return sh_vip_price;
        }

        public void setSh_vip_price(String sh_vip_price) {
            this.sh_vip_price = sh_vip_price;
        }

        public String getSh_integral_price() {
            return sh_integral_price;
        }

        public void setSh_integral_price(String sh_integral_price) {
            this.sh_integral_price = sh_integral_price;
        }

        public String getSh_max_integral_price() {
            return sh_max_integral_price;
        }

        public void setSh_max_integral_price(String sh_max_integral_price) {
            this.sh_max_integral_price = sh_max_integral_price;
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

        public String getSh_price_label() {
            return sh_price_label;
        }

        public void setSh_price_label(String sh_price_label) {
            this.sh_price_label = sh_price_label;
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

        public String getSh_description() {
            return sh_description;
        }

        public void setSh_description(String sh_description) {
            this.sh_description = sh_description;
        }

        public String getSh_share_img() {
            return sh_share_img;
        }

        public void setSh_share_img(String sh_share_img) {
            this.sh_share_img = sh_share_img;
        }

        public String getSh_ask() {
            return sh_ask;
        }

        public void setSh_ask(String sh_ask) {
            this.sh_ask = sh_ask;
        }

        public ShBrandBean getSh_brand() {
            return sh_brand;
        }

        public void setSh_brand(ShBrandBean sh_brand) {
            this.sh_brand = sh_brand;
        }

        public String getSh_url() {
            return sh_url;
        }

        public void setSh_url(String sh_url) {
            this.sh_url = sh_url;
        }

        /**
         * Returns the stored list itself, not a copy. Adding to or removing from the result
         * changes this bean, and anyone else holding the same list sees the change.
         */
        public List<Integer> getSh_cids() {
            return sh_cids;
        }

        public void setSh_cids(List<Integer> sh_cids) {
            this.sh_cids = sh_cids;
        }

        public List<String> getSh_tags() {
            return sh_tags;
        }

        public void setSh_tags(List<String> sh_tags) {
            this.sh_tags = sh_tags;
        }

        public List<String> getSh_galleries() {
            return sh_galleries;
        }

        public void setSh_galleries(List<String> sh_galleries) {
            this.sh_galleries = sh_galleries;
        }

        public List<ShAttributesBean> getSh_attributes() {
            return sh_attributes;
        }

        public void setSh_attributes(List<ShAttributesBean> sh_attributes) {
            this.sh_attributes = sh_attributes;
        }

        public List<ShChildsBean> getSh_childs() {
            return sh_childs;
        }

        public void setSh_childs(List<ShChildsBean> sh_childs) {
            this.sh_childs = sh_childs;
        }

        public List<ShServiceBean> getSh_service() {
            return sh_service;
        }

        public void setSh_service(List<ShServiceBean> sh_service) {
            this.sh_service = sh_service;
        }

        public List<ShPromotionTextBean> getSh_promotion_text() {
            return sh_promotion_text;
        }

        public void setSh_promotion_text(List<ShPromotionTextBean> sh_promotion_text) {
            this.sh_promotion_text = sh_promotion_text;
        }

        public List<ProductBean> getSh_products() {
            return sh_products;
        }

        public void setSh_products(List<ProductBean> sh_products) {
            this.sh_products = sh_products;
        }

        public String getSh_seckill_price() {
            return sh_seckill_price;
        }

        public void setSh_seckill_price(String sh_seckill_price) {
            this.sh_seckill_price = sh_seckill_price;
        }

        public String getSh_promotion_price() {
            return sh_promotion_price;
        }

        public void setSh_promotion_price(String sh_promotion_price) {
            this.sh_promotion_price = sh_promotion_price;
        }

        /**
         * Named without the sh_ prefix of its field. Gson ignores accessors, so renaming this
         * method leaves parsing unchanged, while renaming the field would change the key that is
         * read.
         */
        public List<SalesruleGiveBean> getSalesrule_give() {
            return sh_salesrule_give;
        }

        public void setSalesrule_give(List<SalesruleGiveBean> sh_salesrule_give) {
            this.sh_salesrule_give = sh_salesrule_give;
        }

        /**
         * Same as getSalesrule_give: the name differs from the field, and only the field name
         * sh_shipping_promotion matters to Gson.
         */
        public List<ShippingPromotionBean> getShipping_promotion() {
            return sh_shipping_promotion;
        }

        public void setShipping_promotion(List<ShippingPromotionBean> sh_shipping_promotion) {
            this.sh_shipping_promotion = sh_shipping_promotion;
        }

        public ShSellerBean getSh_seller() {
            return sh_seller;
        }

        public void setSh_seller(ShSellerBean sh_seller) {
            this.sh_seller = sh_seller;
        }

        public List<ShSellerRecomProductsBean> getSh_seller_recom_products() {
            return sh_seller_recom_products;
        }

        public void setSh_seller_recom_products(List<ShSellerRecomProductsBean> sh_seller_recom_products) {
            this.sh_seller_recom_products = sh_seller_recom_products;
        }

        public List<ShSalesrulesBean> getSh_salesrules() {
            return sh_salesrules;
        }

        public void setSh_salesrules(List<ShSalesrulesBean> sh_salesrules) {
            this.sh_salesrules = sh_salesrules;
        }

        public List<ShAdArrBean> getSh_ad_arr() {
            return sh_ad_arr;
        }

        public void setSh_ad_arr(List<ShAdArrBean> sh_ad_arr) {
            this.sh_ad_arr = sh_ad_arr;
        }

        /**
         * Three text values read from one JSON object. It shares sh_content with
         * ShRemindNoPartnerArr but is a separate type, so an instance of one cannot be assigned to
         * a variable of the other.
         */
        public static class ShRemindCategoryArr {
            private String sh_content;
            private String sh_wechat_num;
            private String sh_extend_name;

            public String getSh_content() {
                return sh_content;
            }

            public void setSh_content(String sh_content) {
                this.sh_content = sh_content;
            }

            public String getSh_wechat_num() {
                return sh_wechat_num;
            }

            public void setSh_wechat_num(String sh_wechat_num) {
                this.sh_wechat_num = sh_wechat_num;
            }

            public String getSh_extend_name() {
                return sh_extend_name;
            }

            public void setSh_extend_name(String sh_extend_name) {
                this.sh_extend_name = sh_extend_name;
            }
        }

        /**
         * Same shape as ShRemindCategoryArr, except that its third value is sh_price instead of
         * sh_extend_name. The JSON keys must match these names exactly for Gson to fill them.
         */
        public static class ShRemindNoPartnerArr {
            private String sh_content;
            private String sh_wechat_num;
            private String sh_price;

            public String getSh_content() {
                return sh_content;
            }

            public void setSh_content(String sh_content) {
                this.sh_content = sh_content;
            }

            public String getSh_wechat_num() {
                return sh_wechat_num;
            }

            public void setSh_wechat_num(String sh_wechat_num) {
                this.sh_wechat_num = sh_wechat_num;
            }

            public String getSh_price() {
                return sh_price;
            }

            public void setSh_price(String sh_price) {
                this.sh_price = sh_price;
            }
        }

        /**
         * Promotion details for the product. A key that is missing inside the object leaves only
         * that field null, and the others are still filled.
         */
        public static class ShPromotionInfoBean {
            private String sh_promotion_message;
            /**
             * Money amount as text. Parsing it into a number needs a null check, because Gson
             * leaves the field null when the key is absent.
             */
            private String sh_promotion_profit_money;
            private String sh_promotion_image;

            public String getSh_promotion_message() {
                return sh_promotion_message;
            }

            public void setSh_promotion_message(String sh_promotion_message) {
                this.sh_promotion_message = sh_promotion_message;
            }

            public String getSh_promotion_profit_money() {
                return sh_promotion_profit_money;
            }

            public void setSh_promotion_profit_money(String sh_promotion_profit_money) {
                this.sh_promotion_profit_money = sh_promotion_profit_money;
            }

            public String getSh_promotion_image() {
                return sh_promotion_image;
            }

            public void setSh_promotion_image(String sh_promotion_image) {
                this.sh_promotion_image = sh_promotion_image;
            }
        }

        /**
         * One attribute with a display label and its selectable options. The label field is
         * declared between accessors, which does not change how Gson binds it.
         */
        public static class ShAttributesBean {
            public String getSh_label() {
                return sh_label;
            }

            public void setSh_label(String sh_label) {
                this.sh_label = sh_label;
            }

            private String sh_label;

            /**
             * Null when the attribute has no "sh_options" key. An empty JSON array gives an empty
             * list instead.
             */
            private List<ShOptionsBean> sh_options;

            public List<ShOptionsBean> getSh_options() {
                return sh_options;
            }

            public void setSh_options(List<ShOptionsBean> sh_options) {
                this.sh_options = sh_options;
            }

            /**
             * One option of an attribute. It keeps several ids as text: attribute, parent, child
             * product, option and category. Nothing here checks these ids against any other part
             * of the response.
             */
            public static class ShOptionsBean {
                private String sh_alias_name;
                private String sh_category_id;
                /**
                 * Kept as text. Sorting on the string puts "10" before "9", so numeric ordering
                 * requires parsing it first.
                 */
                private String sh_position;
                private String sh_child_product_id;
                private String sh_attribute_id;
                private String sh_parent_id;
                private String sh_name;
                private String sh_option_id;
                private String sh_value;
                // value under the JSON key "3"
                @SerializedName("3")
                private String key3;

                private String sh_image;

                public String getSh_image() {
                    return sh_image;
                }

                public void setSh_image(String sh_image) {
                    this.sh_image = sh_image;
                }

                public String get_$3() {
                    return key3;
                }

                public void set_$3(String key3) {
                    this.key3 = key3;
                }

                public String getSh_name() {
                    return sh_name;
                }

                public void setSh_name(String sh_name) {
                    this.sh_name = sh_name;
                }

                public String getSh_option_id() {
                    return sh_option_id;
                }

                public void setSh_option_id(String sh_option_id) {
                    this.sh_option_id = sh_option_id;
                }

                public String getSh_value() {
                    return sh_value;
                }

                public void setSh_value(String sh_value) {
                    this.sh_value = sh_value;
                }

                public String getSh_parent_id() {
                    return sh_parent_id;
                }

                public void setSh_parent_id(String sh_parent_id) {
                    this.sh_parent_id = sh_parent_id;
                }

                public String getSh_attribute_id() {
                    return sh_attribute_id;
                }

                public void setSh_attribute_id(String sh_attribute_id) {
                    this.sh_attribute_id = sh_attribute_id;
                }

                public String getSh_child_product_id() {
                    return sh_child_product_id;
                }

                public void setSh_child_product_id(String sh_child_product_id) {
                    this.sh_child_product_id = sh_child_product_id;
                }

                public String getSh_position() {
                    return sh_position;
                }

                public void setSh_position(String sh_position) {
                    this.sh_position = sh_position;
                }

                public String getSh_category_id() {
                    return sh_category_id;
                }

                public void setSh_category_id(String sh_category_id) {
                    this.sh_category_id = sh_category_id;
                }

                public String getSh_alias_name() {
                    return sh_alias_name;
                }

                public void setSh_alias_name(String sh_alias_name) {
                    this.sh_alias_name = sh_alias_name;
                }
            }
        }

        /**
         * Brand details, all as text. Its sh_id and sh_name come from the nested brand object, so
         * they are separate values from the product's own sh_id and sh_name even though the keys
         * repeat.
         */
        public static class ShBrandBean {
            private String sh_logo;
            private String sh_detail;
            private String sh_business_scope;
            private String sh_name;
            private String sh_id;
            private String sh_originator_name;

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

            public String getSh_logo() {
                return sh_logo;
            }

            public void setSh_logo(String sh_logo) {
                this.sh_logo = sh_logo;
            }

            public String getSh_originator_name() {
                return sh_originator_name;
            }

            public void setSh_originator_name(String sh_originator_name) {
                this.sh_originator_name = sh_originator_name;
            }

            public String getSh_business_scope() {
                return sh_business_scope;
            }

            public void setSh_business_scope(String sh_business_scope) {
                this.sh_business_scope = sh_business_scope;
            }

            public String getSh_detail() {
                return sh_detail;
            }

            public void setSh_detail(String sh_detail) {
                this.sh_detail = sh_detail;
            }
        }

        /**
         * One child entry of the product, with its own prices, commissions, stock and ids. The
         * no_promotion and no_group values are stored beside the regular ones rather than computed
         * from them. The fields are split above and below the accessors, which has no effect on
         * Gson.
         */
        public static class ShChildsBean {
            /**
             * Read straight from the JSON like its neighbours. No relation to
             * sh_partner_commission is computed or checked here.
             */
            private String sh_no_promotion_partner_commission;
            private String sh_no_promotion_show_price;
            private String sh_no_promotion_line_price;
            private String sh_no_promotion_stock;

            private String sh_no_group_line_price;
            private String sh_no_group_partner_commission;
            private String sh_no_group_show_price;

            private String sh_partner_commission;
            /**
             * SKU text. It is stored separately from sh_sku_code, and the class does not require
             * the two to agree.
             */
            private String sh_sku;
            private String sh_hold_qty;

            public String getSh_partner_commission() {
                return sh_partner_commission;
            }

            public void setSh_partner_commission(String sh_partner_commission) {
                this.sh_partner_commission = sh_partner_commission;
            }

            public String getSh_sku() {
                return sh_sku;
            }

            public void setSh_sku(String sh_sku) {
                this.sh_sku = sh_sku;
            }

            public String getSh_hold_qty() {
                return sh_hold_qty;
            }

            public void setSh_hold_qty(String sh_hold_qty) {
                this.sh_hold_qty = sh_hold_qty;
            }

            public String getSh_price() {
                return sh_price;
            }

            public void setSh_price(String sh_price) {
                this.sh_price = sh_price;
            }

            /**
             * Declared after the accessors that use it. This field and those below are bound by
             * name exactly like the ones above.
             */
            private String sh_price;
            private String sh_vip_price;
            private String sh_line_price;
            /**
             * Stock as text. Comparing it with a requested count needs a parse, for example
             * Integer.parseInt("5") >= 3, which throws NumberFormatException on null or empty
             * text.
             */
            private String sh_stock;
            /**
             * Typed Object, so Gson picks the Java type from the JSON. A string "12" stays a
             * String, while a number 12 becomes Double 12.0 under Gson's default number handling,
             * and an object becomes a map.
             */
            private Object sh_sold_num;
            private String sh_show_price;
            private String sh_qty;
            private String sh_image;
            private String sh_id;
            private String sh_parent_id;
            private String sh_integral_price;
            private String sh_vip_promotion_tip;
            private String sh_sku_code;
            private String sh_promotion_price;
            private String sh_double_partner_commission;

            public String getSh_double_partner_commission() {
                return sh_double_partner_commission;
            }

            public void setSh_double_partner_commission(String sh_double_partner_commission) {
                this.sh_double_partner_commission = sh_double_partner_commission;
            }

            public String getSh_no_promotion_partner_commission() {
                return sh_no_promotion_partner_commission;
            }

            public void setSh_no_promotion_partner_commission(String sh_no_promotion_partner_commission) {
                this.sh_no_promotion_partner_commission = sh_no_promotion_partner_commission;
            }

            public String getSh_no_promotion_show_price() {
                return sh_no_promotion_show_price;
            }

            public void setSh_no_promotion_show_price(String sh_no_promotion_show_price) {
                this.sh_no_promotion_show_price = sh_no_promotion_show_price;
            }

            public String getSh_no_promotion_line_price() {
                return sh_no_promotion_line_price;
            }

            public void setSh_no_promotion_line_price(String sh_no_promotion_line_price) {
                this.sh_no_promotion_line_price = sh_no_promotion_line_price;
            }

            public String getSh_no_promotion_stock() {
                return sh_no_promotion_stock;
            }

            public void setSh_no_promotion_stock(String sh_no_promotion_stock) {
                this.sh_no_promotion_stock = sh_no_promotion_stock;
            }

            public String getSh_no_group_line_price() {
                return sh_no_group_line_price;
            }

            public void setSh_no_group_line_price(String sh_no_group_line_price) {
                this.sh_no_group_line_price = sh_no_group_line_price;
            }

            public String getSh_no_group_partner_commission() {
                return sh_no_group_partner_commission;
            }

            public void setSh_no_group_partner_commission(String sh_no_group_partner_commission) {
                this.sh_no_group_partner_commission = sh_no_group_partner_commission;
            }

            public String getSh_no_group_show_price() {
                return sh_no_group_show_price;
            }

            public void setSh_no_group_show_price(String sh_no_group_show_price) {
                this.sh_no_group_show_price = sh_no_group_show_price;
            }

            public String getSh_qty() {
                return sh_qty;
            }

            public void setSh_qty(String sh_qty) {
                this.sh_qty = sh_qty;
            }

            public String getSh_parent_id() {
                return sh_parent_id;
            }

            public void setSh_parent_id(String sh_parent_id) {
                this.sh_parent_id = sh_parent_id;
            }

            public String getSh_vip_price() {
                return sh_vip_price;
            }

            public void setSh_vip_price(String sh_vip_price) {
                this.sh_vip_price = sh_vip_price;
            }

            /**
             * Returns whatever type Gson chose. A direct cast to String throws ClassCastException
             * when the server sent a number, so callers check with instanceof or call
             * String.valueOf.
             */
            public Object getSh_sold_num() {
                return sh_sold_num;
            }

            public void setSh_sold_num(Object sh_sold_num) {
                this.sh_sold_num = sh_sold_num;
            }

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_promotion_price() {
                return sh_promotion_price;
            }

            public void setSh_promotion_price(String sh_promotion_price) {
                this.sh_promotion_price = sh_promotion_price;
            }

            public String getSh_show_price() {
                return sh_show_price;
            }

            public void setSh_show_price(String sh_show_price) {
                this.sh_show_price = sh_show_price;
            }

            public String getSh_integral_price() {
                return sh_integral_price;
            }

            public void setSh_integral_price(String sh_integral_price) {
                this.sh_integral_price = sh_integral_price;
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

            public String getSh_sku_code() {
                return sh_sku_code;
            }

            public void setSh_sku_code(String sh_sku_code) {
                this.sh_sku_code = sh_sku_code;
            }

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_stock() {
                return sh_stock;
            }

            public void setSh_stock(String sh_stock) {
                this.sh_stock = sh_stock;
            }
        }

        /**
         * One service entry with title, description and icon URL text. Each entry in sh_service is
         * parsed independently.
         */
        public static class ShServiceBean {
            private String sh_title;
            private String sh_desc;
            private String sh_icon_url;

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }

            public String getSh_desc() {
                return sh_desc;
            }

            public void setSh_desc(String sh_desc) {
                this.sh_desc = sh_desc;
            }

            public String getSh_icon_url() {
                return sh_icon_url;
            }

            public void setSh_icon_url(String sh_icon_url) {
                this.sh_icon_url = sh_icon_url;
            }
        }

        /**
         * A promotion line with title and type text. The type is any string the server sends, and
         * this class does not check it.
         */
        public static class ShPromotionTextBean {
            private String sh_title;
            private String sh_type;

            public String getSh_type() {
                return sh_type;
            }

            public void setSh_type(String sh_type) {
                this.sh_type = sh_type;
            }

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }
        }

        /**
         * A sales rule with a title and its start and end times as raw text. No date format is
         * parsed or checked here.
         */
        public static class SalesruleGiveBean {
            private String sh_title;
            private String sh_start_at;
            private String sh_end_at;

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }

            public String getSh_start_at() {
                return sh_start_at;
            }

            public void setSh_start_at(String sh_start_at) {
                this.sh_start_at = sh_start_at;
            }

            public String getSh_end_at() {
                return sh_end_at;
            }

            public void setSh_end_at(String sh_end_at) {
                this.sh_end_at = sh_end_at;
            }
        }

        /**
         * A shipping promotion with title and description text.
         */
        public static class ShippingPromotionBean {
            private String sh_title;
            private String sh_description;

            public String getSh_title() {
                return sh_title;
            }

            public void setSh_title(String sh_title) {
                this.sh_title = sh_title;
            }

            public String getSh_description() {
                return sh_description;
            }

            public void setSh_description(String sh_description) {
                this.sh_description = sh_description;
            }
        }

        /**
         * Seller record. It holds names, logo, business scope, an id, three further configuration
         * strings and a list of license strings, all passed through as received.
         */
        public static class ShSellerBean {
            private String sh_store_name;
            private String sh_company_name;
            private String sh_logo;
            private String sh_originator_name;
            private String sh_business_scope;
            private String sh_id;
            private String sh_sobot_app_key;
            private String sh_sobot_flow_company_id;
            private String sh_sobot_flow_group_id;
            /**
             * Null when the key is absent and empty when the JSON array is empty. Iterating over
             * it needs the null case handled.
             */
            private List<String> sh_license;

            public String getSh_sobot_flow_group_id() {
                return sh_sobot_flow_group_id;
            }

            public void setSh_sobot_flow_group_id(String sh_sobot_flow_group_id) {
                this.sh_sobot_flow_group_id = sh_sobot_flow_group_id;
            }

            public String getSh_sobot_flow_company_id() {
                return sh_sobot_flow_company_id;
            }

            public void setSh_sobot_flow_company_id(String sh_sobot_flow_company_id) {
                this.sh_sobot_flow_company_id = sh_sobot_flow_company_id;
            }

            public String getSh_sobot_app_key() {
                return sh_sobot_app_key;
            }

            public void setSh_sobot_app_key(String sh_sobot_app_key) {
                this.sh_sobot_app_key = sh_sobot_app_key;
            }

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }


            public String getSh_store_name() {
                return sh_store_name;
            }

            public void setSh_store_name(String sh_store_name) {
                this.sh_store_name = sh_store_name;
            }

            public String getSh_company_name() {
                return sh_company_name;
            }

            public void setSh_company_name(String sh_company_name) {
                this.sh_company_name = sh_company_name;
            }

            public String getSh_logo() {
                return sh_logo;
            }

            public void setSh_logo(String sh_logo) {
                this.sh_logo = sh_logo;
            }

            public String getSh_originator_name() {
                return sh_originator_name;
            }

            public void setSh_originator_name(String sh_originator_name) {
                this.sh_originator_name = sh_originator_name;
            }

            public String getSh_business_scope() {
                return sh_business_scope;
            }

            public void setSh_business_scope(String sh_business_scope) {
                this.sh_business_scope = sh_business_scope;
            }


            public List<String> getSh_license() {
                return sh_license;
            }

            public void setSh_license(List<String> sh_license) {
                this.sh_license = sh_license;
            }
        }

        public static class ShSellerRecomProductsBean {
            private String sh_image;

            /**
             * Reads the field filled from the "sh_id" key, not a field named sh_id.
             */
            public String getSh_idX() {
                return sh_product_id;
            }

            public void setSh_idX(String sh_product_id) {
                this.sh_product_id = sh_product_id;
            }

            @SerializedName("sh_id")
            private String sh_product_id;
            @SerializedName("sh_partner_commission")
            private String sh_product_partner_commission;
            @SerializedName("sh_line_price")
            private String sh_product_line_price;
            @SerializedName("sh_name")
            private String sh_product_name;
            @SerializedName("sh_show_price")
            private String sh_product_show_price;

            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_line_priceX() {
                return sh_product_line_price;
            }

            public void setSh_line_priceX(String sh_product_line_price) {
                this.sh_product_line_price = sh_product_line_price;
            }

            public String getSh_nameX() {
                return sh_product_name;
            }

            public void setSh_nameX(String sh_product_name) {
                this.sh_product_name = sh_product_name;
            }

            public String getSh_partner_commissionX() {
                return sh_product_partner_commission;
            }

            public void setSh_partner_commissionX(String sh_product_partner_commission) {
                this.sh_product_partner_commission = sh_product_partner_commission;
            }

            public String getSh_show_priceX() {
                return sh_product_show_price;
            }

            public void setSh_show_priceX(String sh_product_show_price) {
                this.sh_product_show_price = sh_product_show_price;
            }
        }

        /**
         * One sales rule as text fields, plus a boolean clicked that normally does not come from
         * the response. Fields sit both above and below the accessors, which does not change
         * binding.
         */
        public static class ShSalesrulesBean {
            private String sh_short_description;
            /**
             * Discount amount as text. Its meaning depends on sh_simple_action, which this class
             * stores but never interprets.
             */
            private String sh_discount_amount;
            private String sh_end_at;
            /**
             * Filled from the "sh_name" key. Its accessors are getSh_nameX and setSh_nameX.
             */
            @SerializedName("sh_name")
            private String sh_rule_name;
            private String sh_coupon_code;
            private String sh_simple_action;

            public String getSh_nameX() {
                return sh_rule_name;
            }

            public void setSh_nameX(String sh_rule_name) {
                this.sh_rule_name = sh_rule_name;
            }

            public String getSh_short_description() {
                return sh_short_description;
            }

            public void setSh_short_description(String sh_short_description) {
                this.sh_short_description = sh_short_description;
            }

            public String getSh_coupon_code() {
                return sh_coupon_code;
            }

            public void setSh_coupon_code(String sh_coupon_code) {
                this.sh_coupon_code = sh_coupon_code;
            }

            public String getSh_simple_action() {
                return sh_simple_action;
            }

            public void setSh_simple_action(String sh_simple_action) {
                this.sh_simple_action = sh_simple_action;
            }

            public String getSh_discount_amount() {
                return sh_discount_amount;
            }

            public void setSh_discount_amount(String sh_discount_amount) {
                this.sh_discount_amount = sh_discount_amount;
            }

            public String getSh_start_at() {
                return sh_start_at;
            }

            public void setSh_start_at(String sh_start_at) {
                this.sh_start_at = sh_start_at;
            }

            public String getSh_end_at() {
                return sh_end_at;
            }

            public void setSh_end_at(String sh_end_at) {
                this.sh_end_at = sh_end_at;
            }

            /**
             * Declared near the end of the class but bound like every other field, from the
             * "sh_start_at" key.
             */
            private String sh_start_at;

            /**
             * Starts false, because Gson builds the object with the implicit constructor and sets
             * only keys present in the JSON. It is not annotated transient, so Gson would also
             * write it out if this bean were serialized.
             */
            private boolean clicked;

            public boolean isClicked() {
                return clicked;
            }

            /**
             * Changes this instance only. Other rules in the same list keep their own values, so a
             * caller that wants one selected at a time must clear the others itself.
             */
            public void setClicked(boolean clicked) {
                this.clicked = clicked;
            }
        }

        public static class ShAdArrBean {
            private String sh_image;
            private String sh_target_id;
            /**
             * Target kind and target id, sh_target_id above, are raw text. Nothing here checks
             * that they form a valid pair.
             */
            private String sh_target;
            /**
             * Filled from the "sh_name" key. It is read through getSh_nameX.
             */
            @SerializedName("sh_name")
            private String sh_ad_name;
            private String sh_share_image;
            /**
             * Filled from the "sh_share_desc" key. This is a separate value from DataBean's field
             * of the same key name, because each object is parsed on its own.
             */
            @SerializedName("sh_share_desc")
            private String sh_ad_share_desc;

            public String getSh_nameX() {
                return sh_ad_name;
            }

            public void setSh_nameX(String sh_ad_name) {
                this.sh_ad_name = sh_ad_name;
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

            /**
             * Reads the value bound from "sh_share_desc". Renaming this method or the field leaves
             * the key unchanged.
             */
            public String getSh_share_descX() {
                return sh_ad_share_desc;
            }

            public void setSh_share_descX(String sh_ad_share_desc) {
                this.sh_ad_share_desc = sh_ad_share_desc;
            }
        }
    }
}
