/*
 * Chat-input dialog for the live room that sends typed text through OnTextSendListener and reports
 * the soft keyboard's height so the host can move its layout. The constructor builds the view,
 * caps input at 120 characters and restores the unsent draft kept in LiveTempStorage. Layout
 * changes of the input bar measure the keyboard, and the keyboard closing closes the dialog. Every
 * closing path reports height 0, hides the keyboard and dismisses. dismiss() drops the listener,
 * so it must be set again before the dialog is reused.
 */
package com.dralabex.livemodule.livekit.common.popview.input;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselib.utils.status.StatusBarUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.KeyboradUtil;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.temp.LiveTempStorage;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;

/**
 * Description ： 直播间输入聊天消息内容的对话框
 */
public class LiveInputTextMsgDialog extends Dialog implements View.OnLayoutChangeListener {

    private static final String TAG = "LiveInputTextMsgDialog";
    private LiveInputLengthWatcher mLiveInputLengthWatcher;

    /**
     * 发送消息事件监听
     */
    public interface OnTextSendListener {

        void onTextSend(String msg);

        /**
         * @param bottom  输入框上方间距
         */
        void onChangeKeyBoardHeight(int bottom);
    }


    private TextView mSendView;
    private EditText messageTextView;
    private OnTextSendListener  mOnTextSendListener;
    private Context mContext;

    private int mLastDiff = 0;
    private int screenHeight = 0;
    private int heightDifference;

    private LinearLayout rldlgview;
    private RelativeLayout rlDlg;
    /**
     *  忽略events
     */
    private static final int MIN_DELAY_TIME = 800;
    /**
     * Static, so the 800 ms throttle on the empty-send toast is shared by all instances.
     */
    private static long lastClickTime;

