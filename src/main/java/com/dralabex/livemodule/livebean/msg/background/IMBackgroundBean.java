/*
 * Gson mapping carrying a single background image string.
 */
package com.dralabex.livemodule.livebean.msg.background;

import com.google.gson.annotations.SerializedName;

public class IMBackgroundBean {

    @SerializedName("image")
    public String image;
}
