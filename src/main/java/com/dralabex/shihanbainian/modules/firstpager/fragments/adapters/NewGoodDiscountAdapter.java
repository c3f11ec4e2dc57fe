/*
 * Shows discounted new products in a RecyclerView via BaseQuickAdapter, one item_new_good_discount
 * row per product. convert loads the product image with the app-wide Picasso instance and writes
 * the title, the subtitle and two prices, the old one struck through. The adapter starts with an
 * empty ArrayList, and products are supplied later through the base adapter.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.firstpager.NewProductDiscountBean;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;

import java.util.ArrayList;

public class NewGoodDiscountAdapter extends BaseQuickAdapter<NewProductDiscountBean.DataBean.ShProductsBean, BaseViewHolder> {

    public NewGoodDiscountAdapter() {
        super(R.layout.item_new_good_discount, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, NewProductDiscountBean.DataBean.ShProductsBean item) {
        // fit() sizes the request to the ImageView's measured bounds, so the load waits until the
        // view has been laid out.
        App.picasso.load(item.getSh_image()).fit().into((ImageView) helper.getView(R.id.iv_goods));
        helper.setText(R.id.tv_sub_title, item.getSh_subname());
        helper.setText(R.id.tv_title, item.getSh_name());
        // Prices get a yen sign prefixed, e.g. 19.9 becomes "¥19.9"; a null price prints as
        // "¥null".
        helper.setText(io.dcloud.H51C58F39.R.id.tv_price_now, "¥" + item.getSh_show_price());
        ((TextView) helper.getView(R.id.tv_price_older)).setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // The paint flags set just above replace the view's previous flags rather than adding to
        // them. They are set on every bind, so a reused row always shows the old price struck
        // through.
        helper.setText(R.id.tv_price_older, "¥" + item.getSh_line_price());
    }

    /**
     * Holds the five row views when bound with ButterKnife.bind; its binding class fills and
     * clears these fields.
     */
    static class ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(io.dcloud.H51C58F39.R.id.tv_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_price_older)
        TextView tvPriceOlder;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
