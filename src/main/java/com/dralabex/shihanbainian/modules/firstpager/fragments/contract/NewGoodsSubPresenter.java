/*
 * Fetches the discount product list for one event and passes it to the view when the response code
 * is "0".
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.firstpager.NewProductDiscountBean;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class NewGoodsSubPresenter extends NewGoodsSubContract.Presenter {

    @Override
    public void getNewProductDiscoutList(String id) {
        // The id goes into the path: id "5" gives BASE_SURL +
        // "1/new_product/products/event_id_5.html". A null id becomes "event_id_null.html".
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getNewGoodDiscountList(NetEnvManager.BASE_SURL + "1/new_product/products/event_id_" + id + ".html"),
                new Consumer<NewProductDiscountBean>() {
                    @Override
                    public void accept(@NonNull NewProductDiscountBean bean) throws Exception {
                        // Other codes and thrown errors leave the view untouched.
                        if ("0".equals(bean.getCode())) {
                            mView.showDiscountList(bean.getData());
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
