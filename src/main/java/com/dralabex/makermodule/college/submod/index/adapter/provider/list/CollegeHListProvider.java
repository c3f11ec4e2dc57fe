/*
 * Fills the horizontal course-list row. A nested RecyclerView laid out horizontally shows the
 * item's CourseItemBean list through a CollegeHAdapter, and a tap on any course goes to the
 * listener's onPushCourseDetail.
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
import com.dralabex.makermodule.college.submod.index.adapter.provider.list.adapter.CollegeHAdapter;
import com.dralabex.makermodule.college.submod.index.animation.CollegeIndexAnimations;

import java.util.List;

public class CollegeHListProvider extends MakerBaseProvider<ICollegeIndexAdapterListener, CollegeIndexAnimations, List<CourseItemBean>> {

    /**
     * Holds only the adapter built by the latest render; one provider serves every horizontal row,
     * so adapters of earlier rows are not kept here.
     */
    private CollegeHAdapter mAdapter;

    public CollegeHListProvider(ICollegeIndexAdapterListener iMakerAdapterListener, CollegeIndexAnimations makerAnimations, Typeface tf) {
        super(iMakerAdapterListener, makerAnimations, tf);
    }

    @Override
    protected View getProviderRootView(Context mContext, BaseViewHolder helper) {
        return helper.getView(R.id.ch_root_view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_college_h_list;
    }

    @Override
    protected void renderItem(Context mContext, BaseViewHolder helper, List<CourseItemBean> item) {
        RecyclerView ch_recycler = helper.getView(R.id.ch_recycler);
        // The layout manager is created only once per RecyclerView; a recycled row already has one
        // and keeps it, so it is not replaced on every bind.
        if (ch_recycler.getLayoutManager() == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;//去掉RecyclerView的横向滚动
                }
            };
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            ch_recycler.setLayoutManager(linearLayoutManager);
        }
        // A fresh adapter is built on each bind from the list passed in, so the nested list shows
        // this row's courses and not those of a row the holder showed before.
        mAdapter = new CollegeHAdapter(R.layout.item_course_h, item);
        ch_recycler.setAdapter(mAdapter);
        // position indexes the same list given to the adapter, so item.get(position) is the tapped
        // course; for example, a tap on the third card (position 2) reports item.get(2).
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (iMakerAdapterListener != null) {
                    iMakerAdapterListener.onPushCourseDetail(item.get(position));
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
