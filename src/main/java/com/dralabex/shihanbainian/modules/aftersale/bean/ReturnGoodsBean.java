/*
 * Holds the return-goods response as a tree of plain beans. The outer object wraps one DataBean,
 * which carries product and order amount groups, the current refund record with its images, and
 * two option lists of id/text pairs. Every value, including amounts and quantities, is kept as a
 * String, so any sum, comparison or formatting needs parsing by the caller. A field stays null
 * until something fills it. No class here validates, copies or computes anything, and getters hand
 * back the stored references.
 */
package com.dralabex.shihanbainian.modules.aftersale.bean;

import com.dralabex.shihanbainian.base.BaseBean;

import java.util.List;

/**
 * Outer wrapper whose only own state is a single DataBean, which stays null until setData is
 * called.
 */
public class ReturnGoodsBean extends BaseBean {

    private DataBean data;

    /**
     * Returns the stored DataBean itself, or null if none was set, so callers must check it before
     * reading any nested group.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload for one return: three single-object groups (product, order, refund info), two free
     * strings and two lists. Each nested type is static, so it can be built on its own without an
     * outer instance. DataBean also extends BaseBean, but the nested types do not.
     */
    public static class DataBean extends BaseBean {
        /**
         * The three object fields and both lists are independent references; any one may be null
         * without affecting the others.
         */
        private ShProductBean sh_product;
        private ShOrderBean sh_order;
        private ShRefundInfoBean sh_refund_info;
        private String sh_payment_name;
        private String sh_refund_remark;
        /**
         * Shares its name with the String field sh_reason in ShRefundInfoBean, but here it is a
         * list of id/text pairs. The two have different types, and nothing in this class links
         * them.
         */
        private List<ShReasonBean> sh_reason;
        /**
         * A null list and an empty list are different states, and the getter passes either one
         * through unchanged.
         */
        private List<ShReceiveStatusListBean> sh_receive_status_list;

        public ShProductBean getSh_product() {
            return sh_product;
        }

        public void setSh_product(ShProductBean sh_product) {
            this.sh_product = sh_product;
        }

        public ShOrderBean getSh_order() {
            return sh_order;
        }

        public void setSh_order(ShOrderBean sh_order) {
            this.sh_order = sh_order;
        }

        public ShRefundInfoBean getSh_refund_info() {
            return sh_refund_info;
        }

        public void setSh_refund_info(ShRefundInfoBean sh_refund_info) {
            this.sh_refund_info = sh_refund_info;
        }

        public String getSh_payment_name() {
            return sh_payment_name;
        }

        public void setSh_payment_name(String sh_payment_name) {
            this.sh_payment_name = sh_payment_name;
        }

        public String getSh_refund_remark() {
            return sh_refund_remark;
        }

        public void setSh_refund_remark(String sh_refund_remark) {
            this.sh_refund_remark = sh_refund_remark;
        }

        public List<ShReasonBean> getSh_reason() {
            // Returns the held list, not a copy, so adding or removing entries through it changes
            // this bean.
            return sh_reason;
        }

        public void setSh_reason(List<ShReasonBean> sh_reason) {
            this.sh_reason = sh_reason;
        }

        public List<ShReceiveStatusListBean> getSh_receive_status_list() {
            return sh_receive_status_list;
        }

        public void setSh_receive_status_list(List<ShReceiveStatusListBean> sh_receive_status_list) {
            this.sh_receive_status_list = sh_receive_status_list;
        }

        /**
         * Product-level amounts. Six values come as a pair: a plain field and a matching _avg
         * field. sh_shipping_amount and sh_qty_ordered have no _avg partner. The pairing is by
         * name only; nothing here keeps the two in step or computes one from the other.
         */
        public static class ShProductBean {
            private String sh_balance;
            private String sh_balance_avg;
            private String sh_bupiao;
            private String sh_bupiao_avg;
            private String sh_shipping_amount;
            /**
             * The quantity is kept as a String like the amounts, so a caller that needs a count
             * must parse it and handle null or non-numeric text itself.
             */
            private String sh_qty_ordered;
            private String sh_integral_deduction;
            private String sh_integral_deduction_avg;
            private String sh_should_pay_price;
            private String sh_should_pay_price_avg;
            private String sh_refund_price;
            private String sh_refund_price_avg;
            private String sh_integral;
            private String sh_integral_avg;

            /**
             * The accessors do not follow the field order, but each one reads or writes only the
             * field with its own name.
             */
            public String getSh_integral_deduction() {
                return sh_integral_deduction;
            }

