/*
 * Loads the first page of one category (classId) in a single request and keeps its sub-category
 * list, its course list and the has-more flag. The view reads them after onRefreshData. Every
 * success replaces all three fields wholesale and never appends. The empty and error page states
 * are driven by the sub-category list alone.
 */
package com.dralabex.makermodule.college.submod.sublist.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.college.common.bean.CourseClassifyBean;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;
import com.dralabex.makermodule.college.submod.sublist.bean.CollegeClassifyDetailBean;

import java.util.ArrayList;
import java.util.List;

public class CollegeClassifyPresenter extends GZGBasePresenter<ICollegeClassifyView> {
    public String classId;
    public List<CourseClassifyBean> classList=new ArrayList<>();
    public List<CourseItemBean> itemBeanList=new ArrayList<>();
    public boolean hasMore;
    /**
     * Always asks for page "1". The loader shows only before any categories have arrived, so a
     * reload keeps the current content visible.
     */
    public void requestListData(){
        if(classList.size()<=0)
        mView.baseShowPageLoading(false);
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getCollegeCategoryData(classId,"1"),
                new GZGBaseCallBack<CommonBaseResponse<CollegeClassifyDetailBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<CollegeClassifyDetailBean> detailBeanCommonBaseResponse) {
                // A null category list becomes an empty list, so the size checks below and in the
                // error callbacks never meet null.
                classList=detailBeanCommonBaseResponse.getData().getCategory_list();
                if(classList==null)
                    classList=new ArrayList<>();
                // Assigned straight from the response without a null guard, so it is null whenever
                // the reply carries no course list.
                itemBeanList=detailBeanCommonBaseResponse.getData().getCourse_list();
                hasMore=detailBeanCommonBaseResponse.getData().isHas_more();
                // Empty means no categories, regardless of courses. A reply with courses but zero
                // categories still shows the no-courses state, and onRefreshData is still called.
                if(classList==null||classList.size()==0)
                    mView.baseRefreshPageState(1, R.mipmap.empty_recycler,"暂无课程").setTextHexColor("#FFF23051");
                mView.onRefreshData();
            }

            @Override
            public void onServiceError(CommonBaseResponse<CollegeClassifyDetailBean> commonBaseResponse) {
                super.onServiceError(commonBaseResponse);
                // Once categories have loaded, a failed reload keeps them on screen and only
                // reports through onError.
                if(classList.size()<=0)
                mView.baseRefreshPageState(2,commonBaseResponse.msg!=null?commonBaseResponse.msg:"服务异常");
                mView.onError();

            }

            @Override
            public void onNetWorkError(String errorMsg) {
                super.onNetWorkError(errorMsg);
                if(classList.size()<=0)
                mView.baseRefreshPageState(2,"网络异常，请重试");
                mView.onError();

            }
        }));
    }
}
