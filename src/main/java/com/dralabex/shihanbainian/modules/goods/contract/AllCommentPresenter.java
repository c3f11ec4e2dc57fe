/*
 * Fetches one page of a product's reviews and hands the data to the view when the server reports
 * success.
 */
package com.dralabex.shihanbainian.modules.goods.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.goods.GoodsCommentBean;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AllCommentPresenter extends AllCommentContract.Presenter {
    @Override
    public void getCommentList(String reviewType, String page, String pageSize,String productId) {
        // The request URL is built from the path. For example, productId 42, page 1 and pageSize
        // 10 give BASE_SURL + "1/product/get_product_review/product_id_42/1-10.html".
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getCommentGoodsList(NetEnvManager.BASE_SURL + "1/product/get_product_review/product_id_" + productId + "/" + page + "-" + pageSize + ".html"), new Consumer<GoodsCommentBean>() {
            @Override
            public void accept(@NonNull GoodsCommentBean goodsCommentBean) throws Exception {
                // Only code "0" reaches the view; any other code, or a network error handled by
                // the plain ThrowableConsumer, produces no view callback.
                if("0".equals(goodsCommentBean.getCode())){
                    mView.showGoodsComment(goodsCommentBean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
