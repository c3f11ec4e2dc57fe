/*
 * Maps the avatar and nick_name keys onto public fields through Gson's SerializedName, with
 * nick_name read into nickName.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeadUserInfoModel implements Serializable {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("nick_name")
    public String nickName;
}
