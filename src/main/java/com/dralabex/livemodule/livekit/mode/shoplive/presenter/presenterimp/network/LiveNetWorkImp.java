/*
 * Sends the shop live room's HTTP requests and turns each reply into view, dialog and navigation
 * changes. Each public method builds a JSON body from fields of the shared LiveDataContext, mostly
 * liveId as room_id, posts it through LiveNetService with toSubscribe, and then calls back into
 * the context's view (getImpView), interactor (getLiveInteractor) or presenter (getLivePresenter).
 * Room entry runs from serviceApiToFetchRoomDetail into serviceApiToProgressRoomDetail, which for
 * a master in status 4 goes on to serviceApiToMasterOpenLive. Retry buttons re-enter through
 * getLivePresenter rather than calling this instance directly. Most returned Disposables are added
 * to mRxManager when it exists.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.network;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.NetworkingUtil;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.livemodule.liveapi.LiveNetService;
import com.dralabex.livemodule.livebean.LiveDetailBean;
import com.dralabex.livemodule.livebean.LiveEndBean;
import com.dralabex.livemodule.livebean.lottery.LiveLotteryReceiveBean;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.msg.IMGroupMsgBean;
import com.dralabex.livemodule.livekit.common.annotation.LiveTipShow;
import com.dralabex.livemodule.livekit.common.enums.LiveEnums;
import com.dralabex.livemodule.livekit.common.enums.LiveLotteryType;
import com.dralabex.livemodule.livekit.common.manager.LiveKitPopManager;
import com.dralabex.livemodule.livekit.common.modules.lotterymodule.scroll.LiveCardItemData;
import com.dralabex.livemodule.livekit.common.modules.tipmodule.LiveTipModuleEnum;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopClickListener;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.protocol.LivePageProtocol;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.network.protocol.LiveNetWorkProtocol;
import com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.system.protocol.LiveSystemObserveProtocol;
import com.dralabex.livemodule.livelib.im.user.IMUserStorage;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter piece bound to LiveDataContext. It declares no fields of its own, so every value it
 * reads or writes, such as the room id, the counters, the flags in getControl and the lottery
 * queue, lives in the shared context where the other presenter pieces also see it.
 */
