/*
 * Author-centre screen reached through the /maker/college/author route: a vertical list of one
 * author's courses below a header with the author's info. The presenter holds the paging state
 * (page, hasMore), the list and the loaded bean. This activity starts requests and reacts through
 * the ICollegeAuthorView callbacks. Pull-to-refresh resets to page 1, load-more asks for more only
 * while hasMore is true, and the error view retries.
 */
package com.dralabex.makermodule.college.submod.author;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseActivity;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;
import com.dralabex.makermodule.college.submod.author.adapter.CollegeAuthorAdapter;
import com.dralabex.makermodule.college.submod.author.presenter.CollegeAuthorPresenter;
import com.dralabex.makermodule.college.submod.author.presenter.ICollegeAuthorView;
import com.dralabex.makermodule.college.submod.author.view.CollegeAuthorTopView;

@Route(path = "/maker/college/author")
public class CollegeAuthorActivity extends MakerBaseActivity<CollegeAuthorPresenter> implements ICollegeAuthorView, CollegeAuthorAdapter.CollegeAuthorAdapterListener {
    private RecyclerView mRecyclerView;
    private CollegeAuthorAdapter mAdapter;
    private CollegeAuthorTopView mTopView;
    @Autowired(name = "authorId")
    String authorId;

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_college_author;

    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        gzgNavigationBar.setTitle("作者中心").setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedState) {
        // Copied before any request so the presenter queries the injected author. It is null if
        // the route was opened without the extra.
        mPresenter.authorId = authorId;
        mRecyclerView = findViewById(R.id.c_author_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The adapter is given the presenter's dataList, so the callbacks below only notify it and
        // never pass in new data.
        mAdapter = new CollegeAuthorAdapter(R.layout.item_course_v,mPresenter.dataList);
        mAdapter.setCollegeAuthorAdapterListener(this);
        mRecyclerView.setAdapter(mAdapter);

        mTopView = new CollegeAuthorTopView(this);
        // Added as a header, so each course row sits one adapter position below its list index.
        mAdapter.addHeaderView(mTopView);

        baseRefreshLayout().setOnRefreshListener(() -> {
            mPresenter.page = 1;
            // true marks a refresh request, while the first load, load-more and retry all pass
            // false.
            mPresenter.requestAuthorData(true);
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (mPresenter.hasMore) {
                    mPresenter.requestAuthorData(false);
                }
            }
        }, mRecyclerView);
        mPresenter.requestAuthorData(false);
    }

    @Override
    public void onRefreshTopData() {
        // Expects the presenter to have set mDataBean before calling this.
        mTopView.showInfo(mPresenter.mDataBean.getAuthor_info());
    }

    @Override
    public void onRefreshData() {
        if (null != baseRefreshLayout()) {
            baseRefreshLayout().setRefreshing(false);
        }
        mAdapter.notifyDataSetChanged();
        // loadMoreEnd marks the list as exhausted so the load-more listener stops firing, and
        // loadMoreComplete re-arms it for the next page.
        if (mPresenter.hasMore) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError() {
        if (null != baseRefreshLayout()) {
            baseRefreshLayout().setRefreshing(false);
        }
        // A failure while page is 1 only stops the refresh spinner. The load-more failure footer
        // appears only for later pages.
        if (mPresenter.page > 1) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        mPresenter.requestAuthorData(false);
    }

    @Override
    public void onPushCourseDetail(CourseItemBean bean) {
        ARouter.getInstance()
                .build("/maker/college/detail")
                .withString("courseId", bean.getId())
                .withString("title", bean.getCourse_title())
                .navigation();
    }

    @Override
    public void onPushAuthorDetail(CourseItemBean bean) {
        // Opens this same route for another author, and the injector reads its authorId extra.
        ARouter.getInstance()
                .build("/maker/college/author")
                .withString("authorId", bean.getAuthor_id())
                .navigation();
    }

    @Override
    protected boolean useRefreshLayout() {
        // Turns on the base-class refresh layout returned by baseRefreshLayout(). The callbacks
        // above still check it for null before use.
        return true;
    }
}
