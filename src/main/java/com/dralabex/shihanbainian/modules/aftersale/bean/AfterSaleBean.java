/*
 * Holds one after-sale (refund) response: a code and msg status pair, a DataBean with the refund
 * record, and an ArgsBean with cart and membership values. The nested static classes follow the
 * same nesting as the response. DataBean holds the seller address, a list of tip items each
 * carrying a set of button flags, and a list of products each carrying a list of properties. Every
 * scalar is a String, including amounts, quantities and flags, so callers parse or compare text
 * themselves. Accessors only store and return references, with no copying, checks or defaults, so
 * any field not supplied stays null.
 */
package com.dralabex.shihanbainian.modules.aftersale.bean;

import java.util.List;

public class AfterSaleBean {

    /**
     * Status of the response as text; nothing here interprets it, so callers decide success by
     * comparing the string.
     */
    private String code;
    private String msg;
    /**
     * The refund record; null when the response carries none, so callers must check before reading
     * any sh_ field.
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
     * Extra values sent alongside the record; cart_num is text and must be parsed before any
     * arithmetic.
     */
    public static class ArgsBean {
        /**
         * cart_num : 0
         * is_vip :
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

    /**
     * One refund record: identifiers, amounts, reason, return shipment details and the status
     * timeline shown to the user.
     */
    public static class DataBean {

        /**
         * Identifiers are all kept as strings, so a numeric id is compared as text, not as a
         * number.
         */
        private String sh_id;
        /**
         * The sh_real_ amounts pair with the plain amounts declared further down (sh_amount,
         * sh_bupiao_amount, sh_balance_amount, sh_integral, sh_integral_deduction). Each value is
         * kept as a separate string, and nothing in this class derives one from another.
         */
        private String sh_real_amount;
        private String sh_real_bupiao_amount;
        private String sh_real_balance_amount;
        private String sh_real_integral;
        private String sh_real_integral_deduction;
        private String sh_real_show;
        private String sh_payment_name;
        private String sh_refund_no;
        /**
         * Status as text; any mapping from it to a screen state lives in callers.
         */
        private String sh_status;
        private String sh_order_product_id;
        private String sh_order_id;
        private String sh_refund_type;
        private String sh_refund_type_label;
        private String sh_refund_amount;
        private String sh_amount;
        private String sh_bupiao_amount;
        private String sh_balance_amount;
        private String sh_integral;
        private String sh_integral_deduction;
        private String sh_reason_text;
        /**
         * The return shipment fields are separate strings; this class neither links nor checks
         * them.
         */
        private String sh_shipment_code;
        private String sh_shipment_company;
        private String sh_track_no;
        /**
         * A nested object for the seller's return address; null if the response omits it.
         */
        private ShSellerAddressBean sh_seller_address;
        /**
         * A list of rows, each itself a list of strings, so a caller indexes both levels and must
         * check each inner list's size before reading a position.
         */
        private List<List<String>> sh_status_tip;
        /**
         * The timeline entries, each with its own labels, time and button flags.
         */
        private List<ShTipItemsBean> sh_tip_items;
        /**
         * The only numeric-typed list in the record; elements are boxed Integers and may be null,
         * so unboxing them can throw.
         */
        private List<Integer> sh_status_progress;
        private List<ShProductsBean> sh_products;
        /**
         * Image entries as plain strings; an empty or null list means no images.
         */
        private List<String> sh_images;
        private String sh_create_at;
        private String sh_refused_tips;//审核不通过理由

        /**
         * Returns the stored refusal text as is, which is null when it was never set.
         */
        public String getSh_refused_tips() {
            return sh_refused_tips;
        }

        public void setSh_refused_tips(String sh_refused_tips) {
            this.sh_refused_tips = sh_refused_tips;
        }

        public String getSh_integral_deduction() {
            return sh_integral_deduction;
        }

        public void setSh_integral_deduction(String sh_integral_deduction) {
            this.sh_integral_deduction = sh_integral_deduction;
        }

        /**
         * These accessors come before the field declaration further down; Java allows members in
         * any order within a class body.
         */
        public String getSh_real_refund_amount() {
            return sh_real_refund_amount;
        }

        public void setSh_real_refund_amount(String sh_real_refund_amount) {
            this.sh_real_refund_amount = sh_real_refund_amount;
        }

        /**
         * A real refund amount kept apart from sh_refund_amount; neither value is checked against
         * the other.
         */
        private String sh_real_refund_amount;

