/*
 * Shows time-limited sale products in home_time_product_item rows. One status string given at
 * construction decides, for every row, whether the stock count or the sale progress shows and how
 * the buy button looks. Each bind sets name, current and original price, commission badge, sold
 * percentage with its bar, cover image, sold-out overlay and button from the product at that
 * position. The product list is held by reference and owned by the caller. Config.LEVEL picks
 * which of two original-price views shows, and tapping a row opens GoodsDetailActivity with the
 * product's id.
 */
package com.dralabex.shihanbainian.modules.homepage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.Utils;

import java.util.List;

public class TimeLimitedProductAdapter extends RecyclerView.Adapter {
    private List<RecommendPagerBean.ShProduct> shProducts;
    private Context context;
    /**
     * Fixed for the adapter's lifetime. The values "2", "4" and "5" change the rendering; any
     * other value gets the default look.
     */
    String status;

    public TimeLimitedProductAdapter(Context context, List<RecommendPagerBean.ShProduct> products,String status) {
        this.context = context;
        this.shProducts = products;
        this.status = status;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_time_product_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder holder1 = (ViewHolder) holder;
        final RecommendPagerBean.ShProduct shProduct = shProducts.get(position);
        holder1.desc.setText(shProduct.getSh_name());

        Utils.set_price_style(holder1.price, "¥" + shProduct.getSh_show_price());
        // Both original-price views get the same text, "原价 ¥" (original price) plus the line
        // price. The LEVEL check below makes only one of them visible.
        holder1.line_price.setText("原价 ¥" + shProduct.getSh_line_price());
        holder1.line_price1.setText("原价 ¥" + shProduct.getSh_line_price());
        Utils.setDin(holder1.price, context);
        Utils.setDin(holder1.line_price, context);
        Utils.setDin(holder1.line_price1, context);
        Utils.setDin(holder1.tvMoneyEarn, context);
        holder1.tvMoneyEarn.setText("赚" + shProduct.getSh_partner_commission());
        holder1.sale_progress.setText("已售" + shProduct.getSh_display() + "%");
        // Sh_display must parse as a float, and a null or non-numeric value throws. The int cast
        // truncates, so "37.8" shows "已售37.8%" (37.8% sold) as text but sets the bar to 37.
        int selled = (int) Float.valueOf(shProduct.getSh_display()).floatValue();
        holder1.progressBar.setProgress(selled);
        GlideUtil.displayRoundImage(context, shProduct.getSh_image(), holder1.image, 7, R.mipmap.defaults);
        // Same badge rule as the other adapters: hidden for Config.LEVEL "0", for a null or empty
        // commission, or for one that parses to zero.
        if ("0".equals(Config.LEVEL) || TextUtils.isEmpty(shProduct.getSh_partner_commission()) || Double.parseDouble((shProduct.getSh_partner_commission())) == 0) {
            holder1.tvMoneyEarn.setVisibility(View.GONE);
        } else {
            holder1.tvMoneyEarn.setVisibility(View.VISIBLE);
        }
        // LEVEL "0" shows line_price and hides line_price1, and any other value does the reverse,
        // so exactly one original-price view is visible.
        if ("0".equals(Config.LEVEL)) {
            holder1.line_price.setVisibility(View.VISIBLE);
            holder1.line_price1.setVisibility(View.GONE);

        } else {
            holder1.line_price.setVisibility(View.GONE);
            holder1.line_price1.setVisibility(View.VISIBLE);
        }
        // A fresh listener on each bind captures this row's product, so recycled rows open the
        // right item.
        holder1.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("id", shProduct.getSh_id());
                context.startActivity(intent);
            }
        });
        // The text "限量N件" (limited to N pieces) is always set, but it only shows for status "4" or
        // "5".
        holder1.stock.setText("限量" + shProduct.getSh_stock() + "件");
        // The single | evaluates both equals calls and gives the same result as ||. For status "4"
        // or "5" the stock count replaces the sold bar and the percentage.
        if ("4".equals(status)|"5".equals(status)) {
            holder1.stock.setVisibility(View.VISIBLE);
            holder1.progressBar.setVisibility(View.GONE);
            holder1.sale_progress.setVisibility(View.GONE);
        }else {
            holder1.stock.setVisibility(View.GONE);
            holder1.progressBar.setVisibility(View.VISIBLE);
            holder1.sale_progress.setVisibility(View.VISIBLE);
        }

        // Stock must be an integer string. "0" or less shows the sold-out overlay; a positive
        // count hides it but keeps its space.
        if (Integer.valueOf(shProduct.getSh_stock()) > 0) {
            holder1.sell_out_layout.setVisibility(View.INVISIBLE);
        } else {
            holder1.sell_out_layout.setVisibility(View.VISIBLE);
        }

        // The button hides, keeping its space, when stock is 0 or less or status is "4" or "5".
        // Every operand is evaluated, so the stock is parsed here in every case.
        if (Integer.valueOf(shProduct.getSh_stock()) <= 0|"4".equals(status)|"5".equals(status)) {
            holder1.buy_btn.setVisibility(View.INVISIBLE);
        }else {
            holder1.buy_btn.setVisibility(View.VISIBLE);
        }
        // Status "2" gets the 已结束 (ended) text and the end background, and every other status gets
        // 马上抢 (grab now). Both branches set white text, so a recycled row never keeps the other
        // look.
        if ("2".equals(status)) {
            holder1.buy_btn.setText("已结束");
            holder1.buy_btn.setBackgroundResource(R.drawable.time_limited_end0_bkg);
            holder1.buy_btn.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder1.buy_btn.setText("马上抢");
            holder1.buy_btn.setBackgroundResource(R.drawable.homepage_time_limited_bkg);
            holder1.buy_btn.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, so it must not be null.
        return shProducts.size();
    }

    /**
     * Row views filled by ButterKnife through TimeLimitedProductAdapter$ViewHolder_ViewBinding;
     * every bound id must exist in home_time_product_item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        public View item;
        @BindView(R.id.divider)
        public View divider;
        @BindView(R.id.sell_out_layout)
        public View sell_out_layout;
        @BindView(R.id.desc)
        public TextView desc;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.buy_btn)
        public TextView buy_btn;
        @BindView(R.id.stock)
        public TextView stock;
        @BindView(R.id.price)
        public TextView price;
        @BindView(R.id.line_price)
        public TextView line_price;
        @BindView(R.id.line_price1)
        public TextView line_price1;
        @BindView(R.id.sale_progress)
        public TextView sale_progress;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;

        @BindView(io.dcloud.H51C58F39.R.id.tv_money_earn)
        public TextView tvMoneyEarn;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
