/*
 * Binds a mission product into a billing row: a rounded thumbnail, the name, a divider and one
 * key/value line per detail entry. RedPackedGoodsAdapter passes in the type, and the type picks
 * the value prefix. Type 6 shows a quantity mark, and any other type shows a ¥ price.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedDetailsBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RewardBillingAdapter extends BaseQuickAdapter<RedPackedDetailsBean.ShTaskProductBean,
        BaseViewHolder> {

    /**
     * Set once by the constructor and read only when building the detail lines.
     */
    private int type;
    public RewardBillingAdapter(int type) {
        super(R.layout.item_reward_billing);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackedDetailsBean.ShTaskProductBean item) {
        ViewTransformUtil.glideImageView(mContext, item.getSh_image(), (ImageView) helper.getView(R.id.item_billing_img),
                new RoundedCornersTransformation(
                        ScreenUtils.dp2px(4), 0), R.mipmap.defaults, ScreenUtils.dp2px(107), ScreenUtils.dp2px(107));
        // The divider is shown on every product except the last one in the list. With 2 products,
        // only row 0 shows it.
        helper.setText(R.id.item_billing_title, item.getSh_name())
                .setGone(R.id.item_billing_line, helper.getAdapterPosition() != getData().size() - 1);
        LinearLayout linearLayout = helper.getView(R.id.item_billing_ll);
        // The detail lines are added by hand, so a recycled holder still holds the previous item's
        // lines. Without clearing them first, rows would pile up.
        linearLayout.removeAllViews();
        // Each detail inflates one text row with the key on the left and the value on the right.
        // With value 2, type 6 reads x2 and any other type reads ¥2. An empty detail list leaves
        // the container empty.
        for (RedPackedDetailsBean.ShDetailBean bean :item.getSh_detail()){
            View view = View.inflate(mContext, R.layout.item_red_packed_text, null);
            ((TextView)view.findViewById(R.id.item_text_left)).setText(bean.getSh_key());
            ((TextView)view.findViewById(R.id.item_text_right)).setText((type==6?"x":"¥")+bean.getSh_value());
            linearLayout.addView(view);
        }

    }
}
