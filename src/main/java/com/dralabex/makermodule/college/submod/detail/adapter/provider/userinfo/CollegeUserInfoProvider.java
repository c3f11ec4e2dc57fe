/*
 * Binds the author row of the course detail page. It fills the avatar, nickname and time from
 * item.authorInfo, then picks margins and visibility by item.detailType, then attaches a click
 * handler that sends the author's id to the adapter listener. When authorInfo is null, blank text
 * and the default avatar resource are written, so a recycled row shows nothing stale. The only
 * state read outside this method is the inherited iMakerAdapterListener, which is checked when a
 * tap happens.
 */
package com.dralabex.makermodule.college.submod.detail.adapter.provider.userinfo;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.college.submod.detail.adapter.ICollegeDetailAdapterListener;
import com.dralabex.makermodule.college.submod.detail.animation.CollegeAnimations;
import com.dralabex.makermodule.college.submod.detail.bean.local.CollegeDetailAuthorLocalBean;

/**
 * 课程详情 - 作者信息
 */

public class CollegeUserInfoProvider extends MakerBaseProvider<ICollegeDetailAdapterListener, CollegeAnimations, CollegeDetailAuthorLocalBean> {

    public CollegeUserInfoProvider(ICollegeDetailAdapterListener iMakerAdapterListener, CollegeAnimations animation, Typeface fontTypeface) {
        super(iMakerAdapterListener, animation, fontTypeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_college_detail_userinfo;
    }

    @Override
    protected View getProviderRootView(Context mContext, BaseViewHolder holder) {
        return null;
    }

    @Override
    protected void onlyFirstRender(Context mContext, BaseViewHolder holder, CollegeDetailAuthorLocalBean item) {
    }

    @Override
    protected void renderItem(Context mContext, BaseViewHolder holder, final CollegeDetailAuthorLocalBean item) {
        // The casts below need the root to be a direct RecyclerView child and the card and divider
        // to sit inside a LinearLayout.
        LinearLayout c_author_root = holder.getView(R.id.c_author_root);
        View c_author_top_view = holder.getView(R.id.c_author_top_view);
        final LinearLayout c_author_bg_view = holder.getView(R.id.c_author_bg_view);
        View c_author_line = holder.getView(R.id.c_author_line);
        ImageView c_author_img = holder.getView(R.id.c_author_img);
        TextView c_author_name = holder.getView(R.id.c_author_name);
        TextView c_author_time = holder.getView(R.id.c_author_time);
        if (item.authorInfo != null) {
            GlideUtil.displayCircleImage(mContext, item.authorInfo.getHeadimgurl(), c_author_img,
                    com.dralabex.makermodule.R.mipmap.maker_work_h_default);
            c_author_name.setText(item.authorInfo.getNick_name());
            c_author_time.setText(item.authorInfo.getChapter_create_at());
        } else {
            // Passes an empty URL with the same placeholder resource rather than skipping the
            // load, so the image view is re-bound on every render.
            GlideUtil.displayCircleImage(mContext, "", c_author_img,
                    com.dralabex.makermodule.R.mipmap.maker_work_h_default);
            c_author_name.setText("");
            c_author_time.setText("");
        }
        // Resets visibility before the switch: the top view is gone and the divider is invisible
        // but keeps its space. Only case 1 shows the top view; cases 1 and 2 show the divider. A
        // detailType outside 0 to 2 keeps these defaults and leaves the margins from the previous
        // bind untouched.
        c_author_top_view.setVisibility(View.GONE);
        c_author_line.setVisibility(View.INVISIBLE);
        // layout depends on the detail type of the page
        switch (item.detailType) {
            // Case 0 keeps the row flush and sets the card 12dp from each side and 18dp down. The
            // divider gets a 24dp top margin but stays invisible.
            case 0:
                ((RecyclerView.LayoutParams) c_author_root.getLayoutParams()).topMargin = 0;
                ((LinearLayout.LayoutParams) c_author_bg_view.getLayoutParams()).leftMargin = ScreenUtils.dp2px(12);
                ((LinearLayout.LayoutParams) c_author_bg_view.getLayoutParams()).rightMargin = ScreenUtils.dp2px(12);
                ((LinearLayout.LayoutParams) c_author_bg_view.getLayoutParams()).topMargin = ScreenUtils.dp2px(18);
                ((LinearLayout.LayoutParams) c_author_line.getLayoutParams()).topMargin = ScreenUtils.dp2px(24);
                break;
            // Case 1 pulls the row up 16dp with a negative root margin so it overlaps the row
            // above, shows the top view, and places the card only 9dp down.
            case 1:
                c_author_top_view.setVisibility(View.VISIBLE);
                ((RecyclerView.LayoutParams) c_author_root.getLayoutParams()).topMargin = ScreenUtils.dp2px(-16);
                ((LinearLayout.LayoutParams) c_author_bg_view.getLayoutParams()).topMargin = ScreenUtils.dp2px(9);
                ((LinearLayout.LayoutParams) c_author_bg_view.getLayoutParams()).leftMargin = ScreenUtils.dp2px(12);
                ((LinearLayout.LayoutParams) c_author_bg_view.getLayoutParams()).rightMargin = ScreenUtils.dp2px(12);
                ((LinearLayout.LayoutParams) c_author_line.getLayoutParams()).topMargin = ScreenUtils.dp2px(24);
                c_author_line.setVisibility(View.VISIBLE);
                break;
            // Case 2 matches case 0 except that the card sits 25dp down and the divider is
            // visible.
            case 2:
                ((RecyclerView.LayoutParams) c_author_root.getLayoutParams()).topMargin = 0;
                ((LinearLayout.LayoutParams) c_author_bg_view.getLayoutParams()).leftMargin = ScreenUtils.dp2px(12);
                ((LinearLayout.LayoutParams) c_author_bg_view.getLayoutParams()).rightMargin = ScreenUtils.dp2px(12);
                ((LinearLayout.LayoutParams) c_author_bg_view.getLayoutParams()).topMargin = ScreenUtils.dp2px(25);
                ((LinearLayout.LayoutParams) c_author_line.getLayoutParams()).topMargin = ScreenUtils.dp2px(24);
                c_author_line.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // A new listener is attached on each bind and captures the final item. A tap therefore
        // reports the author of the current bind, not one from an earlier use of this holder.
        c_author_bg_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row rendered without authorInfo is still clickable, but the tap sends nothing.
                if (iMakerAdapterListener != null && item.authorInfo != null) {
                    iMakerAdapterListener.onAdapterClickAuthorDetail(item.authorInfo.getId());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

}