            public void setSh_integral_deduction(String sh_integral_deduction) {
                this.sh_integral_deduction = sh_integral_deduction;
            }

            public String getSh_integral_deduction_avg() {
                return sh_integral_deduction_avg;
            }

            public void setSh_integral_deduction_avg(String sh_integral_deduction_avg) {
                this.sh_integral_deduction_avg = sh_integral_deduction_avg;
            }

            public String getSh_balance() {
                return sh_balance;
            }

            public void setSh_balance(String sh_balance) {
                this.sh_balance = sh_balance;
            }

            public String getSh_balance_avg() {
                return sh_balance_avg;
            }

            public void setSh_balance_avg(String sh_balance_avg) {
                this.sh_balance_avg = sh_balance_avg;
            }

            public String getSh_bupiao() {
                return sh_bupiao;
            }

            public void setSh_bupiao(String sh_bupiao) {
                this.sh_bupiao = sh_bupiao;
            }

            public String getSh_bupiao_avg() {
                return sh_bupiao_avg;
            }

            public void setSh_bupiao_avg(String sh_bupiao_avg) {
                this.sh_bupiao_avg = sh_bupiao_avg;
            }

            public String getSh_shipping_amount() {
                return sh_shipping_amount;
            }

            public void setSh_shipping_amount(String sh_shipping_amount) {
                this.sh_shipping_amount = sh_shipping_amount;
            }

            public String getSh_qty_ordered() {
                return sh_qty_ordered;
            }

            public void setSh_qty_ordered(String sh_qty_ordered) {
                this.sh_qty_ordered = sh_qty_ordered;
            }

            public String getSh_should_pay_price() {
                return sh_should_pay_price;
            }

            public void setSh_should_pay_price(String sh_should_pay_price) {
                this.sh_should_pay_price = sh_should_pay_price;
            }

            public String getSh_should_pay_price_avg() {
                return sh_should_pay_price_avg;
            }

            public void setSh_should_pay_price_avg(String sh_should_pay_price_avg) {
                this.sh_should_pay_price_avg = sh_should_pay_price_avg;
            }

            public String getSh_refund_price_avg() {
                return sh_refund_price_avg;
            }

            public void setSh_refund_price_avg(String sh_refund_price_avg) {
                this.sh_refund_price_avg = sh_refund_price_avg;
            }

            public String getSh_refund_price() {
                return sh_refund_price;
            }

            public void setSh_refund_price(String sh_refund_price) {
                this.sh_refund_price = sh_refund_price;
            }

            public String getSh_integral() {
                return sh_integral;
            }

            public void setSh_integral(String sh_integral) {
                this.sh_integral = sh_integral;
            }

            public String getSh_integral_avg() {
                return sh_integral_avg;
            }

            public void setSh_integral_avg(String sh_integral_avg) {
                this.sh_integral_avg = sh_integral_avg;
            }
        }

        /**
         * Order-level amounts: the same seven names as the plain product fields, minus
         * sh_qty_ordered, and with no _avg variants. Setting a value here leaves the same-named
         * field in ShProductBean untouched, since the two beans share no state.
         */
        public static class ShOrderBean {
            private String sh_shipping_amount;
            private String sh_integral_deduction;
            private String sh_balance;
            private String sh_bupiao;
            private String sh_refund_price;
            private String sh_integral;
            private String sh_should_pay_price;

            public String getSh_integral_deduction() {
                return sh_integral_deduction;
            }

            public void setSh_integral_deduction(String sh_integral_deduction) {
                this.sh_integral_deduction = sh_integral_deduction;
            }

            public String getSh_refund_price() {
                return sh_refund_price;
            }

            public void setSh_refund_price(String sh_refund_price) {
                this.sh_refund_price = sh_refund_price;
            }

            public String getSh_integral() {
                return sh_integral;
            }

            public void setSh_integral(String sh_integral) {
                this.sh_integral = sh_integral;
            }

            public String getSh_shipping_amount() {
                return sh_shipping_amount;
            }

            public void setSh_shipping_amount(String sh_shipping_amount) {
                this.sh_shipping_amount = sh_shipping_amount;
            }

            public String getSh_balance() {
                return sh_balance;
            }

            public void setSh_balance(String sh_balance) {
                this.sh_balance = sh_balance;
            }

            public String getSh_bupiao() {
                return sh_bupiao;
            }

            public void setSh_bupiao(String sh_bupiao) {
                this.sh_bupiao = sh_bupiao;
            }

