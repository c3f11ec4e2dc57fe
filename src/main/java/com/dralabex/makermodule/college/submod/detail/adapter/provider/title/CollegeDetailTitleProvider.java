/*
 * Binds the title row of the course detail list, setting the title text and the row's spacing and
 * text size from the item's detailType. The base provider calls getLayoutId, onlyFirstRender and
 * renderItem. Only renderItem does any work here, and getProviderRootView returns null.
 */
package com.dralabex.makermodule.college.submod.detail.adapter.provider.title;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.college.submod.detail.adapter.ICollegeDetailAdapterListener;
import com.dralabex.makermodule.college.submod.detail.animation.CollegeAnimations;
import com.dralabex.makermodule.college.submod.detail.bean.local.CollegeDetailTitleLocalBean;

/**
 * 课程详情 标题
 */

public class CollegeDetailTitleProvider extends MakerBaseProvider<ICollegeDetailAdapterListener, CollegeAnimations, CollegeDetailTitleLocalBean> {

    /**
     * Hands the listener, animations and typeface to MakerBaseProvider unchanged; nothing in this
     * class reads them.
     */
    public CollegeDetailTitleProvider(ICollegeDetailAdapterListener iMakerAdapterListener, CollegeAnimations animation, Typeface fontTypeface) {
        super(iMakerAdapterListener, animation, fontTypeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_college_detail_title;
    }

    @Override
    protected View getProviderRootView(Context mContext, BaseViewHolder holder) {
        return null;
    }

    @Override
    protected void onlyFirstRender(Context mContext, BaseViewHolder holder, CollegeDetailTitleLocalBean item) {
    }

    @Override
    protected void renderItem(Context mContext, BaseViewHolder holder, CollegeDetailTitleLocalBean item) {
        // The root's params are cast to RecyclerView.LayoutParams and the text view's to
        // FrameLayout.LayoutParams. The layout must keep the root as the direct list child and the
        // text inside a FrameLayout, or these casts throw ClassCastException.
        FrameLayout c_title_root = holder.getView(R.id.college_title_root);
        TextView c_title_view = holder.getView(R.id.college_title_view);
        // A null title clears the text, so a reused row never shows the
        // previous item's title.
        if (item.title != null) {
            c_title_view.setText(item.title);
        } else {
            c_title_view.setText("");
        }
        // Both branches write every margin and the text size, because a recycled holder keeps
        // whatever the last bind set. detailType 2 gives a 5dp row gap and 18sp text. Any other
        // value, such as 0 or 1, gives 0dp and 21sp. The 15/12/12 dp text margins are the same in
        // both branches.
        if (item.detailType == 2) {
            ((RecyclerView.LayoutParams) c_title_root.getLayoutParams()).topMargin = ScreenUtils.dp2px(5);
            c_title_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            ((FrameLayout.LayoutParams) c_title_view.getLayoutParams()).topMargin = ScreenUtils.dp2px(15);
            ((FrameLayout.LayoutParams) c_title_view.getLayoutParams()).leftMargin = ScreenUtils.dp2px(12);
            ((FrameLayout.LayoutParams) c_title_view.getLayoutParams()).rightMargin = ScreenUtils.dp2px(12);
        } else {
            ((RecyclerView.LayoutParams) c_title_root.getLayoutParams()).topMargin = ScreenUtils.dp2px(0);
            c_title_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            ((FrameLayout.LayoutParams) c_title_view.getLayoutParams()).topMargin = ScreenUtils.dp2px(15);
            ((FrameLayout.LayoutParams) c_title_view.getLayoutParams()).leftMargin = ScreenUtils.dp2px(12);
            ((FrameLayout.LayoutParams) c_title_view.getLayoutParams()).rightMargin = ScreenUtils.dp2px(12);
        }
    }

    @Override
    public void onClick(View v) {
    }

}
