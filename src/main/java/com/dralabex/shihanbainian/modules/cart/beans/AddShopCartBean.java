/*
 * Gson model of a response whose "data" object carries a cart id and a cart count, both kept as
 * strings rather than numbers.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class AddShopCartBean extends CommonBaseBean {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("cart_id")
        public String cartId;
        @SerializedName("cart_num")
        public String cartNum;
    }
}
