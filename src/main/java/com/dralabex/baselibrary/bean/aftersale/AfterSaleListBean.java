/*
 * Holds the after-sale list response as a tree of plain beans that Gson can fill by field name.
 * The outer object adds a DataBean on top of whatever CommonBaseBean supplies. That DataBean holds
 * a row count and a list of ShItemsBean records, and each record carries its products, seller,
 * buttons and optional dealer block. Accessors only store or return a field, so nothing is
 * validated, copied or defaulted: any field the JSON omits stays null, or false for the two
 * primitive booleans. Getters hand back the stored list references, so editing a returned list
 * changes the bean itself.
 */
package com.dralabex.baselibrary.bean.aftersale;

import com.dralabex.baselibrary.bean.goods.PromotionProductMessage;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 售后列表的Bean类
 */

public class AfterSaleListBean extends CommonBaseBean {

    /**
     * Payload filled from the response's data member; it is null when the response has none, so
     * callers must check it before reading rows.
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
         * Total row count kept as the raw server string, not a number; paging code has to parse it
         * and cope with null or non-numeric text.
         */
        private String sh_total_rows;
        /**
         * One ShItemsBean per after-sale record on this page; it can be null rather than empty
         * when the response carries no list.
         */
        private List<ShItemsBean> sh_items;

        public String getSh_total_rows() {
            return sh_total_rows;
        }

        public void setSh_total_rows(String sh_total_rows) {
            this.sh_total_rows = sh_total_rows;
        }

        public List<ShItemsBean> getSh_items() {
            return sh_items;
        }

        public void setSh_items(List<ShItemsBean> sh_items) {
            this.sh_items = sh_items;
        }

        /**
         * One after-sale record. sh_status and sh_refund_type sit beside sh_status_label and
         * sh_refund_type_label, so code can branch on the first of each pair and show the second.
         * Amounts and dates are kept as the strings received.
         */
        public static class ShItemsBean {
            private String sh_order_product_id; // 订单商品ID
            private List<ShProductBean> sh_products; // 商品接口
            private ShSellerBean sh_seller; // 商铺接口
            private String sh_status;//订单状态
            private String sh_status_label;
            private String sh_refund_type; // 售后类型
            private String sh_refund_no; // 售后单号
            private String sh_id; // 售后id
            private String sh_refund_type_label; // 售后类型标签
            /**
             * Stored as text, so any sum or comparison needs parsing first; no rounding or
             * currency handling happens here.
             */
            private String sh_refund_amount; // 退款总金额
            private String sh_create_at; // 申请时间
            private ShButtonBean sh_button; // 按钮
            //经销商
            private boolean sh_is_dealer;//是否为经销商
            /**
             * Primitive boolean, like sh_is_dealer above, so a missing JSON field reads as false
             * and never as null.
             */
            private boolean sh_is_agent;//是否为分销
            /**
             * Nothing ties this object to sh_is_dealer: it may be null whichever way that flag is
             * set, so check both before using it.
             */
            private ShDealerInfoBean sh_dealer_info;//经销商信息
            /**
             * Identifies the whole parent order, while sh_order_product_id identifies the single
             * product line the after-sale request concerns.
             */
            private String sh_order_id;//父订单ID

            public ShDealerInfoBean getSh_dealer_info() {
                return sh_dealer_info;
            }

            public void setSh_dealer_info(ShDealerInfoBean sh_dealer_info) {
                this.sh_dealer_info = sh_dealer_info;
            }

            public boolean getSh_is_dealer() {
                return sh_is_dealer;
            }

            public void setSh_is_dealer(boolean sh_is_dealer) {
                this.sh_is_dealer = sh_is_dealer;
            }

            public boolean getSh_is_agent() {
                return sh_is_agent;
            }

            public void setSh_is_agent(boolean sh_is_agent) {
                this.sh_is_agent = sh_is_agent;
            }

            public String getSh_refund_no() {
                return sh_refund_no;
            }

            public void setSh_refund_no(String sh_refund_no) {
                this.sh_refund_no = sh_refund_no;
            }

            public String getSh_create_at() {
                return sh_create_at;
            }

            public void setSh_create_at(String sh_create_at) {
                this.sh_create_at = sh_create_at;
            }

            public String getSh_refund_amount() {
                return sh_refund_amount;
            }

            public void setSh_refund_amount(String sh_refund_amount) {
                this.sh_refund_amount = sh_refund_amount;
            }

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_order_product_id() {
                return sh_order_product_id;
            }

            public void setSh_order_product_id(String sh_order_product_id) {
                this.sh_order_product_id = sh_order_product_id;
            }

            public String getSh_order_id() {
                return sh_order_id;
            }

