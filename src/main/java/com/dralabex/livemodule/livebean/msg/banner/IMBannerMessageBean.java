/*
 * Gson mapping carrying a single banner image string.
 */
package com.dralabex.livemodule.livebean.msg.banner;

import com.google.gson.annotations.SerializedName;

public class IMBannerMessageBean {

    @SerializedName("image")
    public String image;
}
