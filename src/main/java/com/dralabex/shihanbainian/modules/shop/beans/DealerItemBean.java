/*
 * Holds one dealer tool or notice entry for the list adapter: display text, an icon and redirect
 * target fields come from JSON, while the view type is set in code.
 */
package com.dralabex.shihanbainian.modules.shop.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

public class DealerItemBean implements MultiItemEntity {

    // 主标题
    @SerializedName("title")
    public String title;

    // 副标题
    @SerializedName("sub_title")
    public String subTitle;

    // 图标
    @SerializedName("img_url")
    public String imgUrl;

    // 重定向目标id
    @SerializedName("redirect_id")
    public String redirectId;

    // 重定向目标类型
    @SerializedName("redirect_type")
    public String redirectType;

    // 重定向目标链接
    @SerializedName("redirect_url")
    public String redirectUrl;

    // 老伴主标题
    @SerializedName("newbie_title")
    public String newbieTitle;

    //  老葱主标题
    @SerializedName("classic_title")
    public String classicTitle;

    //根据接口特性需要自定义itemType
    private int itemType;

    /**
     * Must be called before the adapter binds the item; otherwise itemType stays 0 and every such
     * item gets the same layout.
     */
    public void setItemType(int itemType){
        this.itemType = itemType;
    }

    /**
     * Implements MultiItemEntity, so a multi-item adapter reads this value to choose the layout
     * for the row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
