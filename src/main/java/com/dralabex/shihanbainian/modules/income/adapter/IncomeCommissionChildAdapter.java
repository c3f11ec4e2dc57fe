/*
 * Binds one item of a profit record inside the nested list of IncomeCommissionAdapter: product
 * image, title, quantity, profit amount, unit price and a spec line built from the item's
 * properties. An item whose status is not "1" shows the return panel and draws its profit amount
 * struck through.
 */
package com.dralabex.shihanbainian.modules.income.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.income.model.ProfitItem;
import com.dralabex.shihanbainian.modules.point.model.PointExchange;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.Utils;

public class IncomeCommissionChildAdapter extends BaseQuickAdapter<ProfitItem, BaseViewHolder> {
    public IncomeCommissionChildAdapter() {
        super(R.layout.income_commission_item_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitItem item) {
        GlideUtil.displayImage(mContext, item.getSh_image(), (ImageView) helper.getView(R.id.image), R.mipmap.defaults_1);

        LinearLayout tuihuo = helper.getView(R.id.ll_tuihuo);
        TextView earn_account_txt = helper.getView(R.id.earn_account_txt);
        TextView earn_account_txtunit = helper.getView(R.id.earn_account_txtunit);
        TextView tvPrice = helper.getView(R.id.price);
        // Status "1" hides the return panel and clears only the strike-through bit, keeping the
        // view's other paint flags. Any other status sets strike-through with anti-aliasing,
        // replacing the previous flags.
        if ("1".equals(item.getSh_status())) {
            tuihuo.setVisibility(View.GONE);
            earn_account_txt.setPaintFlags(earn_account_txt.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tuihuo.setVisibility(View.VISIBLE);
            earn_account_txt.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        String spec = "";

        // Each property adds "label : value ", so Color/Red and Size/L give "Color : Red Size : L
        // "; an empty property list leaves the spec empty.
        for (PointExchange.Property property : item.getSh_property()                ) {
            spec += property.getSh_attribute_label()+" : "+property.getSh_alias_name()+" ";
        }
        helper.setText(R.id.earn_account_txt, "¥" + item.getSh_profit_amount());
        helper.setText(R.id.sku_desc, spec);
        helper.setText(R.id.sh_num, "x " + item.getSh_num());
        helper.setText(R.id.title, item.getSh_title());
        // 设置字体
        Utils.setDin(tvPrice,mContext);
        Utils.set_price_style(tvPrice, "¥" + item.getSh_price());
    }
}
