/*
 * Holds a two-level category tree: data has a list of items, each with an id, a name and a childs
 * list of id and name pairs.
 */
package com.dralabex.baselibrary.bean.goods;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 举报分类
 */
public class ReportBean extends CommonBaseBean {

    @SerializedName(value = "data")
    public DataBean data;

    /**
     * Non-static inner classes, so creating one in code needs an enclosing instance, as in
     * report.new DataBean().
     */
    public class DataBean {
        @SerializedName(value = "items")
        public List<ItemBean> items;

        public class ItemBean {
            @SerializedName(value = "category_id")
            public String categoryId;
            @SerializedName(value = "category_name")
            public String categoryName;
            @SerializedName(value = "childs")
            public List<ChildBean> childs;

            public class ChildBean {
                @SerializedName(value = "category_id")
                public String categoryId;
                @SerializedName(value = "category_name")
                public String categoryName;
            }
        }
    }
}
