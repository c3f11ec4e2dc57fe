/*
 * Holds a choice prompt: a list of selectable types, each with a type key and a name, an inviter
 * to bind with its reward id, code, name and avatar, and a toast text.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InviterSelectPopModel implements Serializable {
    /**
     * A non-static inner class, so building one in code needs an enclosing instance, as in
     * outer.new SelectTypeBean().
     */
    public class SelectTypeBean implements Serializable {
        @SerializedName("type")
        public String type;
        @SerializedName("name")
        public String name;
    }
    public class BindInviterCode implements Serializable{
        @SerializedName("reward_id")
        public String rewardId;
        @SerializedName("inviter_code")
        public String inviterCode;
        @SerializedName("inviter_nickname")
        public String inviterNickname;
        @SerializedName("inviter_avatar")
        public String inviterAvatar;
    }

    @SerializedName("select_type")
    public List<SelectTypeBean> selectType;
    @SerializedName("bind_inviter_code")
    public BindInviterCode bindInviterCode;

    @SerializedName("toast_info")
    public String toastInfo;
}
