/*
 * Declares the coupon message screen's view callbacks and an abstract presenter. The presenter's
 * request takes two page strings that go into the request path, plus a flag that controls the
 * loading overlay.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.personal.CouponMsgBean;

public interface CounponMsgContract {
    interface View extends IGZGBaseView {
        void showData(CouponMsgBean.DataBean response, String isMore);

        void showFailed();
    }

    abstract class Presenter extends GZGBasePresenter<CounponMsgContract.View> {
        public abstract void getSalesruleMessage(String lastPage, String pageIndex, boolean needLoading);

    }
}
