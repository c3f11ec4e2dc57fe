/*
 * Fills the product thumbnails inside one live-room row, which LiveListAdapter lays out as a
 * three-column grid. Each cell is sized from the screen width and loads its image. It then shows
 * either the product's price or, in the third cell, the product count that the row passed in.
 */
package com.dralabex.shihanbainian.modules.live.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.live.bean.LiveListBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LiveListImageAdapter extends BaseQuickAdapter<LiveListBean.LiveListDataBean.LiveListItemBean.ProductBean, BaseViewHolder> {
    /**
     * Count text from the parent row, shown only in the cell at position 2.
     */
    private String productNum;
    private OnClickItemListener onClickItemListener;

    LiveListImageAdapter(String productNum, OnClickItemListener onClickItemListener) {
        super(R.layout.item_live_list_image);
        this.productNum = productNum;
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListBean.LiveListDataBean.LiveListItemBean.ProductBean item) {
        ImageView image = helper.getView(R.id.image);
        View bgPriceView = helper.getView(R.id.bg_price);
        View bgOtherView = helper.getView(R.id.bg_other);
        View viewNum = helper.getView(R.id.view_num);
        TextView tvNum = helper.getView(R.id.tv_num);
        View viewPrice = helper.getView(R.id.view_price);
        TextView tvPrice = helper.getView(io.dcloud.H51C58F39.R.id.tv_price);

        // Every cell sends the same click with no arguments, and the row's listener adds the room
        // details.
        image.setOnClickListener(v -> onClickItemListener.clickItem());

        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // Cells are square, each a third of the width left after 220dp. Example: a 1080px screen
        // at density 3 leaves 1080 - 660 = 420px, so each cell is 140px.
        layoutParams.width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(220)) / 3;
        layoutParams.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(220)) / 3;
        helper.itemView.setLayoutParams(layoutParams);
        ViewTransformUtil.glideImageView(mContext, item.image, image, new RoundedCornersTransformation(ScreenUtils.dp2px(4), 0), R.mipmap.defaults,
                ScreenUtils.dp2px(52), ScreenUtils.dp2px(52));
        // The cell at position 2 shows the count in place of the price. All other positions show
        // the product's price text.
        if (helper.getLayoutPosition() == 2) {
            bgPriceView.setVisibility(View.GONE);
            viewPrice.setVisibility(View.GONE);
            bgOtherView.setVisibility(View.VISIBLE);
            viewNum.setVisibility(View.VISIBLE);
            tvNum.setText(productNum);
        } else {
            bgPriceView.setVisibility(View.VISIBLE);
            viewPrice.setVisibility(View.VISIBLE);
            bgOtherView.setVisibility(View.GONE);
            viewNum.setVisibility(View.GONE);
            tvPrice.setText(item.showPrice);
        }
    }

    public interface OnClickItemListener {
        void clickItem();
    }
}
