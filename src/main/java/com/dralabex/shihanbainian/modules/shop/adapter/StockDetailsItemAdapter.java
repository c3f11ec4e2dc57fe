/*
 * Binds one row per SKU in a stock-details list: the attribute, total, home and store stock, and a
 * held-quantity note under each stock column. The home-stock cell shows an edit icon and is wired
 * to the adapter's child-click listener only when the SKU is not a dealer gift and its home stock
 * is not zero. getSpannableString builds both notes, coloring only the number.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.beans.StockDetailsBean;

public class StockDetailsItemAdapter extends BaseQuickAdapter<StockDetailsBean.SkuItemBean, BaseViewHolder> {

    public StockDetailsItemAdapter() {
        super(R.layout.item_stock_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockDetailsBean.SkuItemBean item) {
        TextView tv_home_stock = helper.getView(R.id.tv_home_stock);
        helper.setText(R.id.tv_title, item.attribute);
        helper.setText(R.id.tv_all_stock, item.totalStock);
        tv_home_stock.setText(item.homeStock);
        // homeStock must be an integer string because it is parsed here; "0" takes this branch.
        // Both branches set the icon and the listener, so a recycled row never keeps the previous
        // SKU's state.
        if (item.isDealerGift || Integer.parseInt(item.homeStock) == 0) {
            tv_home_stock.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            helper.getView(R.id.view_home_stock).setOnClickListener(null);
        } else {
            tv_home_stock.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_stock_edit, 0);
            helper.addOnClickListener(R.id.view_home_stock);
        }
        helper.setText(R.id.tv_other_stock, item.storeStock);
        helper.setText(R.id.tv_home_stock_des, getSpannableString(item.holdQty));
        helper.setText(R.id.tv_other_stock_des, getSpannableString(item.custodyHoldQty));
    }

    private SpannableString getSpannableString(String holdQty) {
        // A null or empty quantity gives an empty note instead of a sentence with no number in it.
        if (TextUtils.isEmpty(holdQty)) {
            return new SpannableString("");
        }
        String string = "(占用库存 " + holdQty + "不可用)";
        SpannableString str = new SpannableString(string);
        // The span starts after the 6-character prefix. For holdQty "12" it covers characters 6 to
        // 8, so only the number is colored.
        str.setSpan(new ForegroundColorSpan(Color.parseColor("#E62E2E")), "(占用库存 ".length(), "(占用库存 ".length() + holdQty.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }
}
