/*
 * Fills a featured-goods row with a round brand logo that opens the brand's store, a
 * partner-commission or plain price block, names, a struck-through list price, brand details, and
 * a swipeable image gallery with a page counter. Rows are reused, so each bind gives the gallery a
 * fresh image adapter and swaps its page listener. The listener is kept on the pager's tag so that
 * the next bind of the same row can find it and remove it.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.firstpager.GoodProduct;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.WrapContentHeightViewPager;

public class RecommendRecyclerAdapter extends BaseQuickAdapter<GoodProduct.DataBean.ShItemsBean, BaseViewHolder> {
    public RecommendRecyclerAdapter() {
        super(R.layout.view_awesome_goods_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodProduct.DataBean.ShItemsBean item) {
        GlideUtil.displayCircleImage(mContext,item.getSh_brand_logo(),(ImageView) helper.getView(R.id.iv_brand_logo),
                R.mipmap.user_head_default_icon, ScreenUtils.dp2px(60),ScreenUtils.dp2px(60));
        helper.getView(R.id.iv_brand_logo).setOnClickListener(v->{
            // Routes by path through ARouter and passes the brand id as "store_id".
            ARouter.getInstance().build("/shop/StoreActivity").withString("store_id",item.getSh_brand_id()).navigation();
        });
        LinearLayout llUser = helper.getView(R.id.ll_user);
        LinearLayout llEarn = helper.getView(io.dcloud.H51C58F39.R.id.ll_earn);
        TextView tvPriceNow = helper.getView(R.id.tv_price_n);
        // Only a non-empty commission that parses to zero, such as "0.00", shows the plain price
        // block. An empty or null commission takes the partner branch and shows just "赚", and
        // "3.5" shows "赚3.5".
        TextView tvMoneyEarn = helper.getView(io.dcloud.H51C58F39.R.id.tv_money_earn);

//            首先判断赚返合伙人

        if (!TextUtils.isEmpty(item.getSh_product().getSh_partner_commission()) && 0.0 == Double.valueOf(item.getSh_product().getSh_partner_commission())) {
//                不是赚返合伙人
            llEarn.setVisibility(View.GONE);
            llUser.setVisibility(View.VISIBLE);
        } else {
//                是赚返合伙人
            llEarn.setVisibility(View.VISIBLE);

            llUser.setVisibility(View.GONE);
            tvPriceNow.setText("¥" + item.getSh_product().getSh_show_price());
            tvMoneyEarn.setText("赚" + item.getSh_product().getSh_partner_commission());
        }
        TextView tv_goods_title = helper.getView(R.id.tv_goods_title);
        tv_goods_title.setText(item.getSh_name());
        TextView tv_goods_desc = helper.getView(R.id.tv_goods_desc);
        tv_goods_desc.setText(item.getSh_subname());

        helper.setText(R.id.tv_show_price,"¥" + item.getSh_product().getSh_show_price());
        helper.setText(R.id.tv_line_price,"¥" + item.getSh_product().getSh_line_price());
        TextView tv_line_price = helper.getView(R.id.tv_line_price);
        // Sets the paint's flags to exactly strike-through, replacing whatever flags the paint
        // held before.
        tv_line_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        helper.setText(R.id.tv_brand_name,item.getSh_brand_name());
        helper.setText(R.id.tv_start,item.getSh_brand_create_time());

        WrapContentHeightViewPager viewPager = helper.getView(R.id.awesomeGoodsViewpager);
        viewPager.setAdapter(new GoodProductImagePagerAdapter(mContext,item.getSh_image(),item));
        // The counter starts at the first page, so for four images it reads "1/4".
        helper.setText(R.id.tv_indicator,"1/"+String.valueOf(item.getSh_image().size()));
        WrapContentHeightViewPager pager = helper.getView(R.id.awesomeGoodsViewpager);
        // The tag is keyed by the pager's own id and holds the listener added by this row's
        // previous bind, if there was one.
        Object oldListener = pager.getTag(R.id.awesomeGoodsViewpager);
        if (oldListener instanceof ViewPager.OnPageChangeListener) {
            // Without this step a reused row would keep the old item's listeners, and they would
            // write that item's image count into the counter.
            pager.removeOnPageChangeListener((ViewPager.OnPageChangeListener) oldListener);
        }
        ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based page to one-based, so selecting index 2 of 4 shows
                // "3/4".
                helper.setText(R.id.tv_indicator,String.valueOf(position+1)+"/"+String.valueOf(item.getSh_image().size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        pager.addOnPageChangeListener(pageListener);
        pager.setTag(R.id.awesomeGoodsViewpager, pageListener);
    }
}
