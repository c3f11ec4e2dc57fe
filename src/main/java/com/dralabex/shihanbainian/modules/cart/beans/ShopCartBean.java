/*
 * Gson response wrapper whose data object is the cart content model ShopCartItemBean.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class ShopCartBean extends CommonBaseBean {

    @SerializedName("data")
    public ShopCartItemBean data;



}
