/*
 * Pairs a view that takes one page of coupon messages, plus the requested page, or a failure
 * signal, with an abstract presenter that asks for a page.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.personal.beans.CouponMsgBean;

public interface CounponMsgContract {

    interface View extends BaseView {
        void showData(CouponMsgBean.DataBean dataBean, String flush);

        void showFailed();
    }

    public abstract class  Presenter extends BasePresenter<CounponMsgContract.View> {

        abstract public void getSalesruleMessage(String page, String pageSize);

        @Override
        public void onStart() {

        }
    }
}
