/*
 * Collects a purchase quantity in a centered, full-width dialog that asks for the soft keyboard.
 * The caller supplies the starting text, an upper bound and a callback. Typing is clamped to the
 * bound as it happens. Either the confirm button or the keyboard's Done action runs completeNum,
 * which passes a value of at least 1 to the callback and then closes the dialog. Cancel or an
 * outside tap closes it without a callback.
 */
package com.dralabex.shihanbainian.modules.purchase.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class PurchaseCartNumDialog extends Dialog {


    @BindView(R.id.dialog_purchase_num_edit)
    EditText dialogPurchaseNumEdit;
    @BindView(R.id.dialog_purchase_num_cancel)
    TextView dialogPurchaseNumCancel;
    @BindView(R.id.dialog_purchase_num_confirm)
    TextView dialogPurchaseNumConfirm;
    private String currentNum;
    private Activity context;
    private long maxNum;
    private CompleteClickListener completeClickListener;

    public PurchaseCartNumDialog(@NonNull Activity context, String currentNum, long maxNum, CompleteClickListener onContinueClickListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.maxNum = maxNum;
        this.completeClickListener = onContinueClickListener;
        this.currentNum = currentNum;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_purchase_cart_num);
        // Binding must follow setContentView so the annotated fields can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

        dialogPurchaseNumEdit.setText(currentNum);
        // Places the cursor after the preset text so new digits are appended to it.
        dialogPurchaseNumEdit.setSelection(currentNum.length());

        dialogPurchaseNumCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        dialogPurchaseNumConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                completeNum();
            }
        });

        dialogPurchaseNumEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only Done is consumed; other editor actions return false and keep their default
                // handling.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    completeNum();
                    return true;
                }
                return false;
            }
        });

        dialogPurchaseNumEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clamps while typing. With maxNum 50, entering 123 replaces the text with 50 and
                // puts the cursor at 2. The replacement fires this watcher again, but 50 is not
                // greater than 50, so the correction stops there.
                if (!TextUtils.isEmpty(charSequence.toString()) && Long.parseLong(charSequence.toString()) > maxNum){
                    dialogPurchaseNumEdit.setText(String.valueOf(maxNum));
                    dialogPurchaseNumEdit.setSelection(String.valueOf(maxNum).length());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    private void completeNum() {
        String s = dialogPurchaseNumEdit.getText().toString();
        // Empty text or a value below 1 leaves the dialog open and calls nothing; for example 0 is
        // ignored, while 5 reaches the callback as 5.
        if (TextUtils.isEmpty(s) || Long.parseLong(s) < 1){
            return;
        }
        completeClickListener.onCompleteClick(Long.parseLong(s));
        dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        attributes.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Requests that the soft keyboard be shown when the dialog comes up.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        window.setAttributes(attributes);
    }

    /** 完成点击监听 **/
    public interface CompleteClickListener {
        void onCompleteClick(long num);
    }
}
