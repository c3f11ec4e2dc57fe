// Stand-in for the Sobot customer-service SDK's ZCSobotApi (com.sobot.chat), not served here: keeps what
// is set up at start; the chat itself can't reach Sobot's server (see SobotApi).
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.apiUtils.SobotApp;
import com.sobot.chat.listener.HyperlinkListener;

public class ZCSobotApi {
    static String appKey;
    static String partnerId;
    static String flowCompanyId;
    static String flowGroupId;
    static String flowType;
    static HyperlinkListener hyperlinkListener;

    public static void initSobotSDK(Context context, String appkey, String partnerid) {
        SobotApp.setApplicationContext(context.getApplicationContext());
        appKey = appkey;
        partnerId = partnerid;
    }

    public static void initPlatformUnion(Context context, String platformUnionCode, String platformSecretKey) {
    }

    public static void setFlowCompanyId(Context context, String companyId) {
        flowCompanyId = companyId;
    }

    public static void setFlowGroupId(Context context, String groupId) {
        flowGroupId = groupId;
    }

    public static void setFlowType(Context context, String type) {
        flowType = type;
    }

    public static void setHyperlinkListener(HyperlinkListener listener) {
        hyperlinkListener = listener;
    }
}
