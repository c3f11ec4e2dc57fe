/*
 * Fetches one page of coupons through MineHttpService and updates the view's loading and page
 * states. It then passes either the parsed bean or an error message to the view, and registers the
 * subscription with mRxManager.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.coupon.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.businessmodule.minemodule.api.MineHttpService;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.NewCouponBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class CouponPresenter extends CouponContract.Presenter {

    /**
     * Only read here, to decide whether a failure should also switch the page state: while it is
     * null or empty, failures call baseRefreshPageState(2, message), and otherwise only loadFailed
     * is called.
     */
    public List<NewCouponBean.CouponBean> list=null;

    public void getCouponList(String type,String homePageId,String pageSize, boolean showPageLoadingOnly){
        // The loading indicator is shown only when showPageLoadingOnly is false and list is still
        // null.
        if (!showPageLoadingOnly && list==null) {
            mView.baseShowPageLoading(false);
        }
        Disposable disposable = toSubscribe(MineHttpService.getInstance().getCouponList(type,homePageId,pageSize), (Consumer<NewCouponBean>) newCoupinBean -> {
            mView.baseHiddenPageLoading();
            mView.baseRefreshPageState(0);
            // Success needs a non-null bean whose code is the string "0". Page state 0 is already
            // set above, so a failed code sets 0 and may then set 2.
            if (newCoupinBean!=null && "0".equals(newCoupinBean.getCode())){
                mView.onCouponListSuccess(newCoupinBean);
            }else {
                if (list==null || list.size()==0){
                    // The server's msg is used when present; a null bean or null msg falls back to
                    // the fixed network-error text.
                    mView.baseRefreshPageState(2, (newCoupinBean==null||newCoupinBean.getMsg()==null)?"网络异常，请重试":newCoupinBean.getMsg());
                }
                mView.loadFailed((newCoupinBean==null||newCoupinBean.getMsg()==null)?"网络异常，请重试":newCoupinBean.getMsg());
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.baseHiddenPageLoading();
                if (list==null || list.size()==0){
                    mView.baseRefreshPageState(2, "网络异常，请重试");
                }
                mView.loadFailed("网络异常，请重试");
            }
        });
        mRxManager.add(disposable);
    }
}
