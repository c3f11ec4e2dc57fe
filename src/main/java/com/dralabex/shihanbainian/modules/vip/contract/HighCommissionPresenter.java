/*
 * Fetches one page of high-commission items and routes the outcome to the view. A code of 0 passes
 * the payload to showData; any other code toasts the server message and calls loadFailed; a stream
 * error prints its trace and calls loadFailed. The subscription is added to mRxManager rather than
 * held locally.
 */
package com.dralabex.shihanbainian.modules.vip.contract;

import android.widget.Toast;

import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselibrary.bean.vip.HighCommissionBean;
import com.dralabex.baselibrary.utils.Utils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HighCommissionPresenter extends HighCommissionContract.Presenter {
    @Override
    public void listData(int page) {
        // Page 2 goes out as "2" with a size of "20"; the size is fixed here, not a parameter, so
        // changing it means editing this call.
        Disposable d = toSubscribe(RetrofitUtil.getInstance().getHighCommissionList(page + "","20"), new Consumer<CommonBaseResponse<HighCommissionBean>>() {
            @Override
            public void accept(CommonBaseResponse<HighCommissionBean> highCommissionBeanBaseResponse) throws Exception {
                if(highCommissionBeanBaseResponse.getCode()==0){
                    mView.showData(highCommissionBeanBaseResponse.getData());
                }else {
                    Toast.makeText(Utils.getContext(),highCommissionBeanBaseResponse.getMsg(),Toast.LENGTH_SHORT).show();
                    mView.loadFailed();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                throwable.printStackTrace();
                mView.loadFailed();
            }
        });
        mRxManager.add(d);
    }
}
