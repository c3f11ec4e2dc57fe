/*
 * One user entry in a shut-up list, filled by Gson with headimgurl, nick_name and uid on top of
 * whatever CommonBaseBean declares.
 */
package com.dralabex.livemodule.livebean.shutblack;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class LiveShutUpBean extends CommonBaseBean {
    @SerializedName("headimgurl")
    public String headimgurl;
    @SerializedName("nick_name")
    public String nick_name;
    @SerializedName("uid")
    public String uid;
}
