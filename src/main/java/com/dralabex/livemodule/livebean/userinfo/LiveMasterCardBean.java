/*
 * Gson response wrapper whose data object is parsed into a LiveAnchorInfo by field name.
 */
package com.dralabex.livemodule.livebean.userinfo;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class LiveMasterCardBean extends CommonBaseBean {
    @SerializedName("data")
    public LiveAnchorInfo data;
}