            public void setSh_order_id(String sh_order_id) {
                this.sh_order_id = sh_order_id;
            }

            public List<ShProductBean> getSh_products() {
                return sh_products;
            }

            /**
             * Stores the sh_products list. The method name is singular while the getter is plural,
             * so callers must use this exact name.
             */
            public void setSh_product(List<ShProductBean> sh_products) {
                this.sh_products = sh_products;
            }

            public String getSh_refund_type() {
                return sh_refund_type;
            }

            public void setSh_refund_type(String sh_refund_type) {
                this.sh_refund_type = sh_refund_type;
            }

            public String getSh_refund_type_label() {
                return sh_refund_type_label;
            }

            public void setSh_refund_type_label(String sh_refund_type_label) {
                this.sh_refund_type_label = sh_refund_type_label;
            }

            public String getSh_status() {
                return sh_status;
            }

            public void setSh_status(String sh_status) {
                this.sh_status = sh_status;
            }

            public String getSh_status_label() {
                return sh_status_label;
            }

            public void setSh_status_label(String sh_status_label) {
                this.sh_status_label = sh_status_label;
            }

            public ShSellerBean getSh_seller() {
                return sh_seller;
            }

            public void setSh_seller(ShSellerBean sh_seller) {
                this.sh_seller = sh_seller;
            }

            public ShButtonBean getSh_button() {
                return sh_button;
            }

            public void setSh_button(ShButtonBean sh_button) {
                this.sh_button = sh_button;
            }

            /**
             * Shop behind the record, plus that shop's customer-service configuration. Every value
             * is a string as sent, and flags such as sh_is_boutique and sh_s_ismyshop must be
             * compared as text, for example "1".
             */
            public static class ShSellerBean {
                /**
                 * The JSON key sh_id fills sh_idX. Inside the seller object the shop ID is
                 * therefore read with getSh_idX(), not getSh_id().
                 */
                @SerializedName("sh_id")
                private String sh_idX; // 商铺ID
                private String sh_seller_type; // 店铺等级
                /**
                 * The JSON key sh_status lands in sh_statusX, kept apart from the record-level
                 * sh_status of ShItemsBean.
                 */
                @SerializedName("sh_status")
                private String sh_statusX;
                private String sh_store_name; // 店铺名称
                private String sh_is_boutique; // 商铺身份 1:精品店
                private String sh_s_ismyshop; // isMyshop 1:有 0:无
                /**
                 * The three sh_sobot_* strings together make up this shop's customer-service
                 * configuration; each is stored as sent and may be null independently of the
                 * others.
                 */
                private String sh_sobot_app_key; // 智齿客服的AppKey
                private String sh_sobot_flow_company_id; // 智齿客服的flowCompanyId
                private String sh_sobot_flow_group_id; // 智齿客服的flowGroupId


                public String getSh_s_ismyshop() {
                    return sh_s_ismyshop;
                }

                public void setSh_s_ismyshop(String sh_s_ismyshop) {
                    this.sh_s_ismyshop = sh_s_ismyshop;
                }

                public String getSh_sobot_app_key() {
                    return sh_sobot_app_key;
                }

                public void setSh_sobot_app_key(String sh_sobot_app_key) {
                    this.sh_sobot_app_key = sh_sobot_app_key;
                }

                public String getSh_sobot_flow_company_id() {
                    return sh_sobot_flow_company_id;
                }

                public void setSh_sobot_flow_company_id(String sh_sobot_flow_company_id) {
                    this.sh_sobot_flow_company_id = sh_sobot_flow_company_id;
                }

                public String getSh_sobot_flow_group_id() {
                    return sh_sobot_flow_group_id;
                }

                public void setSh_sobot_flow_group_id(String sh_sobot_flow_group_id) {
                    this.sh_sobot_flow_group_id = sh_sobot_flow_group_id;
                }

                public String getSh_is_boutique() {
                    return sh_is_boutique;
                }

                public void setSh_is_boutique(String sh_is_boutique) {
                    this.sh_is_boutique = sh_is_boutique;
                }

                public String getSh_seller_type() {
                    return sh_seller_type;
                }

                public void setSh_seller_type(String sh_seller_type) {
                    this.sh_seller_type = sh_seller_type;
                }

                public String getSh_idX() {
                    return sh_idX;
                }

                public void setSh_idX(String sh_idX) {
                    this.sh_idX = sh_idX;
                }

                public String getSh_store_name() {
                    return sh_store_name;
                }

                public void setSh_store_name(String sh_store_name) {
                    this.sh_store_name = sh_store_name;
                }

                public String getSh_statusX() {
                    return sh_statusX;
                }

                public void setSh_statusX(String sh_statusX) {
                    this.sh_statusX = sh_statusX;
                }
            }

