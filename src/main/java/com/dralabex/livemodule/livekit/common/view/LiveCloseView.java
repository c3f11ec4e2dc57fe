/*
 * A close control inflated from layout_live_close into itself. Any tap on its own area becomes one
 * onCloseLive call on the registered listener, and with no listener set, taps do nothing.
 */
package com.dralabex.livemodule.livekit.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dralabex.livemodule.R;

public class LiveCloseView extends RelativeLayout implements View.OnClickListener {
    private LiveCloseViewListener iLiveCloseViewListener;

    public interface LiveCloseViewListener {
        void onCloseLive();
    }

    public void setLiveCloseViewListener(LiveCloseViewListener iLiveCloseViewListener) {
        this.iLiveCloseViewListener = iLiveCloseViewListener;
    }

    public LiveCloseView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_close, this);
        this.setOnClickListener(this);
    }

    public LiveCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_close, this);
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The view registers itself as its own click listener, so only clicks delivered to this
        // view object reach the callback.
        if (v == this && iLiveCloseViewListener != null) {
            iLiveCloseViewListener.onCloseLive();
        }
    }
}
