/*
 * Holds one coupon's values with getters and setters and no other logic: ids, codes, names,
 * descriptions, amounts, dates and counts as Strings, plus flags as booleans. It implements
 * Serializable, and every field is a String or a boolean, so a whole instance can pass through
 * Java serialization. Several accessor names differ from their fields, so code that uses field
 * names and code that calls accessors see different spellings.
 */
package com.dralabex.baselibrary.bean.goods;

import java.io.Serializable;

public class CouponMessage implements Serializable {

  /**
   * Read and written through getCouponId and setCouponId, while the field keeps the snake_case
   * name.
   */
  String coupon_id;

  public String getCouponCommissionText() {
    return coupon_commission_text;
  }

  public void setCouponCommissionText(String coupon_commission_text) {
    this.coupon_commission_text = coupon_commission_text;
  }

  String coupon_commission_text;

  public String getIsDeductCommission() {
    return is_deduct_commission;
  }

  public void setIsDeductCommission(String is_deduct_commission) {
    this.is_deduct_commission = is_deduct_commission;
  }

  String is_deduct_commission;

  /**
   * Accessor for conpon_desc, spelled as the field is. It is distinct from desc, detail_desc and
   * font_coupon_desc, and none of them falls back to another.
   */
  public String getConponDesc() {
    return conpon_desc;
  }

  public void setConponDesc(String conponDesc) {
    this.conpon_desc = conponDesc;
  }

  String conpon_desc;

  public String getCouponId() {
    return coupon_id;
  }

  public void setCouponId(String coupon_id) {
    this.coupon_id = coupon_id;
  }

  public String getSubName() {
    return sub_name;
  }

  public void setSubName(String sub_name) {
    this.sub_name = sub_name;
  }

  String sub_name;

  public String getDetailDesc() {
    return detail_desc;
  }

  /**
   * Writes detail_desc; the method name is seDetailDesc, and seValidDays below follows the same
   * form.
   */
  public void seDetailDesc(String detailDesc) {
    this.detail_desc = detailDesc;
  }

  String detail_desc;

  public String getValidDays() {
    return valid_days;
  }

  public void seValidDays(String valid_days) {
    this.valid_days = valid_days;
  }

  String valid_days;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  String name;

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  String desc;

  public String getCoupon_code() {
    return coupon_code;
  }

  public void setCoupon_code(String coupon_code) {
    this.coupon_code = coupon_code;
  }

  String coupon_code;

  public String getStart_at() {
    return start_at;
  }

  public void setStart_at(String start_at) {
    this.start_at = start_at;
  }

  /**
   * start_at and end_at are Strings that are not parsed or compared, so valid is not derived from
   * them.
   */
  String start_at;

  public String getEnd_at() {
    return end_at;
  }

  public void setEnd_at(String end_at) {
    this.end_at = end_at;
  }

  String end_at;

  public String getDiscount_amount() {
    return discount_amount;
  }

  public void setDiscount_amount(String discount_amount) {
    this.discount_amount = discount_amount;
  }

  /**
   * discount_amount, amount and coupon_discount_total are separate Strings; nothing computes one
   * from the others.
   */
  String discount_amount;

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  String amount;

  public boolean isIs_receive() {
    return is_receive;
  }

  public void setIs_receive(boolean is_receive) {
    this.is_receive = is_receive;
  }

  boolean is_receive;

  /**
   * getNum and setNum read and write available_num, so the accessor name and the field name
   * differ.
   */
  public String getNum() {
    return available_num;
  }

  public void setNum(String available_num) {
    this.available_num = available_num;
  }

  String available_num;

  public String getProduct_total() {
    return product_total;
  }

  public void setProduct_total(String product_total) {
    this.product_total = product_total;
  }

  String product_total;

  public String getSimple_action() {
    return simple_action;
  }

  public void setSimple_action(String simple_action) {
    this.simple_action = simple_action;
  }

  String simple_action;

  /**
   * Boolean getter with a get prefix rather than is; select_status is false until set.
   */
  public boolean getSelect_status() {
    return select_status;
  }

  public void setSelect_status(boolean select_status) {
    this.select_status = select_status;
  }

  boolean select_status;

  public String getCoupon_discount_total() {
    return coupon_discount_total;
  }

  public void setCoupon_discount_total(String coupon_discount_total) {
    this.coupon_discount_total = coupon_discount_total;
  }

  String coupon_discount_total;

  public String getAllow_additional_discount() {
    return allow_additional_discount;
  }

  public void setAllow_additional_discount(String allow_additional_discount) {
    this.allow_additional_discount = allow_additional_discount;
  }

  String allow_additional_discount;


  String font_type;

  public String getFont_type() {
    return font_type;
  }

  public void setFont_type(String font_type) {
    this.font_type = font_type;
  }

  public String getFont_coupon_desc() {
    return font_coupon_desc;
  }

  public void setFont_coupon_desc(String font_coupon_desc) {
    this.font_coupon_desc = font_coupon_desc;
  }

  String font_coupon_desc;

  public boolean isValid() {
    return valid;
  }

  public void setValid(boolean valid) {
    this.valid = valid;
  }

  /**
   * Defaults to false, so a newly created coupon reads as not valid until setValid(true) is
   * called.
   */
  boolean valid;

  /**
   * Field and getter share the name isExpanded, while the setter is setIsExpanded; the value is
   * false until set.
   */
  public boolean isExpanded() {
    return isExpanded;
  }

  public void setIsExpanded(boolean expanded) {
    isExpanded = expanded;
  }

  boolean isExpanded;
}
