/*
 * Shows the one- or two-button action bar at the bottom of a complaint detail screen and passes
 * taps to an IComplaintDetailBottomListener. refreshState is the entry point: it stops any
 * countdown and blanks both buttons, then one progress method sets the labels, colours and the
 * event code stored for each button; onClick later turns that stored code into a listener call. In
 * states 3 and 5 a daemon Timer ticks each second and posts to the main thread, which redraws the
 * shared countDown into a button sub-label and decrements it until zero, when both buttons turn
 * gray and stop taking clicks.
 */
package com.dralabex.makermodule.ts.detail.view.bottom;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.ts.detail.bean.data.ComplaintDetailBean;

import java.util.Timer;
import java.util.TimerTask;

public class ComplaintDetailBottomView extends FrameLayout implements View.OnClickListener{

    /**
     * Only one of these timer/task pairs runs at a time, since refreshState stops both before
     * starting either; the first pair serves state 3 and the right sub-label, the second state 5
     * and the left.
     */
    private Timer mBroadcastTimer1;
    private Timer mBroadcastTimer2;
    private BroadcastTimerTask1 mBroadcastTimerTask1;
    private BroadcastTimerTask2 mBroadcastTimerTask2;
    /**
     * Seconds left until auto close, seeded by diffSeconds and decremented on the main thread by
     * whichever task is running.
     */
    private long countDown = 0;

    private IComplaintDetailBottomListener iIComplaintDetailBottomListener;
    /**
     * Event sent when the left or right button is tapped; hiddenAll sets both to NONE, so a button
     * the current state does not set up does nothing.
     */
    @ComplaintDetailBtnEvent
    private int leftBtnEvent;
    @ComplaintDetailBtnEvent
    private int rightBtnEvent;
    
    /**
     * Created on first use and bound to the main looper, so timer ticks, which run on the Timer
     * thread, touch views only on the UI thread.
     */
    private Handler mainHandler;
    
    private LinearLayout mBtn1;
    private TextView mBtn1Text1;
    private TextView mBtn1Text2;
    
    private LinearLayout mBtn2;
    private TextView mBtn2Text1;
    private TextView mBtn2Text2;
    
    public ComplaintDetailBottomView(@NonNull Context context) {
        super(context);

        // Inflation must come before initUI, which looks the buttons up among the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_complaint_detail_bottom, this);
        
        initUI();
    }