        public String getSh_real_amount() {
            return sh_real_amount;
        }

        public void setSh_real_amount(String sh_real_amount) {
            this.sh_real_amount = sh_real_amount;
        }

        public String getSh_real_bupiao_amount() {
            return sh_real_bupiao_amount;
        }

        public void setSh_real_bupiao_amount(String sh_real_bupiao_amount) {
            this.sh_real_bupiao_amount = sh_real_bupiao_amount;
        }

        public String getSh_real_balance_amount() {
            return sh_real_balance_amount;
        }

        public void setSh_real_balance_amount(String sh_real_balance_amount) {
            this.sh_real_balance_amount = sh_real_balance_amount;
        }

        public String getSh_real_integral() {
            return sh_real_integral;
        }

        public void setSh_real_integral(String sh_real_integral) {
            this.sh_real_integral = sh_real_integral;
        }

        public String getSh_real_integral_deduction() {
            return sh_real_integral_deduction;
        }

        public void setSh_real_integral_deduction(String sh_real_integral_deduction) {
            this.sh_real_integral_deduction = sh_real_integral_deduction;
        }

        public String getSh_payment_name() {
            return sh_payment_name;
        }

        public void setSh_payment_name(String sh_payment_name) {
            this.sh_payment_name = sh_payment_name;
        }

        public String getSh_real_show() {
            return sh_real_show;
        }

        public void setSh_real_show(String sh_real_show) {
            this.sh_real_show = sh_real_show;
        }

        /**
         * Like every setter in this class, the sh_id setter stores the value unchanged, so blank
         * or null ids pass through to callers.
         */
        public String getSh_id() {
            return sh_id;
        }

        public void setSh_id(String sh_id) {
            this.sh_id = sh_id;
        }

        public String getSh_refund_no() {
            return sh_refund_no;
        }

        public void setSh_refund_no(String sh_refund_no) {
            this.sh_refund_no = sh_refund_no;
        }

        public String getSh_status() {
            return sh_status;
        }

