/*
 * Binds each CourseItemBean to a CollegeCourseItemView inside a BaseQuickAdapter list. A tap on
 * the whole item and a tap on its author both forward the bound item to one listener. That
 * listener is usually the owning fragment, which handles navigation. Clicks that arrive before a
 * listener is set are ignored.
 */
package com.dralabex.makermodule.college.submod.sublist.fragment.adapter;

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

public class CollegeClassifyCourseAdapter extends BaseQuickAdapter<CourseItemBean, BaseViewHolder> {

    private CollegeClassifyCourseAdapterListener iCollegeClassifyCourseAdapterListener;

    public void setCollegeClassifyCourseAdapterListener(CollegeClassifyCourseAdapterListener l){
        this.iCollegeClassifyCourseAdapterListener = l;
    }

    public CollegeClassifyCourseAdapter(int layoutResId, @Nullable List<CourseItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseItemBean item) {
        final CollegeCourseItemView collegeCourseItemView = helper.getView(R.id.cc_item_view);

        // The cast requires the item view's parent in the layout to be a LinearLayout. The 14 dp
        // top margin is applied again on every bind.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) collegeCourseItemView.getLayoutParams();
        params.topMargin = ScreenUtils.dp2px(14);

        collegeCourseItemView.showInfo(item);
        // New click handlers are attached on each bind and replace the old ones, so a recycled
        // view always reports the item it is showing now.
        collegeCourseItemView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                if(iCollegeClassifyCourseAdapterListener != null){
                    iCollegeClassifyCourseAdapterListener.onPushCourseDetail(item);
                }
            }
        });
        collegeCourseItemView.setCollegeCourseItemViewListener(new CollegeCourseItemView.CollegeCourseItemViewListener(){
            @Override
            public void onClickAuthor() {
                if(iCollegeClassifyCourseAdapterListener != null){
                    iCollegeClassifyCourseAdapterListener.onPushAuthorDetail(item);
                }
            }
        });
    }

    /**
     * Course detail is triggered by tapping the item; author detail is triggered by the item
     * view's author callback.
     */
    public interface CollegeClassifyCourseAdapterListener{
        void onPushCourseDetail(CourseItemBean courseItemBean);
        void onPushAuthorDetail(CourseItemBean courseItemBean);
    }
}
