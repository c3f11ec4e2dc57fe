/*
 * Serializable user record whose values are stored and returned unchanged.
 */
package com.dralabex.baselibrary.bean.material;

import java.io.Serializable;

public class MaterialUserItemBean implements Serializable {
    private String user_id;
    private String user_type;
    /**
     * Primitive boolean, so an unset bean reads as not followed; MaterialAttentionItemBean carries
     * the same idea as a string instead.
     */
    private boolean is_followed;
    private String user_name;
    private String avatar;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    /**
     * The doubled prefix comes from applying the bean is-getter rule to a field that already
     * starts with is.
     */
    public boolean isIs_followed() {
        return is_followed;
    }

    public void setIs_followed(boolean is_followed) {
        this.is_followed = is_followed;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
