/*
 * A Gson-mapped chat message record. The userName constructor argument is stored as grpSendName
 * and serialized under the key "grpSendName".
 */
package com.dralabex.livemodule.livekit.common.modules.screenmodule;

import com.google.gson.annotations.SerializedName;

public class ScreenMsgBean {
    @SerializedName("grpSendName")
    public String grpSendName;
    @SerializedName("content")
    public String content;
    @SerializedName("type")
    public String type;

    public ScreenMsgBean(String userName, String content, String type) {
        this.grpSendName = userName;
        this.content = content;
        this.type = type;
    }
}
