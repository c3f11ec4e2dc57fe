/*
 * One cart line: cart, product and main-product ids, the buy quantity, stock, an attribute text
 * and a price, all strings, plus two boolean flags, isEdit and isSelected. Quantity, stock and
 * price stay text, so comparing quantity against stock means parsing both first.
 * Integer.parseInt("3") gives 3, while null or "" throws NumberFormatException.
 */
package com.dralabex.baselibrary.bean.purchase;

import java.io.Serializable;

public class PurchaseCartItemBean implements Serializable {
    private String cart_id;
    private String product_id;
    private String product_main_id;
    private String buy_qty;
    private String stock;
    private String attribute_text;
    private String price;
    /**
     * Both flags default to false and, unlike the other fields, use camelCase. They are mutable on
     * the shared instance, so setting one changes it for every holder of this object.
     */
    private boolean  isEdit;
    private boolean  isSelected;

    public String getCart_id() {
        return cart_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_main_id() {
        return product_main_id;
    }

    public void setProduct_main_id(String product_main_id) {
        this.product_main_id = product_main_id;
    }

    public String getBuy_qty() {
        return buy_qty;
    }

    public void setBuy_qty(String buy_qty) {
        this.buy_qty = buy_qty;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getAttribute_text() {
        return attribute_text;
    }

    public void setAttribute_text(String attribute_text) {
        this.attribute_text = attribute_text;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean  getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(boolean  isEdit) {
        this.isEdit = isEdit;
    }

    public boolean  getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean  isSelected) {
        this.isSelected = isSelected;
    }
}
