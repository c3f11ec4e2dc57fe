/*
 * Holds a storage order's detail: seller name, show time, order number, a top tip and a list of
 * product item beans. Its getters and setters only store and return fields, and the products list
 * is kept by reference, not copied.
 */
package com.dralabex.baselibrary.bean.order;

import java.util.List;

public class StorageOrderDetailData {
    private String seller_name;
    private String show_at;
    private String order_no;
    private String top_tips;
    /**
     * Null until setProducts is called, so callers must check it before iterating over it.
     */
    private List<StorageOrderDetailProductItemBean> products;

    public String getTop_tips() {
        return top_tips;
    }

    public void setTop_tips(String top_tips) {
        this.top_tips = top_tips;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getShow_at() {
        return show_at;
    }

    public void setShow_at(String show_at) {
        this.show_at = show_at;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public List<StorageOrderDetailProductItemBean> getProducts() {
        return products;
    }

    public void setProducts(List<StorageOrderDetailProductItemBean> products) {
        this.products = products;
    }
}
