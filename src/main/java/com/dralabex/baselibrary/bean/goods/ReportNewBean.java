/*
 * Flat category entry: category_id and category_name map to camel-case fields, while type keeps
 * its own name as key.
 */
package com.dralabex.baselibrary.bean.goods;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class ReportNewBean extends CommonBaseBean {
    @SerializedName(value = "category_id")
    public String categoryId;
    @SerializedName(value = "category_name")
    public String categoryName;
    public String type;
}
