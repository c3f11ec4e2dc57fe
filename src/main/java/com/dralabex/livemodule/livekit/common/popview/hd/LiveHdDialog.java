/*
 * Bottom-anchored dialog that lets the viewer pick one of three stream qualities (fluent, SD, HD)
 * for a live stream. The Builder inflates the card and takes the three stream URLs plus the one
 * now playing. Its create() highlights the matching button and wires every click. Picking a
 * different quality updates the builder's current URL, hands the new URL to LiveHdDialogListener
 * and closes the dialog through dismissIntercept(). The dialog swaps window animation styles
 * around show and dismiss so that the slide style is in force only while entering and leaving.
 */
package com.dralabex.livemodule.livekit.common.popview.hd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;

public class LiveHdDialog extends Dialog {

    /**
     * Set only by the themed constructor; with the one-argument constructor it stays null and
     * dismiss() never skips.
     */
    private Activity activity;

    public LiveHdDialog(Context context) {
        super(context);
    }

    public LiveHdDialog(Context context, int theme) {
        super(context, theme);
        activity = (Activity)context;
    }
    /**
     * Main-thread handler that holds the delayed style switch posted by show(); dismissIntercept()
     * clears it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show() because the window exists by then. Bottom
        // gravity plus a height of screen height minus status bar height makes the dialog cover
        // everything below the status bar.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = ScreenUtils.getScreenHeight() - ScreenUtil.getStatusBarHeight();
        getWindow().setWindowAnimations(R.style.dialog_up_down_style); //添加动画
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);

        // After 152 ms the slide style is replaced, so the up/down animation applies only to the
        // entrance. The null check covers a window that is already gone by then.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(getWindow()!=null) {
                    getWindow().setWindowAnimations(R.style.dialog_no_up_down_style);
                }
            }
        }, 152);
    }

    /**
     * Closing path used by every button. It first drops the pending style switch from show(), so
     * closing within 152 ms of showing cannot overwrite the exit style. It then reapplies the
     * slide style and dismisses 100 ms later. If the window is null, nothing is dismissed.
     */
    public void dismissIntercept(){

        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }

