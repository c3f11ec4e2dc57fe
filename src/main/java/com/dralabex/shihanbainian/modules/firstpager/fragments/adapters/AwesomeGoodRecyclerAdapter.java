/*
 * Binds featured goods to rows with a brand logo linking to a store page, price and commission
 * blocks, and a swipeable image pager with a page counter. Items fall into two sections by
 * sh_type. A section title from titles and subtitles shows on the first row and where type "1"
 * gives way to type "2". The fragment sets both lists before handing over data, since convert
 * reads their indexes 0 and 1.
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

import java.util.List;

public class AwesomeGoodRecyclerAdapter extends BaseQuickAdapter<GoodProduct.DataBean.ShItemsBean, BaseViewHolder> {
    List<String> titles;
    List<String> subtitles;

    public AwesomeGoodRecyclerAdapter() {
        super(R.layout.view_awesome_goods_item);
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setSubtitles(List<String> subtitles) {
        this.subtitles = subtitles;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodProduct.DataBean.ShItemsBean item) {
        GlideUtil.displayCircleImage(mContext, item.getSh_brand_logo(), (ImageView) helper.getView(R.id.iv_brand_logo), R.mipmap.user_head_default_icon, ScreenUtils.dp2px(60f), ScreenUtils.dp2px(60f));
        // Tapping the logo routes through ARouter to the store screen with the brand id as
        // store_id.
        helper.getView(R.id.iv_brand_logo)
                .setOnClickListener((view) -> ARouter.getInstance().build("/shop/StoreActivity")
                        .withString("store_id", item.getSh_brand_id())
                        .navigation());
        View view = helper.getView(R.id.v_divide);
        LinearLayout llTitle = helper.getView(R.id.ll_title);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvSubTitle = helper.getView(R.id.tv_sub_title);

        LinearLayout llUser = helper.getView(R.id.ll_user);
        LinearLayout llEarn = helper.getView(io.dcloud.H51C58F39.R.id.ll_earn);
        TextView tvPriceN = helper.getView(R.id.tv_price_n);
        TextView tvMoneyEarn = helper.getView(io.dcloud.H51C58F39.R.id.tv_money_earn);

        // Only a commission that is non-empty and parses to exactly zero, such as "0" or "0.00",
        // shows the user block; "12.5" or an empty string shows the earn block with price and
        // commission.
        if (!TextUtils.isEmpty(item.getSh_product().getSh_partner_commission()) &&
                0.0 == Double.valueOf(item.getSh_product().getSh_partner_commission())) {
            llEarn.setVisibility(View.GONE);
            llUser.setVisibility(View.VISIBLE);
        } else {
            llEarn.setVisibility(View.VISIBLE);
            llUser.setVisibility(View.GONE);
            tvPriceN.setText("¥" + item.getSh_product().getSh_show_price());
            tvMoneyEarn.setText("赚" + item.getSh_product().getSh_partner_commission());
        }

        // The layout position is used as an index into mData, which matches the data index while
        // no header views precede the rows. For types 1, 1, 2, 2 titles appear on rows 0 and 2,
        // and only row 2 shows the divider.
        if (helper.getLayoutPosition() == 0) {
            llTitle.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
            tvTitle.setText(titles.get(0));
            tvSubTitle.setText(subtitles.get(0));
        } else if ("1".equals(mData.get(helper.getLayoutPosition() - 1).getSh_type()) && "2".equals(mData.get(helper.getLayoutPosition()).getSh_type())) {
            llTitle.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            tvTitle.setText(titles.get(1));
            tvSubTitle.setText(subtitles.get(1));
        } else {
            // Both views are hidden explicitly so a recycled row does not keep a section title.
            llTitle.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        ((TextView) helper.getView(R.id.tv_goods_title)).setText(item.getSh_name());
        ((TextView) helper.getView(R.id.tv_goods_desc)).setText(item.getSh_subname());
        helper.setText(R.id.tv_show_price, "¥" + item.getSh_product().getSh_show_price());
        helper.setText(R.id.tv_line_price, "¥" + item.getSh_product().getSh_line_price());
        ((TextView) helper.getView(R.id.tv_line_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_brand_name, item.getSh_brand_name());
        helper.setText(R.id.tv_start, item.getSh_brand_create_time());
        // Starts the counter at the first image; the listener below updates it on swipe.
        helper.setText(R.id.tv_indicator, "1/" + item.getSh_image().size());
        WrapContentHeightViewPager viewPager = helper.getView(R.id.awesomeGoodsViewpager);
        viewPager.setAdapter(new GoodProductImagePagerAdapter(mContext, item.getSh_image(), item));
        // A recycled pager would keep the listener of the item it showed before, which would write
        // that item's image count into this row's counter.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based, so selecting page 0 of 3 images shows 1/3.
                helper.setText(R.id.tv_indicator, (position + 1) + "/" + item.getSh_image().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
