/*
 * Bottom-anchored input dialog for writing a comment: the constructor inflates the input view,
 * caps it at 50 characters through CollegeCommentLengthWatcher and styles the window, then the
 * send button hands the text to an OnTextSendListener and closes. The listener also hears onShow,
 * 300 ms after show, and onDismiss; dismiss then drops it, so it must be set again through
 * setmOnTextSendListener before each reuse. onLayoutChange closes the dialog when the visible
 * frame grows back after having shrunk, which is how the keyboard going away is detected. One
 * main-thread Handler carries the delayed show callback and is cleared on dismiss.
 */
package com.dralabex.makermodule.college.submod.comment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.KeyboradUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.livekit.common.temp.LiveTempStorage;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.submod.comment.view.CollegeInputView;

public class CollegeCommentInputDialog extends Dialog implements View.OnLayoutChangeListener {
    public CollegeInputView mInputView;
    private CollegeCommentLengthWatcher mLiveInputLengthWatcher;

    private OnTextSendListener mOnTextSendListener;
    /**
     * Height difference from the previous layout pass; a positive value means the keyboard was
     * open, and dismiss resets it to 0.
     */
    private int mLastDiff = 0;
    private int heightDifference;
    private int screenHeight = 0;//软件盘弹起前高度

    /**
     * Static, so the 800 ms window in isFastClick is shared by every instance of this dialog.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 800;  // 两次点击间隔不能少于800ms

    private Handler mainHandler;
    public Handler getMainHandler(){
        // Created on first use and then reused, so the callbacks posted in show are the ones
        // dismiss removes.
        if (mainHandler==null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }
    public CollegeCommentInputDialog(Context context, int themeResId, boolean hasHint, String hint) {
        super(context, themeResId);
        init(hasHint, hint);
        setLayout();
    }

    private void init(boolean hasHint, String hint) {
        setContentView(R.layout.dialog_c_input);
        mInputView = (CollegeInputView) findViewById(R.id.c_inputdlg_view);
        // Returning false leaves every key event to the EditText's normal handling.
        mInputView.getEditText().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return false;
            }
        });
        mLiveInputLengthWatcher = new CollegeCommentLengthWatcher(50, mInputView.getEditText());
        mInputView.getEditText().addTextChangedListener(mLiveInputLengthWatcher);
        if(hasHint){
            mInputView.getEditText().setHint(hint);
        }else{
            mInputView.getEditText().setHint("来说两句吧～");
        }

        mInputView.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInputView.getEditText() != null) {
                    KeyboradUtil.closeKeybord(mInputView.getEditText());
                }
                dismiss();
            }
        });
        mInputView.getSendView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendToMessage();

            }
        });
        // If this gives 0 or less, onLayoutChange falls back to the root view height.
        if (getWindow() != null && getWindow().getDecorView() != null) {
            screenHeight = ScreenUtils.getScreenHeight();
        }
        mInputView.getEditText().requestFocus();
    }

    private void sendToMessage() {
        // Only non-empty text is sent; the text is cleared and the keyboard closed before dismiss,
        // so the next opening starts empty.
        if (mInputView.getEditText().getText() != null && mInputView.getEditText().getText().toString().length() > 0) {
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(mInputView.getEditText().getText() + "");
            }
            mInputView.getEditText().setText("");
            LiveTempStorage.getInstance().setInputWord("");
            if (mInputView.getEditText() != null) {
                KeyboradUtil.closeKeybord(mInputView.getEditText());
            }
            dismiss();
        } else {
            // An empty send shows the toast at most once per burst: taps closer than 800 ms to the
            // previous empty tap stay silent.
            if (!isFastClick()) {
                ToastUtil.showToast("请输入内容");
            }
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        if (screenHeight <= 0) {
            screenHeight = getWindow().getDecorView().getRootView().getHeight();
        }
        LiveKitLog.onEDebugLog("键盘view screenHeight:" + screenHeight + " r.bottom:" + r.bottom);
        // Example: screenHeight 2000 and r.bottom 1200 with the keyboard up gives 800; once it
        // hides, r.bottom returns to 2000, giving 0.
        heightDifference = screenHeight - r.bottom;

        // Only the change from open (last diff > 0) to closed (diff <= 0) dismisses, so passes
        // before the keyboard first appears do not.
        if (heightDifference <= 0 && mLastDiff > 0) {

            if (mInputView.getEditText() != null) {
                KeyboradUtil.closeKeybord(mInputView.getEditText());
                mInputView.setVisibility(View.GONE);
            }

            dismiss();
        }

        mLastDiff = heightDifference;
    }
    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }


    @Override
    public void dismiss() {
        // onDismiss is sent before the listener is cleared, and clearing it means a later dismiss
        // call sends no second onDismiss.
        super.dismiss();
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onDismiss();
        }
        // Drops the pending task from show so onShow cannot arrive after dismissal.
        getMainHandler().removeCallbacksAndMessages(null);
        mOnTextSendListener = null;
        mLastDiff = 0;
    }

    @Override
    public void show() {
        super.show();
        // The delay gives the keyboard time to open; if the height difference is still 0 or less,
        // the input view is laid out again before onShow is sent.
        getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (heightDifference <= 0 && mInputView != null) {
                    mInputView.requestLayout();
                }
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onShow();
                }
            }
        }, 300);
    }

    public interface OnTextSendListener {
        void onTextSend(String msg);

        void onShow();

        void onDismiss();
    }

    private static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // True when less than MIN_DELAY_TIME has passed since the previous call; this call's time
        // is recorded either way.
        if ((curClickTime - lastClickTime) < MIN_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * Pins the dialog to the bottom at full width with a 0.2 dim, lets a touch outside close it,
     * and asks for the soft keyboard to be visible.
     */
    private void setLayout() {
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setDimAmount(0.2f);
        WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(attributes);
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }
}
