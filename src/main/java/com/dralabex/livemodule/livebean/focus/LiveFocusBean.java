/*
 * Gson response whose data object carries only fans_num, which is kept as a string rather than a
 * number.
 */
package com.dralabex.livemodule.livebean.focus;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class LiveFocusBean extends CommonBaseBean {

    @SerializedName("data")
    public Data data;

    public static class Data {

        @SerializedName("fans_num")
        public String fans_num;
    }
}
