/*
 * Lists groups of banner ads, one row per BannerNewBean, each row a GridLayout filled with one
 * image cell per item in the group. Cells split the screen width evenly, and their height follows
 * the group's width/height ratio. A tap reports the row index and cell index to the
 * ItemClickListener, so the caller resolves which banner was hit.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.promotions;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.firstpager.fragments.interfaces.ItemClickListener;

import java.util.List;

public class Ad0Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BannerNewBean> list;
    /**
     * Must be set before any cell can be tapped, because the click handler calls it with no null
     * check.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public Ad0Adapter(Context mContext, List<BannerNewBean> list) {
        this.context = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // ad0_item must contain the gridLayout and item ids that ViewHolder binds.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ad0_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        int size = list.get(i).getList().size();
        // Recycled holders still contain the previous group's cells; without clearing, cells would
        // pile up across binds.
        holder.gridLayout.removeAllViews();

        for (int ii = 0; ii < size; ii++) {
            View v = View.inflate(context, R.layout.ad0_item_item, null);
            // The tag stores the cell index that the click handler reads back.
            v.setTag(ii);
            ImageView iv = v.findViewById(com.dralabex.shihanbainian.businessmodule.homemodule.R.id.image);
            BannerNewItemBean o = list.get(i).getList().get(ii);

            // With a 1080px screen and 3 items, each cell is 360px wide; a group of 750 by 300
            // gives a height of 360 * 300 / 750 = 144. The group's width and height must parse as
            // integers.
            int imageWidth = ScreenUtils.getScreenWidth() / size;
            int imageHeight = imageWidth * Integer.parseInt(list.get(i).getHeight()) / Integer.parseInt(list.get(i).getWidth());

            // The inflated params are changed in place before the view joins the grid.
            iv.getLayoutParams().height = imageHeight;
            iv.getLayoutParams().width = imageWidth;
            GlideUtil.displayImage(context, o.getImage(), iv, com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults, imageWidth, imageHeight);
            holder.gridLayout.addView(v);

            // The listener receives the row index i and the tagged cell index, which together
            // identify one BannerNewItemBean.
            v.setOnClickListener(v1 -> itemClickListener.onItemClick(i, (int) v.getTag()));
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The fields are filled by Ad0Adapter$ViewHolder_ViewBinding when ButterKnife.bind runs in the
     * constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gridLayout)
        public GridLayout gridLayout;
        @BindView(R.id.item)
        public View item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
