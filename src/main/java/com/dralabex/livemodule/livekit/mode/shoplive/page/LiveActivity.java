/*
 * Hosts one live room screen. Setup builds a LiveDataContext from the routed extras, binds a view,
 * a presenter and an interactor to it, starts the presenter's service, and then runs the first
 * load. Back presses, the close view and in-room jump broadcasts all end in a leave call on the
 * interactor. The context's control flags decide the branches: master versus audience leave type,
 * preview, whether onStop shows a floating box, and whether onDestroy still has to leave. A new
 * intent carrying a different liveId tears the room down and repeats the setup after 100 ms. Setup
 * order matters, because each step reads what the step before it stored in the context.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.base.ITBaseActivity;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebox.LiveFloatingManager;
import com.dralabex.livemodule.livekit.common.view.LiveCloseView;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.context.boxpage.LiveBoxPageManager;
import com.dralabex.livemodule.livekit.mode.shoplive.impview.LiveImpView;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.LiveInteractor;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.protocol.LivePageProtocol;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.LivePresenter;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.LiveCloseShowEvent;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * - eventBus监听旧直播模块一些界面的关闭操作
 * - rxBus监听直播间内广播跳转用的
 */
@Route(path = "/live/LiveActivity")
public class LiveActivity extends ITBaseActivity implements LiveCloseView.LiveCloseViewListener {

	/**
	 * Filled from the same-named extra by injection in onCreate and onNewIntent. bindData then
	 * copies liveId and isShowList into the context.
	 */
	@Autowired(name = "liveId")
	String liveId;

	@Autowired(name = "isShowList")
	boolean isShowList;

	@Autowired(name = "userType")
    int userType;

