/*
 * A static help screen opened from the page-state guide link. The base activity supplies the hooks
 * for the layout id, the navigation bar and initialisation. Here the bar gets a fixed title with
 * its line hidden, and two text views receive fixed troubleshooting steps.
 */
package com.dralabex.baselib.widget.empty;

import android.os.Bundle;
import android.widget.TextView;

import com.dralabex.baselib.R;
import com.dralabex.baselib.activity.GZGBaseActivity;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;

public class GZGPageWebFailedActivity extends GZGBaseActivity {

    private TextView mTextView1;
    private TextView mTextView2;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_base_web_failed;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar bar) {
        bar.setTitle("未能连接到互联网").setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        mTextView1 = findViewById(R.id.tv_base_guide_text_1);
        mTextView2 = findViewById(R.id.tv_base_guide_text_2);

        // The text is set in code, so it replaces whatever the layout defines for these two views.
        mTextView1.setText("如需要连接到互联网，可以参照以下方法:\n" +
                "·检查手机中的无线局域网设置，查看是否有可接入的无线局域网信号。\n" +
                "·检查手机是否已接入移动网络，并且手机没有被停机。");
        mTextView2.setText("如果您已接入无线局域网:\n" +
                "·请检查您所连接的无线局域网热点是否已接入互联网，或该热点是否已允许您的设备访问互联网。");
    }
}
