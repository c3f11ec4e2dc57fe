/*
 * Binds each course chapter to a list row, showing its 1-based position, its title and its date,
 * and styles the row by whether the item is flagged as selected. The detail type passed to
 * setDetailType decides whether a selected row keeps its number or swaps it for the animated GIF
 * view. That value is only read while a row binds, so it must be set before binding or followed by
 * a refresh. Every bind sets visibility, background and colours in both branches, because rows are
 * recycled.
 */
package com.dralabex.makermodule.college.submod.detail.view.courselist.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.common.bean.CourseChapterItemBean;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class CourseListDialogAdapter extends BaseQuickAdapter<CourseChapterItemBean,BaseViewHolder> {
    //详情类型
    private int detailType;

    public void setDetailType(int detailType){
        this.detailType = detailType;
    }

    public CourseListDialogAdapter(int layoutResId, @Nullable List<CourseChapterItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseChapterItemBean item) {
        LinearLayout main_view = helper.getView(R.id.cl_content_view);
        TextView num_view = helper.getView(R.id.cl_num_view);
        TextView title_view = helper.getView(R.id.cl_title_view);
        TextView label_view = helper.getView(R.id.cl_time_view);
        // Shows the adapter position plus one, so the first bound row reads "1".
        num_view.setText((helper.getAdapterPosition()+1)+"");
        //播放动画
        GifImageView loadingView = helper.getView(R.id.c_lottie_loading);
        title_view.setText(item.getTitle());
        label_view.setText(item.getShow_date());
        // isExtSelected is a public field on the bean, not a getter, so whoever marks a chapter
        // selected must also refresh the adapter for the styling to change.
        if (item.isExtSelected){
            if (detailType == 0){
                num_view.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
            }else {
                num_view.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
            }
            main_view.setBackgroundResource(R.drawable.c_course_item_sel_bg);
            num_view.setTextColor(Color.parseColor("#FD2A52"));
            title_view.setTextColor(Color.parseColor("#FD2A52"));
            label_view.setTextColor(Color.parseColor("#FD2A52"));
        }else {
            // Resets everything the selected branch changes; without this a recycled row that was
            // selected would keep the red text, the selected background or a hidden number.
            num_view.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            main_view.setBackgroundResource(R.drawable.white_color_corner_7);
            num_view.setTextColor(Color.parseColor("#141922"));
            title_view.setTextColor(Color.parseColor("#141922"));
            label_view.setTextColor(Color.parseColor("#999FAA"));
        }
    }
}
