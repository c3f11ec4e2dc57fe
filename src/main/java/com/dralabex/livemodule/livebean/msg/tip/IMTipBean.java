/*
 * Gson target for a tip message; content, show and tip_type come from same-named JSON keys, all as
 * strings.
 */
package com.dralabex.livemodule.livebean.msg.tip;

import com.google.gson.annotations.SerializedName;

public class IMTipBean {
    @SerializedName("content")
    public String content;
    @SerializedName("show")
    public String show;
    @SerializedName("tip_type")
    public String tip_type;
}
