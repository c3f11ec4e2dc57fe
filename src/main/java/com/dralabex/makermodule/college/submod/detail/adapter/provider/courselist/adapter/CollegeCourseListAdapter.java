/*
 * Binds one chapter cell of the horizontal chapter list: it sets the title, then picks the
 * background drawable and title color from the bean's isExtSelected flag.
 */
package com.dralabex.makermodule.college.submod.detail.adapter.provider.courselist.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.common.bean.CourseChapterItemBean;

import java.util.List;

public class CollegeCourseListAdapter extends BaseQuickAdapter<CourseChapterItemBean, BaseViewHolder> {

    public CollegeCourseListAdapter(int layoutResId, @Nullable List<CourseChapterItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseChapterItemBean item) {
        FrameLayout root = helper.getView(R.id.c_course_root);
        TextView chapterTitle = helper.getView(R.id.chapter_name);
        chapterTitle.setText(item.getTitle());

        // Both branches set both the background and the text color. A recycled holder keeps the
        // previous cell's style, so setting only one branch's values would leave stale selection
        // colors.
        if (item.isExtSelected) {
            root.setBackgroundResource(R.drawable.c_course_item_sel_bg);
            chapterTitle.setTextColor(Color.parseColor("#FD2A52"));
        } else {
            root.setBackgroundResource(R.drawable.c_course_item_no_sel_bg);
            chapterTitle.setTextColor(Color.parseColor("#141922"));
        }
    }

}
