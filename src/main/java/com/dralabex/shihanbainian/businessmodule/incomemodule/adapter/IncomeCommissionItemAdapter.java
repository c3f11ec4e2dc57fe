/*
 * Plain RecyclerView adapter that shows a caller-supplied list of ProfitItem rows, using the same
 * row layout as IncomeCommissionChildAdapter. onCreateViewHolder inflates a row and lets the
 * Butter Knife ViewHolder look up its views. onBindViewHolder then fills the image, amount, status
 * styling, title, property text, quantity and price for the row at that index. The item count
 * follows the list's size, and the list is kept by reference, so the caller must notify the
 * adapter after changing it.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitItem;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointExchange;

import java.util.List;

/**
 * 收益明细
 */

public class IncomeCommissionItemAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Stored by reference and not copied; the caller's list and this adapter share one list.
     */
    private List<ProfitItem> profitItems;

    public IncomeCommissionItemAdapter(Context context, List<ProfitItem> profitItems) {
        this.context = context;
        this.profitItems = profitItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Replaces the context given to the constructor, so later image loads and font setup use
        // the RecyclerView's context.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.income_commission_item_item,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        ProfitItem profitItem = profitItems.get(i);
        // An empty image URL skips the load, and the view shows the default image.
        if (!TextUtils.isEmpty(profitItem.getSh_image())){
            GlideUtil.displayImage(context,profitItem.getSh_image(),holder.image,R.mipmap.defaults_1);
        } else {
            holder.image.setImageResource(R.mipmap.defaults_1);
        }
        holder. earn_account_txt.setText("\u00A5"+profitItem.getSh_profit_amount());

        // Both branches set color and paint flags because rows are recycled; otherwise a
        // struck-through, grey row could leak its style into a status "1" row. 0x4D000000 is black
        // at alpha 0x4D (77/255, about 30%).
        if ("1".equals(profitItem.getSh_status())){
            holder.ll_tuihuo.setVisibility(View.GONE);
            holder.earn_account_txt.setPaintFlags(holder.earn_account_txt.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.earn_account_txt.setTextColor(0xFFDFAE73);
            holder.earn_account_txtunit.setTextColor(0xFFDFAE73);
        }else {
            holder.ll_tuihuo.setVisibility(View.VISIBLE);
            holder.earn_account_txt.setTextColor(0x4D000000);
            holder.earn_account_txt.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.earn_account_txtunit.setTextColor(0x4D000000);
        }
        holder.title.setText(profitItem.getSh_title());

        // Same "label : alias " string as the child adapter, with a trailing space, and "" for an
        // empty list.
        String s="";
        for (PointExchange.Property property : profitItem.getSh_property()) {
            s+= property.getSh_attribute_label()+" : "+property.getSh_alias_name()+" ";
        }
        holder.sku_desc.setText(s);
        holder.sh_num.setText("x "+profitItem.getSh_num());
        Utils.setDin(holder.price, context);
        Utils.set_price_style(holder.price, "\u00A5"+profitItem.getSh_price());
    }

    @Override
    public int getItemCount() {
        return profitItems.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.earn_account_txtunit)
        public TextView  earn_account_txtunit;
        @BindView(R.id.earn_account_txt)
        public TextView earn_account_txt;
        public TextView orderNo;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.sku_desc)
        public TextView sku_desc;
        @BindView(R.id.price)
        public TextView price;
        @BindView(R.id.sh_num)
        public TextView sh_num;
        @BindView(R.id.ll_tuihuo)
        public LinearLayout  ll_tuihuo;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
