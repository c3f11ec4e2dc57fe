/*
 * Shows one custody switch row on the order confirmation screen and reports each change of the
 * custody value, "0" or "1", to OnCustodyClick. The first bind builds a single confirmation
 * dialog, then either shows it or turns custody on at once, depending on firstShowCustodyDialog.
 * From the switch, turning custody on always goes through that dialog, while turning it off takes
 * effect at once. The switch image is drawn from isCustody when binding and redrawn by
 * setIsCustody; the click handler does not redraw it.
 */
package com.dralabex.shihanbainian.modules.order.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.MainViewHolder;

/**
 * 订单确认 -代保管
 */

public class SubmitCustodyAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    /**
     * When false, the first bind turns custody on without asking; when true, it shows the dialog
     * instead.
     */
    private boolean firstShowCustodyDialog;
    private ImageView checkCustody;
    private int mCount = 0;
    private ConfirmDialog confirmDialog;
    Activity mContext;
    OnCustodyClick onCustodyClick;
    private LayoutHelper mLayoutHelper;
    @NonNull
    private
    VirtualLayoutManager.LayoutParams mLayoutParams;
    //0 不保管 1 保管
    private String isCustody;

    public interface OnCustodyClick {
        void OnClick(String isCustody);
    }

    public void setOnCustodyClick(OnCustodyClick onCustodyClick) {
        this.onCustodyClick = onCustodyClick;
    }

    public SubmitCustodyAdapter(Activity context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams,
                                String custody, boolean firstShowCustodyDialog) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        // Null or empty input becomes "0", so the switch starts in the off state.
        this.isCustody = TextUtils.isEmpty(custody) ? "0" : custody;
        this.firstShowCustodyDialog = firstShowCustodyDialog;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_confirm_custody, parent, false));
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, final int position) {
        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(
                    new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        // Runs once per adapter, because confirmDialog is non-null afterwards; later binds reuse
        // the dialog and skip the first-bind decision. onCustodyClick must be set before the first
        // bind, since the silent branch and the dialog's confirm both call it.
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(mContext, "该订单是否需要为您开启保管？", "暂不保管", "确定保管", "#FF6809");
            confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                @Override
                public void confirm() {
                    // Confirm always turns custody on.
                    isCustody = "1";
                    onCustodyClick.OnClick(isCustody);
                    confirmDialog.dismiss();
                }

                @Override
                public void cancel() {
                    // Cancel leaves isCustody unchanged and sends no callback.
                    confirmDialog.dismiss();
                }
            });
            if (firstShowCustodyDialog) {
                confirmDialog.show();
            } else {
                firstShowCustodyDialog = true;
                this.isCustody = "1";
                onCustodyClick.OnClick(isCustody);
            }
        }
        checkCustody = holder.itemView.findViewById(R.id.check_custody);
        // The image reflects the current field value, so a rebind after a change shows the new
        // state.
        checkCustody.setImageResource("1".equals(isCustody) ? R.mipmap.button_switch_select : R.mipmap.button_switch_default);
        checkCustody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: "1" becomes "0" and is reported; any other non-empty value except "0"
                // becomes "1". For "0" or empty, nothing changes until the dialog's confirm sets
                // "1".
                if (!TextUtils.isEmpty(isCustody) && !"0".equals(isCustody)) {
                    isCustody = "1".equals(isCustody) ? "0" : "1";
                    onCustodyClick.OnClick(isCustody);
                } else {
                    confirmDialog.show();
                }
            }
        });
        // A new help dialog is built on each tap. Its confirm dismisses it, and its cancel does
        // nothing.
        holder.itemView.findViewById(R.id.tv_custody_help).setOnClickListener(v -> {
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext,
                    "让上级保管，是指你购买的订单商品不会寄送到您这里，会让公司仓库代保管，货物一直保存在仓库，后续可以发起提货申请",
                    "", "确定", 1, "#FF6809");
            confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                @Override
                public void confirm() {
                    confirmDialog.dismiss();
                }

                @Override
                public void cancel() {

                }
            });
            confirmDialog.show();
        });
    }

    public void setIsCustody(String isCustody) {
        // Before the first bind checkCustody is null, so the call returns without storing the
        // value, and that bind still draws the constructor's value.
        if (checkCustody == null) return;
        this.isCustody = isCustody;
        checkCustody.setImageResource("1".equals(isCustody) ? R.mipmap.button_switch_select : R.mipmap.button_switch_default);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at construction and does not depend on any data.
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 9;
    }
}
