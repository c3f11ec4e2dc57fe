/*
 * Binds each CourseItemBean to a CollegeCourseItemView in a BaseQuickAdapter list and turns taps
 * into calls on one optional CollegeAuthorAdapterListener. A tap on the whole item reports
 * onPushCourseDetail, and a tap on the item's author part reports onPushAuthorDetail, both with
 * the bound bean. Each click reads the listener field when it happens, so the listener can be set
 * or replaced at any time. With no listener set, taps do nothing.
 */
package com.dralabex.makermodule.college.submod.author.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;
import com.dralabex.makermodule.college.common.view.CollegeCourseItemView;

import java.util.List;

public class CollegeAuthorAdapter extends BaseQuickAdapter<CourseItemBean, BaseViewHolder> {
    public interface CollegeAuthorAdapterListener {
        void onPushCourseDetail(CourseItemBean courseItemBean);
        void onPushAuthorDetail(CourseItemBean courseItemBean);
    }

    private CollegeAuthorAdapterListener iCollegeAuthorAdapterListener;
    public void setCollegeAuthorAdapterListener(CollegeAuthorAdapterListener iCollegeAuthorAdapterListener) {
        this.iCollegeAuthorAdapterListener = iCollegeAuthorAdapterListener;
    }


    public CollegeAuthorAdapter(int layoutResId, @Nullable List<CourseItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseItemBean item) {
        CollegeCourseItemView collegeCourseItemView = helper.getView(R.id.cc_item_view);
        // The author button is hidden on every row of this list.
        collegeCourseItemView.getAuthorBtn().setVisibility(View.GONE);
        ((LinearLayout.LayoutParams)collegeCourseItemView.getLayoutParams()).topMargin = ScreenUtils.dp2px(14.0F);
        collegeCourseItemView.showInfo(item);
        // Listeners are set again on every bind, so a recycled view reports the bean it currently
        // shows.
        collegeCourseItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CollegeAuthorAdapter.this.iCollegeAuthorAdapterListener != null) {
                    CollegeAuthorAdapter.this.iCollegeAuthorAdapterListener.onPushCourseDetail(item);
                }
            }
        });

        collegeCourseItemView.setCollegeCourseItemViewListener(new CollegeCourseItemView.CollegeCourseItemViewListener() {
            @Override
            public void onClickAuthor() {
                if (CollegeAuthorAdapter.this.iCollegeAuthorAdapterListener != null) {
                    CollegeAuthorAdapter.this.iCollegeAuthorAdapterListener.onPushAuthorDetail(item);
                }
            }
        });
    }
}
