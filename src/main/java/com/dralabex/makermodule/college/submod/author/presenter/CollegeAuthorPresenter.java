/*
 * Loads an author's courses one page at a time and keeps the accumulated results for the view.
 * Each requestAuthorData call fetches the current page for authorId. On success, page 1 clears the
 * list, new courses are appended, page advances and the view is asked to redraw. mDataBean also
 * marks that at least one load has succeeded, and that decides whether a failure replaces the
 * whole page or only calls onError.
 */
package com.dralabex.makermodule.college.submod.author.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;
import com.dralabex.makermodule.college.submod.author.bean.CollegeAuthorBean;

import java.util.ArrayList;
import java.util.List;

public class CollegeAuthorPresenter extends GZGBasePresenter<ICollegeAuthorView> {
    public CollegeAuthorBean mDataBean;
    public String authorId;
    /**
     * The next page to request, starting at 1. It advances only when a response brings courses and
     * is never reset here, so dataList is cleared only while page is still 1.
     */
    public int page = 1;
    public boolean hasMore;

    public List<CourseItemBean> dataList = new ArrayList<>();

    /**
     * 请求数据
     */
    public void requestAuthorData(final boolean  isRefresh){
        // The full-page loader appears only on a non-refresh call while nothing is loaded yet.
        if(dataList.size()==0 && !isRefresh){
            mView.baseShowPageLoading(false);
        }
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getAuthorIndexData(authorId,String.valueOf(page)),new GZGBaseCallBack<CommonBaseResponse<CollegeAuthorBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<CollegeAuthorBean> stringCourseListDataBaseResponse) {
                mDataBean =  stringCourseListDataBaseResponse.getData();
                hasMore = stringCourseListDataBaseResponse.getData().isHas_more();

                // Example: page 1 returns 10 courses, so the list is cleared and refilled to 10
                // and page becomes 2. The next call asks for page 2 and appends to those 10. An
                // empty course list leaves page unchanged.
                if(page==1){
                    dataList.clear();
                    mView.onRefreshTopData();
                }

                if(stringCourseListDataBaseResponse.getData().getCourse_list() != null && stringCourseListDataBaseResponse.getData().getCourse_list().size()>0){
                    dataList.addAll(stringCourseListDataBaseResponse.getData().getCourse_list());
                    page++;
                }
                mView.onRefreshData();
            }

            @Override
            public void onServiceError(CommonBaseResponse<CollegeAuthorBean> commonBaseResponse) {
                super.onServiceError(commonBaseResponse);

                // Only before any successful load does a failure switch the page to state 2. It
                // shows the server message, or a fixed service-error text when msg is null. Later
                // failures leave the loaded content in place.
                if(mDataBean==null){
                    mView.baseRefreshPageState(2,commonBaseResponse.msg != null?commonBaseResponse.msg:"服务异常");
                }
                mView.onError();

            }

            @Override
            public void onNetWorkError(String msg) {
                super.onNetWorkError(msg);

                if(mDataBean==null){
                    mView.baseRefreshPageState(2,"网络异常，请重试");
                }
                mView.onError();
            }
        }));
    }
}
