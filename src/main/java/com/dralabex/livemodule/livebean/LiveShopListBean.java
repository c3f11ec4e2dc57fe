/*
 * Wraps the room's product list in one public Data object.
 */
package com.dralabex.livemodule.livebean;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 直播间商品列表（列表、讲解、下架都返回整个列表）
 */
public class LiveShopListBean extends CommonBaseBean {
    @SerializedName("data")
    public Data data;

    public static class Data {
        /**
         * Java name differs from the JSON key product_arr; the list is null when the key is
         * absent.
         */
        @SerializedName("product_arr")
        public List<ProductMessage> productArr;
    }
}
