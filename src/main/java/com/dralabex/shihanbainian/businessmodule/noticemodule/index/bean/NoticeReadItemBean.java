package com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean;

/**
 * One member in the read-receipt list: avatar, nickname and the fan id that opens the member page.
 */
public class NoticeReadItemBean {
    private String fans_id;
    private String headimgurl;
    private String nick_name;

    public String getFans_id() {
        return fans_id;
    }

    public void setFans_id(String fans_id) {
        this.fans_id = fans_id;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