        public void setSh_status(String sh_status) {
            this.sh_status = sh_status;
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

        public String getSh_refund_amount() {
            return sh_refund_amount;
        }

        public void setSh_refund_amount(String sh_refund_amount) {
            this.sh_refund_amount = sh_refund_amount;
        }

        public String getSh_amount() {
            return sh_amount;
        }

        public void setSh_amount(String sh_amount) {
            this.sh_amount = sh_amount;
        }

        public String getSh_bupiao_amount() {
            return sh_bupiao_amount;
        }

        public void setSh_bupiao_amount(String sh_bupiao_amount) {
            this.sh_bupiao_amount = sh_bupiao_amount;
        }

        public String getSh_balance_amount() {
            return sh_balance_amount;
        }

        public void setSh_balance_amount(String sh_balance_amount) {
            this.sh_balance_amount = sh_balance_amount;
        }

        public String getSh_integral() {
            return sh_integral;
        }

        public void setSh_integral(String sh_integral) {
            this.sh_integral = sh_integral;
        }

        /**
         * The creation time is kept as the raw string it arrived as; nothing here parses it into a
         * date.
         */
        public String getSh_create_at() {
            return sh_create_at;
        }

        public void setSh_create_at(String sh_create_at) {
            this.sh_create_at = sh_create_at;
        }

        public String getSh_reason_text() {
            return sh_reason_text;
        }

        public void setSh_reason_text(String sh_reason_text) {
            this.sh_reason_text = sh_reason_text;
        }

        /**
         * Returns the nested address object itself, so changes made through it are seen by every
         * holder of this bean.
         */
        public ShSellerAddressBean getSh_seller_address() {
            return sh_seller_address;
        }

        public void setSh_seller_address(ShSellerAddressBean sh_seller_address) {
            this.sh_seller_address = sh_seller_address;
        }

        public String getSh_shipment_company() {
            return sh_shipment_company;
        }

        public void setSh_shipment_company(String sh_shipment_company) {
            this.sh_shipment_company = sh_shipment_company;
        }

        public String getSh_shipment_code() {
            return sh_shipment_code;
        }

        public void setSh_shipment_code(String sh_shipment_code) {
            this.sh_shipment_code = sh_shipment_code;
        }

        public String getSh_track_no() {
            return sh_track_no;
        }

        public void setSh_track_no(String sh_track_no) {
            this.sh_track_no = sh_track_no;
        }

        /**
         * Returns the stored list itself, not a copy; adding to or removing from it changes this
         * bean.
         */
        public List<List<String>> getSh_status_tip() {
            return sh_status_tip;
        }

        public void setSh_status_tip(List<List<String>> sh_status_tip) {
            this.sh_status_tip = sh_status_tip;
        }

        public List<ShTipItemsBean> getSh_tip_items() {
            return sh_tip_items;
        }

        public void setSh_tip_items(List<ShTipItemsBean> sh_tip_items) {
            this.sh_tip_items = sh_tip_items;
        }

        /**
         * Also the live list, which may be null when the progress was never set.
         */
        public List<Integer> getSh_status_progress() {
            return sh_status_progress;
        }

        public void setSh_status_progress(List<Integer> sh_status_progress) {
            this.sh_status_progress = sh_status_progress;
        }

        /**
         * The live product list; callers that build an adapter from it share the same list.
         */
        public List<ShProductsBean> getSh_products() {
            return sh_products;
        }

        public void setSh_products(List<ShProductsBean> sh_products) {
            this.sh_products = sh_products;
        }

        public List<String> getSh_images() {
            return sh_images;
        }

        public void setSh_images(List<String> sh_images) {
            this.sh_images = sh_images;
        }

        /**
         * The seller's name, phone and address as three plain strings, for the user to send
         * returned goods to.
         */
        public static class ShSellerAddressBean {

            private String sh_full_name;
            private String sh_mobile;
            private String sh_address;

            public String getSh_full_name() {
                return sh_full_name;
            }

            public void setSh_full_name(String sh_full_name) {
                this.sh_full_name = sh_full_name;
            }

            public String getSh_mobile() {
                return sh_mobile;
            }

            public void setSh_mobile(String sh_mobile) {
                this.sh_mobile = sh_mobile;
            }

            public String getSh_address() {
                return sh_address;
            }

            public void setSh_address(String sh_address) {
                this.sh_address = sh_address;
            }
        }

        /**
         * One timeline entry: label lines, a time string, the button flags for that step, and an
         * extra sh_label_note line.
         */
        public static class ShTipItemsBean {
            /**
             * sh_label : 原路返回
             * sh_label_title : 退款金额:￥229.00
             * sh_label_desc :
             * sh_time : 2021-03-23 16:10:57
             * sh_button : {"sh_apply_btn":0,"sh_edit_btn":0,"sh_cancel_btn":0,"sh_add_ship_btn":0,"sh_edit_ship_btn":0,"sh_ship_view_btn":0}
             */

            private String sh_label;
            private String sh_label_title;
            private String sh_label_desc;
            private String sh_time;
            private ShButtonBean sh_button;
            /**
             * A note line kept beside the label text; like the others it may be null.
             */
            private String sh_label_note;

            public String getSh_label_note() {
                return sh_label_note;
            }

            public void setSh_label_note(String sh_label_note) {
                this.sh_label_note = sh_label_note;
            }

            public String getSh_label() {
                return sh_label;
            }

            public void setSh_label(String sh_label) {
                this.sh_label = sh_label;
            }

            public String getSh_label_title() {
                return sh_label_title;
            }

            public void setSh_label_title(String sh_label_title) {
                this.sh_label_title = sh_label_title;
            }

            public String getSh_label_desc() {
                return sh_label_desc;
            }

            public void setSh_label_desc(String sh_label_desc) {
                this.sh_label_desc = sh_label_desc;
            }

            /**
             * The time stays text, so sorting entries by it compares strings rather than instants.
             */
            public String getSh_time() {
                return sh_time;
            }

            public void setSh_time(String sh_time) {
                this.sh_time = sh_time;
            }

            /**
             * Returns the nested flags object; null when the entry has no buttons, so guard before
             * reading any flag.
             */
            public ShButtonBean getSh_button() {
                return sh_button;
            }

            public void setSh_button(ShButtonBean sh_button) {
                this.sh_button = sh_button;
            }

            /**
             * Six button flags stored as strings even though the sample shows numbers. A caller
             * checking a flag must compare text such as "0" rather than an int.
             */
            public static class ShButtonBean {
                /**
                 * sh_apply_btn : 0
                 * sh_edit_btn : 0
                 * sh_cancel_btn : 0
                 * sh_add_ship_btn : 0
                 * sh_edit_ship_btn : 0
                 * sh_ship_view_btn : 0
                 */

                private String sh_apply_btn;
                private String sh_edit_btn;
                private String sh_cancel_btn;
                private String sh_add_ship_btn;
                private String sh_edit_ship_btn;
                private String sh_ship_view_btn;

                /**
                 * The raw flag text is returned; a null here means the flag was absent, which is
                 * not the same as "0".
                 */
                public String getSh_apply_btn() {
                    return sh_apply_btn;
                }

                public void setSh_apply_btn(String sh_apply_btn) {
                    this.sh_apply_btn = sh_apply_btn;
                }

                public String getSh_edit_btn() {
                    return sh_edit_btn;
                }

                public void setSh_edit_btn(String sh_edit_btn) {
                    this.sh_edit_btn = sh_edit_btn;
                }

                public String getSh_cancel_btn() {
                    return sh_cancel_btn;
                }

                public void setSh_cancel_btn(String sh_cancel_btn) {
                    this.sh_cancel_btn = sh_cancel_btn;
                }

                public String getSh_add_ship_btn() {
                    return sh_add_ship_btn;
                }

                public void setSh_add_ship_btn(String sh_add_ship_btn) {
                    this.sh_add_ship_btn = sh_add_ship_btn;
                }

                public String getSh_edit_ship_btn() {
                    return sh_edit_ship_btn;
                }

                public void setSh_edit_ship_btn(String sh_edit_ship_btn) {
                    this.sh_edit_ship_btn = sh_edit_ship_btn;
                }

                /**
                 * The last of the six flags; each flag has its own getter and setter pair and none
                 * depend on another.
                 */
                public String getSh_ship_view_btn() {
                    return sh_ship_view_btn;
                }

                public void setSh_ship_view_btn(String sh_ship_view_btn) {
                    this.sh_ship_view_btn = sh_ship_view_btn;
                }
            }
        }

        /**
         * One product in the refund, with its ids, name, image, quantity, amount, integral and a
         * list of display properties.
         */
        public static class ShProductsBean {
            /**
             * sh_id : 9
             * sh_product_id : 443
             * sh_parent_product_id : 434
             * sh_name : 时鲜越南大青龙虾（-40g/只）
             * sh_qty_ordered : 1
             * sh_amount : 5.00
             * sh_integral : 0.00
             * sh_property : [{"sh_alias_name":"token","sh_attribute_label":"5.00"},{"sh_alias_name":"规格","sh_attribute_label":"(000-40g/只)"}]
             */

            private String sh_id;
            private String sh_product_id;
            private String sh_parent_product_id;
            private String sh_name;
            private String sh_image;
            /**
             * The ordered quantity is text; parse it before comparing it with a count the user
             * enters.
             */
            private String sh_qty_ordered;
            private String sh_amount;
            private String sh_integral;
            private String sh_integral_deduction;
            /**
             * Name and label pairs describing the product's attributes; the getter returns the
             * live list.
             */
            private List<ShPropertyBean> sh_property;

            public String getSh_id() {
                return sh_id;
            }

            public void setSh_id(String sh_id) {
                this.sh_id = sh_id;
            }

            public String getSh_product_id() {
                return sh_product_id;
            }

            public void setSh_product_id(String sh_product_id) {
                this.sh_product_id = sh_product_id;
            }

            public String getSh_parent_product_id() {
                return sh_parent_product_id;
            }

            public void setSh_parent_product_id(String sh_parent_product_id) {
                this.sh_parent_product_id = sh_parent_product_id;
            }

            public String getSh_name() {
                return sh_name;
            }

            public void setSh_name(String sh_name) {
                this.sh_name = sh_name;
            }

            /**
             * The image as a plain string; nothing here checks whether it is empty.
             */
            public String getSh_image() {
                return sh_image;
            }

            public void setSh_image(String sh_image) {
                this.sh_image = sh_image;
            }

            public String getSh_qty_ordered() {
                return sh_qty_ordered;
            }

            public void setSh_qty_ordered(String sh_qty_ordered) {
                this.sh_qty_ordered = sh_qty_ordered;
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

            public List<ShPropertyBean> getSh_property() {
                return sh_property;
            }

            public void setSh_property(List<ShPropertyBean> sh_property) {
                this.sh_property = sh_property;
            }

            /**
             * One attribute pair: an alias name and the label shown for it, both kept as text.
             */
            public static class ShPropertyBean {
                /**
                 * sh_alias_name : token
                 * sh_attribute_label : 5.00
                 */

                private String sh_alias_name;
                private String sh_attribute_label;

                /**
                 * The getter for the label comes before the getter for the name, but the order has
                 * no effect.
                 */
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
