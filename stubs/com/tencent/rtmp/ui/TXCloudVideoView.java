// Stand-in for Tencent LiteAV's TXCloudVideoView (com.tencent.rtmp.ui), not served here: the SDK's
// renderer can't run here, so the view is a plain dark surface that the players and the pusher draw nothing on.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        this(context, (AttributeSet) null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Wraps a surface the caller made; it is shown as this view's only child. */
    public TXCloudVideoView(SurfaceView surfaceView) {
        this(surfaceView.getContext());
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
