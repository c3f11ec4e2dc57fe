/*
 * Describes a login background: height, width and a background colour as strings, plus a list of
 * image entries. SerializedName maps all of them down from the login_bg key.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginBgBean {

    @SerializedName("login_bg")
    public loginBgItemBean loginBg;

    public class loginBgItemBean {

        /**
         * Strings, so the sizes must be parsed before any numeric use.
         */
        @SerializedName("height")
        public String height;
        @SerializedName("width")
        public String width;
        @SerializedName("bg_color")
        public String bgColor;
        @SerializedName("list")
        public List<ItemBean> list;

        public class ItemBean {
            @SerializedName("image")
            public String image;
        }
    }
}
