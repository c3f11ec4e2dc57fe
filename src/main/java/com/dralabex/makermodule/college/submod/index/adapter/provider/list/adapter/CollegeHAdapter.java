/*
 * Binds course items into fixed-width grid cards. Each bind sizes the card to half the screen
 * width minus spacing, loads the cover image through Glide with one shared transform that rounds
 * only the top corners, sets the title, and shows or hides the play icon by course type.
 */
package com.dralabex.makermodule.college.submod.index.adapter.provider.list.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.DensityUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;

import java.util.List;

public class CollegeHAdapter extends BaseQuickAdapter<CourseItemBean,BaseViewHolder> {

    private CollegeRoundedCornersTransform transform;

    public CollegeHAdapter(int layoutResId, @Nullable List<CourseItemBean> data) {
        super(layoutResId, data);
        // Built once per adapter and reused for every bind; the 6dp radius is converted to pixels
        // before it reaches the transform.
        transform = new CollegeRoundedCornersTransform(mContext,DensityUtil.dip2px(6));
        // Top-left and top-right stay rounded while both bottom corners are painted square.
        transform.setNeedCorner(true,true,false,false);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseItemBean item) {
        LinearLayout wview = helper.getView(R.id.course_bg_root);
        // Two cards share one row with 34dp of total spacing. For example, on a 1080px screen
        // where 34dp is 102px, each card is (1080 - 102) / 2 = 489px wide.
        int w = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(34))/2;
        wview.getLayoutParams().width = w;

        ImageView imageView = helper.getView(R.id.course_img);
        TextView titleView = helper.getView(R.id.course_title);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.defaults)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .centerCrop()
                .transform(this.transform);
        // Loaded as a bitmap so the Bitmap transformation receives decoded pixels; memory and all
        // disk caching are enabled.
        Glide.with(mContext)
                .asBitmap()
                .load(item.getImg())
                .apply(options)
                .into(imageView);
        titleView.setText(item.getCourse_title());
        ImageView playImg = helper.getView(R.id.course_play_img);
        // Type "1" makes the icon INVISIBLE, which keeps its layout space, and any other value
        // shows it; the type is dereferenced here, so it must not be null.
        if (item.getCourse_type().equals("1")){
            playImg.setVisibility(View.INVISIBLE);
        }else{
            playImg.setVisibility(View.VISIBLE);
        }
    }
}
