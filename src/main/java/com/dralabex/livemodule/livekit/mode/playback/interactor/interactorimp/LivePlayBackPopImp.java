/*
 * Shows the playback room's popups: each method reads values from getDataContext() and passes them
 * to one lazily created LiveKitPopManager, which builds the dialog. The dialog listeners report
 * back into the same context, using its page interactor for navigation and leaving, its view for
 * focus and more-button state, its analytics and its shop manager. The error dialogs dismiss
 * themselves on commit, then forward to a callback the caller may pass as null.
 * popPlayBackOnDestroy hands teardown to the manager but keeps the field, so a later popup call
 * reuses that same instance.
 */
package com.dralabex.livemodule.livekit.mode.playback.interactor.interactorimp;

import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.livemodule.livebean.roomerror.LiveRoomPopErrorBean;
import com.dralabex.livemodule.livebean.userinfo.LiveAnchorInfo;
import com.dralabex.livemodule.livekit.common.enums.LiveEnums;
import com.dralabex.livemodule.livekit.common.manager.LiveKitPopManager;
import com.dralabex.livemodule.livekit.common.mvp.interactor.LiveBaseinteractor;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopClickListener;
import com.dralabex.livemodule.livekit.common.popview.more.LiveMoreDialog;
import com.dralabex.livemodule.livekit.common.popview.shop.LiveShopListDialog;
import com.dralabex.livemodule.livekit.common.popview.usercard.LiveMasterCardDialog;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.playback.context.LivePlayBackContext;
import com.dralabex.livemodule.livekit.mode.playback.interactor.protocol.LivePlayBackPopProtocol;

import java.util.List;

/**
 * 直播弹窗模块具体实现类
 */

public class LivePlayBackPopImp extends LiveBaseinteractor<LivePlayBackPopImp,LivePlayBackContext> implements LivePlayBackPopProtocol {

    /**
     * Shared by every popup of this instance; it is only ever set through getLiveKitPopManager and
     * is never cleared.
     */
    private LiveKitPopManager mLiveKitPopManager;

    /**
     * Creates the manager on the first call and returns that same object on every later call, so
     * all dialogs go through one manager.
     */
    public LiveKitPopManager getLiveKitPopManager() {
        if(mLiveKitPopManager == null){
            mLiveKitPopManager = new LiveKitPopManager();
        }
        return mLiveKitPopManager;
    }

    @Override
    public void popPlayBackShowMasterUserCard() {
        // The card is built from the playback context's own fields; fan and follow totals are
        // always "0" here because the context supplies no counts.
        LiveAnchorInfo playBackAnchorInfo = new LiveAnchorInfo();
        playBackAnchorInfo.setUserID(getDataContext().customer_id);
        playBackAnchorInfo.setAnchor_no(getDataContext().anchor_no);
        playBackAnchorInfo.setNick_name(getDataContext().nick_name);
        playBackAnchorInfo.setFans_num("0");
        playBackAnchorInfo.setFollowed_total("0");
        // A null avatar URL is replaced by an empty string, so the card always receives a non-null
        // value.
        if(getDataContext().headimgurl != null){
            playBackAnchorInfo.setHeadimgurl(getDataContext().headimgurl);
        }else{
            playBackAnchorInfo.setHeadimgurl("");
        }
        // String.valueOf turns the follow flag into text whatever its type, for example 1 becomes
        // "1".
        playBackAnchorInfo.setIs_follow(String.valueOf(getDataContext().is_follow));
        getLiveKitPopManager().showMasterCardDialog(getContext(), getDataContext().is_anchor, playBackAnchorInfo,new LiveMasterCardDialog.LiveMasterCardDialogListener() {
            @Override
            public void onReport() {
                getDataContext().getLiveInteractor().interactPlayBackPageToReport();
            }

            @Override
            public void onFocusSuccess(boolean focus, Integer is_anchor) {
                // The is_anchor argument from the dialog is ignored; the context's own is_anchor
                // is passed to the view instead.
                getDataContext().getImpView().impViewRefreshFocusStatus(getDataContext().is_anchor, focus);
            }

            @Override
            public void onClickFocus(boolean focus) {
                // Only a click with focus true is logged; a click with focus false records
                // nothing.
                if (focus) {
                    getDataContext().getLiveAnalytics().liveDetailClickEvent(false, getDataContext().customer_id, "直播卡片关注", 2,true);
                }
            }
        });
    }

