/*
 * Models an after-sale record as a tree of plain mutable holders: an outer object with a code, a
 * message, a DataBean payload and an ArgsBean of extra values. DataBean holds the record's
 * identifiers, status, amounts, shipping text, two address objects, dealer details, product lines
 * and tip items, and each grouped or repeated part gets its own nested static type. None of the
 * types validates, converts or computes anything; each getter hands back the stored reference and
 * each setter overwrites it, so editing a list returned by a getter edits the bean. Unset fields
 * stay null, except the two primitive booleans, which read false.
 */
package com.dralabex.baselibrary.bean.aftersale;

import com.dralabex.baselibrary.bean.goods.PromotionBean;

import java.util.List;

/**
 * Outer envelope holding four independent references with no constructor logic, so a new instance
 * has every field null until a setter fills it.
 */
public class AfterSaleBean {

    /**
     * Kept as text, so comparing it to an expected value needs equals rather than ==, which only
     * compares references.
     */
    private String code;
    private String msg;
    /**
     * Null until set; getData() does no null check, so a chain such as getData().getSh_products()
     * throws NullPointerException when the payload is absent.
     */
    private DataBean data;
    /**
     * Independent of data; either may be null while the other is present.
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
     * Payload of the record. Every amount, quantity, integral value and time is a String, so any
     * arithmetic needs the caller to parse it first. Double.parseDouble throws
     * NullPointerException on a null and NumberFormatException on an empty or non-numeric text, so
     * parse results need guarding.
     */
    public static class DataBean {

        private String sh_id;
        private String sh_order_id;
        private String sh_order_product_id;
        private String sh_refund_no;
        private String sh_status;
        /**
         * The type code and its label are separate strings; setting one does not update the other,
         * so both need setting together.
         */
        private String sh_refund_type;
        private String sh_refund_type_label;
        /**
         * Refund total as text. The class keeps it apart from sh_amount, sh_bupiao_amount,
         * sh_balance_amount and sh_integral_deduction and never adds them up, so any sum shown
         * anywhere must be computed outside this class.
         */
        private String sh_refund_amount;
        /**
         * Quantity as text, e.g. "2"; Integer.parseInt is needed before any count comparison, and
         * a decimal text such as "2.0" would make it throw NumberFormatException.
         */
        private String sh_refund_qty;
        private String sh_amount;
        private String sh_bupiao_amount;
        private String sh_balance_amount;
        private String sh_integral;
        private String sh_integral_deduction;
        /**
         * Six sh_real_* fields pair with a field without the prefix: sh_integral,
         * sh_integral_deduction, sh_refund_amount, sh_amount, sh_bupiao_amount and
         * sh_balance_amount. Each pair is stored independently and nothing here derives one value
         * from the other, so each must be set on its own.
         */
        private String sh_real_integral;
        private String sh_payment_name;
        private String sh_real_refund_amount;
        private String sh_real_amount;
        private String sh_real_bupiao_amount;
        private String sh_real_balance_amount;
        private String sh_real_integral_deduction;
        private String sh_shipping_amount;
        /**
         * Unlike its sh_real_ neighbours it has no counterpart without the prefix. It is a String
         * rather than a boolean, so any on/off meaning is read from its text by callers.
         */
        private String sh_real_show;
        /**
         * Creation time kept as a String; no parsing or time zone handling happens here.
         */
        private String sh_create_at;
        private String sh_order_type;
        private String sh_reason_text;
        /**
         * Shares the ShSellerAddressBean type with sh_order_address, but the two are separate
         * references. Setting one leaves the other untouched unless the same object is passed to
         * both setters.
         */
        private ShSellerAddressBean sh_seller_address;
        private String sh_refused_tips;
        /**
         * Shipment company, code and tracking number are three independent strings; none is
         * derived from another.
         */
        private String sh_shipment_company;
        private String sh_shipment_code;
        private String sh_track_no;
        /**
         * Primitive boolean, so an absent value reads false rather than null and cannot be told
         * apart from an explicit false.
         */
        private boolean sh_is_dealer;
        /**
         * Stored independently of sh_is_dealer; nothing here requires it to be non-null when the
         * flag is true, so a true flag with a null object is possible.
         */
        private ShDealerInfoBean sh_dealer_info;
        private boolean sh_is_agent;
        /**
         * A String, unlike the two boolean flags around it, so its values are compared as text.
         */
        private String sh_is_combination;
        private String sh_reissue_order_no;
        /**
         * Reuses the seller address type, so it carries the same three fields: name, mobile and
         * address.
         */
        private ShSellerAddressBean sh_order_address;
        /**
         * Three strings passed through unchanged; nothing in this class reads or checks them.
         */
        private String sh_sobot_flow_group_id;
        private String sh_sobot_flow_company_id;
        private String sh_sobot_app_key;
        /**
         * List fields start null, not empty; a for-each loop over an unset list throws
         * NullPointerException, so iteration needs a null check.
         */
        private List<ShProductsBean> sh_products;
        /**
         * Holds boxed Integers; unboxing a null element into an int throws NullPointerException,
         * and the list has no fixed length.
         */
        private List<Integer> sh_status_progress;
        /**
         * A list of string lists whose inner lists have no fixed size here, so indexing such as
         * get(0).get(1) needs size checks or it throws IndexOutOfBoundsException.
         */
        private List<List<String>> sh_status_tip;
        /**
         * Each entry is a ShTipItemsBean with its own optional button set.
         */
        private List<ShTipItemsBean> sh_tip_items;
        /**
         * Boxed Integers, so a check like contains(2) autoboxes the argument and compares with
         * equals; the list itself must be null-checked first.
         */
        private List<Integer> sh_update_refund_type_arr;
        /**
         * Image references as plain strings; no format is checked.
         */
        private List<String> sh_images;

