/*
 * Builds a navigation bar with a status-bar spacer, a back button and a notification switch, and
 * routes their clicks to an EquityNavViewListener. The switch keeps its on/off state in isOn,
 * which only setSwitchState changes. A click reports the opposite of that state as the requested
 * new value. The owner must then call setSwitchState so the icon and the next toggle follow.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 权益导航条
 */
public class EquityNavView extends FrameLayout implements View.OnClickListener{


    private FrameLayout mBackView;
    private TextView mSwitchView;
    private View mStatusBar;

    private EquityNavViewListener iEquityNavViewListener;

    public void setEquityNavViewListener(EquityNavViewListener iEquityNavViewListener) {
        this.iEquityNavViewListener = iEquityNavViewListener;
    }

    public EquityNavView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_equity_nav,this);
        initUI();
    }

    public EquityNavView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_equity_nav,this);
        initUI();
    }

    private void initUI(){
        mStatusBar = findViewById(R.id.eq_bar_view);
        // Sizes the spacer to the status bar height so the bar content sits below it; the cast
        // requires this view to be created with an Activity context.
        mStatusBar.getLayoutParams().height=ImmersionBar.getStatusBarHeight((Activity) getContext());
        //返回键
        mBackView= (FrameLayout) findViewById(R.id.eq_base_nav_left);
        mBackView.setOnClickListener(this);
        //通知
        mSwitchView=findViewById(R.id.eq_switch_view);
        mSwitchView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id because this one handler serves both the back view and the switch
        // view.
        if(view.getId()==R.id.eq_base_nav_left){
            //返回
            iEquityNavViewListener.onNavBack();
        }else if(view.getId()==R.id.eq_switch_view){
            //通知
            iEquityNavViewListener.onNavSwitchNotification(!isOn);
        }
    }

    /**
     * Starts false, so the first switch click asks for true.
     */
    private boolean isOn;
    public void setSwitchState(boolean isOn){
        this.isOn=isOn;
        if(isOn){
            Drawable drawable= getContext().getResources().getDrawable(R.mipmap.equity_open);
            // setCompoundDrawables draws nothing unless bounds are set, so bounds of the
            // drawable's minimum size are applied first.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            mSwitchView.setCompoundDrawables(drawable,null,null,null);
        }else{
            Drawable drawable= getContext().getResources().getDrawable(R.mipmap.equity_close);
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            mSwitchView.setCompoundDrawables(drawable,null,null,null);
        }
    }

    public void showSwitchView(){
        mSwitchView.setVisibility(VISIBLE);
    }

    public void hiddenSwitchView(){
        // INVISIBLE keeps the switch's space, so the rest of the bar does not shift.
        mSwitchView.setVisibility(INVISIBLE);
    }

    public void refreshCount(String count){
    }
}