            /**
             * Button values for one list row, kept as strings rather than booleans; how a value
             * maps to a shown or hidden button is left to the calling code.
             */
            public static class ShButtonBean {
                private String sh_cancal_btn;
                private String sh_view_btn;

                public String getSh_view_btn() {
                    return sh_view_btn;
                }

                public void setSh_view_btn(String sh_view_btn) {
                    this.sh_view_btn = sh_view_btn;
                }

                public String getSh_cancal_btn() {
                    return sh_cancal_btn;
                }

                public void setSh_cancal_btn(String sh_cancal_btn) {
                    this.sh_cancal_btn = sh_cancal_btn;
                }
            }

            /**
             * One product line inside an after-sale record. The cash amount, the points and the
             * points deduction are three separate strings, so this bean does not total them and
             * combining them is up to the caller.
             */
            public static class ShProductBean {
                private String sh_amount; // 商品现金金额
                private String sh_integral; // 商品积分
                private String sh_id; // 商品ID
                private String sh_image; // 商品图片
                private String sh_name; // 商品名称
                private String sh_product_id; // 订单商品Id
                /**
                 * Quantity is a string; parse it before doing arithmetic such as multiplying by a
                 * unit price.
                 */
                private String sh_qty_ordered; // 商品数量
                /**
                 * Attribute pairs for this product; the list is null when the response sends none.
                 */
                private List<ShPropertyBean> sh_property; // 商品属性
                /**
                 * Promotion tags reuse PromotionProductMessage from the goods package, so a change
                 * to that class also changes how this list parses.
                 */
                private List<PromotionProductMessage> sh_promotion; // 商品标签
                private String sh_integral_deduction; // 积分抵扣金额

                public List<PromotionProductMessage> getSh_promotion() {
                    return sh_promotion;
                }

                public void setSh_promotion(List<PromotionProductMessage> sh_promotion) {
                    this.sh_promotion = sh_promotion;
                }

                public String getSh_integral_deduction() {
                    return sh_integral_deduction;
                }

                public void setSh_integral_deduction(String sh_integral_deduction) {
                    this.sh_integral_deduction = sh_integral_deduction;
                }

                public String getSh_amount() {
                    return sh_amount;
                }

                public void setSh_amount(String sh_amount) {
                    this.sh_amount = sh_amount;
                }

                public String getSh_integral() {
                    return sh_integral;
                }

                public void setSh_integral(String sh_integral) {
                    this.sh_integral = sh_integral;
                }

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

                public String getSh_product_id() {
                    return sh_product_id;
                }

                public void setSh_product_id(String sh_product_id) {
                    this.sh_product_id = sh_product_id;
                }

                public String getSh_qty_ordered() {
                    return sh_qty_ordered;
                }

                public void setSh_qty_ordered(String sh_qty_ordered) {
                    this.sh_qty_ordered = sh_qty_ordered;
                }

                public List<ShPropertyBean> getSh_property() {
                    return sh_property;
                }

                public void setSh_property(List<ShPropertyBean> sh_property) {
                    this.sh_property = sh_property;
                }

                /**
                 * One product attribute as a name and value pair. Both strings are stored as
                 * received, with no pairing check.
                 */
                public static class ShPropertyBean {
                    private String sh_alias_name; // 属性名称
                    private String sh_attribute_label; // 属性值

                    public String getSh_alias_name() {
                        return sh_alias_name;
                    }

                    public void setSh_alias_name(String sh_alias_name) {
                        this.sh_alias_name = sh_alias_name;
                    }

                    public String getSh_attribute_label() {
                        return sh_attribute_label;
                    }

                    public void setSh_attribute_label(String sh_attribute_label) {
                        this.sh_attribute_label = sh_attribute_label;
                    }
                }
            }

            /**
             * Dealer details: name, avatar and phone. sh_mobile is declared after the accessors,
             * but Gson matches fields by name, so its position does not change parsing.
             */
            public static class ShDealerInfoBean {

                private String sh_dealer_name; // 经销商姓名

                private String sh_dealer_logo; // 头像

                public String getSh_dealer_name() {
                    return sh_dealer_name;
                }

                public void setSh_dealer_name(String sh_dealer_name) {
                    this.sh_dealer_name = sh_dealer_name;
                }

                public String getSh_dealer_logo() {
                    return sh_dealer_logo;
                }

                public void setSh_dealer_logo(String sh_dealer_logo) {
                    this.sh_dealer_logo = sh_dealer_logo;
                }

                //电话
                private String sh_mobile;

                public String getSh_mobile() {
                    return sh_mobile;
                }

                public void setSh_mobile(String sh_mobile) {
                    this.sh_mobile = sh_mobile;
                }

            }
        }
    }
}
