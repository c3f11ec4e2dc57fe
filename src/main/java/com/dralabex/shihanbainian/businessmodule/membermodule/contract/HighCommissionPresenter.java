/*
 * Fetches one page of the high-commission list, registers the subscription with mRxManager and
 * routes the outcome to the view. The isFirstLoad flag decides whether the full-page loading and
 * error states are used: before the first success they are, and afterwards failures only reach
 * loadFailed (with a toast for a non-zero code), leaving the page as it is.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.contract;

import android.widget.Toast;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselibrary.bean.vip.HighCommissionBean;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.functions.Consumer;

public class HighCommissionPresenter extends HighCommissionContract.Presenter {
    /**
     * Set true by the first response with code 0 and never cleared in this class.
     */
    boolean isFirstLoad = false;

    @Override
    public void listData(final int page, boolean isRefresh) {
        // Only a non-refresh request made before any success, such as the initial load, shows the
        // page loader, so refreshes and later pages keep the list visible.
        if (!isRefresh && !isFirstLoad) {
            mView.baseShowPageLoading(false);
        }
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().getHighCommissionList(page + "", "20"), new Consumer<CommonBaseResponse<HighCommissionBean>>() {
            @Override
            public void accept(CommonBaseResponse<HighCommissionBean> response) throws Exception {
                mView.baseHiddenPageLoading();
                // 0: normal page state
                mView.baseRefreshPageState(0);
                if (response.getCode() == 0) {
                    isFirstLoad = true;
                    mView.showData(response.getData());
                } else {
                    if (!isFirstLoad) {
                        // 2: load error page state
                        mView.baseRefreshPageState(2);
                    }
                    Toast.makeText(Utils.getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                    mView.loadFailed();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable e) throws Exception {
                e.printStackTrace();
                if (!isFirstLoad) {
                    mView.baseRefreshPageState(2);
                }
                mView.loadFailed();
            }
        }));
    }
}
