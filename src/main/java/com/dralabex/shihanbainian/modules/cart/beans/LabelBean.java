/*
 * Gson model holding an icon reference, a location, and the icon's width and height, all as
 * strings that must be parsed before they are used as sizes.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

import com.google.gson.annotations.SerializedName;

/**
 * 商品的活动标签
 */

public class LabelBean {

    @SerializedName("icon")
    public String icon;
    @SerializedName("location")
    public String location;
    @SerializedName("icon_width")
    public String iconWidth;
    @SerializedName("icon_height")
    public String iconHeight;

}
