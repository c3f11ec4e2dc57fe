/*
 * Header block for the waiting screen, inflated from its own layout, showing a title line and a
 * time line. Callers can change either text, hide the time line, or push it down by a margin given
 * in dp.
 */
package com.dralabex.livemodule.livekit.common.modules.waitlivemodule.subview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;

public class LiveWaitTitleView extends FrameLayout {

    private TextView mWaitTitleView;
    private TextView mWaitTimeView;

    public LiveWaitTitleView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_wait_title, this);
        initUI();
    }


    public LiveWaitTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_wait_title, this);
        initUI();
    }


    private void initUI() {
        mWaitTitleView = (TextView)findViewById(R.id.tv_live_wait_txt);
        mWaitTimeView = (TextView)findViewById(R.id.tv_live_wait_time);
    }

    public void refreshTitle(String title){
        mWaitTitleView.setText(title);
    }


    public void refreshTime(String time){
        mWaitTimeView.setText(time);
    }

    /**
     * GONE also frees the line's space in the layout. No method here shows the line again.
     */
    public void hiddenTimeView(){
        mWaitTimeView.setVisibility(GONE);
    }

    /**
     * marginTop is in dp and is converted to pixels. The cast requires the time view's parent in
     * the layout to be a LinearLayout, otherwise it throws ClassCastException. LiveWaitBaseView
     * passes 17 or 11.
     */
    public void updateLayout(float marginTop){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)mWaitTimeView.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.dp2px(marginTop);
        mWaitTimeView.setLayoutParams(layoutParams);
    }



}
