/*
 * A dialog that hosts one of five lottery result views and routes that view's button and timer
 * events to a presenter and to an outer listener. Builder inflates the container and makes the
 * dialog when it is constructed; create() then builds the presenter from the type and local data
 * set earlier, picks the child view from lotteryPage, wires its close button, and gives the dialog
 * a weak reference to the child so dismiss can destroy it. The child calls back through
 * ILiveLotteryCallBack, the presenter through LiveNewLotteryContract.View, and their results
 * either update lotteryState and refresh the child or close the dialog.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.base.IBaseActivity;
import com.dralabex.baselibrary.utils.ScreenUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.lottery.LiveLotteryReceiveBean;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;
import com.dralabex.livemodule.livekit.common.popview.newlottery.presenter.LiveNewLotteryContract;
import com.dralabex.livemodule.livekit.common.popview.newlottery.presenter.LiveNewLotteryPresenter;
import com.dralabex.livemodule.livekit.common.popview.newlottery.view.ILiveLotteryCallBack;
import com.dralabex.livemodule.livekit.common.popview.newlottery.view.ILiveLotteryView;
import com.dralabex.livemodule.livekit.common.popview.newlottery.view.LiveCouponPackageLotteryView;
import com.dralabex.livemodule.livekit.common.popview.newlottery.view.LiveImageLotteryView;
import com.dralabex.livemodule.livekit.common.popview.newlottery.view.LiveMoneyLotteryView;
import com.dralabex.livemodule.livekit.common.popview.newlottery.view.LiveMoreCouponLotteryView;
import com.dralabex.livemodule.livekit.common.popview.newlottery.view.LiveSingleCouponLotteryView;

import java.lang.ref.WeakReference;

public class LiveLotteryNewDialog extends Dialog {
    /**
     * Only the themed constructor sets this; with the single-argument constructor it stays null
     * and dismiss skips the finishing check.
     */
    private Activity activity;
    /**
     * Set by Builder.create only when a child view was built; get() may also return null once the
     * child is collected.
     */
    private WeakReference<ILiveLotteryView> iLiveLotteryView;

    public void setLiveLotteryView(WeakReference<ILiveLotteryView> WiLiveLotteryView) {
        this.iLiveLotteryView = WiLiveLotteryView;
    }

    public LiveLotteryNewDialog(Context context) {
        super(context);
    }

    public LiveLotteryNewDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window fills the screen height less the status bar, e.g. 2340 px screen and 80 px
        // bar give 2260 px.
        params.height = ScreenUtils.getScreenHeight() - ScreenUtil.getStatusBarHeight();
        getWindow().setWindowAnimations(R.style.dialog_scale_style);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setDimAmount(0.4f);
        // These attributes are applied after super.show(), so they replace the size and gravity
        // the theme would give.
        getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // While the host activity is finishing, dismiss does nothing at all: the child is not
        // destroyed and the window is not closed.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        if (null != iLiveLotteryView && null != iLiveLotteryView.get()) {
            iLiveLotteryView.get().onDestroy();
        }
        super.dismiss();
    }

    /**
     * Implements both callback interfaces so the child view and the presenter report back to the
     * same object that holds the dialog.
     */
    public static class Builder implements ILiveLotteryCallBack, LiveNewLotteryContract.View {

        /**
         * Defaults to 0 when setLiveLotteryType is not called; refreshData calls below read this
         * builder field.
         */
        private int liveLotteryType;
        private Context mContext;
        private ILiveLotteryView iLiveLotteryView;
        private LiveLotteryNewDialog dialog;
        private View layout_2;
        private FrameLayout rootView;
        private LiveNewLotteryPresenter mPresenter;
        private LiveLotteryLocalData localData;
        private LiveNewLotteryBean newLotteryBean;
        private LiveNewLotteryDialogListener iLiveNewLotteryDialogListener;

        public Builder setLiveNewLotteryDialogListener(LiveNewLotteryDialogListener iLiveNewLotteryDialogListener) {
            this.iLiveNewLotteryDialogListener = iLiveNewLotteryDialogListener;
            return this;
        }

        public Builder setNewLotteryBean(LiveNewLotteryBean newLotteryBean) {
            this.newLotteryBean = newLotteryBean;
            return this;
        }

        public Builder setLocalData(LiveLotteryLocalData localData) {
            this.localData = localData;
            return this;
        }

        public Builder setLiveLotteryType(int liveLotteryType) {
            this.liveLotteryType = liveLotteryType;
            return this;
        }

        public Builder(Context context) {
            this.mContext = context;
            // Uses the themed constructor, so the context passed here must be an Activity.
            dialog = new LiveLotteryNewDialog(context, R.style.MyDialog);
            dialog.setCancelable(false);
            layout_2 = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_live_new_lottery, null);
            // The container goes in at construction; create() later sets the same view as the
            // content again.
            dialog.addContentView(layout_2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        public LiveLotteryNewDialog create() {
            // The presenter takes the type and local data at this moment, so setters called after
            // create() do not reach it.
            mPresenter = new LiveNewLotteryPresenter(liveLotteryType, localData);
            mPresenter.setVM(this);
            // The presenter must exist before initUI, which reads its local data; initActions must
            // follow initUI, which creates the child whose close button it wires.
            initUI();
            initActions();
            dialog.setContentView(layout_2);
            dialog.setCancelable(false);
            if (iLiveLotteryView != null) {
                dialog.setLiveLotteryView(new WeakReference<ILiveLotteryView>(iLiveLotteryView));
            }
            return dialog;
        }

        private void initUI() {
            rootView = layout_2.findViewById(R.id.ll_root_view);
            // Page values follow LiveLotteryLocalData: 0 image, 1 money, 2 single coupon, 3
            // several coupons, 4 package; for example page 3 builds LiveMoreCouponLotteryView.
            // Only values 0 to 4 create a view.
            switch (mPresenter.getLiveLotteryLocalData().getLotteryPage()) {
                case 0:
                    iLiveLotteryView = new LiveImageLotteryView(mContext);
                    break;
                case 1:
                    iLiveLotteryView = new LiveMoneyLotteryView(mContext);
                    break;
                case 2:
                    iLiveLotteryView = new LiveSingleCouponLotteryView(mContext);
                    break;
                case 3:
                    iLiveLotteryView = new LiveMoreCouponLotteryView(mContext);
                    break;
                case 4:
                    iLiveLotteryView = new LiveCouponPackageLotteryView(mContext);
                    break;
            }
            // Passing this builder as the callback routes the child's events to the methods below;
            // the child must also be a View, as the casts require.
            iLiveLotteryView.initData(mPresenter.getLiveLotteryType(), mPresenter.getLiveLotteryLocalData(), this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            ((View) iLiveLotteryView).setLayoutParams(layoutParams);
            rootView.addView(((View) iLiveLotteryView));
        }

        private void initActions() {
            // Closing goes through dismissDialog so the child is destroyed before the window
            // closes.
            iLiveLotteryView.closeButton().setOnClickListener(new View.OnClickListener() { //关闭
                @Override
                public void onClick(View v) {
                    dismissDialog();
                }
            });
        }

        /**
         * The loading HUD appears only when the context is an IBaseActivity; otherwise no
         * indicator shows.
         */
        private void showHudLoading(String hud_message) {
            if (mContext != null) {
                if (mContext instanceof IBaseActivity) {
                    ((IBaseActivity) mContext).showHudLoading(hud_message);
                }
            }
        }

        private void hiddenHudLoading() {
            if (mContext != null) {
                if (mContext instanceof IBaseActivity) {
                    ((IBaseActivity) mContext).hideHudLoading();
                }
            }
        }


        /**
         * Destroys the child directly, then dismiss() calls onDestroy on it again through the weak
         * reference when that reference still resolves.
         */
        @Override
        public void dismissDialog() {
            if (dialog != null) {
                if (iLiveLotteryView != null) {
                    iLiveLotteryView.onDestroy();
                }
                dialog.dismiss();
            }
        }

        @Override
        public void threeSecondsTimerEnd() {
            // The three-second timer, timed open, manual open and timed open again all share
            // userOpenLottery and its one-shot guard.
            userOpenLottery();
        }

        @Override
        public void userCountDownLotteryTimerEnd() {
            // The state is written into the presenter's data before the refresh so the child
            // redraws from the changed value.
            mPresenter.getLiveLotteryLocalData().setLotteryState(9);
            iLiveLotteryView.refreshData(liveLotteryType, mPresenter.getLiveLotteryLocalData());
        }

        @Override
        public void userOpenTimingLottery() {
            userOpenLottery();
        }

        @Override
        public void userOpenManualLottery() {
            userOpenLottery();
        }

        @Override
        public void userOpenTimingLotteryAgain() {
            userOpenLottery();
        }


        /**
         * Never reset, so only the first open on this builder closes the dialog and notifies; a
         * timer ending after a tap is ignored.
         */
        private boolean isTouchOpenLy = false;

        private void userOpenLottery() {
            if (isTouchOpenLy) {
                return;
            }
            isTouchOpenLy = true;
            // The dialog closes before the listener is told, so the listener runs with the popup
            // already gone.
            dismissDialog();
            if (iLiveNewLotteryDialogListener != null) {
                iLiveNewLotteryDialogListener.userOpenManualAndTiming(newLotteryBean);
            }
        }

        @Override
        public void userOpenOrAgainCountDownLottery() {
            // showCountDownResult and showError are the methods here that hide this HUD.
            showHudLoading("正在领取...");
            if (mPresenter != null) { //抽奖接口
                mPresenter.openCountDownForward();
            }
        }

        @Override
        public void masterOpenLottery() {
            showHudLoading("正在开奖...");
            if (mPresenter != null) { //手动开奖接口
                mPresenter.serviceApiToGetShopList();
            }
        }


        @Override
        public void showCountDownResult(LiveLotteryReceiveBean liveLotteryReceiveBean) {
            hiddenHudLoading();
            // The dialog listener is optional here; its calls are skipped when it is not set.
            if ("0".equals(liveLotteryReceiveBean.getCode())) { //领取成功
                if (liveLotteryReceiveBean.data.receive_status != null) {
                    if (iLiveNewLotteryDialogListener != null) {
                        // Runs for every non-null status, before the branch on its value.
                        iLiveNewLotteryDialogListener.progressCountDownCacheArrayData();
                    }
                    if (liveLotteryReceiveBean.data.receive_status.equals("1")) {
                        ToastUtil.showToast("您已经领取过了~");
                    } else if (liveLotteryReceiveBean.data.receive_status.equals("3")) {
                        if (iLiveNewLotteryDialogListener != null) {
                            iLiveNewLotteryDialogListener.showCountDownSuccessTip();
                        }
                        mPresenter.getLiveLotteryLocalData().setLotteryState(5);
                        iLiveLotteryView.refreshData(liveLotteryType, mPresenter.getLiveLotteryLocalData());
                    } else {
                        mPresenter.getLiveLotteryLocalData().setLotteryState(6);
                        iLiveLotteryView.refreshData(liveLotteryType, mPresenter.getLiveLotteryLocalData());
                    }
                } else {
                    ToastUtil.showToast("服务器数据异常");
                }
            } else if ("15".equals(liveLotteryReceiveBean.getCode())) { // 15 不提示

            } else {
                // Falls back to the fixed text when the server message is null or empty.
                ToastUtil.showToast(TextUtils.isEmpty(liveLotteryReceiveBean.getMsg()) ? "服务器数据异常" : liveLotteryReceiveBean.getMsg());
            }
        }

        @Override
        public void showMasterOpenLyResult(String event_id, String data) {
            hiddenHudLoading();
            ToastUtil.showToast("开奖成功");
            if (iLiveNewLotteryDialogListener != null) {
                // The listener gets the event id before the dialog closes.
                iLiveNewLotteryDialogListener.masterOpenManualLotterySuccess(event_id);
            }
            dismissDialog();
        }

        /**
         * Only hides the HUD: no message is shown and the dialog stays open.
         */
        @Override
        public void showError() {
            hiddenHudLoading();
        }


    }


    /**
     * Implemented by the host to react to what the dialog reports; every call is skipped when no
     * listener is set.
     */
    public interface LiveNewLotteryDialogListener {
        void masterOpenManualLotterySuccess(String event_id);//手动开奖成功

        void progressCountDownCacheArrayData(); //领取成功的struct需要处理一下

        void showCountDownSuccessTip(); //领取成功的弹窗

        void userOpenManualAndTiming(LiveNewLotteryBean newLotteryBean); //用户手动点击或者倒计时开奖

    }
}
