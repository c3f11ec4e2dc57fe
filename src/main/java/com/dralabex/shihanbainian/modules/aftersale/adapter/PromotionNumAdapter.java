/*
 * Shows each gift product of a return request as a row with an image, a name, attribute text, the
 * ordered quantity and a refund-quantity stepper. The plus and minus buttons are registered as
 * child clicks, so the screen's child-click listener handles them, not this adapter. Each time a
 * row is bound, convert reads the item's quantity strings again and recomputes which stepper
 * buttons are enabled.
 */
package com.dralabex.shihanbainian.modules.aftersale.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.aftersale.ReturnGoodsBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PromotionNumAdapter extends BaseQuickAdapter<ReturnGoodsBean.DataBean.ShGiveProducts, BaseViewHolder> {
    public PromotionNumAdapter() {
        super(R.layout.item_aftersale_promotion);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnGoodsBean.DataBean.ShGiveProducts item) {
        // The image is center-cropped and then given 7dp rounded corners, with the default mipmap
        // as fallback.
        ViewTransformUtil.glideImageView(mContext, item.getSh_image(), (ImageView) helper.getView(R.id.item_promotion_img), new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7.0F), 0)}, R.mipmap.defaults);
        // An empty refund quantity is shown as "0". The divider line is visible on every row
        // except the last, because setGone shows the view when its flag is true.
        helper.setText(R.id.item_promotion_title, item.getSh_name())
                .setText(R.id.item_promotion_sku, item.getSh_attribute_desc())
                .setText(R.id.item_promotion_num, "x" + item.getSh_qty_ordered())
                .setText(R.id.item_promotion_maxnum, "最多" + item.getSh_qty_ordered() + "件")
                .setText(R.id.edit_num, TextUtils.isEmpty(item.getSh_refund_qty()) ? "0" : item.getSh_refund_qty())
                .setGone(R.id.item_promotion_line, helper.getAdapterPosition() != getData().size() - 1)
                .addOnClickListener(R.id.edit_num_plus)
                .addOnClickListener(R.id.edit_num_reduce);
        // Minus is enabled only when a refund quantity is set and above zero. The quantity string
        // must hold an integer, since parseInt throws otherwise.
        helper.getView(R.id.edit_num_reduce).setEnabled(!TextUtils.isEmpty(item.getSh_refund_qty()) && Integer.parseInt(item.getSh_refund_qty()) > 0);
        // Plus is enabled when no refund quantity is set and the ordered count is above zero, or
        // when the refund quantity is below the ordered count. For example, ordered "3" with
        // refund "2" enables it, and refund "3" disables it.
        helper.getView(R.id.edit_num_plus).setEnabled(TextUtils.isEmpty(item.getSh_refund_qty()) && Integer.parseInt(item.getSh_qty_ordered()) > 0 || (!TextUtils.isEmpty(item.getSh_refund_qty()) && Integer.parseInt(item.getSh_refund_qty()) < Integer.parseInt(item.getSh_qty_ordered())));
    }
}
