/*
 * Carries out the page-level side of the live room. It opens the report, product detail and cart
 * screens through ARouter routes, and it tears the room down when the user or the system leaves.
 * Opening product detail or the cart also posts live_jump_notification on the RxBus.
 * LivePageLeaveType selects the teardown steps for each exit: presenter unbind and finish calls,
 * popup cleanup through the data context's interactor, view release or end screens, and finishing
 * the hosting Activity. Several leave types end by re-entering interactPageLeave with
 * NORMAL_LEAVE.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.interactor.interactorimp;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.livemodule.livekit.common.mvp.interactor.LiveBaseinteractor;
import com.dralabex.livemodule.livekit.common.popview.close.LiveClosePopDialog;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.protocol.LivePageProtocol;

import java.util.HashMap;
import java.util.Map;

public class LivePageImp extends LiveBaseinteractor<LivePageImp, LiveDataContext> implements LivePageProtocol {
    /**
     * Fetched lazily from RxBus.$() on the first navigation and reused for later posts.
     */
    private RxBus rxBus;

    @Override
    public void interactPageToReport() {
        // The room id comes from the shared data context's liveId, so the report screen targets
        // the room this instance is bound to.
        Fragment usageIntro = (Fragment) ARouter.getInstance().build("/live/ReportFragment").withString("room_id", getDataContext().liveId).navigation();
        FragmentHostActivity.openFragment(getContext(), usageIntro);
    }

    @Override
    public void interactPageToShopDetail(String id, String source_page, String button_name, boolean isAnalytics) {
        // Product detail opens as its own Activity route, flagged as reached from a live room
        // rather than from playback.
        ARouter.getInstance().build("/goods/CommodityDetailActivity")
                .withString("liveId", id)
                .withString("id", source_page)
                .withString("source_page", "直播观众端商品列表")
                .withString("button_name", button_name)
                .withBoolean("isAnalytics", isAnalytics)
                .withString("anchor_id", getDataContext().customer_id)
                .withBoolean("isPlayBack", false)
                .withBoolean("isFromLive", true)
                .navigation();
        if(rxBus==null){
            rxBus = RxBus.$();
        }
        // target and targetId carry the same page key. Listeners receive shop_detail_page from
        // this method and shop_buy_page from the cart method.
        Map<String,String> map = new HashMap<>();
        map.put("target","shop_detail_page");
        map.put("targetId","shop_detail_page");
        rxBus.post("live_jump_notification",map);
    }

    @Override
    public void interactPageToShopCart() {
        // The cart opens as a Fragment inside FragmentHostActivity, the same way as the report
        // screen.
        Fragment shopCartFragment = (Fragment) ARouter.getInstance().build("/cart/ShopCartFragment").withString("from", "activity").navigation();
        FragmentHostActivity.openFragment(getContext(), shopCartFragment);
        if(rxBus==null){
            rxBus = RxBus.$();
        }

        Map<String,String> map = new HashMap<>();
        map.put("target","shop_buy_page");
        map.put("targetId","shop_buy_page");
        rxBus.post("live_jump_notification",map);
    }

    @Override
    public void interactPageLeave(LivePageLeaveType livePageLeaveType) {
        interactPageLeave(livePageLeaveType,"");
    }

    @Override
    public void interactPageLeaveByDestroy() {
        // Runs while the Activity is already being destroyed. Unlike the leave cases, it neither
        // finishes the Activity nor calls the data context's onDestroy.
        LiveKitLog.onWDebugLog("onDestroy离开直播间");
        getDataContext().getLivePresenter().unBindAllServiceAllTask();
        getDataContext().getLivePresenter().finishBusiness();
        getDataContext().getLiveInteractor().popOnDestroy();
        getDataContext().getImpView().releaseViewModules(false);
    }

    @Override
    public void interactPageLeave(LivePageLeaveType livePageLeaveType, String endMessageStr) {
        // The flag is set before the switch, so it becomes true for every leave type. That
        // includes MASTER_LIVING_FIRST_LEAVE, which only shows a confirmation. A null leave type
        // sets the flag and then throws NullPointerException at the switch.
        getDataContext().getControl().isUserLeave = true;
        switch (livePageLeaveType) {
            case NORMAL_LEAVE://正常离开
                // This case does not call finishBusiness itself. The preview and error cases call
                // it before routing here.
                getDataContext().getLivePresenter().unBindAllServiceAllTask();
                getDataContext().getLiveInteractor().popOnDestroy();
                getDataContext().getImpView().releaseViewModules(false);
                // The Activity is finished and the data context destroyed only when the context is
                // an Activity. With any other context, tasks and views are released but the room
                // state is kept.
                if(getContext()!=null
                        &&getContext() instanceof Activity){
                    ((Activity)getContext()).finish();
                    getDataContext().onDestroy();
                }
                break;
            case MASTER_PREVIEW_LEAVE://主播预览关闭
                getDataContext().getLiveInteractor().popOnDestroy();
                // Popups are cleared first so the close confirmation is the only one showing.
                // Cancel changes nothing. Commit dismisses the dialog, finishes business, and then
                // runs NORMAL_LEAVE.
                getDataContext().getLiveInteractor().popShowCloseViewForPre(new LiveClosePopDialog.LiveCloseDialogButtonClickLisener() {
                    @Override
                    public void onCancelClick(LiveClosePopDialog livePopDialog) {
                    }

                    @Override
                    public void onCommitClick(LiveClosePopDialog livePopDialog) {
                        livePopDialog.dismiss();
                        LiveKitLog.onWDebugLog("主播预览中点击关闭直播");
                        getDataContext().getLivePresenter().finishBusiness();
                        leaveByNormal();
                    }
                });
                break;
            case MASTER_OPEN_API_ERROR_LEAVE://开播API查询异常
            case CREATE_OR_ENTER_ROOM_LEAVE://创建房间失败或进入房间失败
                // For example, an API error runs popOnDestroy and finishBusiness here.
                // NORMAL_LEAVE then runs unbindAllServiceAllTask, popOnDestroy a second time and
                // releaseViewModules(false) before finishing the Activity.
                getDataContext().getLiveInteractor().popOnDestroy();
                getDataContext().getLivePresenter().finishBusiness();
                leaveByNormal();
                break;
            case MASTER_LIVING_FIRST_LEAVE://直播中第一次点击关闭，弹出关闭确认
                // The first tap only asks for confirmation. Only the second-tap case asks the
                // presenter to close the live.
                getDataContext().getLiveInteractor().popShowCloseViewForLiving();
                break;
            case MASTER_LIVING_SECOND_LEAVE://第二次直播中的点击
                getDataContext().getLivePresenter().serviceApiToCloseLive(true);
                break;
            case MASTER_LIVING_THIRD_LEAVE://主播结束直播，显示统计页
                // The statistics and end-view cases keep the Activity open and skip
                // releaseViewModules, so endMessageStr can be shown on the final screen.
                getDataContext().getLivePresenter().unBindAllServiceAllTask();
                getDataContext().getLiveInteractor().popOnDestroy();
                getDataContext().getLivePresenter().finishBusiness();
                getDataContext().getImpView().impViewShowStatiscalLiveView(endMessageStr);
                break;
            case SYSTEM_AUDIENCE_LEAVE://系统结束直播，观众端
                getDataContext().getLivePresenter().unBindAllServiceAllTask();
                getDataContext().getLiveInteractor().popOnDestroy();
                getDataContext().getLivePresenter().finishBusiness();
                getDataContext().getImpView().impViewShowEndLiveView(endMessageStr);
                break;
            case SYSTEM_MASTER_LEAVE://系统结束直播，主播端
                getDataContext().getLivePresenter().unBindAllServiceAllTask();
                getDataContext().getLiveInteractor().popOnDestroy();
                getDataContext().getLivePresenter().finishBusiness();
                getDataContext().getImpView().impViewShowEndLiveView(endMessageStr);
                break;
            case LOGIN_OUT_LEAVE://登出离开直播间退出直播间
            case LIVING_DIRECTLY_LEAVE://直播中直接离开
                // Same steps as NORMAL_LEAVE, except that finishBusiness runs here, before popups
                // are cleared.
                getDataContext().getLivePresenter().unBindAllServiceAllTask();
                getDataContext().getLivePresenter().finishBusiness();
                getDataContext().getLiveInteractor().popOnDestroy();
                getDataContext().getImpView().releaseViewModules(false);
                if(getContext()!=null
                        &&getContext() instanceof Activity){
                    ((Activity)getContext()).finish();
                    getDataContext().onDestroy();
                }
                break;
            case AUDIENCE_LEAVE://观众离开
                getDataContext().getLivePresenter().unBindAllServiceAllTask();
                getDataContext().getLiveInteractor().popOnDestroy();
                // Only this audience path passes true. Every other release call in this class
                // passes false.
                getDataContext().getImpView().releaseViewModules(true);
                // 延迟结束业务
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getDataContext().getLivePresenter().finishBusiness();
                    }
                },150);
                if(getContext()!=null
                        &&getContext() instanceof Activity){
                    ((Activity)getContext()).finish();
                    getDataContext().onDestroy();
                }
                break;
        }
    }

    private void leaveByNormal() {
        // The preview-commit and error cases share this helper. It re-enters interactPageLeave,
        // which sets isUserLeave again.
        interactPageLeave(LivePageLeaveType.NORMAL_LEAVE,"");
    }
}