        if(getWindow()!=null) {
            getWindow().setWindowAnimations(R.style.dialog_up_down_style); //添加动画
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 100);
        }
    }

    @Override
    public void dismiss(){
        // Skips closing while the owning activity is finishing, leaving the window to go away with
        // the activity.
        if(activity!=null && activity.isFinishing()){
            return;
        }
        super.dismiss();
    }

    /**
     * 清晰度切换接口
     */
    public interface LiveHdDialogListener {

        /**
         * @param liveHdUrl  新的流地址
         */
        void onChangeHdItem(String liveHdUrl);
    }

    /**
     * The setters must be called before create(), because create() compares currentPullUrl with
     * the stream URLs at once.
     */
    public static class Builder implements View.OnClickListener {
        // 显示的视图布局
        private View contentView;
        // 回调接口
        private LiveHdDialog.LiveHdDialogListener iLiveHdDialogListener;
        // 当前清晰度地址
        private String currentPullUrl;
        // 流畅流地址
        private String pullFluentUrl;
        // 标清流地址
        private String pullSdUrl;
        // 高清流地址
        private String pullHdUrl;
        // 按钮组件
        private TextView fluentBtn;
        private TextView sdBtn;
        private TextView hdBtn;
        private Context mContext;
        private LiveHdDialog dialog;

        public LiveHdDialog.Builder setLiveHdDialogListener(LiveHdDialog.LiveHdDialogListener iLiveHdDialogListener) {
            this.iLiveHdDialogListener = iLiveHdDialogListener;
            return this;
        }

        public LiveHdDialog.Builder setCurrentPullUrl(String currentPullUrl) {
            this.currentPullUrl = currentPullUrl;
            return this;
        }

        public LiveHdDialog.Builder setPullFluentUrl(String pullFluentUrl) {
            this.pullFluentUrl = pullFluentUrl;
            return this;
        }

        public LiveHdDialog.Builder setPullSdUrl(String pullSdUrl) {
            this.pullSdUrl = pullSdUrl;
            return this;
        }

        public LiveHdDialog.Builder setPullHdUrl(String pullHdUrl) {
            this.pullHdUrl = pullHdUrl;
            return this;
        }

        /**
         * The themed dialog and its card are built here, so create() only looks up views. The
         * dialog starts non-cancelable; create() later makes it cancelable and closable by an
         * outside touch.
         */
        public Builder(Context context) {
            this.mContext = context;
            // instantiate the dialog with the custom Theme
            dialog = new LiveHdDialog(context, R.style.MyDialog);
            dialog.setCancelable(false);
            LayoutInflater inflator = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflator.inflate(R.layout.dialog_live_hd_card, null);

            dialog.addContentView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        /**
         * Every clickable view gets this builder as its listener, including the background and the
         * content panel. Highlight choice: fluent is tested first, then SD, and any other URL,
         * whether it matches HD or nothing, highlights HD. If fluent and SD share a URL, fluent
         * wins. currentPullUrl must be non-null here.
         */
        public LiveHdDialog create() {

            RelativeLayout hdDlg = contentView.findViewById(R.id.live_hd_bg);
            hdDlg.setOnClickListener(this);
            RelativeLayout hContent = contentView.findViewById(R.id.live_hd_content);
            hContent.setOnClickListener(this);

            ImageView hClose = contentView.findViewById(R.id.live_hd_close);
            hClose.setOnClickListener(this);
            fluentBtn = (TextView)contentView.findViewById(R.id.live_hd_fluent);
            fluentBtn.setOnClickListener(this);
            sdBtn = (TextView)contentView.findViewById(R.id.live_hd_sd);
            sdBtn.setOnClickListener(this);
            hdBtn = (TextView)contentView.findViewById(R.id.live_hd_hd);
            hdBtn.setOnClickListener(this);
            // 初始化一些变量
            if (currentPullUrl.equals(pullFluentUrl)) {
                changeButtonState(1);
            } else if (currentPullUrl.equals(pullSdUrl)) {
                changeButtonState(2);
            } else {
                changeButtonState(3);
            }
            // setContentView replaces the view added in the constructor with the same inflated
            // view, now with its listeners wired.
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }

        @Override
        public void onClick(View v) {
            // The content panel has its own listener that does nothing, so taps inside the card
            // are consumed there. They never reach live_hd_bg, whose click closes the dialog.
            if (v.getId() == R.id.live_hd_content) {
            } else if (v.getId() == R.id.live_hd_close) {
                if(dialog!=null) {
                    dialog.dismissIntercept();
                }
            } else if (v.getId() == R.id.live_hd_fluent) {
                // Tapping the quality already playing returns without notifying or closing.
                // Otherwise the highlight and currentPullUrl change before the listener runs. The
                // listener is called without a check, so it must have been set.
                if (currentPullUrl.equals(pullFluentUrl)) {
                    // 当前清晰度和流畅流一致
                    return;
                }
                changeButtonState(1);
                currentPullUrl = pullFluentUrl;
                iLiveHdDialogListener.onChangeHdItem(pullFluentUrl);
                if(dialog!=null) {
                    dialog.dismissIntercept();
                }
            } else if (v.getId() == R.id.live_hd_sd) {
                if (currentPullUrl.equals(pullSdUrl)) {
                    // 当前清晰度和标清流一致
                    return;
                }
                changeButtonState(2);
                currentPullUrl = pullSdUrl;
                iLiveHdDialogListener.onChangeHdItem(pullSdUrl);
                if(dialog!=null) {
                    dialog.dismissIntercept();
                }
            } else if (v.getId() == R.id.live_hd_hd) {
                if (currentPullUrl.equals(pullHdUrl)) {
                    // 当前清晰度和高清流一致
                    return;
                }
                changeButtonState(3);
                currentPullUrl = pullHdUrl;
                iLiveHdDialogListener.onChangeHdItem(pullHdUrl);
                if(dialog!=null) {
                    dialog.dismissIntercept();
                }
            }else if (v.getId() == R.id.live_hd_bg) {
                if(dialog!=null) {
                    dialog.dismissIntercept();
                }
            }
        }

        /**
         * 1 highlights fluent, 2 SD and 3 HD. The chosen button gets the selected drawable and
         * white text; the other two get the unselected drawable and the opaque color 0xff141922.
         * Any other value changes nothing.
         */
        private void changeButtonState(int stateId) {
            switch (stateId) {
                case 1:
                    // 高亮流畅
                    fluentBtn.setBackgroundResource(R.drawable.shape_hd_sel_corners);
                    fluentBtn.setTextColor(Color.WHITE);
                    sdBtn.setBackgroundResource(R.drawable.shape_hd_unsel_corners);
                    sdBtn.setTextColor(0xff141922);
                    hdBtn.setBackgroundResource(R.drawable.shape_hd_unsel_corners);
                    hdBtn.setTextColor(0xff141922);
                    break;
                case 2:
                    // 高亮SD
                    sdBtn.setBackgroundResource(R.drawable.shape_hd_sel_corners);
                    sdBtn.setTextColor(Color.WHITE);
                    fluentBtn.setBackgroundResource(R.drawable.shape_hd_unsel_corners);
                    fluentBtn.setTextColor(0xff141922);
                    hdBtn.setBackgroundResource(R.drawable.shape_hd_unsel_corners);
                    hdBtn.setTextColor(0xff141922);
                    break;
                case 3:
                    // 高亮HD
                    hdBtn.setBackgroundResource(R.drawable.shape_hd_sel_corners);
                    hdBtn.setTextColor(Color.WHITE);
                    sdBtn.setBackgroundResource(R.drawable.shape_hd_unsel_corners);
                    sdBtn.setTextColor(0xff141922);
                    fluentBtn.setBackgroundResource(R.drawable.shape_hd_unsel_corners);
                    fluentBtn.setTextColor(0xff141922);
                    break;
            }
        }
    }
}
