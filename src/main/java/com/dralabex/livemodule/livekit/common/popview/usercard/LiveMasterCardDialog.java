/*
 * Presents an anchor's profile card as a full-width dialog pinned to the bottom of the screen,
 * built and wired by the nested Builder. The Builder inflates the card layout and creates the
 * dialog along with a presenter it serves as view for. create() binds the views, fills them from
 * anchorInfo, asks the presenter for fresh card data and attaches click handlers. Presenter
 * callbacks update anchorInfo and redraw through refreshData, and follow actions are also reported
 * to LiveMasterCardDialogListener.
 */
package com.dralabex.livemodule.livekit.common.popview.usercard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.AppUtil;
import com.dralabex.baselibrary.utils.ScreenUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.focus.LiveFocusBean;
import com.dralabex.livemodule.livebean.userinfo.LiveAnchorInfo;
import com.dralabex.livemodule.livekit.common.popview.usercard.presenter.LiveMasterCardContract;
import com.dralabex.livemodule.livekit.common.popview.usercard.presenter.LiveMasterCardPresenter;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class LiveMasterCardDialog extends Dialog {
    /**
     * Main-thread handler for the delayed animation swap in show(); dismissIntercept clears its
     * pending tasks.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set only by the themed constructor, which requires the context to be an Activity; with the
     * one-argument constructor it stays null and dismiss() always proceeds.
     */
    private Activity activity;

    public LiveMasterCardDialog(Context context) {
        super(context);
    }

    public LiveMasterCardDialog(Context context, int theme) {
        super(context, theme);
        activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void show() {
        // Sizing is applied after super.show(), and the height leaves room for the status bar
        // only; for example, a 2340 px screen with an 80 px status bar gives a 2260 px dialog.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = ScreenUtils.getScreenHeight() - ScreenUtil.getStatusBarHeight();
        getWindow().setWindowAnimations(R.style.dialog_up_down_style);     //dialog动画
        getWindow().getDecorView().setPadding(0, 0, 0, 0);    //设置屏幕不留空隙
        window.setAttributes(wl);
        // The up-down animation is in place while showing; 152 ms later it is swapped for
        // dialog_no_up_down_style, which then applies to any dismissal not routed through
        // dismissIntercept.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getWindow() != null) {
                    getWindow().setWindowAnimations(R.style.dialog_no_up_down_style);
                }
            }
        }, 152);
    }


    /**
     * Closing path for the close button, background and report button. It first cancels the
     * pending swap from show(), so the swap cannot overwrite the restored dialog_up_down_style,
     * and then dismisses 100 ms later on a new main-thread handler. With a null window nothing is
     * dismissed.
     */
    public void dismissIntercept() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.dialog_up_down_style);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 100);
        }

    }

    @Override
    public void dismiss() {
        // Returns without dismissing while the owning activity is finishing.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    /**
     * 屏幕底部，向上弹出个人信息卡片
     */
    public static class Builder implements LiveMasterCardContract.View {

        private Context mContext;


        private LiveMasterCardDialog dialog; // 主播卡片
        private View layout_2;
        private ImageView closeBtn;
        private ImageView headImageView;
        private TextView nickNameView;
        private TextView reportBtn;
        private TextView focusTextView;
        private TextView fansTextView;
        private TextView focusBtn;

        /**
         * Shared card state: showCardInfo and refreshFocusState write into this object, and
         * refreshData reads it, so the caller's instance is modified in place.
         */
        private LiveAnchorInfo anchorInfo; // 显示的数据

        private LiveMasterCardPresenter mLiveMasterCardPresenter;

        /**
         * When true, refreshData hides the follow and report buttons and pins the close button to
         * the right edge.
         */
        private boolean isMaster = false;
        //回调接口
        private LiveMasterCardDialogListener iLiveMasterCardDialogListener;

        public Builder setLiveMasterCardDialogListener(LiveMasterCardDialogListener iLiveMasterCardDialogListener) {
            this.iLiveMasterCardDialogListener = iLiveMasterCardDialogListener;
            return this;
        }

        public Builder setAnchorInfo(LiveAnchorInfo anchorInfo) {
            this.anchorInfo = anchorInfo;
            return this;
        }

        public Builder setMaster(boolean master) {
            isMaster = master;
            return this;
        }

        /**
         * The presenter gets this Builder as its view, so its results arrive on the
         * LiveMasterCardContract.View methods below.
         */
        public Builder(Context context) {
            mContext = context;

            mLiveMasterCardPresenter = new LiveMasterCardPresenter();
            mLiveMasterCardPresenter.setVM(this);

            dialog = new LiveMasterCardDialog(mContext, R.style.MyDialog);
            // Not cancelable during construction; create() turns both cancel and touch-outside
            // cancel back on.
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout_2 = inflater.inflate(R.layout.dialog_live_master_card, null);
            dialog.addContentView(layout_2, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        }

        /**
         * Call setAnchorInfo before this, because refreshData and the fetch both dereference
         * anchorInfo.
         */
        public LiveMasterCardDialog create() {

            closeBtn = layout_2.findViewById(R.id.live_mh_close);
            headImageView = layout_2.findViewById(R.id.live_mh_img);
            nickNameView = layout_2.findViewById(R.id.live_mh_text);
            reportBtn = layout_2.findViewById(R.id.live_mh_report);
            focusTextView = layout_2.findViewById(R.id.live_mh_focus);
            fansTextView = layout_2.findViewById(R.id.live_mh_fans);
            focusBtn = layout_2.findViewById(R.id.live_mh_focus_btn);

            AppUtil.setDin(focusTextView, mContext);
            AppUtil.setDin(fansTextView, mContext);

            RelativeLayout mBgLayout = layout_2.findViewById(R.id.live_mh_bg);//整体
            RelativeLayout mContentLayout = layout_2.findViewById(R.id.live_mh_content);//卡片本身
            FrameLayout bottomView = layout_2.findViewById(R.id.live_mh_view);//底部

            // Shows the data already held right away; showCardInfo replaces it once the fetch
            // answers.
            refreshData();

            mLiveMasterCardPresenter.fetchMasterCardInfo(anchorInfo.getUserID()); // 刷新

            mContentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 什么都不做，这里拦截掉本应传递的点击事件 避免了 点击卡片本身 调用 dialog.dismiss方法
                }
            });

            bottomView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 什么都不做，这里拦截掉本应传递的点击事件 避免了 点击卡片本身 调用 dialog.dismiss方法
                }
            });

            // 关闭按钮事件
            closeBtn.setOnClickListener(v -> {
                if (dialog != null) {
                    dialog.dismissIntercept();
                }
            });

            // 点击背景取消
            mBgLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismissIntercept();
                    }
                }
            });
            // 举报按钮事件
            reportBtn.setOnClickListener(v -> {
                if (dialog != null) {
                    dialog.dismissIntercept();
                }
                if (iLiveMasterCardDialogListener != null) {
                    iLiveMasterCardDialogListener.onReport();
                }
            });

            // 关注按钮事件
            focusBtn.setOnClickListener(v -> {
                // The button stays unclickable until the presenter answers through
                // refreshFocusState or refreshFocusStateError, which keeps a second request from
                // starting. An is_follow of "true" (in any case, via Boolean.parseBoolean)
                // unfollows, and anything else, including null, follows. Without a listener, no
                // request is sent.
                if (iLiveMasterCardDialogListener != null) {
                    focusBtn.setClickable(false);
                    if (Boolean.parseBoolean(anchorInfo.getIs_follow())) {
                        iLiveMasterCardDialogListener.onClickFocus(false); // 取关
                        mLiveMasterCardPresenter.changeFocusStatus(anchorInfo.getUserID(), false);  // 取关
                    } else {
                        iLiveMasterCardDialogListener.onClickFocus(true); // 关注
                        mLiveMasterCardPresenter.changeFocusStatus(anchorInfo.getUserID(), true);  // 关注

                    }

                }
            });

            dialog.setContentView(layout_2);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }

        private void refreshData() {
            if (isMaster) {
                focusBtn.setVisibility(View.GONE);
                reportBtn.setVisibility(View.GONE);
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) closeBtn.getLayoutParams();
                param.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                closeBtn.setLayoutParams(param);
            }

            ViewTransformUtil.glideImageView(mContext, anchorInfo.getHeadimgurl(), headImageView, new CropCircleWithBorderTransformation(0, 0), R.mipmap.user_head_default_icon);
            nickNameView.setText(anchorInfo.getNick_name());
            focusTextView.setText(anchorInfo.getFollowed_total());
            fansTextView.setText(anchorInfo.getFans_num());

            // Only "true" in is_follow gives the unfollow style; any other value gives the follow
            // style.
            if (Boolean.parseBoolean(anchorInfo.getIs_follow())) {
                // 已关注
                focusBtn.setBackgroundResource(R.drawable.shape_round_ebedf0);
                focusBtn.setTextColor(0xff525866);
                focusBtn.setText("取消关注");
            } else {
                // 未关注
                focusBtn.setBackgroundResource(R.drawable.shape_round_f23051);
                focusBtn.setTextColor(0xffffffff);
                focusBtn.setText("关注");
            }
        }

        /**
         * Copies only the display fields into the held anchorInfo, keeping its user id, then
         * redraws.
         */
        @Override
        public void showCardInfo(LiveAnchorInfo info) {
            anchorInfo.setNick_name(info.getNick_name());
            anchorInfo.setHeadimgurl(info.getHeadimgurl());
            anchorInfo.setAnchor_no(info.getAnchor_no());
            anchorInfo.setIs_follow(info.getIs_follow());
            anchorInfo.setFans_num(info.getFans_num());
            anchorInfo.setFollowed_total(info.getFollowed_total());
            refreshData(); //刷新数据
        }

        @Override
        public void refreshFocusState(boolean state, LiveFocusBean liveFocusBean) {
            focusBtn.setClickable(true);
            if (state) {
                anchorInfo.setIs_follow("true");
            } else {
                anchorInfo.setIs_follow("false");
            }
            anchorInfo.setFans_num(liveFocusBean.data.fans_num); // 刷新粉丝数
            refreshData(); // 刷新数据
            if (iLiveMasterCardDialogListener != null) {
                iLiveMasterCardDialogListener.onFocusSuccess(state, Integer.parseInt(liveFocusBean.data.fans_num));
            }

        }

        @Override
        public void refreshFocusStateError() {
            focusBtn.setClickable(true);
        }
    }

    // 自定义接口实现类之间交互
    public interface LiveMasterCardDialogListener {
        void onReport();

        /**
         * Fires before the request with the intended state; onFocusSuccess fires only after the
         * presenter confirms it.
         */
        void onClickFocus(boolean focus);

        void onFocusSuccess(boolean focus, Integer fansNum);
    }
}
