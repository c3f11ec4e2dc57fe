/*
 * Holds the same icon image, size and margin strings as IconInfoNewBean in public camelCase
 * fields, which Gson fills from snake_case JSON keys through @SerializedName; ProductMessage
 * stores one as icon_info.
 */
package com.dralabex.commonbean.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IconInfoOtherBean implements Serializable {
	@SerializedName("icon_image")
	public String iconImage;
	@SerializedName("icon_width")
	public String iconWidth;
	@SerializedName("icon_height")
	public String iconHeight;
	@SerializedName("icon_left_margin")
	public String iconLeftMargin;
	@SerializedName("icon_bottom_margin")
	public String iconBottomMargin;
	@SerializedName("icon_top_margin")
	public String iconTopMargin;
	@SerializedName("icon_margin_type")
	public String iconMarginType;

}
