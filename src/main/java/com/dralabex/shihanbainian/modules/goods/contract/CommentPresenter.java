/*
 * Loads a product's comment page and comment tabs and reports each outcome to the view. Both
 * requests follow one pattern: code "0" goes to the success callback, and any other code passes
 * the server message to the failure callback. A thrown error runs the base ThrowableConsumer
 * handling before the failure callback gets a fixed network-error text. Each subscription is added
 * to mRxManager.
 */
package com.dralabex.shihanbainian.modules.goods.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.goods.CommentBean;
import com.dralabex.baselibrary.bean.goods.CommentTabBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class CommentPresenter extends CommentContract.Presenter {
    @Override
    public void getCommentList(String productId, String page, String pageSize) {
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().getCommentList(productId, page, pageSize), new Consumer<CommentBean>() {
            @Override
            public void accept(@NonNull CommentBean commentBean) throws Exception {
                if ("0".equals(commentBean.getCode())) {
                    mView.showGoodsComment(commentBean.getData());
                } else {
                    mView.getCommentListFail(commentBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // On network errors the view always gets this fixed text, not the throwable's
                // message.
                mView.getCommentListFail("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void getTabData(String productId) {
        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().getCommentTab(productId), new Consumer<CommentTabBean>() {
            @Override
            public void accept(@NonNull CommentTabBean commentTabBean) throws Exception {
                // On success only the tab_info list inside data is passed to the view, not the
                // whole response.
                if ("0".equals(commentTabBean.getCode())) {
                    ((CommentContract.View)mView).getTabDataSuccess(commentTabBean.getData().getTab_info());
                } else {
                    mView.getTabDataFail(commentTabBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.getTabDataFail("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }
}
