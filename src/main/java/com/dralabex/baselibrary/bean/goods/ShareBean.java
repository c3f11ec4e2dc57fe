/*
 * Holds data, which holds one share object with seven strings: text, images, a jump_type, a path
 * and a url.
 */
package com.dralabex.baselibrary.bean.goods;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * 获取分享信息
 */
public class ShareBean extends CommonBaseBean {

    @SerializedName(value = "data")
    public DataBean data;

    /**
     * Inner classes are non-static, so code that builds one needs an enclosing instance, as in
     * shareBean.new DataBean().
     */
    public class DataBean {
        @SerializedName(value = "share")
        public ShareDataBean share;

        public class ShareDataBean {
            @SerializedName(value = "desc")
            public String desc;
            @SerializedName(value = "image")
            public String image;
            /**
             * Held as a String, so callers compare it as text.
             */
            @SerializedName(value = "jump_type")
            public String jump_type;
            @SerializedName(value = "mini_program_image")
            public String mini_program_image;
            @SerializedName(value = "path")
            public String path;
            @SerializedName(value = "title")
            public String title;
            @SerializedName(value = "url")
            public String url;
        }
    }
}
