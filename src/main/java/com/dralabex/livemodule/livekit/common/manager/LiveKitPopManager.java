/*
 * Creates, shows and tracks the live room's dialogs and overlay views, holding each one only
 * through a WeakReference so it can later be checked, hidden or dismissed without being kept
 * alive. Each show method either builds a dialog through its Builder and shows it, or adds a view
 * into a RelativeLayout the caller passes in, then stores the new reference. Several show methods
 * first call hiddenAllPopView or hiddenAllFeatureDialog, so a lottery or gift overlay appears
 * alone. isShowSmallShopDialog reads the same references to decide whether the shop entry may
 * appear, and the hidden* methods and onDestroy use them to tear things down. Some reference slots
 * are shared by several dialogs, so a slot holds only the dialog shown last in its group.
 */
package com.dralabex.livemodule.livekit.common.manager;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livebean.userinfo.LiveAnchorInfo;
import com.dralabex.livemodule.livekit.common.popview.close.LiveClosePopDialog;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopBlackDialog;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopClickListener;
import com.dralabex.livemodule.livekit.common.popview.errorpop.LiveErrorPopWhiteDialog;
import com.dralabex.livemodule.livekit.common.popview.hd.LiveHdDialog;
import com.dralabex.livemodule.livekit.common.popview.input.LiveInputTextMsgDialog;
import com.dralabex.livemodule.livekit.common.popview.like.LiveHeartLayout;
import com.dralabex.livemodule.livekit.common.popview.masterstart.LiveMasterStartDialog;
import com.dralabex.livemodule.livekit.common.popview.more.LiveMoreDialog;
import com.dralabex.livemodule.livekit.common.popview.newlottery.biganimation.LiveBigGiftAnimationView;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;
import com.dralabex.livemodule.livekit.common.popview.newlottery.dialog.LiveLotteryNewDialog;
import com.dralabex.livemodule.livekit.common.popview.newlottery.loading.LiveLotteryLoadingPopView;
import com.dralabex.livemodule.livekit.common.popview.newlottery.threeanimation.LiveLotteryThreeDialog;
import com.dralabex.livemodule.livekit.common.popview.set.banned.LiveShutUpDialog;
import com.dralabex.livemodule.livekit.common.popview.set.black.LiveBlackDialog;
import com.dralabex.livemodule.livekit.common.popview.set.index.LiveMasterSetDialog;
import com.dralabex.livemodule.livekit.common.popview.share.LiveShareDialog;
import com.dralabex.livemodule.livekit.common.popview.shop.LiveShopListDialog;
import com.dralabex.livemodule.livekit.common.popview.shop.view.LiveSmallShopView;
import com.dralabex.livemodule.livekit.common.popview.usercard.LiveMasterCardDialog;
import com.dralabex.livemodule.livekit.common.popview.winlist.LiveWinActiveListDialog;
import com.dralabex.livemodule.livekit.common.popview.winlist.LiveWinActivePopView;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Live Dialog 管理器
 */
public class LiveKitPopManager {

    /**
     * Strong reference to the attached like layer. While it is null, the next
     * showLikeAnimationView builds and adds a new layer. hiddenLikePop sets it back to null.
     */
    private LiveHeartLayout mLiveHeartLayout;


    /**
     * Created on first use by getSmallShopHandler. hiddenSmallShopPopView and onDestroy remove its
     * pending runnables, which discards any delayed pop-in animation that has not run yet.
     */
    private Handler mSmallShopHandler;

    /**
     * Posts the delayed pop-in of the win pop view. Of the methods shown, only onDestroy clears
     * its queue; hiddenWinActivePopView removes the view but leaves this handler untouched.
     */
    private Handler mActivePopHandler;

    /**
     * Navigation bar height that showLikeAnimationView recorded last. When the height differs on a
     * later call, addFavor is called with true instead of false.
     */
    private int nabarHeight;

    /**
     * Created lazily and bound to the main Looper, so its runnables touch views on the UI thread
     * no matter which thread posted them.
     */
    private Handler getSmallShopHandler() {
        if (mSmallShopHandler == null) {
            mSmallShopHandler = new Handler(Looper.getMainLooper());
        }
        return mSmallShopHandler;
    }

    /**
     * Same lazy main-Looper creation as the shop handler, but public, so callers outside this
     * class can post to it or clear it too.
     */
    public Handler getActivePopHandler() {
        if (mActivePopHandler == null) {
            mActivePopHandler = new Handler(Looper.getMainLooper());
        }
        return mActivePopHandler;
    }

    /**
     * 直播结束
     */
    public void showCloseDialog(Context context, boolean isConnected, String userNum, LiveClosePopDialog.LiveCloseDialogButtonClickLisener liveCloseDialogButtonClickLisener) {
        // The close dialog is built and shown but stored in no field, so hiddenAllFeatureDialog,
        // hiddenAllErrorDialog and onDestroy cannot dismiss it.
        LiveClosePopDialog liveClosePopDialog = new LiveClosePopDialog.Builder(context)
                .setConnected(isConnected)
                .setUserNum(userNum)
                .setLiveCloseDialogButtonClickLisener(liveCloseDialogButtonClickLisener)
                .create();
        liveClosePopDialog.show();
    }

    /**
     * 显示3秒开播的倒计时
     *
     * @param context
     */
    private WeakReference<LiveMasterStartDialog> mMasterStartDialog;

    /**
     * Each call creates and shows a new countdown without checking for one already on screen. The
     * stored reference is replaced, so only the latest one can later be hidden.
     */
    public void showThreeCountDownDialog(Context context, LiveMasterStartDialog.LiveMasterStartDialogListener liveMasterStartDialogListener) {
        LiveMasterStartDialog mLiveMasterStartDialog = new LiveMasterStartDialog.Builder(context).create();
        mLiveMasterStartDialog.setLiveMasterStartDialogListener(liveMasterStartDialogListener);
        mLiveMasterStartDialog.show();
        // The reference is stored after show(), which is what hiddenThreeCountDownDialog and
        // hiddenAllFeatureDialog later read.
        mMasterStartDialog = new WeakReference<>(mLiveMasterStartDialog);
    }

    /**
     * 隐藏开播倒计时
     */
    public void hiddenThreeCountDownDialog() {
        // Only a dialog that is still reachable and showing is touched. The listener is cleared
        // before dismiss, so nothing the dialog reports afterwards reaches the caller's listener.
        // hiddenAllFeatureDialog, by contrast, dismisses it without clearing the listener.
        if (mMasterStartDialog != null) {
            if (mMasterStartDialog.get() != null && mMasterStartDialog.get().isShowing()) {
                mMasterStartDialog.get().setLiveMasterStartDialogListener(null);
                mMasterStartDialog.get().dismiss();
            }
        }
    }

