/*
 * Gson model of a seller with its id, store name, typed and string flags, and three view-state
 * booleans.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.google.gson.annotations.SerializedName;

/**
 * 商家seller
 */

public class SellerItemBean   {

    @SerializedName("seller_id")
    public String sellerId;
    @SerializedName("store_name")
    public String storeName;
    /**
     * isDealer and isAgent parse as booleans, while sIsMyshop and isBoutique stay strings and must
     * be compared as text.
     */
    @SerializedName("is_dealer")
    public boolean isDealer;

    @SerializedName("is_agent")
    public boolean isAgent;

    @SerializedName("s_ismyshop")
    public String sIsMyshop;

    @SerializedName("is_boutique")
    public String isBoutique;

    @SerializedName("seller_type")
    public String sellerType;

    @SerializedName("split_suffix")
    public String splitSuffix;
    /**
     * These three carry no annotation and start false unless the JSON has keys of the same names.
     */
    public boolean isCheck = false;
    public boolean isUsable = false;
    public boolean isActivity = false;



}
