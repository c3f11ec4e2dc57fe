/*
 * Binds each LiveLotteryCouponsBean to one coupon row by looking up four text views in the row and
 * filling them with the bean's discount amount, detail description, name and date. The row layout
 * comes from the constructor's caller, so that layout must contain all four ids that convert looks
 * up.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.widget.coupons;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.lottery.LiveLotteryCouponsBean;

import java.util.List;

public class LiveLotteryCouponsAdapter extends BaseQuickAdapter<LiveLotteryCouponsBean, BaseViewHolder>{

    public LiveLotteryCouponsAdapter(int layoutResId, @Nullable List<LiveLotteryCouponsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveLotteryCouponsBean item) {
        TextView live_price_txt = helper.getView(R.id.live_price_txt);
        TextView live_sub_tip = helper.getView(R.id.lv_sub_tip);
        TextView live_coupons_title = helper.getView(R.id.live_coupons_title);
        TextView live_coupons_time = helper.getView(R.id.live_coupons_time);

        // Only the price view goes through Utils.setDin, before its text is set; the other three
        // views keep the layout's own styling.
        Utils.setDin(live_price_txt, mContext);

        live_price_txt.setText(item.getDiscount_amount());
        live_sub_tip.setText(item.getDetail_desc());
        live_coupons_title.setText(item.getName());
        live_coupons_time.setText(item.getDate());
    }
}