    public ComplaintDetailBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.view_complaint_detail_bottom, this);
        
        initUI();
    }
    
    private Handler getMainHandler(){
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }
    
    public void setIComplaintDetailBottomListener(IComplaintDetailBottomListener iIComplaintDetailBottomListener){
        this.iIComplaintDetailBottomListener = iIComplaintDetailBottomListener;
    }
    
    private void initUI(){
        
        // Both buttons send clicks to this view's onClick, which tells them apart by id.
        mBtn1 = findViewById(R.id.c_detail_bottom_btn1);
        mBtn1.setOnClickListener(this);
        mBtn1Text1 = findViewById(R.id.c_detail_bottom_btn1_text1);
        mBtn1Text2 = findViewById(R.id.c_detail_bottom_btn1_text2);
        
        mBtn2 = findViewById(R.id.c_detail_bottom_btn2);
        mBtn2.setOnClickListener(this);
        mBtn2Text1 = findViewById(R.id.c_detail_bottom_btn2_text1);
        mBtn2Text2 = findViewById(R.id.c_detail_bottom_btn2_text2);
    }
    
    private void hiddenAll(){
        // Resets to a blank state for refreshState; backgrounds and text colours are not reset
        // here, so each progress method sets them again for every part it shows.
        leftBtnEvent = ComplaintDetailBtnEvent.NONE_EVENT_STATE;
        rightBtnEvent = ComplaintDetailBtnEvent.NONE_EVENT_STATE;
        mBtn1.setVisibility(GONE);
        mBtn2.setVisibility(GONE);
        mBtn1Text1.setVisibility(GONE);
        mBtn1Text2.setVisibility(GONE);
        mBtn2Text1.setVisibility(GONE);
        mBtn2Text2.setVisibility(GONE);
    }
    
    public void refreshState(int state, ComplaintDetailBean bean){
        
        // The timer stops first so that a tick from the previous state cannot redraw or gray the
        // new buttons; clickable is restored because the gray methods turn it off.
        stopTimer();
        hiddenAll();
        
        mBtn1.setClickable(true);
        mBtn2.setClickable(true);
        
        // States 1 and 2 share one layout. State 4 and any unlisted value leave both buttons
        // hidden with NONE events and keep the view's own visibility as it was. bean is used
        // without a null check in every listed state.
        switch (state){
            case 1:
                progressWaitAndProgressing(bean);
                break;
            case 2:
                progressWaitAndProgressing(bean);
                break;
            case 3:
                progressWaitFinishData(bean);
                break;
            case 5:
                progressFinish(bean);
                break;
            case 6:
                progressEnd(bean);
                break;
            default:
                break;
        }
        
    }

    private void progressWaitAndProgressing(ComplaintDetailBean bean){
        setVisibility(VISIBLE);
        leftBtnEvent = ComplaintDetailBtnEvent.CLOSE_EVENT_STATE;
        mBtn1.setVisibility(VISIBLE);
        mBtn1.setBackgroundResource(R.drawable.c_detail_normal_border);
        mBtn1Text1.setVisibility(VISIBLE);
        mBtn1Text1.setTextColor(Color.parseColor("#171C25"));
        mBtn1Text1.setText("关闭投诉");
        
        // Without supplement permission the bar shows only the close button, with the larger right
        // margin.
        if(bean.isCan_continue_supply()){
            rightBtnEvent = ComplaintDetailBtnEvent.WAIT_DATA_MYSELF_EVENT_STATE;
            mBtn2.setVisibility(VISIBLE);
            mBtn2.setBackgroundResource(R.drawable.c_detail_red_border);
            mBtn2Text1.setVisibility(VISIBLE);
            mBtn2Text1.setTextColor(Color.parseColor("#FC2A52"));
            mBtn2Text1.setText("补充投诉详情");
            
            showTwoBtn();
        }else {
            showSingleBtn();
        }
    }
    
    private void progressWaitFinishData(ComplaintDetailBean bean){
        setVisibility(VISIBLE);
        leftBtnEvent = ComplaintDetailBtnEvent.CLOSE_EVENT_STATE;
        mBtn1.setVisibility(VISIBLE);
        mBtn1.setBackgroundResource(R.drawable.c_detail_normal_border);
        mBtn1Text1.setVisibility(VISIBLE);
        mBtn1Text1.setTextColor(Color.parseColor("#171C25"));
        mBtn1Text1.setText("关闭投诉");
        
        rightBtnEvent = ComplaintDetailBtnEvent.WAIT_DATA_SYS_EVENT_STATE;
        mBtn2.setVisibility(VISIBLE);
        mBtn2.setBackgroundResource(R.drawable.c_detail_red_border);
        mBtn2Text1.setVisibility(VISIBLE);
        mBtn2Text1.setTextColor(Color.parseColor("#FC2A52"));
        mBtn2Text1.setText("补充投诉详情");
        mBtn2Text2.setVisibility(VISIBLE);
        mBtn2Text2.setTextColor(Color.parseColor("#FC2A52"));
        
        // start timer
        if(bean.getAuto_over_end_at() != null) {
            // diffSeconds returns 0 on a bad date, so an unparseable deadline takes the gray
            // branch below at once.
            countDown = ComplaintDetailBottomUtils.diffSeconds(bean.getAuto_over_end_at());
            // countDown <= 0 自动结单
            if (countDown <= 0) {
                makeRightGray();
            } else {
                String[] times = ComplaintDetailBottomUtils.formattedTime(countDown);
                if (times != null) {
                    ComplaintDetailBottomUtils.showTimeView(times, mBtn2Text2);
                }
                // The first tick runs at once and shows the starting value before decrementing, so
                // a countDown of 3 shows 3, 2, 1 and 0 on ticks at 0, 1, 2 and 3 seconds and grays
                // out on that last tick. The null check keeps a second timer from starting beside
                // a running one.
                if (mBroadcastTimer1 == null) {
                    mBroadcastTimer1 = new Timer(true);
                    mBroadcastTimerTask1 = new BroadcastTimerTask1();
                    mBroadcastTimer1.schedule(mBroadcastTimerTask1, 0, 1000);
                }
            }
        }else{
            // A missing deadline leaves the label reading error and the buttons clickable, with no
            // timer started.
            mBtn2Text2.setText("error");
        }
        
        showTwoBtn();
    }

    private void progressFinish(ComplaintDetailBean bean){
        setVisibility(VISIBLE);
        leftBtnEvent = ComplaintDetailBtnEvent.APPEAL_EVENT_STATE;
        mBtn1.setVisibility(VISIBLE);
        mBtn1.setBackgroundResource(R.drawable.c_detail_normal_border);
        mBtn1Text1.setVisibility(VISIBLE);
        mBtn1Text1.setTextColor(Color.parseColor("#171C25"));
        mBtn1Text1.setText("上诉");
        mBtn1Text2.setVisibility(VISIBLE);
        mBtn1Text2.setTextColor(Color.parseColor("#999FAA"));
        
        rightBtnEvent = ComplaintDetailBtnEvent.EVALUATION_EVENT_STATE;
        mBtn2.setVisibility(VISIBLE);
        mBtn2.setBackgroundResource(R.drawable.c_detail_normal_border);
        mBtn2Text1.setVisibility(VISIBLE);
        mBtn2Text1.setTextColor(Color.parseColor("#171C25"));
        mBtn2Text1.setText("结单并评价");
        mBtn2Text2.setVisibility(VISIBLE);
        mBtn2Text2.setTextColor(Color.parseColor("#999FAA"));
        mBtn2Text2.setText("投诉问题已处理完成");

        // Same countdown as state 3, but drawn in the left sub-label under the appeal button and
        // ending in makeLeftGray.
        if(bean.getAuto_over_end_at() != null) {
            countDown = ComplaintDetailBottomUtils.diffSeconds(bean.getAuto_over_end_at());
            // countDown <= 0 自动结单
            if (countDown <= 0) {
                makeLeftGray();
            } else {
                String[] times = ComplaintDetailBottomUtils.formattedTime(countDown);
                if (times != null) {
                    ComplaintDetailBottomUtils.showTimeView(times, mBtn1Text2);
                }
                if (mBroadcastTimer2 == null) {
                    mBroadcastTimer2 = new Timer(true);
                    mBroadcastTimerTask2 = new BroadcastTimerTask2();
                    mBroadcastTimer2.schedule(mBroadcastTimerTask2, 0, 1000);
                }
            }
        }else{
            mBtn1Text2.setText("error");
        }
        
        showTwoBtn();
    }
    
    private void progressEnd(ComplaintDetailBean bean){
        // An evaluated complaint hides the whole bar; a later refreshState into state 1, 2, 3 or
        // 5, or into 6 while still unevaluated, shows it again.
        if (bean.isHas_evaluated()){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
            leftBtnEvent = ComplaintDetailBtnEvent.EVALUATION_EVENT_STATE;
            mBtn1.setVisibility(VISIBLE);
            mBtn1.setBackgroundResource(R.drawable.c_detail_red_border);
            mBtn1Text1.setVisibility(VISIBLE);
            mBtn1Text1.setTextColor(Color.parseColor("#FC2A52"));
            mBtn1Text1.setText("满意度评价");
            showSingleBtn();
        }
    }

    private void showSingleBtn(){
        mBtn1.setVisibility(VISIBLE);
        ((LinearLayout.LayoutParams)mBtn1.getLayoutParams()).rightMargin = ScreenUtils.dp2px(23.0F);
        mBtn2.setVisibility(GONE);
    }
    
    private void showTwoBtn(){
        mBtn1.setVisibility(VISIBLE);
        ((LinearLayout.LayoutParams)mBtn1.getLayoutParams()).rightMargin = ScreenUtils.dp2px(11.0F);
        mBtn2.setVisibility(VISIBLE);
    }
    
    @Override
    public void onClick(View view) {
        
        // Each tap sends whatever event the current state stored for that button.
        if (view.getId() == R.id.c_detail_bottom_btn1){
            onBtnClick(leftBtnEvent);
            
        }else if (view.getId() == R.id.c_detail_bottom_btn2){
            onBtnClick(rightBtnEvent);
            
        }
    }

    private void onBtnClick(@ComplaintDetailBtnEvent int event){
        // Every case checks the listener first, so taps before setIComplaintDetailBottomListener
        // are dropped; NONE falls to default and does nothing.
        switch (event){
            // 关闭投诉
            case ComplaintDetailBtnEvent.CLOSE_EVENT_STATE:
                if (iIComplaintDetailBottomListener != null){
                    iIComplaintDetailBottomListener.onBottomCloseComplaint();
                }
                break;
            // 补充投诉详情
            case ComplaintDetailBtnEvent.WAIT_DATA_MYSELF_EVENT_STATE:
                if (iIComplaintDetailBottomListener != null){
                    // The user's own supplement path passes an empty string, while the state-3
                    // path below passes a fixed explanatory text.
                    iIComplaintDetailBottomListener.onBottomSendSupplementData("");
                }
                break;
            case ComplaintDetailBtnEvent.WAIT_DATA_SYS_EVENT_STATE:
                if (iIComplaintDetailBottomListener != null){
                    iIComplaintDetailBottomListener.onBottomSendSupplementData(
                            "补充信息说明：您好，这里展示后台填写的补充信息说明,补充说明，如未能完善信息，该投诉将自动关闭（7天未补充信息，投诉将会被关闭）");
                }
                break;
            // 上诉
            case ComplaintDetailBtnEvent.APPEAL_EVENT_STATE:
                if (iIComplaintDetailBottomListener != null){
                    iIComplaintDetailBottomListener.onBottomAppear();
                }
                break;
            // 评价
            case ComplaintDetailBtnEvent.EVALUATION_EVENT_STATE:
                if (iIComplaintDetailBottomListener != null){
                    iIComplaintDetailBottomListener.onBottomEvaluation();
                }
                break;
            default:
                break;
        }
    }
    
    private class BroadcastTimerTask1 extends TimerTask {
        @Override
        public void run() {
            // run executes on the Timer thread, so all of its work is posted to the main handler.
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Drops ticks that were queued before stopTimer or that come from a task a
                    // later refreshState replaced, since stopTimer nulls the timer and a restart
                    // puts in a new task object.
                    if (mBroadcastTimer1 == null || mBroadcastTimerTask1 != BroadcastTimerTask1.this) return;
                    String[] times = ComplaintDetailBottomUtils.formattedTime(countDown);
                    if (times != null) {
                        ComplaintDetailBottomUtils.showTimeView(times, mBtn2Text2);
                    }
                    // The decrement comes after drawing, so zero is shown once before stopTimer
                    // and makeRightGray end the countdown.
                    if (countDown > 0) {
                        countDown--;
                    } else {
                        stopTimer();
                        makeRightGray();
                    }
                }
            });
        }
    }
    
    private class BroadcastTimerTask2 extends TimerTask {
        @Override
        public void run() {
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    // Same guard as the first task, keyed to the second timer and task fields.
                    if (mBroadcastTimer2 == null || mBroadcastTimerTask2 != BroadcastTimerTask2.this) return;
                    String[] times = ComplaintDetailBottomUtils.formattedTime(countDown);
                    if (times != null) {
                        ComplaintDetailBottomUtils.showTimeView(times, mBtn1Text2);
                    }
                    if (countDown > 0) {
                        countDown--;
                    } else {
                        // Ending here grays out the countdown in the left sub-label instead of the
                        // right one.
                        stopTimer();
                        makeLeftGray();
                    }
                }
            });
        }
    }

    // 投诉完成-待用户确认结单或上诉&超过自动结单时间 , 没有任何功能可操作。
    private void makeLeftGray(){
        // Both backgrounds go gray even though only the left label carries the auto-closed text;
        // taps stay blocked until refreshState sets both buttons clickable again.
        mBtn1.setBackgroundResource(R.drawable.c_detail_gray_border);
        mBtn2.setBackgroundResource(R.drawable.c_detail_gray_border);
        mBtn1Text2.setText("该投诉已自动结单");
        mBtn1.setClickable(false);
        mBtn2.setClickable(false);

        mBtn1Text1.setTextColor(Color.parseColor("#999FAA"));
        mBtn1Text2.setTextColor(Color.parseColor("#999FAA"));
        mBtn2Text1.setTextColor(Color.parseColor("#999FAA"));
        mBtn2Text2.setTextColor(Color.parseColor("#999FAA"));
    }

    private void makeRightGray(){
        mBtn1.setBackgroundResource(R.drawable.c_detail_gray_border);
        mBtn2.setBackgroundResource(R.drawable.c_detail_gray_border);
        // Mirror of makeLeftGray for state 3, where the countdown sits in the right sub-label.
        mBtn2Text2.setText("该投诉已自动结单");
        mBtn1.setClickable(false);
        mBtn2.setClickable(false);

        mBtn1Text1.setTextColor(Color.parseColor("#999FAA"));
        mBtn1Text2.setTextColor(Color.parseColor("#999FAA"));
        mBtn2Text1.setTextColor(Color.parseColor("#999FAA"));
        mBtn2Text2.setTextColor(Color.parseColor("#999FAA"));
    }

    public void stopTimer(){
        // Cancels the task and the timer and nulls the timer field that the tick guard checks; a
        // pair already stopped is skipped, so repeated calls do nothing.
        if (mBroadcastTimer1 != null) {
            mBroadcastTimerTask1.cancel();
            mBroadcastTimer1.cancel();
            mBroadcastTimer1 = null;
        }
        if (mBroadcastTimer2 != null) {
            mBroadcastTimerTask2.cancel();
            mBroadcastTimer2.cancel();
            mBroadcastTimer2 = null;
        }
    }
}
