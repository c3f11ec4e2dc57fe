/*
 * Gson model of a paged product listing response. The data object holds paging values, activity
 * and label names, and filter lists for categories, brands, sellers and attributes, followed by
 * the products themselves. The filter types are non-static inner classes, so each instance holds a
 * reference to its enclosing object. Creating one in code therefore needs an enclosing DataBean,
 * or an AttributesBean for OptionsBean.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.dralabex.baselibrary.product.bean.ProductBean;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GatherBean extends CommonBaseBean {

    @SerializedName("data")
    public DataBean data;

    public class DataBean {

        @SerializedName("total")
        public String total;
        /**
         * total, page and pageSize arrive as strings and must be parsed before any arithmetic;
         * only hasMore is typed, as a boolean.
         */
        @SerializedName("page")
        public String page;
        @SerializedName("page_size")
        public String pageSize;
        @SerializedName("has_more")
        public boolean hasMore;
        @SerializedName("activity_name")
        public String activityName;
        @SerializedName("label_name")
        public String labelName;
        @SerializedName("categories")
        public List<CategoriesBean> categories;
        @SerializedName("brands")
        public List<BrandsBean> brands;
        @SerializedName("sellers")
        public List<SellersBean> sellers;
        @SerializedName("attributes")
        public List<AttributesBean> attributes;
        @SerializedName("products")
        public List<ProductBean> products;

        public class CategoriesBean {

            @SerializedName("cid")
            public String cid;
            @SerializedName("name")
            public String name;
        }

        public class BrandsBean {

            @SerializedName("brand_id")
            public String brandId;
            @SerializedName("name")
            public String name;
        }

        /**
         * SellersBean reads its id from the "brand_id" key, the same key BrandsBean uses.
         */
        public class SellersBean {

            @SerializedName("brand_id")
            public String brandId;
            @SerializedName("logo")
            public String logo;
            @SerializedName("name")
            public String name;
            @SerializedName("subname")
            public String subname;
        }

        /**
         * Each attribute carries its own list of value and label option pairs.
         */
        public class AttributesBean {

            @SerializedName("attribute_id")
            public String attributeId;
            @SerializedName("attribute_name")
            public String attributeName;
            @SerializedName("options")
            public List<OptionsBean> options;

            public class OptionsBean {

                @SerializedName("value")
                public String value;
                @SerializedName("label")
                public String label;
            }
        }

    }
}
