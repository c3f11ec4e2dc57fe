// Stand-in for the Sobot customer-service SDK's SobotApi (com.sobot.chat), not served here: the chat
// runs on Sobot's server, which can't be reached from here, so opening the chat tells the user that
// customer service is unavailable.
package com.sobot.chat;

import android.content.Context;
import android.widget.Toast;

import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

public class SobotApi {
    static SobotChatTitleDisplayMode titleMode = SobotChatTitleDisplayMode.Default;
    static String titleText = "";

    public static void setChatTitleDisplayMode(Context context, SobotChatTitleDisplayMode mode, String content) {
        titleMode = mode;
        titleText = content;
    }

    public static void setChatTitleDisplayMode(Context context, SobotChatTitleDisplayMode mode, String content, boolean showAvatar) {
        setChatTitleDisplayMode(context, mode, content);
    }

    public static void setFlowType(Context context, String flowType) {
        ZCSobotApi.setFlowType(context, flowType);
    }

    public static void startSobotChat(Context context, Information information) {
        Toast.makeText(context, "在线客服暂不可用，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
