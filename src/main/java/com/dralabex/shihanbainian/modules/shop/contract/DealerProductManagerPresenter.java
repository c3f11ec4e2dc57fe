/*
 * Issues the two product-management requests and maps each single response onto the view. Listing
 * reports data or a message through showData and showDataFailed. Sharing reports through
 * showShareData plus a toast, because that callback carries no text. Both treat code 0 as success
 * and a thrown error as a fixed network-error text.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.shop.DealerProductManagerData;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class DealerProductManagerPresenter extends DealerProductManagerContract.Presenter {

    @Override
    public void getProductList(String keyword, int page, String sort) {
        // The page number goes out as a string (3 becomes "3") and the page size is fixed at "15".
        // The caller owns the page counter and passes it on each call.
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().getDealerProductList(keyword, page + "", "15", sort), new Consumer<CommonBaseResponse<DealerProductManagerData>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<DealerProductManagerData> productManagerDataCommonBaseResponse) throws Exception {
                if (productManagerDataCommonBaseResponse.getCode() == 0) {
                    mView.showData(productManagerDataCommonBaseResponse.getData());
                } else {
                    mView.showDataFailed(productManagerDataCommonBaseResponse.getMsg());
                }
            }
        }, new ThrowableConsumer() {

            @Override
            public void accept(Throwable t) throws Exception {
                mView.showDataFailed("网络异常，请重试");
                super.accept(t);
            }
        }));
    }

    @Override
    public void getProductShare(String productId) {
        // The second argument is always an empty string here.
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().productShare(productId,""), new Consumer<CommonBaseResponse<ShareProductDataBean>>() {
            @Override
            public void accept(CommonBaseResponse<ShareProductDataBean> responseData) throws Exception {
                if (responseData.getCode()==0){
                    mView.showShareData(true,responseData.getData());
                }else {
                    // The view gets no message, so the server's text is shown as a toast instead.
                    mView.showShareData(false,null);
                    ToastUtil.showToast(responseData.getMsg());
                }
            }
        }, new ThrowableConsumer() {

            @Override
            public void accept(Throwable t) throws Exception {
                // Here the base consumer runs first, then the view is told of the failure and the
                // fixed text is toasted. This is the reverse of the list handler, which informs
                // the view first.
                super.accept(t);
                mView.showShareData(false,null);
                ToastUtil.showToast("网络异常，请重试");
            }
        }));
    }
}
