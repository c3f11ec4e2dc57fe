/*
 * Pairs the payment-success screen's view callbacks with the presenter that drives them. The
 * presenter loads the paid order's result, the popup list and the share data, and reports each
 * outcome to the view through its own callback.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.PaySuccessBean;
import com.dralabex.baselibrary.bean.order.PresentationShareBean;
import com.dralabex.commonbean.popup.CommonPopUpBean;

import java.util.List;

/**
 * 支付成功页
 */
public interface PaySuccessContract {
    interface View extends BaseView{
        void getPaySuccess(PaySuccessBean.DataBean data);
        void getPaySuccessFailed(String msg);
        //获取到弹窗数据
        void getDialogSuccess(List<CommonPopUpBean> commonPopUpBeanList);

        void getShareDataSuccess(PresentationShareBean data);
    }
    /**
     * onStart is an empty default, and the three loaders are left to the concrete presenter.
     */
    abstract class Presenter extends BasePresenter<View> {
        public void onStart(){};
        public abstract void paySuccess(String orderId, String tradeId);

        public abstract void getPopUpData(String scene, String location, String tradeNo);

        public abstract void getShareData(String orderId);
    }
}
