/*
 * Holds one sale order's detail as a plain mutable data object: order-level strings, a product
 * list, a countdown value and nested beans for buyer, address, tip, purchase prompt and action
 * buttons. Each member only reads or writes its own field, except ProductsBean.isIs_combination,
 * which turns a text flag into a boolean. No method checks or parses values, so amounts,
 * quantities and flags stay as strings that callers must convert themselves. Nothing is shared
 * between instances and no call order is required, and unset object fields read back as null.
 */
package com.dralabex.baselibrary.bean.order;

import android.text.TextUtils;

import com.dralabex.baselibrary.bean.aftersale.AfterSaleContentItemBean;

import java.util.List;

/**
 * Only two fields start with a known value: product_detail_normal is false and count_down_second,
 * a primitive long, reads 0 until set. A 0 from a set call cannot be told apart from one that was
 * never set.
 */
public class SaleOrderDetailData {
    private String order_type;
    private String id;
    private String type;
    /**
     * The list is stored and returned by reference, not copied, so changes a caller makes to it
     * after setProducts or getProducts also show up in this object.
     */
    private List<ProductsBean> products;
    /**
     * Money and count values are kept as text, and nothing here checks that they hold numbers.
     * Adding product_total and shipping_amount, for example, means parsing both first, and a null
     * or non-numeric string fails at that parse step.
     */
    private String product_total;
    private String shipping_amount;
    private String product_num;
    private String subtotal;
    /**
     * show_refund_btn is a raw string flag with no boolean helper, unlike is_combination in
     * ProductsBean, so callers decide which values mean the button is shown. ProductsBean carries
     * the same pair per product line.
     */
    private String show_refund_btn;
    private String show_refund_btn_text;
    /**
     * Returned exactly as stored; nothing in this class counts it down over time.
     */
    private long count_down_second;
    /**
     * The nested beans from here to address are null until their setters run, so a chain such as
     * getAddress().getReceiver_name() needs a null check on the first call.
     */
    private PurchaseTipBean purchase_tip;
    private BuyerInfoBean buyer_info;
    /**
     * The list elements are AfterSaleContentItemBean objects, and the list follows the same
     * by-reference rule as products.
     */
    private List<AfterSaleContentItemBean> content_arr;
    private TipBean tip;
    private ButtonBean button;
    private AddressBean address;
    private String order_no;
    private String remark;
    private boolean product_detail_normal = false; //产品详情是否需要展示为正常状态

    public boolean isProduct_detail_normal() {
        return product_detail_normal;
    }

