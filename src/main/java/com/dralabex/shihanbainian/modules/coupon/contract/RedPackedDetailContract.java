/*
 * Declares how one order detail is requested by id and delivered as RedPackedDetailBean data.
 * There is no failure callback, so the view hears only of successful loads.
 */
package com.dralabex.shihanbainian.modules.coupon.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.coupon.beans.RedPackedDetailBean;

/**
 * @package com.dralabex.shihanbainian.modules.coupon.contract
 * @description 红包订单详情
 */
public interface RedPackedDetailContract {

    interface View extends BaseView {
        void getDetailSuccess(RedPackedDetailBean.DataBean dataBean);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getRedPackedOrderDetail(String id);

        @Override
        public void onStart() {}
    }
}
