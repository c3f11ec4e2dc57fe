/*
 * Pages through one product's images in a ViewPager, using a full-width ImageView 210dp tall for
 * each image entry. Every page opens CommodityDetailActivity for the single product passed to the
 * constructor, whichever image it shows. Views are created in instantiateItem, keyed by
 * themselves, and removed in destroyItem.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dralabex.baselibrary.bean.firstpager.GoodProduct;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;

import java.util.List;

public class GoodProductImagePagerAdapter extends PagerAdapter{

    private List<GoodProduct.DataBean.ShItemsBean.ShImageBean> list;
    private Context context;
    /**
     * The product whose id is sent when any page is tapped. It is read at click time, not when the
     * page is built.
     */
    GoodProduct.DataBean.ShItemsBean bean;
    /**
     * Package-private, so only classes in this package can build it.
     */
    GoodProductImagePagerAdapter(Context context,List<GoodProduct.DataBean.ShItemsBean.ShImageBean> list,GoodProduct.DataBean.ShItemsBean shItemsBean) {

        this.context = context;
        this.list = list;
        this.bean = shItemsBean;
    }

    @Override
    public int getCount() {
        return list == null ? 0 :list.size()  ;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches each image to fill the full-width, 210dp box, ignoring its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(210)));
        // Passes the defaults_1 resource and a target size of screen width by 210dp, which matches
        // the layout params set just above.
        GlideUtil.displayImage(context,list.get(position).getSh_image(),imageView,R.mipmap.defaults_1, ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(210));
        container.addView(imageView);
        // The detail screen receives the product id under the key "id" in the intent extras.
        imageView.setOnClickListener( v->{
            Intent intent = new Intent(context, CommodityDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", bean.getSh_product_id());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        return imageView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
