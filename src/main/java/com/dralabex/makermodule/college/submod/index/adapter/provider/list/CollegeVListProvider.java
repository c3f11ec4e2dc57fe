/*
 * Fills the vertical course-list row. A nested RecyclerView stacks the item's CourseItemBean list
 * through a CollegeVAdapter. A tap on a course goes to onPushCourseDetail and a tap on its author
 * goes to onPushAuthorDetail. The render steps match the horizontal provider, but with vertical
 * orientation and the extra author callback.
 */
package com.dralabex.makermodule.college.submod.index.adapter.provider.list;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;
import com.dralabex.makermodule.college.submod.index.adapter.ICollegeIndexAdapterListener;
import com.dralabex.makermodule.college.submod.index.adapter.provider.list.adapter.CollegeVAdapter;
import com.dralabex.makermodule.college.submod.index.animation.CollegeIndexAnimations;

import java.util.List;

public class CollegeVListProvider extends MakerBaseProvider<ICollegeIndexAdapterListener, CollegeIndexAnimations, List<CourseItemBean>> {

    /**
     * Holds only the adapter from the latest render; as one provider serves every vertical row,
     * adapters of earlier rows are not kept here.
     */
    private CollegeVAdapter mAdapter;

    public CollegeVListProvider(ICollegeIndexAdapterListener iMakerAdapterListener, CollegeIndexAnimations makerAnimations, Typeface tf) {
        super(iMakerAdapterListener, makerAnimations, tf);
    }

    @Override
    protected View getProviderRootView(Context mContext, BaseViewHolder helper) {
        return helper.getView(R.id.cv_root_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_college_v_list;
    }

    @Override
    protected void renderItem(Context mContext, BaseViewHolder helper, List<CourseItemBean> item) {
        RecyclerView cv_recycler = helper.getView(R.id.cv_recycler);
        // Set up only when the RecyclerView has no layout manager yet, so a recycled row keeps its
        // existing one across binds.
        if (cv_recycler.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;//去掉RecyclerView的竖向滚动
                }
            };
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            cv_recycler.setLayoutManager(linearLayoutManager);
        }
        // Rebuilt on every bind from the list passed in, so the nested list never shows courses
        // left over from a row the holder displayed earlier.
        mAdapter = new CollegeVAdapter(R.layout.item_course_v, item);
        cv_recycler.setAdapter(mAdapter);
        // position indexes the list handed to the adapter; a tap on the first course (position 0)
        // reports item.get(0).
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (iMakerAdapterListener != null) {
                    iMakerAdapterListener.onPushCourseDetail(item.get(position));
                }
            }
        });
        // The author callback receives the course bean from CollegeVAdapter rather than a
        // position, and inside it the parameter named item shadows the row's list.
        mAdapter.setCollegeVAdapterListener(new CollegeVAdapter.CollegeVAdapterListener() {
            @Override
            public void onClickAuthor(CourseItemBean item) {
                if (iMakerAdapterListener != null) {
                    iMakerAdapterListener.onPushAuthorDetail(item);
                }
            }
        });
    }

    @Override
    protected void onlyFirstRender(Context mContext, BaseViewHolder helper, List<CourseItemBean> item) {

    }

    @Override
    public void onClick(View v) {

    }
}
