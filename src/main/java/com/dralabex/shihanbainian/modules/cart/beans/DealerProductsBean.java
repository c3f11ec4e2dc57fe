/*
 * Gson model of one seller's block in a confirmation group: the seller, its products and a
 * server-sent count, plus four unannotated fields.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DealerProductsBean {
    @SerializedName("seller")
    public SellerItemBean seller;

    @SerializedName("products")
    public List<DealerProductsItemBean> products;

    @SerializedName("pop_cart_num")
    public String popCartNum;

    public String type;
    public String saleType;
    public boolean isChecked;
    public String totalCartNum;

    public DealerProductsBean() {
        products = new ArrayList<>();
    }

}
