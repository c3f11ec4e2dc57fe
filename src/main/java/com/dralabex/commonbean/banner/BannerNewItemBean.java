package com.dralabex.commonbean.banner;

import java.util.List;

/**
 * One ad slot (banner, diamond, float ad, tool entry, popup button): image and size, texts and
 * colours, the ad and group ids for tracking, and where a tap goes (target, target_id, or the
 * platform list with its message).
 */
public class BannerNewItemBean {

    private String s_ad_id;
    private String s_ad_name;
    private String s_group_id;
    private String s_group_name;
    private String title;
    private String image;
    private String width;
    private String height;
    private String bg_color;
    private String font_color;
    private String enable_closed;
    private String target;
    private String target_id;
    private List<String> target_platform;
    private String target_message;

    public String getS_ad_id() {
        return s_ad_id;
    }

    public String getS_ad_name() {
        return s_ad_name;
    }

    public String getS_group_id() {
        return s_group_id;
    }

    public String getS_group_name() {
        return s_group_name;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getFont_color() {
        return font_color;
    }

    public String getEnable_closed() {
        return enable_closed;
    }

    public String getTarget() {
        return target;
    }

    public String getTarget_id() {
        return target_id;
    }

    public List<String> getTarget_platform() {
        return target_platform;
    }

    public String getTarget_message() {
        return target_message;
    }
}
