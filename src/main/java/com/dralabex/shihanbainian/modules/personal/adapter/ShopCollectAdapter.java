/*
 * Fills a collected-shop row from the item: company name, city name and creation time as text, and
 * the logo loaded through the app's shared Picasso instance. The @BindView fields are filled only
 * by the separate binding class, not by convert.
 */
package com.dralabex.shihanbainian.modules.personal.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.personal.beans.CollectShopBean;

public class ShopCollectAdapter extends BaseQuickAdapter<CollectShopBean.DataBean.ShShopsBean, BaseViewHolder> {
    @BindView(R.id.iv_shop_logo)
    ImageView ivShopLogo;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_start)
    TextView tvStart;

    public ShopCollectAdapter() {
        super(R.layout.item_collect_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectShopBean.DataBean.ShShopsBean item) {
        helper.setText(R.id.tv_shop_name, item.getSh_company_name());
        helper.setText(R.id.tv_address, item.getSh_city_name());
        // The creation time is shown exactly as the bean holds it, with no formatting.
        helper.setText(R.id.tv_start, item.getSh_create_time());
        // No image request is made when the logo path is null or empty.
        if (!TextUtils.isEmpty(item.getSh_logo())) {
            // fit() waits for the ImageView to be measured and scales the logo to that size.
            App.picasso.load(item.getSh_logo()).fit().into(((ImageView) helper.getView(R.id.iv_shop_logo)));
        }
    }
}
