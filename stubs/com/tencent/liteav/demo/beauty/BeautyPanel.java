// Stand-in for the Tencent beauty demo's BeautyPanel (com.tencent.liteav.demo.beauty), not served here:
// the demo's panel and its art can't be used here and there is no camera image to touch up, so it is a
// plain panel, built in code, that says so and keeps the kit it is given.
package com.tencent.liteav.demo.beauty;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BeautyPanel extends FrameLayout {
    private IBeautyKit mProxy;

    public BeautyPanel(Context context) {
        this(context, null);
    }

    public BeautyPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xCC000000);
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setText("美颜不可用：没有摄像头");
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setProxy(IBeautyKit proxy) {
        mProxy = proxy;
    }
}
