/*
 * Drives every popup, dialog and overlay animation of the shop live room, both for the host and
 * for viewers. Each method hands a LiveKitPopManager call an anonymous listener, and that listener
 * sends the user's choice back into the shared LiveDataContext: its control flags, counters and
 * URLs, its view (getImpView), its presenter, its page interactor and its analytics. Lottery
 * loading pops are queued on a main-looper Handler. The small-product pop uses a second Handler,
 * and the like throttle keeps one static timestamp. popOnDestroy clears both handler queues and
 * tears the manager down, so it must run last.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.interactor.interactorimp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.permission.JumpPermissionManagement;
import com.dralabex.baselibrary.utils.SensitiveWordsUtils;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.livemodule.livebean.LiveExplainProductBean;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.msg.lottery.IMLotteryBigTipsBean;
import com.dralabex.livemodule.livebean.roomerror.LiveRoomPopErrorBean;
import com.dralabex.livemodule.livekit.common.enums.LiveEnums;
import com.dralabex.livemodule.livekit.common.manager.LiveKitPopManager;
import com.dralabex.livemodule.livekit.common.modules.tipmodule.LiveTipModuleEnum;
import com.dralabex.livemodule.livekit.common.mvp.interactor.LiveBaseinteractor;
import com.dralabex.livemodule.livekit.common.popview.close.LiveClosePopDialog;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopClickListener;
import com.dralabex.livemodule.livekit.common.popview.hd.LiveHdDialog;
import com.dralabex.livemodule.livekit.common.popview.input.LiveInputTextMsgDialog;
import com.dralabex.livemodule.livekit.common.popview.masterstart.LiveMasterStartDialog;
import com.dralabex.livemodule.livekit.common.popview.more.LiveMoreDialog;
import com.dralabex.livemodule.livekit.common.popview.newlottery.biganimation.LiveBigGiftAnimationView;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;
import com.dralabex.livemodule.livekit.common.popview.newlottery.dialog.LiveLotteryNewDialog;
import com.dralabex.livemodule.livekit.common.popview.newlottery.loading.LiveLotteryLoadingPopView;
import com.dralabex.livemodule.livekit.common.popview.newlottery.threeanimation.LiveLotteryThreeDialog;
import com.dralabex.livemodule.livekit.common.popview.set.index.LiveMasterSetDialog;
import com.dralabex.livemodule.livekit.common.popview.set.index.data.LiveSetIndexData;
import com.dralabex.livemodule.livekit.common.popview.shop.LiveShopListDialog;
import com.dralabex.livemodule.livekit.common.popview.shop.view.LiveSmallShopView;
import com.dralabex.livemodule.livekit.common.popview.usercard.LiveMasterCardDialog;
import com.dralabex.livemodule.livekit.common.popview.winlist.LiveWinActivePopView;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.protocol.LivePageProtocol;
import com.dralabex.livemodule.livekit.mode.shoplive.interactor.protocol.LivePopProtocol;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own apart from the lazily created manager, handlers and bus. Every other
 * value it reads or writes lives in the data context that the base interactor provides.
 */
public class LivePopImp extends LiveBaseinteractor<LivePopImp, LiveDataContext> implements LivePopProtocol {
    /**
     * Minimum gap in milliseconds between two like taps before isFastAdd treats the second tap as
     * too fast.
     */
    private static final int LIKE_INTERVAL_TIME = 80;
    private static final int SMALL_SHOP_POP_DELAY = 10000;
    /**
     * Static, so every instance in the process shares one throttle timestamp. It starts at 0, so
     * the first call to isFastAdd always returns false.
     */
    private static long lastClickTime;

    /**
     * Creates the manager on first use, so no pop needs any setup call first. popOnDestroy also
     * goes through this getter, so it can create a manager only to destroy it.
     */
    private LiveKitPopManager getLiveKitPopManager() {
        if (mLiveKitPopManager == null) {
            mLiveKitPopManager = new LiveKitPopManager();
        }
        return mLiveKitPopManager;
    }

    /**
     * A Handler built with no Looper binds to the Looper of the thread that first calls this
     * getter. That thread must have a Looper, or the constructor throws.
     */
    private Handler getSmallShopHandler() {
        if (mSmallShopHandler == null) {
            mSmallShopHandler = new Handler();
        }
        return mSmallShopHandler;
    }

    /**
     * Bound to the main Looper on purpose, so that work posted here always runs on the UI thread,
     * whichever thread posted it.
     */
    private Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public LivePopImp() {
    }

