/*
 * Defines the presenter and view for the agent's own purchase-order list. The presenter pages
 * orders, resets paging, cancels an order, checks whether an order can be paid and fetches Alipay
 * or WeChat prepay data. The view shows the accumulated list, reports when no pages remain,
 * reloads after a change and receives payment details.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import android.content.Context;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.agent.bean.AgentValidPaymentBean;
import com.dralabex.shihanbainian.modules.agent.bean.TradeListBean;
import com.dralabex.shihanbainian.modules.order.beans.AliPayInfoBean;
import com.dralabex.shihanbainian.modules.order.beans.WxPayInfoBean;

import java.util.List;

public interface MyPurchaseOrderContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getData();

        /**
         * Resets paging so the next getData reloads from the first page.
         */
        public abstract void refreshCount();

        public abstract void agentTradeCancel(String order);

        public abstract void getAgentValidPayment(String order);

        public abstract void aliPrepay(String orderNumber);

        public abstract void wxPrepay(String orderNumber);

        @Override
        public void onStart() {

        }
    }

    interface View extends BaseView {
        void hideLoadingView();

        void initRecycler(List<TradeListBean.ShItemsBean> list);

        void noMore();

        Context getContext();

        void refreshList();

        void confirmOrderResult(AgentValidPaymentBean data);

        void setAliPrePayInfo(AliPayInfoBean.DataBean data);

        void setWxPrePayInfo(WxPayInfoBean.DataBean data);

    }

}
