/*
 * Pairs a coupon-list screen with its presenter: the presenter requests a page of coupons and
 * reports back through onCouponListSuccess on success, or through loadFailed with an error message
 * otherwise.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.coupon.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.NewCouponBean;

public interface CouponContract {

    interface View extends IGZGBaseView {
        void onCouponListSuccess(NewCouponBean newCouponBean);
        void loadFailed(String err);
    }

    abstract class Presenter extends GZGBasePresenter<CouponContract.View> {

        public abstract void getCouponList(String type, String homePageId, String pageSize, boolean showPageLoadingOnly);

    }
}
