/*
 * Declares the view and presenter roles for actions on one material entry: like, favorite,
 * download and share counts, delete, following its author and fetching product share data. The
 * presenter holds the bound view and an RxManager. toNewSubscribe runs a request observable on the
 * io scheduler and delivers on the main thread. It then sorts each reply into the callback's
 * success, service-error or network-error path. setIView must be called before any reply arrives,
 * because subclass callbacks call mView.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.notify.RxManager;
import com.dralabex.commonbean.product.ShareProductDataBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public interface MaterialItemContract  {
    interface View{
        /**
         * type echoes the action code given to the presenter, so one method reports every action's
         * outcome.
         */
        void showResult(int type,boolean isSuccess,String msg);
        void showAttentionResult(boolean isAttention,boolean isSuccess,String msg);
        void showShareData(ShareProductDataBean dataBean);
    }
    abstract class Presenter{
        protected View mView;
        /**
         * 设置绑定View
         * @param iContactView
         */
        public void setIView(View iContactView) {
            mView = iContactView;
        }

        /**
         * Subclasses add each Disposable returned by toNewSubscribe here.
         */
        public RxManager mRxManager = new RxManager();
        public abstract void materialItemFeatures(int type, String materialId);
        public abstract void materialAttention(String uid,String follow_type,String userType);
        public abstract void getProductShare(String productId);
        /**
         * The observable is a raw type, so each emitted item is cast unchecked to
         * CommonBaseResponse<O1> when accept runs.
         */
        public <O1> Disposable toNewSubscribe(Observable observable, final GZGBaseCallBack<CommonBaseResponse<O1>> callBack){
            return observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CommonBaseResponse<O1>>() {
                        @Override
                        public void accept(CommonBaseResponse<O1> response) throws Exception {
                            if (callBack!=null){
                                if (response!=null){
                                    // Only code 0 counts as success. Any other code goes to
                                    // onServiceError. So does a null reply, replaced by a new
                                    // response with code -8888 and message 服务异常, so onServiceError
                                    // is never handed null.
                                    if (response.getCode()==0){
                                        callBack.onSuccess(response);
                                    }else {
                                        callBack.onServiceError(response);

                                    }
                                }else {
                                    CommonBaseResponse<O1> response1 = new CommonBaseResponse<>();
                                    response1.code = -8888;
                                    response1.msg = "服务异常";
                                    callBack.onServiceError(response1);
                                }
                            }
                        }
                    }, new ThrowableConsumer() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // After the base ThrowableConsumer handles the throwable, the callback
                            // gets only a fixed message, not the throwable itself.
                            super.accept(throwable);
                            if (callBack!=null){
                                callBack.onNetWorkError("网络异常，请重试");
                            }
                        }
                    });
        }
    }
}
