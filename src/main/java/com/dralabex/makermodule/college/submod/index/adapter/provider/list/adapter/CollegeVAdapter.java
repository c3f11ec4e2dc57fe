/*
 * Binds course items into a vertical list through a custom item view. The first row has no top
 * margin and later rows get a 14dp gap. An author tap inside the item view is forwarded, with the
 * bound item, to an optional adapter-level listener.
 */
package com.dralabex.makermodule.college.submod.index.adapter.provider.list.adapter;

import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;
import com.dralabex.makermodule.college.common.view.CollegeCourseItemView;

import java.util.List;

public class CollegeVAdapter extends BaseQuickAdapter<CourseItemBean,BaseViewHolder> {

    public interface  CollegeVAdapterListener {
        void onClickAuthor(CourseItemBean item);
    }

    /**
     * May be null; it is checked at tap time, so it can be set before or after items are bound.
     */
    private CollegeVAdapterListener iCollegeVAdapterListener;

    public void setCollegeVAdapterListener(CollegeVAdapterListener collegeVAdapterListener) {
        iCollegeVAdapterListener = collegeVAdapterListener;
    }

    public CollegeVAdapter(int layoutResId, @Nullable List<CourseItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseItemBean item) {
        CollegeCourseItemView view = helper.getView(R.id.cc_item_view);

        // Both branches assign the margin because recycled views keep the previous value. The cast
        // requires the item view's parent to be a LinearLayout.
        if (helper.getLayoutPosition() == 0) {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin = 0;
        } else {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin = ScreenUtils.dp2px(14);
        }

        view.showInfo(item);
        // A fresh listener is set on every bind so it captures this item, and a recycled view
        // reports the item it last showed.
        view.setCollegeCourseItemViewListener(new CollegeCourseItemView.CollegeCourseItemViewListener() {
            @Override
            public void onClickAuthor() {
                if (iCollegeVAdapterListener != null) {
                    iCollegeVAdapterListener.onClickAuthor(item);
                }
            }
        });
    }
}