    @Override
    public void popPlayBackShowShopList(String identify, String itemType) {
        // The product list is taken from the shop manager for the same itemType the dialog is
        // opened with, so the list and its type agree.
        getLiveKitPopManager().showShopListDialog(getContext(), false, identify,itemType,getDataContext().shopManager().getProductListByType(itemType), new LiveShopListDialog.LiveShopListDialogListener() {

            @Override
            public void onSelectedShopCar() {
                getDataContext().getLiveInteractor().interactPlayBackPageToShopCart();
                getDataContext().getLiveAnalytics().liveShopMenuClickEvent(false, getDataContext().customer_id, "", "", "", "购物车图标", 2,true);
            }

            @Override
            public void onSelectedItem(ProductMessage productMessage) {
                // Tapping an item and tapping buy both open the same detail page and differ only
                // in the source label; true marks the request as coming from playback.
                getDataContext().getLiveInteractor().interactPlayBackPageToShopDetail(productMessage.getProduct_id(), "商品区域",true);
            }

            @Override
            public void onSelectedGotoBuy(ProductMessage productMessage) {
                getDataContext().getLiveInteractor().interactPlayBackPageToShopDetail(productMessage.getProduct_id(), "立即购买",true);
            }

            @Override
            public void saveOrUpdate(List<ProductMessage> productMessages, String itemType) {

                // itemType must not be null or equals throws; "3" writes the agent list, while "1"
                // and any other value write the normal list.
                if(itemType.equals("1")){

                    getDataContext().shopManager().setNormalProductList(productMessages);

                }else if(itemType.equals("3")){

                    getDataContext().shopManager().setAgentProductList(productMessages);

                }else{

                    getDataContext().shopManager().setNormalProductList(productMessages);

                }
            }
        });
    }

    @Override
    public void popPlayBackShowBottomMoreSetView(int xPosition, int yPosition, int width, int height) {
        // The listener resets the more-button image both on a choice and on dismissal, so the
        // button never stays in its open state.
        getLiveKitPopManager().showMoreDialog(getContext(), 2, xPosition, yPosition, width, height, getDataContext().show_team_data_icon,true, new LiveMoreDialog.LiveMoreDialogListener() {
            @Override
            public void onSelected(int model) {
                getDataContext().getImpView().impViewResetMoreImage();
                // Only choices 5 and 7 have an action; any other value just resets the image.
                switch (model) {
                    case 5:
                        popPlayBackShowWinActiveListView();
                        break;
                    case 7:
                        getDataContext().getImpView().impViewResetMoreImage();
                        // Opens the bridge web page through ARouter, loading the context's ticket
                        // invite URL with a fixed title.
                        ARouter.getInstance().build("/web/BridgeActivity").withString("routeUrl", getDataContext().ticket_invite_h5_url).withString("routeTitle", "邀约数据").navigation(getContext());
                        break;
                }
            }

            @Override
            public void onDismiss() {
                getDataContext().getImpView().impViewResetMoreImage();
            }
        });
    }

    @Override
    public void popPlayBackShowWinActiveListView() {
        getLiveKitPopManager().showLiveWinActiveList(getContext(), getDataContext().liveId, "2");
    }

    @Override
    public void popPlayBackShowLivingShareView(int shareType, String weChatCircleTitle, String weChatCircleContent, String weChatCircleImgUrl, String weChatCircleShareUrl, String weChatFriendTitle, String weChatFriendContent, String weChatFriendImgUrl, String qqTitle, String qqContent, String qqImgUrl) {
        getLiveKitPopManager().showPlayBackShareDialog(getContext(),getDataContext().customer_id,shareType,weChatCircleTitle,weChatCircleContent,weChatCircleImgUrl,weChatCircleShareUrl,weChatFriendTitle,weChatFriendContent,weChatFriendImgUrl,qqTitle,qqContent,qqImgUrl);
    }

