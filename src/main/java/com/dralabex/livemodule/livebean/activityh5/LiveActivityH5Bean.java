/*
 * Gson mapping pairing an activity page URL with an image URL, both kept as raw strings.
 */
package com.dralabex.livemodule.livebean.activityh5;

import com.google.gson.annotations.SerializedName;

public class LiveActivityH5Bean {

    @SerializedName("activity_url")
    public String activity_url;
    @SerializedName("img_url")
    public String img_url;
}
