/*
 * Three-level response model: data holds a list of material items, and each item holds its own
 * video and image lists with sizes and URLs. Every key is set by @SerializedName, so the Java
 * fields can be renamed freely while the JSON keys must stay exactly as written. All counts, sizes
 * and status values are held as strings, so any numeric use needs parsing first.
 */
package com.dralabex.baselibrary.bean.material;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaterialBean extends CommonBaseBean {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        /**
         * Null when the key is absent, so check it before iterating.
         */
        @SerializedName("sh_material")
        public List<MaterialItemBean> shMaterial;

        public static class MaterialItemBean {
            @SerializedName("sh_createtime")
            public String shCreateTime;
            @SerializedName("sh_creater")
            public String shCreater;
            @SerializedName("sh_description")
            public String shDescription;
            @SerializedName("sh_id")
            public String shId;
            @SerializedName("sh_imagetype")
            public String shImageType;
            @SerializedName("sh_likestatus")
            public String shLikestatus;
            /**
             * Like and download counts are text; "12" must be parsed before arithmetic.
             */
            @SerializedName("sh_likequantity")
            public String shLikeQuantity;
            @SerializedName("sh_downquantity")
            public String shDownQuantity;
            @SerializedName("sh_createrid")
            public String shCreaterId;

            @SerializedName("sh_createrimg")
            public String shCreaterImg;
            /**
             * Either media list may be null when its key is absent, independently of the other.
             */
            @SerializedName("sh_videolist")
            public List<VideoBean> shVideoList;
            @SerializedName("sh_imagelist")
            public List<ImageBean> shImageList;

            public static class VideoBean {
                /**
                 * The key spelling differs from the field name; only the annotation's key decides
                 * what is read, so keep it as is.
                 */
                @SerializedName("sh_video_heigth")
                public String shVideoHeight;
                @SerializedName("sh_video_width")
                public String shVideoWidth;
                @SerializedName("sh_video_url")
                public String shVideoUrl;
            }

            public static class ImageBean {
                /**
                 * Same rule as the video size keys: the annotation string, not the field name,
                 * must match the JSON.
                 */
                @SerializedName("sh_image_heigth")
                public String shImageHeight;
                @SerializedName("sh_image_width")
                public String shImageWidth;
                @SerializedName("sh_image_url")
                public String shImageUrl;
            }
        }
    }
}
