/*
 * Loads the full category index on each call. When the response code is 0, the presenter hands the
 * sh_categorys list to the view; otherwise it passes the server message to loadFail. Stream errors
 * first go through ThrowableConsumer's own accept, then reach loadError with a fixed network-error
 * message.
 */
package com.dralabex.shihanbainian.modules.category.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.category.beans.CategoryAllIndexBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CategoryPresenter extends CategoryContract.Presenter {


    @Override
    public void getCategoryData() {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance()
                .getCategoryData(NetEnvManager.BASE_SURL+"1/category/all_index.html")
                ,new Consumer<CommonBaseResponse<CategoryAllIndexBean>>() {
                    @Override
                    public void accept(@NonNull CommonBaseResponse<CategoryAllIndexBean> response) throws Exception {
                        // Code 0 is the success value; any other code sends the server's own
                        // message to loadFail instead of data.
                        if(response.getCode() == 0) {
                            List<CategoryAllIndexBean.ShCategorysBean> shCategorysBeans = response.getData().getSh_categorys();
                            mView.showData(shCategorysBeans);
                        }else {
                            mView.loadFail(response.getMsg());
                        }
                    }
                },new ThrowableConsumer(){
                    @Override
                    public void accept(@NonNull Throwable e) throws Exception {
                        // The base consumer's handling runs before the view is told about the
                        // error.
                        super.accept(e);
                        mView.loadError("网络异常，请重试");
                    }
                });
        mRxManager.add(disposable);
    }
}
