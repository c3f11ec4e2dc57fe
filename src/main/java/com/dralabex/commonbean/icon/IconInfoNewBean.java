/*
 * Holds an icon's image, size and margin settings as plain strings, with one getter and setter per
 * field and no conversion or checks, so a field reads as null until it is set and callers must
 * parse sizes themselves.
 */
package com.dralabex.commonbean.icon;

public class IconInfoNewBean {

    private String icon_image;
    private String icon_width;
    private String icon_height;
    private String icon_left_margin;
    private String icon_bottom_margin;
    private String icon_top_margin;
    private String icon_margin_type;

    public String getIcon_image() {
        return icon_image;
    }

    public void setIcon_image(String icon_image) {
        this.icon_image = icon_image;
    }

    public String getIcon_width() {
        return icon_width;
    }

    public void setIcon_width(String icon_width) {
        this.icon_width = icon_width;
    }

    public String getIcon_height() {
        return icon_height;
    }

    public void setIcon_height(String icon_height) {
        this.icon_height = icon_height;
    }

    public String getIcon_left_margin() {
        return icon_left_margin;
    }

    public void setIcon_left_margin(String icon_left_margin) {
        this.icon_left_margin = icon_left_margin;
    }

    public String getIcon_bottom_margin() {
        return icon_bottom_margin;
    }

    public void setIcon_bottom_margin(String icon_bottom_margin) {
        this.icon_bottom_margin = icon_bottom_margin;
    }

    public String getIcon_top_margin() {
        return icon_top_margin;
    }

    public void setIcon_top_margin(String icon_top_margin) {
        this.icon_top_margin = icon_top_margin;
    }

    public String getIcon_margin_type() {
        return icon_margin_type;
    }

    public void setIcon_margin_type(String icon_margin_type) {

        this.icon_margin_type = icon_margin_type;
    }
}
