/*
 * Shows the courses of one category in a vertical list with pull-to-refresh and load-more, and
 * loads them only once the fragment is both set up and visible to the user. The presenter owns the
 * shared state: classId, page, hasMore and dataList. The adapter is built on that same dataList,
 * so after the presenter changes the list, onRefreshData only has to notify the adapter. On the
 * first load, the host listener may provide an already fetched list for the classId, in which case
 * no request is made. Taps on items route to course or author detail screens.
 */
package com.dralabex.makermodule.college.submod.sublist.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;
import com.dralabex.makermodule.college.submod.sublist.fragment.adapter.CollegeClassifyCourseAdapter;
import com.dralabex.makermodule.college.submod.sublist.fragment.presenter.CollegeClassifyCoursePresenter;
import com.dralabex.makermodule.college.submod.sublist.fragment.presenter.ICollegeClassifyCourseView;

import java.util.List;

public class CollegeClassifyCourseListFragment extends GZGBaseFragment<CollegeClassifyCoursePresenter> implements ICollegeClassifyCourseView, CollegeClassifyCourseAdapter.CollegeClassifyCourseAdapterListener {

    private RecyclerView mRecyclerView;
    private CollegeClassifyCourseAdapter mAdapter;

    /**
     * isInit marks that the views exist; isLoad marks that the first load already ran for this
     * view.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;

    /**
     * This listener must be set before the fragment becomes visible, because lazyLoad calls it
     * without a null check.
     */
    private CollegeClassifyCourseListFragmentListener iCollegeClassifyCourseListFragmentListener;

    public void setCollegeClassifyCourseListFragmentListener(CollegeClassifyCourseListFragmentListener l){
        this.iCollegeClassifyCourseListFragmentListener = l;
    }

    public static CollegeClassifyCourseListFragment getInstance(String classId){
        CollegeClassifyCourseListFragment fragment = new CollegeClassifyCourseListFragment();
        Bundle bundle = new Bundle();
        // The classId travels as a Serializable argument and is read back in requireInitUIAndData,
        // so it survives recreation of the fragment.
        bundle.putSerializable("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean useRefreshLayout() {
        return true;
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_course_classify;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle instanceState) {
        // The flag is set first so that the isCanLoadData call at the end of this method, and any
        // later visibility change, can trigger loading.
        isInit = true;

        mPresenter.classId = (String) getArguments().getSerializable("classId");

        mRecyclerView = mRootView.findViewById(R.id.cc_list_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter takes the presenter's list object itself, so what it shows stays in step
        // with the presenter.
        mAdapter = new CollegeClassifyCourseAdapter(R.layout.item_course_v, mPresenter.dataList);
        mAdapter.setCollegeClassifyCourseAdapterListener(this);
        mRecyclerView.setAdapter(mAdapter);

        this.baseRefreshLayout().setOnRefreshListener(()->{
            // Pull-to-refresh starts again from page 1.
            mPresenter.page = 1;
            mPresenter.requestListData(true);
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // When no more pages exist, the load-more request is ignored.
                if(mPresenter.hasMore){
                    mPresenter.requestListData(false);
                }
            }
        }, mRecyclerView);

        isCanLoadData();
    }

    /**
     * This can be called before the views exist, which is why isCanLoadData checks isInit first.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isCanLoadData();
    }

    /**
     * Runs lazyLoad at most once per view, and only after both init and visibility are true, in
     * either order.
     */
    private void isCanLoadData(){
        if(!isInit){
            return;
        }
        if(getUserVisibleHint()){
            if(!isLoad){
                lazyLoad();
            }
            isLoad = true;
        }else{
            if(isLoad){
                stopLoad();
            }
        }
    }

    private void stopLoad(){

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags are reset so that a recreated view loads again.
        isInit = false;
        isLoad = false;
    }

    private void lazyLoad(){
        // If the presenter accepts the list and more flag cached by the host for this classId, the
        // network request is skipped.
        if(mPresenter.preProgressData(iCollegeClassifyCourseListFragmentListener.getCurrentItemList(mPresenter.classId), iCollegeClassifyCourseListFragmentListener.getCurrentHasMore(mPresenter.classId))){
            return;
        }
        mPresenter.page = 1;
        mPresenter.requestListData(false);
    }

    @Override
    public void onRefreshData() {
        // Stops the refresh spinner before the adapter updates.
        if(baseRefreshLayout() != null) {
            baseRefreshLayout().setRefreshing(false);
        }
        mAdapter.notifyDataSetChanged();
        // loadMoreComplete keeps load-more active for the next page; loadMoreEnd stops it.
        if(mPresenter.hasMore){
            mAdapter.loadMoreComplete();
        }else{
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError() {
        if(baseRefreshLayout() != null) {
            baseRefreshLayout().setRefreshing(false);
        }
        // Only a page above 1 marks the load-more footer as failed. For the first page, only the
        // refresh spinner is stopped.
        if(mPresenter.page > 1){
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // A retry goes through lazyLoad again, so cached host data can still be used instead of a
        // request.
        lazyLoad();
    }

    @Override
    public void onPushCourseDetail(CourseItemBean courseItemBean) {
        // Opens the course detail route with the course id and title as string extras.
        ARouter.getInstance().build("/maker/college/detail")
                .withString("courseId", courseItemBean.getId())
                .withString("title",courseItemBean.getCourse_title())
                .navigation();
    }

    @Override
    public void onPushAuthorDetail(CourseItemBean courseItemBean) {
        ARouter.getInstance().build("/maker/college/author")
                .withString("authorId", courseItemBean.getAuthor_id())
                .navigation();
    }

    /**
     * Lets the host provide previously loaded items and the more flag for a classId, so switching
     * tabs does not fetch again.
     */
    public interface CollegeClassifyCourseListFragmentListener{
        List<CourseItemBean> getCurrentItemList(String classId);
        boolean getCurrentHasMore(String classId);
    }
}
