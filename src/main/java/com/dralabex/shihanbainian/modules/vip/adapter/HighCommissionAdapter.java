/*
 * Binds each high-commission product entry to an item_high_commission row, filling its rounded
 * image, name, price and reward text. Taps on the share icon are registered as child clicks, so
 * the owning screen handles them through the adapter's child-click listener.
 */
package com.dralabex.shihanbainian.modules.vip.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.vip.HighCommissionBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.Utils;

public class HighCommissionAdapter extends BaseQuickAdapter<HighCommissionBean.ShInfosBean, BaseViewHolder> {

    public HighCommissionAdapter() {
        super(R.layout.item_high_commission);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HighCommissionBean.ShInfosBean item) {
        if (!TextUtils.isEmpty(item.getSh_default_image())) {
            GlideUtil.displayRoundImage(mContext, item.getSh_default_image(), (ImageView) helper.getView(R.id.iv_image), 4, R.mipmap.defaults);
        }
        Utils.setDin((TextView) helper.getView(R.id.tv_price), mContext);
        // setGone shows a view when its flag is true and hides it otherwise: the ll_shouqing block
        // appears only for status "0", and the divider is hidden only on the last row.
        helper.setText(R.id.tv_name, item.getSh_name())
                .setGone(R.id.ll_shouqing, "0".equals(item.getSh_status()))
                .addOnClickListener(R.id.iv_share)
                .setGone(R.id.view_line, helper.getLayoutPosition() != getData().size() - 1)
                .setText(R.id.tv_price, item.getSh_price())
                .setText(R.id.tv_earn, "/赚" + item.getSh_reward_price());
    }
}
