/*
 * A bottom-anchored dialog lists dealer product groups and lets the user pick which group to check
 * out. The adapter's click callback rewrites isChecked on every element of the shared mData list,
 * stores the clicked saleType, updates the confirm label and refreshes the adapter. The confirm
 * button asks ShopCartDoDataUtil whether anything is checked, then hands its product string and
 * the stored saleType to ConfirmOrderListener. onCreate must run before any click, because it
 * creates tvConfirm and shopCartDoDataUtil.
 */
package com.dralabex.shihanbainian.modules.cart;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.cart.adapter.ShopCartCollectAdapter;
import com.dralabex.shihanbainian.modules.cart.beans.DealerProductsBean;

import java.util.List;

public class ShopCartCollectDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    /**
     * The caller's list is kept and its elements' isChecked flags are changed in place, so the
     * caller sees the selection too.
     */
    private List<DealerProductsBean> mData;
    private ShopCartCollectAdapter shopCartCollectAdapter;
    private ShopCartDoDataUtil shopCartDoDataUtil;
    private TextView tvConfirm;
    /**
     * Holds the saleType from the most recent adapter click and stays null until the first click;
     * it is passed along on confirm.
     */
    private String saleType;
    private ConfirmOrderListener mConfirmOrderListener;

    ShopCartCollectDialog(@NonNull Context context, List<DealerProductsBean> data, ConfirmOrderListener confirmOrderListener) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        this.mData = data;
        this.mConfirmOrderListener = confirmOrderListener;
    }

    /**
     * Implemented by the opener of the dialog, which receives the selection on confirm.
     */
    interface ConfirmOrderListener {
        void onClickConfirmOrder(String products, String saleType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shop_cart_collect);
        setCanceledOnTouchOutside(true);
        shopCartDoDataUtil = new ShopCartDoDataUtil();
        ImageView iv_cancel = findViewById(R.id.iv_cancel);
        TextView tvBack = findViewById(R.id.tv_back);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        RecyclerView recyclerView = findViewById(io.dcloud.H51C58F39.R.id.recyclerView);
        iv_cancel.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the item count plus a callback with the clicked position, whether
        // it is now selected, and that item's saleType.
        shopCartCollectAdapter = new ShopCartCollectAdapter(mContext, mData.size(), (position, isClicked, saleType) -> {
            if (isClicked) {
                mData.get(position).isChecked = true;
                // 类型3时,类型3与类型4的商品一起选中;否则按相同saleType选中
                if ("3".equals(mData.get(position).type)) {
                    for (int x = 0; x < mData.size(); x++) {
                        // Example: with item types "3", "4" and "1", clicking the type "3" item
                        // checks the first two and unchecks the third.
                        mData.get(x).isChecked = "4".equals(mData.get(x).type) || "3".equals(mData.get(x).type);
                    }
                } else {
                    for (int x = 0; x < mData.size(); x++) {
                        // Example: clicking an item with saleType "2" checks every item whose
                        // saleType is "2" and unchecks all others, so only one group is selected
                        // at a time.
                        mData.get(x).isChecked = saleType.equals(mData.get(x).saleType);
                    }
                }
                tvConfirm.setText(String.format("结算（%s）", mData.get(position).totalCartNum));
            } else {
                // 全部未选中
                mData.get(position).isChecked = false;
                for (int x = 0; x < mData.size(); x++) {
                    mData.get(x).isChecked = false;
                }
                tvConfirm.setText("结算");
            }
            // Runs in both branches, so a deselect also overwrites the stored saleType; confirm
            // relies on the checked flags instead.
            this.saleType = saleType;
            shopCartCollectAdapter.setNewData(mData);
        });
        recyclerView.setAdapter(shopCartCollectAdapter);
        shopCartCollectAdapter.bindToRecyclerView(recyclerView);
        shopCartCollectAdapter.setNewData(mData);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window win = getWindow();
        win.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams lays = win.getAttributes();
        win.setGravity(Gravity.BOTTOM);
        // Example: on a 2000 px tall screen the dialog is 1460 px high and spans the full width.
        lays.height = (int) (ScreenUtils.getScreenHeight() * 0.73);
        lays.width = ScreenUtils.getScreenWidth();
        win.setBackgroundDrawableResource(android.R.color.transparent);
        win.setAttributes(lays);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The dialog stays open after confirming; closing it is up to the listener.
                if (shopCartDoDataUtil.isChecked(mData)) {
                    mConfirmOrderListener.onClickConfirmOrder(shopCartDoDataUtil.getDialogBuyProduct(mData), saleType);
                } else {
                    ToastUtil.showToast("请选中指定商品结算");
                }
                break;
        }
    }
}
