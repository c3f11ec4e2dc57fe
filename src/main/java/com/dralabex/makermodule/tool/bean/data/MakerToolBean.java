/*
 * Gson model for the maker tool response. @SerializedName maps the snake_case JSON keys onto the
 * public fields, and nested classes hold the tool tabs and the fan list. A key missing from the
 * JSON leaves its field at the Java default: null for strings, objects and lists, and 0 for total.
 */
package com.dralabex.makermodule.tool.bean.data;

import com.dralabex.commonbean.banner.BannerNewBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MakerToolBean {

    @SerializedName("main_title")
    public String mainTitle;
    @SerializedName("sub_title")
    public String subTitle;
    @SerializedName("op_fans")
    public MakerOpFans opFans;
    @SerializedName("presentation")
    public BannerNewBean presentation;
    @SerializedName("tools_tab")
    public List<MakerToolsTab> toolsTab;


    /**
     * One fan entry from the op_fans list.
     */
    public static class MakerOpFansList {
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("nick_name")
        public String nickName;
        @SerializedName("sub_desc")
        public String subDesc;
        @SerializedName("target")
        public String target;
        @SerializedName("target_desc")
        public String targetDesc;
    }

    /**
     * One tool tab, with its own main and sub banner groups and an avatar list.
     */
    public static class MakerToolsTab {
        @SerializedName("point")
        public String point;
        @SerializedName("main_title")
        public String mainTitle;
        @SerializedName("sub_title")
        public String subTitle;
        @SerializedName("sub_point")
        public String subPoint;
        @SerializedName("main_ads")
        public BannerNewBean mainAds;
        @SerializedName("avatar_list")
        public List<String> avatarList;
        @SerializedName("sub_ads")
        public BannerNewBean subAds;

        private boolean isMSelected;
        private boolean isHasLeftMargin;
        private boolean isHasRightMargin;

        public boolean isHasLeftMargin() {
            return isHasLeftMargin;
        }

        public void setHasLeftMargin(boolean hasLeftMargin) {
            isHasLeftMargin = hasLeftMargin;
        }

        public boolean isHasRightMargin() {
            return isHasRightMargin;
        }

        public void setHasRightMargin(boolean hasRightMargin) {
            isHasRightMargin = hasRightMargin;
        }

        public boolean isMSelected() {
            return isMSelected;
        }

        public void setMSelected(boolean MSelected) {
            isMSelected = MSelected;
        }
    }

    /**
     * total is read separately from list, so it need not equal list.size().
     */
    public static class MakerOpFans {
        @SerializedName("total")
        public long total;
        @SerializedName("list")
        public List<MakerOpFansList> list;
    }
}
