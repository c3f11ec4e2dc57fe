/*
 * Loads one group-buy detail by id and routes the outcome to the view. A response whose code is
 * "0" delivers its data, while any other code or a thrown error shows the failure state.
 */
package com.dralabex.shihanbainian.modules.groupbuy.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselibrary.bean.groupbuy.GroupBuyDetailBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GroupBuyDetailPresenter extends GroupBuyDetailContract.Presenter {
    @Override
    public void getGroupBuyDetail(String id) {
        Disposable d = toSubscribe(RetrofitUtil.getInstance().getGroupBuyDetail(id),
                new Consumer <GroupBuyDetailBean>() {
                    @Override
                    public void accept(@NonNull GroupBuyDetailBean groupBuyDetailBean) throws Exception {
                        // Putting the constant first means a null code counts as failure instead
                        // of throwing inside the consumer.
                        if ("0".equals(groupBuyDetailBean.getCode())) {
                            mView.showGroupBuyDetail(groupBuyDetailBean.getData());
                        } else {
                            mView.showLoadFailed();
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The base error handling runs first, and the view is only told about the
                        // failure after it.
                        super.accept(throwable);
                        mView.showLoadFailed();
                    }
                });
        // Adding the disposable to mRxManager lets this request be managed together with the
        // presenter's other subscriptions.
        mRxManager.add(d);
    }
}
