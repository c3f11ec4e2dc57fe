/*
 * Shows a list of new products as ViewPager pages, one inflated card per product, and tapping a
 * card opens that product's detail screen. The adapter keeps a list reference and a countdown,
 * mChildCount. setList or notifyDataSetChanged loads the countdown with the item count, and the
 * ViewPager's follow-up getItemPosition calls use it up by returning POSITION_NONE, so the pages
 * it holds are destroyed and built again from the new data. Each page's View is itself the key
 * returned by instantiateItem, and isViewFromObject and destroyItem both rely on that.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;

import java.util.List;

public class NewGoodsPromotionPagerAdapter extends PagerAdapter {
    private List<RecommendPagerBean.DataBean.ShNewProductBean.ShProductsBeanX> list;
    private Context context;

    /**
     * Number of getItemPosition calls that must still answer POSITION_NONE after a data change;
     * zero means pages are kept.
     */
    private int mChildCount = 0;

    public NewGoodsPromotionPagerAdapter(Context context,List<RecommendPagerBean.DataBean.ShNewProductBean.ShProductsBeanX> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Example: with 3 products, notifyDataSetChanged sets the countdown to 3, so the next
        // three calls return POSITION_NONE and later calls fall back to the default, which keeps
        // the page.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages before setList is called.
        return this.list == null?0:this.list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view==o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final RecommendPagerBean.DataBean.ShNewProductBean.ShProductsBeanX product = list.get(position);
        // Inflated with no parent because the container adds the view itself below; every page
        // gets a fresh view, so the visibility changes below never carry over to another product.
        View view = LayoutInflater.from(context).inflate(R.layout.view_new_goods,null);
        ImageView iv_new_goods = view.findViewById(R.id.iv_new_goods);
        TextView tv_goods_name = view.findViewById(R.id.tv_goods_name);
        TextView tv_goods_subname = view.findViewById(R.id.tv_goods_subname);
        TextView tv_goods_desc = view.findViewById(R.id.tv_goods_desc);

        TextView tv_promotion_price = view.findViewById(R.id.tv_promotion_price);
        TextView tv_original_price = view.findViewById(R.id.tv_original_price);

        LinearLayout llUser = view.findViewById(R.id.ll_user);
        LinearLayout llEarn = view.findViewById(io.dcloud.H51C58F39.R.id.ll_earn);
        TextView tvPriceNow = view.findViewById(R.id.tv_price_n);
        TextView tvMoneyEarn = view.findViewById(io.dcloud.H51C58F39.R.id.tv_money_earn);

//            首先判断赚返合伙人

        if (0.0 == Double.valueOf(product.getSh_partner_commission())) {
//                不是赚返合伙人
            llEarn.setVisibility(View.GONE);
            llUser.setVisibility(View.VISIBLE);
        } else {
//                是赚返合伙人
            llEarn.setVisibility(View.VISIBLE);

            llUser.setVisibility(View.GONE);
            // Partner branch, reached for any nonzero commission: with 2.5 the user price block is
            // hidden and the current price shows next to "赚2.5".
            tvPriceNow.setText("¥" + product.getSh_show_price());
            tvMoneyEarn.setText("赚" + product.getSh_partner_commission());
        }
        GlideUtil.displayRoundImage(context,product.getSh_image(),iv_new_goods,R.mipmap.defaults,
                ScreenUtils.dp2px(14),ScreenUtils.dp2px(165),ScreenUtils.dp2px(165));
        tv_goods_name.setText(product.getSh_name());
        tv_goods_subname.setText(product.getSh_subname());
        // An empty or null description hides the description line instead of leaving blank space.
        if (TextUtils.isEmpty(product.getSh_description())){
            tv_goods_desc.setVisibility(View.GONE);
        }else {
            tv_goods_desc.setText(product.getSh_description());
        }

        tv_original_price.setText("¥"+product.getSh_line_price() );
        // Replaces the text's paint flags with strike-through plus anti-aliasing, which crosses
        // out the list price.
        tv_original_price.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        tv_promotion_price.setText("¥"+product.getSh_show_price());
        container.addView(view);
//            点击item去商品详情页面
        view.setOnClickListener(v->{
            Intent intent = new Intent(context,CommodityDetailActivity.class);
            Bundle bundle = new Bundle();
            // The detail screen receives the product id under the key "id".
            bundle.putString("id",product.getSh_id());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    public void setList(List<RecommendPagerBean.DataBean.ShNewProductBean.ShProductsBeanX> list) {
        this.list = list;
        notifyDataSetChanged();
    }
}