    /**
     * 显示输入框
     *
     * @param context                   context
     * @param isMasterOrManagerOrMember 是否是主播或者超管或者运营
     * @param onTextSendListener        onTextSendListener
     */
    private WeakReference<LiveInputTextMsgDialog> mLiveInputTextMsgDialog;


    public void showInputDialog(Context context, boolean isMasterOrManagerOrMember, LiveInputTextMsgDialog.OnTextSendListener onTextSendListener) {
        // Returns early while the previous input dialog is still showing, so repeated taps do not
        // stack dialogs. A dismissed or garbage-collected dialog lets a new one be created.
        if (mLiveInputTextMsgDialog != null && mLiveInputTextMsgDialog.get() != null && mLiveInputTextMsgDialog.get().isShowing()) {
            return;
        }
        // The R.style.InputDialog theme and the permission flag go straight into the constructor;
        // the listener is set right after, before show().
        LiveInputTextMsgDialog   mInputTextMsgDialog = new LiveInputTextMsgDialog(context, R.style.InputDialog, isMasterOrManagerOrMember);
        mInputTextMsgDialog.setmOnTextSendListener(onTextSendListener);
        // The window exists once the dialog is constructed, so its width can be widened to
        // MATCH_PARENT before show(); without this the window keeps the width its theme gives it.
        WindowManager.LayoutParams params = mInputTextMsgDialog.getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        mInputTextMsgDialog.getWindow().setAttributes(params);
        mInputTextMsgDialog.setCancelable(true);
        // SOFT_INPUT_STATE_VISIBLE asks the system to open the keyboard when the window gains
        // focus, so typing can start right after show().
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
        mLiveInputTextMsgDialog = new WeakReference<>(mInputTextMsgDialog);
    }


    /**
     * 普通观看更多
     */
    private WeakReference<LiveMoreDialog> mMoreDialog;

    /**
     * 显示更多的弹窗
     *
     * @param context
     * @param memberNum
     * @param liveGiftCount
     * @param followCount
     * @param recommendProductCount
     * @param recommendMasterCount
     * @param liveMoreDialogListener
     */
    public void showMoreDialog(Context context, int memberNum, int liveGiftCount, int followCount, int recommendProductCount, int recommendMasterCount, boolean showTeamData, boolean mirror, LiveMoreDialog.LiveMoreDialogListener liveMoreDialogListener) {
        // Removes the small win pop view from its parent first, so it is not left on screen while
        // the more dialog is open.
        hiddenWinActivePopView();
        LiveMoreDialog moreDialog = new LiveMoreDialog.Builder(context)
                .setShowTeamData(showTeamData)
                .setData(memberNum, liveGiftCount, followCount, recommendProductCount, recommendMasterCount)
                .setMirror(mirror)
                .setLiveMoreDialogListener(liveMoreDialogListener)
                .create();
        moreDialog.show();
        // This reference is what isShowSmallShopDialog and hiddenAllFeatureDialog check
        // afterwards.
        mMoreDialog = new WeakReference<>(moreDialog);
    }

    /**
     * LiveSmallShopView
     */
    private WeakReference<LiveSmallShopView> mLiveSmallShopPopView;

    /**
     * Returns the view only while it is still attached to a parent. After hiddenSmallShopPopView
     * removes it, or once it has been collected, the result is null.
     */
    public LiveSmallShopView getSmallShopPopView() {
        if (mLiveSmallShopPopView != null && mLiveSmallShopPopView.get() != null && mLiveSmallShopPopView.get().getParent() != null) {
            return mLiveSmallShopPopView.get();
        }
        return null;
    }

