/*
 * Defines the presenter and view for placing a purchase order. The presenter loads brands for a
 * type, prices the chosen products, generates the order and fetches Alipay or WeChat prepay data,
 * while the view receives each result and toggles the submit button. onStart is left empty so
 * implementers supply only the listed actions.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import android.content.Context;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.agent.bean.BrandBean;
import com.dralabex.shihanbainian.modules.agent.bean.PurchaseProductsBean;
import com.dralabex.shihanbainian.modules.order.beans.AliPayInfoBean;
import com.dralabex.baselibrary.bean.order.ConfirmBean;
import com.dralabex.shihanbainian.modules.order.beans.WxPayInfoBean;

import java.util.List;

public interface MyPurchaseContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getData(String type);

        public abstract void CalculAmount(String type, String orderNo, String customerNo, List<BrandBean> data);

        public abstract void orderGenerate(String type, String orderNo, String customerNo,List<BrandBean> data, boolean isAlipay, boolean isWechart);

        public abstract void aliPrepay(String orderNumber);

        public abstract void wxPrepay(String orderNumber);

        @Override
        public void onStart() {

        }
    }

    interface View extends BaseView {
        void initData(BrandBean list);

        void initProducts(PurchaseProductsBean list);

        void confirmOrderResult(ConfirmBean.DataBean data, boolean isAlipay, boolean isWechart);

        void setSubmitBtEnable(boolean create);

        Context getContext();

        void setAliPrePayInfo(AliPayInfoBean.DataBean data);

        void setWxPrePayInfo(WxPayInfoBean.DataBean data);
    }

}
