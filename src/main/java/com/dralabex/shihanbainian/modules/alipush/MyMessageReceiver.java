/*
 * Receives Aliyun push callbacks through the broadcast receiver and acts only on notification taps
 * and on notifications arriving while the app is in the foreground. Each working callback first
 * posts the extras to the shared RxBus as "live_jump_notification". It then reports a non-empty
 * "a_id" through NoticeReadNews and routes using "target" and CommonUtil.targetIdMultiFormat. The
 * branching is the reverse of the intent service's. A tap routes directly through
 * CommonUtil.goAnyWhere. An in-app arrival checks whether MainActivity is current and otherwise
 * launches it with target and target_id extras.
 */
package com.dralabex.shihanbainian.modules.alipush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.businessmodule.noticemodule.NoticeReadNews;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 需要依赖ALiyun-push sdk
 */

public class MyMessageReceiver extends MessageReceiver {
    public static final String REC_TAG = "===PUSH-receiver"; // 消息接收部分的LOG_TAG
    /**
     * Fetched on first use and kept for later callbacks on this receiver instance.
     */
    private RxBus rxBus;

    /**
     * Payload-only messages are received but not acted on.
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {

    }

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    @Override
    public void onNotificationOpened(Context context, String s, String s1, String extraMap) {
        Gson gson = new Gson();
        // Tap extras arrive as a JSON string. Gson's raw Map turns JSON numbers into Double, so
        // the String casts for a_id and target expect JSON strings.
        Map extra = gson.fromJson(extraMap, Map.class);
        // Covers Gson returning null for null or empty JSON, so the post and the lookups below run
        // on an empty map instead.
        if (extra == null) extra = new HashMap();
        if (rxBus == null) rxBus = RxBus.$();
        // Subscribers see the extras before the read report and navigation.
        rxBus.post("live_jump_notification", extra);
        String a_id = (String) extra.get("a_id");
        if (!TextUtils.isEmpty(a_id))
            NoticeReadNews.getInstance().requestReadNotice(a_id);
        // Tap routing skips the MainActivity check; a missing target becomes "".
        String target = extra != null && extra.get("target") != null ? (String) extra.get("target") : "";
        CommonUtil.goAnyWhere(context, target, CommonUtil.targetIdMultiFormat(extra), "", "", "");
    }

    /**
     * 应用处于前台时收到通知
     *
     * @param context
     * @param title
     * @param summary
     * @param extraMap
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap,
                                               int openType, String openActivity, String openUrl) {
        if (rxBus == null) rxBus = RxBus.$();
        rxBus.post("live_jump_notification", extraMap);
        // extraMap is read here without a null check, so this callback expects a non-null map.
        // Only a non-empty id is reported.
        String a_id = extraMap.get("a_id");
        if (!TextUtils.isEmpty(a_id))
            NoticeReadNews.getInstance().requestReadNotice(a_id);
        // If MainActivity is on screen, the route opens in place; otherwise MainActivity is
        // started with the route as extras.
        if (UtilActivity.isCurActivity("MainActivity")) {
            String target = extraMap != null && extraMap.get("target") != null ? extraMap.get("target") : "";
            CommonUtil.goAnyWhere(context, target, CommonUtil.targetIdMultiFormat(extraMap), "", "", "");
        } else {
            //如果启动app 并且带参数
            Intent intent = new Intent(context, MainActivity.class);
            // A missing target is put as null here, unlike the "" default used in the other
            // branch.
            intent.putExtra("target", extraMap.get("target"));
            intent.putExtra("target_id", CommonUtil.targetIdMultiFormat(extraMap));
            // A receiver's context is not an Activity, so starting MainActivity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent, null);
        }
    }


    @Override
    public void onNotificationRemoved(Context context, String s) {

    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {

    }

}
