/*
 * Shows up to five products of one seller as RecyclerView rows, each with image, title and price,
 * and a "more" entry that opens the seller's store. onCreateViewHolder inflates a row and
 * ViewHolder fills its fields through ButterKnife. onBindViewHolder reads the product at that
 * position and wires two clicks: the product area opens CommodityDetailActivity with the product
 * id, and "more" routes to the store page with seller_id. getItemCount caps the row count, and the
 * "more" logic in onBindViewHolder depends on that cap.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;

import java.util.List;

public class SellerRecommendProductAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ProductMessage> productMessages;
    String seller_id;
    String isBoutique;

    /**
     * The list reference is kept as given, and the counts and items come from it on every bind.
     */
    public SellerRecommendProductAdapter(Context context, List<ProductMessage> productMessages, String seller_id,String isBoutique) {
        this.context = context;
        this.productMessages = productMessages;
        this.seller_id=seller_id;
        this.isBoutique = isBoutique;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seller_recommend_product_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Position 4 is the last row the five-row cap allows, so the store link shows only under
        // it and only when more products exist: with 6 products row 4 shows it, with exactly 5 no
        // row does.
        if (i == 4 && productMessages.size() > 5) {
            holder.more.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.more.setVisibility(View.GONE);
            holder.line.setVisibility(View.GONE);
        }
        ProductMessage detailMessage = productMessages.get(i);
        GlideUtil.displayRoundImage(context, detailMessage.getImage(), holder.image, 7, R.mipmap.defaults);
        holder.title.setText(detailMessage.getTitle());
        // The price is prefixed with the yuan sign before styling, and setDin is then applied to
        // the same TextView.
        Utils.set_price_style(holder.price, "￥" + detailMessage.getPrice());
        Utils.setDin(holder.price, context);
        //跳转至详情
        holder.product_layout.setOnClickListener(view -> {
            // The lambda captures this row's product, and binding the row again sets a new
            // listener, so a recycled row opens the product it currently shows.
            Intent intent = new Intent(context, CommodityDetailActivity.class);
            intent.putExtra("id", detailMessage.getProduct_id());
            context.startActivity(intent);
        });

        // The listener is set on every row, but only the row where "more" is VISIBLE can be
        // clicked, because GONE views receive no touches.
        holder.more.setOnClickListener(view -> ARouter.getInstance().build("/shop/StoreActivity").withString("store_id", seller_id)
                .navigation());
    }

    @Override
    public int getItemCount() {
        // For example, 3 products give 3 rows and 12 products give 5.
        return productMessages.size() > 5 ? 5 : productMessages.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        public View item;
        @BindView(R.id.more)
        public View more;
        @BindView(R.id.line)
        public View line;
        @BindView(R.id.product_layout)
        public View product_layout;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.price)
        public TextView price;
        @BindView(R.id.tv_money_earn)
        public TextView tv_money_earn;

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the inflated view, so each id listed above must
            // exist in seller_recommend_product_item.
            ButterKnife.bind(this, view);
        }
    }


}
