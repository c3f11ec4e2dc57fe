/*
 * Popup activity that receives system-notification taps from the Aliyun push SDK, reports the
 * notification's "a_id" as read and forwards the user to the page named by "target". It inflates
 * its own layout on creation. onSysNoticeOpened then closes this activity and routes one of two
 * ways. When MainActivity is current it opens the page in place through CommonUtil.goAnyWhere;
 * otherwise it starts MainActivity with target and target_id extras.
 */
package com.dralabex.shihanbainian.modules.alipush;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.noticemodule.NoticeReadNews;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.util.Map;

public class PushPopupActivity extends AndroidPopupActivity {

    final String TAG = "===PushPopup";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_popup);
    }


    @Override
    protected void onSysNoticeOpened(String title, String summary,   Map<String, String> extraMap) {

        // extraMap is read here before the later null check, so the callback expects a non-null
        // map. Null or "" ids are skipped.
        String a_id=extraMap.get("a_id");
        if (!TextUtils.isEmpty(a_id))
            NoticeReadNews.getInstance().requestReadNotice(a_id);
        // finish() only schedules the close, so the lines below can still start the next screen
        // from this activity.
        finish();

        // MainActivity current: navigate in place. Otherwise launch it carrying the route, where a
        // missing target is put as null.
        if (UtilActivity.isCurActivity("MainActivity")) {
            String target = extraMap != null && extraMap.get("target") != null ? extraMap.get("target") : "";
            CommonUtil.goAnyWhere(this, target, CommonUtil.targetIdMultiFormat(extraMap), "", "", "");
        } else {
            //如果启动app 并且带参数
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("target", extraMap.get("target"));
            intent.putExtra("target_id", CommonUtil.targetIdMultiFormat(extraMap));
            // MainActivity is started in a new task, with the route carried in the extras.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent, null);
        }
    }

}
