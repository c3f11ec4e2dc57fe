/*
 * Loads a product list for one category and type pair and pushes the result to the view when the
 * response code is "0".
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselibrary.bean.firstpager.PreferentialBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PreferentialPresenter extends PreferentialContract.Presenter
{

    @Override
    public void newProduct(String category_id,String type_id)
    {
        // The path joins both ids with a hyphen, so category "3" and type "7" give a path ending
        // in "products/3-7.html", which goes through NetEnvManager.envUrl before the request.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().newProduct(NetEnvManager.envUrl("https://api.mall.example/2/new_product/products/" +
                category_id + "-" + type_id + ".html")), new Consumer<PreferentialBean>()
        {
            @Override
            public void accept(@NonNull PreferentialBean bean) throws Exception
            {
                // Any code other than "0" is dropped without a view call; request errors go to
                // ThrowableConsumer instead.
                if("0".equals(bean.getCode()))
                {
                    mView.showData(bean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
