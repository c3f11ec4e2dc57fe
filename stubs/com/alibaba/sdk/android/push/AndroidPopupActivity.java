// Stand-in for Alibaba Cloud push's AndroidPopupActivity (com.alibaba.sdk.android.push), not served here:
// the screen a tapped system notification opens, told the notice's title, summary and extras. Those come
// from the push service, which can't be reached here, so it is never told of one.
package com.alibaba.sdk.android.push;

import android.app.Activity;

import java.util.Map;

public abstract class AndroidPopupActivity extends Activity {

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extraMap);
}
