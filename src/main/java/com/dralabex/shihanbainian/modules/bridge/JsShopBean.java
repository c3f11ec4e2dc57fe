/*
 * Gson model holding a seller id and a brand id, both kept as Strings even for numeric values such
 * as 4.
 */
package com.dralabex.shihanbainian.modules.bridge;

import com.google.gson.annotations.SerializedName;

public class JsShopBean {

    /**
     * seller_id : 4
     * brand_id : 0
     */

    @SerializedName("seller_id")
    public String sellerId;
    @SerializedName("brand_id")
    public String brandId;
}
