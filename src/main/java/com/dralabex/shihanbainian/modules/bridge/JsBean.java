/*
 * Plain data holder for a share or invite request. It extends SShareData, so the page and product
 * tracking fields travel with it. It groups several kinds of String fields, each with a getter and
 * setter: the basic share content (title, description, image, URL), live-room invite data,
 * mini-program jump data, the sh_-prefixed share card fields and the sh_qr_ fields. The class uses
 * no @SerializedName annotations, so any reflective mapper that fills it must match these
 * snake_case field names exactly. Keys absent from the input leave their fields null.
 */
package com.dralabex.shihanbainian.modules.bridge;

public class JsBean extends SShareData {
    /**
     * 微信分享类型 1为小程序，2为获客
     */
    private String type;
    /**
     * Image, description, title and URL form the basic share content; nothing here checks them, so
     * each may be null.
     */
    private String img;
    private String desc;
    private String title;
    private String url;
    /**
     * The invite fields hold the inviter's display data next to coded values such as invite_type,
     * all kept as text, so codes compare as "1" or "2".
     */
    private String room_id;//直播间id  直播分享特有字段
    private String head_img_url;//邀请人头像url
    private String nick_name;//邀请人昵称
    private String customer_id;//用户ID
    private String invite_type;//邀请理由   1、直播间，2、 课堂
    private String jump_type;//小程序跳转类型 0向指定页面跳转  1网页跳转 2其他
    private String path;//小程序页面路径
    private String mini_program_image;//小程序图片
    private String mini_program_url;//小程序的跳转l链接
    private String sh_url;//跳转链接
    private String sh_title;//分享主标题
    private String sh_sub_title;//分享副标题
    private String sh_icon;//小图标
    private String share_ticket;//微信返回值(可能的）
    /**
     * sh_nick_name and the sh_qr_ fields are stored like the rest, with no defaults or derived
     * values.
     */
    private String sh_nick_name;
    private String sh_qr_poster;
    private String sh_qr_avatar;
    private String sh_qr_url;

    /**
     * Accessors only store and return. They do no defaults, trimming or conversion, so a getter
     * returns null until its setter runs or a mapper fills the field.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getShare_ticket() {
        return share_ticket;
    }

    public void setShare_ticket(String share_ticket) {
        this.share_ticket = share_ticket;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public void setHead_img_url(String head_img_url) {
        this.head_img_url = head_img_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getInvite_type() {
        return invite_type;
    }

    public void setInvite_type(String invite_type) {
        this.invite_type = invite_type;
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

    public String getMini_program_url() {
        return mini_program_url;
    }

    public void setMini_program_url(String mini_program_url) {
        this.mini_program_url = mini_program_url;
    }

    public String getSh_nick_name() {
        return sh_nick_name;
    }

    public void setSh_nick_name(String sh_nick_name) {
        this.sh_nick_name = sh_nick_name;
    }

    public String getSh_url() {
        return sh_url;
    }

    public void setSh_url(String sh_url) {
        this.sh_url = sh_url;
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

    public String getSh_icon() {
        return sh_icon;
    }

    public void setSh_icon(String sh_icon) {
        this.sh_icon = sh_icon;
    }

    public String getSh_qr_poster() {
        return sh_qr_poster;
    }

    public void setSh_qr_poster(String sh_qr_poster) {
        this.sh_qr_poster = sh_qr_poster;
    }

    public String getSh_qr_avatar() {
        return sh_qr_avatar;
    }

    public void setSh_qr_avatar(String sh_qr_avatar) {
        this.sh_qr_avatar = sh_qr_avatar;
    }

    public String getSh_qr_url() {
        return sh_qr_url;
    }

    public void setSh_qr_url(String sh_qr_url) {
        this.sh_qr_url = sh_qr_url;
    }
}
