/*
 * Wraps a single list of GiftProductBean items behind one getter and setter; the list is whatever
 * was last set, and may be null.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean;

import java.util.List;

public class GiftProductData {
    private List<GiftProductBean> product_list;

    public List<GiftProductBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<GiftProductBean> product_list) {
        this.product_list = product_list;
    }
}
