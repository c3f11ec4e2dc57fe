/*
 * Shows the same product tiles as FooterPruductAdapter through a plain RecyclerView adapter over a
 * list handed in by the caller. onCreateViewHolder inflates home_hot_product_item into a
 * ViewHolder whose fields ButterKnife fills by id. onBindViewHolder then sets name, price,
 * commission badge, cover image, sold-out overlay and corner label from the product at that
 * position. The list is stored by reference, so the caller owns it and must notify the adapter
 * after changing it.
 */
package com.dralabex.shihanbainian.modules.homepage;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.baselibrary.bean.groupbuy.GroupBuyDetailBean;
import com.dralabex.baselibrary.utils.DensityUtil;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.RoundedCornersTransform;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;

import java.util.List;

/**
 * A raw RecyclerView.Adapter, so onBindViewHolder receives the base holder type and casts it to
 * ViewHolder.
 */
public class HotProductAdapter extends RecyclerView.Adapter {
    private List<RecommendPagerBean.ShProduct> shProducts;
    private Context context;

    public HotProductAdapter(Context context, List<RecommendPagerBean.ShProduct> products) {
        this.context = context;
        this.shProducts = products;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params that the root's size attributes need.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_hot_product_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        // position must lie inside the list, which holds only when every change to the caller's
        // list is followed by a notify call.
        final RecommendPagerBean.ShProduct shProduct = shProducts.get(position);

        Utils.set_price_style(holder1.price, "￥" + shProduct.getSh_show_price());
        Utils.setDin(holder1.price, context);
        Utils.setDin(holder1.tvMoneyEarn, context);
        holder1.tvMoneyEarn.setText("赚" + shProduct.getSh_partner_commission());
        holder1.name.setText(shProduct.getSh_name());

        // Same badge rule as the footer adapter: the badge hides for Config.LEVEL "0", for a null
        // or empty commission, or for one that parses to zero, such as "0.0".
        if ("0".equals(Config.LEVEL) || TextUtils.isEmpty(shProduct.getSh_partner_commission()) || Double.parseDouble(shProduct.getSh_partner_commission()) == 0) {
            holder1.tvMoneyEarn.setVisibility(View.GONE);
        } else {
            holder1.tvMoneyEarn.setVisibility(View.VISIBLE);
        }
        // The transform and options are rebuilt on every bind; R.mipmap.defaults shows until the
        // bitmap loads.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, DensityUtil.dip2px(7));
        roundedCornersTransform.setNeedCorner(true, true, false, false);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.defaults)
                .transform(roundedCornersTransform);
        Glide.with(context).asBitmap().load(shProduct.getSh_image()).apply(options).into(holder1.image);
        // Each bind installs a fresh listener that captures this row's product, so a recycled row
        // opens the product it now shows.
        holder1.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("id", shProduct.getSh_id());
                context.startActivity(intent);
            }
        });
        // The stock must be a non-null integer string. "0" or below shows the overlay, while a
        // positive count hides it but keeps its space.
        if (Integer.valueOf(shProduct.getSh_stock()) > 0) {
            holder1.sell_out_layout.setVisibility(View.INVISIBLE);
        } else {
            holder1.sell_out_layout.setVisibility(View.VISIBLE);
        }
        // Only labels with an icon height are drawn. The height must be an integer string; an
        // empty width keeps the layout's width.
        if (shProduct.getSh_label() != null && !TextUtils.isEmpty(shProduct.getSh_label().getSh_icon_height())) {
            GroupBuyDetailBean.DataBean.ShRemProductBean.ShLabelBean sh_label = shProduct.getSh_label();
            GlideUtil.displayImage(context, sh_label.getSh_icon(), holder1.iv_activity, R.mipmap.defaults_1);
            holder1.iv_activity.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder1.iv_activity.getLayoutParams();
            // Width and height are halved by integer division before conversion: a width of "88"
            // and a height of "36" give dp2px(44) and dp2px(18).
            layoutParams.height = ScreenUtils.dp2px(Integer.valueOf(sh_label.getSh_icon_height()) / 2);
            if (!TextUtils.isEmpty(sh_label.getSh_icon_width())) {
                layoutParams.width = ScreenUtils.dp2px(Integer.valueOf(sh_label.getSh_icon_width()) / 2);
            }
            // A recycled row may still carry the previous product's corner, so its rules and
            // margins are cleared first.
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            // A null location throws NullPointerException. Any value outside the four cases leaves
            // the icon with no alignment rules and zero margins after the reset above.
            switch (sh_label.getSh_location()) {

                case "left_top"://左上
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case "right_top"://右上
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                    break;
                case "left_bottom"://左下
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.setMargins(ScreenUtils.dp2px(7), 0, 0, ScreenUtils.dp2px(7));
                    break;
                case "right_bottom"://右下
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
                    layoutParams.setMargins(0, 0, ScreenUtils.dp2px(7), ScreenUtils.dp2px(7));
                    break;
            }
            // The params were mutated in place; setting them back requests a new layout pass.
            holder1.iv_activity.setLayoutParams(layoutParams);
        } else {
            holder1.iv_activity.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so the list must not be null.
        return shProducts.size();
    }

    /**
     * Holds one row's views in public fields that the constructor fills through ButterKnife, which
     * uses HotProductAdapter$ViewHolder_ViewBinding; every id must exist in the inflated layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        public View item;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.price)
        public TextView price;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.iv_activity)
        public ImageView iv_activity;
        @BindView(io.dcloud.H51C58F39.R.id.tv_money_earn)
        public TextView tvMoneyEarn;
        @BindView(R.id.sell_out_layout)
        public View sell_out_layout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