    @Override
    public void popErrorNoNetWorkView(LiveEnums.LiveKitNetWorkErrorCode errorCode, final LiveKitPopManager.LiveNoNetWorkCallBack liveNoNetWorkCallBack) {
        // Only the first-load and living codes show a dialog; for any other code nothing is shown
        // and the callback is never called.
        switch (errorCode) {
            case LiveKitNetWorkErrorFirstLoadCode:
            case LiveKitNetWorkErrorLivingCode: {
                getLiveKitPopManager().showErrorNetDialog(getContext(), new LiveErrorPopClickListener() {
                    @Override
                    public void onCommitClick(Dialog dialog) {
                        // Commit closes the dialog before the callback runs; cancel below leaves
                        // closing to the callback or the dialog itself.
                        dialog.dismiss();
                        if(liveNoNetWorkCallBack!= null){
                            liveNoNetWorkCallBack.onCommit();
                        }

                    }

                    @Override
                    public void onCancelClick(Dialog dialog) {
                        if(liveNoNetWorkCallBack!= null){
                            liveNoNetWorkCallBack.onCancel();
                        }
                    }
                });
                break;
            }
        }
    }

    @Override
    public void popErrorNoWifiView(final LiveKitPopManager.LiveCheckWifiCallBack checkWifiCallBack) {
        getLiveKitPopManager().showErrorWifiDialog(getContext(), getDataContext().is_anchor, new LiveErrorPopClickListener() {
            @Override
            public void onCommitClick(Dialog dialog) {
                dialog.dismiss();
                if(checkWifiCallBack != null){
                    checkWifiCallBack.onCommit();
                }
            }

            @Override
            public void onCancelClick(Dialog dialog) {
                // Refusing non-wifi data logs the choice and leaves the page through the
                // interactor; the passed callback hears only about commit.
                LiveKitLog.onWDebugLog("未继续非wifi网络-离开房间");
                getDataContext().getLiveInteractor().interactPlayBackPageLeave();
            }
        });
    }

    @Override
    public void popErrorLiveApiSingleBtnView(String errorMsg, final LiveKitPopManager.LiveServiceApiCallBack liveServiceApiCallBack) {
        getLiveKitPopManager().showErrorFirstBusinessDialog(getContext(),errorMsg,new LiveErrorPopClickListener() {
            @Override
            public void onCommitClick(Dialog dialog) {
                // Closes the dialog first, then calls onCommit only if a callback was given.
                dialog.dismiss();
                if(liveServiceApiCallBack != null){
                    liveServiceApiCallBack.onCommit();
                }
            }

            @Override
            public void onCancelClick(Dialog dialog) {
                if(liveServiceApiCallBack != null){
                    liveServiceApiCallBack.onCancel();
                }
            }
        });
    }

    @Override
    public void popErrorLiveApiDoubleBtnView(String leftBtnText, String rightBtnText, final LiveKitPopManager.LiveServiceApiCallBack liveServiceApiCallBack) {
        // Same commit and cancel handling as the single-button version, but with caller-chosen
        // texts for the two buttons.
        getLiveKitPopManager().showErrorFirstOpenLiveBusinessDialog(getContext(), leftBtnText, rightBtnText, new LiveErrorPopClickListener() {
            @Override
            public void onCommitClick(Dialog dialog) {
                dialog.dismiss();
                if(liveServiceApiCallBack != null){
                    liveServiceApiCallBack.onCommit();
                }
            }

            @Override
            public void onCancelClick(Dialog dialog) {
                if(liveServiceApiCallBack != null){
                    liveServiceApiCallBack.onCancel();
                }
            }
        });
    }

    @Override
    public void popErrorLiveJoinPermissionView(LiveRoomPopErrorBean liveRoomPopErrorBean, LiveErrorPopClickListener liveErrorPopClickListener) {
        // Default prompt; it is replaced only when both the bean and its text are non-null, so a
        // null bean or a null text keeps this text.
        String text = "您还没有门票哦，是否前往获取门票？";
        if(liveRoomPopErrorBean != null){
            if (liveRoomPopErrorBean.text != null)
                text = liveRoomPopErrorBean.text;
        }
        getLiveKitPopManager().showErrorLiveJoinPermissionDialog(getContext(),text,liveErrorPopClickListener);
    }

    @Override
    public void popPlayBackOnDestroy() {
        // Teardown goes to the shared manager; mLiveKitPopManager keeps pointing at it afterwards.
        getLiveKitPopManager().onDestroy();
    }
}