            public String getSh_should_pay_price() {
                return sh_should_pay_price;
            }

            public void setSh_should_pay_price(String sh_should_pay_price) {
                this.sh_should_pay_price = sh_should_pay_price;
            }
        }

        /**
         * Current refund record: identifiers, refunded quantity, three amount fields, free-text
         * reason and description, a receive status and a list of images. Its amount names
         * (sh_amount, sh_bupiao_amount, sh_balance_amount) differ from those in the product and
         * order groups. Code that copies values between them must map each name by hand.
         */
        public static class ShRefundInfoBean {
            private String sh_id;
            private String sh_refund_no;
            private String sh_integral;
            private String sh_integral_deduction;
            private String sh_qty_refunded;
            private String sh_amount;
            private String sh_bupiao_amount;
            private String sh_balance_amount;
            private String sh_refund_type;
            /**
             * A single String, unlike DataBean's list of ShReasonBean with the same name.
             */
            private String sh_reason;
            private String sh_description;
            /**
             * A single String kept apart from DataBean's sh_receive_status_list; nothing here
             * checks it against that list.
             */
            private String sh_receive_status;
            /**
             * Null and empty are distinct states here too, and the getter returns the held list
             * itself.
             */
            private List<ShImagesBean> sh_images;

            public String getSh_integral_deduction() {
                return sh_integral_deduction;
            }

            public void setSh_integral_deduction(String sh_integral_deduction) {
                this.sh_integral_deduction = sh_integral_deduction;
            }

            public String getSh_qty_refunded() {
                return sh_qty_refunded;
            }

            public void setSh_qty_refunded(String sh_qty_refunded) {
                this.sh_qty_refunded = sh_qty_refunded;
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

            public String getSh_integral() {
                return sh_integral;
            }

            public void setSh_integral(String sh_integral) {
                this.sh_integral = sh_integral;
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

            public String getSh_refund_type() {
                return sh_refund_type;
            }

            public void setSh_refund_type(String sh_refund_type) {
                this.sh_refund_type = sh_refund_type;
            }

            public String getSh_reason() {
                return sh_reason;
            }

            public void setSh_reason(String sh_reason) {
                this.sh_reason = sh_reason;
            }

            public String getSh_description() {
                return sh_description;
            }

            public void setSh_description(String sh_description) {
                this.sh_description = sh_description;
            }

            public String getSh_receive_status() {
                return sh_receive_status;
            }

            public void setSh_receive_status(String sh_receive_status) {
                this.sh_receive_status = sh_receive_status;
            }

            public List<ShImagesBean> getSh_images() {
                return sh_images;
            }

            public void setSh_images(List<ShImagesBean> sh_images) {
                this.sh_images = sh_images;
            }

            /**
             * One image entry with two independent strings, sh_image and sh_url; either may be set
             * without the other.
             */
            public static class ShImagesBean {
                private String sh_image;
                private String sh_url;


                public String getSh_image() {
                    return sh_image;
                }

                public void setSh_image(String sh_image) {
                    this.sh_image = sh_image;
                }

                public String getSh_url() {
                    return sh_url;
                }

                public void setSh_url(String sh_url) {
                    this.sh_url = sh_url;
                }
            }
        }

        /**
         * Id/text pair for one entry of DataBean.sh_reason. The id and the text are separate
         * fields with no link enforced between them.
         */
        public static class ShReasonBean {
            private String sh_reason_text;
            private String sh_reason_id;

            public String getSh_reason_id() {
                return sh_reason_id;
            }

            public void setSh_reason_id(String sh_reason_id) {
                this.sh_reason_id = sh_reason_id;
            }

            public String getSh_reason_text() {
                return sh_reason_text;
            }

            public void setSh_reason_text(String sh_reason_text) {
                this.sh_reason_text = sh_reason_text;
            }
        }

        /**
         * Id/text pair for one entry of DataBean.sh_receive_status_list. It has the same shape as
         * ShReasonBean but is a separate type, so the two lists cannot hold each other's entries.
         */
        public static class ShReceiveStatusListBean {
            private String sh_status_text;
            private String sh_status_id;

            public String getSh_status_id() {
                return sh_status_id;
            }

            public void setSh_status_id(String sh_status_id) {
                this.sh_status_id = sh_status_id;
            }

            public String getSh_status_text() {
                return sh_status_text;
            }

            public void setSh_status_text(String sh_status_text) {
                this.sh_status_text = sh_status_text;
            }
        }
    }
}
