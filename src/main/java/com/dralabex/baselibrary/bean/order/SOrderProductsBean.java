/*
 * Describes one product line inside an order. It links back to its order through s_order_id and
 * s_order_no, names the product and its category levels, and carries price, quantity, discounts,
 * specification, wholesaler store choices, a total and a type description. It is a plain holder:
 * every value is a String with no parsing or checks.
 */
package com.dralabex.baselibrary.bean.order;

public class SOrderProductsBean {
    /**
     * These two values carry the same names as the fields in SOrderInfoBean, which lets a product
     * line be matched to its enclosing order.
     */
    private String s_order_id;
    private String s_order_no;

    private String s_product_id;//商品id 4713396ax203e667eeda931943bc	
    private String s_product_name;//商品名称 三松味缘鹰嘴豆内含2袋
    private String s_first_commodity_name;//品类名称 三松
    private String s_second_classify_name;//一级分类名称 味缘
    private String s_third_classify_name;//二级分类名称 鹰嘴豆
    private String s_promotion_discount;//促销折扣 0，取自slowData
    private String s_coupon_amount;//优惠券	    0，取自slowData
    /**
     * The unit price is text ("1.00" in the comment's sample). Parse it before multiplying it by
     * anything.
     */
    private String s_price;//商品单价 1.00
    private String s_specification;//商品规格 483122182a657760 暂无规格为空
    
    /**
     * Quantity is text, so convert it with Integer.parseInt before use. An empty or null value
     * throws instead of reading as zero.
     */
    private String s_product_quantity;//购物车中该商品的购买数量	


    private String s_store_id;//批发商甄选店铺id 多个以逗号隔开
    /**
     * Both store strings are kept comma-joined as given. Nothing here splits them or checks that
     * ids and names hold the same number of entries.
     */
    private String s_store_name;//批发商甄选品牌名称  多个以逗号隔开

    //商品总价格
    private String s_product_total_price;

    public String getS_order_no() {
        return s_order_no;
    }

    public void setS_order_no(String s_order_no) {
        this.s_order_no = s_order_no;
    }

    public String getS_order_id() {
        return s_order_id;
    }

    public void setS_order_id(String s_order_id) {
        this.s_order_id = s_order_id;
    }

    public String getS_product_id() {
        return s_product_id;
    }

    public void setS_product_id(String s_product_id) {
        this.s_product_id = s_product_id;
    }

    public String getS_product_name() {
        return s_product_name;
    }

    public void setS_product_name(String s_product_name) {
        this.s_product_name = s_product_name;
    }

    public String getS_first_commodity_name() {
        return s_first_commodity_name;
    }

    public void setS_first_commodity_name(String s_first_commodity_name) {
        this.s_first_commodity_name = s_first_commodity_name;
    }

    public String getS_second_classify_name() {
        return s_second_classify_name;
    }

    public void setS_second_classify_name(String s_second_classify_name) {
        this.s_second_classify_name = s_second_classify_name;
    }

    public String getS_third_classify_name() {
        return s_third_classify_name;
    }

    public void setS_third_classify_name(String s_third_classify_name) {
        this.s_third_classify_name = s_third_classify_name;
    }

    public String getS_promotion_discount() {
        return s_promotion_discount;
    }

    public void setS_promotion_discount(String s_promotion_discount) {
        this.s_promotion_discount = s_promotion_discount;
    }

    public String getS_coupon_amount() {
        return s_coupon_amount;
    }

    public void setS_coupon_amount(String s_coupon_amount) {
        this.s_coupon_amount = s_coupon_amount;
    }

    public String getS_price() {
        return s_price;
    }

    public void setS_price(String s_price) {
        this.s_price = s_price;
    }

    public String getS_specification() {
        return s_specification;
    }

    public void setS_specification(String s_specification) {
        this.s_specification = s_specification;
    }

    public String getS_product_quantity() {
        return s_product_quantity;
    }

    public void setS_product_quantity(String s_product_quantity) {
        this.s_product_quantity = s_product_quantity;
    }

    public String getS_store_id() {
        return s_store_id;
    }

    public void setS_store_id(String s_store_id) {
        this.s_store_id = s_store_id;
    }

    public String getS_store_name() {
        return s_store_name;
    }

    public void setS_store_name(String s_store_name) {
        this.s_store_name = s_store_name;
    }

    /**
     * The total is stored, not derived from s_price and s_product_quantity, so changing either of
     * those does not update it.
     */
    public String getS_product_total_price() {
        return s_product_total_price;
    }

    public void setS_product_total_price(String s_product_total_price) {
        this.s_product_total_price = s_product_total_price;
    }

    /**
     * The type description is declared last but is an ordinary field: it is null until
     * setS_product_type_desc is called.
     */
    private String s_product_type_desc;

    public String getS_product_type_desc() {
        return s_product_type_desc;
    }

    public void setS_product_type_desc(String s_product_type_desc) {
        this.s_product_type_desc = s_product_type_desc;
    }
}
