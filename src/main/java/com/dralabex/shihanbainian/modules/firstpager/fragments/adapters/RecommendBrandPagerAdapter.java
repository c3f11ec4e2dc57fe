/*
 * Feeds a ViewPager with brand cards built from ShCollect entries, capped at five pages.
 * instantiateItem inflates a card, fills in the name, subname and a rounded image, and adds the
 * card to the container. The returned view is itself the page key: isViewFromObject compares it by
 * identity, and destroyItem removes it. Tapping a card calls CommonUtil.goAnyWhere with the
 * entry's target data.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselibrary.utils.GlideUtil;

import java.util.List;

/**
 * 首页推荐界面的品牌栏
 */
public class RecommendBrandPagerAdapter extends PagerAdapter
{
    private List<RecommendPagerBean.ShCollect> list;
    Context context;
    ViewPager vp;
    RxBus rxBus;
    public RecommendBrandPagerAdapter(Context context, RxBus rxBus, List<RecommendPagerBean.ShCollect> list, ViewPager vp)
    {
        this.context = context;
        this.list = list;
        this.vp = vp;
        this.rxBus = rxBus;
    }

    @Override
    public int getCount()
    {
        // A null list gives zero pages. Eight entries show 5 and three entries show 3.
        int size = list == null ? 0 : list.size();
        return size > 5 ? 5 : size;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View inflate = LayoutInflater.from(container.getContext())
                .inflate(R.layout.view_recommend_brand,  container, false);
        ImageView brand_iv = inflate.findViewById(R.id.brand_iv);
        TextView name = inflate.findViewById(R.id.name);
        TextView sub_name = inflate.findViewById(R.id.sub_name);

        RecommendPagerBean.ShCollect shCollect = list.get(position);
        name.setText(shCollect.getSh_name());
        sub_name.setText(shCollect.getSh_subname());
        // An empty image URL skips the load entirely, leaving the image view as the layout defines
        // it.
        if (!TextUtils.isEmpty(shCollect.getSh_image()))
        {
            GlideUtil.displayRoundImage(context,shCollect.getSh_image(),
                    brand_iv,7,R.mipmap.defaults_1);
        }
        // The view was inflated with attachToRoot false, so it must be added to the container here
        // before being returned.
        container.addView(inflate);

        // The entry's image is passed as the share image, and sh_name is passed in both the title
        // and description slots.
        inflate.setOnClickListener((v)-> CommonUtil.goAnyWhere(context,shCollect.getSh_target(),
                shCollect.getSh_target_id(),shCollect.getSh_image(),shCollect.getSh_name(),shCollect.getSh_name()));
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // object is the view returned by instantiateItem, so removing it undoes the addView there.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }
}
