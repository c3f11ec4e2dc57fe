/*
 * Binds sales rules from the goods detail data to the same coupon row layout that
 * CommodityCouponAdapter uses, with a simpler fill: amount, name, date range and a claim button
 * that is always active.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.goods.GoodDetailBean;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;

public class CouponAdapter extends BaseQuickAdapter<GoodDetailBean.DataBean.ShSalesrulesBean, BaseViewHolder> {

    private Context mContext;

    public CouponAdapter(Context context) {
        super(R.layout.item_coupon_goods2);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDetailBean.DataBean.ShSalesrulesBean item) {
        helper.setText(R.id.tv_money_sign, "¥");
        Utils.setDin(helper.getView(R.id.tv_money_sign), mContext);
        helper.setText(R.id.tv_money, item.getSh_discount_amount());
        Utils.setDin(helper.getView(R.id.tv_money), mContext);
        helper.setText(R.id.tv_limit, item.getSh_nameX());
        // Start and end are joined with a hyphen as they stand: "A" and "B" give "A-B".
        helper.setText(R.id.tv_coupon_date, item.getSh_start_at() + "-" + item.getSh_end_at());
        helper.setText(R.id.tv_btn, "立即领取");
        // Every row registers the button's child click, since this adapter has no received state.
        helper.addOnClickListener(R.id.tv_btn);
    }
}
