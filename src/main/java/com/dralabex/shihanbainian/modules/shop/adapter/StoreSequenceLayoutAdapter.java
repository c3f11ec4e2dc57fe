/*
 * Renders a row of sort options for a store listing (hot, commission, new, and price rising or
 * falling) plus a switch between grid and list display. The chosen sort key and display mode live
 * in adapter fields shared by all bound holders; each click updates them, recolors the row through
 * setSequence, and reports the change through SequenceClickListener. refresh puts the sort back to
 * hot on the last bound holder. The commission option is shown only when the constructor's flag
 * asks for it.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.shihanbainian.R;

/**
 *
 * @Description:店铺筛选搜索layout
 */
public class StoreSequenceLayoutAdapter extends DelegateAdapter.Adapter<StoreSequenceLayoutAdapter.ViewHolder> {

    private Activity mContext;
    private LayoutHelper mLayoutHelper;
    private int count = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * Called on every sort or switch click without a null check, so it must be non-null.
     */
    private SequenceClickListener sequenceClickListener;
    /**
     * Last holder bound; refresh works on it and does nothing before the first bind.
     */
    private ViewHolder holder;
    private boolean showCommission;
    /**
     * Current sort key, only ever set to hot, commission, new, price_asc or price_desc; starts at
     * hot.
     */
    private String sequenceName = "hot";
    /**
     * True means grid mode; each switch click flips it.
     */
    private boolean isSwitchGrid = true;


    public StoreSequenceLayoutAdapter(Activity context,
                                      LayoutHelper layoutHelper, int count, boolean showcommission,
                                      @NonNull VirtualLayoutManager.LayoutParams layoutParams,
                                      SequenceClickListener sequenceClickListener) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.count = count;
        mLayoutParams = layoutParams;
        this.sequenceClickListener = sequenceClickListener;
        this.showCommission = showcommission;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.store_sequence, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        this.holder = holder;

        holder.storeSequenceCommission.setVisibility(showCommission ? View.VISIBLE : View.GONE);

        holder.storeSequenceSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the option that is already chosen does nothing, so the listener hears
                // only real changes.
                if ("hot".equals(sequenceName)) return;
                sequenceName = "hot";
                setSequence(holder);
                sequenceClickListener.onSequenceClick(sequenceName);
            }
        });

        holder.storeSequenceCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("commission".equals(sequenceName)) return;
                sequenceName = "commission";
                setSequence(holder);
                sequenceClickListener.onSequenceClick(sequenceName);
            }
        });

        holder.storeSequenceNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("new".equals(sequenceName)) return;
                sequenceName = "new";
                setSequence(holder);
                sequenceClickListener.onSequenceClick(sequenceName);
            }
        });

        holder.storeSequencePricell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Price is the only option that toggles: from hot it goes to price_asc, from
                // price_asc to price_desc, and from price_desc back to price_asc, and every click
                // notifies the listener.
                sequenceName = sequenceName.equals("price_asc") ? "price_desc" : "price_asc";
                setSequence(holder);
                sequenceClickListener.onSequenceClick(sequenceName);
            }
        });

        holder.storeSequenceSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The icon shows the new mode, and the listener receives true for grid and false
                // for list.
                isSwitchGrid = !isSwitchGrid;
                holder.storeSequenceSwitchicon.setImageResource(isSwitchGrid ? R.mipmap.store_switch_grid : R.mipmap.store_switch_list);
                sequenceClickListener.onSwitchList(isSwitchGrid);

            }
        });
        holder.storeSequenceCommission.setVisibility(showCommission ? View.VISIBLE : View.GONE);


    }

    /**
     * Resets the sort to hot and recolors the row without calling the listener.
     */
    public void refresh() {
        if (holder != null) {
            sequenceName = "hot";
            setSequence(holder);
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * Resets all four labels to the unselected color and the price icon to its neutral image, then
     * highlights only the entry matching sequenceName; a price sort also picks the up or down
     * arrow. A name that matches no case leaves everything unselected.
     */
    private void setSequence(ViewHolder holder) {
        holder.storeSequenceSale.setTextColor(0xff141922);
        holder.storeSequenceCommission.setTextColor(0xff141922);
        holder.storeSequenceNew.setTextColor(0xff141922);
        holder.storeSequencePrice.setTextColor(0xff141922);
        holder.storeSequencePriceicon.setImageResource(R.mipmap.paixu_icon);
        switch (sequenceName) {
            case "hot":
                holder.storeSequenceSale.setTextColor(0xfff23051);
                break;
            case "commission":
                holder.storeSequenceCommission.setTextColor(0xfff23051);
                break;
            case "new":
                holder.storeSequenceNew.setTextColor(0xfff23051);
                break;
            case "price_asc":
                holder.storeSequencePrice.setTextColor(0xfff23051);
                holder.storeSequencePriceicon.setImageResource(R.mipmap.paixu_top_icon);
                break;
            case "price_desc":
                holder.storeSequencePrice.setTextColor(0xfff23051);
                holder.storeSequencePriceicon.setImageResource(R.mipmap.paixu_down_icon);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed type 4 for every item this adapter supplies.
        return 4;
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the generated binding
     * class, so the layout must contain every listed id.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.store_sequence_sale)
        TextView storeSequenceSale;
        @BindView(R.id.store_sequence_commission)
        TextView storeSequenceCommission;
        @BindView(R.id.store_sequence_new)
        TextView storeSequenceNew;
        @BindView(R.id.store_sequence_price)
        TextView storeSequencePrice;
        @BindView(R.id.store_sequence_priceicon)
        ImageView storeSequencePriceicon;
        @BindView(R.id.store_sequence_pricell)
        LinearLayout storeSequencePricell;
        @BindView(R.id.store_sequence_switch)
        FrameLayout storeSequenceSwitch;
        @BindView(R.id.store_sequence_switchicon)
        ImageView storeSequenceSwitchicon;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the new sort key string, or the new grid flag, after each change the row makes.
     */
    public interface SequenceClickListener {
        void onSequenceClick(String sequenceType);

        void onSwitchList(boolean isGrid);
    }

}
