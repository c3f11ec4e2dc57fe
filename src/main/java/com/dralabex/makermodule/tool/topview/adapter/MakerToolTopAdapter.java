/*
 * Renders each tab of the maker tool header as two stacked layers in one cell: a plain title layer
 * and a wider selected layer with title, point text and up to three round avatars. convert picks
 * the visible layer and the cell width from the tab's selected flag and sets side margins on the
 * plain layer. It then fills both layers on every bind, so either can be shown. Widths are fixed
 * from the screen size when the adapter is created.
 */
package com.dralabex.makermodule.tool.topview.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.tool.bean.data.MakerToolBean;

import java.util.List;

public class MakerToolTopAdapter extends BaseQuickAdapter<MakerToolBean.MakerToolsTab, BaseViewHolder> {

    /**
     * The unselected width is half of what the selected width leaves of the screen, so one
     * selected and two unselected tabs span it; e.g. a 1080px screen at density 3 gives 501px
     * selected and (1080 - 501) / 2 = 289px each, with integer division losing one pixel.
     */
    private final int normalWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(167)) / 2;
    private final int selWidth = ScreenUtils.dp2px(167);

    public MakerToolTopAdapter(int layoutResId, @Nullable List<MakerToolBean.MakerToolsTab> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MakerToolBean.MakerToolsTab itemData) {
        FrameLayout rootView = helper.getView(R.id.mt_top_root);

        LinearLayout normalView = helper.getView(R.id.mt_top_normal);
        RelativeLayout selView = helper.getView(R.id.mt_top_sel);

        // Both branches set visibility and width, since a recycled holder may still carry the
        // other state.
        if (itemData.isMSelected()) {
            normalView.setVisibility(View.INVISIBLE);
            selView.setVisibility(View.VISIBLE);
            rootView.getLayoutParams().width = selWidth;
        } else {
            normalView.setVisibility(View.VISIBLE);
            selView.setVisibility(View.INVISIBLE);
            rootView.getLayoutParams().width = normalWidth;
        }

        // Margins go only on the plain layer: 9dp per side when the tab's flag asks for it, 0
        // otherwise, so recycled holders are reset too.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) normalView.getLayoutParams();

        if (itemData.isHasLeftMargin()) {
            params.leftMargin = ScreenUtils.dp2px(9);
        } else {
            params.leftMargin = 0;
        }
        if (itemData.isHasRightMargin()) {
            params.rightMargin = ScreenUtils.dp2px(9);
        } else {
            params.rightMargin = 0;
        }
        // Both layers are filled regardless of selection, so a change of the selected flag only
        // needs a rebind.
        renderNormal(helper, itemData);
        renderSel(helper, itemData);
    }

    private void renderNormal(BaseViewHolder helper, MakerToolBean.MakerToolsTab itemData) {
        TextView tvTitle = helper.getView(R.id.mt_top_normal_txt);
        tvTitle.setText(itemData.mainTitle);
    }

    private void renderSel(BaseViewHolder helper, MakerToolBean.MakerToolsTab itemData) {
        TextView tvTitle = helper.getView(R.id.mt_tab_title);
        ImageView imgView1 = helper.getView(R.id.mt_top_img1);
        ImageView imgView2 = helper.getView(R.id.mt_top_img2);
        ImageView imgView3 = helper.getView(R.id.mt_top_img3);
        TextView tvSubTitle = helper.getView(R.id.mt_tab_sub_title);

        tvTitle.setText(itemData.mainTitle);
        tvSubTitle.setText(itemData.point);

        // All avatars are hidden first; with an empty list none reappear, and lists longer than
        // three show only their first three entries.
        imgView1.setVisibility(View.GONE);
        imgView2.setVisibility(View.GONE);
        imgView3.setVisibility(View.GONE);

        if (itemData.avatarList.size() == 1) {
            imgView1.setVisibility(View.VISIBLE);
            // Each avatar loads as a circle through CircleCrop, with maker_work_h_default as the
            // fallback image.
            ViewTransformUtil.glideImageView(mContext, itemData.avatarList.get(0), imgView1, new CircleCrop(), R.mipmap.maker_work_h_default);
        } else if (itemData.avatarList.size() == 2) {
            imgView1.setVisibility(View.VISIBLE);
            ViewTransformUtil.glideImageView(mContext, itemData.avatarList.get(0), imgView1, new CircleCrop(), R.mipmap.maker_work_h_default);
            imgView2.setVisibility(View.VISIBLE);
            ViewTransformUtil.glideImageView(mContext, itemData.avatarList.get(1), imgView2, new CircleCrop(), R.mipmap.maker_work_h_default);
        } else if (itemData.avatarList.size() > 2) {
            imgView1.setVisibility(View.VISIBLE);
            ViewTransformUtil.glideImageView(mContext, itemData.avatarList.get(0), imgView1, new CircleCrop(), R.mipmap.maker_work_h_default);
            imgView2.setVisibility(View.VISIBLE);
            ViewTransformUtil.glideImageView(mContext, itemData.avatarList.get(1), imgView2, new CircleCrop(), R.mipmap.maker_work_h_default);
            imgView3.setVisibility(View.VISIBLE);
            ViewTransformUtil.glideImageView(mContext, itemData.avatarList.get(2), imgView3, new CircleCrop(), R.mipmap.maker_work_h_default);
        }
    }
}
