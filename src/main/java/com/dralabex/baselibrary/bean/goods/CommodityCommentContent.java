/*
 * Holds a short comment entry made of an avatar, a nickname, a detail text and a show_at string.
 * Unlike CommentMessage, it has no reply, attributes or images fields. show_at stays text, so no
 * date formatting or parsing happens in this class.
 */
package com.dralabex.baselibrary.bean.goods;

import java.io.Serializable;

public class CommodityCommentContent implements Serializable {
    private String avatar;
    private String nickname;
    private String detail;
    private String show_at;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getShow_at() {
        return show_at;
    }

    public void setShow_at(String show_at) {
        this.show_at = show_at;
    }
}
