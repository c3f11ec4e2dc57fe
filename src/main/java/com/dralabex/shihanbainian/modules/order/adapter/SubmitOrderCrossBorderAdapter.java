/*
 * Binds the customs real-name row of the order-confirmation list from
 * ConfirmOrderData.getCustoms_clearance(). When no name is on file it shows a prompt to add
 * real-name verification; otherwise it shows the stored name and identity card number as given.
 * Taps on the row go to an OnCrossBorderClick set through setOnCrossBorderClick.
 */
package com.dralabex.shihanbainian.modules.order.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.bean.order.CustomsClearanceMessage;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;

public class SubmitOrderCrossBorderAdapter extends DelegateAdapter.Adapter<MainViewHolder> {

    Activity mContext;
    private LayoutHelper mLayoutHelper;
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    ConfirmOrderData data;
    OnCrossBorderClick onCrossBorderClick;

    public SubmitOrderCrossBorderAdapter(Activity context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams,
                                         ConfirmOrderData data) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.data = data;
    }

    public OnCrossBorderClick getOnCrossBorderClick() {
        return onCrossBorderClick;
    }

    public void setOnCrossBorderClick(OnCrossBorderClick onCrossBorderClick) {
        this.onCrossBorderClick = onCrossBorderClick;
    }

    /**
     * Leaves layout params and data null; the bind step skips layout params when they are null.
     */
    public SubmitOrderCrossBorderAdapter(Activity context, LayoutHelper layoutHelper, int count) {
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

        TextView name = holder.itemView.findViewById(R.id.cross_border_name);
        TextView identityCard = holder.itemView.findViewById(R.id.cross_border_identity_card);
        View item = holder.itemView.findViewById(R.id.item);

        // Missing clearance info and an empty real name both count as not verified, so a record
        // holding only an identity card still shows the prompt.
        CustomsClearanceMessage customsClearanceMessage = data.getCustoms_clearance();
        if (customsClearanceMessage == null || TextUtils.isEmpty(customsClearanceMessage.getReal_name())) {
            name.setText("新增实名认证");
            identityCard.setText("购买直邮商品需要提供收货人身份证信息");
        } else {
            name.setText(customsClearanceMessage.getReal_name());
            // The identity card text is shown exactly as returned; no masking is done here.
            identityCard.setText(customsClearanceMessage.getIdentity_card());
        }

        // The listener field is read at click time, so one set after binding still receives the
        // tap; with none set the tap does nothing.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCrossBorderClick != null) {
                    onCrossBorderClick.OnItemClick();
                }
            }
        });


    }

    /**
     * Same fixed view type for every position.
     */
    @Override
    public int getItemViewType(int position) {
        return 8;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    public interface OnCrossBorderClick{
        void OnItemClick();
    }
}
