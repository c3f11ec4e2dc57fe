/*
 * Fetches VIP information on each vipInfo call and registers the subscription with mRxManager.
 * When the numeric code is 0 the whole bean goes to the view; otherwise the message is toasted and
 * failure is reported.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.contract;

import android.widget.Toast;

import com.dralabex.baselibrary.bean.vip.VipBean;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.functions.Consumer;

public class VipPresenter extends VipContract.Presenter {
    @Override
    public void vipInfo() {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().vipInfo(), new Consumer<VipBean>() {
            @Override
            public void accept(VipBean bean) throws Exception {
                if(bean.getCode()==0){
                    mView.showData(bean);
                }else {
                    Toast.makeText(Utils.getContext(),bean.getMsg(),Toast.LENGTH_SHORT).show();
                    mView.loadFailed();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable e) throws Exception {
                // A thrown error shows no toast, only the stack trace and the failure callback, so
                // what the user sees is up to the view.
                e.printStackTrace();
                mView.loadFailed();
            }
        }));
    }
}
