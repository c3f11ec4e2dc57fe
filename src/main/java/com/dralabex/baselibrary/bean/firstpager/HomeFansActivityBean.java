/*
 * Binds a response whose data key holds an img string and a url string, both mapped by explicit
 * Gson names onto public fields.
 */
package com.dralabex.baselibrary.bean.firstpager;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * 粉丝
 */
public class HomeFansActivityBean extends CommonBaseBean {
    @SerializedName("data")
    public HomeFansActivityData data;

    public class HomeFansActivityData{
        @SerializedName("img")
        public String img;
        @SerializedName("url")
        public String url;
    }
}
