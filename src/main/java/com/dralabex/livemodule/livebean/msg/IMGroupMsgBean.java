/*
 * Group chat message holding a user name and content, both mapped by Gson and set by the
 * constructor. clone gives a shallow copy that shares the two strings.
 */
package com.dralabex.livemodule.livebean.msg;

import com.google.gson.annotations.SerializedName;

/**
 * Des :IM消息实体类
 */
public class IMGroupMsgBean implements Cloneable {

    public IMGroupMsgBean(String userName, String msgContent) {
        this.userName = userName;
        this.msgContent = msgContent;
    }

    @SerializedName("userName")
    public String userName;
    @SerializedName("msgContent")
    public String msgContent;

    @Override
    public Object clone() {
        IMGroupMsgBean stu = null;
        try {
            // Because the class implements Cloneable the catch is not expected to run; if it did,
            // the method would return null.
            stu = (IMGroupMsgBean) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return stu;
    }
}
