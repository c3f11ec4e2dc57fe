/*
 * Pages through one tab's list from getDailyAdd, keeping page, dataList and hasMore on the
 * presenter for the view to read. requestListData sends the current page and tab. On success it
 * appends the items and advances page; on failure it shows a full-page error only when nothing is
 * listed yet. preProgressData is a second path that appends an already fetched list in the same
 * way.
 */
package com.dralabex.makermodule.work.nadd.fragment.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.work.nadd.bean.VipTodayIndexBean;
import com.dralabex.makermodule.work.nadd.bean.VipTodayNewItemBean;

import java.util.ArrayList;
import java.util.List;

public class VipTodaySubPresenter extends GZGBasePresenter<IVipTodaySubView> {


    /**
     * Next page to request. It starts at 1 and advances only when a page returns items, so a
     * caller must set it back to 1 to reload from the top.
     */
    public int page = 1;
    public List<VipTodayNewItemBean> dataList = new ArrayList<>();
    public String tab;
    public boolean hasMore;
    /**
     * 分页数据预处理
     *
     * @return true 加载更多分页加载有数据,可以进行下一页加载  false 没有更多数据,停止下一步加载
     */
    public boolean preProgressData(List<VipTodayNewItemBean> list,boolean has_more) {

        // hasMore is taken from the caller even when the list is empty, and the return value only
        // says whether items were added.
        hasMore = has_more;
        if (list != null && list.size() > 0) {
            page++;
            dataList.addAll(list);
            mView.onRefreshData();
            return true;
        } else {

            return false;
        }
    }

    public void requestListData(final boolean isAutoRefresh) {
        // The loading page appears only when nothing is listed yet and isAutoRefresh is false.
        if (dataList.size() <= 0 && !isAutoRefresh) {
            mView.baseShowPageLoading(false);

        }

        GZGBaseCallBack<CommonBaseResponse<VipTodayIndexBean>> gzgBaseCallBack = new GZGBaseCallBack<CommonBaseResponse<VipTodayIndexBean>>() {

            @Override
            public void onSuccess(CommonBaseResponse<VipTodayIndexBean> response) {
                hasMore = response.getData().isHas_more();
                // Page 1 replaces the list: for example, after two pages of 20, setting page to 1
                // and requesting again clears the 40 items before adding the new ones.
                if(page == 1){
                    dataList.clear();
                }
                if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                    dataList.addAll( response.getData().getList());
                    page++;
                }
                if (dataList.size() == 0) {
                    //刷新UI
                    mView.baseRefreshPageState(1, R.mipmap.empty_recycler, "暂无数据").setTextHexColor("#FFF23051");
                }
                // 加载完成，刷新页面
                mView.onRefreshData();


            }

            @Override
            public void onServiceError(CommonBaseResponse<VipTodayIndexBean> response) {
                super.onServiceError(response);

                //刷新UI
                String msg = response.msg != null ? response.msg : "服务异常";
                if (dataList.size() <= 0) {
                    mView.baseRefreshPageState(2, msg);
                }
                mView.onError();
            }

            @Override
            public void onNetWorkError(String errorMsg) {
                super.onNetWorkError(errorMsg);
                //刷新UI
                if (dataList.size() <= 0) {
                    mView.baseRefreshPageState(2, "网络异常，请重试");
                }
                mView.onError();
            }
        };
        //绑定订阅到 mRxManager
        mRxManager.add(  toNewSubscribe(MakerHttpService.getInstance().getDailyAdd(String.valueOf(page),tab),gzgBaseCallBack));

    }






}
