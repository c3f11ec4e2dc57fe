/*
 * Shows up to four picked image URLs as cards, followed by one empty placeholder slot while fewer
 * than four are held. getItemCount decides how many slots exist. onBindViewHolder compares each
 * slot's position with the list size to choose between image mode and placeholder mode. Taps are
 * passed on by position to the OnClickItemListener given at construction, and setData swaps the
 * list and redraws every slot.
 */
package com.dralabex.livemodule.livekit.common.page.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.livemodule.R;

import java.util.ArrayList;
import java.util.List;

public class ReportImageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Starts empty, so before setData the adapter shows a single placeholder. After setData it
     * holds the caller's list itself, not a copy.
     */
    private List<String> imageList = new ArrayList<>();

    /**
     * Both callbacks get the position captured when the slot was bound. onClickItem fires for
     * image slots and the placeholder alike. onClickCloseItem can only come from the close icon,
     * which is shown on image slots alone.
     */
    public interface OnClickItemListener {
        void onClickItem(int position);

        void onClickCloseItem(int position);
    }

    private OnClickItemListener mOnClickItemListener;

    public ReportImageAdapter(Context context, OnClickItemListener onClickItemListener) {
        mContext = context;
        mOnClickItemListener = onClickItemListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_image, parent, false);
        return new ReportImageAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only the first card has no left margin, so a 10dp gap separates cards without leading
        // space. The cast requires the card's parent to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) viewHolder.cardView.getLayoutParams();
        if (position == 0) {
            params.leftMargin = 0;
        } else {
            params.leftMargin = ScreenUtils.dp2px(10f);
        }
        viewHolder.cardView.setLayoutParams(params);
        // With no images the only slot is position 0, shown as the placeholder labelled "0/4".
        if (imageList.size() == 0) {
            viewHolder.ivClose.setVisibility(View.GONE);
            viewHolder.tvPosition.setVisibility(View.VISIBLE);
            viewHolder.tvPosition.setText(position + "/4");
            loadImgView(viewHolder.imageView, "", R.mipmap.icon_report_img);
        } else {
            // A position below the list size is a real image with its close icon. The position
            // equal to the size is the trailing placeholder. For example, with two images,
            // positions 0 and 1 show images and position 2 shows "2/4".
            if (position != imageList.size()) {
                viewHolder.ivClose.setVisibility(View.VISIBLE);
                viewHolder.tvPosition.setVisibility(View.GONE);
                loadImgView(viewHolder.imageView, imageList.get(position), R.mipmap.icon_report_img);
            } else {
                viewHolder.ivClose.setVisibility(View.GONE);
                viewHolder.tvPosition.setVisibility(View.VISIBLE);
                viewHolder.tvPosition.setText(position + "/4");
                loadImgView(viewHolder.imageView, "", R.mipmap.icon_report_img);
            }
        }
        viewHolder.imageView.setOnClickListener(view -> {
            mOnClickItemListener.onClickItem(position);
        });
        viewHolder.ivClose.setOnClickListener(view -> {
            mOnClickItemListener.onClickCloseItem(position);
        });
    }

    private void loadImgView(ImageView imageView, String url, int defImg) {
        ViewTransformUtil.glideImageView(mContext, url, imageView, defImg);
    }

    @Override
    public int getItemCount() {
        // Example: 0 images give 1 slot, 2 images give 3 (two images plus the placeholder), and
        // exactly 4 give 4 with no placeholder.
        if (imageList.size() == 0) {
            return 1;
        } else if (imageList.size() == 4) {
            return imageList.size();
        } else {
            return imageList.size() + 1;
        }
    }

    /**
     * The list is not copied, so later edits to the passed list only show after another notify
     * call.
     */
    public void setData(List<String> list) {
        imageList = list;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private CardView cardView;
        private ImageView imageView;
        private ImageView ivClose;
        private TextView tvPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            imageView = itemView.findViewById(R.id.image);
            ivClose = itemView.findViewById(R.id.iv_close);
            tvPosition = itemView.findViewById(R.id.tv_position);
        }
    }
}
