/*
 * Shows ad rows in a RecyclerView, one row per inner list of ad groups. For each row,
 * onBindViewHolder empties the row's GridLayout and inflates one cell per group. Each cell gets an
 * equal share of the screen width minus 27dp, an image loaded through GlideUtil, and a click that
 * hands the group's target fields to CommonUtil.goAnyWhere. Each row's own bottom spacer is hidden
 * only on the last row.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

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

import com.dralabex.shihanbainian.R;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;

import java.util.List;

/**
 * 广告列表
 */
public class Ad0Adapter extends RecyclerView.Adapter
{
    private Context context;
    /**
     * Outer index is the row position and inner index is the cell within that row. The list is
     * kept by reference, not copied.
     */
    private List<List<RecommendPagerBean.AdGroup>> list;
    RxBus rxBus;

    public Ad0Adapter(Context context, List<List<RecommendPagerBean.AdGroup>> list, RxBus rxBus)
    {
        this.context = context;
        this.list = list;
        this.rxBus = rxBus;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ad0_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ViewHolder viewHolder = ((ViewHolder) holder);
        // An empty inner list yields a row with no cells. Both divisions by childCount sit inside
        // the loop, so a count of zero never divides.
        int childCount = list.get(position).size();
        // 复用的 ViewHolder 需先清掉上次添加的子项
        viewHolder.gridLayout.removeAllViews();
        for (int i = 0; i < childCount; i++)
        {
            // Each cell's layout width is an even share of the screen less 27dp. For example, 1080
            // px wide at density 3 (27dp = 81 px) with 4 cells gives (1080 - 81) / 4 = 249 px,
            // with the remainder dropped.
            GridLayout.LayoutParams rp = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(
                    (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(27)) / childCount,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            View inflate = View.inflate(context, R.layout.ad0_item_item, null);
            ImageView image = inflate.findViewById(R.id.image);
            View space = inflate.findViewById(R.id.space);
            RecommendPagerBean.AdGroup adGroup = list.get(position).get(i);

            // The image request also subtracts 3 px for each gap between cells. With the same
            // numbers, (1080 - 81 - 9) / 4 = 247 px.
            int width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(27) - (childCount - 1) * 3) / childCount;
            // Rows of exactly four use an 83:112 width-to-height ratio, so 247 * 112 / 83 = 333.
            // Any other count loads a square image.
            int height = (childCount == 4) ? width * 112 / 83 : width;
            GlideUtil.displayImage(context, adGroup.getSh_image(), image, R.mipmap.defaults, width, height);
            // INVISIBLE hides the first cell's leading spacer but keeps its room in the layout.
            // Later cells show it.
            if (i == 0)
            {
                space.setVisibility(View.INVISIBLE);
            } else
            {
                space.setVisibility(View.VISIBLE);
            }

            viewHolder.gridLayout.addView(inflate);
            // The cell was inflated without a parent, so its width comes only from rp, which is
            // applied here after it joins the grid.
            inflate.setLayoutParams(rp);
            // The lambda captures this iteration's adGroup, so each cell opens its own target.
            inflate.setOnClickListener((v) ->
            {
                //调到这个界面
                CommonUtil.goAnyWhere(context,adGroup.getSh_target(),adGroup.getSh_target_id(),
                        adGroup.getSh_share_image(),adGroup.getSh_name(),adGroup.getSh_share_desc());
            });
        }
        // The else branch matters because holders are reused. A row that was once last must show
        // its spacer again when bound to another position.
        if (position == list.size() - 1)
        {
            viewHolder.space.setVisibility(View.GONE);
        } else
        {
            viewHolder.space.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.item)
        public View item;
        @BindView(R.id.space)
        public View space;
        @BindView(R.id.gridLayout)
        public GridLayout gridLayout;

        public ViewHolder(View view)
        {
            super(view);
            // Fills item, space and gridLayout through the generated binding class.
            ButterKnife.bind(this, view);
        }
    }
}
