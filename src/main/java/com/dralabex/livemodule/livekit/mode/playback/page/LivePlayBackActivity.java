/*
 * Hosts the playback screen for one live room. onCreate keeps the screen on, injects liveId, then
 * builds a fresh LivePlayBackContext and wires a view, presenter and interactor into it before
 * asking the presenter to load room detail. The context is the shared hub that every later step
 * reaches the other parts through, so bindData must run before bindMVP and the steps after it. The
 * back key, the close button and a bus event on "live_jump_notification" all lead to onCloseLive,
 * which records an analytics event and asks the interactor to leave. When the activity is reused
 * with a different liveId, the old views are removed, the old room is left and the whole setup is
 * replayed after 100 ms.
 */
package com.dralabex.livemodule.livekit.mode.playback.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.base.ITBaseActivity;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.view.LiveCloseView;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.playback.context.LivePlayBackContext;
import com.dralabex.livemodule.livekit.mode.playback.impview.LivePlayBackImpView;
import com.dralabex.livemodule.livekit.mode.playback.interactor.LivePlayBackInteractor;
import com.dralabex.livemodule.livekit.mode.playback.presenter.LivePlayBackPresenter;
import com.dralabex.livemodule.livekit.mode.shoplive.context.boxpage.LiveBoxPageManager;

import java.util.Map;

/**
 * 直播间回放
 */
@Route(path = "/live/LivePlayBackActivity")
public class LivePlayBackActivity extends ITBaseActivity implements LiveCloseView.LiveCloseViewListener {

    //逻辑操作中枢
    private LivePlayBackContext dataContext;

    /**
     * Looked up in initCloseView, which registers this activity as its listener, so taps arrive at
     * onCloseLive.
     */
    private LiveCloseView mCloseView;

    /**
     * Filled by the ARouter syringe from the "liveId" extra; it stays null when the extra is
     * missing.
     */
    @Autowired(name = "liveId")
    String liveId;

    private RxBus rxBus;//通知传送器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //屏幕常亮
        setScreenOn();

        // The layout must be set before bindMVP and initCloseView, because both look up views by
        // id in it.
        setContentView(R.layout.activity_live_play_back);

        //依赖注入
        ARouter.getInstance().inject(this);

        bindEventBus();

        //绑定意向层
        bindData();

        //绑定MVP层
        bindMVP();

        //绑定Service层
        bindPresenterService();

        //启动view层生命周期
        initImpViewLifeCycle();

        //初始化关闭按钮
        initCloseView();

