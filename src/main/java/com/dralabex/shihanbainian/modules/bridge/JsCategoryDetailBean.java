/*
 * Gson model for a category reference with id, title, brand category id and type. Every value,
 * including numeric ids such as cid 4, is kept as a String.
 */
package com.dralabex.shihanbainian.modules.bridge;

import com.google.gson.annotations.SerializedName;

public class JsCategoryDetailBean {

    /**
     * cid : 4
     * title : 男装
     * brand_category_id : 0
     */

    @SerializedName("cid")
    public String cid;
    @SerializedName("title")
    public String title;
    @SerializedName("brand_category_id")
    public String brandCategoryId;

    /**
     * type is absent from the sample above but mapped the same way.
     */
    @SerializedName("type")
    public String type;

}
