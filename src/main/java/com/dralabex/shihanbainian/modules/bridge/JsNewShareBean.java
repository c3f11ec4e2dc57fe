/*
 * Plain data holder describing a share pop-up: its type, background, share-background and icon
 * images, the displayed name and phone, the texts offered for copying, and the share link and
 * title. Every field is a String with a plain getter and setter. alert_type is therefore read as
 * the text "1", "2" or "3" rather than a number. Fields that are never set read as null.
 */
package com.dralabex.shihanbainian.modules.bridge;

public class JsNewShareBean {

    private String alert_type;//弹框类型 1 - 头像类型，2 - 绑定URL类型，3 - 图片类型

    private String alert_bg_image;//背景图图片地址

    private String alert_share_bg_image;//分享背景图片地址

    private String alert_icon_image;//logo图片地址

    private String alert_show_name;//弹窗内展示的企业名称

    private String alert_phone;//电话

    private String alert_copy_nike_title;//复制的企业名称

    private String alert_copy_phone_title;//复制的电话号码

    private String alert_share_url;//分享链接

    private String alert_share_title;//分享标题

    /**
     * Accessors do no conversion or validation; the type code is returned exactly as stored.
     */
    public String getAlert_type() {
        return alert_type;
    }

    public void setAlert_type(String alert_type) {
        this.alert_type = alert_type;
    }

    public String getAlert_bg_image() {
        return alert_bg_image;
    }

    public void setAlert_bg_image(String alert_bg_image) {
        this.alert_bg_image = alert_bg_image;
    }

    public String getAlert_share_bg_image() {
        return alert_share_bg_image;
    }

    public void setAlert_share_bg_image(String alert_share_bg_image) {
        this.alert_share_bg_image = alert_share_bg_image;
    }

    public String getAlert_icon_image() {
        return alert_icon_image;
    }

    public void setAlert_icon_image(String alert_icon_image) {
        this.alert_icon_image = alert_icon_image;
    }

    public String getAlert_show_name() {
        return alert_show_name;
    }

    public void setAlert_show_name(String alert_show_name) {
        this.alert_show_name = alert_show_name;
    }

    public String getAlert_phone() {
        return alert_phone;
    }

    public void setAlert_phone(String alert_phone) {
        this.alert_phone = alert_phone;
    }

    public String getAlert_copy_nike_title() {
        return alert_copy_nike_title;
    }

    public void setAlert_copy_nike_title(String alert_copy_nike_title) {
        this.alert_copy_nike_title = alert_copy_nike_title;
    }

    public String getAlert_copy_phone_title() {
        return alert_copy_phone_title;
    }

    public void setAlert_copy_phone_title(String alert_copy_phone_title) {
        this.alert_copy_phone_title = alert_copy_phone_title;
    }

    public String getAlert_share_url() {
        return alert_share_url;
    }

    public void setAlert_share_url(String alert_share_url) {
        this.alert_share_url = alert_share_url;
    }

    public String getAlert_share_title() {
        return alert_share_title;
    }

    public void setAlert_share_title(String alert_share_title) {
        this.alert_share_title = alert_share_title;
    }

}
