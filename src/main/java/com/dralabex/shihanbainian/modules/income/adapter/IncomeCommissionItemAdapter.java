/*
 * A plain RecyclerView adapter shows a fixed list of profit items, using the row layout that
 * IncomeCommissionChildAdapter also uses. Each holder's views are bound through ButterKnife when
 * the holder is created. onBindViewHolder then fills them from the item at that position: image
 * with a default, profit amount, status styling, title, spec line, quantity and styled price. The
 * constructor's list is held by reference, so changes to it appear only after the owner notifies
 * the adapter.
 */
package com.dralabex.shihanbainian.modules.income.adapter;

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

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.income.model.ProfitItem;
import com.dralabex.shihanbainian.modules.point.model.PointExchange;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.Utils;

import java.util.List;

public class IncomeCommissionItemAdapter extends RecyclerView.Adapter {

    /**
     * Replaced by the parent's context each time a holder is created; used for image loading and
     * font setup.
     */
    private  Context context;
    private  List<ProfitItem> profitItems;

    public IncomeCommissionItemAdapter(Context context, List<ProfitItem> profitItems) {
        this.context= context;
        this.profitItems = profitItems;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context=parent.getContext();

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.income_commission_item_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder= (ViewHolder) holder;
        ProfitItem item=profitItems.get(position);
        // An empty or null image string skips the image loader and shows the default picture
        // directly.
        if (!TextUtils.isEmpty(item.getSh_image())){
            GlideUtil.displayImage(context,item.getSh_image(), mHolder.image, R.mipmap.defaults_1);
        } else {
            mHolder.image.setImageResource(R.mipmap.defaults_1);
        }
        mHolder.earn_account_txt.setText("¥" + item.getSh_profit_amount());
            // Status "1" hides the return panel and shows the amount in opaque gold without
            // strike-through. Any other status shows the panel and uses translucent black plus a
            // strike-through that replaces the view's other paint flags. Both branches set every
            // style, so a recycled holder carries nothing over from its previous item.
            if ("1".equals(item.getSh_status())) {
                mHolder.ll_tuihuo.setVisibility(View.GONE);
                mHolder.earn_account_txt.setTextColor(0xffdfae73);//改变颜色
                mHolder.earn_account_txtunit.setTextColor(0xffdfae73);//改变颜色
                mHolder.earn_account_txt.setPaintFlags(mHolder.earn_account_txt.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                mHolder.ll_tuihuo.setVisibility(View.VISIBLE);
                mHolder.earn_account_txt.setTextColor(0x4d000000);//改变颜色
                mHolder.earn_account_txt.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//删除线
                mHolder.earn_account_txtunit.setTextColor(0x4d000000);//改变颜色
            }
            mHolder.title.setText(item.getSh_title());
        String spec = "";

        // Builds "label : value " for each property; an empty list leaves an empty spec.
        for (PointExchange.Property property : item.getSh_property()                ) {
            spec += property.getSh_attribute_label()+" : "+property.getSh_alias_name()+" ";
        }
        mHolder.sku_desc.setText(spec);
        mHolder.sh_num.setText("x " + item.getSh_num());

            Utils.setDin(mHolder.price,context);
            Utils.set_price_style(mHolder.price, "¥" + item.getSh_price());

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the constructor's list, which must be non-null.
        return profitItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.earn_account_txtunit)
        public TextView earn_account_txtunit;
        @BindView(R.id.earn_account_txt)
        public TextView earn_account_txt;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.sku_desc)
        public TextView sku_desc;

        @BindView(R.id.price)
        public TextView price;
        @BindView(R.id.sh_num)
        public TextView sh_num;
        @BindView(R.id.ll_tuihuo)
        public LinearLayout ll_tuihuo;
        public TextView orderNo;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; this must happen before onBindViewHolder
            // reads them.
            ButterKnife.bind(this,itemView);
        }
    }
}