    /**
     * 显示小黄车入口
     *
     * @param context                     context
     * @param followCount                 key上方关注数
     * @param recommendProductCount       key内商品数
     * @param imageUrl                    背景
     * @param id                          商品id
     * @param nickName                    点击小黄车显示名
     * @param liveSmallShopViewListener   liveSmallShopViewListener
     */
    public void showSmallShopPopView(Context context, boolean isMaster, RelativeLayout relativeLayout, String followCount, String recommendProductCount, String imageUrl, String id, String nickName, String bizType, LiveSmallShopView.LiveSmallShopViewListener liveSmallShopViewListener) {
        // Every call adds a new view to the given layout and replaces the stored reference. The
        // previous view is not removed here, so callers should call hiddenSmallShopPopView first
        // if one may already be attached.
        LiveSmallShopView liveSmallShopView = new LiveSmallShopView(context);
        liveSmallShopView.setLiveSmallShopViewListener(liveSmallShopViewListener);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Anchored to the bottom right corner of the parent: 63 dp above the bottom and 6 dp from
        // the right, converted to pixels by ScreenUtils.dp2px.
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.bottomMargin = ScreenUtils.dp2px(63);
        params.rightMargin = ScreenUtils.dp2px(6);
        liveSmallShopView.setLayoutParams(params);
        relativeLayout.addView(liveSmallShopView);
        // Bottom content and data are set while the view is attached but not yet visible, so they
        // are in place before it animates in.
        liveSmallShopView.updateBottomViewByBizType(bizType, isMaster);
        liveSmallShopView.showInfo(followCount, recommendProductCount, imageUrl, id, nickName);
        mLiveSmallShopPopView = new WeakReference<>(liveSmallShopView);
        // INVISIBLE still takes part in layout. The view is therefore measured by the time the
        // runnable runs 10 ms later and reads its width and height for the pivot.
        liveSmallShopView.setVisibility(View.INVISIBLE);
        getSmallShopHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                liveSmallShopView.setVisibility(View.VISIBLE);

                // y holds the horizontal pivot and z the vertical one, which puts the pivot at the
                // bottom centre. Example: a 200 x 80 px view gets pivot (100, 80), so it grows
                // upward and outward from the middle of its bottom edge.
                int y = liveSmallShopView.getWidth() / 2;
                int z = liveSmallShopView.getHeight();
                liveSmallShopView.setPivotX(y);
                liveSmallShopView.setPivotY(z);
                AnimatorSet boxAnimatorSet = new AnimatorSet();

                // Both axes scale from 0 to 1 together in one AnimatorSet lasting 300 ms.
                // DecelerateInterpolator makes the growth fast at first and slow toward full size.
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(liveSmallShopView, "scaleX", new float[]{0.0f, 1f});
                scaleXAnimator.setRepeatCount(0);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(liveSmallShopView, "scaleY", new float[]{0.0f, 1f});
                scaleYAnimator.setRepeatCount(0);
                boxAnimatorSet.setDuration(300);
                boxAnimatorSet.setInterpolator(new DecelerateInterpolator());
                boxAnimatorSet.play(scaleXAnimator).with(scaleYAnimator);
                boxAnimatorSet.start();
            }
        }, 10);
    }

    private WeakReference<LiveWinActivePopView> mLiveWinActivePopView;

    /**
     * 显示中奖钻石的小浮窗
     *
     * @param context
     * @param x
     * @param y
     * @param liveWinActivePopViewListener
     */
    public void showWinActivePopView(Context context, RelativeLayout relativeLayout, int x, int y, int width, LiveWinActivePopView.LiveWinActivePopViewListener liveWinActivePopViewListener) {
        // Like the shop view, every call adds a new view and the previous one is not removed here.
        // Callers rely on hiddenWinActivePopView, which showMoreDialog also calls.
        LiveWinActivePopView mLiveWinActivePopView = new LiveWinActivePopView(context);
        mLiveWinActivePopView.setLiveWinActivePopViewListener(liveWinActivePopViewListener);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.bottomMargin = ScreenUtils.dp2px(60);
        // Centres a 120 dp span on the anchor described by x and width. Example with dp2px(120) =
        // 360 px, x = 300 and width = 100: 300 + 50 - 180 gives leftMargin 170, so the span's
        // middle sits at 350, the anchor's centre.
        params.leftMargin = x + width / 2 - ScreenUtils.dp2px(120) / 2;
        mLiveWinActivePopView.setLayoutParams(params);
        relativeLayout.addView(mLiveWinActivePopView);
        // Hidden until the runnable 10 ms later has a measured size for the pivot, the same as the
        // shop view.
        mLiveWinActivePopView.setVisibility(View.INVISIBLE);
        getActivePopHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLiveWinActivePopView.setVisibility(View.VISIBLE);
                // left holds the horizontal pivot (half the width) and right the vertical pivot
                // (the full height), so the scale grows from the bottom centre.
                int left = mLiveWinActivePopView.getWidth() / 2;
                int right = mLiveWinActivePopView.getHeight();
                mLiveWinActivePopView.setPivotX(left);
                mLiveWinActivePopView.setPivotY(right);
                AnimatorSet boxAnimatorSet = new AnimatorSet();

                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mLiveWinActivePopView, "scaleX", new float[]{0.0f, 1f});
                scaleXAnimator.setRepeatCount(0);
                ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mLiveWinActivePopView, "scaleY", new float[]{0.0f, 1f});
                scaleYAnimator.setRepeatCount(0);
                // Plays the same bottom-centre scale-in as the shop entry, but over 200 ms instead
                // of 300.
                boxAnimatorSet.setDuration(200);
                boxAnimatorSet.setInterpolator(new DecelerateInterpolator());
                boxAnimatorSet.play(scaleXAnimator).with(scaleYAnimator);
                boxAnimatorSet.start();
            }
        }, 10);
        // The runnable captures the local view, not this field, so it still animates the right
        // view even if another call replaces the reference before it runs.
        this.mLiveWinActivePopView = new WeakReference<>(mLiveWinActivePopView);
    }

    /**
     * 是否显示小黄车浮窗
     *
     * @return
     */
    public boolean isShowSmallShopDialog() {
        // Returns false while any listed dialog is showing or a full-screen lottery or gift view
        // is attached; otherwise returns true, including when none of them was ever created. The
        // input dialog, the start countdown and the lottery countdown dialog are not checked.
        if (mLiveWinActiveListDialog != null && mLiveWinActiveListDialog.get() != null && mLiveWinActiveListDialog.get().isShowing()) {
            return false;
        }
        // Overlay views are not dialogs, so for them the check is that they still have a parent
        // rather than isShowing.
        if (mLiveLotteryLoadingPowView != null && mLiveLotteryLoadingPowView.get() != null && mLiveLotteryLoadingPowView.get().getParent() != null) {
            return false;
        }
        if (mLiveBigGiftPopView != null && mLiveBigGiftPopView.get() != null && mLiveBigGiftPopView.get().getParent() != null) {
            return false;
        }
        if (mLiveLotteryNewDialog != null && mLiveLotteryNewDialog.get() != null && mLiveLotteryNewDialog.get().isShowing()) {
            return false;
        }
        // Because the network slot is shared, this blocks the shop entry for the Wi-Fi and
        // first-broadcast prompts as well as the network-lost one.
        if (mNetErrorDialog != null && mNetErrorDialog.get() != null && mNetErrorDialog.get().isShowing()) {
            return false;
        }
        if (mMoreDialog != null && mMoreDialog.get() != null && mMoreDialog.get().isShowing()) {
            return false;
        }
        if (mMasterCardDialog != null && mMasterCardDialog.get() != null && mMasterCardDialog.get().isShowing()) {
            return false;
        }
        if (mHdDialog != null && mHdDialog.get() != null && mHdDialog.get().isShowing()) {
            return false;
        }
        if (mShopListDialog != null && mShopListDialog.get() != null && mShopListDialog.get().isShowing()) {
            return false;
        }
        if (mLiveShareDialog != null && mLiveShareDialog.get() != null && mLiveShareDialog.get().isShowing()) {
            return false;
        }
        if (mLiveSetDialog != null && mLiveSetDialog.get() != null && mLiveSetDialog.get().isShowing()) {
            return false;
        }
        if (mIMErrorDialog != null && mIMErrorDialog.get() != null && mIMErrorDialog.get().isShowing()) {
            return false;
        }
        if (mPullOrPushErrorDialog != null && mPullOrPushErrorDialog.get() != null && mPullOrPushErrorDialog.get().isShowing()) {
            return false;
        }
        if (mPermissionErrorDialog != null && mPermissionErrorDialog.get() != null && mPermissionErrorDialog.get().isShowing()) {
            return false;
        }
        return true;
    }

    /**
     * LiveMasterCardDialog
     */
    private WeakReference<LiveMasterCardDialog> mMasterCardDialog;

    /**
     * Each call creates and shows a new card; only the newest is tracked for isShowSmallShopDialog
     * and hiddenAllFeatureDialog.
     */
    public void showMasterCardDialog(final Context context, boolean isMaster, LiveAnchorInfo liveAnchorInfo, LiveMasterCardDialog.LiveMasterCardDialogListener liveMasterCardDialogListener) {
        LiveMasterCardDialog mLiveMasterCardDialog = new LiveMasterCardDialog.Builder(context)
                .setAnchorInfo(liveAnchorInfo)
                .setMaster(isMaster)
                .setLiveMasterCardDialogListener(liveMasterCardDialogListener)
                .create();
        mLiveMasterCardDialog.show();
        mMasterCardDialog = new WeakReference<>(mLiveMasterCardDialog);
    }

    /**
     * LiveHdDialog
     */
    private WeakReference<Dialog> mHdDialog;

    /**
     * The current stream URL and the three quality URLs are passed through unchanged. The dialog
     * is stored as a plain Dialog, which is all the hide and check code needs.
     */
    public void showHdDialog(final Context context, String currentPullUrl, String pullFluentUrl, String pullSdUrl, String pullHdUrl, LiveHdDialog.LiveHdDialogListener liveMasterHdDialogListener) {
        LiveHdDialog mLiveHdDialog = new LiveHdDialog.Builder(context).setCurrentPullUrl(currentPullUrl)
                .setPullFluentUrl(pullFluentUrl)
                .setPullSdUrl(pullSdUrl)
                .setPullHdUrl(pullHdUrl)
                .setLiveHdDialogListener(liveMasterHdDialogListener)
                .create();
        mLiveHdDialog.show();
        mHdDialog = new WeakReference<>(mLiveHdDialog);
    }

    /**
     * LiveShopListDialog
     */
    private WeakReference<LiveShopListDialog> mShopListDialog;

    /**
     * The caller's product list is handed to the builder as its cache list, together with the room
     * id and business type.
     */
    public void showShopListDialog(Context context, boolean isMaster, String roomId, String bizType, List<ProductMessage> productMessageList, LiveShopListDialog.LiveShopListDialogListener liveShopListDialogListener) {
        LiveShopListDialog mLiveShopListDialog = new LiveShopListDialog.Builder(context)
                .setShopListInfo(roomId)
                .setMaster(isMaster)
                .setCacheList(productMessageList)
                .setBizType(bizType)
                .setLiveShopListDialogListener(liveShopListDialogListener)
                .create();
        mLiveShopListDialog.show();
        mShopListDialog = new WeakReference<>(mLiveShopListDialog);
    }


    /**
     * 显示点赞的动画
     *
     * @param context
     */
    public void showLikeAnimationView(final Context context, RelativeLayout relativeLayout) {
        // The first call builds the like layer: full height, 77 dp wide, right aligned, placed
        // above the R.id.live_input_vm view. It also records the navigation bar height when the
        // context is an Activity.
        if (mLiveHeartLayout == null) {
            final LiveHeartLayout liveHeartLayout = new LiveHeartLayout(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ABOVE, R.id.live_input_vm);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.width = ScreenUtils.dp2px(77);
            liveHeartLayout.setLayoutParams(params);
            relativeLayout.addView(liveHeartLayout);
            mLiveHeartLayout = liveHeartLayout;
            if (context instanceof Activity) {
                nabarHeight = ImmersionBar.getNavigationBarHeight((Activity) context);
            }
            // This handler is created just for this runnable and is neither of the two handler
            // fields, so onDestroy cannot cancel the first addFavor call that runs 100 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    liveHeartLayout.addFavor(false);
                }
            }, 100);
        } else {
            // Later calls cast the context to Activity without checking, so an Activity must be
            // passed here. Example: recorded height 0, current height 126, gives addFavor(true)
            // and records 126; the next call, still at 126, gives addFavor(false).
            int height1 = ImmersionBar.getNavigationBarHeight((Activity) context);
            if (nabarHeight != height1) {
                // bringToFront in both branches keeps the hearts drawn above sibling views added
                // to the layout since the layer was created.
                mLiveHeartLayout.bringToFront();
                mLiveHeartLayout.addFavor(true);
                nabarHeight = height1;
            } else {
                mLiveHeartLayout.bringToFront();
                mLiveHeartLayout.addFavor(false);
            }
        }
    }


    /**
     * 直播分享
     * LiveShareDialog
     */
    private WeakReference<LiveShareDialog> mLiveShareDialog;

    /**
     * Live, playback and end share dialogs all write this one field, so only the dialog shown last
     * is checked or dismissed through it.
     */
    public void showShareDialog(final Context context, String anchor_id, int shareType, String thumb, String live_id, String app_name, String avatar, String title, String device, String device_url, String share_url, String nick_name, String extraInfo, int screen_type) {
        LiveShareDialog mLiveShareDialog = new LiveShareDialog.Builder(context).setLivingInfo(shareType, thumb, live_id, app_name, avatar, title, device, device_url, share_url, nick_name, extraInfo, screen_type).setAnchor_id(anchor_id).create();
        mLiveShareDialog.show();
        this.mLiveShareDialog = new WeakReference<>(mLiveShareDialog);
    }

    /**
     * 回放分享
     *
     * @param context
     * @param anchor_id
     * @param shareType
     * @param thumb
     * @param live_id
     * @param app_name
     * @param avatar
     * @param title
     * @param device
     * @param device_url
     * @param share_url
     * @param nick_name
     * @param extraInfo
     */
    public void showPlayBackShareDialog(final Context context, String anchor_id, int shareType, String thumb, String live_id, String app_name, String avatar, String title, String device, String device_url, String share_url, String nick_name, String extraInfo) {
        // Uses setPlayBackInfo, which unlike the live version takes no screen_type argument.
        LiveShareDialog mLiveShareDialog = new LiveShareDialog.Builder(context).setPlayBackInfo(shareType, thumb, live_id, app_name, avatar, title, device, device_url, share_url, nick_name, extraInfo).setAnchor_id(anchor_id).create();
        mLiveShareDialog.show();
        this.mLiveShareDialog = new WeakReference<>(mLiveShareDialog);
    }

    /**
     * 分享关播的操作
     *
     * @param context
     * @param anchor_id
     * @param thumb
     * @param live_id
     * @param app_name
     * @param avatar
     * @param title
     * @param device
     * @param device_url
     * @param share_url
     * @param nick_name
     */
    public void showShareEndDialog(final Context context, String anchor_id, String thumb, String live_id, String app_name, String avatar, String title, String device, String device_url, String share_url, String nick_name) {
        // Where the other share methods pass shareType and screen_type, this one passes the fixed
        // value 2 in the first and last positions of setEndInfo.
        LiveShareDialog mLiveShareDialog = new LiveShareDialog.Builder(context).setEndInfo(2, thumb, live_id, app_name, avatar, title, device, device_url, share_url, nick_name, 2).setAnchor_id(anchor_id).create();
        mLiveShareDialog.show();
        this.mLiveShareDialog = new WeakReference<>(mLiveShareDialog);
    }

    /**
     * 第一层弹窗 LiveMasterSetDialog
     */
    private WeakReference<Dialog> mLiveSetDialog;

    /**
     * The settings, mute-list and blacklist dialogs share mLiveSetDialog. Opening one of the lists
     * replaces the reference, so only the dialog shown last can be detected or dismissed through
     * the field.
     */
    public void showMasterSetDialog(Context context, String room_id, LiveMasterSetDialog.LiveMasterSetDialogListener liveMasterSetDialogListener) {
        LiveMasterSetDialog mLiveMasterSetDialog = new LiveMasterSetDialog.Builder(context).setRoomId(room_id).setLiveMasterSetDialogListener(liveMasterSetDialogListener).create();
        mLiveMasterSetDialog.show();
        mLiveSetDialog = new WeakReference<>(mLiveMasterSetDialog);
    }

    /**
     * 禁言
     * LiveShutUpDialog
     */
    public void showShutUpListDialog(Context context, String room_id) {
        // Overwrites mLiveSetDialog. After this, a settings dialog still open beneath is no longer
        // reachable through the field.
        LiveShutUpDialog mLiveShutUpDialog = new LiveShutUpDialog.Builder(context).setRoomId(room_id).create();
        mLiveShutUpDialog.show();
        mLiveSetDialog = new WeakReference<>(mLiveShutUpDialog);
    }

    /**
     * 黑名单
     * LiveBlackDialog
     */

    public void showBlackListDialog(Context context, String room_id) {
        // Like the mute list, this replaces the shared settings reference.
        LiveBlackDialog mLiveBlackDialog = new LiveBlackDialog.Builder(context).setRoomId(room_id).create();
        mLiveBlackDialog.show();
        mLiveSetDialog = new WeakReference<>(mLiveBlackDialog);
    }


    /**
     * 中奖名单
     */
    private WeakReference<Dialog> mLiveWinActiveListDialog;

    /**
     * Closes all feature dialogs first so the lottery dialog appears alone; overlay views are left
     * untouched. The reference is kept in mLiveLotteryNewDialog, declared at the end of the class.
     */
    public void showNewLotteryDialog(Context context, int liveLotteryType, LiveLotteryLocalData localData, LiveNewLotteryBean lotteryBean, LiveLotteryNewDialog.LiveNewLotteryDialogListener mLiveNewLotteryDialogListener) {
        hiddenAllFeatureDialog();
        LiveLotteryNewDialog mLiveLotteryNewDialog = new LiveLotteryNewDialog.Builder(context)
                .setLiveNewLotteryDialogListener(mLiveNewLotteryDialogListener)
                .setLiveLotteryType(liveLotteryType)
                .setLocalData(localData)
                .setNewLotteryBean(lotteryBean)
                .create();
        mLiveLotteryNewDialog.show();
        this.mLiveLotteryNewDialog = new WeakReference<>(mLiveLotteryNewDialog);
    }

    /**
     * 显示中奖名单
     *
     * @param context
     * @param room_id
     * @param liveStatus
     */
    public void showLiveWinActiveList(final Context context, String room_id, String liveStatus) {
        // The winners list is tracked so that isShowSmallShopDialog can block the shop entry and
        // hiddenAllFeatureDialog can dismiss it.
        LiveWinActiveListDialog mLiveWinActiveListDialog = new LiveWinActiveListDialog.Builder(context)
                .setLiveStatus(liveStatus)
                .setRoomId(room_id)
                .create();
        mLiveWinActiveListDialog.show();
        this.mLiveWinActiveListDialog = new WeakReference<>(mLiveWinActiveListDialog);
    }

    /**
     * Shared by the authorization, join-permission and cancel-order white dialogs; while any one
     * of them is showing, the other two refuse to open.
     */
    private WeakReference<Dialog> mPermissionErrorDialog;

    /**
     * 显示没有权限
     */
    public void showErrorPermissionDialog(Context context, LiveErrorPopClickListener liveErrorPopClickListener) {
        // Returns early while a dialog in this slot is showing, so an error reported twice
        // produces only one dialog.
        if (mPermissionErrorDialog != null && mPermissionErrorDialog.get() != null && mPermissionErrorDialog.get().isShowing()) {
            return;
        }
        // Fixed message and button texts, with the livePermission flag false;
        // showErrorLiveJoinPermissionDialog passes true instead.
        LiveErrorPopWhiteDialog mPermissionErrorDialog = showWhiteErrorDialog(context, "\u60a8\u672a\u6388\u6743\u6444\u50cf\u5934/\u9ea6\u514b\u98ce\uff0c\u8bf7\u524d\u5f80\u6388\u6743\uff01", "\u53bb\u6388\u6743", "\u8fd4\u56de", false, liveErrorPopClickListener);
        this.mPermissionErrorDialog = new WeakReference<>(mPermissionErrorDialog);
    }

    /**
     * 没有权限参加直播
     */
    public void showErrorLiveJoinPermissionDialog(Context context, String msg, LiveErrorPopClickListener liveErrorPopClickListener) {
        if (mPermissionErrorDialog != null && mPermissionErrorDialog.get() != null && mPermissionErrorDialog.get().isShowing()) {
            return;
        }
        LiveErrorPopWhiteDialog mPermissionErrorDialog = showWhiteErrorDialog(context, msg, "\u786e\u5b9a", "\u53d6\u6d88", true, liveErrorPopClickListener);
        this.mPermissionErrorDialog = new WeakReference<>(mPermissionErrorDialog);
    }

    public void showCancelLiveOrderDialog(Context context, String tip, LiveErrorPopClickListener liveErrorPopClickListener) {
        if (mPermissionErrorDialog != null && mPermissionErrorDialog.get() != null && mPermissionErrorDialog.get().isShowing()) {
            return;
        }
        // Built directly instead of through showWhiteErrorDialog so the commit button colour,
        // given as an ARGB int, can be set. livePermission is left at the builder's default.
        LiveErrorPopWhiteDialog mPermissionErrorDialog = new LiveErrorPopWhiteDialog.Builder(context)
                .setTitle(tip)
                .setShowOnlyBtn(false)
                .setCommitButtonText("\u786e\u5b9a")
                .setCancelButtonText("\u53d6\u6d88")
                .setCommitBtnColor(0xff525866)
                .setLiveErrorPopClickListener(liveErrorPopClickListener).create();
        mPermissionErrorDialog.show();
        this.mPermissionErrorDialog = new WeakReference<>(mPermissionErrorDialog);
    }

    /**
     * Written only by showErrorMasterCreateDialog; read by isShowSmallShopDialog and
     * hiddenAllErrorDialog.
     */
    private WeakReference<Dialog> mPullOrPushErrorDialog;

    /**
     * 显示初始化推流错误
     */
    public void showErrorMasterCreateDialog(Context context, String title, LiveErrorPopClickListener liveErrorPopClickListener) {
        if (mPullOrPushErrorDialog != null && mPullOrPushErrorDialog.get() != null && mPullOrPushErrorDialog.get().isShowing()) {
            return;
        }
        // Closes the input dialog's keyboard before the error dialog appears, so the keyboard does
        // not stay open over it.
        hiddenInputDialog();
        LiveErrorPopBlackDialog mPullOrPushErrorDialog = showBlackErrorDialog(context, title, "\u91cd\u8bd5", "\u8fd4\u56de", liveErrorPopClickListener);
        this.mPullOrPushErrorDialog = new WeakReference<>(mPullOrPushErrorDialog);
    }

    private WeakReference<Dialog> mIMErrorDialog;

    /**
     * 显示IM错误
     */
    public void showErrorImDialog(Context context, String msg, LiveErrorPopClickListener liveErrorPopClickListener) {
        // Only one IM error dialog at a time. A second error while it is showing is dropped, along
        // with its listener.
        if (mIMErrorDialog != null && mIMErrorDialog.get() != null && mIMErrorDialog.get().isShowing()) {
            return;
        }
        hiddenInputDialog();
        LiveErrorPopBlackDialog mImErrorDialog = showBlackErrorDialog(context, msg, "\u91cd\u8bd5", "\u8fd4\u56de", liveErrorPopClickListener);
        this.mIMErrorDialog = new WeakReference<>(mImErrorDialog);
    }

    /**
     * Shared by four dialogs: network lost, mobile data warning and the two first-broadcast
     * prompts. Whichever of them is showing blocks the other three.
     */
    private WeakReference<Dialog> mNetErrorDialog;

    /**
     * 显示网络断开
     */
    public void showErrorNetDialog(Context context, LiveErrorPopClickListener liveErrorPopClickListener) {
        if (mNetErrorDialog != null && mNetErrorDialog.get() != null && mNetErrorDialog.get().isShowing()) {
            return;
        }
        hiddenInputDialog();
        // Shows fixed text with retry and back buttons, and stores the dialog in the shared
        // network slot.
        LiveErrorPopBlackDialog mNetErrorDialog = showBlackErrorDialog(context, "\u4eb2\uff0c\u7f51\u7edc\u4f3c\u4e4e\u65ad\u5f00\u4e86\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\uff01", "\u91cd\u8bd5", "\u8fd4\u56de", liveErrorPopClickListener);
        this.mNetErrorDialog = new WeakReference<>(mNetErrorDialog);
    }


    /**
     * 显示4g弹窗
     *
     * @param context
     * @param isStartLive
     * @param liveCheckWifiCallBack
     */
    public void showErrorWifiDialog(Context context, boolean isStartLive, LiveErrorPopClickListener liveCheckWifiCallBack) {
        if (mNetErrorDialog != null && mNetErrorDialog.get() != null && mNetErrorDialog.get().isShowing()) {
            return;
        }
        // isStartLive picks one of two fixed warning texts. Unlike the other methods in this slot,
        // this one does not close the input keyboard first.
        LiveErrorPopBlackDialog mNetErrorDialog = showBlackErrorDialog(context, isStartLive ? "\u60a8\u5f53\u524d\u4f7f\u7528\u7684\u662f\u79fb\u52a8\u6570\u636e\uff0c\u5c06\u4f1a\u4ea7\u751f\u6d41\u91cf\u8d39\u7528\uff0c\u786e\u5b9a\u5f00\u64ad\u4e48?" : "\u60a8\u5f53\u524d\u4f7f\u7528\u7684\u662f\u79fb\u52a8\u6570\u636e\uff0c\u5c06\u4f1a\u4ea7\u751f\u6d41\u91cf\u8d39\u7528\uff0c\u786e\u5b9a\u89c2\u770b\uff1f", "\u786e\u5b9a", "\u8fd4\u56de", liveCheckWifiCallBack);
        this.mNetErrorDialog = new WeakReference<>(mNetErrorDialog);
    }

    /**
     * 显示主播首次开播业务提示
     */
    public void showErrorFirstBusinessDialog(Context context, String content, LiveErrorPopClickListener liveErrorPopClickListener) {
        if (mNetErrorDialog != null && mNetErrorDialog.get() != null && mNetErrorDialog.get().isShowing()) {
            return;
        }
        hiddenInputDialog();
        // Single-button variant: only the back text is shown, through
        // showSingleBtnBlackErrorDialog.
        LiveErrorPopBlackDialog mNetErrorDialog = showSingleBtnBlackErrorDialog(context, content, "\u8fd4\u56de", liveErrorPopClickListener);
        this.mNetErrorDialog = new WeakReference<>(mNetErrorDialog);
    }

    /**
     * 显示主播首次开播业务提示
     */
    public void showErrorFirstOpenLiveBusinessDialog(Context context, String content, String commitText, LiveErrorPopClickListener liveErrorPopClickListener) {
        if (mNetErrorDialog != null && mNetErrorDialog.get() != null && mNetErrorDialog.get().isShowing()) {
            return;
        }
        hiddenInputDialog();
        // Same two-button black dialog as the network error, but the caller supplies the commit
        // button text.
        LiveErrorPopBlackDialog mNetErrorDialog = showBlackErrorDialog(context, content, commitText, "\u8fd4\u56de", liveErrorPopClickListener);
        this.mNetErrorDialog = new WeakReference<>(mNetErrorDialog);
    }

    /**
     * Builds a white dialog with only one button (setShowOnlyBtn(true) and setOnlyText) and
     * returns it after showing it.
     */
    private LiveErrorPopWhiteDialog showSingleBtnErrorDialog(Context context, String content, String oneButtonText, LiveErrorPopClickListener liveErrorPopClickListener) {
        LiveErrorPopWhiteDialog mLiveErrorPopDialog = new LiveErrorPopWhiteDialog.Builder(context)
                .setTitle(content)
                .setOnlyText(oneButtonText)
                .setShowOnlyBtn(true)
                .setLiveErrorPopClickListener(liveErrorPopClickListener).create();
        mLiveErrorPopDialog.show();
        return mLiveErrorPopDialog;
    }

    /**
     * The helpers build, show and return the dialog. Callers keep it only through a WeakReference,
     * so the open window is what holds it while it is on screen.
     */
    private LiveErrorPopWhiteDialog showWhiteErrorDialog(Context context, String content, String commitButtonText, String cancelButtonText, boolean livePermission, LiveErrorPopClickListener liveErrorPopClickListener) {
        LiveErrorPopWhiteDialog mLiveErrorPopDialog = new LiveErrorPopWhiteDialog.Builder(context)
                .setTitle(content)
                .setShowOnlyBtn(false)
                .setLivePermission(livePermission)
                .setCommitButtonText(commitButtonText)
                .setCancelButtonText(cancelButtonText)
                .setLiveErrorPopClickListener(liveErrorPopClickListener).create();
        mLiveErrorPopDialog.show();
        return mLiveErrorPopDialog;
    }

    /**
     * Black single-button counterpart of showSingleBtnErrorDialog.
     */
    private LiveErrorPopBlackDialog showSingleBtnBlackErrorDialog(Context context, String content, String onlyText, LiveErrorPopClickListener liveErrorPopClickListener) {
        LiveErrorPopBlackDialog mLiveErrorPopDialog = new LiveErrorPopBlackDialog.Builder(context)
                .setTitle(content)
                .setOnlyText(onlyText)
                .setShowOnlyBtn(true)
                .setLiveErrorPopClickListener(liveErrorPopClickListener).create();
        mLiveErrorPopDialog.show();
        return mLiveErrorPopDialog;
    }

    /**
     * Black two-button dialog used for the network, IM, pull/push and first-broadcast prompts.
     */
    private LiveErrorPopBlackDialog showBlackErrorDialog(Context context, String content, String commitButtonText, String cancelButtonText, LiveErrorPopClickListener liveErrorPopClickListener) {
        LiveErrorPopBlackDialog mLiveErrorPopDialog = new LiveErrorPopBlackDialog.Builder(context)
                .setTitle(content)
                .setShowOnlyBtn(false)
                .setCommitButtonText(commitButtonText)
                .setCancelButtonText(cancelButtonText)
                .setLiveErrorPopClickListener(liveErrorPopClickListener).create();
        mLiveErrorPopDialog.show();
        return mLiveErrorPopDialog;
    }

    /**
     * Calls closeKeyBoard on the input dialog rather than dismiss, and does nothing unless the
     * input dialog is showing.
     */
    public void hiddenInputDialog() {
        if (mLiveInputTextMsgDialog != null && mLiveInputTextMsgDialog.get() != null && mLiveInputTextMsgDialog.get().isShowing()) {
            mLiveInputTextMsgDialog.get().closeKeyBoard();
        }
    }

    /**
     * Removes the four overlay views only; dialogs and the like layer are not touched.
     */
    public void hiddenAllPopView() {
        hiddenSmallShopPopView();
        hiddenBigGiftPopView();
        hiddenWinActivePopView();
        hiddenLiveLotteryLoadingPopView();
    }

    /**
     * Clears pending pop-in runnables before removing the view, so no scheduled animation is left
     * for a view that has been taken off screen.
     */
    public void hiddenSmallShopPopView() {
        if (mSmallShopHandler != null) {
            mSmallShopHandler.removeCallbacksAndMessages(null);
        }
        if (mLiveSmallShopPopView != null && mLiveSmallShopPopView.get() != null && mLiveSmallShopPopView.get().getParent() != null) {
            ViewGroup parent = (ViewGroup) mLiveSmallShopPopView.get().getParent();
            parent.removeView(mLiveSmallShopPopView.get());
        }
    }

    public void hiddenWinActivePopView() {
        // The view is removed through its current parent, which covers whichever layout it was
        // added to.
        if (mLiveWinActivePopView != null && mLiveWinActivePopView.get() != null && mLiveWinActivePopView.get().getParent() != null) {
            ViewGroup parent = (ViewGroup) mLiveWinActivePopView.get().getParent();
            parent.removeView(mLiveWinActivePopView.get());
        }
    }

    public void hiddenLiveLotteryLoadingPopView() {
        if (mLiveLotteryLoadingPowView != null && mLiveLotteryLoadingPowView.get() != null && mLiveLotteryLoadingPowView.get().getParent() != null) {
            // Detaches the loading view through its own removeSelf, without a completion listener.
            mLiveLotteryLoadingPowView.get().removeSelf();
        }
    }

    /**
     * This overload asks the view to stop its repeating animation and report back through the
     * listener. If no loading view is attached, onAnimationForceEnd is called at once, so the
     * caller still gets an end signal.
     */
    public void hiddenLiveLotteryLoadingPopView(LiveLotteryLoadingPopView.LiveLotteryLoadingPopViewEndListener listener) {
        if (mLiveLotteryLoadingPowView != null && mLiveLotteryLoadingPowView.get() != null && mLiveLotteryLoadingPowView.get().getParent() != null) {
            mLiveLotteryLoadingPowView.get().cancelRepeatAnimation(listener);
        } else {
            if (listener != null) {
                listener.onAnimationForceEnd();
            }
        }
    }

    /**
     * Removes the full-screen gift view from its parent; once removed, isShowSmallShopDialog no
     * longer counts it.
     */
    public void hiddenBigGiftPopView() {
        if (mLiveBigGiftPopView != null && mLiveBigGiftPopView.get() != null && mLiveBigGiftPopView.get().getParent() != null) {
            ViewGroup parent = (ViewGroup) mLiveBigGiftPopView.get().getParent();
            parent.removeView(mLiveBigGiftPopView.get());
        }
    }

    /**
     * Stops any running view animation on the layer and drops the reference, so the next
     * showLikeAnimationView builds and adds a new layer.
     */
    public void hiddenLikePop() {
        if (mLiveHeartLayout != null) {
            mLiveHeartLayout.clearAnimation();
            mLiveHeartLayout = null;
        }
    }

    /**
     * Dismisses every tracked dialog that is showing, except the error dialogs, and closes the
     * input keyboard. The close dialog and the overlay views are left as they are.
     */
    public void hiddenAllFeatureDialog() {
        if (mLiveWinActiveListDialog != null && mLiveWinActiveListDialog.get() != null && mLiveWinActiveListDialog.get().isShowing()) {
            mLiveWinActiveListDialog.get().dismiss();
        }
        if (mLiveLotteryThreeDialog != null && mLiveLotteryThreeDialog.get() != null && mLiveLotteryThreeDialog.get().isShowing()) {
            mLiveLotteryThreeDialog.get().dismiss();
        }
        if (mLiveLotteryNewDialog != null && mLiveLotteryNewDialog.get() != null && mLiveLotteryNewDialog.get().isShowing()) {
            mLiveLotteryNewDialog.get().dismiss();
        }
        if (mMasterStartDialog != null && mMasterStartDialog.get() != null && mMasterStartDialog.get().isShowing()) {
            mMasterStartDialog.get().dismiss();
        }
        if (mMoreDialog != null && mMoreDialog.get() != null && mMoreDialog.get().isShowing()) {
            mMoreDialog.get().dismiss();
        }
        if (mMasterCardDialog != null && mMasterCardDialog.get() != null && mMasterCardDialog.get().isShowing()) {
            mMasterCardDialog.get().dismiss();
        }
        if (mHdDialog != null && mHdDialog.get() != null && mHdDialog.get().isShowing()) {
            mHdDialog.get().dismiss();
        }
        if (mShopListDialog != null && mShopListDialog.get() != null && mShopListDialog.get().isShowing()) {
            mShopListDialog.get().dismiss();
        }
        if (mLiveShareDialog != null && mLiveShareDialog.get() != null && mLiveShareDialog.get().isShowing()) {
            mLiveShareDialog.get().dismiss();
        }
        if (mLiveSetDialog != null && mLiveSetDialog.get() != null && mLiveSetDialog.get().isShowing()) {
            mLiveSetDialog.get().dismiss();
        }
        if (mLiveInputTextMsgDialog != null && mLiveInputTextMsgDialog.get() != null && mLiveInputTextMsgDialog.get().isShowing()) {
            mLiveInputTextMsgDialog.get().closeKeyBoard();
        }
    }

    /**
     * Dismisses whichever of the four error slots is showing; each slot holds only the dialog
     * shown last in its group.
     */
    public void hiddenAllErrorDialog() {
        if (mNetErrorDialog != null && mNetErrorDialog.get() != null && mNetErrorDialog.get().isShowing()) {
            mNetErrorDialog.get().dismiss();
        }
        if (mIMErrorDialog != null && mIMErrorDialog.get() != null && mIMErrorDialog.get().isShowing()) {
            mIMErrorDialog.get().dismiss();
        }
        if (mPullOrPushErrorDialog != null && mPullOrPushErrorDialog.get() != null && mPullOrPushErrorDialog.get().isShowing()) {
            mPullOrPushErrorDialog.get().dismiss();
        }
        if (mPermissionErrorDialog != null && mPermissionErrorDialog.get() != null && mPermissionErrorDialog.get().isShowing()) {
            mPermissionErrorDialog.get().dismiss();
        }
    }

    /**
     * Tears everything down in order: like layer, feature dialogs, overlay views, then error
     * dialogs. After that both handler queues are cleared. hiddenAllPopView has already cleared
     * the shop handler, but the active-pop handler is cleared only here.
     */
    public void onDestroy() {
        hiddenLikePop();
        hiddenAllFeatureDialog();
        hiddenAllPopView();
        hiddenAllErrorDialog();
        if (mSmallShopHandler != null) {
            mSmallShopHandler.removeCallbacksAndMessages(null);
        }
        if (mActivePopHandler != null) {
            mActivePopHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Callback with separate confirm and cancel hooks.
     */
    public interface LiveNoNetWorkCallBack {
        void onCommit();

        void onCancel();
    }

    /**
     * Callback with only a confirm hook.
     */
    public interface LiveCheckWifiCallBack {
        void onCommit();
    }


    /**
     * Callback with only a confirm hook.
     */
    public interface LiveMasterCreateRoomErrorCallBack {
        void onCommit();
    }

    /**
     * Callback with confirm and cancel hooks.
     */
    public interface LiveServiceApiCallBack {
        void onCommit();

        void onCancel();
    }


    /**
     * LiveBigGiftAnimationView
     */
    private WeakReference<LiveBigGiftAnimationView> mLiveBigGiftPopView;

    /**
     * Clears the other overlays and feature dialogs first, then fills the layout with the gift
     * view and starts it. While it stays attached, isShowSmallShopDialog returns false.
     */
    public void showBigGiftAnimation(Context context, RelativeLayout relativeLayout, LiveNewLotteryBean liveNewLotteryBean, LiveBigGiftAnimationView.LottieAnimationViewListener mLottieAnimationViewListener) {
        hiddenAllPopView();
        hiddenAllFeatureDialog();
        LiveBigGiftAnimationView mLiveBigGiftPopView = new LiveBigGiftAnimationView(context);
        mLiveBigGiftPopView.setNewLotteryBean(liveNewLotteryBean);
        mLiveBigGiftPopView.setLottieAnimationViewListener(mLottieAnimationViewListener);
        mLiveBigGiftPopView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        relativeLayout.addView(mLiveBigGiftPopView);
        mLiveBigGiftPopView.playShopAnimation();
        this.mLiveBigGiftPopView = new WeakReference<>(mLiveBigGiftPopView);
    }


    /**
     * LiveLotteryLoadingPopView
     */
    private WeakReference<LiveLotteryLoadingPopView> mLiveLotteryLoadingPowView;

    /**
     * Same clearing as the gift animation. isFirst goes straight to playShopAnimation, and the two
     * hiddenLiveLotteryLoadingPopView overloads later remove or stop the view.
     */
    public void showLiveLotteryLoading(Context context, RelativeLayout relativeLayout, LiveNewLotteryBean liveNewLotteryBean, boolean isFirst, LiveLotteryLoadingPopView.LiveLotteryLoadingPopViewListener mLiveLotteryLoadingPopViewListener) {
        hiddenAllPopView();
        hiddenAllFeatureDialog();
        LiveLotteryLoadingPopView mLiveLotteryLoadingPopView = new LiveLotteryLoadingPopView(context);
        mLiveLotteryLoadingPopView.setNewLotteryBean(liveNewLotteryBean);
        mLiveLotteryLoadingPopView.setLiveLotteryLoadingDialogListener(mLiveLotteryLoadingPopViewListener);
        mLiveLotteryLoadingPopView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        relativeLayout.addView(mLiveLotteryLoadingPopView);
        mLiveLotteryLoadingPopView.playShopAnimation(isFirst);
        this.mLiveLotteryLoadingPowView = new WeakReference<>(mLiveLotteryLoadingPopView);
    }

    /**
     * LiveLotteryThreeDialog
     */
    private WeakReference<Dialog> mLiveLotteryThreeDialog;

    /**
     * Clears overlays and feature dialogs before showing the lottery countdown. The stored
     * reference lets hiddenAllFeatureDialog dismiss it, but isShowSmallShopDialog does not check
     * it.
     */
    public void showLotteryCountDownDialog(Context context, LiveNewLotteryBean liveNewLotteryBean, LiveLotteryThreeDialog.LiveLotteryThreeDialogListener mLiveLotteryThreeDialogListener) {
        hiddenAllPopView();
        hiddenAllFeatureDialog();
        LiveLotteryThreeDialog mLiveLotteryThreeDialog = new LiveLotteryThreeDialog.Builder(context).create();
        mLiveLotteryThreeDialog.setNewLotteryBean(liveNewLotteryBean);
        mLiveLotteryThreeDialog.setLiveLotteryThreeDialogListener(mLiveLotteryThreeDialogListener);
        mLiveLotteryThreeDialog.show();
        this.mLiveLotteryThreeDialog = new WeakReference<>(mLiveLotteryThreeDialog);
    }

    /**
     * LiveLotteryNewDialog
     */
    private WeakReference<Dialog> mLiveLotteryNewDialog;


}