	private LiveCloseView mCloseView;
	/**
	 * Per-room state shared by the view, presenter and interactor. bindData replaces it each time
	 * it runs and onDestroy sets it to null, which is why most methods check it first.
	 */
	private LiveDataContext dataContext;
	/**
	 * Held so that onDestroy can unregister the live_jump_notification subscription.
	 */
	private RxBus rxBus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setScreenOn();
		setContentView(R.layout.activity_live);
		// Must run before bindData, which copies the injected liveId and isShowList into the new
		// context.
		ARouter.getInstance().inject(this);
		bindEventBus();
		// bindData creates the context that bindMVP, bindPresenterService and initImpViewLifeCycle
		// all read, so it has to come first. bindPresenterService in turn needs the presenter that
		// bindMVP stored.
		bindData();
		bindMVP();
		bindPresenterService();
		initImpViewLifeCycle();
		initCloseView();
		dataContext.getLivePresenter().firstLoadBusiness();//该view的create都完成了，再调 接口
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Set first so the injection below reads this intent's extras instead of those of the
		// launching intent.
		setIntent(intent);
		ARouter.getInstance().inject(this);//即使挂了AroutPath也可能需要这句,不然liveId的值不变,或者mediaUrl的值不变
		// Only a different, non-null liveId rebuilds the room. The same id, or null on either
		// side, leaves the current room as it is.
		if (dataContext != null && dataContext.liveId != null && liveId != null) {
			if (!dataContext.liveId.equals(liveId)) {
				//移除掉Live的所有View
				dataContext.getImpView().removeAllViews();
				// Leaves the old room while the old context is still held; the delayed bindData
				// below replaces it.
				dataContext.getLiveInteractor().interactPageLeaveByDestroy();
				// Repeats onCreate's setup after 100 ms on the main thread, except bindEventBus.
				// The bus subscriptions made in onCreate therefore stay registered and are not
				// doubled.
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						bindData();
						if (dataContext != null) {
							// Clears the floating-box flag on the fresh context before the new
							// components are bound to it.
							dataContext.getControl().isShowBox = false;
						}
						bindMVP();
						bindPresenterService();
						initImpViewLifeCycle();
						initCloseView();
						if (dataContext != null) {
							dataContext.getLivePresenter().firstLoadBusiness();
						}
					}
				}, 100);
			}
		}
	}

	@Override
	protected void onResume() {
		// Builds a join point for this call and passes it to the page-view aspect before the
		// activity's own onResume runs.
		JoinPoint point = Factory.makeJP(onResumeJoinPoint, this, this);
		ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(point);
		super.onResume();
		// Only an audience member who is connected hides the floating box and resumes pulling
		// video; a master skips this.
		if (dataContext != null && dataContext.getControl().isConnected) {
			if (!dataContext.isMaster()) {//观众
				//从直播盒子恢复的情况
				LiveFloatingManager.getInstance().hiddenLiveFloatBox();
				dataContext.getLivePresenter().lvServicePullVideoResume();
			}
		}
		if (dataContext != null) {
			// Reset on every resume, so the next onStop shows the floating box only if a new jump
			// sets the flag again.
			dataContext.getControl().isShowBox = false;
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

	private void bindData() {
		// A new context on every call, so nothing from a previous room survives. Only liveId and
		// isShowList are carried over.
		dataContext = new LiveDataContext();
		dataContext.liveId = liveId;
		dataContext.isShowList = isShowList;
	}

	private void bindEventBus() {
		EventBusManager.register(this);
		rxBus = RxBus.$();
		rxBus.OnEvent(rxBus.register("live_jump_notification"), selfObject -> {
			// The payload is cast to a map of strings, so an event of any other type throws here.
			Map<String, String> map = (Map<String, String>) selfObject;
			String target = map.get("target");
			String target_id = map.get("target_id");
			// Connected master: leaves unless the target opens the box page. Connected audience: a
			// box target only sets isShowBox, so that onStop shows the floating window, and any
			// other target leaves. Not connected: treated as a close through onCloseLive.
			if (dataContext != null && dataContext.getControl().isConnected) {
				if (dataContext.isMaster()) {//主播
					if (!LiveBoxPageManager.isOpenBox(target)) {
						dataContext.getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.LIVING_DIRECTLY_LEAVE);
					}
				} else {//观众
					if (LiveBoxPageManager.isOpenBox(target)) {
						//直播详情退到后台，设置直播浮窗
						dataContext.getControl().isShowBox = true;
					} else {
						dataContext.getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.LIVING_DIRECTLY_LEAVE);
					}
				}
			} else {
				onCloseLive();
			}
		});
	}

	private void bindMVP() {
		// The view is taken from the layout, so setContentView must already have run. The
		// presenter and interactor are new objects on each call, and all three bind to the same
		// context.
		LiveImpView impView = ((LiveImpView) findViewById(R.id.live_imp_view)).bindDataContext(dataContext, this);
		dataContext.setImpView(impView);
		LivePresenter presenter = new LivePresenter().bindDataContext(dataContext, this);
		dataContext.setLivePresenter(presenter);
		LiveInteractor interactor = new LiveInteractor().bindDataContext(dataContext, this);
		dataContext.setLiveInteractor(interactor);
	}

	private void bindPresenterService() {
		dataContext.getLivePresenter().bindLiveServiceAndTask();
	}

	private void initImpViewLifeCycle() {
		dataContext.getImpView().createViewModules();
		dataContext.getImpView().renderPartOfViewModules();
	}

	private void initCloseView() {
		mCloseView = findViewById(R.id.live_close_view);
		mCloseView.setLiveCloseViewListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed here. The room is left first, and the analytics event is sent
		// only if the context still reports a connection afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			leaveLive();
			if (dataContext != null && dataContext.getControl().isConnected) {
				//调用相关人埋点
				dataContext.getLiveAnalytics().liveDetailClickEvent(dataContext.isMaster(), dataContext.customer_id,
						"系统返回退出直播间", dataContext.live_status, false);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onCloseLive() {
		// Unlike the back key, this path sends the analytics event before leaving.
		if (dataContext != null && dataContext.getControl().isConnected) {
			//调用相关人埋点
			dataContext.getLiveAnalytics().liveDetailClickEvent(dataContext.isMaster(), dataContext.customer_id,
					"右上角退出直播间", dataContext.live_status, false);
		}
		leaveLive();
	}




	/**
	 * The leave type follows state. When connected, it depends on master or audience. When not
	 * connected, it depends on the preview state, and NORMAL_LEAVE is the fallback. Without a
	 * context, after onDestroy, there is no room left to leave and nothing happens.
	 */
	private void leaveLive() {
		// For example, a connected audience member gets AUDIENCE_LEAVE (code 1), and an
		// unconnected context in preview gets MASTER_PREVIEW_LEAVE (code 2).
		if (dataContext != null && dataContext.getControl().isConnected) {//已连接
			if (dataContext.isMaster()) {//主播
				LiveKitLog.onWDebugLog("直播中主播返回-离开房间");
				dataContext.getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.MASTER_LIVING_FIRST_LEAVE);
			} else {//观众
				LiveKitLog.onWDebugLog("直播中观众返回-离开房间");
				dataContext.getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.AUDIENCE_LEAVE);
			}
		} else if (dataContext != null) {
			if (dataContext.getControl().isPreView) {//预览
				LiveKitLog.onWDebugLog("主播预览中返回-离开房间");
				dataContext.getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.MASTER_PREVIEW_LEAVE);
			} else {//普通返回
				LiveKitLog.onWDebugLog("普通返回-离开房间");
				dataContext.getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.NORMAL_LEAVE);
			}
		}
	}

	@Override
	protected void onStop() {
		// Same pattern as onResume: the stop join point goes to the page-view aspect before
		// super.onStop.
		JoinPoint point = Factory.makeJP(onStopJoinPoint, this, this);
		ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnStop(point);
		super.onStop();
		if (dataContext != null) {
			// In the shown code, isShowBox is set to true only by an audience jump to a box page.
			// When it is set, the video pull pauses and the floating window opens with the room's
			// background and id.
			if (dataContext.getControl().isShowBox) {
				dataContext.getLivePresenter().lvServicePullVideoPause();
				LiveFloatingManager.getInstance().showLiveFloatBoxView(this, dataContext.backgroundImg, dataContext.liveId);
			}
		}
		// live_status 0, 1 and 2 map to three page-view labels. Any other status, or a missing
		// context, leaves the label empty.
		String interactive_name = "";
		if (dataContext != null) {
			if(dataContext.live_status ==0){
				interactive_name = "预告";
			}else if(dataContext.live_status ==1){
				interactive_name = "直播中";
			}else if(dataContext.live_status ==2){
				interactive_name = "已结束";
			}
		}
        // Without a context or a title, the page view is reported with an empty title and id.
        if (dataContext != null && dataContext.title != null) {
            ActivityLifeCyclePageView.getInstance().pageViewScreenEvent("直播播放页面", dataContext.title, dataContext.liveId,
                    getClass().getName(), interactive_name);
        } else {
            ActivityLifeCyclePageView.getInstance().pageViewScreenEvent("直播播放页面", "", "",
                    getClass().getName(), interactive_name);
        }
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void liveCloseShowEvent(LiveCloseShowEvent event) {
		// Registered in onCreate before initCloseView, so an event that arrives before the view is
		// found is ignored.
		if (mCloseView != null) {
			if (event.isShow()) {
				mCloseView.setVisibility(View.VISIBLE);
			} else {
				mCloseView.setVisibility(View.GONE);
			}
		}
	}


	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// While isLiking is set, this branch repeats Activity's own dispatch steps directly:
		// onUserInteraction on ACTION_DOWN, then the window, then onTouchEvent. Any dispatch logic
		// in the superclasses in between is skipped.
		if (dataContext != null && dataContext.getControl().isLiking) {
			// Integration App dispatch user touch event.
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				onUserInteraction();
			}
			if (getWindow().superDispatchTouchEvent(event)) {
				return true;
			}
			return onTouchEvent(event);
		} else {
			return super.dispatchTouchEvent(event);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LiveKitLog.onWDebugLog("LiveActivity - 释放");
		setScreenOff();
		// The room is left here only if isUserLeave is still false, so a leave that already
		// happened is not repeated.
		if (dataContext != null) {
			if (!dataContext.getControl().isUserLeave) {//还没有调用 liveInteractor 的 interactPageLeaveByDestroy 方法
				LiveFloatingManager.getInstance().hiddenLiveFloatBox();
				dataContext.getLiveInteractor().interactPageLeaveByDestroy();
			}
		}
		// After both buses are unregistered and the context is dropped, later calls such as
		// leaveLive find no context and do nothing.
		EventBusManager.unRegister(this);
		dataContext = null;
		if (rxBus != null) {
			rxBus.unregister("live_jump_notification");
			rxBus = null;
		}
	}




	/*************************************************************************************************************************
	 *****************************************************************************************************************
	 ******************************************************************************************************************************
	 ******************************************************************************************************************************************
	 **********************************************生命周期埋点************************************************
	 ****************************************************************************************************************/
	private static JoinPoint.StaticPart onStopJoinPoint;
	/**
	 * Static parts of the join points for onResume and onStop. They are built once when the class
	 * loads and reused for every per-call join point.
	 */
	private static JoinPoint.StaticPart onResumeJoinPoint;

	static {initJoinPoints();}

	private static void initJoinPoints() {
		Factory factory = new Factory("LiveActivity.java", LiveActivity.class);
		onResumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.dralabex.livemodule.livekit.mode.shoplive.page.LiveActivity", "", "", "", "void"), 114);
		onStopJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStop", "com.dralabex.livemodule.livekit.mode.shoplive.page.LiveActivity", "", "", "", "void"), 271);
	}
}
