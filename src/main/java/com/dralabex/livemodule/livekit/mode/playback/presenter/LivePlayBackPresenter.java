/*
 * Serves as the playback presenter. bindDataContext creates a LivePlayBackNetWorkImp bound to the
 * same context, and every network method here forwards to it. Each forward first checks that this
 * delegate exists, so calls made before binding do nothing. firstLoadBusiness starts the flow by
 * fetching room detail, and unBindAllServiceAllTask releases the delegate through its onDestroy.
 */
package com.dralabex.livemodule.livekit.mode.playback.presenter;

import android.content.Context;

import com.dralabex.livemodule.livebean.LivePlayBackDetailBean;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.mode.playback.context.LivePlayBackContext;
import com.dralabex.livemodule.livekit.mode.playback.presenter.presenterimp.LivePlayBackNetWorkImp;
import com.dralabex.livemodule.livekit.mode.playback.presenter.protocol.LivePlayBackNetWorkProtocol;
import com.dralabex.livemodule.livekit.mode.playback.presenter.protocol.LivePlayBackPresenterProtocol;

public class LivePlayBackPresenter extends LiveBasePresenter<LivePlayBackPresenter, LivePlayBackContext> implements LivePlayBackPresenterProtocol, LivePlayBackNetWorkProtocol {

    /**
     * Created in bindDataContext and shared with no other presenter; it stays null until binding
     * happens.
     */
    private LivePlayBackNetWorkProtocol iLivePlayBackNetWorkProtocol;

    //绑定数据
    @Override
    public LivePlayBackPresenter bindDataContext(LivePlayBackContext mDataContext, Context context) {
        //绑定基础服务
        this.iLivePlayBackNetWorkProtocol = new LivePlayBackNetWorkImp().bindDataContext(mDataContext, context);
        // The delegate is bound before the base call so it exists by the time this presenter is
        // stored on the context.
        return super.bindDataContext(mDataContext, context);
    }

    //首次加载业务
    @Override
    public void firstLoadBusiness() {
        // The first load is just the room-detail fetch; everything after it is driven by that
        // reply.
        servicePlayBackApiToFetchRoomDetail();
    }

    //结束所有任务与服务
    @Override
    public void finishBusiness() {

    }

    //开启所有任务与服务
    @Override
    public void bindPlayBackServiceAndTask() {

    }

    //释放所有任务与服务
    @Override
    public void unBindAllServiceAllTask() {
        // The cast is needed because onDestroy belongs to the implementation class, not to the
        // protocol.
        if (iLivePlayBackNetWorkProtocol != null) {
            ((LivePlayBackNetWorkImp) iLivePlayBackNetWorkProtocol).onDestroy();
        }
    }

    //获取直播详情
    @Override
    public void servicePlayBackApiToFetchRoomDetail() {
        if (iLivePlayBackNetWorkProtocol != null) {
            iLivePlayBackNetWorkProtocol.servicePlayBackApiToFetchRoomDetail();
        }
    }

    //播放器初始化
    @Override
    public void servicePlayBackApiToProgressRoomDetail(LivePlayBackDetailBean livePlayBackDetailBean) {
        if (iLivePlayBackNetWorkProtocol != null) {
            iLivePlayBackNetWorkProtocol.servicePlayBackApiToProgressRoomDetail(livePlayBackDetailBean);
        }
    }

    //添加或取消关注--或订阅
    @Override
    public void serviceApiToChangeFocusStatus(boolean isSelected) {
        if (iLivePlayBackNetWorkProtocol != null) {
            iLivePlayBackNetWorkProtocol.serviceApiToChangeFocusStatus(isSelected);
        }
    }

    //请求直播间分享
    @Override
    public void serviceApiToLivingShare() {
        if (iLivePlayBackNetWorkProtocol != null) {
            iLivePlayBackNetWorkProtocol.serviceApiToLivingShare();
        }
    }

}
