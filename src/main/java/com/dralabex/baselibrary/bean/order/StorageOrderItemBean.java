/*
 * One entry of a storage order list: an order number, a title and a show_at value, each held as a
 * plain string with accessors. StorageOrderListData carries these entries in its items list.
 */
package com.dralabex.baselibrary.bean.order;

import java.io.Serializable;

public class StorageOrderItemBean implements Serializable {
    private String order_no;
    private String order_title;
    /**
     * Kept as raw text. Nothing here parses or formats it.
     */
    private String show_at;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_title() {
        return order_title;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    public String getShow_at() {
        return show_at;
    }

    public void setShow_at(String show_at) {
        this.show_at = show_at;
    }
}