public class LiveNetWorkImp
        extends LiveBasePresenter<LiveNetWorkImp, LiveDataContext>
        implements LiveNetWorkProtocol {

    /**
     * Loads the room detail, then sends the user to one of three places: the ticket dialog, the
     * mobile-network prompt, or serviceApiToProgressRoomDetail. isActive is passed unchanged to
     * every retry and to that processing step. There it only decides whether a waiting viewer gets
     * a toast.
     */
    @Override
    public void serviceApiToFetchRoomDetail(final boolean isActive) {

        // Only a non-active call shows the loading view. The hide calls below run either way.
        // Every branch that stops before serviceApiToProgressRoomDetail hides loading itself, and
        // that method hides it in all cases but one.
        if (isActive == false) {
            getDataContext().getImpView().impViewShowLoading();
        }

        JSONObject json = new JSONObject();
        // If put throws, the exception is only printed and the request is still sent with the body
        // built so far.
        try {
            json.put("room_id", getDataContext().liveId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is the JSON text sent as application/json in UTF-8. For example, it carries the
        // single key room_id with the context's liveId.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " + "charset=utf-8"),
                json.toString());

        // toSubscribe takes the service call plus a success consumer and an error consumer. It
        // returns a Disposable that is registered below.
        Disposable disposable =
                toSubscribe(
                        LiveNetService.getInstance().fetchRoomDetail(body),
                        new Consumer<LiveDetailBean>() {
                            @Override
                            public void accept(final LiveDetailBean bean) throws Exception {

                                // Success needs both code "0" and a non-null data block. Any other
                                // reply falls into the error dialogs below, including code "0"
                                // with null data. On success the bean is saved into the context
                                // before any branch runs.
                                if ("0".equals(bean.getCode())
                                        && bean.data != null) {

                                    //保存数据
                                    getDataContext().saveLiveDetailBean(bean);

                                    //是否有权限进入 门票页面
                                    if (!getDataContext().isMaster() &&
                                            Integer.parseInt(bean.data.live_status) == 1
                                            && !bean.data.has_join_qualification) {

                                        // This branch is taken when the user is not the master,
                                        // live_status parses to 1 and has_join_qualification is
                                        // false. Example: a viewer opens a room in status 1
                                        // without the qualification. Loading is hidden before the
                                        // ticket dialog opens with the context's
                                        // join_room_pop_error.
                                        getDataContext().getImpView().impViewHiddenLoading();

                                        //拉起门票页面
                                        getDataContext()
                                                .getLiveInteractor()
                                                .popErrorLiveJoinPermissionView(
                                                        getDataContext().join_room_pop_error,
                                                        new LiveErrorPopClickListener() {
                                                            // Confirming first leaves the page with NORMAL_LEAVE
                                                            // and then opens /web/BridgeActivity with the ticket
                                                            // URL and an empty title.
                                                            @Override
                                                            public void onCommitClick(final Dialog dialog) {

                                                                LiveKitLog.onWDebugLog(
                                                                        "进入门票页面-离开房间");
                                                                getDataContext()
                                                                        .getLiveInteractor()
                                                                        .interactPageLeave(
                                                                                LivePageProtocol
                                                                                        .LivePageLeaveType.NORMAL_LEAVE);
                                                                // The URL starts empty. If join_room_pop_error or
                                                                // its confirm_target_url is null, routeUrl is
                                                                // therefore an empty string instead of null.
                                                                String url = "";
                                                                if (getDataContext().join_room_pop_error
                                                                                != null
                                                                        && getDataContext().join_room_pop_error.confirm_target_url
                                                                                != null) {
                                                                    url = getDataContext().join_room_pop_error.confirm_target_url;
                                                                }
                                                                // The call is qualified with LiveNetWorkImp.this so
                                                                // that it reaches the presenter's getContext from
                                                                // inside the anonymous listener.
                                                                ARouter.getInstance()
                                                                        .build("/web/BridgeActivity")
                                                                        .withString("routeUrl", url)
                                                                        .withString("routeTitle", "")
                                                                        .navigation(
                                                                                LiveNetWorkImp.this
                                                                                        .getContext());
                                                            }

                                                            // Cancelling the ticket dialog also leaves the room
                                                            // with NORMAL_LEAVE, but opens no page.
                                                            @Override
                                                            public void onCancelClick(final Dialog dialog) {

                                                                LiveKitLog.onWDebugLog(
                                                                        "进入门票页面-离开房间");
                                                                getDataContext()
                                                                        .getLiveInteractor()
                                                                        .interactPageLeave(
                                                                                LivePageProtocol
                                                                                        .LivePageLeaveType.NORMAL_LEAVE);
                                                            }
                                                        });

                                    } else {
                                        // Once isAllowWifi is set, the network type is not checked
                                        // again and the detail is processed at once.
                                        if (getDataContext().getControl().isAllowWifi) {
                                            serviceApiToProgressRoomDetail(bean, isActive);
                                        } else {
                                            // The network check only applies when live_status
                                            // parses to 1. Any other status is processed without
                                            // it; for example, status 0 goes straight to the
                                            // waiting or preview screen.
                                            if (Integer.parseInt(bean.data.live_status) == 1) {
                                                // A result of 1 from checkNetworkingState proceeds
                                                // directly. Any other result hides loading, logs a
                                                // mobile-data usage warning and asks the user
                                                // through popErrorNoWifiView before going on.
                                                if (NetworkingUtil.checkNetworkingState(
                                                        getContext()) == 1) {
                                                    serviceApiToProgressRoomDetail(bean, isActive);
                                                } else {
                                                    getDataContext()
                                                            .getImpView()
                                                            .impViewHiddenLoading();
                                                    LiveKitLog.onEDebugLog("当前网络为数据网络，请注意流量消耗");
                                                    getDataContext()
                                                            .getLiveInteractor()
                                                            .popErrorNoWifiView(
                                                                    new LiveKitPopManager
                                                                            .LiveCheckWifiCallBack() {
                                                                        // On confirm, loading is shown again, currentPullUrl
                                                                        // is switched to pull_sd_url and isAllowWifi is set.
                                                                        // The same bean and isActive are then processed.
                                                                        // Because the flag stays in the shared control,
                                                                        // later fetches in this context skip the prompt.
                                                                        @Override
                                                                        public void onCommit() {

                                                                            getDataContext()
                                                                                    .getImpView()
                                                                                    .impViewShowLoading();
                                                                            getDataContext().currentPullUrl =
                                                                                    getDataContext().pull_sd_url;
                                                                            getDataContext()
                                                                                    .getControl().isAllowWifi = true;
                                                                            serviceApiToProgressRoomDetail(
                                                                                    bean, isActive);
                                                                        }
                                                                    });
                                                }
                                            } else {
                                                serviceApiToProgressRoomDetail(bean, isActive);
                                            }
                                        }
                                    }

                                } else {

                                    //取消加载
                                    getDataContext().getImpView().impViewHiddenLoading();
                                    // errorMsg falls back to the fixed server-data-error text when
                                    // the reply's msg is null or empty.
                                    String errorMsg =
                                            TextUtils.isEmpty(bean.getMsg()) ? "服务器数据异常" :
                                                    bean.getMsg();

                                    // 判断错误码
                                    if ("15".equals(bean.getCode())) {
                                        // Code "15" gets a two-button dialog labelled retry.
                                        // Commit re-runs the fetch through getLivePresenter with
                                        // the same isActive; cancel logs and leaves the room with
                                        // NORMAL_LEAVE.
                                        getDataContext()
                                                .getLiveInteractor()
                                                .popErrorLiveApiDoubleBtnView(errorMsg, "重试",
                                                        new LiveKitPopManager.LiveServiceApiCallBack() {
                                                            @Override
                                                            public void onCommit() {

                                                                getDataContext()
                                                                        .getLivePresenter()
                                                                        .serviceApiToFetchRoomDetail(
                                                                                isActive);
                                                            }

                                                            @Override
                                                            public void onCancel() {

                                                                LiveKitLog.onWDebugLog(
                                                                        "场次详情接口异常-离开房间");
                                                                getDataContext()
                                                                        .getLiveInteractor()
                                                                        .interactPageLeave(
                                                                                LivePageProtocol
                                                                                        .LivePageLeaveType.NORMAL_LEAVE);
                                                            }
                                                        });
                                    } else {
                                        // Every code other than "15" gets a single-button dialog
                                        // whose commit logs and leaves the room.
                                        getDataContext()
                                                .getLiveInteractor()
                                                .popErrorLiveApiSingleBtnView(errorMsg,
                                                        new LiveKitPopManager.LiveServiceApiCallBack() {
                                                            @Override
                                                            public void onCommit() {

                                                                LiveKitLog.onWDebugLog(
                                                                        "场次详情接口异常-离开房间");
                                                                getDataContext()
                                                                        .getLiveInteractor()
                                                                        .interactPageLeave(
                                                                                LivePageProtocol
                                                                                        .LivePageLeaveType.NORMAL_LEAVE);
                                                            }

                                                            // onCancel takes no action, so only the commit
                                                            // button leaves the room. Otherwise the user stays
                                                            // on the page with loading already hidden.
                                                            @Override
                                                            public void onCancel() {
                                                            }
                                                        });
                                    }
                                }
                            }
                        },
                        new ThrowableConsumer() {
                            @Override
                            public void accept(final Throwable throwable) throws Exception {

                                // ThrowableConsumer's own handling runs first. This code then
                                // hides loading and offers a retry.
                                super.accept(throwable);

                                getDataContext().getImpView().impViewHiddenLoading();
                                LiveKitLog.onWDebugLog("首次加载无网络");
                                // Any failure of the request, not only a missing network, shows
                                // the first-load no-network dialog. Commit retries through
                                // getLivePresenter with the same isActive; cancel logs and leaves
                                // with NORMAL_LEAVE.
                                getDataContext()
                                        .getLiveInteractor()
                                        .popErrorNoNetWorkView(
                                                LiveEnums.LiveKitNetWorkErrorCode.LiveKitNetWorkErrorFirstLoadCode,
                                                new LiveKitPopManager.LiveNoNetWorkCallBack() {
                                                    @Override
                                                    public void onCommit() {

                                                        getDataContext()
                                                                .getLivePresenter()
                                                                .serviceApiToFetchRoomDetail(
                                                                        isActive);
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                        LiveKitLog.onWDebugLog(
                                                                "首次加载无网络-离开房间");
                                                        getDataContext()
                                                                .getLiveInteractor()
                                                                .interactPageLeave(
                                                                        LivePageProtocol
                                                                                .LivePageLeaveType.NORMAL_LEAVE);
                                                    }
                                                });
                            }
                        });
        // The Disposable is registered only when mRxManager exists. Without it the request still
        // runs, but nothing here holds it for disposal.
        if (mRxManager != null) {
            mRxManager.add(disposable);
        }
    }

    /**
     * Turns a saved room detail into the master or viewer screen by parsing live_status to an int.
     * bean.data must be non-null; the fetch path ensures this with its success check. isAnomalies
     * only affects the viewer's status-0 toast. Master status 4 instead calls
     * serviceApiToMasterOpenLive with true.
     */
    @Override
    public void serviceApiToProgressRoomDetail(final LiveDetailBean bean,
            final boolean isAnomalies) {

        // Loading stays up only for a master whose status is 4, because
        // serviceApiToMasterOpenLive(true) follows and its reply handler hides it. For example, a
        // master in status 1 and a viewer in status 4 both have loading hidden here; a master in
        // status 4 does not.
        if (getDataContext().isMaster() == false ||
                Integer.parseInt(bean.data.live_status) != 4) {
            getDataContext().getImpView().impViewHiddenLoading();
        }

        if (getDataContext().isMaster()) {

            // The raw status string is logged before it is parsed.
            LiveKitLog.onWDebugLog("主播进入 - 状态:" + bean.data.live_status);

            // Master statuses 0, 1 and 4 each run observeCheckPermission first. The screen changes
            // only in onSuccess, and onError shows popErrorPermissionView in all three.
            switch (Integer.parseInt(bean.data.live_status)) {
                case 0:
                    getDataContext()
                            .getLivePresenter()
                            .observeCheckPermission(
                                    new LiveSystemObserveProtocol.LivePermissionCallBack() {
                                        @Override
                                        public void onSuccess() {

                                            // A positive count_down_second shows the wait view.
                                            // Zero or a negative value shows the master preview
                                            // with true.
                                            if (getDataContext().count_down_second > 0) {
                                                getDataContext()
                                                        .getImpView()
                                                        .impViewShowWaitView();
                                            } else {
                                                getDataContext()
                                                        .getImpView()
                                                        .impViewShowMasterLivePreView(true);
                                            }
                                        }

                                        @Override
                                        public void onError() {

                                            getDataContext()
                                                    .getLiveInteractor()
                                                    .popErrorPermissionView();
                                        }
                                    });
                    break;
                case 1:
                    getDataContext()
                            .getLivePresenter()
                            .observeCheckPermission(
                                    new LiveSystemObserveProtocol.LivePermissionCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            // The master live view is shown before the banner,
                                            // notices and streaming steps below.
                                            getDataContext()
                                                    .getImpView()
                                                    .impViewShowMasterLiveView();

                                            // The banner is shown only when im_status is 1 and
                                            // show_banner is non-empty. isShowBanner is set to
                                            // true before the view refreshes with that text.
                                            if (getDataContext().im_status
                                                    == 1
                                                    && getDataContext().show_banner != null
                                                    && getDataContext().show_banner.length()
                                                    > 0) {
                                                getDataContext().getControl().isShowBanner =
                                                        true;
                                                getDataContext()
                                                        .getImpView()
                                                        .impViewRefreshBanner(
                                                                getDataContext().show_banner);
                                            }

                                            // Notices come from this bean's notice_arr, not from
                                            // the context.
                                            getDataContext()
                                                    .getImpView()
                                                    .impViewRefreshNotices(bean.data.notice_arr);

                                            // Order in onSuccess: masterStartUploadTask runs, then
                                            // lvServicePushAndCreateRoom with the im_room_id,
                                            // push_url and title held in the context.
                                            getDataContext()
                                                    .getLivePresenter()
                                                    .masterStartUploadTask();

                                            getDataContext()
                                                    .getLivePresenter()
                                                    .lvServicePushAndCreateRoom(getDataContext().im_room_id,
                                                            getDataContext().push_url,
                                                            getDataContext().title);
                                        }

                                        @Override
                                        public void onError() {

                                            getDataContext()
                                                    .getLiveInteractor()
                                                    .popErrorPermissionView();
                                        }
                                    });
                    break;
                case 4:
                    getDataContext()
                            .getLivePresenter()
                            .observeCheckPermission(
                                    new LiveSystemObserveProtocol.LivePermissionCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            // Status 4 runs the open-live request in its recovery
                                            // form (true). That form shows no HUD and, on failure,
                                            // offers a retry instead of the open-error leave.
                                            serviceApiToMasterOpenLive(true);
                                        }

                                        @Override
                                        public void onError() {

                                            getDataContext()
                                                    .getLiveInteractor()
                                                    .popErrorPermissionView();
                                        }
                                    });
                    break;
                case 2:
                case 3:
                case 5:
                    // Statuses 2, 3 and 5 show the end view with close_message when it is
                    // non-empty, otherwise with the fixed server-data-error text. Unlisted
                    // statuses fall to default and change nothing, with loading already hidden;
                    // for a master this includes 10.
                    if (bean.data.close_message != null && bean.data.close_message.length() > 0) {
                        getDataContext()
                                .getImpView()
                                .impViewShowEndLiveView(bean.data.close_message);
                    } else {
                        getDataContext().getImpView().impViewShowEndLiveView("服务器数据异常");
                    }
                    break;
                default:
                    break;
            }
        } else {

            // Viewers get no permission check. Unlike the master path, status 4 is grouped here
            // with the end states.
            LiveKitLog.onWDebugLog("观众进入 - 状态:" + bean.data.live_status);

            switch (Integer.parseInt(bean.data.live_status)) {
                case 0:
                    // Status 0 shows the wait view whatever count_down_second holds.
                    getDataContext().getImpView().impViewShowWaitView();
                    // Only calls made with isActive true from the fetch add the toast asking the
                    // viewer to wait for the anchor.
                    if (isAnomalies) {
                        ToastUtil.showToast("主播正在赶来，请耐心等待");
                    }
                    break;
                case 1:
                    // The viewer live view appears before notices, product popups, lottery cards
                    // and the banner are layered on.
                    getDataContext().getImpView().impViewShowUserLiveView();

                    //刷新公告
                    getDataContext()
                            .getImpView()
                            .impViewRefreshNotices(bean.data.notice_arr);

                    // When isShowList is set, the shopping list popup opens for this room with
                    // "1". Otherwise, an explain_product with a non-null product id starts
                    // userShopSmallShopTask. At most one of the two runs.
                    if (getDataContext().isShowList) {
                        //拉起购物车弹框
                        getDataContext()
                                .getLiveInteractor()
                                .popShowShopList(getDataContext().liveId, "1");
                    } else {
                        if (getDataContext().explain_product != null &&
                                getDataContext().explain_product.getProduct_id() != null) {
                            getDataContext()
                                    .getLivePresenter()
                                    .userShopSmallShopTask(getDataContext().explain_product);
                        }
                    }

                    // The head of lotteryManager's duration_arr is shown as the countdown lottery
                    // and then removed, so the queue shrinks by one each time. For example, three
                    // queued entries leave two. isUserHiddenLy is cleared before showing. An empty
                    // queue leaves the flag and view untouched here.
                    if (getDataContext().lotteryManager().duration_arr.size() > 0) {
                        getDataContext().getControl().isUserHiddenLy = false;
                        LiveNewLotteryBean lotteryBean =
                                getDataContext().lotteryManager().duration_arr.get(0);
                        getDataContext()
                                .getImpView()
                                .impViewShowUserCountDownLotteryView(lotteryBean);
                        getDataContext().lotteryManager().duration_arr.remove(0);
                    }

                    //刷新更多抽奖
                    List<LiveCardItemData> list =
                            getDataContext().lotteryManager().fetchLiveCardItemData();
                    // The more-lottery cards from fetchLiveCardItemData are passed with
                    // isMaster(), which was false when this branch was chosen.
                    getDataContext()
                            .getImpView()
                            .impViewRefreshMoreLotteryCard(list, getDataContext().isMaster());

                    //定时抽奖数据
                    getDataContext()
                            .getLivePresenter()
                            .progressStartLoadTimingLotteryData();

                    // The banner rule is the same as on the master path: im_status 1 and a
                    // non-empty show_banner.
                    if (getDataContext().im_status
                            == 1
                            && getDataContext().show_banner != null
                            && getDataContext().show_banner.length() > 0) {
                        getDataContext().getControl().isShowBanner = true;
                        getDataContext()
                                .getImpView()
                                .impViewRefreshBanner(getDataContext().show_banner);
                    }

                    break;
                case 2:
                case 3:
                case 4:
                case 5:
                    if (bean.data.close_message != null && bean.data.close_message.length() > 0) {
                        getDataContext()
                                .getImpView()
                                .impViewShowEndLiveView(bean.data.close_message);
                    } else {
                        getDataContext().getImpView().impViewShowEndLiveView("服务器数据异常");
                    }
                    break;
                // Status 10 exists only for viewers. It shows black_message rather than
                // close_message, with the same fallback text.
                case 10:
                    if (bean.data.black_message != null && bean.data.black_message.length() > 0) {
                        getDataContext()
                                .getImpView()
                                .impViewShowEndLiveView(bean.data.black_message);
                    } else {
                        getDataContext().getImpView().impViewShowEndLiveView("服务器数据异常");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Asks the server to open the room for the master. With isAnomalies false (normal start) this
     * shows a HUD and the three-second opening view, and a failure leaves with
     * MASTER_OPEN_API_ERROR_LEAVE. With true (recovery form, used for status 4) it shows the
     * master live view directly, and dialogs offer a retry.
     */
    @Override
    public void serviceApiToMasterOpenLive(final boolean isAnomalies) {

        // Only the normal start shows the HUD. The reply handler hides it under the same
        // condition.
        if (isAnomalies == false) {
            getDataContext().getImpView().showHudLoading("正在开播...");
        }

        JSONObject json = new JSONObject();
        try {
            json.put("room_id", getDataContext().liveId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; " + "charset=utf-8"),
                json.toString());

        Disposable disposable =
                toSubscribe(
                        LiveNetService.getInstance().materOpenRoom(body),
                        new Consumer<LiveDetailBean>() {
                            @Override
                            public void accept(final LiveDetailBean bean) throws Exception {

                                // The plain loading view is hidden on every reply. This is the
                                // point where a master in status 4, whose loading was kept up
                                // earlier, gets it cleared.
                                getDataContext().getImpView().impViewHiddenLoading();

                                if (isAnomalies == false) {
                                    getDataContext().getImpView().hiddenHudLoading();
                                }

                                // On code "0" with data, the reply replaces the saved detail
                                // before either branch below reads the context.
                                if ("0".equals(bean.getCode())
                                        && bean.data != null) {
                                    getDataContext().saveLiveDetailBean(bean);
                                    // The recovery form mirrors status 1 in
                                    // serviceApiToProgressRoomDetail, with two differences: it
                                    // does not refresh notices, and it creates the push room
                                    // before masterStartUploadTask instead of after.
                                    if (isAnomalies) {
                                        getDataContext()
                                                .getImpView()
                                                .impViewShowMasterLiveView();
                                        if (getDataContext().im_status
                                                == 1
                                                && getDataContext().show_banner != null
                                                && getDataContext().show_banner.length()
                                                > 0) {
                                            getDataContext().getControl().isShowBanner = true;
                                            getDataContext()
                                                    .getImpView()
                                                    .impViewRefreshBanner(getDataContext().show_banner);
                                        }
                                        getDataContext().getLivePresenter().lvServicePushAndCreateRoom(getDataContext().im_room_id,
                                                getDataContext().push_url,
                                                getDataContext().title);
                                        getDataContext().getLivePresenter().masterStartUploadTask();
                                    } else {
                                        // The normal start shows impViewShowOpenByThreeSecond and
                                        // starts pushing. It neither shows the banner nor starts
                                        // the upload task.
                                        getDataContext()
                                                .getImpView()
                                                .impViewShowOpenByThreeSecond();
                                        getDataContext().getLivePresenter().lvServicePushAndCreateRoom(getDataContext().im_room_id,
                                                getDataContext().push_url,
                                                getDataContext().title);
                                    }

                                } else {

                                    // The error text uses the same fallback as elsewhere. It is
                                    // also written into the leave logs below.
                                    String errorMsg =
                                            TextUtils.isEmpty(bean.getMsg()) ? "服务器数据异常" :
                                                    bean.getMsg();

                                    // Both forms use the two-button dialog. The commit label is
                                    // retry in recovery and confirm otherwise. Only recovery
                                    // re-sends on commit, so in the normal form commit does
                                    // nothing further. Cancel leaves with NORMAL_LEAVE in recovery
                                    // and MASTER_OPEN_API_ERROR_LEAVE otherwise.
                                    getDataContext()
                                            .getLiveInteractor()
                                            .popErrorLiveApiDoubleBtnView(errorMsg,
                                                    isAnomalies ? "重试" : "确定",
                                                    new LiveKitPopManager.LiveServiceApiCallBack() {
                                                        @Override
                                                        public void onCommit() {

                                                            if (isAnomalies) {
                                                                getDataContext()
                                                                        .getLivePresenter()
                                                                        .serviceApiToMasterOpenLive(
                                                                                isAnomalies);
                                                            }
                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                            if (isAnomalies) {
                                                                LiveKitLog.onWDebugLog(
                                                                        "异常状态-我要开播接口异常:" + errorMsg +
                                                                                "-离开房间");
                                                                getDataContext()
                                                                        .getLiveInteractor()
                                                                        .interactPageLeave(
                                                                                LivePageProtocol
                                                                                        .LivePageLeaveType.NORMAL_LEAVE);
                                                            } else {
                                                                LiveKitLog.onWDebugLog("我要开播接口异常:" +
                                                                        errorMsg + "-离开房间");
                                                                getDataContext()
                                                                        .getLiveInteractor()
                                                                        .interactPageLeave(LivePageProtocol
                                                                                .LivePageLeaveType
                                                                                .MASTER_OPEN_API_ERROR_LEAVE);
                                                            }
                                                        }
                                                    });
                                }
                            }
                        },
                        new ThrowableConsumer() {
                            @Override
                            public void accept(final Throwable throwable) throws Exception {

                                super.accept(throwable);
                                // Failure hides the plain loading view, then shows the first-load
                                // no-network dialog. Its commit retries through getLivePresenter
                                // with the same isAnomalies.
                                getDataContext().getImpView().impViewHiddenLoading();
                                LiveKitLog.onWDebugLog("我要开播接口网络失败");
                                getDataContext()
                                        .getLiveInteractor()
                                        .popErrorNoNetWorkView(
                                                LiveEnums.LiveKitNetWorkErrorCode.LiveKitNetWorkErrorFirstLoadCode,
                                                new LiveKitPopManager.LiveNoNetWorkCallBack() {
                                                    @Override
                                                    public void onCommit() {

                                                        getDataContext()
                                                                .getLivePresenter()
                                                                .serviceApiToMasterOpenLive(
                                                                        isAnomalies);
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                        // The choice of leave type matches the reply-error
                                                        // dialog: NORMAL_LEAVE in recovery,
                                                        // MASTER_OPEN_API_ERROR_LEAVE for a normal start.
                                                        if (isAnomalies) {
                                                            LiveKitLog.onWDebugLog(
                                                                    "异常状态-我要开播接口网络失败-离开房间");
                                                            getDataContext()
                                                                    .getLiveInteractor()
                                                                    .interactPageLeave(LivePageProtocol
                                                                            .LivePageLeaveType.NORMAL_LEAVE);
                                                        } else {
                                                            LiveKitLog.onWDebugLog(
                                                                    "我要开播接口网络失败-离开房间");
                                                            getDataContext()
                                                                    .getLiveInteractor()
                                                                    .interactPageLeave(LivePageProtocol
                                                                            .LivePageLeaveType
                                                                            .MASTER_OPEN_API_ERROR_LEAVE);
                                                        }
                                                    }
                                                });
                            }
                        });
        if (mRxManager != null) {
            mRxManager.add(disposable);
        }
    }

    /**
     * Reports the close of the room. isActive true shows a HUD and, on code "0", stores the
     * LiveEndBean and leaves with MASTER_LIVING_THIRD_LEAVE. With false, a success changes nothing
     * visible. A non-zero code or a failure toasts in both forms.
     */
    @Override
    public void serviceApiToCloseLive(final boolean isActive) {

        if (isActive) {
            getDataContext().getImpView().showHudLoading("正在关播...");
        }

        JSONObject json = new JSONObject();
        try {
            json.put("room_id", getDataContext().liveId);
            // The context's current like_num and user_num are sent with the room id.
            json.put("like_num", getDataContext().like_num);
            json.put("user_num", getDataContext().user_num);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; " + "charset=utf-8"), json.toString());

        Disposable disposable = toSubscribe(LiveNetService.getInstance().closeLive(body), new Consumer<LiveEndBean>() {
            @Override
            public void accept(LiveEndBean liveEndBean) throws Exception {

                // The HUD is hidden under the same isActive condition that showed it.
                if (isActive) {
                    getDataContext().getImpView().hiddenHudLoading();
                }

                if ("0".equals(liveEndBean.getCode())) {
                    if (isActive) {
                        // liveEndBean is stored in the context before interactPageLeave runs.
                        getDataContext().liveEndBean = liveEndBean;
                        getDataContext()
                                .getLiveInteractor()
                                .interactPageLeave(LivePageProtocol.LivePageLeaveType.MASTER_LIVING_THIRD_LEAVE);
                    }
                } else {
                    // A non-zero code toasts the reply's msg, or the fixed server-data-error text
                    // when msg is empty. The user stays on the page.
                    String errorMsg = TextUtils.isEmpty(liveEndBean.getMsg()) ? "服务器数据异常" : liveEndBean.getMsg();
                    ToastUtil.showToast(errorMsg);
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);

                if (isActive) {
                    getDataContext().getImpView().hiddenHudLoading();
                }
                // A failed request only toasts a generic network-error message; no retry is
                // offered.
                ToastUtil.showToast("网络异常");
            }
        });
        if (mRxManager != null) {
            mRxManager.add(disposable);
        }
    }

    /**
     * Books the room for the user. A reply with code "0" and has_join_qualification true refreshes
     * the order status to true. Code "0" without that flag, or with null data, opens the ticket
     * dialog with the reply's join_room_pop_error, which may be null.
     */
    @Override
    public void serviceApiToOrderLive() {
        JSONObject json = new JSONObject();
        try {
            json.put("room_id", getDataContext().liveId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " + "charset=utf-8"), json.toString());

        Disposable disposable =
                toSubscribe(
                        LiveNetService.getInstance().orderLive(body),
                        (Consumer<LiveDetailBean>) bean -> {
                            // A null reply and a non-zero code both end in a toast; only the
                            // source of the message differs. Failures get only ThrowableConsumer's
                            // own handling.
                            if (bean != null) {
                                if ("0".equals(bean.getCode())) {
                                    if (bean.getData() != null && bean.getData().has_join_qualification) {
                                        getDataContext().getImpView().impViewRefreshOrderLiveStatus(true);
                                    } else {
                                        getDataContext()
                                                .getLiveInteractor()
                                                .popErrorLiveJoinPermissionView(
                                                        bean.getData() != null
                                                                ? bean.getData().join_room_pop_error
                                                                : null,
                                                        new LiveErrorPopClickListener() {
                                                            // Unlike the fetch path's ticket dialog, this
                                                            // listener dismisses the dialog itself before
                                                            // leaving and routing.
                                                            @Override
                                                            public void onCommitClick(
                                                                    final Dialog dialog) {

                                                                if (dialog != null) {
                                                                    dialog.dismiss();
                                                                }
                                                                LiveKitLog.onWDebugLog(
                                                                        "进入门票页面-离开房间");
                                                                getDataContext()
                                                                        .getLiveInteractor()
                                                                        .interactPageLeave(
                                                                                LivePageProtocol
                                                                                        .LivePageLeaveType.NORMAL_LEAVE);
                                                                String url = "";
                                                                // Each level is null-checked, so a missing data
                                                                // block, pop-error block or URL leaves routeUrl
                                                                // empty.
                                                                if (bean.getData() != null &&
                                                                        bean.getData()
                                                                                .join_room_pop_error
                                                                                != null &&
                                                                        bean.getData()
                                                                                .join_room_pop_error
                                                                                .confirm_target_url
                                                                                != null) {
                                                                    url = bean.getData()
                                                                            .join_room_pop_error
                                                                            .confirm_target_url;
                                                                }
                                                                ARouter.getInstance()
                                                                        .build("/web/BridgeActivity")
                                                                        .withString("routeUrl", url)
                                                                        .withString("routeTitle", "")
                                                                        .navigation(
                                                                                LiveNetWorkImp.this
                                                                                        .getContext());
                                                            }

                                                            // Cancel does nothing, so the viewer stays in the
                                                            // room without a booking.
                                                            @Override
                                                            public void onCancelClick(
                                                                    final Dialog dialog) {
                                                            }
                                                        });
                                    }
                                } else {
                                    String errorMsg = TextUtils.isEmpty(bean.getMsg()) ? "服务器数据异常" : bean.getMsg();
                                    ToastUtil.showToast(errorMsg);
                                }
                            } else {
                                ToastUtil.showToast("服务器数据异常");
                            }
                        },
                        new ThrowableConsumer());
        if (mRxManager != null) {
            mRxManager.add(disposable);
        }
    }

    /**
     * Counterpart of serviceApiToOrderLive. Code "0" refreshes the order status to false; a null
     * reply or any other code toasts the msg or the fallback text.
     */
    @Override
    public void serviceApiToCancelOrderLive() {
        JSONObject json = new JSONObject();
        try {
            json.put("room_id", getDataContext().liveId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " + "charset=utf-8"), json.toString());

        Disposable disposable =
                toSubscribe(
                        LiveNetService.getInstance().cancelOrderLive(body),
                        (Consumer<CommonBaseBean>) bean -> {
                            if (bean != null) {
                                if ("0".equals(bean.getCode())) {
                                    getDataContext().getImpView().impViewRefreshOrderLiveStatus(false);
                                } else {
                                    String errorMsg = TextUtils.isEmpty(bean.getMsg()) ? "服务器数据异常" : bean.getMsg();
                                    ToastUtil.showToast(errorMsg);
                                }
                            } else {
                                ToastUtil.showToast("服务器数据异常");
                            }
                        },
                        new ThrowableConsumer());
        if (mRxManager != null) {
            mRxManager.add(disposable);
        }
    }

    /**
     * Runs the text through the server's comment filter before it reaches the group. Only code "0"
     * sends it with lvServiceSendGroupMessage and echoes it on screen. A rejected message is
     * toasted and never sent.
     */
    @Override
    public void serviceApiToSendGroupMsg(final String msg) {
        JSONObject json = new JSONObject();
        try {
            json.put("room_id", getDataContext().liveId);
            // Only the filter request carries URL-encoded content. For example, a space becomes +
            // and non-ASCII characters become %XX escapes. The group message and the screen echo
            // use the raw msg.
            json.put("content", URLEncoder.encode(msg, "UTF-8"));
        } catch (JSONException | UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so the encoding exception is
            // only caught because the signature declares it.
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; " + "charset=utf-8"), json.toString());

        //对发送的消息进行过滤
        Disposable disposable =
                toSubscribe(
                        LiveNetService.getInstance().filteComment(body),
                        (Consumer<CommonBaseBean>) bean -> {
                            if ("0".equals(bean.getCode())) {
                                getDataContext().getLivePresenter().lvServiceSendGroupMessage(msg);
                                // The echoed bean is built locally from IMUserStorage's send name
                                // and the raw text, and is added to the screen right after the
                                // group send call.
                                IMGroupMsgBean bean1 = new IMGroupMsgBean(IMUserStorage.getInstance().getIMSendUserName(),
                                    msg);
                                getDataContext().getImpView().impViewAddScreenMsg(bean1);
                            } else {
                                String errorMsg = TextUtils.isEmpty(bean.getMsg()) ? "服务器数据异常" : bean.getMsg();
                                ToastUtil.showToast(errorMsg);
                            }
                        },
                        new ThrowableConsumer());

        if (mRxManager != null) {
            mRxManager.add(disposable);
        }
    }

    /**
     * Follows or unfollows customer_id. follow_type is "1" when isFocus is true and "2" when it is
     * false. On code "0" the view gets isMaster and the requested state, not a value read from the
     * reply.
     */
    @Override
    public void serviceApiToChangeFocusStatus(final boolean isFocus) {
        JSONObject json = new JSONObject();
        try {
            json.put("uid", getDataContext().customer_id);
            json.put("follow_type", isFocus ? "1" : "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " + "charset=utf-8"), json.toString());
        Disposable disposable =
                toSubscribe(
                        LiveNetService.getInstance().changeFocusStatus(body),
                        (Consumer<CommonBaseBean>) bean -> {
                            if ("0".equals(bean.getCode())) {
                                getDataContext()
                                        .getImpView()
                                        .impViewRefreshFocusStatus(
                                                getDataContext().isMaster(),
                                                isFocus);
                            } else {
                                String errorMsg = TextUtils.isEmpty(bean.getMsg()) ? "服务器数据异常" : bean.getMsg();
                                ToastUtil.showToast(errorMsg);
                            }
                        },
                        new ThrowableConsumer());

        if (mRxManager != null) {
            mRxManager.add(disposable);
        }
    }

    /**
     * Sends the context's like, user and online counts for the room. The reply's content is not
     * used, and failures get only ThrowableConsumer's own handling.
     */
    @Override
    public void serviceApiToUpdateRoomDetail() {

        JSONObject json = new JSONObject();
        try {
            json.put("room_id", getDataContext().liveId);
            json.put("like_num", getDataContext().like_num);
            json.put("user_num", getDataContext().user_num);
            json.put("online_num", getDataContext().online_num);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; " + "charset=utf-8"),
                        json.toString());

        Disposable disposable =
                toSubscribe(
                        LiveNetService.getInstance().refreshRoomDetail(body),
                        new Consumer<CommonBaseBean>() {
                            // The success consumer is empty, so a non-zero code is dropped without
                            // any message.
                            @Override
                            public void accept(final CommonBaseBean bean) throws Exception {
                            }
                        },
                        new ThrowableConsumer());

        if (mRxManager != null) {
            mRxManager.add(disposable);
        }
    }

    /**
     * Claims the countdown lottery given by event_id. The HUD is shown unconditionally. Both the
     * reply handler and the failure handler hide it first; the reply is then interpreted by
     * progressCountDownOpenReward and a failure toasts a network-error message.
     */
    @Override
    @LiveTipShow
    public void serviceApiToOpenCountDownReward(final LiveNewLotteryBean newLotteryBean) {

        getDataContext().getImpView().showHudLoading("正在领取...");

        JSONObject json = new JSONObject();
        try {
            json.put("room_id", getDataContext().liveId);
            json.put("event_id", newLotteryBean.event_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; " + "charset=utf-8"),
                        json.toString());

        Disposable disposable =
                toSubscribe(
                        LiveNetService.getInstance().userCountDownReceiveReward(body),
                        new Consumer<LiveLotteryReceiveBean>() {
                            @Override
                            public void accept(final LiveLotteryReceiveBean bean) throws Exception {
                                getDataContext().getImpView().hiddenHudLoading();
                                // 处理业务 错误时弹出toast
                                progressCountDownOpenReward(newLotteryBean, bean);
                            }
                        },
                        new ThrowableConsumer() {
                            @Override
                            public void accept(final Throwable e) throws Exception {

                                super.accept(e);
                                getDataContext().getImpView().hiddenHudLoading();
                                ToastUtil.showToast("网络异常");
                            }
                        });
        if (mRxManager != null) {
            mRxManager.add(disposable);
        }
    }

    /**
     * 读秒抽奖领取结果处理
     * 错误码 15 时弹出领取上限弹框
     * 其它错误 toast errMsg
     *
     * @param bean
     * @param receiveBean
     */
    private void progressCountDownOpenReward(final LiveNewLotteryBean bean,
            final LiveLotteryReceiveBean receiveBean) {

        // On code "0", receiveBean.data must be non-null. A non-null receive_status first advances
        // the countdown card queue. Status "1" then toasts that the prize was already claimed. Any
        // other status builds local data with transformToLotteryDataByCountDownEnd and opens the
        // countdown lottery popup. A null receive_status only toasts the fallback text.
        if ("0".equals(receiveBean.getCode())) {
            if (receiveBean.data.receive_status != null) {
                //刷新读秒抽奖卡片
                serviceApiToProgressCtCardData();
                if (receiveBean.data.receive_status.equals("1")) {
                    ToastUtil.showToast("您已经领取过了~");
                } else {
                    LiveLotteryLocalData data =
                            getDataContext()
                                    .getLivePresenter()
                                    .transformToLotteryDataByCountDownEnd(bean,
                                            receiveBean.data.receive_status);
                    getDataContext().getLiveInteractor().popShowNewLotteryView(LiveLotteryType.LIVE_LOTTERY_COUNT_DOWN, data, bean);
                    // Status "3" adds a prize tip on top of the popup. For example, status "2"
                    // shows the popup without the tip.
                    if (receiveBean.data.receive_status.equals("3")) {
                        getDataContext()
                                .getImpView()
                                .impViewRefreshTip(LiveTipModuleEnum.LiveKitTipTypeLotteryS,
                                        "恭喜您获得奖品～");
                    }
                }
            } else {
                ToastUtil.showToast("服务器数据异常");
            }
        } else {
            // The limit case receives errorMsg. When msg is empty, the fixed fallback text is
            // therefore what reaches transformToLotteryDataByCountDownLimit.
            String errorMsg =
                    TextUtils.isEmpty(receiveBean.getMsg()) ? "服务器数据异常" :
                            receiveBean.getMsg();

            if ("15".equals(receiveBean.getCode())) {
                LiveLotteryLocalData data =
                        getDataContext()
                                .getLivePresenter()
                                .transformToLotteryDataByCountDownLimit(bean, errorMsg);
                //打开领取弹框
                getDataContext().getLiveInteractor().popShowNewLotteryView(LiveLotteryType.LIVE_LOTTERY_COUNT_DOWN, data, bean);
            } else {
                ToastUtil.showToast(errorMsg);
            }
        }
    }

    /**
     * Advances the countdown lottery queue. With entries, it clears isUserHiddenLy, shows the head
     * entry and removes it. With none, it sets isUserHiddenLy and hides the countdown view. For
     * example, with one entry the first call shows it and empties the queue, and the next call
     * hides the view.
     */
    @Override
    public void serviceApiToProgressCtCardData() {

        if (getDataContext().lotteryManager().duration_arr.size() > 0) {
            getDataContext().getControl().isUserHiddenLy = false;
            LiveNewLotteryBean bean = getDataContext().lotteryManager().duration_arr.get(0);
            getDataContext().getImpView().impViewShowUserCountDownLotteryView(bean);
            getDataContext().lotteryManager().duration_arr.remove(0);
        } else {
            getDataContext().getControl().isUserHiddenLy = true;
            getDataContext().getImpView().impViewHiddenUserCountDownLotteryView();
        }
    }

    /**
     * Claims the lottery event given by event_id. With isProgress false the request is sent but
     * its outcome is ignored. With true, the reply is mapped onto newLotteryBean's winning flag
     * and the result is shown through showUserOpenTimeLotteryResultByApiRequest.
     */
    @Override
    public void serviceApiToOpenAllTypeLottery(final LiveNewLotteryBean newLotteryBean,
            final boolean isProgress) {
        JSONObject json = new JSONObject();
        try {
            json.put("room_id", getDataContext().liveId);
            json.put("event_id", newLotteryBean.event_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json; " + "charset=utf-8"),
                        json.toString());

        Disposable disposable =
                toSubscribe(
                        LiveNetService.getInstance().userManualAndTimingReceiveReward(body),
                        (Consumer<LiveLotteryReceiveBean>) bean -> {
                            // Returns at once when getDataContext() is null, before any field of
                            // the reply or context is touched.
                            if (getDataContext() == null) {
                                return;
                            }

                            //需要处理业务主体
                            if (isProgress) {
                                if ("0".equals(bean.getCode())) {

                                    // On code "0", bean.data and receive_status must be non-null.
                                    // Status "3" sets winning 1 and status "2" sets 2, each shown
                                    // with an empty message; any other status toasts that the
                                    // prize was already claimed, without a result. For example,
                                    // code "0" with status "2" calls setIsWinning(2) and then
                                    // shows the result.
                                    if (bean.data.receive_status.equals("3")) {
                                        newLotteryBean.setIsWinning(1);
                                        getDataContext()
                                                .getLivePresenter()
                                                .showUserOpenTimeLotteryResultByApiRequest(
                                                        newLotteryBean,
                                                        "");
                                    } else if (bean.data.receive_status.equals("2")) {
                                        newLotteryBean.setIsWinning(2);
                                        getDataContext()
                                                .getLivePresenter()
                                                .showUserOpenTimeLotteryResultByApiRequest(
                                                        newLotteryBean,
                                                        "");
                                    } else {
                                        ToastUtil.showToast("您已经领取过了~");
                                    }
                                } else {
                                    // A non-zero code sets winning to -1 and passes the reply's
                                    // msg. When msg is null, it passes the fixed service-error
                                    // text instead.
                                    newLotteryBean.setIsWinning(-1);
                                    getDataContext()
                                            .getLivePresenter()
                                            .showUserOpenTimeLotteryResultByApiRequest(
                                                    newLotteryBean,
                                                    bean.getMsg() != null ? bean.getMsg() :
                                                            "服务有误");
                                }
                            }
                        },
                        new ThrowableConsumer() {
                            @Override
                            public void accept(final Throwable e) throws Exception {

                                super.accept(e);

                                // The failure handler applies the same null-context guard as the
                                // success path.
                                if (getDataContext() == null) {
                                    return;
                                }

                                if (isProgress) {
                                    // A network failure is reported like a server error: winning
                                    // -1 with a load-failed message. With isProgress false it is
                                    // ignored.
                                    newLotteryBean.setIsWinning(-1);
                                    getDataContext()
                                            .getLivePresenter()
                                            .showUserOpenTimeLotteryResultByApiRequest(
                                                    newLotteryBean,
                                                    "网络加载失败");
                                }
                            }
                        });
        if (mRxManager != null) {
            mRxManager.add(disposable);
        }
    }

    /**
     * Fetches share data and opens the share popup in mode 0 or 1, matching the saved detail's
     * live_status "0" or "1". Any other status opens nothing, even on success. The saved detail's
     * data and the anchor must be non-null.
     */
    @Override
    public void serviceApiToLivingShare() {
        JSONObject json = new JSONObject();
        try {
            json.put("room_id", getDataContext().liveId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " + "charset=utf-8"), json.toString());
        Disposable disposable =
                toSubscribe(
                        LiveNetService.getInstance().getLivingShare(body),
                        (Consumer<com.dralabex.baselibrary.bean.goods.ShareBean>) bean -> {
                            if ("0".equals(bean.getCode())) {
                                // live_status is compared as a string here, while the room-detail
                                // path parses it to an int.
                                if ("0".equals(getDataContext().getLiveDetailBean().data.live_status)) {
                                    getDataContext()
                                            .getLiveInteractor()
                                            .popShowLivingShareView(0,
                                                    getDataContext().start_at,
                                                    getDataContext().getAnchor().headimgurl,
                                                    getDataContext().getAnchor().getNick_name(),
                                                    bean.data.share.title,
                                                    bean.data.share.desc,
                                                    bean.data.share.image,
                                                    bean.data.share.url,
                                                    bean.data.share.jump_type,
                                                    bean.data.share.path,
                                                    bean.data.share.mini_program_image);
                                } else if ("1".equals(getDataContext().getLiveDetailBean().data.live_status)) {
                                    // Both popup calls pass the same start time, anchor avatar,
                                    // anchor nickname and share fields; only the leading mode
                                    // differs.
                                    getDataContext()
                                            .getLiveInteractor()
                                            .popShowLivingShareView(1,
                                                    getDataContext().start_at,
                                                    getDataContext().getAnchor().headimgurl,
                                                    getDataContext().getAnchor().getNick_name(),
                                                    bean.data.share.title,
                                                    bean.data.share.desc,
                                                    bean.data.share.image,
                                                    bean.data.share.url,
                                                    bean.data.share.jump_type,
                                                    bean.data.share.path,
                                                    bean.data.share.mini_program_image);
                                }
                            } else {
                                // A non-zero code toasts the msg or the fallback text. Failures
                                // get only ThrowableConsumer's own handling.
                                String errorMsg = TextUtils.isEmpty(bean.getMsg()) ? "服务器数据异常" : bean.getMsg();
                                ToastUtil.showToast(errorMsg);
                            }
                        },
                        new ThrowableConsumer());

        if (mRxManager != null) {
            mRxManager.add(disposable);
        }
    }

    /**
     * Reports joining the room's IM for liveId. The reply is not used, and a failure runs only
     * ThrowableConsumer's own handling.
     */
    @Override
    public void serviceApiToImJoin() {
        JSONObject json = new JSONObject();
        try {
            json.put("room_id", getDataContext().liveId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " + "charset=utf-8"), json.toString());
        toSubscribe(LiveNetService.getInstance().imJoin(body),
            new Consumer<CommonBaseBean>() {
                @Override
                public void accept(final CommonBaseBean bean) throws Exception {
                }
            },
            new ThrowableConsumer() {
                @Override
                public void accept(final Throwable e) throws Exception {
                    super.accept(e);
                }
            });
    }

    /**
     * Reports leaving the room's IM for liveId. As with the join call, the reply is not used and a
     * failure runs only ThrowableConsumer's own handling.
     */
    @Override
    public void serviceApiToImLeave() {
        JSONObject json = new JSONObject();
        try {
            json.put("room_id", getDataContext().liveId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " + "charset=utf-8"), json.toString());
        toSubscribe(LiveNetService.getInstance().imLeave(body),
            new Consumer<CommonBaseBean>() {
                @Override
                public void accept(final CommonBaseBean bean) throws Exception {
                }
            },
            new ThrowableConsumer() {
                @Override
                public void accept(final Throwable e) throws Exception {
                    super.accept(e);
                }
            });
    }

    /**
     * The base class teardown runs first, then a log line records that requests are removed. This
     * class adds no cleanup of its own.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        LiveKitLog.onWDebugLog("移除请求");
    }
}
