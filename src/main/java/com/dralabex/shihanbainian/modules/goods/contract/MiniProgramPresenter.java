/*
 * Requests mini program data for a goods id and reports the sh_qrcode field of the result on
 * success or calls the failure callback otherwise, keeping the subscription in mRxManager.
 */
package com.dralabex.shihanbainian.modules.goods.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.goods.MiniProgramBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MiniProgramPresenter extends MiniProgramContract.Presenter{
    /**
     * The view given to the constructor; the callbacks in this presenter use this field, not
     * mView.
     */
    MiniProgramContract.View view;
    public MiniProgramPresenter(MiniProgramContract.View view){
        this.view = view;
    }
    @Override
    public void getMiniProgram(String goodsId, String i) {
        // goodsId and i are passed to RetrofitUtil unchanged.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getMiniProgram(goodsId,i),
                new Consumer<MiniProgramBean>() {
                    @Override
                    public void accept(@NonNull MiniProgramBean miniProgramBean) throws Exception {
                           // Only code "0" reads the data; other codes call getMiniProgramfail.
                           if("0".equals(miniProgramBean.getCode())){
                               view.getMiniProgramSuccess(miniProgramBean.getData().getSh_qrcode());
                           }else {
                               view.getMiniProgramfail();
                           }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
