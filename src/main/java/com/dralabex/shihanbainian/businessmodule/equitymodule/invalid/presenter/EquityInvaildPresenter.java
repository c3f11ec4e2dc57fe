/*
 * Loads expired equity packages page by page into one list shared with the view's adapter,
 * tracking the next page number and whether more pages exist. requestIndexData(true) restarts at
 * page 1, and false fetches the current page. On success the list is replaced for page 1 or
 * appended otherwise; the page advances only when items arrive, and then the view is told to
 * refresh. On errors an error page appears only while the list is empty. requestShowPopList
 * fetches detail items for one package cycle and hands them back to the view.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.invalid.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.equitymodule.api.EquityHttpService;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityIndexBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityItemBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityPopListBean;

import java.util.ArrayList;
import java.util.List;

public class EquityInvaildPresenter extends GZGBasePresenter<IEquityInvaildView> {

    /**
     * Handed by reference to the adapter, so it is only cleared or appended in place, never
     * reassigned.
     */
    private List<EquityItemBean> itemBeanList=new ArrayList<>();

    /**
     * Holds the next page to request, not the last one loaded; for example, after pages 1 and 2
     * succeed it is 3.
     */
    private int page=1;

    private boolean hasMore=false;

    public boolean isHasMore() {
        return hasMore;
    }

    public int getPage() {
        return page;
    }

    public List<EquityItemBean> getItemBeanList() {
        return itemBeanList;
    }

    /**
     * 请求已过期权益包列表
     */
    public void requestIndexData(final boolean isRefresh){
        if(isRefresh){
            page=1;
        }
        // The full loading page shows only on a first load into an empty list, since a
        // pull-to-refresh already has its own spinner.
        if(itemBeanList.size()==0&&!isRefresh)  {
            mView.baseShowPageLoading(false);
        }
        mRxManager.add(toNewSubscribe(EquityHttpService.getInstance().equityOverList(page), new GZGBaseCallBack<CommonBaseResponse<EquityIndexBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<EquityIndexBean> response) {

                // hasMore is taken from every response, including an empty one.
                hasMore=response.getData().isHas_more();

                boolean isEmpty=false;
                if(null!=response.getData().getPackage_list()&&response.getData().getPackage_list().size()>0){
                    //有数据
                    if(page==1){
                        itemBeanList.clear();
                    }
                    itemBeanList.addAll(response.getData().getPackage_list());
                    // Advancing only when items came back means an empty later page is requested
                    // with the same number next time.
                    page++;
                }else{
                    // An empty first page clears old rows and triggers the empty-state page below,
                    // while an empty later page leaves the list as it is.
                    if(page==1){
                        itemBeanList.clear();
                        isEmpty=true;
                    }
                }

                //刷新界面
                mView.onRefreshMoreListData();
                //列表空
                if(isEmpty){
                    //通知空的页面
                mView.baseRefreshPageState(1, R.mipmap.empty_recycler,"您还没有已过期的权益包噢").setTextHexColor("#FFF23051");
                }

            }

            @Override
            public void onServiceError(CommonBaseResponse<EquityIndexBean> response) {
                super.onServiceError(response);
                // Rows already shown are kept; the error page replaces them only when there is
                // nothing to show.
                if(itemBeanList.size()==0){
                    mView.baseRefreshPageState(2,response.msg != null ? response.msg : "服务异常", true);
                }
                mView.onListError();
            }

            @Override
            public void onNetWorkError(String msg) {
                super.onNetWorkError(msg);
                if(itemBeanList.size()==0) {
                    mView.baseRefreshPageState(2, "网络异常，请重试", true);
                }
                mView.onListError();
            }
        }));
    }

    /**
     * 请求权益包详情弹窗列表
     */
    public void requestShowPopList(String packageId, String cycleNum, final EquityItemBean item, final EquityItemBean.EquityItemDetailBean subItem){
        mView.baseShowCommitLoading("加载中...");
        mRxManager.add(toNewSubscribe(EquityHttpService.getInstance().equityPackageDetailGet(packageId, cycleNum), new GZGBaseCallBack<CommonBaseResponse<EquityPopListBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<EquityPopListBean> response) {
                // The package and cycle entry go back unchanged, so the view can label the dialog
                // without keeping its own state.
                mView.onShowPopList(response.getData().getItems(),item,subItem);
            }
        }));
    }
}
