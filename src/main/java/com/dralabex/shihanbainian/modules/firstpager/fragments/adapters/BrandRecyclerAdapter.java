/*
 * Renders brand items in a RecyclerView through BaseQuickAdapter, one view_brand_item row per
 * item. convert fills the city, name, new-brand tag, cover image and circular logo. Rows and
 * holders come from the base adapter and are reused, so convert sets each changing view for every
 * item.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.firstpager.BrandsRecommendBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class BrandRecyclerAdapter extends BaseQuickAdapter<BrandsRecommendBean.DataBean.ShBrandListBean.ShItemsBean, BaseViewHolder> {


    public BrandRecyclerAdapter(){
        super(R.layout.view_brand_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandsRecommendBean.DataBean.ShBrandListBean.ShItemsBean item) {
        helper.setText(R.id.tv_location,item.getSh_city_name());
        helper.setText(io.dcloud.H51C58F39.R.id.tv_shop_name,item.getSh_name());
        // Only the string "1" shows the tag; any other value, null included, hides it. Both
        // branches are needed because a reused row would otherwise keep the tag state of an
        // earlier item.
        if("1".equals(item.getSh_is_new())){
            helper.getView(R.id.iv_new_brand_tag).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_new_brand_tag).setVisibility(View.GONE);//1新品牌标识
        }

        GlideUtil.displayImage(mContext,item.getSh_image(), (ImageView) helper.getView(R.id.iv_goods));

        GlideUtil.displayCircleImage(mContext,item.getSh_logo(), (ImageView) helper.getView(R.id.ci_shop_logo),R.mipmap.user_head_default_icon, ScreenUtils.dp2px(60),ScreenUtils.dp2px(60));
        item.getSh_products();
    }
}
