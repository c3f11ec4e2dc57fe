/*
 * One product row in a dealer listing: id, name, image and price, type and biz type, sold counts,
 * three stock counts, a status, the delivery id and name, and an is_combination flag. Every count
 * and the price are strings, so sums or comparisons need parsing first, and parsing null or
 * non-numeric text throws NumberFormatException. delivery_id shares its field name with
 * DealerShippingItemBean's, but nothing here links the two.
 */
package com.dralabex.baselibrary.bean.shop;

import java.io.Serializable;

public class DealerProductItemBean implements Serializable {
    private String product_id;
    private String name;
    private String image;
    private String price;
    private String product_type;
    private String product_biz_type;
    /**
     * total_sold and my_sold are independent strings, each set on its own.
     */
    private String total_sold;
    private String my_sold;
    /**
     * total_stock is stored, not computed. With home_stock "3" and store_stock "4", total_stock
     * stays whatever was set; nothing here derives 7 from the other two.
     */
    private String total_stock;
    private String home_stock;
    private String store_stock;
    /**
     * status, product_type and product_biz_type are kept as text codes, so callers compare them
     * with equals. Nothing here limits their values.
     */
    private String status;
    private String delivery_id;
    private String delivery_name;
    /**
     * Defaults to false. Its getter isIs_combination gives bean tools the property name
     * is_combination.
     */
    private boolean is_combination;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getProduct_biz_type() {
        return product_biz_type;
    }

    public void setProduct_biz_type(String product_biz_type) {
        this.product_biz_type = product_biz_type;
    }

    public String getTotal_sold() {
        return total_sold;
    }

    public void setTotal_sold(String total_sold) {
        this.total_sold = total_sold;
    }

    public String getMy_sold() {
        return my_sold;
    }

    public void setMy_sold(String my_sold) {
        this.my_sold = my_sold;
    }

    public String getTotal_stock() {
        return total_stock;
    }

    public void setTotal_stock(String total_stock) {
        this.total_stock = total_stock;
    }

    public String getHome_stock() {
        return home_stock;
    }

    public void setHome_stock(String home_stock) {
        this.home_stock = home_stock;
    }

    public String getStore_stock() {
        return store_stock;
    }

    public void setStore_stock(String store_stock) {
        this.store_stock = store_stock;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDelivery_id() {
        return delivery_id;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public void setDelivery_name(String delivery_name) {
        this.delivery_name = delivery_name;
    }

    public boolean isIs_combination() {
        return is_combination;
    }

    public void setIs_combination(boolean is_combination) {
        this.is_combination = is_combination;
    }
}
