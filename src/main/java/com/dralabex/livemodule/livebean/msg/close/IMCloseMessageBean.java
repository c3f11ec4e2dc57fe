/*
 * Gson mapping for a close notice holding separate text for the anchor and for the audience.
 */
package com.dralabex.livemodule.livebean.msg.close;

import com.google.gson.annotations.SerializedName;

public class IMCloseMessageBean {

    @SerializedName("anchor_text")
    public String anchor_text;
    @SerializedName("audience_text")
    public String audience_text;
}
