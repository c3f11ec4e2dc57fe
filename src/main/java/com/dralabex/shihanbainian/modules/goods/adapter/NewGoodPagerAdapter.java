/*
 * Pages through a list of new products, one inflated item_new_good layout per page. setList swaps
 * the list and notifies the pager. instantiateItem then binds the image, name, price,
 * struck-through line price, and either the plain price block or the commission block. Each page
 * view is added to the container and returned as its own key, which isViewFromObject compares by
 * identity and destroyItem removes. Tapping a page opens CommodityDetailActivity with the product
 * id and records the click_shop_recommend Umeng event.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.baselibrary.bean.goods.ShopBean;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class NewGoodPagerAdapter extends PagerAdapter {
    /**
     * Null until setList is called; getCount then reports 0, so no page is requested.
     */
    List<ShopBean.DataBean.ShNewProductsBean> list;
    private Context context;

    public NewGoodPagerAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ShopBean.DataBean.ShNewProductsBean> list) {
        this.list = list;
        // Notifying makes the pager read getCount again for the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // position is in [0, getCount()), so the list is non-null whenever this runs.
        final ShopBean.DataBean.ShNewProductsBean bean = list.get(position);
        LinearLayout layout = (LinearLayout) View.inflate(context, R.layout.item_new_good, null);
        // The ViewHolder binds its three annotated views through ButterKnife; the other views
        // below are found directly.
        ViewHolder holder = new ViewHolder(layout);
        // fit() sizes the decode to the ImageView's measured bounds, waiting for layout if needed.
        App.picasso.load(bean.getSh_image()).fit().into(holder.ivGood);
        holder.tvGoodName.setText(bean.getSh_name());
        holder.tvPrice.setText("¥" + bean.getSh_show_price());
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommodityDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getSh_id());
                intent.putExtras(bundle);
                context.startActivity(intent);
                MobclickAgent.onEvent(context, "click_shop_recommend");
            }
        });
        TextView tvLinePrice = layout.findViewById(R.id.tv_line_price);
        if (TextUtils.isEmpty(bean.getSh_line_price())) {
            tvLinePrice.setVisibility(View.GONE);
        } else {
            tvLinePrice.setVisibility(View.VISIBLE);
            tvLinePrice.setText("¥" + bean.getSh_line_price());
            // Only the original price is struck through; the current price lines are left plain.
            tvLinePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        LinearLayout llUser = layout.findViewById(R.id.ll_user);
        LinearLayout llEarn = layout.findViewById(io.dcloud.H51C58F39.R.id.ll_earn);
        TextView tvPriceN = layout.findViewById(R.id.tv_price_n);
        TextView tvMoneyEarn = layout.findViewById(io.dcloud.H51C58F39.R.id.tv_money_earn);
        // A commission that parses to zero, such as "0" or "0.00", shows the user block. Any other
        // value shows the earn block with the price and 赚 plus the raw commission.
        if (0.0 == Double.valueOf(bean.getSh_partner_commission())) {
            llEarn.setVisibility(View.GONE);
            llUser.setVisibility(View.VISIBLE);
        } else {
            llEarn.setVisibility(View.VISIBLE);
            llUser.setVisibility(View.GONE);
            tvPriceN.setText("¥" + bean.getSh_show_price());
            tvMoneyEarn.setText("赚" + bean.getSh_partner_commission());
        }
        // The same layout is added here and returned below, because the pager uses the view itself
        // as the page key.
        container.addView(layout);

        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Holds the three views that ButterKnife.bind fills in through
     * NewGoodPagerAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.iv_good)
        ImageView ivGood;
        @BindView(R.id.tv_good_name)
        TextView tvGoodName;
        @BindView(io.dcloud.H51C58F39.R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
