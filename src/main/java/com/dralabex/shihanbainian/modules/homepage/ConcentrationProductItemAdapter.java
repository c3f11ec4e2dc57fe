/*
 * Fills the horizontal product strip inside one collection row, showing at most five cards. Each
 * card shows an image, name and price, plus an earnings label that depends on the user level and
 * the commission. Tapping a card opens GoodsDetailActivity with the product id. When the
 * collection holds more than five products, the fifth card also shows a more view and a line;
 * tapping more passes the parent collection's target, id, image and name to CommonUtil.goAnyWhere.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.Utils;

import java.util.List;

public class ConcentrationProductItemAdapter extends RecyclerView.Adapter {

    private Context context;
    private int convert_flag;
    private List<RecommendPagerBean.ShProduct> shProducts;
    /**
     * The parent collection, used only by the more view's click handler.
     */
    RecommendPagerBean.ShCollect shCollect;
    RxBus rxBus;
    public ConcentrationProductItemAdapter(Context context, List<RecommendPagerBean.ShProduct> shProducts,RecommendPagerBean.ShCollect shCollect,RxBus rxBus) {
        this.context = context;
        this.shProducts = shProducts;
        this.shCollect = shCollect;
        this.rxBus = rxBus;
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
        @BindView(io.dcloud.H51C58F39.R.id.tv_money_earn)
        public TextView tv_money_earn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_concentration_product_item_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Position 4 is the fifth card and the last one getItemCount allows. More shows there only
        // when there are at least six products: 5 products give five cards and no more view, while
        // 8 products give five cards with more on the last. Both branches set visibility so
        // recycled holders are reset.
        if(position==4 && shProducts.size()>5){
            viewHolder.more.setVisibility(View.VISIBLE);
            viewHolder.line.setVisibility(View.VISIBLE);
        }else{
            viewHolder.more.setVisibility(View.GONE);
            viewHolder.line.setVisibility(View.GONE);
        }
        final RecommendPagerBean.ShProduct shProduct = shProducts.get(position);
        GlideUtil.displayRoundImage(context,shProduct.getSh_image(),viewHolder.image,7,R.mipmap.defaults);

        viewHolder.title.setText(shProduct.getSh_name());
        Utils.set_price_style(viewHolder.price,"￥"+shProduct.getSh_show_price());
        Utils.setDin(viewHolder.price,context);
        viewHolder.tv_money_earn.setText("赚"+shProduct.getSh_partner_commission());
        Utils.setDin(viewHolder.tv_money_earn,context);
        // The label is hidden for level "0", an empty commission, or a commission that parses to
        // 0. parseDouble is only reached after the first two checks fail.
        if ("0".equals(Config.LEVEL)||TextUtils.isEmpty(shProduct.getSh_partner_commission())||Double.parseDouble(shProduct.getSh_partner_commission())==0){
            viewHolder.tv_money_earn.setVisibility(View.GONE);
        }else {
            viewHolder.tv_money_earn.setVisibility(View.VISIBLE);
        }
        // product_layout opens the detail page, while the more view has its own listener below.
        viewHolder.product_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(context, GoodsDetailActivity.class);
                it.putExtra("id",shProduct.getSh_id());
                context.startActivity(it);
            }
        });
        // The listener is attached to every card, but a view set to GONE gets no taps, so it only
        // fires on the fifth card of a larger collection. Exceptions from goAnyWhere are caught
        // and dropped.
        viewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    CommonUtil.goAnyWhere(context,rxBus,shCollect.getSh_target(),shCollect.getSh_target_id(),shCollect.getSh_image(),shCollect.getSh_name(),"为你精选");
                }catch (Exception e){
                }

            }
        });

    }

    /**
     * Caps the strip at five: 3 products give 3 cards, 12 give 5. This cap is what makes position
     * 4 the last card in onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        return shProducts.size()<=5?shProducts.size():5;
    }


}