    /**
     * Shows the host's start countdown. When the countdown ends, the host live view is shown
     * first, then the banner is refreshed, and only then does the presenter start its post-push
     * tasks.
     */
    @Override
    public void popShowMasterThreeCountDownView() {
        getLiveKitPopManager().showThreeCountDownDialog(getContext(), new LiveMasterStartDialog.LiveMasterStartDialogListener() {
            @Override
            public void onFinishCountDown() {
                getDataContext().getImpView().impViewShowMasterLiveView();
                //更新banner数据和播放
                if (getDataContext().show_banner != null && getDataContext().show_banner.length() > 0) {
                    getDataContext().getControl().isShowBanner = true;
                    getDataContext().getImpView().impViewRefreshBanner(getDataContext().show_banner);
                }
                //执行推流后的逻辑
                getDataContext().getLivePresenter().masterStartUploadTask();
            }
        });
    }

    @Override
    public void popHiddenMasterThreeCountDownView() {
        getLiveKitPopManager().hiddenThreeCountDownDialog();
    }

    /**
     * Opens the chat input. Every sent text goes through the sensitive-word filter before either
     * send path is tried.
     */
    @Override
    public void popShowKeyboardView() {
        getLiveKitPopManager().showInputDialog(getContext(), getDataContext().isMaster(), new LiveInputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String mText) {
                // A match stops the message here with a toast and nothing is sent. The user has to
                // edit the text and send it again.
                if (SensitiveWordsUtils.contains(mText)) {
                    ToastUtil.showToast("您所发送的消息可能含有敏感信息请重新编辑");
                } else {
                    // With is_content_check set, the text goes through the presenter's server API
                    // call. Otherwise it is sent straight to the group message service.
                    if (getDataContext().is_content_check) {
                        getDataContext().getLivePresenter().serviceApiToSendGroupMsg(mText);
                    } else {
                        getDataContext().getLivePresenter().lvServiceSendGroupMessage(mText);
                    }
                }
            }

            @Override
            public void onChangeKeyBoardHeight(int height) {
                // Hands the new keyboard height to the view so the room layout can move above the
                // keyboard.
                getDataContext().getImpView().impViewOnPopShowKeyboardRefreshView(height);
                LiveKitLog.onEDebugLog("键盘高度:" + height);
            }
        });
    }

    @Override
    public void popHiddenKeyBoardView() {
        getLiveKitPopManager().hiddenInputDialog();
    }

    /**
     * Opens the anchor's card. Its listener keeps the context's fan count and follow icon in step
     * with the dialog.
     */
    @Override
    public void popShowMasterUserCard() {
        getLiveKitPopManager().showMasterCardDialog(getContext(), getDataContext().isMaster(), getDataContext().getAnchor(), new LiveMasterCardDialog.LiveMasterCardDialogListener() {
            @Override
            public void onReport() {
                getDataContext().getLiveInteractor().interactPageToReport();
            }

            @Override
            public void onFocusSuccess(boolean isFocus, Integer fans_num) {
                // Stores the fan count the dialog reports before refreshing the follow status, so
                // later readers of fans_num see the value after the follow.
                getDataContext().fans_num = fans_num;
                getDataContext().getImpView().impViewRefreshFocusStatus(getDataContext().isMaster(), isFocus);
            }

            @Override
            public void onClickFocus(boolean isFocus) {
                // The analytics event is logged only when the click follows. An unfollow click
                // logs nothing.
                if (isFocus) {
                    getDataContext().getLiveAnalytics().liveDetailClickEvent(getDataContext().isMaster(), getDataContext().customer_id, "直播卡片关注", getDataContext().live_status, false);
                }
            }
        });
    }

    /**
     * Opens the product list with the products the shop manager holds for showMenuName. Any list
     * the dialog loads or changes is written back through saveOrUpdate.
     */
    @Override
    public void popShowShopList(String menuType, String showMenuName) {
        getLiveKitPopManager().showShopListDialog(getContext(), getDataContext().isMaster(), menuType, showMenuName, getDataContext().shopManager().getProductListByType(showMenuName), new LiveShopListDialog.LiveShopListDialogListener() {
            @Override
            public void onSelectedShopCar() {
                getDataContext().getLiveInteractor().interactPageToShopCart();
                //埋点
                getDataContext().getLiveAnalytics().liveShopMenuClickEvent(getDataContext().isMaster(), getDataContext().customer_id, "", "", "", "购物车图标", getDataContext().live_status, false);
            }

            @Override
            public void onSelectedItem(ProductMessage productMessage) {
                getDataContext().getLiveInteractor().interactPageToShopDetail(getDataContext().liveId, productMessage.getProduct_id(), "商品区域", true);
            }

            @Override
            public void onSelectedGotoBuy(ProductMessage productMessage) {
                getDataContext().getLiveInteractor().interactPageToShopDetail(getDataContext().liveId, productMessage.getProduct_id(), "立即购买", true);
            }

            @Override
            public void saveOrUpdate(List<ProductMessage> list, String productType) {
                // Picks the list to store by product type: "1" goes to the normal list and "3" to
                // the agent list. Any other value also falls back to the normal list. productType
                // must not be null, since equals is called on it.
                if (productType.equals("1")) {
                    getDataContext().shopManager().setNormalProductList(list);
                } else if (productType.equals("3")) {
                    getDataContext().shopManager().setAgentProductList(list);
                } else {
                    getDataContext().shopManager().setNormalProductList(list);//默认是普通
                }
            }
        });
    }

    /**
     * Opens the bottom "more" menu at the given anchor position. The team-data icon flag and the
     * current mirror state decide how the menu looks.
     */
    @Override
    public void popShowBottomMoreSetView(int sourceX, int sourceY, int itemWidth, int itemHeight, int rightMarginLeft) {
        getLiveKitPopManager().showMoreDialog(getContext(), sourceX, sourceY, itemWidth, itemHeight, rightMarginLeft, getDataContext().show_team_data_icon, getDataContext().getControl().isMirror, new LiveMoreDialog.LiveMoreDialogListener() {
            @Override
            public void onSelected(int selected) {
                // Maps the menu item codes 1 to 9 to actions. Most of them first reset the "more"
                // icon through impViewResetMoreImage. Codes outside 1 to 9 do nothing.
                switch (selected) {
                    case 1://举报
                        getDataContext().getImpView().impViewResetMoreImage();
                        getDataContext().getLiveInteractor().interactPageToReport();
                        //埋点
                        getDataContext().getLiveAnalytics().liveDetailClickEvent(getDataContext().isMaster(), getDataContext().customer_id, "举报", getDataContext().live_status, false);
                        break;
                    case 2://美颜
                        getDataContext().getImpView().impViewResetMoreImage();
                        getDataContext().getImpView().impViewOpenBeautyView();
                        break;
                    case 3://设置
                        getDataContext().getImpView().impViewResetMoreImage();
                        popShowMasterSetView();
                        break;
                    case 4://翻转摄像头
                        getDataContext().getImpView().impViewResetMoreImage();
                        getDataContext().getLivePresenter().lvServiceSwitchCamera();
                        break;
                    case 5://中奖名单
                        getDataContext().getImpView().impViewResetMoreImage();
                        popShowWinActiveListView();
                        break;
                    // Code 6 opens the same winners list as code 5, but does not reset the "more"
                    // icon first.
                    case 6://中奖名单
                        popShowWinActiveListView();
                        break;
                    case 7://邀约数据
                        getDataContext().getImpView().impViewResetMoreImage();
                        // Opens the invite-data H5 page in the bridge web activity, using
                        // ticket_invite_h5_url as the route URL.
                        ARouter.getInstance().build("/web/BridgeActivity").withString("routeUrl", getDataContext().ticket_invite_h5_url).withString("routeTitle", "邀约数据").navigation(getContext());
                        // The bus is fetched once and kept in the field for later posts.
                        if (rxBus == null) {
                            rxBus = RxBus.$();
                        }
                        // Posts a jump notification with a target and targetId of "web_page" to
                        // tell any listeners on "live_jump_notification" that the room is moving
                        // to a web page.
                        Map map = new HashMap<>();
                        map.put("target", "web_page");
                        map.put("targetId", "web_page");
                        rxBus.post("live_jump_notification", map);
                        //埋点无
                        break;
                    case 8://高清
                        popShowHdView();
                        break;
                    case 9://镜像
                        // Flips the mirror flag before the presenter call, so the presenter and
                        // the toast below both get the new state. For example, false becomes true,
                        // the presenter is told true, and the toast says mirroring is on.
                        getDataContext().getControl().isMirror = !getDataContext().getControl().isMirror;
                        getDataContext().getLivePresenter().lvServiceSetMirror(getDataContext().getControl().isMirror);
                        if (getDataContext().getControl().isMirror) {
                            ToastUtil.showToast("直播镜像已开启，此时观众与主播画面一致");
                        } else {
                            ToastUtil.showToast("直播镜像已关闭，此时观众与主播画面相反");
                        }
                        break;
                }
            }

            // Dismissing the menu without a choice also resets the "more" icon, so the icon is
            // reset on every way out of the menu.
            @Override
            public void onDismiss() {
                getDataContext().getImpView().impViewResetMoreImage();
            }
        });
    }

    /**
     * Hides any winners pop already on screen before showing a new one, so at most one stays on
     * the second root view.
     */
    @Override
    public void popShowWinActivePopView(int winCount, int itemHeight, int itemSpace) {
        getLiveKitPopManager().hiddenWinActivePopView();
        getLiveKitPopManager().showWinActivePopView(getContext(), getDataContext().getImpView().getRootSecondView(), winCount, itemHeight, itemSpace, new LiveWinActivePopView.LiveWinActivePopViewListener() {
            @Override
            public void onClick() {
                // A tap closes the small pop before opening the full winners list.
                getLiveKitPopManager().hiddenWinActivePopView();
                popShowWinActiveListView();
            }
        });
    }

    /**
     * Returns true when the call comes less than LIKE_INTERVAL_TIME ms after the previous call.
     * The timestamp updates on every call, even a fast one. With calls at 1000, 1050 and 1200 ms:
     * 1050-1000=50 < 80 gives true; 1200-1050=150 gives false. So steady tapping every 50 ms keeps
     * returning true.
     */
    public static boolean isFastAdd() {//处理点击过快返回true，正常返回false
        long mCurrentTime = System.currentTimeMillis();
        boolean isFast = (mCurrentTime - lastClickTime < LIKE_INTERVAL_TIME);
        lastClickTime = mCurrentTime;
        return isFast;
    }

    /**
     * Used only for the small-product pop. popShowRecommendShopView and its select listener clear
     * its queue.
     */
    private Handler mSmallShopHandler;
    private LiveKitPopManager mLiveKitPopManager;

    /**
     * Both branches share the one static throttle. The isAddNum=false branch is fully throttled:
     * count, refresh, like message and animation. The true branch always counts and refreshes,
     * sends no like message, and throttles only the animation.
     */
    @Override
    public void popShowLikeAnimationView(boolean isAddNum) {
        if (!isAddNum) {
            if (!isFastAdd()) {
                // like_num is raised and shown before the custom like message goes out, so the
                // local count updates without waiting for the message.
                getDataContext().like_num = (getDataContext().like_num + 1);
                getDataContext().getImpView().impViewRefreshLikeCount(getDataContext().like_num);
                getDataContext().getLivePresenter().lvServiceSendLikeCustomMessage();
                getLiveKitPopManager().showLikeAnimationView(getContext(), getDataContext().getImpView().getRootFirstView());
            }
        } else {
            // Here every call adds one, however fast the calls come. Only the heart animation
            // below is skipped when isFastAdd says the calls are too close.
            getDataContext().like_num = (getDataContext().like_num + 1);
            getDataContext().getImpView().impViewRefreshLikeCount(getDataContext().like_num);
            if (!isFastAdd()) {
                getLiveKitPopManager().showLikeAnimationView(getContext(), getDataContext().getImpView().getRootFirstView());
            }
        }
    }

    /**
     * Passes the end-of-live share data through to the manager, adding the context's customer_id.
     */
    @Override
    public void popShowLiveEndShareView(String text, String title, String weixinTitle, String image, String linkUrl, String qrcodeUrl, String link_title_desc, String link_title_weixin, String shareShadowImg) {
        getLiveKitPopManager().showShareEndDialog(getContext(), getDataContext().customer_id, text, title, weixinTitle, image, linkUrl, qrcodeUrl, link_title_desc, link_title_weixin, shareShadowImg);
    }

    /**
     * Passes the in-live share data through, adding customer_id and the current live_status.
     */
    @Override
    public void popShowLivingShareView(int live_id, String text, String title, String weixinTitle, String qrcodeUrl, String image, String link_weixin_desc, String link_weixin_title, String linkUrl, String link_wait_weixin_title, String link_title_desc) {
        getLiveKitPopManager().showShareDialog(getContext(), getDataContext().customer_id, live_id, text, title, weixinTitle, qrcodeUrl, image, link_weixin_desc, link_weixin_title, linkUrl, link_wait_weixin_title, link_title_desc, getDataContext().live_status);
    }

    /**
     * Opens the host settings dialog for the current live. Only the blacklist and muted-list
     * entries lead anywhere from here.
     */
    @Override
    public void popShowMasterSetView() {
        getLiveKitPopManager().showMasterSetDialog(getContext(), getDataContext().liveId, new LiveMasterSetDialog.LiveMasterSetDialogListener() {
            @Override
            public void onSetSelected(LiveSetIndexData.LiveSetIndexDataType selected) {
                // Any other LiveSetIndexDataType value falls through the switch and is ignored.
                switch (selected) {
                    case LiveSetIndexDataTypeBlack://黑名单列表
                        popShowBlackListView();
                        break;
                    case LiveSetIndexDataTypeBanned://禁言列表
                        popShowShutUpListView();
                        break;
                }
            }
        });
    }

    @Override
    public void popShowShutUpListView() {
        getLiveKitPopManager().showShutUpListDialog(getContext(), getDataContext().liveId);
    }

    @Override
    public void popShowBlackListView() {
        getLiveKitPopManager().showBlackListDialog(getContext(), getDataContext().liveId);
    }

    @Override
    public void popShowWinActiveListView() {
        // live_status is turned into a string by concatenating it with an empty string, as the
        // manager call takes it.
        getLiveKitPopManager().showLiveWinActiveList(getContext(), getDataContext().liveId, getDataContext().live_status + "");
    }

    /**
     * Close dialog shown before going live: no online count, and the caller's listener handles
     * both buttons.
     */
    @Override
    public void popShowCloseViewForPre(LiveClosePopDialog.LiveCloseDialogButtonClickLisener liveCloseDialogButtonClickLisener) {
        getLiveKitPopManager().showCloseDialog(getContext(), false, "", liveCloseDialogButtonClickLisener);
    }

    @Override
    public void popShowCloseViewForLiving() {
        // Close dialog shown while live: it passes true and the online count as text. Confirming
        // dismisses the dialog and leaves with the host-living leave type, which differs from the
        // normal leave type.
        getLiveKitPopManager().showCloseDialog(getContext(), true, getDataContext().online_num + "", new LiveClosePopDialog.LiveCloseDialogButtonClickLisener() {
            @Override
            public void onCommitClick(LiveClosePopDialog liveClosePopDialog) {
                liveClosePopDialog.dismiss();
                LiveKitLog.onWDebugLog("主播直播中点击关闭弹窗的确定");
                getDataContext().getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.MASTER_LIVING_SECOND_LEAVE);
            }

            @Override
            public void onCancelClick(LiveClosePopDialog liveClosePopDialog) {
                //主播直播中点击关闭弹窗的取消
            }
        });
    }

    /**
     * Used only to post the lottery loading pop calls onto the main thread.
     */
    private Handler mainHandler;
    private RxBus rxBus;

    /**
     * Acts only when the shop icon frame exists and a small-product pop is already on screen. It
     * then clears pending small-shop callbacks and replaces the pop with the newly explained
     * product. Otherwise nothing happens.
     */
    @Override
    public void popShowRecommendShopView(String recommendTitle, LiveExplainProductBean liveExplainProductBean) {
        if (getDataContext().getImpView().impShopIconFrame() != null) {
            if (getLiveKitPopManager().isShowSmallShopDialog()) {
                getSmallShopHandler().removeCallbacksAndMessages(null);
                getLiveKitPopManager().hiddenSmallShopPopView();
                // The listeners below close over liveExplainProductBean, so a tap always opens the
                // product this pop was built for.
                getLiveKitPopManager().showSmallShopPopView(getContext(), getDataContext().show_agent_product, getDataContext().getImpView().getRootSecondView(), liveExplainProductBean.getProduct_id(), liveExplainProductBean.stock, liveExplainProductBean.image, liveExplainProductBean.name, liveExplainProductBean.show_price, recommendTitle, new LiveSmallShopView.LiveSmallShopViewListener() {
                    @Override
                    public void onSelected(String selectId) {
                        // Clears pending small-shop callbacks before opening the product detail,
                        // so nothing queued runs after the user has left for the detail page.
                        getSmallShopHandler().removeCallbacksAndMessages(null);
                        getDataContext().getLiveInteractor().interactPageToShopDetail(getDataContext().liveId, liveExplainProductBean.getProduct_id(), "商品小图标", false);
                    }

                    @Override
                    public void onClose() {
                        // Closing reverses both steps below: the flag goes back to false and the
                        // right margin to 0.
                        getLiveKitPopManager().hiddenSmallShopPopView();
                        getDataContext().getControl().isShowRecommend = false;
                        getDataContext().getImpView().impViewRefreshScreenRightMargin(0);
                    }
                });
                // The screen's right margin is set to 60 while the pop is shown, and onClose or
                // popOnDestroy resets the state.
                getDataContext().getImpView().impViewRefreshScreenRightMargin(60);
                getDataContext().getControl().isShowRecommend = true;
            }
        }
    }

    @Override
    public void popRefreshRecommendShopData(Map<String, Map<String, String>> map) {
        // No-op when no small-product pop exists. The map is handed to the live view unchanged.
        if (getLiveKitPopManager().getSmallShopPopView() != null) {
            getLiveKitPopManager().getSmallShopPopView().refreshData(map);
        }
    }

    /**
     * Shows the lottery dialog. Its listener sends countdown, result and open events back to the
     * presenter.
     */
    @Override
    public void popShowNewLotteryView(int lotteryType, LiveLotteryLocalData lotteryLocalData, LiveNewLotteryBean lotteryBean) {
        getLiveKitPopManager().showNewLotteryDialog(getContext(), lotteryType, lotteryLocalData, lotteryBean, new LiveLotteryNewDialog.LiveNewLotteryDialogListener() {
            @Override
            public void progressCountDownCacheArrayData() {
                getDataContext().getLivePresenter().serviceApiToProgressCtCardData();
            }

            @Override
            public void showCountDownSuccessTip() {
                getDataContext().getImpView().impViewRefreshTip(LiveTipModuleEnum.LiveKitTipTypeLotteryS, "恭喜您获得奖品～");
            }

            // Uses the outer lotteryBean parameter and does nothing when it is null. Otherwise it
            // removes that lottery type's cached event so it is not handled again.
            @Override
            public void masterOpenManualLotterySuccess(String eventId) {
                if (lotteryBean != null) {
                    getDataContext().getLivePresenter().removeLotteryCacheInAllType(lotteryBean.getLotteryType(), eventId);
                    LiveKitLog.onEDebugLog("主播开奖成功:" + lotteryBean.getLotteryType());
                }
            }

            // This bean is the one the dialog passes back, and it shadows the parameter. With
            // getLotteryType()==1 and lottery_type "5", the result is shown at once. Any other
            // pair, such as 1 with "2", goes to the open step instead. lottery_type must not be
            // null.
            @Override
            public void userOpenManualAndTiming(LiveNewLotteryBean lotteryBean) {
                if (lotteryBean.getLotteryType() == 1 && lotteryBean.lottery_type.equals("5")) {
                    getDataContext().getLivePresenter().showUserOpenLotteryResultInAllType(lotteryBean);
                } else {
                    getDataContext().getLivePresenter().progressUserOpenLotteryInAllType(lotteryBean);
                }
            }
        });
    }

    /**
     * After the countdown dialog ends, the bean is turned into local data with mode argument 3.
     * The lottery dialog opens through the page interactor, and the big tip for the bean's
     * event_id is scheduled after a delay.
     */
    @Override
    public void popShowLotteryCountDownView(LiveNewLotteryBean lotteryBean) {
        getLiveKitPopManager().showLotteryCountDownDialog(getContext(), lotteryBean, new LiveLotteryThreeDialog.LiveLotteryThreeDialogListener() {
            @Override
            public void onFinishCountDown(LiveNewLotteryBean lotteryBean) {
                LiveLotteryLocalData lotteryLocalData = getDataContext().getLivePresenter().transformToLotteryDataByManual(3, lotteryBean);
                getDataContext().getLiveInteractor().popShowNewLotteryView(lotteryBean.getLotteryType(), lotteryLocalData, lotteryBean);
                IMLotteryBigTipsBean bean = getDataContext().lotteryManager().bigTipsBean(lotteryBean.event_id);
                getDataContext().getLivePresenter().showBigTipsDelay(bean);
            }
        });
    }

    @Override
    public void popShowBigGiftPopView(RelativeLayout layout, LiveNewLotteryBean lotteryBean) {
        // Runs the same three steps as the countdown finish, but starts them when the big-gift
        // animation ends.
        getLiveKitPopManager().showBigGiftAnimation(getContext(), layout, lotteryBean, new LiveBigGiftAnimationView.LottieAnimationViewListener() {
            @Override
            public void onAnimationEnd(LiveNewLotteryBean baseBean) {
                LiveLotteryLocalData lotteryLocalData = getDataContext().getLivePresenter().transformToLotteryDataByManual(3, baseBean);
                getDataContext().getLiveInteractor().popShowNewLotteryView(baseBean.getLotteryType(), lotteryLocalData, baseBean);
                IMLotteryBigTipsBean bean = getDataContext().lotteryManager().bigTipsBean(baseBean.event_id);
                getDataContext().getLivePresenter().showBigTipsDelay(bean);
            }
        });
    }

    /**
     * Posted to the main Looper, so the loading pop is added on the UI thread in the order calls
     * arrive. The view and bean are captured as passed in.
     */
    @Override
    public void popShowLotteryLoadingPopView(RelativeLayout rootView, boolean isRepeat, LiveNewLotteryBean newLotteryBean) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                getLiveKitPopManager().showLiveLotteryLoading(getContext(), rootView, newLotteryBean, isRepeat, new LiveLotteryLoadingPopView.LiveLotteryLoadingPopViewListener() {
                    @Override
                    public void onAnimationAutoEnd(LiveNewLotteryBean newLotteryBean) {//自动隐藏
                        getDataContext().getLivePresenter().showUserOpenLotteryResultInAllType(newLotteryBean);
                    }
                });
            }
        });
    }

    /**
     * Also posted, so a hide sent right after a show runs after that show, not before it.
     */
    @Override
    public void popHiddenLiveLotteryLoading() {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                getLiveKitPopManager().hiddenLiveLotteryLoadingPopView();
            }
        });
    }

    /**
     * Same posted hide as above, but the manager reports the end of the hide to the given
     * listener.
     */
    @Override
    public void popHiddenLiveLotteryLoading(LiveLotteryLoadingPopView.LiveLotteryLoadingPopViewEndListener liveLotteryLoadingPopViewEndListener) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                getLiveKitPopManager().hiddenLiveLotteryLoadingPopView(liveLotteryLoadingPopViewEndListener);
            }
        });
    }

    /**
     * Only the first-load and in-live error codes show the no-network dialog. Any other code shows
     * nothing and never calls liveNoNetWorkCallBack.
     */
    @Override
    public void popErrorNoNetWorkView(LiveEnums.LiveKitNetWorkErrorCode liveKitNetWorkErrorCode, LiveKitPopManager.LiveNoNetWorkCallBack liveNoNetWorkCallBack) {
        switch (liveKitNetWorkErrorCode) {
            case LiveKitNetWorkErrorFirstLoadCode:
            case LiveKitNetWorkErrorLivingCode:
                getLiveKitPopManager().showErrorNetDialog(getContext(), new LiveErrorPopClickListener() {
                    @Override
                    public void onCommitClick(Dialog dialog) {
                        // Confirm dismisses the dialog before calling back. Cancel does not
                        // dismiss it in this listener. Both paths accept a null callback.
                        dialog.dismiss();
                        if (liveNoNetWorkCallBack != null) {
                            liveNoNetWorkCallBack.onCommit();
                        }
                    }

                    @Override
                    public void onCancelClick(Dialog dialog) {
                        if (liveNoNetWorkCallBack != null) {
                            liveNoNetWorkCallBack.onCancel();
                        }
                        // The "abnormal exit" event is logged only when the control flag says the
                        // room was connected.
                        if (getDataContext().getControl().isConnected) {
                            getDataContext().getLiveAnalytics().liveDetailClickEvent(getDataContext().isMaster(), getDataContext().customer_id, "异常退出", getDataContext().live_status, false);
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * On a non-Wi-Fi network: confirm dismisses the dialog and lets the caller go on. Cancel
     * leaves the room with the normal leave type and does not call the callback.
     */
    @Override
    public void popErrorNoWifiView(LiveKitPopManager.LiveCheckWifiCallBack checkWifiCallBack) {
        getLiveKitPopManager().showErrorWifiDialog(getContext(), getDataContext().isMaster(), new LiveErrorPopClickListener() {
            @Override
            public void onCommitClick(Dialog dialog) {
                dialog.dismiss();
                if (checkWifiCallBack != null) {
                    checkWifiCallBack.onCommit();
                }
            }

            @Override
            public void onCancelClick(Dialog dialog) {
                LiveKitLog.onWDebugLog("未继续非wifi网络-离开房间");
                getDataContext().getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.NORMAL_LEAVE);
            }
        });
    }

    /**
     * Single-button API error. Unlike the two-button version below, the "abnormal exit" event is
     * logged on confirm here, not on cancel.
     */
    @Override
    public void popErrorLiveApiSingleBtnView(String text, LiveKitPopManager.LiveServiceApiCallBack liveServiceApiCallBack) {
        getLiveKitPopManager().showErrorFirstBusinessDialog(getContext(), text, new LiveErrorPopClickListener() {
            @Override
            public void onCommitClick(Dialog dialog) {
                dialog.dismiss();
                if (liveServiceApiCallBack != null) {
                    liveServiceApiCallBack.onCommit();
                }
                if (getDataContext().getControl().isConnected) {
                    getDataContext().getLiveAnalytics().liveDetailClickEvent(getDataContext().isMaster(), getDataContext().customer_id, "异常退出", getDataContext().live_status, false);
                }
            }

            @Override
            public void onCancelClick(Dialog dialog) {
                if (liveServiceApiCallBack != null) {
                    liveServiceApiCallBack.onCancel();
                }
            }
        });
    }

    /**
     * Two-button API error. Confirm only dismisses and calls back. Cancel calls back and, if
     * connected, logs the exit event.
     */
    @Override
    public void popErrorLiveApiDoubleBtnView(String leftText, String rightText, LiveKitPopManager.LiveServiceApiCallBack liveServiceApiCallBack) {
        getLiveKitPopManager().showErrorFirstOpenLiveBusinessDialog(getContext(), leftText, rightText, new LiveErrorPopClickListener() {
            @Override
            public void onCommitClick(Dialog dialog) {
                dialog.dismiss();
                if (liveServiceApiCallBack != null) {
                    liveServiceApiCallBack.onCommit();
                }
            }

            @Override
            public void onCancelClick(Dialog dialog) {
                if (liveServiceApiCallBack != null) {
                    liveServiceApiCallBack.onCancel();
                }
                if (getDataContext().getControl().isConnected) {
                    getDataContext().getLiveAnalytics().liveDetailClickEvent(getDataContext().isMaster(), getDataContext().customer_id, "异常退出", getDataContext().live_status, false);
                }
            }
        });
    }

    /**
     * Cancel leaves the room with the create-or-enter leave type for host and viewer alike. Only
     * the log message depends on isMaster.
     */
    @Override
    public void popErrorCreateOrEnterRoomView(String text, LiveKitPopManager.LiveMasterCreateRoomErrorCallBack liveMasterCreateRoomErrorCallBack) {
        getLiveKitPopManager().showErrorMasterCreateDialog(getContext(), text, new LiveErrorPopClickListener() {
            @Override
            public void onCommitClick(Dialog dialog) {
                dialog.dismiss();
                if (liveMasterCreateRoomErrorCallBack != null) {
                    liveMasterCreateRoomErrorCallBack.onCommit();
                }
            }

            @Override
            public void onCancelClick(Dialog dialog) {
                if (getDataContext().isMaster()) {//主播
                    LiveKitLog.onWDebugLog("主播推流/加入失败-离开房间");
                } else {//用户
                    LiveKitLog.onWDebugLog("用户拉流/加入失败-离开房间");
                }
                // The leave request is made before the analytics check, so the exit is logged only
                // after the leave has started.
                getDataContext().getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.CREATE_OR_ENTER_ROOM_LEAVE);
                if (getDataContext().getControl().isConnected) {
                    getDataContext().getLiveAnalytics().liveDetailClickEvent(getDataContext().isMaster(), getDataContext().customer_id, "异常退出", getDataContext().live_status, false);
                }
            }
        });
    }

    /**
     * Same flow as the room-create error above, but for an IM failure. It also leaves with the
     * create-or-enter leave type.
     */
    @Override
    public void popErrorIMView(String text, LiveKitPopManager.LiveMasterCreateRoomErrorCallBack liveMasterCreateRoomErrorCallBack) {
        getLiveKitPopManager().showErrorImDialog(getContext(), text, new LiveErrorPopClickListener() {
            @Override
            public void onCommitClick(Dialog dialog) {
                dialog.dismiss();
                if (liveMasterCreateRoomErrorCallBack != null) {
                    liveMasterCreateRoomErrorCallBack.onCommit();
                }
            }

            @Override
            public void onCancelClick(Dialog dialog) {
                if (getDataContext().isMaster()) {//主播
                    LiveKitLog.onWDebugLog("主播IM失败-离开房间");
                } else {//用户
                    LiveKitLog.onWDebugLog("用户IM失败-离开房间");
                }
                getDataContext().getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.CREATE_OR_ENTER_ROOM_LEAVE);
                if (getDataContext().getControl().isConnected) {
                    getDataContext().getLiveAnalytics().liveDetailClickEvent(getDataContext().isMaster(), getDataContext().customer_id, "异常退出", getDataContext().live_status, false);
                }
            }
        });
    }

    @Override
    public void popErrorPermissionView() {
        getLiveKitPopManager().showErrorPermissionDialog(getContext(), new LiveErrorPopClickListener() {
            @Override
            public void onCommitClick(Dialog dialog) {
                dialog.dismiss();
                // Sets isCheckPermission before opening the system settings screen, so the control
                // keeps a record that the user was sent there.
                getDataContext().getControl().isCheckPermission = true;
                // getContext() must be an Activity here, or the cast throws.
                JumpPermissionManagement.GoToSetting((Activity) getContext());
            }

            @Override
            public void onCancelClick(Dialog dialog) {
                LiveKitLog.onWDebugLog("权限未授权-离开房间");
                getDataContext().getLiveInteractor().interactPageLeave(LivePageProtocol.LivePageLeaveType.NORMAL_LEAVE);
            }
        });
    }

    @Override
    public void popErrorLiveJoinPermissionView(LiveRoomPopErrorBean liveRoomPopErrorBean, LiveErrorPopClickListener liveErrorPopClickListener) {
        // The default ticket prompt is replaced only when both the bean and its text are non-null.
        // An empty text string still replaces it.
        String tip = "您还没有门票哦，是否前往获取门票？";
        if (liveRoomPopErrorBean != null && liveRoomPopErrorBean.text != null) {
            tip = liveRoomPopErrorBean.text;
        }
        getLiveKitPopManager().showErrorLiveJoinPermissionDialog(getContext(), tip, liveErrorPopClickListener);
    }

    @Override
    public void popShowCancelOrderView(LiveErrorPopClickListener  liveErrorPopClickListener) {
        getLiveKitPopManager().showCancelLiveOrderDialog(getContext(), "确定取消预约该直播吗？", liveErrorPopClickListener);
    }

    /**
     * Passes the current URL and the three quality URLs. A choice is stored as currentPullUrl
     * before the presenter switches the stream to it.
     */
    @Override
    public void popShowHdView() {
        getLiveKitPopManager().showHdDialog(getContext(), getDataContext().currentPullUrl, getDataContext().pull_fluent_url, getDataContext().pull_sd_url, getDataContext().pull_hd_url, new LiveHdDialog.LiveHdDialogListener() {
            @Override
            public void onChangeHdItem(String selectUrl) {
                getDataContext().currentPullUrl = selectUrl;
                getDataContext().getLivePresenter().lvServiceChangePullUrl(getDataContext().currentPullUrl);
                ToastUtil.showToast("切换成功");
            }
        });
    }

    @Override
    public void popTest() {
        popShowBigGiftPopView(getDataContext().getImpView().getRootThirdView(),null);
    }

    @Override
    public void popOnDestroy() {
        if (mSmallShopHandler != null) {
            mSmallShopHandler.removeCallbacksAndMessages(null);
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        // Resets the recommend flag alongside the teardown, because the manager's onDestroy does
        // not go through onClose.
        getDataContext().getControl().isShowRecommend = false;
        getLiveKitPopManager().onDestroy();
    }
}
