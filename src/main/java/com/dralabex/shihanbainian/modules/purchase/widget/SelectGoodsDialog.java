/*
 * Shows a dialog pinned to the bottom of the screen, as wide as the screen, where the user picks
 * one of two options by tapping fl_custody or fl_send and then taps tv_confirm. Each option tap
 * stores a code in custodyType ("1" for fl_custody, "0" for fl_send) and swaps the two ImageView
 * icons, so after any tap exactly one shows the selected icon. Confirm passes the stored code to
 * the SelectGoodsListener given to the constructor. ButterKnife wires the views and the click
 * handler once, in onCreate, and onStart sizes the window each time the dialog is shown.
 */
package com.dralabex.shihanbainian.modules.purchase.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class SelectGoodsDialog extends Dialog {

    @BindView(R.id.iv_custody)
    ImageView ivCustody;
    @BindView(R.id.iv_send)
    ImageView ivSend;
    private Activity mContext;
    private SelectGoodsListener selectGoodsListener;
    /**
     * Null until the user taps one of the two options. Neither onStart nor onCreate resets it, so
     * showing the same dialog instance again keeps the earlier choice and icons.
     */
    private String custodyType;

    public SelectGoodsDialog(@NonNull Activity context, SelectGoodsListener selectGoodsListener) {
        super(context, R.style.MyDialog);
        mContext = context;
        this.selectGoodsListener = selectGoodsListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_goods);
        // Must come after setContentView, because the binding searches the window's decor view for
        // these ids and throws if a required view is missing.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // getAttributes hands back the window's params object, and the width and height changes
        // above only take effect once that object is written back here.
        dialogWindow.setAttributes(lp);
    }

    @OnClick({R.id.fl_purchase_sku_close, R.id.fl_custody, R.id.fl_send, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_purchase_sku_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Confirm does nothing but show a toast until an option has been picked. Neither
                // branch calls dismiss, so the dialog stays open after the listener runs.
                if (TextUtils.isEmpty(custodyType)) {
                    ToastUtil.showToast("请选择收货方式");
                    return;
                }
                selectGoodsListener.onSelectGoods(custodyType);
                break;
            case R.id.fl_custody:
                custodyType = "1";
                ivCustody.setImageResource(R.mipmap.icon_select_goods_yellow_selected);
                ivSend.setImageResource(R.mipmap.icon_select_goods_grey_unselect);
                break;
            case R.id.fl_send:
                custodyType = "0";
                ivSend.setImageResource(R.mipmap.icon_select_goods_yellow_selected);
                ivCustody.setImageResource(R.mipmap.icon_select_goods_grey_unselect);
                break;
        }
    }


    public interface SelectGoodsListener {
        void onSelectGoods(String custody_type);
    }
}
