/*
 * Shared behaviour for views shown while waiting for a live stream to start. Subclasses build the
 * layout in initUI, which both constructors call, and they fill the image, title, countdown and
 * button fields used here. A host sets data with waitViewSetWaitData, then calls
 * waitViewInitRenderView, then feeds countdown strings through waitViewRefreshTimeView. The cached
 * day, hour and minute strings decide the button's colours and whether a click is refused. The
 * single button's text doubles as its state: it is set from the host and reservation flags and
 * read back when the button is clicked.
 */
package com.dralabex.livemodule.livekit.common.modules.waitlivemodule.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.callback.LiveWaitViewCallBack;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.data.LiveWaitData;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.protocol.LiveWaitViewProtocol;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.subview.LiveWaitCountDownView;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.subview.LiveWaitTitleView;
import com.tencent.liteav.demo.play.SuperPlayerView;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class LiveWaitBaseView extends FrameLayout implements LiveWaitViewProtocol {


    protected ImageView mIvBg;

    protected LiveWaitTitleView mLiveWaitTitleView;

    protected LiveWaitCountDownView mCountDownView;

    protected ImageView mActivityView;

    protected LiveWaitData mWaitData;

    protected TextView mFocusView;

    protected LiveWaitViewCallBack mCallBack;

    /**
     * Same effect as waitViewSetCallBack. Either setter replaces the single listener used for
     * button clicks.
     */
    public void setCallBack(LiveWaitViewCallBack callBack) {
        this.mCallBack = callBack;
    }

    /**
     * initUI runs before any subclass constructor body or field initializer. A subclass field with
     * an initializer would overwrite whatever initUI stored in it.
     */
    public LiveWaitBaseView(@NonNull Context context) {
        super(context);
        initUI(context);
    }

    public LiveWaitBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    @Override
    public void waitViewSetCallBack(LiveWaitViewCallBack callBack) {
        this.mCallBack = callBack;
    }

    @Override
    public void waitViewSetWaitData(LiveWaitData waitData) {
        this.mWaitData = waitData;
    }

    @Override
    public void waitViewInitRenderView() {
        // Requires waitViewSetWaitData to have been called first, because mWaitData is used
        // without a null check.
        GlideUtil.displayImage(getContext(), mWaitData.getPrepareBackgroundImage(), mIvBg);
        mLiveWaitTitleView.refreshTitle(mWaitData.getTitle());
        mLiveWaitTitleView.refreshTime("直播时间: " + mWaitData.getStart_at() + " - " + mWaitData.getEnd_at());
        // View type 0 gets a 17dp gap above the time line; any other type gets 11dp.
        if (mWaitData.getViewType() == 0) {
            mLiveWaitTitleView.updateLayout(17);
        } else {
            mLiveWaitTitleView.updateLayout(11);
        }

        //init activity view
        if (mWaitData.getH5Bean() != null) {
            // The activity banner is shown only when the H5 bean exists, with a default image used
            // as the placeholder. onClickActivity reads the same bean.
            GlideUtil.displayImage(getContext(), mWaitData.getH5Bean().img_url, mActivityView, R.mipmap.defaults);
            mActivityView.setVisibility(VISIBLE);
        } else {
            mActivityView.setVisibility(GONE);
        }

        //init focus btn state
        initFocusBtnState();
    }

    private RxBus rxBus;

    /**
     * Latest countdown strings from waitViewRefreshTimeView. They stay null until its first call,
     * so every method that compares them must run after that call.
     */
    protected String ds;
    protected String hs;
    protected String ms;
    protected String ss;


    @Override
    public DanmakuView getDanmakuView() {
        // The base view has no danmaku overlay, so callers must handle a null result.
        return null;
    }

    @Override
    public SuperPlayerView getSuperPlayerView() {
        return null;
    }

    @Override
    public void onReleaseDanmu() {

    }

    @Override
    public void waitViewRefreshTimeView(String[] timeArray) {
        // Needs at least four entries ordered day, hour, minute, second; a shorter array throws
        // ArrayIndexOutOfBoundsException. The values are stored and reused by the button logic.
        ds = timeArray[0];
        hs = timeArray[1];
        ms = timeArray[2];
        ss = timeArray[3];
        mCountDownView.refreshTime(ds,hs,ms,ss);
    }

    /**
     * 初始化按钮状态
     */
    private void initFocusBtnState() {
        // The host check comes first, so a host sees the start-now label even when the reservation
        // flag is set.
        if (mWaitData.isMaster()) {
            mFocusView.setText("现在开播");
        } else if (!mWaitData.isReserve()) {
            mFocusView.setText("预约开播提醒");
        } else {
            mFocusView.setText("直播已预约");
        }
    }

    /**
     * 非主播进来的动态刷新按钮状态-----（预约状态）
     */
    protected void refreshFocusBtnStateByCountDown() {
        if (!mWaitData.isMaster()) { //非主播
            if(!mWaitData.isReserve()) { //只有预约没有预约的时候改变预约按钮
                // Near-start test used throughout this class: day and hour are both "00" and the
                // minutes are below 30. For example, "00","00","29" counts as near, while
                // "00","01","05" does not. ms must parse as an integer. Inside that window the
                // button turns grey whether or not a reservation exists.
                if (ds.equals("00") && hs.equals("00") && Integer.parseInt(ms) < 30) { //小于30分钟，底颜色改变
                    mFocusView.setVisibility(VISIBLE);
                    mFocusView.setText("预约开播提醒");
                    mFocusView.setTextColor(Color.parseColor("#525866"));
                    mFocusView.setBackgroundResource(R.drawable.shape_radius22_c2c5cc);
                } else {//大于30分钟
                    mFocusView.setVisibility(VISIBLE);
                    mFocusView.setText("预约开播提醒");
                    mFocusView.setTextColor(Color.parseColor("#ffffff"));
                    mFocusView.setBackgroundResource(R.drawable.shape_radius22_fff23051);
                }

            }else {
                // Reserved viewers keep the reserved label; only the colour follows the 30-minute
                // rule.
                mFocusView.setVisibility(VISIBLE);
                mFocusView.setText("直播已预约");
                if (ds.equals("00") && hs.equals("00") && Integer.parseInt(ms) < 30) { //小于30分钟，底颜色改变
                    mFocusView.setTextColor(Color.parseColor("#525866"));
                    mFocusView.setBackgroundResource(R.drawable.shape_radius22_c2c5cc);
                } else {//大于30分钟
                    mFocusView.setTextColor(Color.parseColor("#FFFFFF"));
                    mFocusView.setBackgroundResource(R.drawable.shape_radius22_ffbe00);
                }
            }
        }
    }


    /**
     * 倒计时结束后刷新按钮状态
     */
    protected void refreshFocusBtnStateByCountDownEnd() {
        // Called once the countdown ends. The watch-now label set here is what
        // reCommandAndFocusEvent maps to entering the stream. For view type 0 the title also
        // changes and the time line is hidden for good.
        mFocusView.setText("立即观看");
        mFocusView.setTextColor(Color.parseColor("#ffffff"));
        mFocusView.setBackgroundResource(R.drawable.shape_radius22_fff23051);
        if (mWaitData.getViewType() == 0) {
            mLiveWaitTitleView.refreshTitle("直播即将开始，敬请期待…");
            mLiveWaitTitleView.hiddenTimeView();
        }
    }

    @Override
    public void waitViewRefreshOrderLiveStatus(boolean isOrder) {
        // Writes the new flag into the shared wait data so that later countdown refreshes show the
        // matching label. Colours follow the same 30-minute rule as
        // refreshFocusBtnStateByCountDown.
        if (isOrder) {
            mWaitData.setReserve(true);
            mFocusView.setVisibility(VISIBLE);
            mFocusView.setText("直播已预约");
            if (ds.equals("00") && hs.equals("00") && Integer.parseInt(ms) < 30) { //小于30分钟，底颜色改变
                mFocusView.setTextColor(Color.parseColor("#525866"));
                mFocusView.setBackgroundResource(R.drawable.shape_radius22_c2c5cc);
            } else {//大于30分钟
                mFocusView.setTextColor(Color.parseColor("#FFFFFF"));
                mFocusView.setBackgroundResource(R.drawable.shape_radius22_ffbe00);
            }
        } else {
            mWaitData.setReserve(false);
            mFocusView.setVisibility(VISIBLE);
            mFocusView.setText("预约开播提醒");
            if (ds.equals("00") && hs.equals("00") && Integer.parseInt(ms) < 30) {
                mFocusView.setTextColor(Color.parseColor("#525866"));
                mFocusView.setBackgroundResource(R.drawable.shape_radius22_c2c5cc);
            } else {
                mFocusView.setTextColor(Color.parseColor("#ffffff"));
                mFocusView.setBackgroundResource(R.drawable.shape_radius22_fff23051);
            }
        }
    }

    /**
     * 按钮点击事件处理
     */
    protected void reCommandAndFocusEvent() {
        // The host always triggers the start-live callback, whatever the label says. Other users
        // are routed by the button's current text, so these strings must match exactly the ones
        // the setters above write. Within 30 minutes of the start, booking and cancelling are
        // refused with a toast instead of reaching the callback. Nothing happens while no callback
        // is set.
        if (mCallBack != null) {
            if (mWaitData.isMaster()) { //主播
                mCallBack.onLiveWaitViewLiveNow();
            } else {
                if ("立即观看".equals(mFocusView.getText().toString())) {
                    mCallBack.onLiveWaitViewEnterLiveNow();
                } else if ("预约开播提醒".equals(mFocusView.getText().toString())) {
                    if (ds.equals("00") && hs.equals("00") && Integer.parseInt(ms) < 30) {
                        ToastUtil.showToast("离开播时间很近啦，别走开哦！");
                    } else {
                        mCallBack.onLiveWaitViewOrderLive();
                    }
                } else if ("直播已预约".equals(mFocusView.getText().toString())) {
                    if (ds.equals("00") && hs.equals("00") && Integer.parseInt(ms) < 30) {
                        ToastUtil.showToast("离开播时间很近啦，别走开哦！");
                    } else {
                        mCallBack.onLiveWaitCancel();
                    }
                } else if ("关注TA".equals(mFocusView.getText().toString())) {
                    mCallBack.onLiveWaitViewFocus();
                }
            }
        }
    }

    protected void onClickActivity() {
        // Needs a non-null H5 bean, which holds whenever the banner was made visible by
        // waitViewInitRenderView. Opens the web bridge route with the activity URL and an empty
        // title.
        ARouter.getInstance().build("/web/BridgeActivity").withString("routeUrl", mWaitData.getH5Bean().activity_url).withString("routeTitle", "")
                .navigation(getContext());
    }


    /**
     * Must inflate the layout and assign mIvBg, mLiveWaitTitleView, mCountDownView, mActivityView
     * and mFocusView, since the methods above use them without null checks.
     */
    protected abstract void initUI(Context context);

    @Override
    public View waitViewToSelf() {
        // Lets the host add this view to a container through the protocol.
        return this;
    }

}