        public String getSh_shipping_amount() {
            return sh_shipping_amount;
        }

        public void setSh_shipping_amount(String sh_shipping_amount) {
            this.sh_shipping_amount = sh_shipping_amount;
        }

        public List<Integer> getSh_update_refund_type_arr() {
            return sh_update_refund_type_arr;
        }

        public void setSh_update_refund_type_arr(List<Integer> sh_update_refund_type_arr) {
            this.sh_update_refund_type_arr = sh_update_refund_type_arr;
        }

        public ShDealerInfoBean getSh_dealer_info() {
            return sh_dealer_info;
        }

        public void setSh_dealer_info(ShDealerInfoBean sh_dealer_info) {
            this.sh_dealer_info = sh_dealer_info;
        }

        /**
         * Named with get rather than is; it returns the primitive, so it never yields null.
         */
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

        public String getSh_is_combination() {
            return sh_is_combination;
        }

        public void setSh_is_combination(String sh_is_combination) {
            this.sh_is_combination = sh_is_combination;
        }

        public String getSh_order_type() {
            return sh_order_type;
        }

        public void setSh_order_type(String sh_order_type) {
            this.sh_order_type = sh_order_type;
        }

        public String getSh_refund_qty() {
            return sh_refund_qty;
        }

        public void setSh_refund_qty(String sh_refund_qty) {
            this.sh_refund_qty = sh_refund_qty;
        }

        public String getSh_reissue_order_no() {
            return sh_reissue_order_no;
        }

        public void setSh_reissue_order_no(String sh_reissue_order_no) {
            this.sh_reissue_order_no = sh_reissue_order_no;
        }

        /**
         * Returns the same ShSellerAddressBean object that was set, not a copy, so changing its
         * fields changes this record.
         */
        public ShSellerAddressBean getSh_order_address() {
            return sh_order_address;
        }

