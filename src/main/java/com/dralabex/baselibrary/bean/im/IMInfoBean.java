/*
 * Response model whose data holds a user id and a signature string, read from the snake_case keys
 * named in the annotations.
 */
package com.dralabex.baselibrary.bean.im;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class IMInfoBean extends CommonBaseBean {

    @SerializedName("data")
    public IMInfoData data;

    public static class IMInfoData {
        @SerializedName("user_sig")
        public String user_sig;
        @SerializedName("user_id")
        public String user_id;
    }
}