        //启动业务流
        dataContext.getLivePresenter().firstLoadBusiness();

    }

    /**
     * Subscribes to the "live_jump_notification" channel and casts each payload to a String map;
     * when LiveBoxPageManager.isOpenBox rejects the "target" value the room is closed, otherwise
     * playback stays open. onDestroy undoes this registration.
     */
    private void bindEventBus() {
        rxBus = RxBus.$();
        rxBus.OnEvent(rxBus.register("live_jump_notification"), (Object obj) -> {
            Map<String,String> contentMap =  (Map<String, String>) obj;
            //跳转页面的操作
            String adType = contentMap.get("target");
            String adTypeId = contentMap.get("target_id");
            if (!LiveBoxPageManager.isOpenBox(adType)){
                onCloseLive();
            }
        });
    }

    /**
     * activity重用---操作
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before the re-inject so the syringe reads the new Intent's liveId
        // and not the old one.
        setIntent(intent);
        //重新注入
        ARouter.getInstance().inject(this);
        if (dataContext != null) {
            // The screen is rebuilt only when both ids are known and differ; for example, a
            // current "A" and a new "B" trigger a rebuild, while the same id or a null on either
            // side keeps the current room.
            if (
                    dataContext.liveId != null
                            && liveId != null
                            && !dataContext.liveId.equals(liveId)
            ) {

                //销毁布局
                dataContext.getImpView().removeAllViews();

                //退出之前的房间
                dataContext.getLiveInteractor().interactPlayBackPageLeaveByDestroy();

                //延迟进行初始化
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    // Replays the onCreate setup order; bindData creates a new context carrying
                    // the new liveId, which replaces the torn-down one.
                    @Override
                    public void run() {
                        //绑定意向层
                        bindData();

                        //绑定MVP层
                        bindMVP();

                        //绑定Service层
                        bindPresenterService();

                        //启动view层生命周期
                        initImpViewLifeCycle();

                        //初始化关闭按钮
                        initCloseView();

                        //启动业务流
                        dataContext.getLivePresenter().firstLoadBusiness();
                    }
                }, 100);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (dataContext != null) {
            // The null check matters because onDestroy clears dataContext.
            dataContext.getImpView().onAResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (dataContext != null) {
            dataContext.getImpView().onAPause();
        }
    }

    /**
     * 意向数据绑定层
     */
    private void bindData() {
        // Each call creates a new context, so any bindings to the previous one are dropped.
        dataContext = new LivePlayBackContext();
        dataContext.liveId = liveId;
    }

    /**
     * 绑定MVP层
     */
    private void bindMVP() {
        //绑定顶层View
        LivePlayBackImpView mLivePlayBackImpView = ((LivePlayBackImpView) findViewById(R.id.live_play_back_imp_view))
                .bindDataContext(dataContext, this);
        // The view, presenter and interactor are each bound to this same context and stored on it,
        // which is how they find one another later.
        dataContext.setImpView(mLivePlayBackImpView);

        //绑定presenter
        LivePlayBackPresenter mLivePlayBackPresenter = new LivePlayBackPresenter().bindDataContext(dataContext, this);
        dataContext.setLivePresenter(mLivePlayBackPresenter);

        //绑定interactor 组装界面
        LivePlayBackInteractor mLivePlayBackInteractor = new LivePlayBackInteractor().bindDataContext(dataContext, this);
        dataContext.setLiveInteractor(mLivePlayBackInteractor);

    }

    /**
     * 进行业务层服务绑定
     */
    private void bindPresenterService() {
        dataContext.getLivePresenter().bindPlayBackServiceAndTask();
    }

    /**
     * 初始化impView生命周期
     */
    private void initImpViewLifeCycle() {
        //创建视图层
        dataContext.getImpView().createViewModules();

        //刷新部分视图层操作
        dataContext.getImpView().renderPartOfViewModules();
    }

    /**
     * 初始化CloseView
     */
    private void initCloseView() {
        // The close view shares the layout with the playback view and only forwards taps to this
        // activity.
        mCloseView = findViewById(R.id.live_play_back_close_view);
        mCloseView.setLiveCloseViewListener(this);

    }

    /**
     * 点击返回按钮的处理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听Android系统返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            dataContext.getLiveAnalytics().liveDetailClickEvent(false,
                    dataContext.customer_id, "系统返回退出直播间", 2, true
            );

            //此处应该完成退出直播间的上报
            onCloseLive();

            // Returning true consumes the back key, so the default finish does not run; leaving is
            // handled by the interactor through onCloseLive.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出直播间
     */
    @Override
    public void onCloseLive() {
        dataContext.getLiveAnalytics().liveDetailClickEvent(false,
                dataContext.customer_id, "右上角退出直播间", 2, true
        );
        // The interactor performs the page leave; this method does not finish the activity itself.
        dataContext.getLiveInteractor().interactPlayBackPageLeave();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setScreenOff();
        // Clearing the context makes the null checks in onResume, onPause and onNewIntent skip
        // their work after destruction.
        dataContext = null;

        //注销监听
        if (rxBus != null) {
            // Unregisters the same channel name that bindEventBus registered.
            rxBus.unregister("live_jump_notification");
            rxBus = null;
        }

        LiveKitLog.onWDebugLog("LivePlayBackActivity - 释放");

    }
}