        public void setSh_order_address(ShSellerAddressBean sh_order_address) {
            this.sh_order_address = sh_order_address;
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

        public String getSh_integral_deduction() {
            return sh_integral_deduction;
        }

        public void setSh_integral_deduction(String sh_integral_deduction) {
            this.sh_integral_deduction = sh_integral_deduction;
        }

        public String getSh_real_refund_amount() {
            return sh_real_refund_amount;
        }

        public void setSh_real_refund_amount(String sh_real_refund_amount) {
            this.sh_real_refund_amount = sh_real_refund_amount;
        }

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

        public ShSellerAddressBean getSh_seller_address() {
            return sh_seller_address;
        }

        public void setSh_seller_address(ShSellerAddressBean sh_seller_address) {
            this.sh_seller_address = sh_seller_address;
        }

        public String getSh_refused_tips() {
            return sh_refused_tips;
        }

        public void setSh_refused_tips(String sh_refused_tips) {
            this.sh_refused_tips = sh_refused_tips;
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
         * Returns the outer list itself, and its inner lists are the same objects too, so edits at
         * either level reach this bean.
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

        public List<Integer> getSh_status_progress() {
            return sh_status_progress;
        }

        public void setSh_status_progress(List<Integer> sh_status_progress) {
            this.sh_status_progress = sh_status_progress;
        }

        /**
         * Returns the live list; adding or removing elements through it alters this bean's product
         * lines.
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
         * Name, mobile and address triple, used for both the seller address and the order address
         * of DataBean.
         */
        public static class ShSellerAddressBean {

            private String sh_full_name;
            /**
             * Distinct from ShDealerInfoBean's field of the same name; the two classes share no
             * state.
             */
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
         * Dealer name, logo and mobile as text; the logo is a plain string that nothing here loads
         * or checks.
         */
        public static class ShDealerInfoBean {

            private String sh_dealer_name;
            private String sh_dealer_logo;
            private String sh_mobile;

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

            public String getSh_mobile() {
                return sh_mobile;
            }

            public void setSh_mobile(String sh_mobile) {
                this.sh_mobile = sh_mobile;
            }
        }

        /**
         * One entry of sh_tip_items: text fragments, a time, a countdown value and an optional
         * ShButtonBean, all stored without formatting.
         */
        public static class ShTipItemsBean {

            /**
             * Countdown kept as text; turning it into a duration needs parsing by the caller, and
             * this class does not fix its unit.
             */
            private String sh_count_down_time;
            /**
             * The before and after descriptions are separate strings; this class does not join
             * them with the time values.
             */
            private String sh_time_before_desc;
            private String sh_time_after_desc;
            private String sh_label;
            private String sh_label_title;
            private String sh_label_desc;
            private String sh_time;
            private String sh_label_note;
            /**
             * Null when unset, so button lookups need a null check before reading any button
             * field.
             */
            private ShButtonBean sh_button;

            public String getSh_count_down_time() {
                return sh_count_down_time;
            }

            public void setSh_count_down_time(String sh_count_down_time) {
                this.sh_count_down_time = sh_count_down_time;
            }

            public String getSh_time_before_desc() {
                return sh_time_before_desc;
            }

            public void setSh_time_before_desc(String sh_time_before_desc) {
                this.sh_time_before_desc = sh_time_before_desc;
            }

            public String getSh_time_after_desc() {
                return sh_time_after_desc;
            }

            public void setSh_time_after_desc(String sh_time_after_desc) {
                this.sh_time_after_desc = sh_time_after_desc;
            }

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

            public String getSh_time() {
                return sh_time;
            }

            public void setSh_time(String sh_time) {
                this.sh_time = sh_time;
            }

            public ShButtonBean getSh_button() {
                return sh_button;
            }

            public void setSh_button(ShButtonBean sh_button) {
                this.sh_button = sh_button;
            }

            /**
             * Six independent button slots, each a String instead of a boolean, so any shown or
             * hidden meaning lives in the text and is interpreted by callers.
             */
            public static class ShButtonBean {

                private String sh_apply_btn;
                private String sh_cancel_btn;
                private String sh_edit_btn;
                private String sh_edit_ship_btn;
                private String sh_add_ship_btn;
                private String sh_ship_view_btn;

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

                public String getSh_ship_view_btn() {
                    return sh_ship_view_btn;
                }

                public void setSh_ship_view_btn(String sh_ship_view_btn) {
                    this.sh_ship_view_btn = sh_ship_view_btn;
                }
            }
        }

        /**
         * One product line. Its sh_id, sh_amount, sh_integral and sh_integral_deduction are
         * separate from DataBean's fields of the same names, and nothing keeps the per-product
         * values in step with the record totals.
         */
        public static class ShProductsBean {

            private String sh_id;
            private String sh_product_id;
            /**
             * Kept beside sh_product_id as another String id; no link between the two is checked
             * here.
             */
            private String sh_parent_product_id;
            private String sh_name;
            private String sh_amount;
            private String sh_image;
            /**
             * Ordered quantity as text, parsed by any caller that needs a number.
             */
            private String sh_qty_ordered;

            /**
             * Declared before the field it reads; Java resolves fields regardless of member order,
             * so moving this accessor or the field has no effect on behaviour.
             */
            public String getSh_integral_deduction() {
                return sh_integral_deduction;
            }

            public void setSh_integral_deduction(String sh_integral_deduction) {
                this.sh_integral_deduction = sh_integral_deduction;
            }

            private String sh_integral_deduction;
            private String sh_integral;
            /**
             * Reuses PromotionBean from the goods package, so changes to that class change the
             * shape of each product's promotion list.
             */
            private List<PromotionBean> sh_promotion;
            /**
             * Attribute label and alias pairs for the product, null until set.
             */
            private List<ShPropertyBean> sh_property;

            public List<PromotionBean> getSh_promotion() {
                return sh_promotion;
            }

            public void setSh_promotion(List<PromotionBean> sh_promotion) {
                this.sh_promotion = sh_promotion;
            }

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
             * Label and alias as a pair of strings, with no rule tying one to the other.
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
        }
    }

    /**
     * Extra values beside the payload; cart_num and is_vip are both text, so a count needs parsing
     * and a flag needs a text comparison.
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
