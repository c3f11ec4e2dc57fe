/*
 * Shows one order image per item in the nested horizontal list of an un-cleared account row,
 * loaded at 54dp square with 3dp rounded corners and a default placeholder so thumbnails match the
 * single-image layout.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnClearAccountBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ClearAccountImageAdapter extends BaseQuickAdapter<UnClearAccountBean.GoodsBean.ImageBean, BaseViewHolder> {
    /**
     * Kept for the image loads in convert.
     */
    private Context mContext;

    public ClearAccountImageAdapter(Context context) {
        super(R.layout.item_image_clear_account);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UnClearAccountBean.GoodsBean.ImageBean item) {
        // Only the image is bound; each item needs nothing else.
        ImageView image = helper.getView(R.id.image);
        /**商品图标**/
        ViewTransformUtil.glideImageView(mContext, item.image, image, new RoundedCornersTransformation(ScreenUtils.dp2px(3), 0), R.mipmap.defaults,ScreenUtils.dp2px(54),ScreenUtils.dp2px(54));
    }
}
