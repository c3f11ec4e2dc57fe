/*
 * Handles Aliyun push callbacks delivered to this intent service, and only two of them do any
 * work: a tap on a notification and a notification arriving while the app is in the foreground.
 * Both working paths follow the same order. First they post the extras map to the shared RxBus as
 * "live_jump_notification". Then they report a non-empty "a_id" through NoticeReadNews. Last they
 * navigate using the "target" key and CommonUtil.targetIdMultiFormat of the extras. On a tap the
 * route depends on whether MainActivity is current: it is either opened in place through
 * CommonUtil.goAnyWhere or handed to a freshly started MainActivity as intent extras.
 */
package com.dralabex.shihanbainian.modules.alipush;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.businessmodule.noticemodule.NoticeReadNews;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class MyMessageIntentService extends AliyunMessageIntentService {
    private static final String TAG = "===PUSHIntentService";
    /**
     * Bus instance fetched on the first callback that needs it and reused for later posts by this
     * service instance.
     */
    private RxBus rxBus;

    /**
     * Payload-only messages are received but not acted on.
     */
    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {

    }

    @Override
    protected void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
    }

    @Override
    protected void onNotificationOpened(Context context, String s, String s1, String extraMap) {
        // Lazy lookup, repeated in each posting callback, so the field stays null until one of
        // them runs.
        if (rxBus == null) rxBus = RxBus.$();
        Gson gson = new Gson();
        // The tap delivers extras as a JSON object string, and Gson fills a raw Map with its
        // default value types. JSON numbers therefore become Double, so the String casts below
        // expect a_id and target to be JSON strings.
        Map extra = gson.fromJson(extraMap, Map.class);
        // Gson returns null for null or empty input. An empty map keeps the post and lookups
        // working: extras of "" post {} and route with an empty target.
        if (extra == null) extra = new HashMap();
        // Subscribers receive the extras before the read report and any navigation.
        rxBus.post("live_jump_notification", extra);
        // Only a non-empty id is reported; TextUtils.isEmpty skips both null and "".
        String a_id = (String) extra.get("a_id");
        if (!TextUtils.isEmpty(a_id))
            NoticeReadNews.getInstance().requestReadNotice(a_id);

        // Warm case: MainActivity is the current screen, so routing goes straight to the requested
        // page.
        if (UtilActivity.isCurActivity("MainActivity")) {
            // A missing target becomes "", so goAnyWhere receives no null target from this branch.
            String target = extra != null && extra.get("target") != null ? (String) extra.get("target") : "";
            // The three trailing empty strings fill goAnyWhere's remaining parameters with no
            // value.
            CommonUtil.goAnyWhere(context, target, CommonUtil.targetIdMultiFormat(extra), "", "", "");
        } else {
            //冷启动
            //如果启动app 并且带参数
            Intent intent = new Intent(context, MainActivity.class);
            // Cold start: the route is handed to MainActivity as extras instead of being opened
            // here, and a missing target is put as null rather than "".
            intent.putExtra("target", (String) extra.get("target"));
            intent.putExtra("target_id", CommonUtil.targetIdMultiFormat(extra));
            // The service context is not an Activity, and starting an activity from a non-Activity
            // context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent, null);
        }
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
        // Foreground arrival: the extras already come as a Map, so no JSON parsing step is needed.
        if (rxBus == null) rxBus = RxBus.$();
        rxBus.post("live_jump_notification", extraMap);
        // extraMap is read here before any null check, so this callback expects a non-null map.
        String a_id = extraMap.get("a_id");
        if (!TextUtils.isEmpty(a_id))
            NoticeReadNews.getInstance().requestReadNotice(a_id);
        String target = extraMap != null && extraMap.get("target") != null ? extraMap.get("target") : "";
        // Routes at once without checking which activity is current, so a foreground notification
        // switches the page immediately.
        CommonUtil.goAnyWhere(context, target, CommonUtil.targetIdMultiFormat(extraMap), "", "", "");
    }


    @Override
    protected void onNotificationRemoved(Context context, String s) {

    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String s, String s1, String s2) {

    }

}
