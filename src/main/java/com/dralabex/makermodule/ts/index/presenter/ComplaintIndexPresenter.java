/*
 * Loads the complaint list a page at a time and keeps the results in public fields the activity
 * reads: cardBean for the header, dataList for the adapter and hasMore for load-more. Callers set
 * page to 1 before a refresh; otherwise each request fetches the current page.
 */
package com.dralabex.makermodule.ts.index.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.ts.index.bean.ComplaintCardBean;
import com.dralabex.makermodule.ts.index.bean.ComplaintIndexBean;
import com.dralabex.makermodule.ts.index.bean.ComplaintItemBean;

import java.util.ArrayList;
import java.util.List;

public class ComplaintIndexPresenter extends GZGBasePresenter<IComplaintIndexView> {

    public int page = 1;
    public boolean hasMore;
    public ComplaintCardBean cardBean;
    public List<ComplaintItemBean> dataList =  new ArrayList<>();

    public void requestListData(boolean isRefresh) {

        // Full-page loading appears only on a non-refresh load while nothing is shown yet.
        if(dataList.size() <= 0 && !isRefresh){
            mView.baseShowPageLoading(false);
        }

        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getComplaintIndexData(page,"10001"), new GZGBaseCallBack<CommonBaseResponse<ComplaintIndexBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<ComplaintIndexBean> baseResponse) {
                hasMore = baseResponse.getData().isHas_more();
                // Page 1 replaces the header card and the list; later pages only append.
                if (page == 1){
                    cardBean = baseResponse.getData().getCard();
                    dataList.clear();
                    mView.onRefreshHeadData();
                }
                // Page advances only when items arrive: loading page 1 with 10 items moves page to
                // 2, while an empty page leaves it unchanged so the next load asks for it again.
                if (baseResponse.getData().getList() != null && baseResponse.getData().getList().size() > 0){
                    dataList.addAll(baseResponse.getData().getList());
                    page++;
                }
                if (dataList.size() == 0){
                    mView.onRefreshEmptyData();
                }else{
                    mView.onRefreshData();
                }

            }

            @Override
            public void onServiceError(CommonBaseResponse<ComplaintIndexBean> baseResponse) {
                super.onServiceError(baseResponse);
                // With rows already shown, an error leaves them in place and only stops the
                // spinner through onError.
                if(dataList.size() <= 0){
                    mView.baseRefreshPageState(2, baseResponse.msg!= null? baseResponse.msg:"服务异常");
                }
                mView.onError();
            }

            @Override
            public void onNetWorkError(String errorMsg) {
                super.onNetWorkError(errorMsg);
                if(dataList.size() <= 0){
                    mView.baseRefreshPageState(2, "网络异常，请重试");
                }
                mView.onError();
            }

        }));


    }


}
