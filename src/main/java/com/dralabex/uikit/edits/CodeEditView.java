/*
 * Collects a six-digit code across six edit boxes and joins their texts in order. The joined code
 * goes to a finish listener once it is six characters long, and otherwise to an unfinished
 * listener. Each text change and each delete key also moves focus and the soft keyboard to the
 * relevant box. A paste of six or more digits into any box is detected by MyEditView and passed to
 * copyTxt, which spreads it one digit per box through the same text-change path.
 */
package com.dralabex.uikit.edits;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dralabex.uikit.R;

import java.util.Timer;
import java.util.TimerTask;

public class CodeEditView extends LinearLayout implements TextWatcher, View.OnKeyListener{
    MyEditView code0;
    MyEditView code1;
    MyEditView code2;
    MyEditView code3;
    MyEditView code4;
    MyEditView code5;

    /**
     * Called from onTextChanged with the joined code. A null value means there is no finish
     * callback.
     */
    OnCodeFinishListener onCodeFinishListener;

    public OnCodeFinishListener getOnCodeFinishListener() {
        return onCodeFinishListener;
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    /**
     * Called on every text change that does not go to the finish listener. That includes a
     * six-character result when no finish listener is set.
     */
    OnCodeUnFinishListener onCodeUnFinishListener;



    public CodeEditView(Context context) {
        this(context,null);
    }

    public CodeEditView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CodeEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating into this view must come before initView, because findViewById looks up the
        // six boxes in the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_code_edit,this);
        initView();
        // One watcher and one key listener instance (this) are shared by all six boxes, so the
        // callbacks read every box rather than only the one that changed.
        addListener();
    }

    private void addListener() {
        code0.addTextChangedListener(this);
        code1.addTextChangedListener(this);
        code2.addTextChangedListener(this);
        code3.addTextChangedListener(this);
        code4.addTextChangedListener(this);
        code5.addTextChangedListener(this);
        code0.setOnKeyListener(this);
        code1.setOnKeyListener(this);
        code2.setOnKeyListener(this);
        code3.setOnKeyListener(this);
        code4.setOnKeyListener(this);
        code5.setOnKeyListener(this);
    }

    private void initView() {
        code0 = findViewById(R.id.code0);
        code1 = findViewById(R.id.code1);
        code2 = findViewById(R.id.code2);
        code3 = findViewById(R.id.code3);
        code4 = findViewById(R.id.code4);
        code5 = findViewById(R.id.code5);


        // Any box can receive the paste, but copyTxt always fills from code0.
        code0.setOnClipSuccessListener(this::copyTxt);
        code1.setOnClipSuccessListener(this::copyTxt);
        code2.setOnClipSuccessListener(this::copyTxt);
        code3.setOnClipSuccessListener(this::copyTxt);
        code4.setOnClipSuccessListener(this::copyTxt);
        code5.setOnClipSuccessListener(this::copyTxt);
    }

