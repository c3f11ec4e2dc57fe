/*
 * Performs the playback screen's network calls for room detail, follow toggling and sharing
 * through LiveNetService, and turns each reply into view or interactor actions on the shared
 * LivePlayBackContext. Each request is subscribed through toSubscribe with a success consumer and
 * a ThrowableConsumer, and the returned Disposable goes to mRxManager when it exists. Room detail
 * drives the main flow: a good reply is stored, then either a no-permission pop or a network-type
 * gate decides whether the player is shown. Error codes and transport failures show pops whose
 * buttons either retry through the presenter or leave the page.
 */
package com.dralabex.livemodule.livekit.mode.playback.presenter.presenterimp;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.goods.ShareBean;
import com.dralabex.baselibrary.utils.NetworkingUtil;
import com.dralabex.livemodule.liveapi.LiveNetService;
import com.dralabex.livemodule.livebean.LivePlayBackDetailBean;
import com.dralabex.livemodule.livebean.focus.LiveFocusBean;
import com.dralabex.livemodule.livekit.common.enums.LiveEnums;
import com.dralabex.livemodule.livekit.common.manager.LiveKitPopManager;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopClickListener;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.playback.context.LivePlayBackContext;
import com.dralabex.livemodule.livekit.mode.playback.presenter.protocol.LivePlayBackNetWorkProtocol;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LivePlayBackNetWorkImp extends LiveBasePresenter<LivePlayBackNetWorkImp, LivePlayBackContext> implements LivePlayBackNetWorkProtocol {

    //直播详情
    @Override
    public void servicePlayBackApiToFetchRoomDetail() {
        // Loading is shown here. Each branch below that ends in a pop hides it first, while the
        // path that goes straight to the player does not hide it here.
        getDataContext().getImpView().impViewShowLoading();
        Disposable mDisposable = toSubscribe(
                LiveNetService.getInstance().fetchPlayBackRoomDetail(getDataContext().liveId),
                (Consumer<LivePlayBackDetailBean>) data -> {
                    // Success requires the code to be exactly the string "0" and a non-null data
                    // object; any other reply, such as code "15", goes to the error branch.
                    if ("0".equals(data.getCode()) && data.data != null) {
                        // The reply is stored before any branch, so later steps that read the
                        // context see this room's detail.
                        getDataContext().saveLiveDetailBean(data);

                        //判断是否含门票
                        if (!data.data.has_join_qualification) {

                            //隐藏掉加载进度条
                            getDataContext().getImpView().impViewHiddenLoading();

                            //弹出无观看权限弹层
                            getDataContext().getLiveInteractor().popErrorLiveJoinPermissionView(getDataContext().join_room_pop_error, new LiveErrorPopClickListener() {
                                @Override
                                public void onCommitClick(Dialog dialog) {
                                    LiveKitLog.onWDebugLog("回放场次详情接口无门票-离开房间");
                                    // The page is left first, then the web page opens with the
                                    // pop's target URL.
                                    getDataContext().getLiveInteractor().interactPlayBackPageLeave();
                                    // The URL stays empty when the pop data or its
                                    // confirm_target_url is missing, and the title is always sent
                                    // empty.
                                    String url = "";
                                    if (getDataContext().join_room_pop_error != null && getDataContext().join_room_pop_error.confirm_target_url != null) {
                                        url = getDataContext().join_room_pop_error.confirm_target_url;
                                    }
                                    ARouter.getInstance().build("/web/BridgeActivity")
                                            .withString("routeUrl", url)
                                            .withString("routeTitle", "")
                                            .navigation(getContext());
                                }

                                @Override
                                public void onCancelClick(Dialog dialog) {
                                    LiveKitLog.onWDebugLog("回放场次详情接口无门票取消-离开房间");
                                    getDataContext().getLiveInteractor().interactPlayBackPageLeave();
                                }
                            });

                        } else {
                            //判断当前网络状态
                            if (getDataContext().getControl().isAllowWifi) {
                                servicePlayBackApiToProgressRoomDetail(data);
                            } else {
                                // Only a state value of 1 from checkNetworkingState goes straight
                                // to the player; any other value shows the warning pop.
                                if (
                                        NetworkingUtil.checkNetworkingState(getContext())
                                                == 1
                                ) {
                                    servicePlayBackApiToProgressRoomDetail(data);
                                } else {
                                    //弹出没有wifi的警示窗
                                    getDataContext().getImpView().impViewHiddenLoading();
                                    LiveKitLog.onEDebugLog("当前网络为数据网络，请注意流量消耗");
                                    getDataContext().getLiveInteractor().popErrorNoWifiView(new LiveKitPopManager.LiveCheckWifiCallBack() {
                                        @Override
                                        public void onCommit() {
                                            getDataContext().getImpView().impViewShowLoading();
                                            // The flag is set before continuing, so a later retry
                                            // of the detail fetch does not prompt again.
                                            getDataContext().getControl().isAllowWifi = true;
                                            servicePlayBackApiToProgressRoomDetail(data);
                                        }
                                    });
                                }
                            }
                        }
                    } else {
                        getDataContext().getImpView().impViewHiddenLoading();
                        // This fallback text is shown only when the server's msg is empty.
                        String textContent = "服务器数据异常";
                        if (!TextUtils.isEmpty(data.getMsg())) {
                            textContent = data.getMsg();
                        }
                        // Code "15" gets a two-button pop offering a retry; every other failing
                        // code gets a single-button pop.
                        if ("15".equals(data.getCode())) {
                            //提供重试功能
                            getDataContext().getLiveInteractor().popErrorLiveApiDoubleBtnView(textContent, "重试", new LiveKitPopManager.LiveServiceApiCallBack() {
                                @Override
                                public void onCommit() {
                                    // The retry goes back through the presenter, which reruns this
                                    // whole method and shows loading again.
                                    getDataContext().getLivePresenter().servicePlayBackApiToFetchRoomDetail();
                                }

                                @Override
                                public void onCancel() {
                                    LiveKitLog.onWDebugLog("回放场次详情接口异常-离开房间");
                                    getDataContext().getLiveInteractor().interactPlayBackPageLeave();
                                }
                            });
                        } else {
                            // In the single-button pop, commit leaves the page and cancel does
                            // nothing, so the pop is the only way out of this state.
                            getDataContext().getLiveInteractor().popErrorLiveApiSingleBtnView(textContent, new LiveKitPopManager.LiveServiceApiCallBack() {
                                @Override
                                public void onCommit() {
                                    LiveKitLog.onWDebugLog("回放场次详情接口异常-离开房间");
                                    getDataContext().getLiveInteractor().interactPlayBackPageLeave();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }
                },
                new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The base handler runs first, and then the loading view is replaced by
                        // the no-network pop.
                        super.accept(e);
                        getDataContext().getImpView().impViewHiddenLoading();

                        LiveKitLog.onWDebugLog("回放首次加载无网络");

                        // The pop's commit retries the fetch through the presenter, and its cancel
                        // leaves the page.
                        getDataContext().getLiveInteractor().popErrorNoNetWorkView(LiveEnums.LiveKitNetWorkErrorCode.LiveKitNetWorkErrorFirstLoadCode, new LiveKitPopManager.LiveNoNetWorkCallBack() {
                            @Override
                            public void onCommit() {
                                //再次进行网络请求
                                getDataContext().getLivePresenter().servicePlayBackApiToFetchRoomDetail();
                            }

                            @Override
                            public void onCancel() {
                                LiveKitLog.onWDebugLog("回放首次加载无网络-离开房间");
                                getDataContext().getLiveInteractor().interactPlayBackPageLeave();
                            }
                        });
                    }
                }
        );
        // If mRxManager is null, the subscription is not tracked for later disposal.
        if (mRxManager != null) {
            mRxManager.add(mDisposable);
        }
    }

    //直播详情//播放地址
    @Override
    public void servicePlayBackApiToProgressRoomDetail(LivePlayBackDetailBean livePlayBackDetailBean) {

        // The player is reached only after the ticket check and the network check have both
        // passed.
        getDataContext().getImpView().impViewShowPlayer();

    }

    //添加或取消关注
    @Override
    public void serviceApiToChangeFocusStatus(boolean isSelected) {
        JSONObject paramJsObj = new JSONObject();
        try {
            // uid comes from the context's customer_id; follow_type is "1" when isSelected is true
            // and "2" otherwise.
            paramJsObj.put("uid", getDataContext().customer_id);
            paramJsObj.put("follow_type", isSelected ? "1" : "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJsObj.toString());
        Disposable mDisposable = toSubscribe(
                LiveNetService.getInstance().changeFocusStatus(requestBody),
                (Consumer<LiveFocusBean>) data -> {
                    if ("0".equals(data.getCode())) {
                        // The view shows the new follow state only after code "0"; any other code
                        // shows a toast with the server's message or the fallback text.
                        getDataContext().getImpView().impViewRefreshFocusStatus(getDataContext().is_anchor, isSelected);
                    } else {
                        String textContent = "服务器数据异常";
                        if (!TextUtils.isEmpty(data.getMsg())) {
                            textContent = data.getMsg();
                        }
                        ToastUtil.showToast(textContent);
                    }
                },
                new ThrowableConsumer()
        );
        if (mRxManager != null) {
            mRxManager.add(mDisposable);
        }
    }

    //分享
    @Override
    public void serviceApiToLivingShare() {
        JSONObject paramJsObj = new JSONObject();
        try {
            // The share request sends the current liveId as room_id.
            paramJsObj.put("room_id", getDataContext().liveId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramJsObj.toString());
        Disposable mDisposable = toSubscribe(
                LiveNetService.getInstance().getLivingShare(requestBody),
                (Consumer<ShareBean>) data -> {
                    if ("0".equals(data.getCode())) {
                        // Passes the constant 3, the host's introduction, avatar and nickname from
                        // the context, and the title, text, image, link and mini-program fields
                        // from the response's share object.
                        getDataContext().getLiveInteractor().popPlayBackShowLivingShareView(
                                3,
                                getDataContext().introduction,
                                getDataContext().headimgurl,
                                getDataContext().nick_name,
                                data.data.share.title,
                                data.data.share.desc,
                                data.data.share.image,
                                data.data.share.url,
                                data.data.share.jump_type,
                                data.data.share.path,
                                data.data.share.mini_program_image);
                    } else {
                        String textContent = "服务器数据异常";
                        if (!TextUtils.isEmpty(data.getMsg())) {
                            textContent = data.getMsg();
                        }
                        ToastUtil.showToast(textContent);
                    }
                },
                new ThrowableConsumer()
        );
        if (mRxManager != null) {
            mRxManager.add(mDisposable);
        }
    }
}
