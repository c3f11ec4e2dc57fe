/*
 * Defines the coupon-list pairing: a View that receives one page of CouponBean data or a failure
 * signal, and a Presenter base whose three fetch methods each take an id string and a page string.
 */
package com.dralabex.shihanbainian.modules.coupon.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.coupon.beans.CouponBean;

/**
 * @package com.dralabex.shihanbainian.modules.coupon.contract
 * @description 优惠券Contract
 */
public interface CouponContract {

    interface View extends BaseView {
        void onListSuccess(CouponBean.DataBean dataBean);

        void loadFailed();

        void onUseLessListSuccess(CouponBean.DataBean dataBean);

        void onUsedListSuccess(CouponBean.DataBean dataBean);
    }

    /**
     * Start-up does nothing here, so no request is made until one of the three fetch methods is
     * called.
     */
    abstract class Presenter extends BasePresenter<View> {

        public abstract void getUseSalesruleList(String prodId, String page);

        public abstract void getFailureSalesruleList(String prodId, String page);

        public abstract void getNouseSalesruleList(String prodId, String page);

        @Override
        public void onStart() {}
    }

}
