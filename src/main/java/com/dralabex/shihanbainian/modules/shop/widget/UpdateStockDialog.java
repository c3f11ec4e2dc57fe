/*
 * Dialog for editing a stock count. It starts at the current stock and keeps the value between the
 * held stock and the current stock. The value can change through the add and subtract icons or a
 * separate input dialog, and each path re-clamps it and greys out an icon when a bound is reached.
 * The edit text always shows the clamped value. Confirm passes that text and a free-form
 * description to OnUpdateStockListener without closing the dialog.
 */
package com.dralabex.shihanbainian.modules.shop.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.purchase.widget.PurchaseShopCartEditDialog;

/**
 * 更新库存数量Dialog
 */
public class UpdateStockDialog extends Dialog implements View.OnClickListener {
    private final Activity mContext;
    private EditText etNum;
    private EditText etDes;

    /**
     * The working value being edited; every change is clamped, then written back to etNum.
     */
    private int homeStockNum;

    /**
     * Lower bound: the count cannot go below the held stock.
     */
    private int homeHoldStockNum;
    private String homeHoldStock;
    /**
     * Upper bound as text; it is parsed again at each upper-bound check.
     */
    private String homeStock;
    private ImageView ivSub;
    private ImageView ivAdd;
    private String tip;
    private OnUpdateStockListener onUpdateStockListener;


    public void setOnUpdateStockListener(OnUpdateStockListener onUpdateStockListener) {
        this.onUpdateStockListener = onUpdateStockListener;
    }

    /**
     * homeStock and homeHoldStock must be integer strings, since onCreate parses both with
     * Integer.parseInt and would throw on anything else.
     */
    public UpdateStockDialog(@NonNull Activity context, String tip, String homeStock, String homeHoldStock) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.tip = tip;
        this.homeStock = homeStock;
        this.homeHoldStock = homeHoldStock;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_stock);
        setCanceledOnTouchOutside(true);

        etNum = (EditText) findViewById(R.id.et_num);
        etDes = (EditText) findViewById(R.id.et_des);

        TextView tvLimit = findViewById(R.id.tv_limit);
        TextView tvTip = findViewById(R.id.tv_tip);
        TextView tvHomeStock = findViewById(R.id.tv_home_stock);
        TextView tvHoldStock = findViewById(R.id.tv_hold_stock);
        TextView tvUsableStock = findViewById(R.id.tv_usable_stock);
        ivSub = (ImageView) findViewById(R.id.iv_sub);
        ivAdd = (ImageView) findViewById(R.id.iv_add);

        homeStockNum = Integer.parseInt(homeStock);
        homeHoldStockNum = Integer.parseInt(homeHoldStock);

        tvTip.setText(tip);
        tvHomeStock.setText(homeStock);
        tvHoldStock.setText(homeHoldStock);
        // Usable stock is the difference, for example 50 total with 20 held shows 30.
        int usableStock = Integer.parseInt(homeStock) - Integer.parseInt(homeHoldStock);
        tvUsableStock.setText(usableStock + "");
        // The value starts at the upper bound, so the add icon starts grey.
        etNum.setText(homeStock);
        ivAdd.setImageResource(R.mipmap.icon_update_stock_add_grey);

        etNum.setOnClickListener(c -> {//输入库存数量
            showInputDialog(etNum.getText().toString());
        });

        etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current description length against 30, for example "12/30", on every
                // edit.
                tvLimit.setText(String.format("%d/30", etDes.getText().toString().length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        ivSub.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
    }

    /**
     * Opens the shared input dialog with the current text and full-width attributes, and asks for
     * the soft keyboard to show.
     */
    public void showInputDialog(String number) {
        final PurchaseShopCartEditDialog dialog = new PurchaseShopCartEditDialog(mContext, R.style.InputDialog, number);
        Window dialogWindow = dialog.getWindow();
        dialog.setmOnTextSendListener(msg -> {
            dialog.dismiss();
            // The entered text must parse as an int. With stock 50 and held 20: input 10 clamps to
            // 20 with subtract grey; input 60, or exactly 50, clamps to 50 with add grey and a
            // toast.
            homeStockNum = Integer.parseInt(msg);
            if (homeStockNum <= homeHoldStockNum) {
                homeStockNum = homeHoldStockNum;
                ivSub.setImageResource(R.mipmap.icon_update_stock_sub_grey);
            } else {
                ivSub.setImageResource(R.mipmap.icon_update_stock_sub);
            }
            if (homeStockNum >= Integer.parseInt(homeStock)) {
                homeStockNum = Integer.parseInt(homeStock);
                ivAdd.setImageResource(R.mipmap.icon_update_stock_add_grey);
                ToastUtil.showToast("修改数量不能大于等于当前库存数量");
            } else {
                ivAdd.setImageResource(R.mipmap.icon_update_stock_add);
            }
            etNum.setText(String.valueOf(homeStockNum));
        });
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialog.setCancelable(true);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.CENTER);

        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The dialog takes the full screen width and wraps its height; the transparent background
        // lets the layout draw its own shape.
        attributes.width = ScreenUtils.getScreenWidth();

        // 设置dialog的背景为透明背景
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_sub:
                // The lower clamp runs first, then the upper. With stock 50 and held 20, 21 goes
                // to 20 with subtract grey, and 49 goes to 48 with both icons active.
                homeStockNum--;
                if (homeStockNum <= homeHoldStockNum) {
                    homeStockNum = homeHoldStockNum;
                    ivSub.setImageResource(R.mipmap.icon_update_stock_sub_grey);
                } else {
                    ivSub.setImageResource(R.mipmap.icon_update_stock_sub);
                }
                if (homeStockNum >= Integer.parseInt(homeStock)) {
                    homeStockNum = Integer.parseInt(homeStock);
                    ivAdd.setImageResource(R.mipmap.icon_update_stock_add_grey);
                } else {
                    ivAdd.setImageResource(R.mipmap.icon_update_stock_add);
                }
                etNum.setText(String.valueOf(homeStockNum));
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_add:
                // Clamps in the reverse order: 49 becomes 50 with add grey, and the subtract icon
                // is set active again since 50 is above 20.
                homeStockNum++;
                if (homeStockNum >= Integer.parseInt(homeStock)) {
                    homeStockNum = Integer.parseInt(homeStock);
                    ivAdd.setImageResource(R.mipmap.icon_update_stock_add_grey);
                } else {
                    ivAdd.setImageResource(R.mipmap.icon_update_stock_add);
                }
                if (homeStockNum <= homeHoldStockNum) {
                    homeStockNum = homeHoldStockNum;
                    ivSub.setImageResource(R.mipmap.icon_update_stock_sub_grey);
                } else {
                    ivSub.setImageResource(R.mipmap.icon_update_stock_sub);
                }
                etNum.setText(String.valueOf(homeStockNum));
                break;
            case R.id.tv_confirm:
                // Sends the edit text rather than homeStockNum; both match because every change
                // writes homeStockNum back to etNum. The listener must be set before confirm is
                // tapped, and the dialog stays open afterwards.
                onUpdateStockListener.updateStock(etNum.getText().toString(), etDes.getText().toString());
                break;
        }
    }

    public interface OnUpdateStockListener {
        void updateStock(String number, String description);
    }
}
