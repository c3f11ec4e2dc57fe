/*
 * Fetches two lists over the network and passes each result to the bound view. Each request shows
 * a full-page loader only when its held list is empty, and hides the loader on any response. On
 * failure it switches the page to state 2 only if nothing has been shown yet, so a failed refresh
 * keeps existing rows visible. The view then gets either its data callback or its failure
 * callback, and each subscription is added to mRxManager.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.vip.GivingListBean;
import com.dralabex.baselibrary.bean.vip.VipMsgBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.api.MineHttpService;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ActivityListPresenter extends ActivityListContract.Presenter {

    /**
     * Notice rows held for the view; this class only reads its size to choose between the
     * full-page loader and keeping content on screen.
     */
    public List<GivingListBean.GivingItemBean> lists = new ArrayList<>();
    /**
     * Activity rows, which may be null; null and empty are both treated as nothing shown yet.
     */
    public List<VipMsgBean.ShInfosBean> vLists;

    @Override
    public void getZsqNoticeList() {
        if (lists.size() == 0) {
            mView.baseShowPageLoading(false);
        }
        Disposable disposable = toSubscribe(MineHttpService.getInstance().getNoticeList(), new Consumer<GivingListBean>() {
            @Override
            public void accept(GivingListBean bean) throws Exception {
                mView.baseHiddenPageLoading();
                mView.baseRefreshPageState(0);
                // The code arrives as a string and is parsed to an int, so both "0" and "00" count
                // as success.
                if (Integer.parseInt(bean.getCode()) == 0) {
                    mView.showZsqListData(bean);
                } else {
                    if (lists.size() == 0) {
                        mView.baseRefreshPageState(2);
                    }
                    mView.showZsqFailed();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.baseHiddenPageLoading();
                if (lists.size() == 0) {
                    mView.baseRefreshPageState(2);
                }
                mView.showZsqFailed();
                e.printStackTrace();
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void getActivityMessage(String type, String pageSize, String status) {
        if (vLists == null || vLists.size() == 0) {
            mView.baseShowPageLoading(false);
        }
        // Unlike the notice request, this response is wrapped in CommonBaseResponse with an int
        // code, and the view receives only the unwrapped data.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getActivityMessage(type, pageSize, status), new Consumer<CommonBaseResponse<VipMsgBean>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<VipMsgBean> response) throws Exception {
                mView.baseHiddenPageLoading();
                mView.baseRefreshPageState(0);
                if (response.getCode() == 0) {
                    mView.showData(response.getData());
                } else {
                    if (vLists == null || vLists.size() == 0) {
                        mView.baseRefreshPageState(2);
                    }
                    mView.showFailed();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                mView.baseHiddenPageLoading();
                if (vLists == null || vLists.size() == 0) {
                    mView.baseRefreshPageState(2);
                }
                // Only this error path shows a network-error toast; a non-zero code relies on
                // showFailed alone.
                ToastUtil.showToast("网络异常，请重试");
                mView.showFailed();
                e.printStackTrace();
            }
        });
        mRxManager.add(disposable);
    }
}