    public LiveInputTextMsgDialog(Context context, int theme, boolean showBullet) {
        super(context, theme);
        mContext = context;
        setContentView(R.layout.dialog_live_input);
        mSendView = (TextView) findViewById(R.id.et_input_send);
        messageTextView = (EditText) findViewById(R.id.et_input_message);
        mLiveInputLengthWatcher = new LiveInputLengthWatcher(120,messageTextView);
        messageTextView.addTextChangedListener(mLiveInputLengthWatcher);
        messageTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        if(LiveTempStorage.getInstance().getInputWord()!=null && LiveTempStorage.getInstance().getInputWord().length() > 0 ) {
            messageTextView.setText(LiveTempStorage.getInstance().getInputWord());
            messageTextView.setSelection(LiveTempStorage.getInstance().getInputWord().length());
        }
        if(showBullet) {
            messageTextView.setHint("聊天吧…");
        } else {
            messageTextView.setHint("快和主播聊天吧…");
        }

        mSendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendToMessage();
            }
        });

        messageTextView.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // BACK, on any action, goes through sendToMessage just as ENTER down does. With
                // text it sends and closes; with empty text the dialog stays open and may show the
                // prompt toast. ENTER up is swallowed so that it does nothing further.
                if ((keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)
                        || keyCode == KeyEvent.KEYCODE_BACK) {
                    //发送消息，并收起软键盘
                    sendToMessage();
                    return true;
                }

                if( (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)){
                    return true;
                }

                // Other keys save the draft, or clear it when empty, before the key itself is
                // applied. They return false so the EditText still handles the key.
                if(messageTextView.getText()!=null && messageTextView.getText().toString().length() > 0) {
                    LiveTempStorage.getInstance().setInputWord(messageTextView.getText().toString());
                } else{
                    LiveTempStorage.getInstance().setInputWord("");
                }

                return false;
            }
        });


        if(getWindow()!=null) {
            if(getWindow().getDecorView()!=null) {
                // This is 0 if the decor view is not laid out yet; onLayoutChange reads the height
                // again whenever it is still 0 or less.
                screenHeight = getWindow().getDecorView().getRootView().getHeight();;
            }
        }

        rlDlg = (RelativeLayout)findViewById(R.id.rl_outside_view);
        // Tapping outside the input bar reports height 0, hides the keyboard, saves a non-empty
        // draft and dismisses. An empty field leaves the stored draft as it was.
        rlDlg.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
               if(v.getId()!=R.id.rl_inputdlg_view){

                   if(LiveInputTextMsgDialog.this.mOnTextSendListener!=null){
                       LiveInputTextMsgDialog.this.mOnTextSendListener.onChangeKeyBoardHeight(0);
                   }

                   if(messageTextView !=null){
                       KeyboradUtil.closeKeybord(messageTextView);
                   }

                   if(messageTextView.getText()!=null && messageTextView.getText().toString().length() > 0) {
                       LiveTempStorage.getInstance().setInputWord(messageTextView.getText().toString());
                   }

                   LiveInputTextMsgDialog.this.dismiss();
               }
            }});

        messageTextView.requestFocus();
        rldlgview = (LinearLayout)findViewById(R.id.rl_inputdlg_view);
        rldlgview.addOnLayoutChangeListener(this);

        // If no layout pass has measured a keyboard within 300 ms, a new layout of the input bar
        // is requested so onLayoutChange runs again. dismiss() removes this callback if it has not
        // yet run.
        getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                 if(heightDifference<=0){
                     LiveKitLog.onEDebugLog("键盘view 再次刷新:" );
                     if(rldlgview!=null) {
                         rldlgview.requestLayout();
                     }
                 }
            }
        }, 300);

    }

    private Handler mainHandler;
    public Handler getMainHandler() {
        if(mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Non-empty text is sent, then the text and the draft are cleared before closing. Empty text
     * shows the prompt only if no other empty attempt came within the previous 800 ms.
     */
    private void sendToMessage() {

        if (messageTextView.getText()!= null && messageTextView.getText().toString().length() > 0) {
            if (mOnTextSendListener != null)
                mOnTextSendListener.onTextSend(messageTextView.getText()+"");

            messageTextView.setText("");
            LiveTempStorage.getInstance().setInputWord("");

            if(mOnTextSendListener!=null){
                mOnTextSendListener.onChangeKeyBoardHeight(0);
            }

            if(messageTextView !=null){
                KeyboradUtil.closeKeybord(messageTextView);
            }
            dismiss();
        } else {
            if(!isFastClick()) {
                ToastUtil.showToast("请输入内容");
            }
        }


    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        //获取当前界面可视部分
        Rect r = new Rect();
        // The keyboard height is the gap between the root view height and the bottom of the
        // visible frame. For example, root 2340 and visible bottom 1500 give 840, above the 100
        // threshold, so the bar is shown and 840 plus the status bar height is reported.
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取屏幕的高度
        if(screenHeight<=0) {
            screenHeight = getWindow().getDecorView().getRootView().getHeight();
        }
        LiveKitLog.onEDebugLog("键盘view screenHeight:" + screenHeight + " r.bottom:" + r.bottom );
        //此处就是用来获取键盘高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
        heightDifference = screenHeight - r.bottom;
        if(heightDifference>100){
            rldlgview.setVisibility(View.VISIBLE);
            if(mOnTextSendListener != null) {
                int statusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
                mOnTextSendListener.onChangeKeyBoardHeight(heightDifference + statusBarHeight);
            }
        }

        // 说明已经按下返回键或者关闭键盘  屏蔽保持键盘显示的 状态条
        if (heightDifference <= 0 && mLastDiff > 0) {

            // Reached when the gap is 0 or less after a positive one, meaning the keyboard went
            // down, so the dialog closes the same way as a send.
            if(mOnTextSendListener!=null){
                mOnTextSendListener.onChangeKeyBoardHeight(0);
            }

            if(messageTextView !=null){
                KeyboradUtil.closeKeybord(messageTextView);
            }
            dismiss();
        }

        // Gaps of 1 to 100 report no height but are still stored here, so a following gap of 0
        // still closes the dialog.
        mLastDiff = heightDifference;

    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    /**
     * Closes the same way as an outside tap, for callers outside the dialog.
     */
    public void closeKeyBoard(){
        if(mOnTextSendListener!=null){
            mOnTextSendListener.onChangeKeyBoardHeight(0);
        }

        if(messageTextView !=null){
            KeyboradUtil.closeKeybord(messageTextView);
        }

        if(messageTextView.getText()!=null && messageTextView.getText().toString().length() > 0) {
            LiveTempStorage.getInstance().setInputWord(messageTextView.getText().toString());
        }

        dismiss();
    }

    @Override
    public void dismiss() {
        // Cleanup runs after super.dismiss(). Pending handler work, the layout listener, the send
        // listener and mLastDiff are all reset, so later layouts of the bar no longer reach
        // onLayoutChange.
        super.dismiss();
        getMainHandler().removeCallbacksAndMessages(null);
        if (rldlgview!= null) {
            rldlgview.removeOnLayoutChangeListener(this);
        }

        mOnTextSendListener = null;
        mLastDiff = 0;
        LiveKitLog.onEDebugLog("键盘弹出dismiss");
    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * Returns true when called within 800 ms of the previous call. Each call moves the reference
     * time, so taps every 500 ms stay suppressed. The first call, with lastClickTime 0, returns
     * false.
     */
    private static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }
}
