/*
 * Fills the classify header row with the classify bean's name and description, and forwards taps
 * on the right-hand view to the listener's onPushToMoreClassify. Each render first sets the row's
 * top offset, background and mask from isTopOffsetByClassify, then binds the text and the click
 * handler.
 */
package com.dralabex.makermodule.college.submod.index.adapter.provider.classify;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.college.submod.index.adapter.ICollegeIndexAdapterListener;
import com.dralabex.makermodule.college.submod.index.animation.CollegeIndexAnimations;
import com.dralabex.makermodule.college.submod.index.bean.CollegeIndexAdapterBean;

public class CollegeClassifyProvider extends MakerBaseProvider<ICollegeIndexAdapterListener, CollegeIndexAnimations, CollegeIndexAdapterBean> {
    public CollegeClassifyProvider(ICollegeIndexAdapterListener iMakerAdapterListener, CollegeIndexAnimations makerAnimations, Typeface tf) {
        super(iMakerAdapterListener, makerAnimations, tf);
    }

    @Override
    protected View getProviderRootView(Context mContext, BaseViewHolder helper) {
        return helper.getView(R.id.cc_root_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_college_classify;
    }

    @Override
    protected void renderItem(Context mContext, BaseViewHolder helper, CollegeIndexAdapterBean item) {
        // Row views are recycled, so both branches below set the margin, background and mask
        // visibility explicitly; otherwise values from a previously bound row would carry over.
        LinearLayout root_view = helper.getView(R.id.cc_root_view);
        RelativeLayout cc_top_bg = helper.getView(R.id.cc_top_bg);
        ImageView cc_t_mask = helper.getView(R.id.cc_t_mask);
        // When the flag is set, the root gets a -124dp top margin, which pulls the row up over the
        // row above it; the background is transparent and the mask is shown. Otherwise the margin
        // is 0 and the background is opaque white. The mask is then hidden but keeps its layout
        // space.
        if (item.isTopOffsetByClassify) {
            ((RecyclerView.LayoutParams) root_view.getLayoutParams()).topMargin = ScreenUtils.dp2px(-124.0F);
            cc_top_bg.setBackgroundColor(Color.parseColor("#00000000"));
            cc_t_mask.setVisibility(View.VISIBLE);
        } else {
            ((RecyclerView.LayoutParams) root_view.getLayoutParams()).topMargin = 0;
            cc_top_bg.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            cc_t_mask.setVisibility(View.INVISIBLE);
        }

        TextView cc_title = helper.getView(R.id.cc_title);
        TextView cc_tip = helper.getView(R.id.cc_tip);
        TextView cc_right = helper.getView(R.id.cc_right);
        cc_title.setText(item.classifyBean.getCategory_name());
        cc_tip.setText(item.classifyBean.getDesc());
        // A new listener replaces the old one on each bind, so a tap always reports the bean of
        // the row currently bound to this holder.
        cc_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iMakerAdapterListener != null) {
                    iMakerAdapterListener.onPushToMoreClassify(item.classifyBean);
                }
            }
        });
    }

    @Override
    protected void onlyFirstRender(Context mContext, BaseViewHolder helper, CollegeIndexAdapterBean item) {

    }

    @Override
    public void onClick(View v) {

    }
}
