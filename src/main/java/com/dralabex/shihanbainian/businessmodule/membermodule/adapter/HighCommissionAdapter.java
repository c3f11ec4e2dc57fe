/*
 * Binds high-commission product items to rows showing image, name, price, reward and status, and
 * routes share-icon taps to the adapter's child-click listener.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.vip.HighCommissionBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;

public class HighCommissionAdapter extends BaseQuickAdapter<HighCommissionBean.ShInfosBean, BaseViewHolder> {

    public HighCommissionAdapter() {
        super(R.layout.item_high_commission);
    }

    @Override
    protected void convert(BaseViewHolder helper, HighCommissionBean.ShInfosBean item) {
        // An empty image URL shows the default image directly; otherwise the image is loaded with
        // 4-radius rounded corners, with the same default as placeholder.
        if (!TextUtils.isEmpty(item.getSh_default_image())) {
            GlideUtil.displayRoundImage(mContext,item.getSh_default_image(), (ImageView) helper.getView(R.id.iv_image), 4, R.mipmap.defaults);
        } else {
            helper.setImageResource(R.id.iv_image, R.mipmap.defaults);
        }
        Utils.setDin((TextView) helper.getView(R.id.tv_price), mContext);
        // setGone shows the view when the condition is true, so the ll_shouqing view appears only
        // when the status is "0". The divider is hidden on the last row. The reward text is
        // prefixed, so a reward of "5" shows as "/赚5".
        helper.setText(R.id.tv_name, item.getSh_name())
                .setGone(R.id.ll_shouqing, "0".equals(item.getSh_status()))
                .addOnClickListener(R.id.iv_share)
                .setGone(R.id.view_line,helper.getLayoutPosition() != getData().size() - 1)
                .setText(R.id.tv_price, item.getSh_price())
                .setText(R.id.tv_earn,
                        "/赚"+item.getSh_reward_price());
    }
}
