/*
 * Holds store header display settings: an icon, header and footer colors and a title, each with an
 * sh_ counterpart. Each getter returns the main value, or the sh_ value when the main one is null.
 */
package com.dralabex.baselibrary.bean.shop;

public class StoreIconBean {


    private String pre_icon;
    private String bg_header_color;
    private String bg_footer_color;

    /**
     * The sh_ fields have no getters or setters in this class. They are read only as fallbacks
     * inside the main getters.
     */
    private String sh_pre_icon;
    private String sh_bg_header_color;
    private String sh_bg_footer_color;

    private String title;
    private String sh_title;

    public String getPre_icon() {
        // Falls back only on null. For example, a null pre_icon with sh_pre_icon set to "a"
        // returns "a", but an empty pre_icon "" is returned as is.
        return pre_icon!=null?pre_icon:sh_pre_icon;
    }

    /**
     * Passing null here makes getPre_icon fall back to sh_pre_icon again.
     */
    public void setPre_icon(String pre_icon) {
        this.pre_icon = pre_icon;
    }

    public String getBg_header_color() {
        return bg_header_color!=null?bg_header_color:sh_bg_header_color;
    }

    public void setBg_header_color(String bg_header_color) {
        this.bg_header_color = bg_header_color;
    }

    public String getBg_footer_color() {
        return bg_footer_color!=null?bg_footer_color:sh_bg_footer_color;
    }

    public void setBg_footer_color(String bg_footer_color) {
        this.bg_footer_color = bg_footer_color;
    }

    public String getTitle() {
        // When both title and sh_title are null, this returns null.
        return title!=null?title:sh_title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
