/*
 * Declares the recharge pairing: a presenter that submits a verify string, and a view that is told
 * of success or given a failure message.
 */
package com.dralabex.shihanbainian.modules.coupon.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;

public interface RechargeContract {

    interface View extends BaseView {
        void onSuceess();

        void onFailed(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void bupiaoRecharge(String verify);

        @Override
        public void onStart() {}
    }
}
