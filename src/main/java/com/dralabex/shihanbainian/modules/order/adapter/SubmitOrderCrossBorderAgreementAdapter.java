/*
 * Binds the cross-border purchase agreement row, which is shown only when the order has a
 * cross-border seller and whose checkbox starts from the agreement flag in ConfirmOrderData.
 * Tapping the agreement text opens BridgeActivity with the notice page URL and a title. Checking
 * or unchecking the box reports the new state to an OnCrossBorderAgreementClick. The adapter
 * stores no checked state of its own, so a rebind restores the box from data.
 */
package com.dralabex.shihanbainian.modules.order.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;

public class SubmitOrderCrossBorderAgreementAdapter extends DelegateAdapter.Adapter<MainViewHolder> {

    Activity mContext;
    private LayoutHelper mLayoutHelper;
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    ConfirmOrderData data;
    OnCrossBorderAgreementClick onCrossBorderAgreementClick;

    public SubmitOrderCrossBorderAgreementAdapter(Activity context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams,
                                                  ConfirmOrderData data) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.data = data;
    }

    public OnCrossBorderAgreementClick getOnCrossBorderAgreementClick() {
        return onCrossBorderAgreementClick;
    }

    public void setOnCrossBorderAgreementClick(OnCrossBorderAgreementClick onCrossBorderAgreementClick) {
        this.onCrossBorderAgreementClick = onCrossBorderAgreementClick;
    }

    /**
     * Leaves layout params and data null; the bind skips layout params when they are null.
     */
    public SubmitOrderCrossBorderAgreementAdapter(Activity context, LayoutHelper layoutHelper, int count) {
        this(context, layoutHelper, count, null, null);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }

        View layout = holder.itemView.findViewById(R.id.cross_border_agreement_layout);

        View item = holder.itemView.findViewById(R.id.item);
        View agreementTxt = holder.itemView.findViewById(R.id.cross_border_agreement_txt);

        CheckBox checkBox = holder.itemView.findViewById(R.id.cross_border_agreement_checkbox);

        // The checkbox is set only while the layout is visible; when the layout is hidden its
        // checked state is left as it was.
        if (data.isHas_cross_seller()) {
            layout.setVisibility(View.VISIBLE);
            // setChecked runs before the listener below is replaced, so on a rebind whose state
            // differs, the listener attached by the previous bind fires with the new value.
            if (data.isClearance_agreement()) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            layout.setVisibility(View.GONE);
        }

        agreementTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the in-app page with the cross-border notice URL from data's instructions,
                // which must be non-null when the text is tapped; the title extra is a fixed
                // string.
                Intent intent = new Intent(mContext, BridgeActivity.class);
                intent.putExtra("url", data.getInstructions().getCross_border_introduce());
                intent.putExtra("title", "跨境商品用户购买须知");
                mContext.startActivity(intent);
            }
        });
        // Reports every change, including ones made by setChecked on a later bind, since changing
        // the state in code also triggers this listener.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (onCrossBorderAgreementClick != null) {
                    onCrossBorderAgreementClick.OnAgreementChanged(isChecked);
                }
            }
        });


    }

    @Override
    public int getItemViewType(int position) {
        return 8;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Receives the checkbox state after each change.
     */
    public interface OnCrossBorderAgreementClick {
        void OnAgreementChanged(boolean checked);
    }
}
