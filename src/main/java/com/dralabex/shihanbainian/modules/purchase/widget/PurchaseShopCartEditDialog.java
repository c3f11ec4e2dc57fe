/*
 * Shows an input dialog for shopping-cart text that hands its content to a listener and closes
 * itself when the keyboard goes away. The constructor builds the whole view and wires Enter, Back,
 * the send button and outside taps to sendToMessage or dismiss. It also registers the dialog as a
 * layout listener on the input panel. onLayoutChange measures the keyboard height from the visible
 * window frame; the delayed re-layout check and the hide detection both read that height. dismiss
 * removes pending callbacks, the layout listener and the send listener.
 */
package com.dralabex.shihanbainian.modules.purchase.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselib.utils.status.StatusBarUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.KeyboradUtil;
import com.dralabex.livemodule.livekit.common.popview.input.LiveInputLengthWatcher;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.shihanbainian.R;

public class PurchaseShopCartEditDialog extends Dialog implements View.OnLayoutChangeListener {
    //防止快速点击实现
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME = 800;  // 两次点击间隔不能少于800ms
    private RelativeLayout rlDlg;
    private int heightDifference;
    private LinearLayout rldlgview;

    private Context mContext;
    private EditText messageTextView;
    private TextView mSendView;
    private OnTextSendListener mOnTextSendListener;
    private LiveInputLengthWatcher mLiveInputLengthWatcher;

    /**
     * Keyboard height from the previous layout pass, used to notice a shown keyboard going away;
     * reset to 0 on dismiss.
     */
    private int mLastDiff = 0;
    private Handler mainHandler;

    public PurchaseShopCartEditDialog(Context context, int resource, String default_msg) {
        super(context, resource);
        mContext = context;
        setContentView(R.layout.dialog_purchase_shop_cart_input);
        mSendView = (TextView) findViewById(R.id.et_input_send);
        messageTextView = (EditText) findViewById(R.id.et_input_message);
        messageTextView.setText(default_msg);
        mLiveInputLengthWatcher = new LiveInputLengthWatcher(120, messageTextView);
        messageTextView.addTextChangedListener(mLiveInputLengthWatcher);
        mSendView.setOnClickListener(view -> sendToMessage());
        messageTextView.setOnKeyListener((view, keyCode, event) -> {
            // Enter on key down and Back on any action both go to sendToMessage and are consumed;
            // Enter key up is consumed without action so the edit field does not act on it.
            if ((keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) || keyCode == KeyEvent.KEYCODE_BACK) {
                sendToMessage();
                return true;
            } else {
                return keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP;
            }
        });
        rlDlg = (RelativeLayout)findViewById(R.id.rl_outside_view);
        rlDlg.setOnClickListener(view -> {
            if (view.getId() != R.id.rl_inputdlg_view){
                //强制消失
                if (messageTextView != null) {
                    KeyboradUtil.closeKeybord(messageTextView);
                }
                PurchaseShopCartEditDialog.this.dismiss();
            }

        });
        messageTextView.requestFocus();
        rldlgview = (LinearLayout)findViewById(R.id.rl_inputdlg_view);
        rldlgview.addOnLayoutChangeListener(this);
        // 键盘高度尚未测得时再刷新一次布局
        getMainHandler().postDelayed(() -> {
            // After 300 ms, a non-positive height means no keyboard has been measured yet, so
            // another layout pass is forced to run onLayoutChange again.
            if(heightDifference<=0){
                LiveKitLog.onEDebugLog("键盘view 再次刷新:");
                if (rldlgview != null){
                    rldlgview.requestLayout();
                }
            }
        }, 300);
    }
    public Handler getMainHandler() {
        if(mainHandler==null)
            mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }


    private void sendToMessage() {
        // Text is sent, cleared, the keyboard closed and the dialog dismissed. Empty text only
        // shows a toast, which is skipped when the previous check ran less than 800 ms earlier.
        if ((messageTextView.getText() != null) && (messageTextView.getText().toString().length() > 0)) {
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(messageTextView.getText() + "");
            }
            messageTextView.setText("");
            if (messageTextView != null) {
                KeyboradUtil.closeKeybord(messageTextView);
            }
            dismiss();
        } else {
            if(!isFastClick()){
                ToastUtil.showToast("请输入内容");
            }
        }
    }


    /**
     * 监听键盘高度变化
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取屏幕的高度
        int screenHeight = getWindow().getDecorView().getRootView().getHeight();
        LiveKitLog.onEDebugLog("键盘view screenHeight:" + screenHeight + " r.bottom:" + r.bottom);
        //计算软键盘高度
        heightDifference = screenHeight - r.bottom;
        if (heightDifference > 100) {
            //键盘弹出
            rldlgview.setVisibility(View.VISIBLE);
            if (mOnTextSendListener != null) {
                //获取StatusBars
                StatusBarUtils.getStatusBarHeight(mContext);
            }
        }
        // Dismisses only on the change from a measured keyboard to none, so a first layout before
        // the keyboard appears does not close the dialog.
        if (heightDifference <= 0 && mLastDiff > 0) {
            if (messageTextView != null) {
                KeyboradUtil.closeKeybord(messageTextView);
            }
            dismiss();
        }
        mLastDiff = heightDifference;
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    /**
     * 关闭键盘
     */
    public void closeKeyBoard() {
        if (messageTextView != null) {
            KeyboradUtil.closeKeybord(messageTextView);
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing pending callbacks stops the delayed re-layout check from running after the
        // dialog is gone.
        getMainHandler().removeCallbacksAndMessages(null);
        if (rldlgview != null){
            rldlgview.removeOnLayoutChangeListener(this);
        }
        // The send listener is dropped, so it must be set again with setmOnTextSendListener before
        // the dialog is reused.
        mOnTextSendListener = null;
        mLastDiff = 0;
        LiveKitLog.onEDebugLog("键盘弹出dismiss");
    }
    @Override
    public void show() {
        super.show();
    }
    /**
     * 是否快速点击
     */
    private static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        // lastClickTime is static and shared by all instances. Calls at 1000 ms and 1500 ms differ
        // by 500, below 800, so the second is fast. The time is updated on every call, fast or
        // not.
        if ((curClickTime - lastClickTime) < MIN_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
    public interface OnTextSendListener {
        void onTextSend(String msg);
    }
}
