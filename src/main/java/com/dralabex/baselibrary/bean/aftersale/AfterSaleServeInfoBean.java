/*
 * Holds a page of after-sale records together with a status map, presumably from code to text; the
 * constructor starts the map empty, so it is not null when the JSON omits it.
 */
package com.dralabex.baselibrary.bean.aftersale;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AfterSaleServeInfoBean {
    @SerializedName("refund_list")
    public List<AfterSaleItemBean> refundList;

    @SerializedName("status_map")
    public Map<String, String> statusMap;


    public AfterSaleServeInfoBean() {
        // When Gson uses this no-argument constructor, a missing status_map leaves this empty map
        // in place, while refundList still stays null.
        this.statusMap = new HashMap<>();
    }
}
