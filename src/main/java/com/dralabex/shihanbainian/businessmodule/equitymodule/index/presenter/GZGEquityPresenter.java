/*
 * Loads paged equity packages into one accumulated list, using the same paging and error handling
 * as the shop list, and calls progressSel on each package as it arrives. While pages load, it
 * records where the package whose id equals locationId lands, and asks the view once to scroll
 * there. setLocationId must run before that page loads for the match to count. The class also
 * sends the remind on/off setting as a JSON body, and fetches the detail items for one package
 * batch to show in a popup.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.common.bean.base.CommonCommitBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.api.EquityHttpService;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityIndexBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityItemBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityPopListBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GZGEquityPresenter extends GZGBasePresenter<IGZGEquityView> {
    /**
     * Compared against each incoming package id, across all pages. A null value simply never
     * matches.
     */
    private String locationId;

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    private EquityIndexBean indexBean;
    private List<EquityItemBean> itemBeanList = new ArrayList<>();
    /**
     * Next page to request, counted from 1. It moves forward only after a non-empty page, so an
     * empty or failed fetch asks for the same number again.
     */
    private int page = 1;

    public int getPage() {
        return page;
    }

    public EquityIndexBean getIndexBean() {
        return indexBean;
    }

    public List<EquityItemBean> getItemBeanList() {
        return itemBeanList;
    }

    public void requestIndexData(boolean isRefresh) {
        if (isRefresh) page = 1;
        // indexBean is assigned on every success, so the page loader shows only before the first
        // successful response.
        if (indexBean == null)
            mView.baseShowPageLoading(false);
        mRxManager.add(toNewSubscribe(EquityHttpService.getInstance().equityIndexInfo(page), new GZGBaseCallBack<CommonBaseResponse<EquityIndexBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<EquityIndexBean> indexBeanCommonBaseResponse) {
                indexBean = indexBeanCommonBaseResponse.getData();
                List<EquityItemBean> package_list = indexBeanCommonBaseResponse.getData().getPackage_list();
                boolean isRefreshData = false;
                boolean isListEmpty = false;
                if (package_list != null && indexBeanCommonBaseResponse.getData().getPackage_list().size() > 0) {
                    // Page 1 means a refresh or the first load, so earlier packages are dropped
                    // before this page is added.
                    if (page == 1) {
                        itemBeanList.clear();
                        isRefreshData = true;
                    }
                    for (int i = 0; i < indexBeanCommonBaseResponse.getData().getPackage_list().size(); i++) {
                        EquityItemBean itemBean = indexBeanCommonBaseResponse.getData().getPackage_list().get(i);
                        // Run on each package before it is matched or stored, so the view only
                        // ever receives packages that have had it called.
                        itemBean.progressSel();
                        // size()+1 is the 1-based position of the match within the accumulated list, so the
                        // third item gives 3. A later match overwrites an earlier one.
                        if (itemBean.getPackage_id().equals(locationId)) {
                            hLocationIndex = itemBeanList.size() + 1;
                        }
                        itemBeanList.add(itemBean);
                    }
                    page++;
                } else {
                    // An empty later page leaves the list and page as they are; only an empty
                    // first page is reported as an empty list.
                    if (page == 1) {
                        itemBeanList.clear();
                        isRefreshData = true;
                        isListEmpty = true;
                    }
                }
                if (isRefreshData)
                    mView.onRefreshFirstPageData();
                mView.onRefreshMoreListData();
                //只有在下拉刷新之后判断是否展示为空页面
                if (isListEmpty)
                    mView.onListEmpty();
                // This runs only once for the life of the presenter, and never for a match in
                // first place (position 1), which needs no scrolling.
                if (hLocationIndex > 1 && !isHasHLocation) {
                    isHasHLocation = true;
                    mView.smoothMoveToPosition(hLocationIndex);
                }
            }

            @Override
            public void onServiceError(CommonBaseResponse<EquityIndexBean> indexBeanCommonBaseResponse) {
                super.onServiceError(indexBeanCommonBaseResponse);
                // Before any data has loaded, the whole page shows the error state, offset by 120
                // dp converted to pixels.
                if (indexBean == null) {
                    mView.baseRefreshPageState(2, indexBeanCommonBaseResponse.msg != null ? indexBeanCommonBaseResponse.msg : "服务异常", true);
                    mView.baseRefreshPageStateTopOffset(ScreenUtils.dp2px(120));
                }
                mView.onListError();
            }

            @Override
            public void onNetWorkError(String id) {
                super.onNetWorkError(id);
                if (indexBean == null) {
                    mView.baseRefreshPageState(2, "网络异常，请重试", true);
                    mView.baseRefreshPageStateTopOffset(ScreenUtils.dp2px(120));
                }
                mView.onListError();
            }
        }));
    }

    /**
     * Posts {"package_remind": value} as UTF-8 JSON. On success the view is told the setting is
     * closed when the value is "0" and open for any other value.
     */
    public void requestRemainSetting(String package_remind){
        JSONObject params = new JSONObject();
        try {
            params.put("package_remind",package_remind);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                params.toString());
        // Shown before the request is subscribed. Only success is handled here; every other
        // outcome is left to the base callback.
        mView.baseShowCommitLoading("正在设置...");
        mRxManager.add(toNewSubscribe(EquityHttpService.getInstance().remindSetting(body), new GZGBaseCallBack<CommonBaseResponse<CommonCommitBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<CommonCommitBean> commonCommitBeanCommonBaseResponse) {
                if(package_remind.equals("0")){
                    mView.onRemainOpenOrClose(false);
                }else{
                    mView.onRemainOpenOrClose(true);
                }
            }
        }));
    }

    /**
     * Fetches the popup items for one package batch. The tapped item and its detail are passed
     * through untouched, so the view can link the popup back to them.
     */
    public void requestShowPopList(String package_id,String batch_id,EquityItemBean itemBean,EquityItemBean.EquityItemDetailBean detailBean){
        mView.baseShowCommitLoading("加载中...");
        mRxManager.add(toNewSubscribe(EquityHttpService.getInstance().equityPackageDetailGet(package_id,batch_id), new GZGBaseCallBack<CommonBaseResponse<EquityPopListBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<EquityPopListBean> equityPopListBeanCommonBaseResponse) {
                mView.onShowPopList(equityPopListBeanCommonBaseResponse.getData().getItems(),itemBean,detailBean);
            }
        }));
    }

    /**
     * Position, counted from 1, of the last package seen whose id equals locationId. It stays 0
     * until a match is found.
     */
    private int hLocationIndex = 0;
    /**
     * Set when the scroll is requested and never cleared here, so later refreshes and pages don't
     * scroll again.
     */
    private boolean isHasHLocation = false;
}
