/*
 * Bottom-sheet dialog for transferring gift shares. The user picks a count with minus/plus or by
 * typing and enters an 11-character phone, and the button reports both through TransferCallback.
 * The count watcher is the one place that clamps mNum and refreshes the icons and the button;
 * setNum's setText also passes through it. setData resets the state, and because the views come
 * from onCreate it must follow show.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

public class GiftTransferDialog extends Dialog {
    private TextView transferTitleTv;
    private TextView transferDescTv;
    private ImageView transferNumReduce;
    private EditText transferNumEt;
    private ImageView transferNumPlus;
    private EditText transferPhoneEt;
    private TextView transferBtn;

    private long mUsableTotal = 0;
    private long mNum = 1;
    /**
     * Recomputed by setBtnStyle on every count or phone edit; the click handler relies on it
     * instead of checking the inputs again.
     */
    private boolean btnClickable = false;
    private TransferCallback callback;

    public GiftTransferDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    public void setCallback(TransferCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift_transfer);
        setCanceledOnTouchOutside(true);

        transferTitleTv = findViewById(R.id.gift_transfer_title);
        transferDescTv = findViewById(R.id.gift_transfer_desc);
        transferNumReduce = findViewById(R.id.gift_transfer_num_reduce);
        transferNumEt = findViewById(R.id.gift_transfer_num);
        transferNumPlus = findViewById(R.id.gift_transfer_num_plus);
        transferPhoneEt = findViewById(R.id.gift_transfer_phone);
        transferBtn = findViewById(R.id.gift_transfer_btn);

        // Minus stops at 1 and plus stops at mUsableTotal, so the buttons keep the count within
        // 1..total. A zero can only come from typing or from a zero total.
        transferNumReduce.setOnClickListener(v -> {
            if (mNum <= 1) return;
            setNum(mNum - 1);
        });
        transferNumPlus.setOnClickListener(v -> {
            if (mNum >= mUsableTotal) return;
            setNum(mNum + 1);
        });
        transferNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text sets mNum to 0, which greys out the button. Any non-digit text would
                // make Long.parseLong throw.
                String numStr = transferNumEt.getText().toString();
                if (TextUtils.isEmpty(numStr)) {
                    mNum = 0;
                } else {
                    // Values above the total are clamped and written back, and that setText
                    // re-enters this watcher, which then takes the else branch. For example, with
                    // total 5 and typed "12", mNum becomes 5, the field shows "5", and the nested
                    // pass sets mNum to 5 again.
                    if (Long.parseLong(numStr) > mUsableTotal) {
                        mNum = mUsableTotal;
                        transferNumEt.setText(String.valueOf(mUsableTotal));
                        transferNumEt.setSelection(String.valueOf(mUsableTotal).length());
                    } else {
                        mNum = Long.parseLong(numStr);
                    }
                }

                // The icons switch to grey at the bounds: minus at mNum 1 or below, plus at mNum
                // equal to the total.
                transferNumReduce.setImageResource(mNum <= 1 ? R.mipmap.sku_dialog_less_unclick_icon : R.mipmap.sku_dialog_less_icon);
                transferNumPlus.setImageResource(mNum >= mUsableTotal ? R.mipmap.sku_dialog_add_unclick_icon : R.mipmap.sku_dialog_add_icon);
                setBtnStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        transferPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtnStyle();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        transferBtn.setOnClickListener(v -> {
            if (btnClickable && callback != null)
                callback.onCall(mNum, transferPhoneEt.getText().toString());
        });

        findViewById(R.id.gift_transfer_close).setOnClickListener(v -> dismiss());
    }

    public void setData(String usableTotal, String desc, String phone) {
        if (TextUtils.isEmpty(usableTotal)) usableTotal = "0";
        // The total is stored before the count is reset, so the watcher fired by setText("1")
        // clamps against the new total. With a total of 0, the field ends up as "0" and mNum as 0.
        mUsableTotal = Long.parseLong(usableTotal);
        transferNumEt.setText("1");
        transferNumEt.clearFocus();
        transferPhoneEt.clearFocus();
        transferTitleTv.setText(String.format("转让好友 (可转让%s份)", usableTotal));
        if (!TextUtils.isEmpty(desc)) {
            transferDescTv.setText(desc);
            transferDescTv.setVisibility(View.VISIBLE);
        } else {
            transferDescTv.setVisibility(View.GONE);
        }

        // A given phone is prefilled and locked; with none, the field is cleared and editable.
        // This setText fires the phone watcher, so the button state is recomputed with the final
        // phone after the count watcher ran with the old one.
        transferPhoneEt.setEnabled(TextUtils.isEmpty(phone));
        transferPhoneEt.setText(TextUtils.isEmpty(phone) ? "" : phone);
    }

    private void setNum(long num) {
        this.mNum = num;
        transferNumEt.setText(String.valueOf(num));
        transferNumEt.setSelection(String.valueOf(num).length());
    }

    private void setBtnStyle() {
        // Clickable needs exactly 11 characters of phone text and a count above zero. For example,
        // 11 digits with count 2 makes the button active, while 10 digits keeps it grey.
        btnClickable = !TextUtils.isEmpty(transferPhoneEt.getText().toString()) &&
                transferPhoneEt.getText().toString().length() == 11 && mNum > 0;
        transferBtn.setTextColor(Color.parseColor(btnClickable ? "#FFFFFF" : "#999FAA"));
        transferBtn.setBackgroundResource(btnClickable ? R.drawable.shape_round_fc2a52 : R.drawable.shape_round_f0f2f5);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
    }

    public interface TransferCallback {
        void onCall(long num, String phone);
    }
}
