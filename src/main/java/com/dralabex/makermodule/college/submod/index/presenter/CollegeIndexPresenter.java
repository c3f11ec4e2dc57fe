/*
 * Fetches the college home data and flattens it into dataList, the row list the home adapter
 * renders, keeping the last viewed course in lastView for the pop-up. A request shows the
 * full-page loader only when no rows exist yet. On success the list is cleared and rebuilt, then
 * the view is told to refresh. On a server or network failure the error page replaces the content
 * only when the list is empty, so a failed reload keeps the old rows, and onError is sent in both
 * cases.
 */
package com.dralabex.makermodule.college.submod.index.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.college.common.bean.CourseClassifyBean;
import com.dralabex.makermodule.college.submod.index.bean.CollegeIndexAdapterBean;
import com.dralabex.makermodule.college.submod.index.bean.data.CollegeIndexBean;

import java.util.ArrayList;
import java.util.List;

public class CollegeIndexPresenter extends GZGBasePresenter<ICollegeIndexView> {
    /**
     * Rebuilt in place with clear and add, never reassigned, so a reference held by the adapter
     * stays valid across reloads.
     */
    public List<CollegeIndexAdapterBean> dataList                           = new ArrayList<>();
    public CollegeIndexBean.CollegeLastView lastView;                                       //最近浏览的数据

    /**
     * 首页数据
     */
    public void requestCollegeIndexData() {
        // A reload over existing rows skips the full-page loader.
        if (this.dataList.size() <= 0) {
            mView.baseShowPageLoading(false);
        }
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getCollegeIndexData(),
                new GZGBaseCallBack<CommonBaseResponse<CollegeIndexBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<CollegeIndexBean> response) {
                        // Cleared only on success, so a failed reload leaves the previous rows on
                        // screen.
                        dataList.clear();
                        progressData(response.getData());
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<CollegeIndexBean> response) {
                        super.onServiceError(response);
                        if (dataList.size() <= 0) {
                            // Falls back to a fixed message when the server sends none.
                            mView.baseRefreshPageState(2, response.msg != null ? response.msg : "服务异常");
                        }
                        mView.onError();
                    }

                    @Override
                    public void onNetWorkError(String message) {
                        super.onNetWorkError(message);
                        if (dataList.size() <= 0) {
                            mView.baseRefreshPageState(2, "网络异常，请重试");
                        }
                        mView.onError();
                    }
                }));
    }

    /**
     * 整理数据，以方便adapter显示
     */
    private void progressData(CollegeIndexBean data) {
        // Replaced on every successful load.
        lastView = data.getLast_view();

        // True when the banner is missing or has no items; then the first classify bar is flagged
        // to correct its top spacing.
        boolean isSpaceTop = data.getBanner() == null || data.getBanner().getList() == null || data.getBanner().getList().size() <= 0;

        // The top row is added even without a banner, so it still carries the background image.
        CollegeIndexAdapterBean topItem = new CollegeIndexAdapterBean(CollegeIndexAdapterBean.COLLEGE_TOP_ITEM);
        topItem.bannerBean = data.getBanner();
        topItem.topBgImage = data.getTop_bg_img();
        dataList.add(topItem);

        int index = 0;
        for (CourseClassifyBean classifyBean : data.getCourse_category()) {
            CollegeIndexAdapterBean classifyItem = new CollegeIndexAdapterBean(CollegeIndexAdapterBean.COLLEGE_CLASSIFY_ITEM);
            classifyItem.classifyBean = classifyBean;
            // Example: banner list empty and three categories, so only the bar at index 0 gets
            // true and the other two get false.
            if (index == 0 && isSpaceTop) {
                classifyItem.isTopOffsetByClassify = true;
            } else {
                classifyItem.isTopOffsetByClassify = false;
            }
            dataList.add(classifyItem);

            // Show type "1" gives a horizontal list and any other value a vertical one; each
            // category adds two rows, so two categories give 1 + 2 × 2 = 5 rows in total. The show
            // type must be non-null for equals to be called on it.
            if (classifyBean.getShow_type().equals("1")) {
                //横排列表
                CollegeIndexAdapterBean hItem = new CollegeIndexAdapterBean(CollegeIndexAdapterBean.COLLEGE_H_LIST_ITEM);
                hItem.setItemBeanList(classifyBean.getCourse_list());
                dataList.add(hItem);
            } else {
                //竖排列表
                CollegeIndexAdapterBean vItem = new CollegeIndexAdapterBean(CollegeIndexAdapterBean.COLLEGE_V_LIST_ITEM);
                vItem.setItemBeanList(classifyBean.getCourse_list());
                dataList.add(vItem);
            }
            index++;
        }
        mView.onRefreshData();
    }
}
