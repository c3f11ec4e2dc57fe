/*
 * Lists collections, each drawn as a banner image with rounded top corners above a horizontal
 * strip of its products, which ConcentrationProductItemAdapter fills. Tapping the banner passes
 * the collection's target, target id, image and name to CommonUtil.goAnyWhere, together with the
 * RxBus given to the constructor. Each row shows a divider except the last.
 */
package com.dralabex.shihanbainian.modules.homepage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselibrary.utils.DensityUtil;
import com.dralabex.baselibrary.utils.RoundedCornersTransform;
import com.dralabex.baselibrary.utils.ScreenUtils;

import java.util.List;

public class ConcentrationProductAdapter extends RecyclerView.Adapter {

    private Context context;
    private int convert_flag;
    /**
     * Kept as the caller's reference and read by getItemCount, so the caller has to notify this
     * adapter after changing it.
     */
    List< RecommendPagerBean.ShCollect> list;
    RxBus rxBus;

    public ConcentrationProductAdapter(Context context, List< RecommendPagerBean.ShCollect> list, RxBus rxBus) {
        this.context = context;
        this.list = list;
        this.rxBus = rxBus;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        public View item;
        @BindView(R.id.mRecyclerView)
        public RecyclerView mRecyclerView;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.divider)
        public View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_concentration_product_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final RecommendPagerBean.ShCollect shCollect = list.get(position);

        // 14dp radius with only the first two corners rounded; a new transform is built on every
        // bind.
        RoundedCornersTransform transformation = new RoundedCornersTransform(context, DensityUtil.dip2px(14));
        transformation.setNeedCorner(true, true, false, false);
        //配置图片加载网络请求参数
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.defaults_1).transform(transformation);
        // The banner is the screen width minus 30dp, at a 2:1 ratio. If dp2px(30f) gives 90 on a
        // 1080-pixel-wide screen, it comes out at 990 by 495, and override asks Glide for exactly
        // that size.
        int width = ScreenUtils.getScreenWidth()-ScreenUtils.dp2px(30f);
        int height = width/2;
        Glide.with(context).load(shCollect.getSh_image()).apply(options.override(width,height)).into(viewHolder.image);

        // Every bind sets a new horizontal layout manager, replacing the one a recycled holder
        // carried.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewHolder.mRecyclerView.setLayoutManager(layoutManager);
        // When the collection has no product list, the nested adapter is cleared so a recycled row
        // does not keep showing the previous collection's products.
        if(shCollect.getSh_cms_products()!=null){
            ConcentrationProductItemAdapter concentrationProductItemAdapter = new ConcentrationProductItemAdapter(context, shCollect.getSh_cms_products(),shCollect,rxBus);
            viewHolder.mRecyclerView.setAdapter(concentrationProductItemAdapter);
        }else{
            viewHolder.mRecyclerView.setAdapter(null);
        }


        // Only the last row hides its divider; the else branch brings it back when a holder is
        // reused for another position.
        if(position==list.size()-1){
            viewHolder.divider.setVisibility(View.GONE);
        }else{
            viewHolder.divider.setVisibility(View.VISIBLE);
        }

        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception thrown while navigating is caught and ignored, so the tap has no
                // effect.
                try{
                    CommonUtil.goAnyWhere(context,rxBus,shCollect.getSh_target(),shCollect.getSh_target_id(),shCollect.getSh_image(),shCollect.getSh_name(),"为你精选");
                }catch (Exception e){
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


}
