/*
 * Carries out the page-level moves of a playback room: opening the report and cart screens as
 * fragments, opening commodity detail, and tearing the room down on exit. Routes are resolved
 * through ARouter using the playback id and customer id from the bound data context. The two shop
 * jumps also post a live_jump_notification on RxBus with a target map, so other listeners learn
 * that the user left for a shop page.
 */
package com.dralabex.livemodule.livekit.mode.playback.interactor.interactorimp;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.livemodule.livekit.common.mvp.interactor.LiveBaseinteractor;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.playback.context.LivePlayBackContext;
import com.dralabex.livemodule.livekit.mode.playback.interactor.protocol.LivePlayBackPageProtocol;

import java.util.HashMap;
import java.util.Map;

public class LivePlayBackPageImp extends LiveBaseinteractor<LivePlayBackPageImp, LivePlayBackContext> implements LivePlayBackPageProtocol{

    @Override
    public void interactPlayBackPageToReport() {
        // navigation() returns an Object for a fragment route, and the cast assumes that this path
        // is registered to a Fragment.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/live/ReportFragment")
                .withString("room_id", getDataContext().liveId)
                .navigation();
        // FragmentHostActivity hosts the fragment, because a fragment cannot be started on its own
        // the way an Activity can.
        FragmentHostActivity.openFragment(getContext(), fragment);
    }

    @Override
    public void interactPlayBackPageToShopDetail(String id, String nickname, boolean hasWechat) {
        // The id, nickname and hasWechat arguments are sent as the id, button_name and isAnalytics
        // extras, alongside the fixed flags isPlayBack and isFromLive.
        ARouter.getInstance().build("/goods/CommodityDetailActivity")
                .withString("liveId", getDataContext().liveId)
                .withString("id", id)
                .withString("source_page", "直播观众端商品列表")
                .withString("button_name", nickname)
                .withBoolean("isAnalytics", hasWechat)
                .withString("anchor_id", getDataContext().customer_id)
                .withBoolean("isPlayBack", true)
                .withBoolean("isFromLive", true)
                .navigation();

        // The bus is fetched lazily on the first shop jump and then reused by both shop methods.
        if (rxBus == null) {
            rxBus = RxBus.$();
        }
        Map<String, String> map = new HashMap<>();
        map.put("target", "shop_detail_page");
        map.put("targetId", "shop_detail_page");
        rxBus.post("live_jump_notification", map);
    }


    @Override
    public void interactPlayBackPageToShopCart() {
        Fragment fragment = (Fragment) ARouter.getInstance().build("/cart/ShopCartFragment").withString("from","activity").navigation();
        FragmentHostActivity.openFragment(getContext(), fragment);

        if (rxBus == null) {
            rxBus = RxBus.$();
        }
        Map<String, String> map = new HashMap<>();
        map.put("target", "shop_buy_page");
        map.put("targetId", "shop_buy_page");
        rxBus.post("live_jump_notification", map);
    }

    @Override
    public void interactPlayBackPageLeave() {
        // Teardown runs in a fixed order: stop the presenter's services and tasks, destroy the
        // popups, release the view modules, and only then finish the Activity.
        getDataContext().getLivePresenter().unBindAllServiceAllTask();
        getDataContext().getLiveInteractor().popPlayBackOnDestroy();
        getDataContext().getImpView().releaseViewModules(false);

        //关闭当前页面
        if(getContext() !=null && getContext() instanceof Activity){
            ((Activity) getContext()).finish();
        }
    }

    @Override
    public void interactPlayBackPageLeaveByDestroy() {
        LiveKitLog.onWDebugLog("onDestroy离开直播间");
        getDataContext().getLivePresenter().unBindAllServiceAllTask();

        // Unlike interactPlayBackPageLeave, this path also calls finishBusiness and does not
        // finish the Activity.
        getDataContext().getLivePresenter().finishBusiness();

        getDataContext().getLiveInteractor().popPlayBackOnDestroy();

        //回收所有模块
        getDataContext().getImpView().releaseViewModules(false);
    }



    /**
     * Shared by the shop detail and shop cart jumps; it stays null until one of them runs.
     */
    private RxBus rxBus;
}
