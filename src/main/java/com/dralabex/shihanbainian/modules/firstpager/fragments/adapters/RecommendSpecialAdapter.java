/*
 * Binds sale-topic cards through BaseQuickAdapter, one per ShCollectionsBean. convert loads the
 * banner, sets the title and subtitle, and shows a tag when sh_is_time_honored is "1". Taps on
 * ll_con are routed by target type to a shop, theme or product-detail screen. When the topic
 * carries products, a new horizontal SpecialGoodsAdapter lists them and the title block and
 * description are hidden; otherwise the reverse applies.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.shihanbainian.modules.goods.ShopActivity;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;
import com.dralabex.baselibrary.utils.ScreenUtils;

/**
 * 特卖专题
 */
public class RecommendSpecialAdapter extends BaseQuickAdapter<RecommendPagerBean.DataBean.ShRemCollectionBean.ShCollectionsBean, BaseViewHolder>
{

    /**
     * The base class inflates item_special for every row.
     */
    public RecommendSpecialAdapter()
    {
        super(R.layout.item_special);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecommendPagerBean.DataBean.ShRemCollectionBean.ShCollectionsBean item)
    {
        // The banner is requested at 375 x 187 dp. An empty URL skips the request.
        if (!TextUtils.isEmpty(item.getSh_image()))
        {
            App.picasso.load(item.getSh_image()).resize(ScreenUtils.dp2px(375), ScreenUtils.dp2px(187))
                    .into(((ImageView) holder.getView(R.id.iv_special)));
        }
        //相关联的产品的recyclerview
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        ImageView iv_tag = holder.getView(R.id.iv_tag);
        LinearLayout ll_title = holder.getView(R.id.ll_title);
        LinearLayout ll_con = holder.getView(R.id.ll_con);
        TextView tv_special_desc = holder.getView(R.id.tv_special_desc);

        holder.setText(R.id.tv_special_title,item.getSh_name());
        holder.setText(R.id.tv_special_desc,item.getSh_subname());

        //点击跳转
        ll_con.setOnClickListener((v) -> {
            // The literal comes first in each comparison, so a null type matches nothing instead
            // of throwing. Types other than the three listed do nothing on tap.
            if ("seller".equals(item.getSh_target_type()))
            {
                Intent intent = new Intent(mContext, ShopActivity.class);
                Bundle bundle = new Bundle();
                // A seller target passes sh_target_val under the key "seller_id".
                bundle.putString("seller_id", item.getSh_target_val());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }else if("theme".equals(item.getSh_target_type())){
                // A theme target does not use sh_target_val. It passes the share URL, image, title
                // and description instead.
                Intent intent = new Intent(mContext, QualifyDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", item.getSh_share_url());
                bundle.putString("share_image", item.getSh_share_image());
                bundle.putString("title", item.getSh_share_title());
                bundle.putString("desc", item.getSh_share_desc());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }else if("product".equals(item.getSh_target_type()))
            {
                //商品
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                Bundle bundle = new Bundle();
                // A product target passes sh_target_val under the key "id".
                bundle.putString("id", item.getSh_target_val());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        // Only the exact string "1" shows the tag. The else branch resets the tag on reused rows.
        if ("1".equals(item.getSh_is_time_honored()))
        {
            iv_tag.setVisibility(View.VISIBLE);
        }else{
            iv_tag.setVisibility(View.GONE);
        }

        // A null or empty product list switches the row to description mode. The early return
        // keeps the nested list from getting an adapter.
        if (item.getSh_cms_products() == null || item.getSh_cms_products().size() <=0)
        {
            //隐藏recyclerview 显示 简介
            recyclerView.setVisibility(View.GONE);
            ll_title.setVisibility(View.VISIBLE);
            tv_special_desc.setVisibility(View.VISIBLE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        ll_title.setVisibility(View.GONE);
        tv_special_desc.setVisibility(View.GONE);
        // A fresh layout manager and adapter are built on every bind, replacing whatever a reused
        // row held.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        SpecialGoodsAdapter adapter = new SpecialGoodsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getSh_cms_products());

    }
}
