/*
 * Holds the inviter details shown in a user-info prompt: avatar, nickname, code and a prompt type.
 * SerializedName maps each field from its snake_case key.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InviterUserInfoPopModel implements Serializable {
    @SerializedName("inviter_avatar")
    public String inviterAvatar;
    @SerializedName("inviter_nickname")
    public String inviterNickname;
    @SerializedName("inviter_code")
    public String inviterCode;
    @SerializedName("user_pop_type")
    public String userPopType;
}
