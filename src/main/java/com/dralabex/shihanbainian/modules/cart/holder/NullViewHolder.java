/*
 * Shows the empty-cart view and sends taps on its browse button to the listener's onGoIntoMain.
 */
package com.dralabex.shihanbainian.modules.cart.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.cart.adapter.ShopCartAdapterListener;

public class NullViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{
    private ShopCartAdapterListener mListener;
    private TextView tvGotoSee;

    public NullViewHolder(ViewGroup parent, ShopCartAdapterListener myListener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_null_cart, parent, false));
        mListener = myListener;
        tvGotoSee = itemView.findViewById(R.id.tvGotoSee);
    }

    /**
     * The button listener is attached here and not in the constructor, so the button does nothing
     * until the first bind. Later binds only replace the same listener.
     */
    public void onBindViewHolder() {
        tvGotoSee.setOnClickListener(v -> {
            onClick(v);
        });
    }
    @Override
    public void onClick(View v) {
        // Only the tvGotoSee id is handled; any other view id is ignored.
        switch (v.getId()){
            //点击去逛逛
            case R.id.tvGotoSee:
                mListener.onGoIntoMain();
                break;
        }
    }
}
