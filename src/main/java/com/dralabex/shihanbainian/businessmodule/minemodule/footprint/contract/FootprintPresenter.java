/*
 * Loads paged browsing history from a URL built from the last id and the page size, and clears all
 * history through MineHttpService. The shared isHasData flag records whether any page has returned
 * items. That flag decides whether the full-page loading and page state 2 are shown, and it is
 * reset only after a successful clear.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.footprint.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.personal.FootprintBean;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.businessmodule.minemodule.api.MineHttpService;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FootprintPresenter extends FootprintContract.Presenter {

    /**
     * Set to true once any page returns items, and back to false after a successful clear. While
     * it is true, the full-page loading and page state 2 are skipped.
     */
    public boolean isHasData = false;

    @Override
    public void getProductHistory(String lastId, String pageSize, boolean showPageLoadingOnly) {
        if (!isHasData && !showPageLoadingOnly){
            mView.baseShowPageLoading(false);
        }
        // For lastId "0" and pageSize "20", the URL is NetEnvManager.BASE_SURL followed by
        // 1/customer/get_product_history/0-20.html.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getProductHistory(NetEnvManager.BASE_SURL+"1/customer/get_product_history/"+lastId+"-"+pageSize+".html"), new Consumer<FootprintBean>() {
            @Override
            public void accept(@NonNull FootprintBean footprintBean) throws Exception {
                mView.baseHiddenPageLoading();
                mView.baseRefreshPageState(0);
                if ("0".equals(footprintBean.getCode())){
                    // A null or empty item list leaves isHasData as it was, so an empty later page
                    // does not reset it.
                    if (footprintBean.getData().getSh_items()!=null && footprintBean.getData().getSh_items().size()>0){
                        isHasData = true;
                    }
                    mView.showHistoryData(footprintBean.getData());
                }else {
                    ToastUtil.showToast("服务异常");
                    mView.baseShowError();
                    // A failed code still shows a toast and calls baseShowError, but page state 2
                    // is set only while nothing has been loaded.
                    if (!isHasData){
                        mView.baseRefreshPageState(2);
                    }
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.baseHiddenPageLoading();
                ToastUtil.showToast("网络异常，请重试");
                mView.baseShowError();
                if (!isHasData){
                    mView.baseRefreshPageState(2);
                }
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void clearFootPrintInfo() {
        Disposable disposable = toNewSubscribe(MineHttpService.getInstance().clearFootPrintInfo(), new GZGBaseCallBack<CommonBaseResponse<Object>>() {
            @Override
            public void onSuccess(CommonBaseResponse<Object> response) {
                // Here the code is compared as the number 0, not as the string "0" that the
                // history load checks.
                if (response.getCode()==0){
                    mView.clearSuccess();
                    // The flag is reset after clearSuccess runs, so a reload started synchronously
                    // from clearSuccess still sees isHasData as true.
                    isHasData = false;
                }else {
                    mView.clearFailed(response.getMsg());
                }
            }
        });
        mRxManager.add(disposable);
    }
}
