/*
 * Keeps a paged course list for one category (classId) and pulls further pages from
 * MakerHttpService.getCollegeCategoryData. Results build up in dataList, which the view redraws
 * via onRefreshData. page is the next page number to ask for and only moves forward when a
 * non-empty batch arrives. preProgressData lets a caller feed in a batch it already holds before
 * calling requestListData, so the first network call then asks for page 2 instead of reloading
 * page 1.
 */
package com.dralabex.makermodule.college.submod.sublist.fragment.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;
import com.dralabex.makermodule.college.submod.sublist.bean.CollegeClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class CollegeClassifyCoursePresenter extends GZGBasePresenter<ICollegeClassifyCourseView> {
    /**
     * Next page to request, starting at 1; it advances only after a non-empty batch is added, so a
     * repeated empty answer keeps asking for the same page.
     */
    public int page = 1;
    public String classId;
    public List<CourseItemBean> dataList=new ArrayList<>();
    public boolean hasMore;
    /**
     * Takes a batch loaded elsewhere and treats it as the current page. It returns true and
     * redraws only when the batch had items. For example, 10 items at page 1 make page 2, and the
     * next requestListData will not clear the list.
     */
    public boolean preProgressData(List<CourseItemBean> list, boolean hasMore) {
        this.hasMore=hasMore;
        if (list != null && list.size() > 0) {
            page++;
            dataList.addAll(list);
            mView.onRefreshData();
            return true;
        }
        return false;
    }

    /**
     * The full-page loader shows only when nothing is on screen yet and the caller is not relying
     * on cached data.
     */
    public void requestListData(boolean isUserCache){
        if(dataList.size()<=0&& !isUserCache)
            mView.baseShowPageLoading(false);
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getCollegeCategoryData(classId,String.valueOf(page)),
                new GZGBaseCallBack<CommonBaseResponse<CollegeClassifyDetailBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<CollegeClassifyDetailBean> detailBeanCommonBaseResponse) {
                hasMore=detailBeanCommonBaseResponse.getData().isHas_more();
                // A page-1 reply replaces the list instead of appending to it, so reloading from
                // page 1 does not duplicate items.
                if(page==1){
                    dataList.clear();
                }
                if(detailBeanCommonBaseResponse.getData().getCourse_list()!=null&&detailBeanCommonBaseResponse.getData().getCourse_list().size()>0){
                    dataList.addAll(detailBeanCommonBaseResponse.getData().getCourse_list());
                    page++;
                }
                // The empty state depends on the whole accumulated list, so an empty later page
                // leaves the items already shown in place.
                if(dataList.size()==0)
                    mView.baseRefreshPageState(1, R.mipmap.empty_recycler,"暂无课程").setTextHexColor("#FFF23051");
                mView.onRefreshData();

            }

            @Override
            public void onServiceError(CommonBaseResponse<CollegeClassifyDetailBean> commonBaseResponse) {
                super.onServiceError(commonBaseResponse);
                // The error page covers the screen only when there is nothing to show; otherwise
                // only onError runs and the existing items stay.
                if(dataList.size()<=0)
                mView.baseRefreshPageState(2,commonBaseResponse.msg!=null?commonBaseResponse.msg:"服务异常");
                mView.onError();

            }

            @Override
            public void onNetWorkError(String errorMsg) {
                super.onNetWorkError(errorMsg);
                if(dataList.size()<=0)
                mView.baseRefreshPageState(2,"网络异常，请重试");
                mView.onError();

            }
        }));
    }
}
