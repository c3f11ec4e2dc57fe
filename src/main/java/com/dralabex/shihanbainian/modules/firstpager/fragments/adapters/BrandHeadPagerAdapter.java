/*
 * Feeds a ViewPager with one recommended-brand card per list entry. instantiateItem inflates a
 * fresh card for the position, fills its cover image, circular logo and text from that entry, adds
 * it to the container and returns the view itself as the page key. isViewFromObject relies on that
 * identity, and destroyItem removes the same view. The list is kept by reference, so getCount
 * reads its current size each time.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.baselibrary.bean.firstpager.BrandsRecommendBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.CircleImageView;

import java.util.List;

public class BrandHeadPagerAdapter extends PagerAdapter {

    private List<BrandsRecommendBean.DataBean.ShBrandRemBean> list;
    private Context context;

    public BrandHeadPagerAdapter(Context context,List<BrandsRecommendBean.DataBean.ShBrandRemBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing rather than failing.
        return list == null ? 0 :list.size()  ;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, because instantiateItem returns the view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent; the card is attached to the container only after it has been
        // filled.
        View view = LayoutInflater.from(context).inflate(R.layout.view_recommend_brand, null);
        ImageView iv_goods = view.findViewById(R.id.iv_goods);
        TextView tv_shop_name = view.findViewById(io.dcloud.H51C58F39.R.id.tv_shop_name);
        TextView tv_shop_found_time = view.findViewById(R.id.tv_shop_found_time);
        TextView tv_shop_desc = view.findViewById(R.id.tv_shop_desc);
        TextView tv_location = view.findViewById(R.id.tv_location);
        ImageView ci_shop_logo = view.findViewById(R.id.ci_shop_logo);
        // list.get assumes the position is below getCount. A null entry leaves every view with its
        // layout defaults.
        BrandsRecommendBean.DataBean.ShBrandRemBean data = list.get(position);
        if (data != null){
            GlideUtil.displayImage(context,data.getSh_image(),iv_goods);

            // The logo goes through the circle loader with the default head icon resource and a
            // 60dp by 60dp size.
            GlideUtil.displayCircleImage(context,data.getSh_logo(),ci_shop_logo,R.mipmap.user_head_default_icon, ScreenUtils.dp2px(60),ScreenUtils.dp2px(60));

            tv_shop_name.setText(data.getSh_name());
            // Province and city are joined by one space, e.g. "Guangdong" and "Shenzhen" give
            // "Guangdong Shenzhen"; a null part prints as "null".
            tv_location.setText(data.getSh_province_name() + " " +data.getSh_city_name());
            tv_shop_desc.setText(data.getSh_subname());
            tv_shop_found_time.setText(data.getSh_create_time());
        }
        // The view must be in the container before it is returned, or the pager would hold a key
        // with no visible page.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds.
        container.removeView((View) object);
    }

    /**
     * Holds the six card views when bound with ButterKnife.bind; its binding class fills and
     * clears these fields.
     */
    static class ViewHolder{
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(io.dcloud.H51C58F39.R.id.tv_shop_name)
        TextView tvShopName;
        @BindView(R.id.tv_shop_found_time)
        TextView tvShopFoundTime;
        @BindView(R.id.tv_shop_desc)
        TextView tvShopDesc;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.ci_shop_logo)
        CircleImageView ciShopLogo;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
