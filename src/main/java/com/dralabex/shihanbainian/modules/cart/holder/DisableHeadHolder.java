/*
 * Renders the header above the cart's unavailable goods, with their count in the title, and
 * forwards taps on the clear button to the adapter listener's onClearDisableGoods.
 */
package com.dralabex.shihanbainian.modules.cart.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.cart.adapter.ShopCartAdapterListener;
import com.dralabex.shihanbainian.modules.cart.beans.ShopCartCustomItemBean;

public class DisableHeadHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private TextView tvTitle ;
    private ShopCartAdapterListener mListener;

    public DisableHeadHolder(ViewGroup parent, ShopCartAdapterListener listener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_cart_disable_head, parent, false));
        mListener = listener;
        tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        TextView tvClear = itemView.findViewById(R.id.tvClear);

        tvClear.setOnClickListener(this);
    }

    public void onBindViewHolder(ShopCartCustomItemBean customBean) {
        // A null bean returns early and leaves whatever title a recycled holder last showed.
        if(customBean == null) return;
        // disableNum is concatenated into the title, so a count of 3 gives 失效商品(3).
        tvTitle.setText("失效商品(" + customBean.disableNum + ")");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvClear:
                // The holder removes nothing itself; clearing is left entirely to the listener.
                mListener.onClearDisableGoods();
                break;
        }
    }
}