    public void setProduct_detail_normal(boolean product_detail_normal) {
        this.product_detail_normal = product_detail_normal;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTip(TipBean tip) {
        this.tip = tip;
    }

    public TipBean getTip() {
        return tip;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setPurchase_tip(PurchaseTipBean purchase_tip) {
        this.purchase_tip = purchase_tip;
    }

    public PurchaseTipBean getPurchase_tip() {
        return purchase_tip;
    }

    public void setBuyer_info(BuyerInfoBean buyer_info) {
        this.buyer_info = buyer_info;
    }

    public BuyerInfoBean getBuyer_info() {
        return buyer_info;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProduct_total(String product_total) {
        this.product_total = product_total;
    }

    public String getProduct_total() {
        return product_total;
    }

    public void setShipping_amount(String shipping_amount) {
        this.shipping_amount = shipping_amount;
    }

    public String getShipping_amount() {
        return shipping_amount;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setShow_refund_btn(String show_refund_btn) {
        this.show_refund_btn = show_refund_btn;
    }

    public String getShow_refund_btn() {
        return show_refund_btn;
    }

    public void setShow_refund_btn_text(String show_refund_btn_text) {
        this.show_refund_btn_text = show_refund_btn_text;
    }

    public String getShow_refund_btn_text() {
        return show_refund_btn_text;
    }

    public void setContent_arr(List<AfterSaleContentItemBean> content_arr) {
        this.content_arr = content_arr;
    }

    public List<AfterSaleContentItemBean> getContent_arr() {
        return content_arr;
    }

    public void setCount_down_second(long count_down_second) {
        this.count_down_second = count_down_second;
    }

    public long getCount_down_second() {
        return count_down_second;
    }

    public void setButton(ButtonBean button) {
        this.button = button;
    }

    public ButtonBean getButton() {
        return button;
    }

    /**
     * ButtonBean is a non-static inner class, so each instance is tied to an enclosing
     * SaleOrderDetailData, and creating one outside the outer class needs the form order.new
     * ButtonBean(). Its six fields are raw strings, one per action button, and nothing here
     * interprets them.
     */
    public class ButtonBean {
        private String send_btn;
        private String pick_up_btn;
        private String up_reserve_btn;
        private String add_track_btn;
        private String view_track_btn;
        private String delivery_btn;

        public void setSend_btn(String send_btn) {
            this.send_btn = send_btn;
        }

        public String getSend_btn() {
            return send_btn;
        }

        public void setPick_up_btn(String pick_up_btn) {
            this.pick_up_btn = pick_up_btn;
        }

        public String getPick_up_btn() {
            return pick_up_btn;
        }

        public void setUp_reserve_btn(String up_reserve_btn) {
            this.up_reserve_btn = up_reserve_btn;
        }

        public String getUp_reserve_btn() {
            return up_reserve_btn;
        }

        public void setAdd_track_btn(String add_track_btn) {
            this.add_track_btn = add_track_btn;
        }

        public String getAdd_track_btn() {
            return add_track_btn;
        }

        public void setView_track_btn(String view_track_btn) {
            this.view_track_btn = view_track_btn;
        }

        public String getView_track_btn() {
            return view_track_btn;
        }

        public void setDelivery_btn(String delivery_btn) {
            this.delivery_btn = delivery_btn;
        }

        public String getDelivery_btn() {
            return delivery_btn;
        }
    }

    /**
     * ProductsBean holds one product line of the order and is also a non-static inner class, so it
     * needs an enclosing SaleOrderDetailData to exist. No code here links lines through
     * parent_product_id, so any grouping is left to callers.
     */
    public class ProductsBean {
        private String id;
        private String order_product_id;
        private String parent_product_id;
        private String product_type;
        private String buy_qty;
        private String name;
        private String image;
        private String show_refund_btn;
        private String show_refund_btn_text;
        private String attribute_desc;
        /**
         * This type is OrderCombinationButtonBean, not the order-level ButtonBean declared above.
         */
        private OrderCombinationButtonBean button;
        /**
         * There is no plain getter for this string, so the only way to read it is through
         * isIs_combination.
         */
        private String is_combination;
        private String price;
        private String integral;

        /**
         * Returns true only for the exact text "1". Null and "" fail the isEmpty check. Values
         * such as "0", " 1" or "true" fail the equals check, so all of them give false.
         */
        public boolean isIs_combination() {
            return !TextUtils.isEmpty(is_combination) && "1".equals(is_combination);
        }

        public void setIs_combination(String is_combination) {
            this.is_combination = is_combination;
        }

        public OrderCombinationButtonBean getButton() {
            return button;
        }

        public void setButton(OrderCombinationButtonBean button) {
            this.button = button;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setOrder_product_id(String order_product_id) {
            this.order_product_id = order_product_id;
        }

        public String getOrder_product_id() {
            return order_product_id;
        }

        public void setParent_product_id(String parent_product_id) {
            this.parent_product_id = parent_product_id;
        }

        public String getParent_product_id() {
            return parent_product_id;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public void setAttribute_desc(String attribute_desc) {
            this.attribute_desc = attribute_desc;
        }

        public String getAttribute_desc() {
            return attribute_desc;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getIntegral() {
            return integral;
        }

        public void setBuy_qty(String buy_qty) {
            this.buy_qty = buy_qty;
        }

        public String getBuy_qty() {
            return buy_qty;
        }

        public void setShow_refund_btn(String show_refund_btn) {
            this.show_refund_btn = show_refund_btn;
        }

        public String getShow_refund_btn() {
            return show_refund_btn;
        }

        public void setShow_refund_btn_text(String show_refund_btn_text) {
            this.show_refund_btn_text = show_refund_btn_text;
        }

        public String getShow_refund_btn_text() {
            return show_refund_btn_text;
        }
    }

    /**
     * BuyerInfoBean is static nested, so it can be created without an outer instance. buyer_type
     * and buyer_type_label are stored separately, and nothing here derives the label from the
     * type.
     */
    public static class BuyerInfoBean {
        private String fans_id;
        private String buyer_type;
        private String buyer_type_label;
        private String show_name;
        private String fans_txt;
        private String agent_txt;

        public String getFans_id() {
            return fans_id;
        }

        public void setFans_id(String fans_id) {
            this.fans_id = fans_id;
        }

        public String getBuyer_type() {
            return buyer_type;
        }

        public void setBuyer_type(String buyer_type) {
            this.buyer_type = buyer_type;
        }

        public String getBuyer_type_label() {
            return buyer_type_label;
        }

        public void setBuyer_type_label(String buyer_type_label) {
            this.buyer_type_label = buyer_type_label;
        }

        public String getShow_name() {
            return show_name;
        }

        public void setShow_name(String show_name) {
            this.show_name = show_name;
        }

        public String getFans_txt() {
            return fans_txt;
        }

        public void setFans_txt(String fans_txt) {
            this.fans_txt = fans_txt;
        }

        public String getAgent_txt() {
            return agent_txt;
        }

        public void setAgent_txt(String agent_txt) {
            this.agent_txt = agent_txt;
        }
    }

    /**
     * Holds a button's text, target and target value as three strings. Within this class it is
     * referenced only from PurchaseTipBean.
     */
    public static class PurchaseTargetBean {
        private String btn_text;
        private String btn_target;
        private String btn_target_val;

        public String getBtn_text() {
            return btn_text;
        }

        public void setBtn_text(String btn_text) {
            this.btn_text = btn_text;
        }

        public String getBtn_target() {
            return btn_target;
        }

        public void setBtn_target(String btn_target) {
            this.btn_target = btn_target;
        }

        public String getBtn_target_val() {
            return btn_target_val;
        }

        public void setBtn_target_val(String btn_target_val) {
            this.btn_target_val = btn_target_val;
        }
    }

    /**
     * target is null until setTarget runs, so getTarget().getBtn_text() needs a null check.
     */
    public static class PurchaseTipBean {
        private String text;
        private PurchaseTargetBean target;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public PurchaseTargetBean getTarget() {
            return target;
        }

        public void setTarget(PurchaseTargetBean target) {
            this.target = target;
        }
    }

    /**
     * The receiver address is one string, not split into parts.
     */
    public static class AddressBean {
        private String receiver_name;
        private String receiver_phone;
        private String receiver_address;

        public String getReceiver_name() {
            return receiver_name;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public String getReceiver_phone() {
            return receiver_phone;
        }

        public void setReceiver_phone(String receiver_phone) {
            this.receiver_phone = receiver_phone;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public void setReceiver_address(String receiver_address) {
            this.receiver_address = receiver_address;
        }
    }

    public static class TipBean {
        private String label;
        private String text;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
