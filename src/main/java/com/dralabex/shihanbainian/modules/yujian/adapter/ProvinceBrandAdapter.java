/*
 * Binds each brand record to one row of the item_yujian_2 layout: a rounded 60dp logo loaded with
 * a default head icon as placeholder, then the brand's name, subtitle and city text.
 */
package com.dralabex.shihanbainian.modules.yujian.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.yujian.beans.ProvinceBrandBean;

public class ProvinceBrandAdapter extends BaseQuickAdapter<ProvinceBrandBean.DataBean.ShBrandsBean,BaseViewHolder>{
    public ProvinceBrandAdapter(){
        super(R.layout.item_yujian_2);
    }
    @Override
    protected void convert(BaseViewHolder helper, ProvinceBrandBean.DataBean.ShBrandsBean item) {
        // The 4dp value is the corner radius and the two 60dp values give the decode size, so the
        // image is scaled down to the icon size rather than kept at full size.
        GlideUtil.displayRoundImage(mContext,item.getSh_image(),(ImageView)helper.getView(R.id.iv_shop), ScreenUtils.dp2px(4),R.mipmap.user_head_default_icon,ScreenUtils.dp2px(60),ScreenUtils.dp2px(60));
        // This id comes from the io.dcloud.H51C58F39 R class, not from the app's own R class like
        // the other ids, so that class must hold a tv_shop_name id.
        helper.setText(io.dcloud.H51C58F39.R.id.tv_shop_name,item.getSh_name());
        helper.setText(R.id.tv_goods_type,item.getSh_subname());
        helper.setText(R.id.tv_city,item.getSh_city_name());
    }
}
