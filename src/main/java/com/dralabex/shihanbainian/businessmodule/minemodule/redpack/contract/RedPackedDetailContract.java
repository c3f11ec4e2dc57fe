/*
 * Defines how a single red-packet entry's detail is requested and reported: the presenter takes an
 * entry id and an int type, and the view gets the parsed bean or a bare failure callback.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedDetailsBean;

public interface RedPackedDetailContract {
    interface View extends IGZGBaseView {

        public void getDetailSuccess(RedPackedDetailsBean data);
        public void getDetailFailed();

    }

    abstract class Presenter extends GZGBasePresenter<RedPackedDetailContract.View>{

        public abstract void getRedPackedOrderDetail(String id,int type);
    }
}
