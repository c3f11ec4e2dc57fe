/*
 * Gson model of a listed product: id, image, title, price, target and commission, all as strings.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.google.gson.annotations.SerializedName;

public class RemProductsItemBean {


    @SerializedName("product_id")
    public String productId;
    @SerializedName("image")
    public String image;
    @SerializedName("title")
    public String title;
    @SerializedName("price")
    public String price;
    /**
     * The blank line does not detach this annotation; it still maps the target key onto the field
     * below.
     */
    @SerializedName("target")

    public String target;

    @SerializedName("commission")
    public String commission;

}
