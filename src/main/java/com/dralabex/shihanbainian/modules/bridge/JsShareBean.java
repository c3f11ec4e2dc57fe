/*
 * Share request data that extends SShareData, so page and product tracking fields come along with
 * the share content. It carries the URL, the large and share images, the titles, the share type,
 * the mini-program image and path, the moments-link flag, the shown and struck-through prices, and
 * a jump type, all as Strings. An instance comes from one of two constructors. The no-arg one
 * leaves every field null for later setters or a reflective mapper. The seven-argument one fills
 * the core share content.
 */
package com.dralabex.shihanbainian.modules.bridge;

public class JsShareBean extends SShareData {
    private String sh_url;
    private String sh_max_image;
    private String sh_share_title;
    private String sh_share_image;
    private String sh_title;
    private String sh_sub_title;
    private String shareType;
    private String mini_program_image;//小图适用微信分享小程序的内容  全路径
    private String hide_url_friend_circle;//分享到朋友圈的时候是否隐藏链接 隐藏为 1   其他为 0
    private String sh_show_price;//分享产品显示的价格
    private String sh_line_price;//分享产品显示的划线价格
    private String jump_type;
    private String path;//小程序页面路径

    /**
     * Empty constructor for callers or mappers that create an instance first and then fill it
     * field by field.
     */
    public JsShareBean() {
    }

    /**
     * Parameter order differs from field order: sh_share_image comes second, while sh_max_image
     * and sh_share_title come last, so positional calls must follow this signature. The prices,
     * flags, jump type, path and mini-program image stay null.
     */
    public JsShareBean(String sh_url, String sh_share_image, String sh_title, String sh_sub_title, String shareType, String sh_max_image, String sh_share_title) {
        this.sh_url = sh_url;
        this.sh_share_image = sh_share_image;
        this.sh_title = sh_title;
        this.sh_sub_title = sh_sub_title;
        this.shareType = shareType;
        this.sh_max_image = sh_max_image;
        this.sh_share_title = sh_share_title;
    }

    public String getHide_url_friend_circle() {
        return hide_url_friend_circle;
    }

    public void setHide_url_friend_circle(String hide_url_friend_circle) {
        this.hide_url_friend_circle = hide_url_friend_circle;
    }

    public String getJump_type() {
        return jump_type;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMini_program_image() {
        return mini_program_image;
    }

    public void setMini_program_image(String mini_program_image) {
        this.mini_program_image = mini_program_image;
    }

    public String getSh_show_price() {
        return sh_show_price;
    }

    public void setSh_show_price(String sh_show_price) {
        this.sh_show_price = sh_show_price;
    }

    public String getSh_line_price() {
        return sh_line_price;
    }

    public void setSh_line_price(String sh_line_price) {
        this.sh_line_price = sh_line_price;
    }

    public String getSh_share_title() {
        return sh_share_title;
    }

    public void setSh_share_title(String sh_share_title) {
        this.sh_share_title = sh_share_title;
    }

    public String getSh_max_image() {
        return sh_max_image;
    }

    public void setSh_max_image(String sh_max_image) {
        this.sh_max_image = sh_max_image;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getSh_url() {
        return sh_url;
    }

    public void setSh_url(String sh_url) {
        this.sh_url = sh_url;
    }

    public String getSh_share_image() {
        return sh_share_image;
    }

    public void setSh_share_image(String sh_share_image) {
        this.sh_share_image = sh_share_image;
    }

    public String getSh_title() {
        return sh_title;
    }

    public void setSh_title(String sh_title) {
        this.sh_title = sh_title;
    }

    public String getSh_sub_title() {
        return sh_sub_title;
    }

    public void setSh_sub_title(String sh_sub_title) {
        this.sh_sub_title = sh_sub_title;
    }
}
