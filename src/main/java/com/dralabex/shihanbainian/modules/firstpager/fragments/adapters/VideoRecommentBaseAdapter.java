/*
 * A plain RecyclerView adapter for the item_video_recommend layout. Data arrives through setList,
 * which replaces the list and refreshes every row. Tapping either a tile's image or its name opens
 * GoodsDetailActivity, passing the product's sh_id under the key "id".
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.firstpager.fragments.beans.VideoDetailBean;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;

import java.util.List;

public class VideoRecommentBaseAdapter extends RecyclerView.Adapter<VideoRecommentBaseAdapter.MyViewHolder> {

    private Context context;
    /**
     * Null until setList is called. getItemCount then reports zero, so onBindViewHolder never
     * reads it.
     */
    private List<VideoDetailBean.DataBean.ShProductsBean> list;

    public VideoRecommentBaseAdapter(Context context)
    {
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflating with a null parent means the root's layout_ attributes are not applied.
        View view = View.inflate(context, R.layout.item_video_recommend, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position)
    {
        VideoDetailBean.DataBean.ShProductsBean shProductsBean = list.get(position);
        App.picasso.load(shProductsBean.getSh_image()).fit()
                .into(holder.imageView);
        holder.tv_name.setText(shProductsBean.getSh_name());

        // Each listener captures this position's product, and the two build identical intents.
        holder.imageView.setOnClickListener((v)->{
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", shProductsBean.getSh_id());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });

        holder.tv_name.setOnClickListener((v)->{
            Intent intent = new Intent(context, GoodsDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", shProductsBean.getSh_id());
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount()
    {
        return list == null ? 0 : list.size();
    }

    /**
     * Swaps the reference rather than copying it and rebinds every row. Passing null empties the
     * list.
     */
    public void setList(List<VideoDetailBean.DataBean.ShProductsBean> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView tv_name;
        public MyViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder, not on every bind.
            imageView = (ImageView) itemView.findViewById(R.id.iv_recommend_goods);
            tv_name = (TextView) itemView.findViewById(R.id.tv_goods_name);
        }
    }
}
