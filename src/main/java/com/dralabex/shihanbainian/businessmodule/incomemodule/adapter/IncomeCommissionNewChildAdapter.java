/*
 * Binds one IncomeProductBean inside an order row: rounded, center-cropped image, quantity, title
 * and styled price. ll_tuihuo is shown only when the status is not "1", and the divider line is
 * hidden on the last item by comparing the holder's position with the data size.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeProductBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 收益明细
 */

public class IncomeCommissionNewChildAdapter extends BaseQuickAdapter<IncomeProductBean, BaseViewHolder> {

    public IncomeCommissionNewChildAdapter() {
        super(R.layout.income_commission_itemnew_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeProductBean item) {
        ViewTransformUtil.glideImageView(mContext, item.getImage(), helper.<ImageView>getView(R.id.image),new Transformation[]{new CenterCrop(),new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)}, R.mipmap.defaults);
        TextView  price=helper.getView(R.id.price);
        // setGone shows a view when its flag is true, so any status other than "1", null included,
        // shows ll_tuihuo. The quantity is written as "x" plus the number with no space, for
        // example "x2".
        helper.setGone(R.id.ll_tuihuo,!"1".equals(item.getStatus()))
                .setText(R.id.sh_num,"x"+item.getNum())
                .setGone(R.id.line,helper.getAdapterPosition()!=getData().size()-1)
                .setText(R.id.title, item.getTitle());
        Utils.setDin(price, mContext);
        Utils.set_price_style2(price, "¥ "+item.getPrice());
    }
}
