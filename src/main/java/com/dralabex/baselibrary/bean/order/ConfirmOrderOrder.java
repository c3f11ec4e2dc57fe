/*
 * One seller's share of a confirmation: the seller, its products as OrderProductMessage items, a
 * freight block, an OrderPrice and a num string, each stored through plain accessors.
 */
package com.dralabex.baselibrary.bean.order;

import com.dralabex.baselibrary.bean.goods.SellerMessage;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderOrder implements Serializable {
    /**
     * A String, so any numeric use has to parse it first.
     */
    String num;
    SellerMessage seller;
    OrderPrice price;
    ConfirmOrderFreight freight;
    List<OrderProductMessage> products;

    public SellerMessage getSeller() {
        return seller;
    }

    public void setSeller(SellerMessage seller) {
        this.seller = seller;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    /**
     * Named getPrices and setPrices, though the field is the single OrderPrice price, not a list.
     */
    public OrderPrice getPrices() {
        return price;
    }

    public void setPrices(OrderPrice prices) {
        price = prices;
    }

    public ConfirmOrderFreight getFreight() {
        return freight;
    }

    public void setFreight(ConfirmOrderFreight freight) {
        this.freight = freight;
    }

    public List<OrderProductMessage> getProducts() {
        return products;
    }

    public void setProducts(List<OrderProductMessage> products) {
        this.products = products;
    }
}
