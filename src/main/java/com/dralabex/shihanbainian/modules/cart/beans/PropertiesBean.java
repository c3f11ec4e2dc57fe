/*
 * Gson model pairing an attribute label with an alias name, both as strings.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.google.gson.annotations.SerializedName;

/**
 * 商品详情 销售属性
 */

public class PropertiesBean {

    @SerializedName("attribute_label")
    public String attributeLabel;
    @SerializedName("alias_name")
    public String aliasName;


}
