/*
 * Gson model for a response whose "data" object holds a pop flag, an image URL, and a redirect
 * option with its parameter. The three values other than the flag are kept as Strings.
 */
package com.dralabex.shihanbainian.modules.bridge;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class BackGuideBean extends CommonBaseBean {

    @SerializedName("data")
    public DataBean data;

    public class DataBean {
        /**
         * is_pop : true
         * redirect_option :
         * redirect_param :
         */

        @SerializedName("is_pop")
        public boolean isPop;
        /**
         * img_url is missing from the sample above but is mapped like the other keys.
         */
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("redirect_option")
        public String redirectOption;
        @SerializedName("redirect_param")
        public String redirectParam;
    }
}
