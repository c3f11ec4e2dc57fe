/*
 * Gson model of one product in a confirmation group: its id, its quantity as a string, and its
 * image.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.google.gson.annotations.SerializedName;

public class DealerProductsItemBean {

    @SerializedName("product_id")
    public String productId;
    @SerializedName("num")
    public String num;
    @SerializedName("image")
    public String image;
}
