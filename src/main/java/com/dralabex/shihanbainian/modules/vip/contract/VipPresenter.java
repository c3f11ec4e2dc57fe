/*
 * Fetches member info and hands the whole response bean to the view, not an inner data part. The
 * code is read as an int from VipBean itself: 0 calls showData, and any other value toasts the
 * server message and calls loadFailed. A stream error prints its trace and calls loadFailed, so
 * each outcome ends in exactly one view callback.
 */
package com.dralabex.shihanbainian.modules.vip.contract;

import android.widget.Toast;

import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselibrary.bean.vip.VipBean;
import com.dralabex.baselibrary.utils.Utils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VipPresenter extends VipContract.Presenter {
    @Override
    public void vipInfo() {
        Disposable d = toSubscribe(RetrofitUtil.getInstance().vipInfo(), new Consumer<VipBean>() {
            @Override
            public void accept(VipBean vipBean) throws Exception {
                if (vipBean.getCode()==0){
                    mView.showData(vipBean);
                }else {
                    Toast.makeText(Utils.getContext(), vipBean.getMsg(), Toast.LENGTH_SHORT).show();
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