    /**
     * txt must have at least 6 characters, or substring throws. Only the first six are used.
     * MyEditView calls this only with six or more digits after removing spaces. The boxes are
     * cleared first, so no mix of the pasted and an earlier code fills all six.
     */
    private void copyTxt(String txt) {
        clear();
        // Each setText fires onTextChanged, so the finish listener sees the full code only when
        // code5 is set. For example, a pasted "123 456" arrives as "123456", and
        // onFinish("123456") runs on the sixth call.
        code0.setText(txt.substring(0, 1));
        code1.setText(txt.substring(1, 2));
        code2.setText(txt.substring(2, 3));
        code3.setText(txt.substring(3, 4));
        code4.setText(txt.substring(4, 5));
        code5.setText(txt.substring(5, 6));
        //光标定位
        code0.setSelection(1);
        code1.setSelection(1);
        code2.setSelection(1);
        code3.setSelection(1);
        code4.setSelection(1);
        code5.setSelection(1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // All six boxes are read rather than s, because this watcher is shared. trim drops
        // surrounding whitespace before the texts are joined.
        String s0 = code0.getText().toString().trim();
        String s1 = code1.getText().toString().trim();
        String s2 = code2.getText().toString().trim();
        String s3 = code3.getText().toString().trim();
        String s4 = code4.getText().toString().trim();
        String s5 = code5.getText().toString().trim();
        String result = s0 + s1 + s2 + s3 + s4 + s5;
        // Completion is decided by the length of the joined string. For example, boxes 1, 2, 3, 4,
        // 5 and one empty box give "12345", which has length 5, so the unfinished listener runs
        // instead.
        if(!TextUtils.isEmpty(result)&& result.length() == 6 && onCodeFinishListener!=null){
            onCodeFinishListener.onFinish(result);
        }else if (onCodeUnFinishListener != null){
            onCodeUnFinishListener.onUnFinish();
        }

        // Focus goes to the first empty box, scanning from code0. If all six boxes hold text,
        // focus is not changed. For example, "1", "2" and then empty boxes move focus to code2.
        if (TextUtils.isEmpty(code0.getText().toString().trim())){
            showSoftInput(code0);
        }else {
            if (TextUtils.isEmpty(code1.getText().toString().trim())){
                showSoftInput(code1);
            }else {
                if (TextUtils.isEmpty(code2.getText().toString().trim())){
                    showSoftInput(code2);
                }else {
                    if (TextUtils.isEmpty(code3.getText().toString().trim())){
                        showSoftInput(code3);
                    }else {
                        if (TextUtils.isEmpty(code4.getText().toString().trim())){
                            showSoftInput(code4);
                        }else {
                            if (TextUtils.isEmpty(code5.getText().toString().trim())){
                                showSoftInput(code5);
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Focus is requested at once, but the keyboard is asked for 300 ms later on a one-shot Timer
     * thread. The timer cancels itself after its single run, so the thread ends.
     */
    public void showSoftInput(EditText editText) {
        if (editText == null){
            editText = code0;//默认显示第一个焦点
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Copied into a final local so the anonymous TimerTask can capture it.
        final EditText target = editText;
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(target, 0);
                timer.cancel();
            }
        }, 300);

    }

    /**
     * The given box is used only for its context and window token, so any box in the same window
     * gives the same result.
     */
    public void hideSoftInput(EditText editText){
        if (editText == null){
            editText = code5;//默认隐藏code5
        }
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);  //隐藏软件盘
        boolean isOpen = imm.isActive();//isOpen若返回true,则表示输入法打开
        if(isOpen){
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }






    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the delete key is handled. There is no check on the key action, so this runs for
        // both the down and the up event.
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // The checks run from code5 down, and each empty box requests focus on the box before
            // it, so the last request wins. Focus ends on code0 when code1 is empty, and otherwise
            // on the box before the lowest empty box among code2 to code5. Nothing changes when
            // code1 to code5 all hold text. For example, "1", "2", "3" and then empty boxes
            // request code4, code3 and code2, and focus ends on code2.
            if (TextUtils.isEmpty(code5.getText().toString().trim())){
                showSoftInput(code4);
            }
            if (TextUtils.isEmpty(code4.getText().toString().trim())){
                showSoftInput(code3);
            }
            if (TextUtils.isEmpty(code3.getText().toString().trim())){
                showSoftInput(code2);
            }
            if (TextUtils.isEmpty(code2.getText().toString().trim())){
                showSoftInput(code1);
            }
            if (TextUtils.isEmpty(code1.getText().toString().trim())) {
                showSoftInput(code0);
            }
        }
        // Returning false lets the EditText still apply the delete itself.
        return false;
    }

    /**
     * This is the same join as in onTextChanged, and it may be shorter than six characters while
     * boxes are empty.
     */
    public String getCodeText() {
        String s0 = code0.getText().toString().trim();
        String s1 = code1.getText().toString().trim();
        String s2 = code2.getText().toString().trim();
        String s3 = code3.getText().toString().trim();
        String s4 = code4.getText().toString().trim();
        String s5 = code5.getText().toString().trim();
        return s0 + s1 + s2 + s3 + s4 + s5;
    }

    /**
     * Each setText fires onTextChanged, so clearing notifies the unfinished listener and refocuses
     * code0.
     */
    public void clear() {
        code0.setText("");
        code1.setText("");
        code2.setText("");
        code3.setText("");
        code4.setText("");
        code5.setText("");
    }

    public void setOnCodeUnFinishListener(OnCodeUnFinishListener onCodeUnFinishListener) {
        this.onCodeUnFinishListener = onCodeUnFinishListener;
    }

    public interface OnCodeFinishListener{
        void onFinish(String code);
    }

    public interface OnCodeUnFinishListener{
        void onUnFinish();
    }
}
