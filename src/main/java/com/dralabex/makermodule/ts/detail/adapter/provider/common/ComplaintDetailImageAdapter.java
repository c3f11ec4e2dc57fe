/*
 * Lays out a complaint's images and videos as square cells, four to a row, inside a grid of a
 * given width. Each cell's side comes from the total width and spacing given at construction.
 * Binding loads the media path into the cell with centre crop and rounded corners, and shows a
 * play icon over videos. Taps are passed, with the current adapter position, to a listener that
 * has to be set before cells are bound.
 */
package com.dralabex.makermodule.ts.detail.adapter.provider.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.makermodule.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 用于详细页面的图片与视频列表
 */

public class ComplaintDetailImageAdapter extends RecyclerView.Adapter<ComplaintDetailImageAdapter.ViewHolder> {

    public static final String TAG = "ComplaintDetailImageAdapter";
    private List<LocalMedia> list = new ArrayList<>();
    private int maxWidth;
    private int space;

    private LayoutInflater mInflater;
    private ComplaintDetailImageAdapterListener mItemClickListener;

    /**
     * Only cells bound after this call get a click handler, since onBindViewHolder attaches one
     * only when a listener is present.
     */
    public void setItemClickListener(ComplaintDetailImageAdapterListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * @param context
     * @param maxWidth 网格布局的总宽度，每行分为4个单元格
     * @param space    各布局元素之间的间距，用于子布局宽高处理
     */
    public ComplaintDetailImageAdapter(Context context, int maxWidth, int space) {
        this.maxWidth = maxWidth;
        this.space = space;
        this.mInflater = LayoutInflater.from(context);
    }

    public List<LocalMedia> getData() {
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller has to refresh
     * it.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //直接定制宽高
        View view = mInflater.inflate(R.layout.item_complaint_detail_grid, viewGroup, false);
        // Five gaps of space dp, the two edges plus three between cells, are removed before the
        // width is split into four. For example, with maxWidth 1080 px, space 5 and a density of
        // 3, dp2px(25) is 75, and (1080-75)/4 gives 251 px for both width and height.
        view.getLayoutParams().width = (maxWidth - ScreenUtils.dp2px(space * 5)) / 4;
        view.getLayoutParams().height = (maxWidth - ScreenUtils.dp2px(space * 5)) / 4;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holer, int i) {
        LocalMedia localMedia = list.get(i);
        // A null entry or an empty path leaves the recycled cell's views as they were last bound.
        if (localMedia == null || TextUtils.isEmpty(localMedia.getPath())) {
            return;
        }
        if (localMedia.getMimeType().startsWith("video")) {
            holer.mPlayImg.setVisibility(View.VISIBLE);
        } else {
            holer.mPlayImg.setVisibility(View.INVISIBLE);
        }

        ViewTransformUtil.glideImageView(holer.itemView.getContext(), localMedia.getPath(), holer.mImg, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7.0F), 0)}, R.mipmap.defaults);

        if (mItemClickListener != null) {
            holer.itemView.setOnClickListener(v -> {
                // The position is read at click time rather than taken from i, so it follows later
                // inserts or removals.
                int adapterPosition = holer.getAdapterPosition();
                mItemClickListener.onItemClick(v, adapterPosition);
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mPlayImg;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = (ImageView) itemView.findViewById(R.id.item_d_s_image);
            mPlayImg = (ImageView) itemView.findViewById(R.id.item_d_s_play);

        }
    }

    public interface ComplaintDetailImageAdapterListener {
        void onItemClick(View v, int position);
    }


}
