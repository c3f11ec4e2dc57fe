/*
 * Loads the first screen in one call: the tab list plus the first tab's items, with hasMore. On
 * success it replaces classBeanList and itemBeanList wholesale and selects the first tab's type as
 * tab. On failure it shows a full-page error only while no tabs are loaded. Both outcomes end in a
 * view callback, so the view can then read the public fields.
 */
package com.dralabex.makermodule.work.nadd.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.work.nadd.bean.VipTodayIndexBean;
import com.dralabex.makermodule.work.nadd.bean.VipTodayNewClassBean;
import com.dralabex.makermodule.work.nadd.bean.VipTodayNewItemBean;

import java.util.ArrayList;
import java.util.List;

public class VipTodayNewAddPresenter extends GZGBasePresenter<IVipTodayNewAddView> {

    /**
     * Not changed anywhere in this class, so every request asks for page "1".
     */
    private int page = 1;

    /**
     * Empty until a successful load sets it to the first tab's type; the request itself always
     * sends an empty tab.
     */
    public String tab = "";


    public List<VipTodayNewClassBean> classBeanList = new ArrayList<>();
    public List<VipTodayNewItemBean> itemBeanList = new ArrayList<>();
    public boolean hasMore;

    //请求首次加载的分类及列表数据
    public void requestData() {
        // The loading page appears only before any tabs have been loaded, so later calls reload
        // without it.
        if (classBeanList.size() <= 0) {

            mView.baseShowPageLoading(false);
        }
        GZGBaseCallBack<CommonBaseResponse<VipTodayIndexBean>> gzgBaseCallBack = new GZGBaseCallBack<CommonBaseResponse<VipTodayIndexBean>>() {


            @Override
            public void onSuccess(CommonBaseResponse<VipTodayIndexBean> response) {

                List<VipTodayNewClassBean> tabs = response.getData().getTabs();
                // A null tab list is swapped for an empty one, so the size checks below and in the
                // error callbacks can call size() on it.
                VipTodayNewAddPresenter.this.classBeanList = tabs != null ? tabs : new ArrayList<VipTodayNewClassBean>();
                if (classBeanList != null && classBeanList.size() > 0) {
                    tab = VipTodayNewAddPresenter.this.classBeanList.get(0).getType();
                }
                itemBeanList = response.getData().getList();
                hasMore = response.getData().isHas_more();

                // Emptiness is judged by tabs, not items: with tabs but no items, the empty page
                // is not shown.
                if (classBeanList == null || classBeanList.size() == 0) {
                    //刷新UI
                    mView.baseRefreshPageState(1, R.mipmap.empty_recycler, "暂无数据").setTextHexColor("#FFF23051");
                }

                mView.onRefreshData();

            }

            @Override
            public void onServiceError(CommonBaseResponse<VipTodayIndexBean> response) {
                super.onServiceError(response);

                //刷新UI
                String msg = response.msg != null ? response.msg : "服务异常";
                if (classBeanList.size() <= 0) {
                    mView.baseRefreshPageState(2, msg);
                }
                mView.onError();
            }

            @Override
            public void onNetWorkError(String errorMsg) {
                super.onNetWorkError(errorMsg);
                //刷新UI
                if (classBeanList.size() <= 0) {
                    mView.baseRefreshPageState(2, "网络异常，请重试");
                }
                mView.onError();
            }
        };
        //绑定订阅到 mRxManager
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getDailyAdd(String.valueOf(page), ""), gzgBaseCallBack));

    }


}
